/*
 * Room DAO for the UserPlaylist table. Two Flows observe either all playlists or one playlist by
 * id, and two suspending statements delete or rename a playlist by id. The other writes come from
 * BaseDao.
 */
package org.valnoria.gospelforkids.model.db.user.playlist

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.PlaylistId
import org.valnoria.gospelforkids.model.value.Title

@Dao
interface UserPlaylistDao : BaseDao<UserPlaylistEntity> {
    @Query("SELECT * FROM UserPlaylist")
    fun getUserPlaylistsFlow(): Flow<List<UserPlaylistEntity>>

    /**
     * Emits null while no playlist has that id, for example after deleteUserPlaylist removes it.
     */
    @Query("SELECT * FROM UserPlaylist WHERE id = :playlistId")
    fun getUserPlaylistFlow(playlistId: PlaylistId): Flow<UserPlaylistEntity?>

    @Query("DELETE FROM UserPlaylist WHERE id = :id")
    suspend fun deleteUserPlaylist(id: PlaylistId)

    @Query("UPDATE UserPlaylist SET title = :title WHERE id = :id")
    suspend fun renamePlaylist(id: PlaylistId, title: Title)
}
