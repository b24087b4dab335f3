/*
 * Serializable quiz question whose answers list nests AnswerDto entries, decoded together with it.
 */
package org.valnoria.gospelforkids.model.webservice.quiz

import kotlinx.serialization.Serializable

@Serializable
data class QuestionDto(
    val question: String,
    val answers: List<AnswerDto>,
    val id: String
)
