/*
 * Describes one dot-to-dot picture row, stored once per language in the DotToDot table.
 */
package org.valnoria.gospelforkids.model.db.content.dottodot

import androidx.room.Entity
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.value.DotToDotId
import org.valnoria.gospelforkids.model.value.ImageUrl
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId

/**
 * The key is id plus lang, so one id can have one row per language; upserts replace the row that
 * shares both values.
 */
@Entity(tableName = "DotToDot", primaryKeys = ["id", "lang"])
data class DotToDotEntity(
    val id: DotToDotId,

    val covenantPathCategories: List<CovenantPathCategory>,

    val imageAssetId: ImageAssetId,
    val imageHeight: Int,
    val imageUrl: ImageUrl,
    val imageWidth: Int,

    val lang: Iso3Locale,

    val sort: Int,

    val info: String,
    val title: Title,
)
