package org.valnoria.gospelforkids.ux.music.songdetail

import org.valnoria.mobile.image.ImageRenditions

/**
 * Wraps the renditions of the image shown, so that each new wrapper is a new value for the screen
 * even when the renditions are the same.
 */
class ImageRenditionsWrapper(
    private val id: Int = -1,
    val imageRenditions: ImageRenditions?,
    private val startTime: Double = -1.0,
)
