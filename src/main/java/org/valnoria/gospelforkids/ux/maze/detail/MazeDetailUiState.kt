package org.valnoria.gospelforkids.ux.maze.detail

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.domain.enums.Direction
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.maze.model.MazeLayout
import org.valnoria.mobile.data.ImageAssetId

/**
 * Per-screen state as StateFlows plus the callbacks the screen calls. The default getPainter
 * ignores the asset id and loads nothing, so images show only when a real painter factory is
 * passed in.
 */
data class MazeDetailUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val dialogUiStateFlow: StateFlow<*>,
    val leftImageAssetIdFlow: StateFlow<ImageAssetId?>,
    val leftTextAboveImageFlow: StateFlow<Boolean>,
    val leftTextFlow: StateFlow<String?>,
    val mazeLayoutFlow: StateFlow<MazeLayout?>,
    val rightImageAssetIdFlow: StateFlow<ImageAssetId?>,
    val rightTextAboveImageFlow: StateFlow<Boolean>,
    val rightTextFlow: StateFlow<String?>,
    val titleFlow: StateFlow<String>,
    val getPainter: @Composable (imageAssetId: ImageAssetId) -> AsyncImagePainter = { rememberAsyncImagePainter(model = null) },
    val onBack: () -> Unit,
    val onDirectionPressed: (Direction) -> Unit,
    val showInstructionDialog: () -> Unit,
)
