/*
 * Serializable breadcrumb route whose only data is the title it overrides.
 */
package org.valnoria.gospelforkids.ux.quiz

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Serializable
data class QuizRoute(override val title: Title) : BreadcrumbRoute
