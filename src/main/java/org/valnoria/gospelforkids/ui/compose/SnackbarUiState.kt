/*
 * Immutable snackbar description: message, optional action label and handler, duration defaulting
 * to Short, and a required resetSnackbarUiState callback.
 */
package org.valnoria.gospelforkids.ui.compose

import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Stable

@Stable
data class SnackbarUiState(
    val message: String,
    val actionLabel: String? = null,
    val duration: SnackbarDuration = SnackbarDuration.Short,
    val onAction: (() -> Unit)? = null,
    val resetSnackbarUiState: () -> Unit,
)
