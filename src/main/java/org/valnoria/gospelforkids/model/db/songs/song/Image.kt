/*
 * Serializable song image whose renditions text is wrapped in a new ImageRenditions on every read.
 */
package org.valnoria.gospelforkids.model.db.songs.song

import kotlinx.serialization.Serializable
import org.valnoria.mobile.image.ImageRenditions

@Serializable
data class Image(
    val renditions: String
) {
    val imageRenditions: ImageRenditions
        get() = ImageRenditions(renditions)
}
