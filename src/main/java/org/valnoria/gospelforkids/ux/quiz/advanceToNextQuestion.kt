/*
 * Moves the quiz pager one page forward only while scrollToNextQuestion is true, dismissing any
 * visible snackbar first.
 */
package org.valnoria.gospelforkids.ux.quiz

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

internal suspend fun advanceToNextQuestion(
    snackbarHostState: SnackbarHostState,
    pagerState: PagerState,
    currentPage: Int,
    uiState: QuizUiState,
    scrollToNextQuestion: State<Boolean>,
) {
    if (scrollToNextQuestion.value) {
        snackbarHostState.currentSnackbarData?.dismiss()
        // From currentPage 2 this animates to page 3; the passed page, not pagerState, sets the
        // target.
        pagerState.animateScrollToPage(currentPage + 1)
    }
    // Runs even when no scroll happened, so a false request is cleared too.
    uiState.resetScrollToNextQuestion()
}
