/*
 * Lists the painting tools, each pairing an icon with a string resource for its accessibility
 * description.
 */
package org.valnoria.gospelforkids.model.data.coloring

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Brush
import androidx.compose.material.icons.filled.FormatColorFill
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.icons.filled.BrushConstrained
import org.valnoria.gospelforkids.ui.compose.icons.outlined.Eraser

enum class PaintBrush(val imageVector: @Composable () -> ImageVector, val contentDescriptionResId: Int) {
    FILL({ Icons.Filled.FormatColorFill }, R.string.paint_fill),
    CONSTRAINED({ BrushConstrained }, R.string.paint_brush_constrained),
    FREEHAND({ Icons.Filled.Brush }, R.string.paint_brush_freehand),
    ERASER({ Eraser }, R.string.paint_erase)
}
