package org.valnoria.gospelforkids.ui.compose.dialog.playthesongdialog

import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * onDismiss defaults to a no-op, so callers can leave it out.
 */
data class PlayTheSongDialogUiState(
    private val testTag: String? = null,
    val onConfirm: ((Unit) -> Unit)? = null,
    val onDismiss: () -> Unit = {},
    private val onDismissRequest: (() -> Unit)? = null,
) : DialogUiState
