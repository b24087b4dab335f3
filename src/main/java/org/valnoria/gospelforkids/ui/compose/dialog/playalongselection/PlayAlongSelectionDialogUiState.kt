package org.valnoria.gospelforkids.ui.compose.dialog.playalongselection

import org.valnoria.gospelforkids.domain.enums.PlayAlongMode
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * The dialog yields no value, so confirm takes Unit; a choice is reported through onModeSelected
 * instead.
 */
data class PlayAlongSelectionDialogUiState(
    val onModeSelected: (PlayAlongMode) -> Unit = {},
    override val testTag: String? = null,
    override val onConfirm: ((Unit) -> Unit)? = null,
    override val onDismiss: (() -> Unit)? = null,
    override val onDismissRequest: (() -> Unit)? = null,
) : DialogUiState<Unit>
