/*
 * Holds what a play-along selection dialog is given: a mode callback that does nothing by default,
 * plus an optional test tag and optional confirm and dismiss callbacks.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.playalongselection

import org.valnoria.gospelforkids.domain.enums.PlayAlongMode
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

data class PlayAlongSelectionDialogUiState(
    val onModeSelected: (PlayAlongMode) -> Unit = {},
    val testTag: String? = null,
    val onConfirm: ((Unit) -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null,
    val onDismissRequest: (() -> Unit)? = null,
) : DialogUiState
