/*
 * Renders UnderlinedRedactedText in the preview pane on a Surface, using a short sentence with two
 * flagged ranges and a blue line color.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview

/**
 * The default parameters supply the preview input: ranges 4–5 and 10–14 are both flagged true, so
 * both get underlines.
 */
@Preview
@Composable
private fun UnderlinedRedactedTextPreview(
    text: String = "Eat, drink and be merry.",
    ranges: List<AnnotatedString.Range<Boolean>> = listOf(
        AnnotatedString.Range(true, 4, 5),
        AnnotatedString.Range(true, 10, 14)
    ),
) {
    Surface {
        UnderlinedRedactedText(
            text = text,
            ranges = ranges,
            color = Color.Blue
        )
    }
}
