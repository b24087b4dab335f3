package org.valnoria.gospelforkids.ux.maze.detail

import androidx.compose.runtime.Composable
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialog
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialogUiState
import org.valnoria.gospelforkids.ui.compose.dialog.directionpadinstruction.DirectionPadInstructionDialog
import org.valnoria.gospelforkids.ui.compose.dialog.directionpadinstruction.DirectionPadInstructionDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs

// Shows the dialog that matches the given dialog state, falling back to the library dialogs
internal val mazeDetailDialogs: @Composable (DialogUiState) -> Unit = {
    when (it) {
        is CongratulationsDialogUiState -> CongratulationsDialog(it)
        is DirectionPadInstructionDialogUiState -> DirectionPadInstructionDialog(it)
        else -> LibraryDialogs(it)
    }
}
