/*
 * Draws a list section header: one line of text across the full width, inside a Surface with the
 * theme's default background. Unless the caller passes others, it uses the primary color and the
 * titleSmall style.
 */
package org.valnoria.mobile.ui.compose.material3.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * A list section header; the surface keeps list rows from showing through when it is sticky.
 */
@Composable
fun ListItemTextHeader(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    style: TextStyle = MaterialTheme.typography.titleSmall,
    padding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
) {
    // The caller's modifier goes on the Surface, so any size or placement it sets covers the
    // background as well as the text.
    Surface(modifier = modifier) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The padding comes after fillMaxWidth, so it insets the text inside the full width
            // instead of narrowing the row. The default is 16 dp at the sides and 8 dp above and
            // below.
            Text(
                text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding),
                color = color,
                style = style,
            )
        }
    }
}
