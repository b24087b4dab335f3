/*
 * Serves dot-to-dot activities and their coordinates for one locale from the content database.
 * Read methods return flows, and category filtering and category listing run in memory on each
 * emitted list. Writes are upserts, and removeOrphans deletes the rows that getOrphaned returns,
 * together with their image files and coordinates.
 */
package org.valnoria.gospelforkids.model.repository

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.db.content.ContentDatabase
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotCoordinateEntity
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotEntity
import org.valnoria.gospelforkids.model.value.DotToDotId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.util.UserContentUtil

/**
 * appContentUtil, used in removeOrphans, comes from ContentRepository, because these constructor
 * parameters are not stored as properties here.
 */
class DotToDotContentRepository(contentDatabase: ContentDatabase, appContentUtil: AppContentUtil, userContentUtil: UserContentUtil) :
    ContentRepository(contentDatabase, appContentUtil, userContentUtil) {

    private val dotToDotDao = contentDatabase.dotToDotDao()
    private val coordinateDao = contentDatabase.dotToDotCoordinateDao()

    fun getCoordinatesFlow(dotToDotId: DotToDotId, iso3Locale: Iso3Locale) =
        coordinateDao.getCoordinatesFlow(dotToDotId = dotToDotId, iso3Locale = iso3Locale)
    fun getDotToDotFlow(dotToDotId: DotToDotId, iso3Locale: Iso3Locale) = dotToDotDao.getDotToDotFlow(dotToDotId = dotToDotId, iso3Locale = iso3Locale)

    // A null category returns every dot-to-dot; otherwise only those tagged with that category
    fun getDotToDotsFlow(iso3Locale: Iso3Locale, category: CovenantPathCategory?) =
        dotToDotDao.getDotToDotsFlow(iso3Locale = iso3Locale).map { dotToDotEntities ->
            if (category != null) {
                // An entity tagged with several categories matches if any one of them equals the
                // requested category.
                dotToDotEntities.filter { it.covenantPathCategories.contains(category) }
            } else {
                dotToDotEntities
            }
        }

    fun getAvailableCovenantPathCategoriesFlow(iso3Locale: Iso3Locale) =
        getDotToDotsFlow(iso3Locale, null).map { dotToDotEntities ->
            val categories = mutableListOf<CovenantPathCategory>()
            // Duplicates are kept until distinct(); for example, [A, B] and [B, C] give A, B, C in
            // first-seen order, and no dot-to-dots give an empty list.
            dotToDotEntities.forEach { categories.addAll(it.covenantPathCategories) }
            categories.distinct()
        }

    /**
     * first() waits for the flow's first emission only, so the answer reflects a single snapshot
     * and does not update afterwards.
     */
    suspend fun hasCovenantPathActivities(iso3Locale: Iso3Locale, covenantPath: CovenantPathCategory) =
        getDotToDotsFlow(iso3Locale, covenantPath).first().isNotEmpty()

    suspend fun upsertDotToDots(dotToDotEntities: List<DotToDotEntity>) =
        dotToDotDao.upsert(*dotToDotEntities.toTypedArray())
    suspend fun upsertCoordinate(dotToDotCoordinateEntity: DotToDotCoordinateEntity) =
        coordinateDao.upsert(dotToDotCoordinateEntity)
    suspend fun upsertCoordinates(dotToDotCoordinateEntities: List<DotToDotCoordinateEntity>) =
        coordinateDao.upsert(*dotToDotCoordinateEntities.toTypedArray())

    suspend fun removeOrphans(iso3Locale: Iso3Locale, loadedDotToDots: ArrayList<DotToDotEntity>) {
        // The loaded entities are reduced to their ids, copied into a new ArrayList for the query.
        val orphans = dotToDotDao.getOrphaned(iso3Locale, ArrayList(loadedDotToDots.map { it.id }))

        orphans.forEach {
            val file = appContentUtil.getDotToDotImagePath(it.id, iso3Locale)
            appContentUtil.deleteRecursively(file)

            // Coordinates are read once through first() and deleted before the dot-to-dot row
            // itself.
            val coordinates = getCoordinatesFlow(it.id, iso3Locale).first()
            coordinateDao.delete(*coordinates.toTypedArray())
            dotToDotDao.delete(it)
        }
    }
}
