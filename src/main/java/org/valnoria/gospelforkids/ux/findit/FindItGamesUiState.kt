package org.valnoria.gospelforkids.ux.findit

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

import coil.compose.rememberAsyncImagePainter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.valnoria.gospelforkids.model.db.content.findit.FindItGameEntity
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

/**
 * State for the Find It games list. The UI reads the flows and reports clicks and refresh through
 * the callbacks. Every field has a default (empty flows, no-op callbacks, an empty async painter),
 * so a preview may give only the painter.
 */
data class FindItGamesUiState(
    val breadcrumbUiState: BreadcrumbUiState = BreadcrumbUiState(),
    val findItGamesFlow: StateFlow<List<FindItGameEntity>> = MutableStateFlow(emptyList()),
    val isRefreshingFlow: StateFlow<Boolean> = MutableStateFlow(false),
    val titleFlow: StateFlow<String> = MutableStateFlow(""),
    val getPainter: @Composable (FindItGameEntity) -> Painter = { rememberAsyncImagePainter(null) },
    val onClicked: (FindItGameEntity) -> Unit = {},
    val onRefresh: () -> Unit = {},
)
