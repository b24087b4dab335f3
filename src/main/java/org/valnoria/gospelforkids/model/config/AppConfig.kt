/*
 * Process-wide singleton state: quizFlow starts as a Quiz with no entries, and any code may
 * replace it.
 */
package org.valnoria.gospelforkids.model.config

import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.ux.quiz.Quiz

/**
 * Our simplest form of App Configuration
 */
object AppConfig {
    private val currentRouteFlow = MutableStateFlow<Any?>(null)

    val quizFlow = MutableStateFlow(Quiz(emptyList()))
}
