/*
 * Holds everything the maze listing screen shows and can trigger: read-only flows for the title,
 * the mazes and the refreshing flag, one writable flow for the current dialog (null when none),
 * and click and refresh callbacks.
 */
package org.valnoria.gospelforkids.ux.maze

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.db.content.maze.MazeEntity
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

data class MazeListingUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val dialogUiStateFlow: MutableStateFlow<DialogUiState?>,
    val isRefreshingFlow: StateFlow<Boolean>,
    val mazesFlow: StateFlow<List<MazeEntity>>,
    val titleFlow: StateFlow<Title>,
    val onClicked: (MazeEntity) -> Unit,
    val onRefresh: () -> Unit,
)
