/*
 * Turns the current answer result into a snackbar message: Correct and Wrong map to their string
 * resources and anything else to no message. The message is shown in a coroutine on the given
 * scope after dismissing any current snackbar, and the answered value is then handed to
 * resetAnswerResultFlow.
 */
package org.valnoria.gospelforkids.ux.quiz

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.widget.AnswerState

fun showAnswerSnackbar(
    context: Context,
    scope: CoroutineScope,
    answerResult: State<AnswerState.Answered?>,
    snackbarHostState: SnackbarHostState,
    uiState: QuizUiState,
) {
    val snackbarMessage = when (answerResult.value) {
        AnswerState.Answered.Correct -> {
            context.getString(R.string.articles_of_faith_quiz_correct_answer_message)
        }

        AnswerState.Answered.Wrong -> {
            context.getString(R.string.articles_of_faith_quiz_wrong_answer_message)
        }

        else -> {
            null
        }
    }
    // The launch happens even when the message is null; the let inside then skips both dismiss and
    // show.
    scope.launch {
        snackbarMessage?.let {
            snackbarHostState.currentSnackbarData?.dismiss()
            snackbarHostState.showSnackbar(it)
        }
    }

    // Runs at once without waiting for the launched snackbar, and is skipped when no answer is
    // present.
    answerResult.value?.let {
        uiState.resetAnswerResultFlow(it)
    }
}
