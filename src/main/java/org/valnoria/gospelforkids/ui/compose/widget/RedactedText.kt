/*
 * Hides chosen parts of a string by drawing those characters transparent, so the text keeps its
 * full size and line layout while the hidden parts are invisible. The function builds an annotated
 * string one character at a time and checks each index against the ranges. It then passes that
 * string to a Material3 Text with the caller's modifier, style and layout callback.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun RedactedText(
    text: String,
    ranges: List<AnnotatedString.Range<Boolean>>,
    modifier: Modifier = Modifier,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) {
    val annotatedString = buildAnnotatedString {
        // Only the first range containing an index decides its colour, so a range flagged false
        // hides nothing even if a later true range overlaps it.
        text.forEachIndexed { index, char ->
            // Characters inside a range flagged true are drawn transparent
            val isRangeItem = ranges.firstOrNull { index in it.start..it.end }?.item == true
            val addChar = { this.append(char) }
            if (isRangeItem) {
                withStyle(SpanStyle(color = Color.Transparent)) {
                    addChar()
                }
            } else {
                addChar()
            }
        }
    }

    Text(
        text = annotatedString,
        modifier = modifier,
        onTextLayout = onTextLayout,
        style = style
    )
}

@Preview
@Composable
private fun Preview() {
    val text = "Sample redacted text"
    // The range is inclusive here, so indices 7 through 14 turn transparent, which hides exactly
    // "redacted".
    val ranges = listOf(AnnotatedString.Range(true, 7, 14))
    Surface {
        RedactedText(
            text = text,
            ranges = ranges
        )
    }
}
