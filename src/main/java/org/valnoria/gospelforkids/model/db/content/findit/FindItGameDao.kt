/*
 * Room DAO for FindItGame rows; writes come from BaseDao, and the Flow reads emit again when Room
 * sees the table change.
 */
package org.valnoria.gospelforkids.model.db.content.findit

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.FindItGameId
import org.valnoria.gospelforkids.model.value.Iso3Locale

/**
 * Every lookup here is keyed by locale; single-game reads also need the game id.
 */
@Dao
interface FindItGameDao : BaseDao<FindItGameEntity> {
    /**
     * Emits null while no row has this id in this locale.
     */
    @Query("select * from FindItGame where id = :findItGameId and iso3Locale = :iso3Locale")
    fun getFindItGameFlow(findItGameId: FindItGameId, iso3Locale: Iso3Locale): Flow<FindItGameEntity?>

    /**
     * Games come ordered by their sort column, ascending.
     */
    @Query("SELECT * FROM FindItGame where iso3Locale = :iso3Locale order by sort")
    fun getFindItGamesFlow(iso3Locale: Iso3Locale): Flow<List<FindItGameEntity>>

    /**
     * Finds rows of the locale whose id is not in the given list, e.g. stored ids 1, 2 and 3 with
     * a list of 1 and 2 give row 3.
     */
    @Query("SELECT * FROM FindItGame WHERE iso3Locale = :iso3Locale AND id NOT IN (:findItGameIds)")
    suspend fun getOrphaned(iso3Locale: Iso3Locale, findItGameIds: List<FindItGameId>): List<FindItGameEntity>
}
