/*
 * Describes one decoded song with its timing, titles, image renditions and address strings, read
 * and written through kotlinx.serialization.
 */
package org.valnoria.gospelforkids.model.webservice.music

import kotlinx.serialization.Serializable

/**
 * Fields that default to null may be missing from the input, but the others must be present or
 * decoding fails.
 */
@Serializable
data class SongDto(
    val duration: Double,
    val id: String,
    val imageRenditions: List<ImageRenditionDto>? = null,
    val mp3SongContentFilename: String? = null,
    val mp3StartOffset: Double? = null,
    val subtitle: String? = null,
    val thumbImageAssetId: String? = null,
    val title: String,
    val type: String,
    val uri: String,
    val url: String,
)
