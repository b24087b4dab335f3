/*
 * Serializable navigation destination carrying only the id of the playlist to edit.
 */
package org.valnoria.gospelforkids.ux.music.playlists.editplaylist

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.PlaylistId
import org.valnoria.mobile.navigation.NavigationRoute

@Serializable
data class EditPlaylistRoute(
    val playlistId: PlaylistId,
) : NavigationRoute
