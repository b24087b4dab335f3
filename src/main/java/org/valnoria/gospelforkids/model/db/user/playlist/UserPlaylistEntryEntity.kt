/*
 * Room entity that stores one song's entry in a user playlist as a UserPlaylistEntry row, keyed by
 * entry id, with the playlist id, song id and integer position as columns.
 */
package org.valnoria.gospelforkids.model.db.user.playlist

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.valnoria.gospelforkids.model.value.PlaylistEntryId
import org.valnoria.gospelforkids.model.value.PlaylistId
import org.valnoria.gospelforkids.model.value.SongId

@Entity(tableName = "UserPlaylistEntry")
data class UserPlaylistEntryEntity(
    @PrimaryKey
    val id: PlaylistEntryId,
    val playlistId: PlaylistId,
    val songId: SongId,
    val position: Int
)
