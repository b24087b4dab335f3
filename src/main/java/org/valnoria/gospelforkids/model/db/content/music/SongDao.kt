package org.valnoria.gospelforkids.model.db.content.music

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.SongId

@Dao
interface SongDao : BaseDao<SongEntity> {

    /**
     * Returns rows for the requested locale together with all 'ENG' rows, in one unordered list.
     */
    @Query("SELECT * FROM Song WHERE iso3Locale = :iso3Locale OR iso3Locale = 'ENG'")
    fun getSongsFlow(iso3Locale: Iso3Locale): Flow<List<SongEntity>>

    /**
     * Matches ids only among the requested locale and 'ENG'. Ids stored under other locales are
     * left out.
     */
    @Query("SELECT * FROM Song WHERE id in (:ids) AND (iso3Locale = :iso3Locale or iso3Locale = 'ENG')")
    suspend fun getSongs(iso3Locale: Iso3Locale, ids: List<SongId>): List<SongEntity>

    @Query("SELECT * FROM Song WHERE id in (:ids)")
    suspend fun getSongs(ids: List<SongId>): List<SongEntity>

    /**
     * The return type is non-null, so a missing id can never produce null here.
     */
    @Query("SELECT * FROM Song WHERE id = :songId")
    suspend fun getSong(songId: SongId): SongEntity

    /**
     * Orphans are limited to the given locale. Unlike the lookups above, there is no 'ENG'
     * fallback.
     */
    @Query("SELECT * FROM Song WHERE iso3Locale = :iso3Locale and id NOT IN (:ids)")
    suspend fun getOrphanedSongs(iso3Locale: Iso3Locale, ids: List<SongId>): List<SongEntity>
}
