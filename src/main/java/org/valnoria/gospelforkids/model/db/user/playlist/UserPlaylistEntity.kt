/*
 * Maps one UserPlaylist row, keyed by its PlaylistId, to a Playlist exposing that row's Title.
 */
package org.valnoria.gospelforkids.model.db.user.playlist

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.valnoria.gospelforkids.model.db.Playlist
import org.valnoria.gospelforkids.model.value.PlaylistId
import org.valnoria.gospelforkids.model.value.Title

@Entity(
    tableName = "UserPlaylist",
)
data class UserPlaylistEntity(
    @PrimaryKey
    val id: PlaylistId,
    override val title: Title,
) : Playlist
