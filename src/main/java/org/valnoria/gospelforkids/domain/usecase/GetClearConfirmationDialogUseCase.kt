package org.valnoria.gospelforkids.domain.usecase

import androidx.compose.ui.res.stringResource
import org.valnoria.gospelforkids.R
import org.valnoria.mobile.ui.compose.material3.dialog.MessageDialogUiState

/**
 * Builds the dialog that asks before clearing the user's work. Confirming runs onConfirm and then
 * dismisses; cancelling or a dismiss request only dismisses.
 */
class GetClearConfirmationDialogUseCase {
    operator fun invoke(
        onConfirm: () -> Unit,
        dismissDialog: () -> Unit,
    ): MessageDialogUiState = MessageDialogUiState(
        title = { stringResource(R.string.reset_dialog_tile) },
        text = { stringResource(R.string.reset_dialog_body) },
        onConfirm = {
            onConfirm()
            dismissDialog()
        },
        onDismiss = dismissDialog,
        onDismissRequest = dismissDialog,
    )
}
