package org.valnoria.gospelforkids.model.db.songs.song

import kotlinx.serialization.Serializable

/**
 * The image shown from [start] seconds into the song.
 */
@Serializable
data class ImageTransition(
    val start: Double,
    val image: Image,
)
