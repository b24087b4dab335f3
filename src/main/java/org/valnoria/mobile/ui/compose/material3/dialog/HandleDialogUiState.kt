/*
 * Shows whichever dialog a StateFlow of DialogUiState currently holds. HandleDialogUiState
 * collects the flow with lifecycle awareness and passes any non-null state to the dialog lambda.
 * By default that lambda is LibraryDialogs, which picks a dialog by the state's type. Setting the
 * flow to null removes the dialog.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

@Composable
fun HandleDialogUiState(
    dialogUiStateFlow: StateFlow<DialogUiState?>,
    dialog: @Composable (DialogUiState) -> Unit = { LibraryDialogs(it) },
) {
    val dialogUiState by dialogUiStateFlow.collectAsStateWithLifecycle()
    // A null state means no dialog is shown.
    dialogUiState?.let {
        dialog(it)
    }
}

@Composable
fun LibraryDialogs(dialogUiState: DialogUiState) {
    // Any other DialogUiState type renders nothing.
    when (dialogUiState) {
        is MessageDialogUiState -> MessageDialog(dialogUiState)

        is InputDialogUiState -> InputDialog(dialogUiState)

        is RadioDialogUiState<*> -> RadioDialog(dialogUiState)

        is MenuOptionsDialogUiState -> MenuOptionsDialog(dialogUiState)

        else -> {}
    }
}
