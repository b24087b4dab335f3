/*
 * Binds a ColoringPageEntity's id and iso3Locale into a DELETE that removes only the row matching
 * both values; the entity's other fields play no part.
 */
package org.valnoria.gospelforkids.model.db.content.coloring

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

internal class ColoringPageDeleteAdapter() : EntityDeleteOrUpdateAdapter<ColoringPageEntity>() {
  protected override fun createQuery(): String =
      "DELETE FROM `ColoringPage` WHERE `id` = ? AND `iso3Locale` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ColoringPageEntity) {
    statement.bindText(1, entity.id.value)
    statement.bindText(2, entity.iso3Locale.value)
  }
}
