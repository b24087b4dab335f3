/*
 * Draws a find-it picture with rounded corners over the tool background colour. When marked as
 * found, it lays a half-transparent correct-colour layer with a centred check icon on top. The
 * preview stacks the same drawable twice, once without and once with that layer.
 */
package org.valnoria.gospelforkids.ux.findit.tools

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme

@Composable
fun FindItImage(painter: Painter, showOverlay: Boolean, modifier: Modifier = Modifier) {
    // The clip sits on the outer Box, so it cuts both the image and the overlay inside it; the
    // RectangleShape backgrounds below end up rounded by it.
    Box(modifier = modifier.clip(RoundedCornerShape(8.dp))) {
        // The image alone sets the Box's size, and a null description leaves it out of
        // accessibility reading.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.background(
                AppTheme.extendedColors.toolBackgroundColor.colorContainer,
                RectangleShape
            )
        )
        // The overlay uses matchParentSize, so it takes the image's measured bounds without
        // changing how the Box is measured.
        if (showOverlay) {
            // Semi-transparent overlay with a check mark marking the image as found
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        AppTheme.extendedColors.correctBackgroundColor.colorContainer.copy(alpha = 0.5f),
                        RectangleShape
                    )
            ) {
                // With fillMaxSize, the check stretches to the whole image. Its tint is the
                // on-colour that pairs with the tool background container.
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .align(alignment = Alignment.Center),
                    tint = AppTheme.extendedColors.toolBackgroundColor.onColorContainer
                )
            }
        }
    }
}

@Preview
@Composable
private fun FindItImagePreview() {
    Surface {
        Column(
            modifier = Modifier
                .background(
                    AppTheme.extendedColors.toolBackgroundColor.colorContainer,
                    RectangleShape
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This call has showOverlay false, so the preview's top image shows the plain state.
            FindItImage(painterResource(R.drawable.preview_find_it_image), showOverlay = false)
            // The second copy shows the found state directly under the first, for side-by-side
            // comparison.
            FindItImage(painterResource(R.drawable.preview_find_it_image), showOverlay = true)
        }
    }
}
