/*
 * Builds the coloring screen's toolbar from two state flows and two enable flags, and sends every
 * button press to the single onAction callback. The brush and selected crayon are collected with
 * lifecycle awareness, so the last button recomposes whenever either value changes. Undo and redo
 * availability come from the caller. The final button shows the current brush icon tinted with the
 * crayon color and asks to open the tools panel instead of sending its own action.
 */
package org.valnoria.gospelforkids.ux.coloring.detail.tools

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.domain.enums.ToolAction
import org.valnoria.gospelforkids.model.data.coloring.Crayon
import org.valnoria.gospelforkids.model.data.coloring.PaintBrush
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.widget.AdaptiveDivider
import org.valnoria.gospelforkids.ui.compose.widget.AdaptiveToolBar
import org.valnoria.gospelforkids.ui.compose.widget.ToolButton

@Composable
fun ColoringTools(
    paintBrushFlow: StateFlow<PaintBrush>,
    selectedCrayonFlow: StateFlow<Crayon>,
    undoIsEnabled: Boolean,
    redoIsEnabled: Boolean,
    onAction: (ToolAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Collection pauses while the lifecycle is below STARTED, and reading through the delegate
    // makes a new value trigger recomposition.
    val paintBrush by paintBrushFlow.collectAsStateWithLifecycle()
    val selectedCrayon by selectedCrayonFlow.collectAsStateWithLifecycle()
    // Items render in list order, with dividers separating clear, undo/redo and the color
    // button.
    AdaptiveToolBar(
        items = listOf(
            {
                ToolButton(
                    ToolAction.CLEAR,
                    Modifier,
                    onClicked = onAction
                )
            },
            { AdaptiveDivider() },
            {
                ToolButton(
                    ToolAction.UNDO,
                    Modifier,
                    enabled = undoIsEnabled,
                    onClicked = onAction
                )
            },
            {
                ToolButton(
                    ToolAction.REDO,
                    Modifier,
                    enabled = redoIsEnabled,
                    onClicked = onAction
                )
            },
            { AdaptiveDivider() },
            {
                // The 16dp gap goes on top in landscape and at the start in portrait, matching how
                // the toolbar lays out items in each orientation. The crayon's color string goes
                // through parseColor, so "#FF0000" gives red, and an unrecognised string throws
                // IllegalArgumentException during composition.
                ToolButton(
                    paintBrush.imageVector(),
                    stringResource(paintBrush.contentDescriptionResId),
                    AppTheme.isLandscape().let { isLandscape ->
                        Modifier.padding(
                            top = if (isLandscape) 16.dp else 0.dp,
                            start = if (isLandscape) 0.dp else 16.dp
                        )
                    },
                    color = Color(android.graphics.Color.parseColor(selectedCrayon.color)),
                    border = true,
                    onClicked = { onAction(ToolAction.OPEN_TOOLS_PANEL) })
            }
        ),
        modifier = modifier.padding(8.dp)
    )

}
