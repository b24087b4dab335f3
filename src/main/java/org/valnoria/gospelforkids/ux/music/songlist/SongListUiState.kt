package org.valnoria.gospelforkids.ux.music.songlist

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

/**
 * Only the dialog flow is mutable, so the screen can set or clear it; star-projected flows require
 * callers to cast emitted values.
 */
data class SongListUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val dialogUiStateFlow: MutableStateFlow<*>,
    val isFabVisibleFlow: StateFlow<*>,
    val menuItemsFlow: StateFlow<*>,
    val musicListItemsFlow: StateFlow<*>,
    val queryFlow: StateFlow<*>,
    val snackbarUiStateFlow: StateFlow<*>,
    val songListTypeFlow: StateFlow<*>,
    val titleFlow: StateFlow<*>,
    val onAddASongClicked: () -> Unit,
    val onAddToPlaylist: () -> Unit,
    val onQueryChanged: (query: String?) -> Unit,
    val onSearchClicked: (isSearch: Boolean) -> Unit
)
