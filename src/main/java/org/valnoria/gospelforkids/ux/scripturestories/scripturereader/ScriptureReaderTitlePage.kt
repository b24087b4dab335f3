/*
 * Lays out a reader title page as a card with three layers: the page picture drawn full-size, a
 * surface-colored layer over it, and a padded column on top with a second copy of the picture
 * above the title and subtitle. The caller supplies the painter, and the landscape flag only
 * changes how the card's height is decided.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturereader

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme.colorScheme
import androidx.compose.material3.MaterialTheme.typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.widget.AdaptiveText

@Composable
fun ScriptureReaderTitlePage(
    title: String,
    subTitle: String,
    painter: Painter,
    modifier: Modifier = Modifier,
    isLandscape: Boolean = AppTheme.isLandscape(),
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(if (isLandscape) Modifier else Modifier.aspectRatio(1f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Children of this Box draw in declaration order, so the full-size image sits at the
        // bottom, the surface layer above it and the text column on top.
        Box(
            modifier = Modifier.fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painter,
                contentDescription = title,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillHeight,
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(brush = SolidColor(colorScheme.surface))
            )
            Column(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Image(
                    painter = painter,
                    contentDescription = title,
                    modifier = Modifier
                        .weight(2f)
                        .aspectRatio(16f / 9f)
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 16.dp),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start,
                ) {
                    AdaptiveText(
                        text = title,
                        maxLines = 1,
                        style = typography.headlineSmall,
                    )
                    AdaptiveText(
                        text = subTitle,
                        maxLines = 1,
                        style = typography.titleSmall,
                    )
                }
            }
        }
    }
}
