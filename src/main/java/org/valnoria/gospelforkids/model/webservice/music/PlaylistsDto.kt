/*
 * Serializable wrapper decoding a required playlists field into PlaylistDto entries.
 */
package org.valnoria.gospelforkids.model.webservice.music

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistsDto(
    val playlists: List<PlaylistDto>,
) {
}
