/*
 * Describes a server image by id, region, size and format, builds its fetch URL from these fields,
 * and compares and hashes by all four of them.
 */
package org.valnoria.mobile.image

import org.valnoria.gospelforkids.model.webservice.serverUrl
import org.valnoria.mobile.data.ImageAssetId

/**
 * Kept as a function, so the base URL is computed on each call rather than once.
 */
internal val imgsAssetsServerImagesBaseUrl = { serverUrl("https://images.example/imgs") }

class ImageAsset(
    val imageAssetId: ImageAssetId?,
    val region: ImageAssetRegion = ImageAssetRegion.Full,
    val size: ImageAssetSize = ImageAssetSize.confinedWidth,
    val format: ImageAssetFormat = ImageAssetFormat.Png,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageAsset) return false

        if (imageAssetId != other.imageAssetId) return false
        if (region != other.region) return false
        if (size != other.size) return false
        if (format != other.format) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageAssetId?.hashCode() ?: 0
        result = 31 * result + region.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + format.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageAsset(imageAssetId=$imageAssetId, region=$region, size=$size, format=$format)"
    }

    fun toUrl(
        width: Int = 1,
        height: Int = 1,
        baseUrl: () -> String = imgsAssetsServerImagesBaseUrl,
    ): String {
        // A null or blank id gives an empty string. Otherwise the path is the base URL, the id,
        // the region extension, a size segment computed from width and height, a fixed 0, and then
        // default plus the format extension.
        return if (imageAssetId?.value.isNullOrBlank()) ""
        else "${baseUrl()}/${imageAssetId.value}/${region.extension}/${size.getValue(width, height)}/0/default.${format.extension}"
    }
}
