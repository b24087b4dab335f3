package org.valnoria.gospelforkids.ux.findit.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.db.content.findit.FindItImageEntity
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

/**
 * Default getHiddenImagePainter passes a null model, so it shows no image until a real one is
 * supplied. onImageClicked takes callbacks from the UI so it can report a loaded image and pass
 * found-count and total to the congratulations dialog.
 */
data class FindItDetailUiState(
    val backgroundPainterFlow: StateFlow<Painter?>,
    val breadcrumbUiState: BreadcrumbUiState,
    val findItImagesFlow: StateFlow<ImmutableList<FindItImageEntity>>,
    val hasInfoFlow: StateFlow<Boolean>,
    val titleFlow: StateFlow<Title>,
    val getHiddenImagePainter: @Composable (FindItImageEntity) -> AsyncImagePainter = { rememberAsyncImagePainter(model = null) },
    val onImageClicked: (
        findItImageLoaded: () -> Unit,
        showCongratsDialog: (title: Title, findCount: Int, findTotal: Int) -> Unit,
        findItImage: FindItImageEntity,
        title: Title,
    ) -> Unit,
    val onPrint: ((bitmap: ImageBitmap?) -> Unit),
    val onReset: () -> Unit,
    val onShare: () -> Unit,
    val onShowInfo: () -> Unit,
)
