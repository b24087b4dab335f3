/*
 * Holds one matching game's stored content for a single locale, with its choices, categories and
 * sort position, and builds the address of its grid thumbnail on demand.
 */
package org.valnoria.gospelforkids.model.db.content.matchinggames

import org.valnoria.gospelforkids.Constants
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.value.Description
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.MatchingGameId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.image.ImageAsset
import org.valnoria.mobile.image.ImageAssetFormat
import org.valnoria.mobile.image.ImageAssetRegion
import java.net.URL

/**
 * Equality and copy cover only the constructor fields. imageUrl is recomputed on each read from
 * thumbnailAssetId at the default grid width, so it never goes stale after copy but does no
 * caching.
 */
data class MatchingGameEntity(
    val id: MatchingGameId,
    val choices: List<Choice>,
    val covenantPathCategories: List<CovenantPathCategory>,
    val description: Description,
    val iso3Locale: Iso3Locale,
    val sort: Int,
    val thumbnailAssetId: ImageAssetId,
    val title: Title,
) {
    // Full-region PNG thumbnail, 256 pixels wide
    val imageUrl: URL
        get() = URL(
            ImageAsset(thumbnailAssetId, ImageAssetRegion.Full, format = ImageAssetFormat.Png)
                .toUrl(Constants.DEFAULT_GRID_IMAGE_WIDTH)
        )
}
