/*
 * Room DAO that observes UserPlaylistEntry rows as Flows, either for one playlist id or for
 * several ids at once. Writes come from BaseDao.
 */
package org.valnoria.gospelforkids.model.db.user.playlist

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.PlaylistId

@Dao
interface UserPlaylistEntryDao : BaseDao<UserPlaylistEntryEntity> {
    @Query("SELECT * FROM UserPlaylistEntry WHERE playlistId = :playListId")
    fun getUserPlaylistEntriesFlow(playListId: PlaylistId): Flow<List<UserPlaylistEntryEntity>?>

    /**
     * The ids are plain strings expanded into the IN list, and an empty list matches no rows.
     */
    @Query("SELECT * FROM UserPlaylistEntry WHERE playlistId in (:ids)")
    fun getUserPlayListEntriesFlow(ids: List<String>): Flow<List<UserPlaylistEntryEntity>?>
}
