package org.valnoria.gospelforkids.model.db.songs.song

import kotlinx.serialization.Serializable

/**
 * A song's timed content, one entry of the songs' content zip: when the title gives way to the
 * images, the images by start time, and the verse and syllable timings. Times are in seconds.
 */
@Serializable
data class Content(
    val titleTransitionStart: Double,
    val imageTransitions: List<ImageTransition>,
    val verses: List<VersesItem>,
    val syllables: List<SyllableItem>,
)
