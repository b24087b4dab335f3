/*
 * Renders a light and dark preview of a coloring page item. It decodes two bundled asset images
 * into bitmaps and passes them with a sample page entity and an empty click handler.
 */
package org.valnoria.gospelforkids.ux.coloring.pages

import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringPageEntity
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.ColoringPageId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title

@PreviewLightDark
@Composable
private fun ColoringPageItemPreview() {
    val context = LocalContext.current
    // Each asset stream is closed by use after decoding; a missing asset makes open throw and the
    // preview fails.
    val outlineImage = context.assets.open("preview/images/preview_coloring_outline.png").use { BitmapFactory.decodeStream(it) }.asImageBitmap()
    val previewColors = context.assets.open("preview/images/preview_coloring_user.png").use { BitmapFactory.decodeStream(it) }.asImageBitmap()
    // Arguments are passed by position, so their order must match ColoringPageItem's parameter
    // order.
    ColoringPageItem(
        ColoringPageEntity(
            id = ColoringPageId("1"),
            title = Title("Title"),
            description = "Description",
            coloringBookId = ColoringBookId("1"),
            locale = Iso3Locale("eng")
        ),
        outlineImage,
        previewColors,
        { }
    )
}
