/*
 * Room access to play-along songs: a one-shot prune query, a flow of a locale's songs, and a
 * single song looked up by id.
 */
package org.valnoria.gospelforkids.model.db.content.music

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.PlayAlongSongId

/**
 * Songs are scoped by locale.
 */
@Dao
interface PlayAlongSongDao : BaseDao<PlayAlongSongEntity> {
    /**
     * Songs of the locale whose id is missing from ids are returned; an empty ids returns every
     * song of that locale.
     */
    @Query("SELECT * FROM PlayAlongSong WHERE iso3Locale = :iso3Locale and id NOT IN (:ids)")
    suspend fun getOrphaned(iso3Locale: Iso3Locale, ids: List<PlayAlongSongId>): List<PlayAlongSongEntity>

    /**
     * Emits a new list each time PlayAlongSong changes; there is no ORDER BY, so the list order is
     * not defined.
     */
    @Query("SELECT * FROM PlayAlongSong WHERE iso3Locale = :iso3Locale")
    fun getPlayAlongFlow(iso3Locale: Iso3Locale): Flow<List<PlayAlongSongEntity>>

    /**
     * The single-song lookup takes only the id, with no locale scope.
     */
    @Query("SELECT * FROM PlayAlongSong WHERE id = :playAlongSongId")
    suspend fun getPlayAlongSong(playAlongSongId: PlayAlongSongId): PlayAlongSongEntity?
}
