package org.valnoria.gospelforkids.ux.coloring.detail

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.domain.enums.ToolAction
import org.valnoria.gospelforkids.model.data.coloring.Crayon
import org.valnoria.gospelforkids.model.data.coloring.PaintBrush
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * Holds the screen's state as separate StateFlows plus event callbacks, so each value can be
 * collected on its own. The dialog state may be null and must be handled; onPrint needs the
 * caller's Context.
 */
data class ColoringPageDetailUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val coloringToolsIsVisibleFlow: StateFlow<Boolean>,
    val crayonsFlow: StateFlow<List<Crayon>>,
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val hasInfoFlow: StateFlow<Boolean>,
    val outlineBitmapFlow: StateFlow<ImageBitmap>,
    val paintBrushFlow: StateFlow<PaintBrush>,
    val paintBrushSizeFlow: StateFlow<Float>,
    val redoIsEnabledFlow: StateFlow<Boolean>,
    val selectedCrayonFlow: StateFlow<Crayon>,
    val titleFlow: StateFlow<String>,
    val undoIsEnabledFlow: StateFlow<Boolean>,
    val userBitmapFlow: StateFlow<ImageBitmap>,
    val onClose: () -> Unit,
    val onColoringToolAction: (ToolAction) -> Unit,
    val onCrayonSelected: (Crayon) -> Unit,
    val onMotionEvent: (GKMotionEvent) -> Unit,
    val onPaintBrushSelected: (PaintBrush) -> Unit,
    val onPaintBrushSizeChanged: (Float) -> Unit,
    val onPrint: (Context) -> Unit,
    val onShare: () -> Unit,
    val onShowInfo: () -> Unit,
    val setColoringToolsVisibility: (Boolean) -> Unit
)
