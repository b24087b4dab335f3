/*
 * Room DAO for MatchingGame rows; writes come from BaseDao, and the Flow reads emit again when
 * Room sees the table change.
 */
package org.valnoria.gospelforkids.model.db.content.matchinggames

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.MatchingGameId

/**
 * Lookups are keyed by locale, and single-game reads also need matchingGameId.
 */
@Dao
interface MatchingGameDao : BaseDao<MatchingGameEntity> {
    /**
     * LIMIT 1 keeps the result to one row, and the flow emits null when none matches.
     */
    @Query("SELECT * FROM MatchingGame WHERE id = :matchingGameId AND iso3Locale = :iso3Locale LIMIT 1")
    fun getMatchingGameFlow(matchingGameId: MatchingGameId, iso3Locale: Iso3Locale): Flow<MatchingGameEntity?>

    /**
     * Ordered by title text, not by a sort column.
     */
    @Query("SELECT * FROM MatchingGame WHERE iso3Locale = :iso3Locale ORDER BY title")
    fun getMatchingGamesFlow(iso3Locale: Iso3Locale): Flow<List<MatchingGameEntity>>

    /**
     * A null locale binds NULL, and iso3Locale = NULL is true for no row in SQL, so the result is
     * then empty.
     */
    @Query("SELECT * FROM MatchingGame WHERE iso3Locale = :iso3Locale AND id NOT IN (:ids)")
    suspend fun getOrphaned(iso3Locale: Iso3Locale?, ids: List<MatchingGameId?>): List<MatchingGameEntity>
}
