/*
 * Serializable quiz answer: its text plus a flag marking it correct.
 */
package org.valnoria.gospelforkids.model.webservice.quiz

import kotlinx.serialization.Serializable

@Serializable
data class AnswerDto(
    val answer: String,
    val correct: Boolean
)
