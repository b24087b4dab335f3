/*
 * Shrinks one line of text, step by step, until it fits the height and line limit it is given, and
 * only then shows it. A layout pass that overflows scales the font size and line height by 0.9 in
 * state, which brings on another layout. The first pass that fits sets ready, and the draw
 * modifier then draws the text.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign

@Composable
fun AdaptiveText(
    text: String,
    modifier: Modifier = Modifier,
    fontStyle: FontStyle? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    color: Color = Color.Unspecified,
) {
    // These are remembered with text and style as keys, so the size and ready reset when text or
    // style change.
    var ready by remember(text, style) { mutableStateOf(false) }
    var fontSize by remember(text, style) { mutableStateOf(style.fontSize) }
    var lineHeight by remember(text, style) { mutableStateOf(style.lineHeight) }

    // fillMaxHeight bounds the Text's height to the row's, so a too-tall layout shows up as a
    // clipped result.size.height.
    Row(modifier = modifier.fillMaxHeight(1f), horizontalArrangement = horizontalArrangement, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = text,
            modifier = Modifier
                .drawWithContent {
                    // the text stays hidden until it fits
                    if (ready) {
                        // Passes that still overflow never draw, so the larger sizes never flash
                        // on screen.
                        drawContent()
                    } // else draw nothing
                },
            color = color,
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = style.fontWeight,
            textAlign = textAlign,
            lineHeight = lineHeight,
            maxLines = maxLines,
            onTextLayout = { result ->
                // shrink by 10% on each layout pass until the text fits
                if (result.multiParagraph.didExceedMaxLines || result.size.height < result.multiParagraph.height) {
                    // For example, 16sp becomes 14.4sp, then 12.96sp, after two passes that
                    // overflow.
                    fontSize *= 0.9f
                    lineHeight *= 0.9f
                } else {
                    // Nothing in this function sets ready back to false; only a new text or style
                    // recreates it.
                    ready = true
                }
            },
        )
    }
}
