/*
 * Describes one answer option: its text, whether it is correct, its selection and display state,
 * and an optional image id.
 */
package org.valnoria.gospelforkids.ux.quiz

import java.util.UUID
import org.valnoria.gospelforkids.ui.compose.widget.AnswerState

data class QuizAnswer(
    val id: String,
    val text: String,
    val isCorrect: Boolean,
    val selected: Boolean,
    val state: AnswerState,
    val imageId: Int?,
) {
    /**
     * Each call gets a new random UUID, so two answers with the same text still differ in id and
     * in equality.
     */
    constructor(
        imageId: Int? = null,
        text: String,
        isCorrect: Boolean = false,
    ) : this(
        id = UUID.randomUUID().toString(),
        text = text,
        isCorrect = isCorrect,
        selected = false,
        state = AnswerState.NonAnswered,
        imageId = imageId,
    )
}
