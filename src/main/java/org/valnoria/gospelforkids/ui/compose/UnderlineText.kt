/*
 * Draws text with coloured character ranges and draws an underline under each range. The annotated
 * string carries the colours. Text's onTextLayout stores the measured layout in state. The
 * drawBehind block reads that layout to place each line, so underlines appear only once a layout
 * exists.
 */
package org.valnoria.gospelforkids.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.TextUnit

/**
 * Text with underlined spans: each [UnderlineTextData] colours the characters from startChar up
 * to endChar with its textColor and draws a line under them in its underlineColor, once the text
 * has been measured.
 */
@Composable
fun UnderlineText(
    text: String,
    underlines: List<UnderlineTextData>,
    modifier: Modifier = Modifier,
    textSize: TextUnit = TextUnit.Unspecified,
) {
    // This stays null until the first layout, so the first draw has no underlines. The block reads
    // this state while drawing, so a new layout causes a redraw.
    var layout by remember { mutableStateOf<TextLayoutResult?>(null) }
    val annotatedString = buildAnnotatedString {
        append(text)
        // The range is end-exclusive: startChar 2 and endChar 5 colour characters 2, 3 and 4.
        underlines.forEach { addStyle(SpanStyle(color = it.textColor), it.startChar, it.endChar) }
    }
    Text(
        text = annotatedString,
        fontSize = textSize,
        onTextLayout = { layout = it },
        modifier = modifier.drawBehind {
            // Empty ranges are skipped. The line runs from the left edge of the first character to
            // the right edge of the last one. Both ends sit at the bottom of the last character's
            // box.
            layout?.let { textLayout ->
                underlines.filter { it.endChar > it.startChar }.forEach { underline ->
                    val start = textLayout.getBoundingBox(underline.startChar)
                    // Subtracting one is needed because endChar is exclusive. It gives the box of
                    // the last character in the range.
                    val end = textLayout.getBoundingBox(underline.endChar - 1)
                    drawLine(
                        color = underline.underlineColor,
                        start = Offset(start.left, end.bottom),
                        end = Offset(end.right, end.bottom),
                        strokeWidth = 4f,
                    )
                }
            }
        },
    )
}
