/*
 * Holds the button label and callbacks for the dialog. Its data-class equality covers callbacks,
 * which re-keys the dialog's remember calls.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.directionpadinstruction

import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

data class DirectionPadInstructionDialogUiState(
    val buttonText: String,
    val testTag: String? = null,

    val onConfirm: ((Unit) -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null,
    val onDismissRequest: (() -> Unit)? = null,
) : DialogUiState
