/*
 * Describes one `FindItGame` row: a game's content for a single locale. The id and `iso3Locale`
 * together form the key, so one game id can have one row per locale, and `sort` orders a locale's
 * games.
 */
package org.valnoria.gospelforkids.model.db.content.findit

import androidx.room.Entity
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.value.FindItGameId
import org.valnoria.gospelforkids.model.value.ImageUrl
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId

/**
 * With this composite key, an upsert of the same id and locale replaces the existing row, while an
 * abort insert fails.
 */
@Entity(tableName = "FindItGame", primaryKeys = ["id", "iso3Locale"])
public data class FindItGameEntity(
  public val id: FindItGameId,
  public val covenantPathCategories: List<CovenantPathCategory>,
  public val imageAssetId: ImageAssetId,
  public val imageHeight: Int,
  public val imageUrl: ImageUrl,
  public val imageWidth: Int,
  public val info: String,
  public val iso3Locale: Iso3Locale,
  public val sort: Int,
  public val title: Title,
)
