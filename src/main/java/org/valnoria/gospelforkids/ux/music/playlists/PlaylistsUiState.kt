package org.valnoria.gospelforkids.ux.music.playlists

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

/**
 * Flows for the UI to collect, plus two callbacks; only addPlayList takes an argument.
 */
data class PlaylistsUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val listItemsFlow: StateFlow<*>,
    val dialogUiStateFlow: StateFlow<*>,
    val titleFlow: StateFlow<*>,
    val onAddPlaylist: () -> Unit,
    val addPlayList: (String) -> Unit,
)
