/*
 * Serializable matching-game choice holding its description, image asset, match flag and sort
 * position, with an image URL derived from the asset.
 */
package org.valnoria.gospelforkids.model.db.content.matchinggames

import java.net.URL
import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.Description
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.image.ImageAsset
import org.valnoria.mobile.image.ImageAssetFormat
import org.valnoria.mobile.image.ImageAssetRegion

@Serializable
data class Choice(
    val description: Description,
    val imageAssetId: ImageAssetId,
    val isMatch: Boolean,
    val sort: Int
) {

    /**
     * Rebuilt on every read, and not serialized because it has no backing field; java.net.URL
     * throws MalformedURLException if the string from toUrl is not a valid URL.
     */
    val imageUrl: URL
        get() = URL(
            ImageAsset(imageAssetId = imageAssetId, ImageAssetRegion.Full, format = ImageAssetFormat.Png)
                .toUrl(256)
        )
}
