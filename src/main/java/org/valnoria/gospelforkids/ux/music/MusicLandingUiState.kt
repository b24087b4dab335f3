package org.valnoria.gospelforkids.ux.music

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

/**
 * The screen collects each flow on its own. dialogUiStateFlow stays mutable so the screen can set
 * or clear the dialog directly.
 */
data class MusicLandingUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val dialogUiStateFlow: MutableStateFlow<DialogUiState?>,
    val isRefreshingFlow: StateFlow<Boolean>,
    val musicItemsFlow: StateFlow<ImmutableList<MusicListItem>?>,
    private val titleFlow: StateFlow<String?>,
    val onClicked: (MusicListItem.ClickableListItem<MusicListItemData>) -> Unit,
    val onRefresh: () -> Unit,
)
