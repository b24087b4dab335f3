package org.valnoria.gospelforkids.ux.fillintheblank.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

/**
 * Holds StateFlows rather than plain values, so the screen can collect each piece separately.
 * getPainter defaults to returning null, so no image is given unless a caller supplies one.
 */
data class FillInTheBlanksDetailsUiState(
    val articleWordsFlow: StateFlow<List<ArticleWord>>,
    val breadcrumbUiState: BreadcrumbUiState,
    val captionFlow: StateFlow<String?>,
    val currentDraggedWordFlow: StateFlow<DraggableWord?>,
    val currentSelectedWordFlow: StateFlow<DraggableWord?>,
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val draggableWordsFlow: StateFlow<ImmutableList<DraggableWord>>,
    val isPlayingFlow: StateFlow<Boolean>,
    val titleFlow: StateFlow<String>,
    val getPainter: @Composable () -> Painter? = { null },
    val onDragEnd: (DraggableWord) -> Unit,
    val onDragStart: (DraggableWord) -> Unit,
    val onPlayPause: () -> Unit,
    val onWordDropped: (ArticleWord, DraggableWord) -> Unit,
    val onWordSelected: (DraggableWord) -> Unit,
)
