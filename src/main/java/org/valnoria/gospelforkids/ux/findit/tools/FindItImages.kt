/*
 * Draws the find-it images as one rounded, outlined, padded panel, passing each image's painter
 * and its found flag to FindItImage so found ones show an overlay. Landscape lays the images out
 * in wrapping columns and portrait in wrapping rows, each line holding at most maxItemsPerLine
 * images. A private preview feeds it one drawable for every image.
 */
package org.valnoria.gospelforkids.ux.findit.tools

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.db.content.findit.FindItImageEntity
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme

@Composable
internal fun FindItImages(
    findItImages: List<FindItImageEntity>,
    getPainter: @Composable (FindItImageEntity) -> Painter,
    modifier: Modifier = Modifier,
    maxItemsPerLine: Int,
) {
    val spacedBy = 2.dp
    val shape = RoundedCornerShape(8.dp)
    val outlineBorder = BorderStroke(width = 1.dp, color = MaterialTheme.colorScheme.outlineVariant)
    // The caller's modifier comes first, then clip, so the border and background stay inside the
    // rounded corners. The background can use RectangleShape because the clip already rounds it.
    // Padding comes last so the images sit inside the border.
    val boxModifier = modifier
        .clip(shape = shape)
        .border(width = outlineBorder.width, brush = outlineBorder.brush, shape = shape)
        .background(color = AppTheme.extendedColors.toolBackgroundColor.colorContainer, shape = RectangleShape)
        .padding(4.dp)

    // In landscape, images fill a column top to bottom and wrap to a new column after
    // maxItemsPerLine. In portrait, the same happens across rows.
    if (AppTheme.isLandscape()) {
        FlowColumn(
            modifier = boxModifier,
            horizontalArrangement = Arrangement.spacedBy(spacedBy),
            verticalArrangement = Arrangement.spacedBy(spacedBy),
            maxItemsInEachColumn = maxItemsPerLine,
        ) {
            // getPainter is composable, so it runs during composition once for each image, in list
            // order.
            findItImages.forEach { findItImage ->
                FindItImage(
                    painter = getPainter(findItImage),
                    showOverlay = findItImage.found
                )
            }
        }
    } else {
        FlowRow(
            modifier = boxModifier,
            verticalArrangement = Arrangement.spacedBy(spacedBy),
            horizontalArrangement = Arrangement.spacedBy(spacedBy),
            maxItemsInEachRow = maxItemsPerLine,
        ) {
            findItImages.forEach { findItImage ->
                FindItImage(
                    painter = getPainter(findItImage),
                    showOverlay = findItImage.found
                )
            }
        }
    }
}

@Composable
private fun Preview(findItImages: List<FindItImageEntity>) {
    Surface {
        if (AppTheme.isLandscape()) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // Half the list size per line gives two lines, for example six images become two
                // lines of three.
                FindItImages(findItImages = findItImages, getPainter = { painterResource(R.drawable.preview_find_it_image) }, maxItemsPerLine = (findItImages.size / 2))
            }
        } else {
            Column(modifier = Modifier.fillMaxHeight()) {
                FindItImages(findItImages = findItImages, getPainter = { painterResource(R.drawable.preview_find_it_image) }, maxItemsPerLine = (findItImages.size / 2))
            }
        }
    }
}
