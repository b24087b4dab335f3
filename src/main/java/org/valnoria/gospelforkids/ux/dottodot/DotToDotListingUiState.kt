package org.valnoria.gospelforkids.ux.dottodot

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotEntity
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

/**
 * Holds the flows and callbacks for the dot-to-dot listing screen. Menu items and the painter have
 * defaults, so callers may leave them out.
 */
data class DotToDotListingUiState constructor(
    val breadcrumbUiState: BreadcrumbUiState,
    val dotToDotsFlow: StateFlow<List<DotToDotEntity>>,
    val isRefreshingFlow: StateFlow<Boolean>,
    private val menuItemsFlow: StateFlow<List<Any>> = MutableStateFlow(emptyList()),
    val titleFlow: StateFlow<String>,
    val getPainter: @Composable (DotToDotEntity) -> Painter = { rememberAsyncImagePainter(null) },
    val onClicked: (DotToDotEntity) -> Unit,
    val onRefresh: () -> Unit,
)
