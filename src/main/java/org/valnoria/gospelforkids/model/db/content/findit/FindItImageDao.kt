/*
 * Removes and observes the image entries of one find-it game in one locale; single-row writes come
 * from BaseDao.
 */
package org.valnoria.gospelforkids.model.db.content.findit

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.FindItGameId
import org.valnoria.gospelforkids.model.value.Iso3Locale

/**
 * Images belong to a game within a locale.
 */
@Dao
interface FindItImageDao : BaseDao<FindItImageEntity> {
    /**
     * Both keys narrow the deletion scope.
     */
    @Query("DELETE FROM FindItImage WHERE findItGameId = :findItGameId AND iso3Locale = :iso3Locale")
    suspend fun deleteFindItImages(findItGameId: FindItGameId, iso3Locale: Iso3Locale)

    /**
     * There is no ORDER BY, so rows arrive in whatever order SQLite returns them; callers that
     * need the sort order must apply it themselves.
     */
    @Query("SELECT * FROM FindItImage WHERE findItGameId = :findItGameId AND iso3Locale = :iso3Locale")
    fun getFindItImagesFlow(findItGameId: FindItGameId, iso3Locale: Iso3Locale): Flow<List<FindItImageEntity>>
}
