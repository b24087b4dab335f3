/*
 * Bundles the observable state and callbacks that the music landing screen reads. It holds flows
 * for the refresh status, the item list and the title, plus a mutable flow for the play-along
 * selection dialog. Click and refresh handlers pass user actions back to whoever built the state.
 */
package org.valnoria.gospelforkids.ux.music

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.domain.enums.MusicItem
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ui.compose.dialog.playalongselection.PlayAlongSelectionDialogUiState

/**
 * The dialog flow is typed as MutableStateFlow, so holders of this state can replace or clear it.
 * A null value means no dialog state is set.
 */
data class MusicLandingUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val dialogUiStateFlow: MutableStateFlow<PlayAlongSelectionDialogUiState?>,
    val isRefreshingFlow: StateFlow<Boolean>,
    val musicItemsFlow: StateFlow<List<MusicItem>>,
    private val titleFlow: StateFlow<Title>,
    val onClicked: (MusicItem) -> Unit,
    val onRefresh: () -> Unit,
)
