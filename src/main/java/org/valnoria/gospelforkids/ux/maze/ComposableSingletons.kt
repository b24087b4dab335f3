/*
 * Defines a composable lambda that renders whichever dialog a DialogUiState describes. Maze
 * difficulty states go to their own dialog, and every other state goes to the shared library
 * dialogs.
 */
package org.valnoria.gospelforkids.ux.maze

import androidx.compose.runtime.Composable
import org.valnoria.gospelforkids.ui.compose.dialog.mazedifficulty.MazeDifficultyDialog
import org.valnoria.gospelforkids.ui.compose.dialog.mazedifficulty.MazeDifficultyDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs

@Suppress("ktlint:standard:backing-property-naming")
internal val `lambda-1630972252`: @Composable (DialogUiState) -> Unit = { dialogUiState ->
    if (dialogUiState is MazeDifficultyDialogUiState) {
        MazeDifficultyDialog(dialogUiState)
    } else {
        // Any state that is not a MazeDifficultyDialogUiState falls through to here, including
        // unrecognised subclasses.
        LibraryDialogs(dialogUiState)
    }
}
