package org.valnoria.mobile.image

/**
 * The region segment of the image URL: "full" or "square".
 */
sealed class ImageAssetRegion(val extension: String) {
    object Full : ImageAssetRegion("full")
    object Square : ImageAssetRegion("square")
}
