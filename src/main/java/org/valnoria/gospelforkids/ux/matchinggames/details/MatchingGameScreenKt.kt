package org.valnoria.gospelforkids.ux.matchinggames.details

import androidx.compose.runtime.Composable
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialog
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs

// Shows the congratulations dialog itself and hands every other dialog state to the library dialogs
internal val matchingGameDialogs: @Composable (DialogUiState) -> Unit = { dialogUiState ->
    if (dialogUiState is CongratulationsDialogUiState) {
        // The `is` check smart-casts dialogUiState, so CongratulationsDialog gets the typed state,
        // and every other state type falls through to LibraryDialogs.
        CongratulationsDialog(dialogUiState)
    } else {
        LibraryDialogs(dialogUiState)
    }
}
