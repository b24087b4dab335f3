package org.valnoria.mobile.image

/**
 * Holds the file extension each format puts at the end of the image URL, for example "png".
 */
sealed class ImageAssetFormat(val extension: String) {
    object Png : ImageAssetFormat("png")
    object Webp : ImageAssetFormat("webp")
}
