/*
 * Holds what the playlists screen renders and the actions it can trigger: state flows for the list
 * items, an optional input dialog and the title, plus two callbacks.
 */
package org.valnoria.gospelforkids.ux.music.playlists

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.music.MusicListItem
import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState

/**
 * The dialog flow is nullable, so consumers must handle a state with no dialog.
 */
data class PlaylistsUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val listItemsFlow: StateFlow<List<MusicListItem>>,
    val dialogUiStateFlow: StateFlow<InputDialogUiState?>,
    val titleFlow: StateFlow<Title>,
    val onAddPlaylist: () -> Unit,
    val addPlayList: (String) -> Unit,
)
