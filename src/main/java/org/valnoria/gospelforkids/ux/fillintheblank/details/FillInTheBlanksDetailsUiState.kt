/*
 * Bundles the state and callbacks for a fill-in-the-blanks screen. Read-only StateFlows carry the
 * article's receiver slots, the pool of draggable words, the dragged and selected word, caption,
 * title, dialog and playback state. Lambdas pass drag, drop, selection and play/pause events back
 * to whoever built the state.
 */
package org.valnoria.gospelforkids.ux.fillintheblank.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.value.Caption
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.fillintheblank.details.components.DraggableWordData
import org.valnoria.gospelforkids.ux.fillintheblank.details.components.ReceiverWordData
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * getPainter defaults to a composable that returns null, so callers that give no image get none.
 * onWordDropped takes the target receiver slot first, then the dropped word.
 */
data class FillInTheBlanksDetailsUiState(
    val articleWordsFlow: StateFlow<List<ReceiverWordData>>,
    val breadcrumbUiState: BreadcrumbUiState,
    val captionFlow: StateFlow<Caption?>,
    val currentDraggedWordFlow: StateFlow<String?>,
    val currentSelectedWordFlow: StateFlow<DraggableWordData?>,
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val draggableWordsFlow: StateFlow<List<DraggableWordData>>,
    val isPlayingFlow: StateFlow<Boolean>,
    val titleFlow: StateFlow<Title>,
    val getPainter: @Composable () -> Painter? = { null },
    val onDragEnd: (DraggableWordData) -> Unit,
    val onDragStart: (DraggableWordData) -> Unit,
    val onPlayPause: () -> Unit,
    val onWordDropped: (ReceiverWordData, DraggableWordData) -> Unit,
    val onWordSelected: (DraggableWordData) -> Unit,
)
