package org.valnoria.gospelforkids.ux.settings.downloadedmedia

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Only downloadedItemFlow must be supplied; every other field defaults to an empty flow, an empty
 * list or a no-op callback.
 */
data class DownloadedMediaUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?> = MutableStateFlow(null),
    val downloadedItemFlow: StateFlow<DownloadedItemData?>,
    val menuItemsFlow: StateFlow<List<DropdownMenuItemData>> = MutableStateFlow(emptyList()),
    val onBack: () -> Unit = {},
    val onCheckedChanged: (String, Boolean) -> Unit = { _, _ -> },
    private val onDeleteClicked: () -> Unit = {},
    val onItemClicked: (Any) -> Unit = {},
)
