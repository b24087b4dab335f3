/*
 * Bundles everything the maze detail screen reads and calls: text, image, title, dialog and layout
 * values arrive as separate StateFlows that the screen can collect independently, while user
 * actions go back out through the lambda fields. Every field has a default, so an instance built
 * with no arguments shows empty text, blank image ids, no dialog and no maze, and its callbacks do
 * nothing.
 */
package org.valnoria.gospelforkids.ux.maze.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.domain.enums.Direction
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.maze.model.MazeLayout
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

data class MazeDetailUiState(
    val breadcrumbUiState: BreadcrumbUiState = BreadcrumbUiState(),
    val dialogUiStateFlow: StateFlow<DialogUiState?> = MutableStateFlow(null),
    val leftImageAssetIdFlow: StateFlow<ImageAssetId> = MutableStateFlow(ImageAssetId("")),
    val leftImageAboveTextFlow: StateFlow<Boolean> = MutableStateFlow(false),
    val leftTextFlow: StateFlow<String> = MutableStateFlow(""),
    val mazeLayoutFlow: StateFlow<MazeLayout?> = MutableStateFlow(null),
    val rightImageAssetIdFlow: StateFlow<ImageAssetId> = MutableStateFlow(ImageAssetId("")),
    val rightImageAboveTextFlow: StateFlow<Boolean> = MutableStateFlow(false),
    val rightTextFlow: StateFlow<String> = MutableStateFlow(""),
    val titleFlow: StateFlow<Title> = MutableStateFlow(Title("")),
    val getPainter: @Composable (imageAssetId: ImageAssetId) -> Painter = { rememberAsyncImagePainter(model = null) },
    val onBack: () -> Unit = {},
    val onDirectionPressed: (Direction) -> Unit = {},
    val showInstructionDialog: () -> Unit = {},
)
