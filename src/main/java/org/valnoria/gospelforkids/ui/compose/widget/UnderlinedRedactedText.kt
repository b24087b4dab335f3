/*
 * Shows text through RedactedText and draws an underline beneath each range whose flag is true.
 * RedactedText reports its text layout, and this composable keeps it in state. Once a layout
 * exists, each flagged range becomes a rectangle built from character bounding boxes. An empty
 * Text stacked in the same Box then paints those lines behind itself.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

@Composable
fun UnderlinedRedactedText(
    text: String,
    ranges: List<AnnotatedString.Range<Boolean>>,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onBackground,
    style: TextStyle = LocalTextStyle.current,
) {
    // Stays null until RedactedText reports its first layout, so the first composition draws no
    // underlines; assigning it triggers a recomposition that adds the overlay.
    var layout by remember { mutableStateOf<TextLayoutResult?>(null) }
    Box(modifier = modifier.fillMaxWidth()) {
        RedactedText(
            text = text,
            ranges = ranges,
            modifier = Modifier.fillMaxWidth(),
            onTextLayout = { layout = it },
            style = style
        )

        // Overlay that draws an underline beneath each redacted range, using the measured text layout
        layout?.let { startLayout ->
            val offsets = ranges.filter { it.item }
                .map { range ->
                    val start = startLayout.getBoundingBox(range.start)
                    // The rectangle runs from the left of the box at range.start to the right of
                    // the box at range.end; for the preview's Range(true, 10, 14) that is
                    // character 10's left edge to character 14's right edge.
                    val end = startLayout.getBoundingBox(range.end)
                    // The bottom is lifted 4 pixels above the end character's box, the same amount
                    // as the stroke width used below.
                    Rect(start.left, start.top, end.right, end.bottom - 4f)
                }

            // The draw lambda is rebuilt only when the rectangle list or the color is unequal to
            // the previous composition's.
            val onDraw: DrawScope.() -> Unit = remember(offsets, color) {
                {
                    offsets.forEach { offset ->
                        drawLine(
                            color = color,
                            start = Offset(offset.left, offset.bottom),
                            end = Offset(offset.right, offset.bottom),
                            strokeWidth = 4f
                        )
                    }
                }
            }

            // Both Box children start at the same top-left corner, so layout coordinates taken
            // from RedactedText fall on the matching characters when drawn here.
            Text(
                text = "",
                style = style,
                modifier = Modifier
                    .fillMaxWidth()
                    .drawBehind(onDraw)
            )
        }
    }
}
