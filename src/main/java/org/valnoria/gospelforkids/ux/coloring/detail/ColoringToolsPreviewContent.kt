/*
 * Renders the coloring tools sheet in a design-time preview with a freehand brush selected and a
 * brush size of 40, backed by local flows.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.model.data.coloring.PaintBrush

@Preview(showBackground = true)
@Composable
private fun ColoringToolsPreview(
    selectedPaintBrushFlow: MutableStateFlow<PaintBrush> = MutableStateFlow(PaintBrush.FREEHAND)
) {
    ColoringToolsSheet(
        selectedPaintBrushFlow = selectedPaintBrushFlow,
        brushSizeFlow = MutableStateFlow(40f),
        onPaintBrushSelected = { selectedPaintBrushFlow.value = it },
        onBrushSizeChanged = {},
        onDoneClick = {},
    )
}
