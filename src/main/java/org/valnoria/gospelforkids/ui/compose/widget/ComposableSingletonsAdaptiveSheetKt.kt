/*
 * Holds two composable lambdas created once with the object: one shows the text Expand inside a
 * row, the other lays out a ColoringToolsSheet inside a column.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.model.data.coloring.PaintBrush
import org.valnoria.gospelforkids.ux.coloring.detail.ColoringToolsSheet

@Suppress(
    "NonAsciiCharacters",
    "ktlint:standard:function-naming",
    "ktlint:standard:backing-property-naming",
    "ktlint:standard:class-naming"
)
object ComposableSingletonsAdaptiveSheetKt {
    internal val lambda397540663: @Composable RowScope.() -> Unit = @Composable {
        Text("Expand")
    }

    internal val `lambda-1689515266`: @Composable ColumnScope.() -> Unit = @Composable {
        // Each run of this lambda builds a new MutableStateFlow starting at
        // PaintBrush.CONSTRAINED, and every callback is empty, so picking a brush or color changes
        // no state here.
        ColoringToolsSheet(
            paintBrush = MutableStateFlow(PaintBrush.CONSTRAINED),
            onPaintBrushSelected = {},
            onColorSelected = {},
            onCancel = {}
        )
    }
}
