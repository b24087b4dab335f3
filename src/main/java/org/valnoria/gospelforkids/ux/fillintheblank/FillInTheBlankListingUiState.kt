/*
 * Bundles what the fill-in-the-blank listing screen reads and calls: state flows for the entries,
 * the refreshing flag and the title, plus callbacks for painting, clicking and refreshing.
 */
package org.valnoria.gospelforkids.ux.fillintheblank

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.db.content.fillintheblanks.FillInTheBlankEntity
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

data class FillInTheBlankListingUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val fillInTheBlanksFlow: StateFlow<List<FillInTheBlankEntity>>,
    val isRefreshingFlow: StateFlow<Boolean>,
    val titleFlow: StateFlow<Title>,
    val getPainter: @Composable (entity: FillInTheBlankEntity) -> AsyncImagePainter = { rememberAsyncImagePainter(model = null) },
    val onClicked: (FillInTheBlankEntity) -> Unit = {},
    val onRefresh: () -> Unit = {},
)
