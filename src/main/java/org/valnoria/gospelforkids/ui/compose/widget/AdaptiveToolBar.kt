/*
 * Draws a toolbar strip around a caller-supplied list of composables, choosing a full-height
 * column or a full-width row from AppTheme.isLandscape(). Both branches paint the navigation bar
 * container colour, space items 16dp apart and centre the group. The preview renders it inside
 * PreviewTheme and a Surface on several device shapes.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.theme.PreviewTheme

// Lays the items out vertically in landscape and horizontally otherwise
@Composable
fun AdaptiveToolBar(
    items: List<@Composable () -> Unit>,
    modifier: Modifier,
) {
    if (AppTheme.isLandscape()) {
        // The background comes before the caller's modifier, so caller padding insets the items
        // while the colour still reaches the strip's edges; the preview's 8.dp padding shows this.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(NavigationBarDefaults.containerColor, RectangleShape)
                .then(modifier),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Items are invoked in list order, so the first item sits at the top here and at the
            // left in the row; an empty list still draws the coloured strip.
            items.forEach {
                it()
            }
        }
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(NavigationBarDefaults.containerColor, RectangleShape)
                .then(modifier),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            items.forEach {
                it()
            }
        }
    }
}

@PreviewLandscape
@PreviewNexus10Portrait
@PreviewNexus10Landscape
@PreviewNexus7Portrait
@PreviewNexus7Landscape
@PreviewPixel4Portrait
@PreviewPixel4Landscape
@PreviewLgFoldablePortrait
@PreviewLgFoldableLandscape
@PreviewSamsungFoldablePortrait
@PreviewSamsungFoldableLandscape
@Composable
private fun Preview(
    items: List<@Composable () -> Unit>,
) {
    PreviewTheme {
        Surface {
            // Passes 8.dp padding.
            AdaptiveToolBar(
                items = items,
                modifier = Modifier
                    .padding(8.dp)
            )
        }
    }
}
