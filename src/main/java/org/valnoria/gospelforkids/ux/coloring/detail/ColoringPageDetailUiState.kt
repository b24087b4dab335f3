package org.valnoria.gospelforkids.ux.coloring.detail

import android.content.ContentResolver
import android.graphics.Bitmap
import android.view.MotionEvent
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

/**
 * Holds the screen's state as separate StateFlows plus event callbacks, so each value can be
 * collected on its own. Both bitmaps and the dialog state may be null and must be handled; onPrint
 * needs the caller's ContentResolver.
 */
data class ColoringPageDetailUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val coloringToolsIsVisibleFlow: StateFlow<Boolean>,
    val crayonsFlow: StateFlow<List<Color>>,
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val hasInfoFlow: StateFlow<Boolean>,
    val outlineBitmapFlow: StateFlow<Bitmap?>,
    val paintBrushFlow: StateFlow<PaintBrush>,
    val paintBrushSizeFlow: StateFlow<PaintBrushSize>,
    val redoIsEnabledFlow: StateFlow<Boolean>,
    val selectedCrayonFlow: StateFlow<Color>,
    val titleFlow: StateFlow<String>,
    val undoIsEnabledFlow: StateFlow<Boolean>,
    val userBitmapFlow: StateFlow<Bitmap?>,
    val onClose: () -> Unit,
    val onColoringToolAction: (ColoringToolAction) -> Unit,
    val onCrayonSelected: (Color) -> Unit,
    val onMotionEvent: (MotionEvent) -> Unit,
    val onPaintBrushSelected: (PaintBrush) -> Unit,
    val onPaintBrushSizeChanged: (PaintBrushSize) -> Unit,
    val onPrint: (ContentResolver) -> Unit,
    val onShare: () -> Unit,
    val onShowInfo: () -> Unit,
    val setColoringToolsVisibility: (Boolean) -> Unit
)
