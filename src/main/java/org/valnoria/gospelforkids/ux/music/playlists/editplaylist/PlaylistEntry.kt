/*
 * Pairs a user's playlist entry with its song so one list item carries both.
 */
package org.valnoria.gospelforkids.ux.music.playlists.editplaylist

import org.valnoria.gospelforkids.model.db.content.music.SongEntity
import org.valnoria.gospelforkids.model.db.user.playlist.UserPlaylistEntryEntity

data class PlaylistEntry(
    val userPlaylistEntry: UserPlaylistEntryEntity,
    val song: SongEntity,
) {
    /**
     * Each access reads the song again.
     */
    val songId get() = song.id
    val title get() = song.title
    val subtitle get() = song.subtitle
}
