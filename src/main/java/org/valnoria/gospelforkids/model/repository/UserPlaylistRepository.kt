package org.valnoria.gospelforkids.model.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.map
import org.valnoria.gospelforkids.model.db.user.UserDatabase
import org.valnoria.gospelforkids.model.db.user.playlist.UserPlaylistEntity
import org.valnoria.gospelforkids.model.db.user.playlist.UserPlaylistEntryEntity
import org.valnoria.gospelforkids.model.value.PlaylistId
import org.valnoria.gospelforkids.model.value.SongId
import org.valnoria.gospelforkids.model.value.UserPlaylistEntryId

class UserPlaylistRepository @Inject constructor(
    val contentRepository: MusicContentRepository,
    private val userDatabase: UserDatabase,
) {
    // Read methods

    fun getUserPlaylistFlow(playlistId: PlaylistId) = userDatabase.userPlaylistDao().getUserPlaylistFlow(playlistId)

    /**
     * Every change to the playlist entries triggers a fresh song lookup in the content database.
     * The song list is built again each time.
     */
    fun getSongsFlow(playListId: PlaylistId) =
        userDatabase.userPlaylistEntryDao().getUserPlaylistEntriesFlow(playListId).map { entries ->
            val songs = contentRepository.getSongs(entries.map { SongId(it.songId.value) })

            // Keeps the entry order, and repeats a song for duplicate entries. An entry whose song
            // is not found in the content database is dropped, so the result can be shorter than
            // the entries.
            entries.mapNotNull { entry ->
                songs.find { it.id == entry.songId }
            }
        }

    fun getUserPlaylistEntriesFlow(playListId: PlaylistId) =
        userDatabase.userPlaylistEntryDao().getUserPlaylistEntriesFlow(playListId)

    /**
     * This overload selects entries by their own ids rather than by playlist.
     */
    fun getUserPlaylistEntriesFlow(playlistEntryIds: ArrayList<UserPlaylistEntryId>) =
        userDatabase.userPlaylistEntryDao().getUserPlayListEntriesFlow(playlistEntryIds)

    fun getUserPlaylistsFlow() = userDatabase.userPlaylistDao().getUserPlaylistsFlow()

    // Write methods

    suspend fun deleteUserPlaylist(playlistId: PlaylistId) {
        userDatabase.userPlaylistDao().deleteUserPlaylist(playlistId)
    }

    suspend fun deleteUserPlaylistEntries(playlistEntries: ArrayList<UserPlaylistEntryEntity>) {
        // The list is spread into vararg arguments, so an empty list deletes nothing.
        userDatabase.userPlaylistEntryDao().delete(*playlistEntries.toTypedArray())
    }

    suspend fun renamePlaylist(
        playlistId: PlaylistId,
        name: String,
    ) {
        userDatabase.userPlaylistDao().renamePlaylist(playlistId, name)
    }

    suspend fun upsertPlaylist(playlist: UserPlaylistEntity) {
        userDatabase.userPlaylistDao().upsert(playlist)
    }

    suspend fun upsertUserPlaylistEntries(playlistEntries: List<UserPlaylistEntryEntity>) {
        userDatabase.userPlaylistEntryDao().upsert(*playlistEntries.toTypedArray())
    }
}
