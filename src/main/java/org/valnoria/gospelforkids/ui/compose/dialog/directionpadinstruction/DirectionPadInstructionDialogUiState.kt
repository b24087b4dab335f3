package org.valnoria.gospelforkids.ui.compose.dialog.directionpadinstruction

import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * The dialog reads only buttonText and onDismissRequest from this state.
 */
data class DirectionPadInstructionDialogUiState(
    val buttonText: String,
    val testTag: String? = null,

    override val onConfirm: ((Unit) -> Unit)? = null,
    override val onDismiss: (() -> Unit)? = null,
    override val onDismissRequest: (() -> Unit)? = null,
) : DialogUiState
