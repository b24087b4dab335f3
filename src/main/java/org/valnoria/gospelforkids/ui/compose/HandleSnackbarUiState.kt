/*
 * Turns a flow of snackbar states into a remembered SnackbarHostState that the caller passes to a
 * snackbar host. Each new non-null state shows one snackbar and runs its action if the user taps
 * it. The state is then reset.
 */
package org.valnoria.gospelforkids.ui.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

@Composable
fun HandleSnackbarUiState(snackbarUiStateFlow: StateFlow<SnackbarUiState?>): SnackbarHostState {
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarUiState by snackbarUiStateFlow.collectAsStateWithLifecycle()
    // A new state cancels a snackbar still showing; its action and reset are then skipped.
    LaunchedEffect(snackbarUiState) {
        // A null state means nothing to show.
        val snackbar = snackbarUiState ?: return@LaunchedEffect
        // A label is passed only when there is an action, and a missing label becomes an empty
        // string so the action is still offered.
        val actionLabel = snackbar.onAction?.run { snackbar.actionLabel ?: "" }
        val result = snackbarHostState.showSnackbar(
            message = snackbar.message,
            actionLabel = actionLabel,
            duration = snackbar.duration
        )

        if (result == SnackbarResult.ActionPerformed) {
            snackbar.onAction?.invoke()
        }

        // Runs after showSnackbar returns, whether the snackbar was dismissed or its action was
        // taken.
        snackbar.resetSnackbarUiState()
    }
    return snackbarHostState
}
