/*
 * Holds one quiz question's id, text and answers, plus a composable lambda that yields its
 * optional image painter when called during composition.
 */
package org.valnoria.gospelforkids.ux.quiz

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import org.valnoria.gospelforkids.model.value.QuestionId

data class QuizQuestion(
    val id: QuestionId,
    val answers: List<QuizAnswer>,
    val text: String,
    val getPainter: @Composable () -> Painter?,
) {
    /**
     * Takes text before answers and supplies a painter lambda that always returns null.
     */
    constructor(
        id: QuestionId,
        text: String,
        answers: List<QuizAnswer>,
    ) : this(
        id = id,
        answers = answers,
        text = text,
        getPainter = { null },
    )
}
