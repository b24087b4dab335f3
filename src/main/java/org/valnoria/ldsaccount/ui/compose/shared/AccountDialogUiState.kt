/*
 * Keeps the account dialogs as state: a view model puts one dialog state into a MutableStateFlow,
 * SignInHandleDialogUiState collects that flow in the UI, and AccountLibraryDialogs draws the
 * state by its type. A null value means no dialog, so dismissDialog closes whatever is shown.
 * Writing a new state replaces the current one, since the flow holds at most one dialog at a time.
 */
package org.valnoria.ldsaccount.ui.compose.shared

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A dialog the account screens show; every dialog can be dismissed from outside.
 */
interface AccountDialogUiState {
    /**
     * Runs when the user dismisses the dialog without a button, such as by a touch outside; both
     * dialog types hand it to their platform dialog.
     */
    val onDismissRequest: () -> Unit
}

/**
 * Shows a message dialog; every button and the dismiss request close it after their action.
 */
fun ViewModel.showMessageDialog(
    dialogUiStateFlow: MutableStateFlow<AccountDialogUiState?>,
    title: @Composable () -> String? = { null },
    text: (@Composable () -> String?)? = null,
    confirmButtonText: @Composable () -> String? = { stringResource(android.R.string.ok) },
    dismissButtonText: @Composable () -> String? = { stringResource(android.R.string.cancel) },
    onConfirm: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onDismissRequest: () -> Unit = {},
) {
    // Each wrapped action runs the caller's action first and then clears the flow. The confirm
    // action is always set, so a confirm button is always drawn; with onConfirm = null it is an OK
    // button that only closes the dialog. onDismiss stays null when no dismiss action is given,
    // and then AccountLibraryDialogs draws no dismiss button.
    dialogUiStateFlow.value = AccountMessageDialogUiState(
        title = { title()?.let { Text(it) } },
        text = { text?.invoke()?.let { Text(it) } },
        confirmButtonText = { confirmButtonText()?.let { Text(it) } },
        dismissButtonText = { dismissButtonText()?.let { Text(it) } },
        onConfirm = { onConfirm?.invoke(); dismissDialog(dialogUiStateFlow) },
        onDismiss = onDismiss?.let { dismiss -> { dismiss(); dismissDialog(dialogUiStateFlow) } },
        onDismissRequest = { onDismissRequest(); dismissDialog(dialogUiStateFlow) },
    )
}

fun <T : AccountDialogUiState> ViewModel.dismissDialog(dialogUiStateFlow: MutableStateFlow<T?>) {
    // Writing null closes the dialog, because SignInHandleDialogUiState then composes nothing.
    dialogUiStateFlow.value = null
}

@Composable
fun SignInHandleDialogUiState(
    dialogUiStateFlow: StateFlow<AccountDialogUiState?>,
    dialog: @Composable (AccountDialogUiState) -> Unit = { dialogUiState -> AccountLibraryDialogs(dialogUiState) },
) {
    // collectAsStateWithLifecycle reads the current value at once and collects only while the
    // lifecycle is at least started.
    val dialogUiState by dialogUiStateFlow.collectAsStateWithLifecycle()
    // A null state means no dialog is shown.
    dialogUiState?.let { dialog(it) }
}

@Composable
fun AccountLibraryDialogs(dialogUiState: AccountDialogUiState) {
    // Only the two known state types are drawn; this when is a statement, so any other
    // AccountDialogUiState shows nothing.
    when (dialogUiState) {
        is AccountMessageDialogUiState -> AlertDialog(
            onDismissRequest = dialogUiState.onDismissRequest,
            confirmButton = { TextButton(onClick = { dialogUiState.onConfirm?.invoke() }) { dialogUiState.confirmButtonText() } },
            dismissButton = dialogUiState.onDismiss?.let { onDismiss -> { TextButton(onClick = onDismiss) { dialogUiState.dismissButtonText() } } },
            title = { dialogUiState.title() },
            text = { dialogUiState.text() },
            shape = AccountDialogDefaults.DefaultCorner,
        )

        is AccountMenuOptionsDialogUiState -> AccountMenuOptionsDialog(
            onDismiss = dialogUiState.onDismissRequest,
            title = dialogUiState.title(),
            options = dialogUiState.options,
        )
    }
}
