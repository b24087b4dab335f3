/*
 * Renders one coloring page as a clickable card that shows the page title. Its picture is a
 * MultiBitmapPainter built from the user's image, if there is one, and the page image, drawn on a
 * white rectangular background. A click hands the page entity back to the caller.
 */
package org.valnoria.gospelforkids.ux.coloring.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringPageEntity
import org.valnoria.gospelforkids.ui.compose.MultiBitmapPainter
import org.valnoria.gospelforkids.ui.compose.widget.AppCard

@Composable
fun ColoringPageItem(
    coloringPage: ColoringPageEntity,
    pageImage: ImageBitmap,
    userImage: ImageBitmap?,
    onItemSelected: (ColoringPageEntity) -> Unit
) {
    // The user image goes first when present and the page image always goes last, so the painter
    // gets one or two bitmaps in that order.
    val bitmaps = buildList<ImageBitmap> {
        userImage?.let(::add)
        add(pageImage)
    }

    AppCard(
        title = coloringPage.title.value,
        onClicked = { onItemSelected(coloringPage) },
        content = {
            Image(
                painter = MultiBitmapPainter(bitmaps),
                contentDescription = coloringPage.title.value,
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White, shape = RectangleShape)
            )
        }
    )
}
