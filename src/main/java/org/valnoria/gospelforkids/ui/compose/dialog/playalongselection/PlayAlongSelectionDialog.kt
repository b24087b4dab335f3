/*
 * Wraps the play-along mode chooser in a popup that closes through the state's onDismiss callback.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.playalongselection

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

@Composable
fun PlayAlongSelectionDialog(uiState: PlayAlongSelectionDialogUiState) {
    Popup(
        onDismissRequest = uiState.onDismiss,
        properties = PopupProperties(dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = false),
    ) {
        PlayAlongSelectionContent(uiState = uiState)
    }
}
