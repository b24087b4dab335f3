package org.valnoria.gospelforkids.ux.findit

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

import coil.compose.rememberAsyncImagePainter

import kotlinx.coroutines.flow.StateFlow

import org.valnoria.gospelforkids.model.db.content.findit.FindItGameEntity
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.mobile.navigation.NavigationAction

/**
 * State for the Find It games list. The UI reads the flows and reports clicks and refresh through
 * the callbacks. getPainter defaults to an empty async painter.
 */
data class FindItGamesUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val findItGamesFlow: StateFlow<List<FindItGameEntity>>,
    val isRefreshingFlow: StateFlow<Boolean>,
    val titleFlow: StateFlow<String>,
    val getPainter: @Composable (FindItGameEntity) -> Painter = { rememberAsyncImagePainter(null) },
    val onClicked: (NavigationAction) -> Unit,
    val onRefresh: () -> Unit,
)
