/*
 * Serves a locale's dot-to-dots as a list or one at a time, both as flows, and finds rows to prune
 * after a content refresh.
 */
package org.valnoria.gospelforkids.model.db.content.dottodot

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.DotToDotId
import org.valnoria.gospelforkids.model.value.Iso3Locale

/**
 * Every query here takes a locale argument, alongside any id.
 */
@Dao
interface DotToDotDao : BaseDao<DotToDotEntity> {
    /**
     * The locale is matched against the lang column, not a column named iso3Locale.
     */
    @Query("SELECT * FROM DotToDot WHERE lang = :iso3Locale ORDER BY sort ASC")
    fun getDotToDotsFlow(iso3Locale: Iso3Locale): Flow<List<DotToDotEntity>>

    /**
     * Emits null while no row matches both the id and the locale.
     */
    @Query("SELECT * FROM DotToDot WHERE id = :dotToDotId AND lang = :iso3Locale ORDER BY sort ASC")
    fun getDotToDotFlow(dotToDotId: DotToDotId, iso3Locale: Iso3Locale): Flow<DotToDotEntity?>

    /**
     * Returns lang's rows whose id is missing from ids; if ids is empty, SQLite's NOT IN () is
     * true for every row, so the whole locale comes back.
     */
    @Query("SELECT * FROM DotToDot WHERE lang = :lang AND id NOT IN (:ids)")
    suspend fun getOrphaned(lang: Iso3Locale, ids: ArrayList<DotToDotId>): List<DotToDotEntity>
}
