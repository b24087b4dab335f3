/*
 * Builds the size segment of an image URL from a width and height: with 300 and 200,
 * confinedWidthHeight gives "!300,200", confinedWidth gives "300," and confinedHeight gives
 * ",200".
 */
package org.valnoria.mobile.image

fun interface ImageAssetSize {

    fun getValue(width: Int, height: Int): String

    companion object {
        val confinedWidth = ImageAssetSize { width, _ -> "$width," }
        val confinedHeight = ImageAssetSize { _, height -> ",$height" }
        val confinedWidthHeight = ImageAssetSize { width, height -> "!$width,$height" }
    }
}
