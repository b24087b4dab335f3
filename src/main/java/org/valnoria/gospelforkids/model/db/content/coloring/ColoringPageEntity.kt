/*
 * Holds one coloring page row with its book, locale, sort order and asset ids, and turns the image
 * and mask asset ids into full-size PNG URLs on demand.
 */
package org.valnoria.gospelforkids.model.db.content.coloring

import java.net.URL

import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.ColoringPageId
import org.valnoria.gospelforkids.model.value.Description
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.image.ImageAsset
import org.valnoria.mobile.image.ImageAssetFormat
import org.valnoria.mobile.image.ImageAssetSize

data class ColoringPageEntity(
    val id: ColoringPageId,
    val coloringBookId: ColoringBookId,
    val ageRanges: List<String>?,
    val covenantPathCategories: List<CovenantPathCategory>,
    val description: Description?,
    val imageAssetId: ImageAssetId,
    val maskAssetId: ImageAssetId,
    val sort: Int,
    val title: Title,
    val iso3Locale: Iso3Locale,
) {
    /**
     * Takes only id, description, mask and title, and fixes the rest: book "1", image asset "1",
     * sort 0, locale "eng", no categories and null age ranges.
     */
    constructor(id: ColoringPageId, description: Description, maskAssetId: ImageAssetId, title: Title) : this(
        id = id,
        coloringBookId = ColoringBookId("1"),
        ageRanges = null,
        covenantPathCategories = emptyList(),
        description = description,
        imageAssetId = ImageAssetId("1"),
        maskAssetId = maskAssetId,
        sort = 0,
        title = title,
        iso3Locale = Iso3Locale("eng"),
    )

    /**
     * Rebuilt on every read from imageAssetId at max size as PNG; the URL constructor throws
     * MalformedURLException if toUrl() returns an unparseable string.
     */
    val imageUrl: URL
        get() = URL(ImageAsset(imageAssetId, size = ImageAssetSize.max, format = ImageAssetFormat.Png).toUrl())

    /**
     * Built the same way as imageUrl but from maskAssetId, so image and mask share size and
     * format.
     */
    val maskUrl: URL
        get() = URL(ImageAsset(maskAssetId, size = ImageAssetSize.max, format = ImageAssetFormat.Png).toUrl())
}
