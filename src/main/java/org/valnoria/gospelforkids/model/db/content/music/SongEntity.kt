/*
 * Holds one song's stored metadata and turns its optional image data into something a screen can
 * show. getPainter resolves a URL during composition and wraps it in a remembered Coil painter
 * with a music placeholder. imageAssetOrRendition instead returns the raw image model for callers
 * to load themselves. Both prefer the thumbnail asset id over the rendition string.
 */
package org.valnoria.gospelforkids.model.db.content.music

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import org.valnoria.gospelforkids.Constants
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.SongType
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.SongId
import org.valnoria.gospelforkids.model.value.SongUri
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.value.Url
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.image.ImageAsset
import org.valnoria.mobile.image.ImageAssetFormat
import org.valnoria.mobile.image.ImageAssetRegion
import org.valnoria.mobile.image.ImageRenditions

data class SongEntity(
    val duration: Double,
    val id: SongId,
    val title: Title,
    val type: SongType,
    val uri: SongUri,
    val url: Url,
    val iso3Locale: Iso3Locale,
    val imageRenditions: String?,

    val mp3SongContentFilename: String?,
    val mp3StartOffset: Double?,
    val subtitle: String?,
    val thumbImageAssetId: ImageAssetId?,
) {

    // Prefers a non-blank thumbnail asset, falls back to the closest 128x128 rendition
    @Composable
    fun getPainter(): AsyncImagePainter {
        // The elvis covers the whole asset chain, so a blank id falls through to the renditions.
        // With neither source, or no matching rendition, the URL is null.
        val painterUrl =
            thumbImageAssetId?.takeIf { it.value.isNotBlank() }
                ?.let { ImageAsset(it, ImageAssetRegion.Full, format = ImageAssetFormat.Png) }
                ?.toUrl(Constants.DEFAULT_LIST_IMAGE_WIDTH)
                ?: imageRenditions?.let {
                    ImageRenditions(it).getImageRendition(128, 128)?.url
                }
        return rememberAsyncImagePainter(
            model = painterUrl,
            placeholder = painterResource(R.drawable.music),
        )
    }

    /**
     * Returns an ImageAsset, an ImageRenditions or null, so callers must check the type. Unlike
     * getPainter, it does not skip a blank asset id.
     */
    fun imageAssetOrRendition(): Any? {
        // The local copy lets the compiler smart-cast the id to non-null.
        val localThumbImageAssetId = thumbImageAssetId
        return when {
            localThumbImageAssetId != null -> ImageAsset(localThumbImageAssetId)
            imageRenditions != null -> ImageRenditions(imageRenditions)
            else -> null
        }
    }
}
