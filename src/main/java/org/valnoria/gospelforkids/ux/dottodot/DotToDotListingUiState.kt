package org.valnoria.gospelforkids.ux.dottodot

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotEntity
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

/**
 * Holds the flows and callbacks for the dot-to-dot listing screen. Every field has a default (empty
 * flows, no-op callbacks), so a preview may give only the painter.
 */
data class DotToDotListingUiState constructor(
    val breadcrumbUiState: BreadcrumbUiState = BreadcrumbUiState(),
    val dotToDotsFlow: StateFlow<List<DotToDotEntity>> = MutableStateFlow(emptyList()),
    val isRefreshingFlow: StateFlow<Boolean> = MutableStateFlow(false),
    private val menuItemsFlow: StateFlow<List<Any>> = MutableStateFlow(emptyList()),
    val titleFlow: StateFlow<String> = MutableStateFlow(""),
    val getPainter: @Composable (DotToDotEntity) -> Painter = { rememberAsyncImagePainter(null) },
    val onClicked: (DotToDotEntity) -> Unit = {},
    val onRefresh: () -> Unit = {},
)
