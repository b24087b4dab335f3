/*
 * Builds the info dialog state from the supplied text, button label and callbacks. It returns null
 * instead when the developer preference that disables the info overlay is on.
 */
package org.valnoria.gospelforkids.domain.usecase

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.ui.compose.dialog.infodialog.InfoDialogUiState

class GetInfoDialogUiStateUseCase(
    private val prefs: DevPreferencesDataSource,
) {
    operator fun invoke(
        text: String,
        confirmText: String,
        isPlayingTextToSpeechFlow: StateFlow<Boolean>,
        onDismissDialog: () -> Unit,
        onPlayTextToSpeech: (String) -> Unit,
    ): InfoDialogUiState? {
        // runBlocking holds the calling thread until the preference flow emits its first value, so
        // the caller gets a plain result without suspending.
        return if (runBlocking { prefs.disableInfoOverlayFlow.first() }) {
            null
        } else {
            InfoDialogUiState(
                text = text,
                buttonText = confirmText,
                isPlayingTextToSpeechFlow = isPlayingTextToSpeechFlow,
                onDismiss = onDismissDialog,
                onPlayTextToSpeech = onPlayTextToSpeech,
            )
        }
    }
}
