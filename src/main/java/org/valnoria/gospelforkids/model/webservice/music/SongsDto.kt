/*
 * Groups SongDto entries with one mp3ContentUrl, and decoding requires both fields.
 */
package org.valnoria.gospelforkids.model.webservice.music

import kotlinx.serialization.Serializable

@Serializable
data class SongsDto(
    val mp3ContentUrl: String,
    val songs: List<SongDto>,
)
