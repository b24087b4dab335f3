package org.valnoria.gospelforkids.ui.compose.dialog.playthesongdialog

import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * The callbacks default to no-ops, so callers can leave any of them out.
 */
data class PlayTheSongDialogUiState(
    private val testTag: String? = null,
    val onTeachIt: () -> Unit = {},
    val onPlayIt: () -> Unit = {},
    val onCancel: () -> Unit = {},
) : DialogUiState
