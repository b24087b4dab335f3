/*
 * Holds what the info dialog reads: text is both displayed and passed to onPlayTextToSpeech, and
 * the playing flag arrives as an observable StateFlow.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.infodialog

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

data class InfoDialogUiState(
    val text: String,
    val buttonText: String,
    val isPlayingTextToSpeechFlow: StateFlow<Boolean>,
    val testTag: String? = null,
    val onDismiss: () -> Unit,
    val onConfirm: ((Unit) -> Unit)? = null,
    val onDismissRequest: (() -> Unit)? = null,
    val onPlayTextToSpeech: (String) -> Unit,
) : DialogUiState
