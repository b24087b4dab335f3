/*
 * Holds what a caller supplies to open the parent gate: the image provider, the action name and
 * callbacks, which default to no-ops.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.parentgate

import androidx.compose.runtime.Composable
import org.valnoria.gospelforkids.domain.usecase.ParentGateImage

import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

data class ParentGateDialogUiState(
    val getParentGateImage: @Composable () -> ParentGateImage?,
    val actionName: String,
    val testTag: String? = null,
    val onConfirm: ((result: String) -> Unit)? = {},
    val onDismiss: (() -> Unit)? = {},
    val onDismissRequest: (() -> Unit)? = {},
) : DialogUiState
