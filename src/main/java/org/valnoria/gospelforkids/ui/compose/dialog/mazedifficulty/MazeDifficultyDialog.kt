/*
 * Shows the maze size chooser in a focusable popup, wired to the state's dismiss callback.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.mazedifficulty

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

@Composable
fun MazeDifficultyDialog(
    uiState: MazeDifficultyDialogUiState,
) {

    // The popup is focusable, so back presses and outside taps reach onDismiss.
    Popup(
        onDismissRequest = uiState.onDismiss,
        properties = PopupProperties(
            focusable = true,
        )
    ) {

        MazeDifficultyDialogContent(
            uiState = uiState,
        )
    }
}
