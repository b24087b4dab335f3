/*
 * Wraps Material3's SnackbarHost so the quiz screen shows snackbars from the given host state.
 */
package org.valnoria.gospelforkids.ux.quiz

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
internal fun QuizContentSnackbarHost(
    snackbarHostState: SnackbarHostState,
) {
    SnackbarHost(hostState = snackbarHostState)
}
