/*
 * Serves locale-specific maze content from the content database's maze DAO. Category filtering and
 * category discovery both build on the DAO's locale flow, so they re-emit whenever that flow does.
 * The cleanup method first deletes each orphan's stored folder, then removes the orphan rows.
 */
package org.valnoria.gospelforkids.model.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.db.content.ContentDatabase
import org.valnoria.gospelforkids.model.db.content.maze.MazeEntity
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.MazeId
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.util.UserContentUtil

class MazeContentRepository @Inject constructor(
    contentDatabase: ContentDatabase,
    appContentUtil: AppContentUtil,
    userContentUtil: UserContentUtil,
) : ContentRepository(contentDatabase, appContentUtil, userContentUtil) {
    private val mazeDao = contentDatabase.mazeDao()

    fun getMazeFlow(mazeId: MazeId, iso3Locale: Iso3Locale): Flow<MazeEntity?> = mazeDao.getMazeFlow(mazeId, iso3Locale)

    /**
     * A null category passes the locale's list through unfiltered; otherwise only mazes whose
     * category list contains it are kept.
     */
    fun getMazesFlow(iso3Locale: Iso3Locale, category: CovenantPathCategory?) =
        mazeDao.getMazesFlow(iso3Locale).map { mazes ->
            category?.let { cat -> mazes.filter { it.covenantPathCategories.contains(cat) } } ?: mazes
        }

    /**
     * Each category appears once, in first-seen order across the mazes.
     */
    fun getAvailableCovenantPathCategoriesFlow(iso3Locale: Iso3Locale) =
        getMazesFlow(iso3Locale, null).map { mazes ->
            mazes.flatMap { it.covenantPathCategories }.distinct()
        }

    /**
     * Takes only the current emission through first(), so it answers once instead of observing
     * later changes.
     */
    suspend fun hasCovenantPathActivities(iso3Locale: Iso3Locale, category: CovenantPathCategory): Boolean =
        getMazesFlow(iso3Locale, null).first().any { it.covenantPathCategories.contains(category) }

    // Deletes the files and rows of stored mazes that are not in the given list
    suspend fun removeOrphans(iso3Locale: Iso3Locale, mazes: ArrayList<MazeEntity>) {
        val orphaned = mazeDao.getOrphaned(
            iso3Locale,
            mazes.map { it.id },
        )
        orphaned.forEach {
            // Each orphan's folder is the locale path, then "mazes", then the id's value.
            val mazeLocalePath = appContentUtil.getLocalePath(iso3Locale).resolve("mazes").resolve(it.id.value)
            appContentUtil.deleteRecursively(mazeLocalePath)
        }
        // Row deletion runs only after every folder deletion has been attempted.
        mazeDao.delete(*orphaned.toTypedArray())
    }

    suspend fun upsert(mazes: List<MazeEntity>) {
        mazeDao.upsert(*mazes.toTypedArray())
    }
}
