/*
 * Shows the parent gate as a focusable popup. Its content reads question and answer state from
 * ParentGateDialogViewModel, which comes from Hilt unless one is passed in. The second overload
 * unpacks a ParentGateDialogUiState into the first.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.parentgate

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.hilt.navigation.compose.hiltViewModel
import org.valnoria.gospelforkids.domain.usecase.ParentGateImage

@Composable
fun ParentGateDialog(
    getParentGateImage: @Composable () -> ParentGateImage?,
    actionName: String,
    onConfirm: ((result: String) -> Unit)?,
    onDismiss: (() -> Unit)?,
    viewModel: ParentGateDialogViewModel = hiltViewModel(),
) {
    // A dismiss request from the popup calls onDismiss when it is set and does nothing when it is
    // null.
    Popup(
        onDismissRequest = { onDismiss?.invoke() },
        properties = PopupProperties(focusable = true),
    ) {
        ParentGateDialogContent(
            getParentGateImage = getParentGateImage,
            actionName = actionName,
            onConfirm = onConfirm,
            onDismiss = onDismiss,
            uiState = viewModel.uiState,
        )
    }
}

@Composable
fun ParentGateDialog(
    uiState: ParentGateDialogUiState,
) {
    // Only the image source, action name and the two callbacks are forwarded; the view model comes
    // from the default argument.
    ParentGateDialog(
        getParentGateImage = uiState.getParentGateImage,
        actionName = uiState.actionName,
        onConfirm = uiState.onConfirm,
        onDismiss = uiState.onDismiss,
    )
}
