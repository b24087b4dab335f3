package org.valnoria.gospelforkids.ui.compose.dialog.parentgate

import androidx.compose.runtime.Composable

import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * Callbacks default to no-op lambdas rather than null, so a dismiss request still has something to
 * invoke.
 */
data class ParentGateDialogUiState(
    val getParentGateImage: @Composable () -> Unit,
    val actionName: String,
    override val testTag: String? = null,
    override val onConfirm: ((result: String) -> Unit)? = {},
    override val onDismiss: (() -> Unit)? = {},
    override val onDismissRequest: (() -> Unit)? = {},
) : DialogUiState<String>
