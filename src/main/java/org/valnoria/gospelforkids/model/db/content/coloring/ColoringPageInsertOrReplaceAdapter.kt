/*
 * Binds a ColoringPageEntity into INSERT OR REPLACE, which the DAO's upserts use: when the new row
 * conflicts on a uniqueness constraint SQLite deletes the stored row and inserts this one, so
 * every column is taken from the entity. Bind positions 1 to 10 follow the column list.
 */
package org.valnoria.gospelforkids.model.db.content.coloring

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.db.converter.CovenantPathCategoriesConverter
import org.valnoria.gospelforkids.model.db.converter.PlaylistSongsConverter

internal class ColoringPageInsertOrReplaceAdapter() : EntityInsertAdapter<ColoringPageEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `ColoringPage` (`id`,`coloringBookId`,`ageRanges`,`covenantPathCategories`,`description`,`imageAssetId`,`maskAssetId`,`sort`,`title`,`iso3Locale`) VALUES (?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ColoringPageEntity) {
    statement.bindText(1, entity.id.value)
    statement.bindText(2, entity.coloringBookId.value)
    // A null ageRanges binds NULL and overwrites any stored value, since the whole row is
    // replaced.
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
    // description binds its wrapped text, or NULL when absent.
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
  }
}
