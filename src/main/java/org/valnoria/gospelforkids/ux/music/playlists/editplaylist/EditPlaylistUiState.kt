/*
 * Holds the edit-playlist screen's state as read-only flows plus callbacks for user actions. Only
 * the floating action button and title flows must be passed; the other flows default to null or
 * empty lists, and the callbacks default to no-ops.
 */
package org.valnoria.gospelforkids.ux.music.playlists.editplaylist

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.burnoutcrew.reorderable.ItemPosition
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ux.music.MusicListItem
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenuItem
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * onMove receives reorderable ItemPosition values, while onDragEnd receives plain integer indices.
 */
data class EditPlaylistUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?> = MutableStateFlow(null),
    val floatingActionButtonFlow: StateFlow<EditPlaylistFab>,
    val menuItemsFlow: StateFlow<List<AppBarMenuItem>> = MutableStateFlow(emptyList()),
    val musicListItemsFlow: StateFlow<List<MusicListItem.ReorderableListItem<PlaylistEntry>>> = MutableStateFlow(emptyList()),
    val titleFlow: StateFlow<Title>,
    val onAddASongClicked: () -> Unit = {},
    val onDragEnd: (fromIndex: Int, toIndex: Int) -> Unit = { _, _ -> },
    val onMove: (from: ItemPosition, to: ItemPosition) -> Unit = { _, _ -> },
    val onRemoveSelected: () -> Unit = {},
)
