package org.valnoria.gospelforkids.ux.maze

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * Maze listing screen state. dialogUiStateFlow is the only mutable flow; the other flows are
 * read-only streams.
 */
data class MazeListingUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val dialogUiStateFlow: MutableStateFlow<DialogUiState?>,
    val isRefreshingFlow: StateFlow<Boolean>,
    val mazesFlow: StateFlow<List<MazeLinkUiState>>,
    val titleFlow: StateFlow<String?>,
    val onClicked: (NavigationAction) -> Unit,
    val onRefresh: () -> Unit,
)
