package org.valnoria.gospelforkids.ux.music.playlists.editplaylist

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Dialog defaults to none and lists to empty. The floating action button and title flows have no
 * default, so every caller must supply them.
 */
data class EditPlaylistUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?> = MutableStateFlow(null),
    val floatingActionButtonFlow: StateFlow<EditPlaylistFloatingActionButtonUiState?>,
    val menuItemsFlow: StateFlow<List<AppbarActionItem>?> = MutableStateFlow(emptyList()),
    val musicListItemsFlow: StateFlow<List<MusicListItemUiState>?> = MutableStateFlow(emptyList()),
    val titleFlow: StateFlow<String?>,
    val onAddASongClicked: () -> Unit = {},
    val onDragEnd: (fromIndex: Int, toIndex: Int) -> Unit = { _, _ -> },
    val onMove: (fromIndex: Int, toIndex: Int) -> Unit = { _, _ -> },
    val onRemoveSelected: () -> Unit = {},
)
