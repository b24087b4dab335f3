/*
 * Reads a locale's curated playlists, one by id or all of them, as flows, and finds the ones to
 * prune; writes come from BaseDao.
 */
package org.valnoria.gospelforkids.model.db.content.music

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.PlaylistId

@Dao
interface CuratedPlaylistDao : BaseDao<CuratedPlaylistEntity> {
    /**
     * Returns the locale's playlists whose id is missing from playlistIds; an empty list returns
     * every playlist of the locale.
     */
    @Query("SELECT * FROM CuratedPlaylist WHERE iso3Locale = :iso3Locale AND id NOT IN (:playlistIds)")
    suspend fun getOrphanedPlaylists(iso3Locale: Iso3Locale, playlistIds: List<PlaylistId>): List<CuratedPlaylistEntity>

    /**
     * The locale comes first in this signature; the flow emits null while no playlist matches.
     */
    @Query("SELECT * FROM CuratedPlaylist WHERE iso3Locale = :iso3Locale AND id = :playlistId")
    fun getPlaylistFlow(iso3Locale: Iso3Locale, playlistId: PlaylistId): Flow<CuratedPlaylistEntity?>

    /**
     * There is no ORDER BY, so the order of the emitted list is not defined.
     */
    @Query("SELECT * FROM CuratedPlaylist WHERE iso3Locale = :iso3Locale")
    fun getPlaylistsFlow(iso3Locale: Iso3Locale): Flow<List<CuratedPlaylistEntity>>
}
