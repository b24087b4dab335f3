/*
 * Renders an info dialog inside AppDialog from an InfoDialogUiState. The dialog shows the state's
 * text, a text-to-speech play/pause control and a full-width button. The playing flag comes from
 * the state's StateFlow. Both the dismiss request and the button call the same onDismiss callback.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.infodialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.dialog.AppDialog
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.widget.TextToSpeechPlayer

@Composable
fun InfoDialog(
    uiState: InfoDialogUiState,
) {
    // Collected with lifecycle awareness, so the player's playing flag starts at the StateFlow's
    // current value and follows later emissions.
    val isPlayingTextToSpeech by uiState.isPlayingTextToSpeechFlow.collectAsStateWithLifecycle()

    // Back-press dismissal is passed as false when AppTheme reports landscape, and true otherwise.
    // The remembered scroll state keeps the scroll position across recompositions.
    AppDialog(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        title = stringResource(R.string.whats_the_story),
        onDismissRequest = uiState.onDismiss,
        dismissOnBackPress = !AppTheme.isLandscape(),
    ) {
        Text(uiState.text)

        // The click lambda is remembered keyed on uiState, so it is rebuilt only when a non-equal
        // state arrives, and it speaks that state's text.
        TextToSpeechPlayer(
            isPlaying = isPlayingTextToSpeech,
            onPlayPause = remember(uiState) { { uiState.onPlayTextToSpeech(uiState.text) } },
        )

        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = uiState.onDismiss,
        ) {
            Text(uiState.buttonText)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview(
    @PreviewParameter(InfoDialogUiStateProvider::class)
    uiState: InfoDialogUiState,
) {
    AppTheme {
        InfoDialog(uiState)
    }
}

/**
 * Supplies one sample state whose flow stays false, so the preview shows the player as not
 * playing.
 */
private class InfoDialogUiStateProvider : PreviewParameterProvider<InfoDialogUiState> {
    override val values = sequenceOf(
        InfoDialogUiState(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            buttonText = "OK",
            isPlayingTextToSpeechFlow = MutableStateFlow(false),
            onDismiss = {},
            onPlayTextToSpeech = {},
        )
    )
}
