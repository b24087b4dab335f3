/*
 * Gathers what the coloring book screen shows and the actions it can raise. The book list, dialog,
 * refresh flag and title come as read-only StateFlows that the screen collects. Clicks, refreshes
 * and retries are passed back through the supplied callbacks.
 */
package org.valnoria.gospelforkids.ux.coloring

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringBookEntity
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * getPainter is Composable, so it must be called during composition. The book list and title flows
 * may hold null.
 */
data class ColoringBookUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val coloringBooksFlow: StateFlow<List<ColoringBookEntity>?>,
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val isRefreshingFlow: StateFlow<Boolean>,
    val titleFlow: StateFlow<Title?>,
    val onColoringBookClicked: (ColoringBookEntity) -> Unit,
    // Default painter loads no image
    val getPainter: @Composable (context: Context, coloringBook: ColoringBookEntity) -> Painter = { _, _ -> rememberAsyncImagePainter(null) },
    val onRefresh: () -> Unit,
    val onRetry: (ColoringBookEntity) -> Unit,
)
