/*
 * Supplies Compose previews with one list of sample coloring pages built from fixed values.
 */
package org.valnoria.gospelforkids.model.db.content.coloring

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.ColoringPageId
import org.valnoria.gospelforkids.model.value.Description
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId

class ColoringPagesPreviewParameter : PreviewParameterProvider<List<ColoringPageEntity>> {

    override val values: Sequence<List<ColoringPageEntity>>
        get() {
            // The half-open range 1..<5 gives i = 1, 2, 3, 4, so four pages with ids "1" to "4"
            // and titles "Coloring Page 1" to "Coloring Page 4".
            val pages = (1..<5).map { i ->
                val coloringPageId = ColoringPageId(i.toString())
                val coloringBookId = ColoringBookId("1")

                // Every page shares book "1", image asset "1", mask asset "2" and sort 0, so only
                // id and title tell them apart.
                ColoringPageEntity(
                    id = coloringPageId,
                    coloringBookId = coloringBookId,
                    ageRanges = null,
                    covenantPathCategories = emptyList(),
                    description = Description("Aenean leo ligula, porttitor eu, consequat vitae, eleifend ac, enim."),
                    imageAssetId = ImageAssetId("1"),
                    maskAssetId = ImageAssetId("2"),
                    sort = 0,
                    title = Title("Coloring Page $i"),
                    iso3Locale = Iso3Locale("eng")
                )
            }

            // A one-element sequence yields a single preview that gets all four pages at once; the
            // list is rebuilt on each read of values.
            return sequenceOf(pages)
        }
}
