/*
 * A single dot stored in the DotToDotCoordinate table, identified by dotToDotId, iso3Locale and
 * sort, with a completed flag and an x,y position.
 */
package org.valnoria.gospelforkids.model.db.content.dottodot

import android.graphics.PointF
import androidx.room.Entity
import kotlin.math.pow
import kotlin.math.sqrt
import org.valnoria.gospelforkids.model.value.DotToDotId
import org.valnoria.gospelforkids.model.value.Iso3Locale

@Entity(tableName = "DotToDotCoordinate", primaryKeys = ["dotToDotId", "iso3Locale", "sort"])
data class DotToDotCoordinateEntity(
    val completed: Boolean,
    val dotToDotId: DotToDotId,
    val iso3Locale: Iso3Locale,
    val sort: Int,
    val x: Double,
    val y: Double
) {
    companion object {
        private const val HIT_RADIUS = 48
    }

    /**
     * Tests the straight-line distance to the point, with 48 as an inclusive limit. For a dot at
     * (100,100), the point (130,140) gives 50, so false; the point (100,148) gives 48, so true.
     */
    fun isHit(point: PointF): Boolean {
        val dist = sqrt((point.x - x).pow(2.0) + (point.y - y).pow(2.0))
        return dist <= HIT_RADIUS
    }
}
