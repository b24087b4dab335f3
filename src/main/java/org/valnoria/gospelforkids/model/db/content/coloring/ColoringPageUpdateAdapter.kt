/*
 * Binds a ColoringPageEntity into an UPDATE that rewrites all ten columns of the row whose id and
 * iso3Locale match the entity's; with OR ABORT, a change that breaks a constraint fails the
 * statement. Positions 1 to 10 carry the new values in column order and 11 to 12 the key used by
 * WHERE.
 */
package org.valnoria.gospelforkids.model.db.content.coloring

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.db.converter.CovenantPathCategoriesConverter
import org.valnoria.gospelforkids.model.db.converter.PlaylistSongsConverter

internal class ColoringPageUpdateAdapter() : EntityDeleteOrUpdateAdapter<ColoringPageEntity>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `ColoringPage` SET `id` = ?,`coloringBookId` = ?,`ageRanges` = ?,`covenantPathCategories` = ?,`description` = ?,`imageAssetId` = ?,`maskAssetId` = ?,`sort` = ?,`title` = ?,`iso3Locale` = ? WHERE `id` = ? AND `iso3Locale` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ColoringPageEntity) {
    statement.bindText(1, entity.id.value)
    statement.bindText(2, entity.coloringBookId.value)
    val _tmp: List<String>? = entity.ageRanges
    val _tmp_1: String? = if (_tmp == null) null
    else PlaylistSongsConverter.fromStringListToJson(_tmp)
    if (_tmp_1 == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmp_1)
    }
    val _tmp_2: List<CovenantPathCategory> = entity.covenantPathCategories
    val _tmp_3: String? = CovenantPathCategoriesConverter.fromEnumListToJson(_tmp_2)
    if (_tmp_3 == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmp_3)
    }
    val _tmp_4: String? = entity.description?.value
    if (_tmp_4 == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmp_4)
    }
    statement.bindText(6, entity.imageAssetId.value)
    statement.bindText(7, entity.maskAssetId.value)
    statement.bindLong(8, entity.sort.toLong())
    statement.bindText(9, entity.title.value)
    statement.bindText(10, entity.iso3Locale.value)
    // WHERE uses the entity's current id and locale, so an entity whose key was altered updates
    // whichever row has the new key, or none.
    statement.bindText(11, entity.id.value)
    statement.bindText(12, entity.iso3Locale.value)
  }
}
