/*
 * Reads and maintains a locale's matching games through the content database's matching-game DAO.
 * Game lists can be narrowed to one covenant path category, and the category queries build on the
 * unfiltered list. Orphan removal clears both the games' folders on disk and their rows.
 */
package org.valnoria.gospelforkids.model.repository

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.db.content.ContentDatabase
import org.valnoria.gospelforkids.model.db.content.matchinggames.MatchingGameDao
import org.valnoria.gospelforkids.model.db.content.matchinggames.MatchingGameEntity
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.MatchingGameId
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.util.UserContentUtil

class MatchingGamesContentRepository(
    contentDatabase: ContentDatabase,
    appContentUtil: AppContentUtil,
    userContentUtil: UserContentUtil,
) : ContentRepository(contentDatabase, appContentUtil, userContentUtil) {

    private val matchingGameDao: MatchingGameDao = contentDatabase.matchingGameDao()

    fun getMatchingGameFlow(matchingGameId: MatchingGameId, iso3Locale: Iso3Locale) = matchingGameDao.getMatchingGameFlow(matchingGameId, iso3Locale)

    fun getMatchingGamesFlow(iso3Locale: Iso3Locale, category: CovenantPathCategory?) =
        matchingGameDao.getMatchingGamesFlow(iso3Locale)
            .let { flow ->
                if (category != null) {
                    // The filter runs on every emitted list, so results still follow database
                    // changes. A game tagged with several categories appears under each of them.
                    flow.map { list ->
                        list.filter { it.covenantPathCategories.contains(category) }
                    }
                } else flow
            }

    /**
     * Each category used by at least one game of the locale appears once, in first-seen order.
     */
    fun getAvailableCovenantPathCategoriesFlow(iso3Locale: Iso3Locale) =
        getMatchingGamesFlow(iso3Locale, null).map { games ->
            games.flatMap { it.covenantPathCategories }.distinct()
        }

    /**
     * Reads one snapshot through first(), suspending until the DAO flow emits.
     */
    suspend fun hasCovenantPathActivities(iso3Locale: Iso3Locale, covenantPathCategory: CovenantPathCategory) =
        getMatchingGamesFlow(iso3Locale, null).first().any { it.covenantPathCategories.contains(covenantPathCategory) }

    suspend fun upsert(list: List<MatchingGameEntity>) {
        matchingGameDao.upsert(*list.toTypedArray())
    }

    suspend fun removeOrphans(iso3Locale: Iso3Locale, list: ArrayList<MatchingGameEntity>) {
        // The IDs from the given list go to the DAO together with the locale, and whatever
        // entities it returns are treated as orphaned.
        val orphanThemes = list
            .map { it.id }
            .let { matchingGameDao.getOrphaned(iso3Locale, it) }
        orphanThemes.map { appContentUtil.getLocalePath(iso3Locale).resolve("matching").resolve(it.id.value) }.forEach { appContentUtil.deleteRecursively(it) }
        // Rows are deleted only after the folders. If a folder deletion throws, the rows stay in
        // place for a later pass.
        matchingGameDao.delete(*orphanThemes.toTypedArray())
    }

}
