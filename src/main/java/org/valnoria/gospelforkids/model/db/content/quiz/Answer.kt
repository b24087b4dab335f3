/*
 * Describes one quiz answer choice, with its text and whether it is correct.
 */
package org.valnoria.gospelforkids.model.db.content.quiz

import kotlinx.serialization.Serializable

@Serializable
data class Answer(
    val text: String,
    val isCorrect: Boolean,
    @Suppress("unused")
    private val imageId: Int? = null
)
