/*
 * Draws a list item header in one of two layouts chosen by classId, and serves as a Compose lambda
 * with the (Composer, changed) signature. Branch 0 draws the text in a top-start Column, full
 * width, with padding and style. Any other classId draws a full-width Surface and fills it through
 * listItemTextHeaderContent. textPadding and style are typed Any and cast differently per branch:
 * PaddingValues and TextStyle for 0, RoundedCornerShape and List for the rest.
 */
package org.valnoria.mobile.ui.compose.material3.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

private class ListItemTextHeaderComposable(private val classId: Int, private val textPadding: Any, private val color: Color, private val text: String, private val style: Any) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = when(classId) {
            0 -> {
            // The low two bits equal to 0b10 mean the arguments are unchanged; only then, and only
            // while the composer is skipping, is drawing skipped.
            if (changed and 0b11 != 0b10 || !composer.skipping) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(textPadding as PaddingValues),
                        color = color,
                        style = style as TextStyle,
                    )
                }
            } else {
                // Skipping keeps the output from the previous composition of this group.
                composer.skipToGroupEnd()
            }

        }

            else -> {
            if (changed and 0b11 != 0b10 || !composer.skipping) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = textPadding as RoundedCornerShape,
                    color = color,
                ) {
                    listItemTextHeaderContent(text, style as List<*>)
                }
            } else {
                composer.skipToGroupEnd()
            }

        }
    }
}
