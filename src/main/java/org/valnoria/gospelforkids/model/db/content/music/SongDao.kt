package org.valnoria.gospelforkids.model.db.content.music

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.SongId
import org.valnoria.gospelforkids.model.value.SongUri

@Dao
interface SongDao : BaseDao<SongEntity> {

    /**
     * Returns the rows of the requested locale by title, leaving out songs whose uri starts with
     * /manual/hymns.
     */
    @Query("SELECT * FROM Song WHERE iso3Locale = :iso3Locale AND CASE WHEN 1 THEN uri NOT LIKE '/manual/hymns%' ELSE 1 END ORDER BY title")
    fun getSongsFlow(iso3Locale: Iso3Locale): Flow<List<SongEntity>>

    /**
     * Matches uris only among the requested locale.
     */
    @Query("SELECT * FROM Song WHERE iso3Locale = :iso3Locale AND uri IN (:uris) ORDER BY title")
    suspend fun getSongs(iso3Locale: Iso3Locale, uris: List<SongUri>): List<SongEntity>

    @Query("SELECT * FROM Song WHERE id in (:ids)")
    suspend fun getSongs(ids: List<SongId>): List<SongEntity>

    /**
     * This returns null when no song has that id.
     */
    @Query("SELECT * FROM Song WHERE id = :id")
    suspend fun getSong(id: SongId): SongEntity?

    /**
     * Orphans are limited to the given locale.
     */
    @Query("SELECT * FROM Song WHERE iso3Locale = :iso3Locale AND uri NOT IN (:uris)")
    suspend fun getOrphanedSongs(iso3Locale: Iso3Locale, uris: List<SongUri>): List<SongEntity>
}
