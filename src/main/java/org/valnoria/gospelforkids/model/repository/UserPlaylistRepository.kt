/*
 * Reads and changes user playlists and their entries in the user database, and joins entries with
 * song data from the music content repository. Most reads are flows passed straight from the DAOs.
 * The song flow instead maps each emitted entry list to the matching songs. Writes delete, rename
 * or upsert playlists and entries. Adding songs appends them after the existing entries, numbering
 * their positions from the current entry count.
 */
package org.valnoria.gospelforkids.model.repository

import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.valnoria.gospelforkids.model.db.content.music.SongEntity
import org.valnoria.gospelforkids.model.db.user.UserDatabase
import org.valnoria.gospelforkids.model.db.user.playlist.UserPlaylistEntity
import org.valnoria.gospelforkids.model.db.user.playlist.UserPlaylistEntryEntity
import org.valnoria.gospelforkids.model.value.PlaylistEntryId
import org.valnoria.gospelforkids.model.value.PlaylistId
import org.valnoria.gospelforkids.model.value.SongId
import org.valnoria.gospelforkids.model.value.Title

class UserPlaylistRepository @Inject constructor(
    val contentRepository: MusicContentRepository,
    private val userDatabase: UserDatabase,
) {
    // Read methods

    fun getUserPlaylistFlow(playlistId: PlaylistId) = userDatabase.userPlaylistDao().getUserPlaylistFlow(playlistId)

    /**
     * On each emission, all songs for the entry ids are fetched in one call, then matched back to
     * the entries so the result follows entry order.
     */
    fun getUserPlaylistSongsFlow(playListId: PlaylistId) =
        userDatabase.userPlaylistEntryDao().getUserPlaylistEntriesFlow(playListId).map { entries ->
            val songs = contentRepository.getSongs(entries.orEmpty().map { SongId(it.songId.value) })

            // Entries whose song is not returned are dropped, and a null entry list gives an empty
            // list; a song that appears in two entries appears twice.
            entries.orEmpty().mapNotNull { entry ->
                songs.find { it.id == entry.songId }
            }
        }

    fun getUserPlaylistEntriesFlow(playListId: PlaylistId) =
        userDatabase.userPlaylistEntryDao().getUserPlaylistEntriesFlow(playListId)

    /**
     * This overload selects the entries of several playlists at once.
     */
    fun getUserPlaylistEntriesFlow(playlistIds: List<PlaylistId>) =
        userDatabase.userPlaylistEntryDao().getUserPlayListEntriesFlow(playlistIds.map { it.value })

    fun getUserPlaylistsFlow() = userDatabase.userPlaylistDao().getUserPlaylistsFlow()

    // Write methods

    suspend fun deleteUserPlaylist(playlistId: PlaylistId) {
        userDatabase.userPlaylistDao().deleteUserPlaylist(playlistId)
    }

    suspend fun deleteUserPlaylistEntries(playlistEntries: ArrayList<UserPlaylistEntryEntity>) {
        userDatabase.userPlaylistEntryDao().delete(*playlistEntries.toTypedArray())
    }

    suspend fun updateUserPlaylistTitle(
        playlistId: PlaylistId,
        name: String,
    ) {
        // The raw name is wrapped in Title with no checks here.
        userDatabase.userPlaylistDao().renamePlaylist(playlistId, Title(name))
    }

    /**
     * The songs go after the playlist's current entries, in the order given, each as a new entry
     * with a random id.
     */
    suspend fun addSongsToUserPlaylist(playlistId: PlaylistId, songs: List<SongEntity>) {
        // Only the first emission is read. Positions continue from the entry count: with 3
        // existing entries, two added songs get positions 3 and 4.
        val entries = userDatabase.userPlaylistEntryDao().getUserPlaylistEntriesFlow(playlistId).first().orEmpty()
        upsertUserPlaylistEntries(
            songs.mapIndexed { index, song ->
                UserPlaylistEntryEntity(PlaylistEntryId(UUID.randomUUID().toString()), playlistId, song.id, entries.size + index)
            }
        )
    }

    suspend fun upsertPlaylist(playlist: UserPlaylistEntity) {
        userDatabase.userPlaylistDao().upsert(playlist)
    }

    suspend fun upsertUserPlaylistEntries(playlistEntries: List<UserPlaylistEntryEntity>) {
        userDatabase.userPlaylistEntryDao().upsert(*playlistEntries.toTypedArray())
    }
}
