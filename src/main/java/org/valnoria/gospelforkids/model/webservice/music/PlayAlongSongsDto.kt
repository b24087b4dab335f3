/*
 * Serializable wrapper holding the list of play-along songs, each a PlayAlongSongDto.
 */
package org.valnoria.gospelforkids.model.webservice.music

import kotlinx.serialization.Serializable

@Serializable
data class PlayAlongSongsDto(
    val playAlongSongs: List<PlayAlongSongDto>,
)
