/*
 * Serializable image rendition that pairs pixel dimensions with a URL.
 */
package org.valnoria.gospelforkids.model.webservice.music

import kotlinx.serialization.Serializable

@Serializable
data class ImageRenditionDto(
    val height: Int,
    val url: String,
    val width: Int
) {

    /**
     * Width 640 and height 480 print as 640x480,<url>.
     */
    override fun toString() = "${width}x${height},${url}"
}
