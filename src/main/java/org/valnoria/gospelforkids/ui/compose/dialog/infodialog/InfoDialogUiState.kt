package org.valnoria.gospelforkids.ui.compose.dialog.infodialog

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * Of the dialog callbacks only onDismiss is required. The text is both displayed and passed to
 * onPlayTextToSpeech.
 */
data class InfoDialogUiState(
    val text: String,
    val buttonText: String,
    val isPlayingTextToSpeechFlow: StateFlow<Boolean>,
    override val testTag: String? = null,
    override val onDismiss: () -> Unit,
    override val onConfirm: ((Unit) -> Unit)? = null,
    override val onDismissRequest: (() -> Unit)? = null,
    val onPlayTextToSpeech: (String) -> Unit,
) : DialogUiState<Unit>
