/*
 * Room queries for mazes: one maze or a locale's list as flows, and a one-shot search for rows to
 * prune.
 */
package org.valnoria.gospelforkids.model.db.content.maze

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.MazeId

/**
 * Mazes are scoped by locale, and a single maze also needs mazeId.
 */
@Dao
interface MazeDao : BaseDao<MazeEntity> {
    /**
     * Emits null while no maze matches both the id and the locale.
     */
    @Query("SELECT * FROM Maze WHERE id = :mazeId AND iso3Locale = :iso3Locale")
    fun getMazeFlow(mazeId: MazeId, iso3Locale: Iso3Locale): Flow<MazeEntity?>

    @Query("SELECT * FROM Maze WHERE iso3Locale = :iso3Locale ORDER BY sort")
    fun getMazesFlow(iso3Locale: Iso3Locale): Flow<List<MazeEntity>>

    /**
     * language is compared with the iso3Locale column; rows whose id is missing from keeping are
     * returned, so an empty keeping returns every maze of that locale.
     */
    @Query("SELECT * FROM Maze WHERE iso3Locale = :language AND id NOT IN (:keeping)")
    suspend fun getOrphaned(language: Iso3Locale, keeping: List<MazeId>): List<MazeEntity>
}
