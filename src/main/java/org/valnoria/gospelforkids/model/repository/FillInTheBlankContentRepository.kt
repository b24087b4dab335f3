/*
 * Serves fill-in-the-blank activities for a locale through the content database's DAO. The queries
 * can narrow results to one covenant path category. Category queries build on the locale-wide flow
 * and filter its lists in memory, while removeOrphans and upsert write entities back through the
 * same DAO.
 */
package org.valnoria.gospelforkids.model.repository

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.db.content.ContentDatabase
import org.valnoria.gospelforkids.model.db.content.fillintheblanks.FillInTheBlankDao
import org.valnoria.gospelforkids.model.db.content.fillintheblanks.FillInTheBlankEntity
import org.valnoria.gospelforkids.model.value.FillInTheBlankId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.util.UserContentUtil

class FillInTheBlankContentRepository(
    contentDatabase: ContentDatabase,
    appContentUtil: AppContentUtil,
    userContentUtil: UserContentUtil,
) : ContentRepository(contentDatabase, appContentUtil, userContentUtil) {
    private val fillInTheBlankDao: FillInTheBlankDao = contentDatabase.fillInTheBlankDao()

    suspend fun getFillInTheBlank(id: FillInTheBlankId) = fillInTheBlankDao.getFillInTheBlank(id)

    // A null category returns every entry for the locale.
    fun getFillInTheBlanksFlow(iso3Locale: Iso3Locale, category: CovenantPathCategory?) =
        fillInTheBlankDao.getFillInTheBlanksFlow(iso3Locale)
            .map {
                // An entry is kept when its category list contains the given category, so an entry
                // tagged with two categories appears under both.
                category?.let { category -> it.filter { it.covenantPathCategories.contains(category) } } ?: it
            }

    fun getAvailableCovenantPathCategoriesFlow(iso3Locale: Iso3Locale) =
        getFillInTheBlanksFlow(iso3Locale, null)
            .map {
                // Merges every entry's categories and drops repeats; entries tagged [A, B] and [B,
                // C] give [A, B, C] in first-seen order.
                it.flatMap { it.covenantPathCategories }.distinct()
            }

    suspend fun hasCovenantPathActivities(iso3Locale: Iso3Locale, category: CovenantPathCategory): Boolean {
        // Reads only the first emission, so the answer reflects the data at call time.
        return getFillInTheBlanksFlow(iso3Locale, null).first()
            .any { it.covenantPathCategories.contains(category) }
    }

    suspend fun removeOrphans(
        iso3Locale: Iso3Locale,
        matchingEntities: ArrayList<FillInTheBlankEntity>,
    ) {
        // The matching entities' ids go in as keepIds, and whatever the DAO returns for this
        // locale is deleted next.
        val orphaned = fillInTheBlankDao.getOrphaned(
            iso3Locale = iso3Locale,
            keepIds = matchingEntities.map { it.id },
        )
        fillInTheBlankDao.delete(*orphaned.toTypedArray())
    }

    suspend fun upsert(matchingEntities: List<FillInTheBlankEntity>) {
        fillInTheBlankDao.upsert(*matchingEntities.toTypedArray())
    }
}
