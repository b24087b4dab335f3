package org.valnoria.gospelforkids.ux.findit.detail

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.db.content.findit.FindItImageEntity
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

/**
 * Default getHiddenImagePainter passes a null model, so it shows no image until a real one is
 * supplied. onImageClicked takes the tap position and the size the image is shown at, so the tap
 * can be scaled to the game's image.
 */
data class FindItDetailUiState(
    val backgroundPainterFlow: StateFlow<Painter?>,
    val breadcrumbUiState: BreadcrumbUiState,
    val findItImagesFlow: StateFlow<List<FindItImageEntity>>,
    val hasInfoFlow: StateFlow<Boolean>,
    val titleFlow: StateFlow<Title>,
    val getHiddenImagePainter: @Composable (FindItImageEntity) -> Painter = { rememberAsyncImagePainter(model = null) },
    val onImageClicked: (
        x: Float,
        y: Float,
        imageWidth: Float,
        imageHeight: Float,
    ) -> Unit,
    val onPrint: ((context: Context) -> Unit),
    val onReset: () -> Unit,
    val onShare: () -> Unit,
    val onShowInfo: () -> Unit,
)
