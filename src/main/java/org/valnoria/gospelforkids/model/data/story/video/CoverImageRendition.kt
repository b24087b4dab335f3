/*
 * Carries one serializable cover image variant: its URL with width and height.
 */
package org.valnoria.gospelforkids.model.data.story.video

import kotlinx.serialization.Serializable

@Serializable
data class CoverImageRendition(
    val width: Int,
    val url: String,
    val height: Int
)
