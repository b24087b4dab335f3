package org.valnoria.gospelforkids.ux.music.songlist

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.domain.enums.SongListType
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ui.compose.SnackbarUiState
import org.valnoria.gospelforkids.ux.music.MusicListItem
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenuItem
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * Only the dialog flow is mutable, so the screen can set or clear it.
 */
data class SongListUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val dialogUiStateFlow: MutableStateFlow<DialogUiState?>,
    val isFabVisibleFlow: StateFlow<Boolean>,
    val menuItemsFlow: StateFlow<List<AppBarMenuItem>>,
    val musicListItemsFlow: StateFlow<List<MusicListItem>>,
    val queryFlow: StateFlow<String>,
    val snackbarUiStateFlow: StateFlow<SnackbarUiState?>,
    val songListTypeFlow: StateFlow<SongListType>,
    val titleFlow: StateFlow<Title>,
    val onAddASongClicked: () -> Unit,
    val onAddToPlaylist: () -> Unit,
    val onQueryChanged: (query: String) -> Unit,
    val onSearchClicked: (query: String) -> Unit
)
