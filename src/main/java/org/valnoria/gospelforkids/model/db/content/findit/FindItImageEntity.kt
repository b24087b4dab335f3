package org.valnoria.gospelforkids.model.db.content.findit

import android.graphics.PointF
import androidx.room.Entity
import kotlin.math.pow
import kotlin.math.sqrt
import org.valnoria.gospelforkids.model.value.FindItGameId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.image.ImageAsset
import org.valnoria.mobile.image.ImageAssetFormat
import org.valnoria.mobile.image.ImageAssetRegion

/**
 * Because sort is part of the key, the same image can appear more than once in one game; with
 * iso3Locale in it, each language keeps its own rows of a game.
 */
@Entity(tableName = "FindItImage", primaryKeys = ["findItGameId", "imageAssetId", "iso3Locale", "sort"])
data class FindItImageEntity(
    val findItGameId: FindItGameId,
    val imageAssetId: ImageAssetId,
    val iso3Locale: Iso3Locale,
    val x: Double,
    val y: Double,
    val radius: Double,
    val sort: Int,
    val found: Boolean,
) {
    fun getImageUrl() = ImageAsset(imageAssetId, ImageAssetRegion.Full, format = ImageAssetFormat.Png).toUrl(128)

    /**
     * A point on the edge counts as a hit. For example, with centre (10, 10) and radius 5, the
     * point (13, 14) is exactly 5 away and returns true.
     */
    fun isHit(point: PointF): Boolean =
        sqrt(
            (point.x - x).pow(2.0) + (point.y - y).pow(2.0)
        ) <= radius
}
