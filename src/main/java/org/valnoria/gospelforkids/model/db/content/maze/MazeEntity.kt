/*
 * Holds one maze's content: ids, locale, categories, sort order, title, and a left and right pair
 * of image, text and image-placement flag. Image asset ids become PNG URLs: the left and right
 * ones at width 256, built once when the object is made, and the cover one at the grid width,
 * loaded by Coil in a composable that shows a bundled drawable on failure.
 */
package org.valnoria.gospelforkids.model.db.content.maze

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import java.net.URL
import org.valnoria.gospelforkids.Constants
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.MazeId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.image.ImageAsset
import org.valnoria.mobile.image.ImageAssetFormat

data class MazeEntity(
    val id: MazeId,
    val covenantPathCategories: List<CovenantPathCategory>,
    val coverAssetId: ImageAssetId,
    val iso3Locale: Iso3Locale,
    val leftImageAbove: Boolean,
    val leftImageAssetId: ImageAssetId,
    val leftText: String,
    val rightImageAbove: Boolean,
    val rightImageAssetId: ImageAssetId,
    val rightText: String,
    val sort: Int,
    val title: Title
) {
    /**
     * Built eagerly at construction, so every copy() rebuilds it, and java.net.URL throws if toUrl
     * returns a malformed string.
     */
    val lefImageUrl = URL(ImageAsset(leftImageAssetId, format = ImageAssetFormat.Png).toUrl(256))

    val rightImageUrl = URL(ImageAsset(rightImageAssetId, format = ImageAssetFormat.Png).toUrl(256))

    /**
     * Callable only during composition; if the cover fails to load, the painter draws
     * R.drawable.mazes instead.
     */
    @Composable
    fun getCoverPainter(): AsyncImagePainter = rememberAsyncImagePainter(
        model = ImageAsset(coverAssetId, format = ImageAssetFormat.Png).toUrl(Constants.DEFAULT_GRID_IMAGE_WIDTH),
        error = painterResource(R.drawable.mazes),
    )
}
