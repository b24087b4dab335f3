/*
 * Gives per-locale access to find-it games and their images by wrapping two DAOs taken from the
 * content database. Game lists are exposed as flows and can be filtered in memory by covenant path
 * category. One-shot checks and cleanup read a single snapshot with first(). Orphan removal
 * deletes each orphaned game's content folder and image rows before the game row itself.
 */
package org.valnoria.gospelforkids.model.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.db.content.ContentDatabase
import org.valnoria.gospelforkids.model.db.content.findit.FindItGameEntity
import org.valnoria.gospelforkids.model.db.content.findit.FindItImageEntity
import org.valnoria.gospelforkids.model.value.FindItGameId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.util.UserContentUtil

/**
 * The appContentUtil used in removeOrphans comes from ContentRepository, since the constructor
 * parameters are only passed up to it.
 */
class FindItContentRepository(
    contentDatabase: ContentDatabase,
    appContentUtil: AppContentUtil,
    userContentUtil: UserContentUtil
) : ContentRepository(contentDatabase, appContentUtil, userContentUtil) {

    private val findItGamesDao = contentDatabase.findItGamesDao()
    private val findItImageDao = contentDatabase.findItImageDao()

    suspend fun deleteFindItImages(findItGameId: FindItGameId, iso3Locale: Iso3Locale) =
        findItImageDao.deleteFindItImages(findItGameId, iso3Locale)

    fun getFindItGameFlow(findItGameId: FindItGameId, iso3Locale: Iso3Locale) =
        findItGamesDao.getFindItGameFlow(findItGameId, iso3Locale)

    fun getFindItGamesFlow(
        iso3Locale: Iso3Locale,
        category: CovenantPathCategory?
    ): Flow<List<FindItGameEntity>> =
        findItGamesDao.getFindItGamesFlow(iso3Locale)
            .map {
                // A null category returns every game unchanged; otherwise a game with categories
                // [A, B] is kept when category is B.
                if (category != null) {
                    it.filter { findItGameEntity -> category in findItGameEntity.covenantPathCategories }
                } else it
            }

    fun getFindItImagesFlow(findItGameId: FindItGameId, iso3Locale: Iso3Locale) =
        findItImageDao.getFindItImagesFlow(findItGameId, iso3Locale)

    /**
     * Reads only the current unfiltered list once instead of observing changes, and returns false
     * when the locale has no games.
     */
    suspend fun hasCovenantPathActivities(iso3Locale: Iso3Locale, category: CovenantPathCategory) =
        getFindItGamesFlow(iso3Locale, null).first()
            .any { category in it.covenantPathCategories }

    suspend fun removeOrphans(
        iso3Locale: Iso3Locale,
        findItGames: ArrayList<FindItGameEntity>
    ) {
        // Only the ids are passed to the DAO, which decides which stored games of this locale
        // count as orphaned.
        val ids = findItGames.map { it.id }
        val orphans = findItGamesDao.getOrphaned(iso3Locale, ids)
        orphans.forEach { orphan ->
            appContentUtil.getFindItGamePath(orphan.id, iso3Locale)
                .let { appContentUtil.deleteRecursively(it) }

            // The image rows are read and deleted while the game row still exists, and the game
            // row is deleted last.
            val orphanedImages = getFindItImagesFlow(orphan.id, iso3Locale).first()
            findItImageDao.delete(*orphanedImages.toTypedArray())

            findItGamesDao.delete(orphan)
        }
    }

    /**
     * The spread turns the list into the DAO's vararg, so an empty list upserts nothing.
     */
    suspend fun upsertFindItGames(findItGameEntities: List<FindItGameEntity>) =
        findItGamesDao.upsert(*findItGameEntities.toTypedArray())

    suspend fun upsertFindItImage(findItImage: FindItImageEntity) =
        findItImageDao.upsert(findItImage)

    suspend fun upsertFindItImages(findItImages: ArrayList<FindItImageEntity>) =
        findItImageDao.upsert(*findItImages.toTypedArray())

    // Distinct categories covered by all games of the locale
    fun getAvailableCovenantPathCategoriesFlow(iso3Locale: Iso3Locale): Flow<List<CovenantPathCategory>> =
        getFindItGamesFlow(iso3Locale, null)
            .map { findItGames ->
                findItGames.fold(mutableListOf<CovenantPathCategory>()) { acc, findItGame ->
                    acc.apply {
                        // Games with [A, B] and [B] build [A, B, B], which distinct() reduces to
                        // [A, B] in first-seen order.
                        addAll(findItGame.covenantPathCategories)
                    }
                }.distinct()
            }
}
