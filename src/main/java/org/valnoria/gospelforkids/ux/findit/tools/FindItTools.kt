/*
 * Draws the Find It toolbar: a clear button that calls onReset, followed by the thumbnails of the
 * hidden images. The layout follows screen orientation: in landscape both sit in a centered column
 * inside a side bar, otherwise in a centered row inside a bottom bar. The caller's modifier goes
 * on the column in landscape but on the bottom bar in portrait, where it also gets the theme
 * background color. A private preview renders it with one fixed drawable for every image.
 */
package org.valnoria.gospelforkids.ux.findit.tools

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.ToolAction
import org.valnoria.gospelforkids.model.db.content.findit.FindItImageEntity
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.widget.AppBottomAppBar
import org.valnoria.gospelforkids.ui.compose.widget.AppSideAppBar
import org.valnoria.gospelforkids.ui.compose.widget.ToolButton

/**
 * maxItemsInEachRow is passed unchanged to FindItImages as maxItemsPerLine in both layouts, and
 * its default is Int.MAX_VALUE.
 */
@Composable
fun FindItTools(
    findItImages: List<FindItImageEntity>,
    getHiddenImagePainter: @Composable (FindItImageEntity) -> Painter,
    modifier: Modifier = Modifier,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    onReset: () -> Unit,
) {
    // The orientation is read on every composition, so rotating the screen switches between the
    // side bar and the bottom bar.
    if (AppTheme.isLandscape()) {
        AppSideAppBar {
            Column(
                modifier = modifier
                    .fillMaxHeight()
                    .padding(8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ToolButton(toolAction = ToolAction.CLEAR, modifier = Modifier) {
                    onReset()
                }

                // With fill set to true, the thumbnails take all the column height left below the
                // clear button.
                FindItImages(
                    findItImages = findItImages,
                    getPainter = getHiddenImagePainter,
                    modifier = Modifier.weight(1f, true),
                    maxItemsPerLine = maxItemsInEachRow
                )
            }
        }
    } else {
        AppBottomAppBar(
            modifier = modifier.background(MaterialTheme.colorScheme.background, RectangleShape)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                ToolButton(toolAction = ToolAction.CLEAR, modifier = Modifier) {
                    onReset()
                }

                // With fill set to false, the thumbnails may use the leftover width but can stay
                // narrower, so Arrangement.Center still centers the button and images together.
                FindItImages(
                    findItImages = findItImages,
                    getPainter = getHiddenImagePainter,
                    modifier = Modifier.weight(1f, false),
                    maxItemsPerLine = maxItemsInEachRow
                )
            }
        }
    }
}

@Composable
private fun Preview(findItImages: List<FindItImageEntity>) {
    Surface {
        // The preview wraps the toolbar in a start-aligned row or a top-aligned column, matching
        // the side-bar or bottom-bar branch.
        if (AppTheme.isLandscape()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Every image shows the same preview drawable, and reset does nothing here.
                FindItTools(findItImages, { painterResource(R.drawable.preview_find_it_image) }) { }
            }
        } else {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                FindItTools(findItImages, { painterResource(R.drawable.preview_find_it_image) }) { }
            }
        }
    }
}
