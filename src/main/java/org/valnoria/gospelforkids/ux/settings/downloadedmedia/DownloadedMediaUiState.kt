/*
 * Groups the downloaded-media screen's observable flows and its user-action callbacks into one
 * immutable holder, so the UI collects state and forwards events without knowing who handles them.
 */
package org.valnoria.gospelforkids.ux.settings.downloadedmedia

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenuItem
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * Only downloadedItemFlow has no default; every other flow starts empty or null and every callback
 * is a no-op.
 */
data class DownloadedMediaUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?> = MutableStateFlow(null),
    val downloadedItemFlow: StateFlow<DownloadedItem>,
    val menuItemsFlow: StateFlow<List<AppBarMenuItem>> = MutableStateFlow(emptyList()),
    val onBack: () -> Unit = {},
    val onCheckedChanged: (DownloadedItem, Boolean) -> Unit = { _, _ -> },
    private val onDeleteClicked: () -> Unit = {},
    val onItemClicked: (DownloadedItem) -> Unit = {},
)
