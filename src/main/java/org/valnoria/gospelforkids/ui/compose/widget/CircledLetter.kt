/*
 * Draws one character centered inside a filled circle with an outlined ring, scaling the letter's
 * font with the requested diameter. The letter is measured during composition, and the draw step
 * uses that measured size to center it, painting the ring before the text.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme

/**
 * The letter uses its base 24.sp font at this size, and other diameters scale the font by their
 * ratio to it.
 */
private val DEFAULT_DIAMETER = 48.dp

@Composable
fun CircledLetter(
    letter: Char,
    modifier: Modifier = Modifier,
    ringColor: Color = AppTheme.extendedColors.wrongOutlineColor.colorContainer,
    backgroundColor: Color = MaterialTheme.colorScheme.onPrimary,
    textColor: Color = MaterialTheme.colorScheme.primary,
    diameter: Dp = DEFAULT_DIAMETER,
    strokeWidth: Float = 5f,
    circleColor: Color = ringColor,
) {
    val fontSize = 24.sp
    // Dividing Dp by Dp gives a plain ratio, so a 72.dp diameter yields 1.5 and a 36.sp letter.
    val scale = diameter / DEFAULT_DIAMETER

    val measurer = rememberTextMeasurer()
    // The white style color is replaced at draw time by textColor, which is passed to drawText.
    val layoutResult = measurer.measure(
        text = letter.toString(),
        style = TextStyle(
            color = Color.White,
            fontSize = fontSize * scale,
        ),
    )

    Box(
        modifier = modifier
            .size(diameter)
            .clip(CircleShape)
            .background(backgroundColor)
            .drawWithContent {
                // Measured sizes are whole pixels, so textHeight / 2 truncates: a height of 33
                // gives 16, which places the letter half a pixel lower than exact centering.
                val textWidth = layoutResult.size.width
                val textHeight = layoutResult.size.height
                // Center the measured letter within the drawing area
                val textOffset = Offset(
                    x = (size.width - textWidth) / 2f,
                    y = size.height / 2f - textHeight / 2,
                )

                // A stroke straddles its path, so the radius is reduced by the stroke width to
                // keep the whole ring inside the clipped box. For a 144px box and a stroke of 5,
                // the radius is 69.5 and the outer edge lands at 72. strokeWidth is in pixels, not
                // dp.
                drawCircle(
                    color = circleColor,
                    radius = (size.minDimension - strokeWidth) / 2f,
                    style = Stroke(width = strokeWidth),
                )

                // Drawn after the circle so the letter sits on top of the ring.
                drawText(
                    layoutResult,
                    color = textColor,
                    topLeft = textOffset,
                )
            },
    )
}
