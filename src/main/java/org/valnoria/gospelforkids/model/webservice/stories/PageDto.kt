/*
 * Holds one story page decoded by kotlinx.serialization, with its quiz questions attached.
 */
package org.valnoria.gospelforkids.model.webservice.stories

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.webservice.quiz.QuestionDto

/**
 * Missing text, questions and reference decode as empty; the image and asset fields decode as
 * null.
 */
@Serializable
data class PageDto(
    val offset: Double,
    val voBegin: Double,
    val id: String,
    val sort: Int,
    val text: String = "",
    val questions: List<QuestionDto> = emptyList(),
    val scriptureReference: String = "",
    val imageUrl: String? = null,
    val assetId: String? = null,
)
