/*
 * Draws a clickable rounded card with a square slot for caller content above an optional centered
 * title. A theme surface color sets both the container and content colors. Inside, a padded Column
 * holds the square Box and, for a non-null title, a title row. In that row isAdaptive picks
 * AdaptiveText in a 5:1 box or a plain Text in a fixed 55dp row.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun AppCard(
    title: String?,
    isAdaptive: Boolean = true,
    onClicked: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // contentColorFor derives the matching on-color from this one value, and the disabled content
    // color is that on-color at 38% alpha.
    val color = MaterialTheme.colorScheme.surfaceContainerLow
    Card(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClicked),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = color,
            contentColor = contentColorFor(color),
            disabledContainerColor = Color.Unspecified,
            disabledContentColor = contentColorFor(color).copy(alpha = 0.38f),
        ),
        elevation = CardDefaults.cardElevation(4.dp),
    ) {
        Column(Modifier
            .padding(4.dp)
            .clip(RoundedCornerShape(16.dp))) {
            // aspectRatio(1f) after fillMaxWidth makes the slot a square whose side equals the
            // padded column width; content is aligned top-start and clipped to its rounded
            // corners.
            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(16.dp)),
                contentAlignment = Alignment.TopStart
            ) { content() }
            if (title != null) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .then(if (isAdaptive) Modifier else Modifier.height(55.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (isAdaptive) {
                        // The child takes 90% of the row width and a fifth of that as its height,
                        // e.g. a 160dp row gives a centered 144dp by 28.8dp box.
                        AdaptiveText(
                            title,
                            Modifier
                                .fillMaxWidth(0.9f)
                                .aspectRatio(5f)
                                .align(Alignment.Center),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleMedium,
                            maxLines = 2,
                            horizontalArrangement = Arrangement.Center
                        )
                    } else {
                        Text(
                            title,
                            modifier = Modifier
                                .fillMaxWidth(0.9f)
                                .align(Alignment.Center),
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }
            }
        }
    }
}
