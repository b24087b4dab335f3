/*
 * Reads one dot-to-dot's coordinates in one locale as a Room flow, ordered by sort, which emits
 * again when the table changes. Writes come from BaseDao.
 */
package org.valnoria.gospelforkids.model.db.content.dottodot

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.DotToDotId
import org.valnoria.gospelforkids.model.value.Iso3Locale

@Dao
interface DotToDotCoordinateDao : BaseDao<DotToDotCoordinateEntity> {
    /**
     * Coordinates are selected by the dot-to-dot id and the locale together.
     */
    @Query("SELECT * FROM DotToDotCoordinate WHERE dotToDotId = :dotToDotId AND iso3Locale = :iso3Locale ORDER BY sort")
    fun getCoordinatesFlow(dotToDotId: DotToDotId, iso3Locale: Iso3Locale): Flow<List<DotToDotCoordinateEntity>>
}
