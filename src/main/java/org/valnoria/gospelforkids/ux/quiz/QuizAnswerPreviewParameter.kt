/*
 * Feeds Compose previews four variants of one text-only quiz answer: unchanged, with an image,
 * answered correctly and answered wrongly.
 */
package org.valnoria.gospelforkids.ux.quiz

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.widget.AnswerState

class QuizAnswerPreviewParameter : PreviewParameterProvider<QuizAnswer> {
    private val answer = QuizAnswer(
        text = "This is the answer's text"
    )

    /**
     * Each copy changes a single field of the base answer, so the variants differ only there.
     */
    override val values: Sequence<QuizAnswer>
        get() = sequenceOf(
            answer,
            answer.copy(imageId = R.drawable.aoff_square_1),
            answer.copy(state = AnswerState.Answered.Correct),
            answer.copy(state = AnswerState.Answered.Wrong),
        )
}
