/*
 * Stores and reads coloring pages through a Room database: writes go through an insert-or-replace
 * adapter and a delete adapter, one raw statement clears a locale, and reads select ColoringPage
 * rows by locale plus a book, an id or a list of ids. Every write runs in performSuspending as a
 * read-write transaction, every one-shot read as a read-only call outside one, and the flow read
 * reruns whenever the ColoringPage table changes. Each read prepares a statement, binds arguments
 * by 1-based position, resolves column indices by name, maps rows into ColoringPageEntity through
 * the JSON converters and value wrappers, and closes the statement in finally.
 */
package org.valnoria.gospelforkids.model.db.content.coloring

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.db.converter.CovenantPathCategoriesConverter
import org.valnoria.gospelforkids.model.db.converter.PlaylistSongsConverter
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.ColoringPageId
import org.valnoria.gospelforkids.model.value.Description
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title

@Suppress("UNCHECKED_CAST", "DEPRECATION", "ArrayInDataClass")
public class ColoringPageDao_Impl(
  __db: RoomDatabase,
) : ColoringPageDao {
  /**
   * Source of every connection used here; each method borrows one through performSuspending or
   * createFlow rather than keeping it.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfColoringPageEntity: EntityInsertAdapter<ColoringPageEntity>

  /**
   * Upsert adapter shared by both upsert overloads: a row that conflicts on a uniqueness
   * constraint replaces the stored one instead of failing the call.
   */
  private val __insertAdapterOfColoringPageEntity_1: EntityInsertAdapter<ColoringPageEntity>

  /**
   * Shared by both delete overloads; it matches rows on id and iso3Locale only, so the passed
   * entity's other fields never affect which row goes.
   */
  private val __deleteAdapterOfColoringPageEntity: EntityDeleteOrUpdateAdapter<ColoringPageEntity>

  private val __updateAdapterOfColoringPageEntity: EntityDeleteOrUpdateAdapter<ColoringPageEntity>
  /**
   * The adapters are created once per DAO instance and reused by every call.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfColoringPageEntity = ColoringPageInsertAdapter()
    this.__insertAdapterOfColoringPageEntity_1 = ColoringPageInsertOrReplaceAdapter()
    this.__deleteAdapterOfColoringPageEntity = ColoringPageDeleteAdapter()
    this.__updateAdapterOfColoringPageEntity = ColoringPageUpdateAdapter()
  }

  /**
   * Read-write transaction (isReadOnly false, inTransaction true); because the adapter replaces on
   * conflict, calling this twice with the same key leaves the second entity's values stored rather
   * than throwing.
   */
  public override suspend fun upsert(coloringPage: ColoringPageEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfColoringPageEntity_1.insert(_connection, coloringPage)
  }

  /**
   * All passed entities are deleted inside one transaction, so an exception on any of them rolls
   * back the others; entities with no matching row delete nothing.
   */
  public override suspend fun delete(vararg coloringPages: ColoringPageEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfColoringPageEntity.handleMultiple(_connection, coloringPages)
  }

  /**
   * Clears every coloring page of one locale in a single statement, leaving other locales
   * untouched; a locale with no rows is not an error.
   */
  public override suspend fun removeColoringPages(iso3Locale: Iso3Locale): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ColoringPage WHERE iso3Locale = ?"
    // use closes the statement even when binding or stepping throws.
    _connection.prepare(_sql).use { _stmt ->
      val _argIndex: Int = 1
      _stmt.bindText(_argIndex, iso3Locale.value)
      // One step executes the DELETE; the returned Boolean is ignored since a DELETE yields no
      // rows.
      _stmt.step()
    }
  }

  /**
   * Returns a cold Flow: collecting runs the query, and Room reruns it and emits a fresh list
   * after any write to ColoringPage, even one to another locale. Rows come ordered by sort, and a
   * locale with no pages emits an empty list.
   */
  public override fun getColoringPagesFlow(iso3Locale: Iso3Locale): Flow<List<ColoringPageEntity>> {
    val _sql: String = "SELECT * FROM ColoringPage WHERE iso3Locale = ? ORDER BY sort"
    // false keeps each rerun outside a transaction; the table-name array is what Room watches to
    // decide when to rerun.
    return createFlow(__db, false, arrayOf("ColoringPage")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, iso3Locale.value)
        // Column indices are looked up by name, so the mapping survives a change in SELECT *
        // column order but throws if a column is renamed or dropped.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfColoringBookId: Int = getColumnIndexOrThrow(_stmt, "coloringBookId")
        val _columnIndexOfAgeRanges: Int = getColumnIndexOrThrow(_stmt, "ageRanges")
        val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt, "covenantPathCategories")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
        val _columnIndexOfMaskAssetId: Int = getColumnIndexOrThrow(_stmt, "maskAssetId")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _result: MutableList<ColoringPageEntity> = mutableListOf()
        // Each step advances one row; the loop ends when step returns false, so an empty result
        // leaves _result empty.
        while (_stmt.step()) {
          val _item: ColoringPageEntity
          val _tmpId: ColoringPageId
          _tmpId = ColoringPageId(_stmt.getText(_columnIndexOfId))
          val _tmpColoringBookId: ColoringBookId
          _tmpColoringBookId = ColoringBookId(_stmt.getText(_columnIndexOfColoringBookId))
          // ageRanges is nullable: a NULL column stays null, and only stored text is parsed as a
          // JSON string list.
          val _tmpAgeRanges: List<String>?
          if (_stmt.isNull(_columnIndexOfAgeRanges)) {
            _tmpAgeRanges = null
          } else {
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfAgeRanges)
            _tmpAgeRanges = PlaylistSongsConverter.fromJsonToStringList(_tmp)
          }
          val _tmpCovenantPathCategories: List<CovenantPathCategory>
          // Unlike ageRanges, a NULL categories column is still passed to the converter, as null.
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCovenantPathCategories)
          }
          val _tmp_2: List<CovenantPathCategory>? = CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp_1)
          // The entity field is non-null, so if the converter returns null, error throws
          // IllegalStateException and the whole query fails instead of skipping the row.
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
          } else {
            _tmpCovenantPathCategories = _tmp_2
          }
          // description wraps the text only when the column holds a value; NULL stays null.
          val _tmpDescription: Description?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = Description(_stmt.getText(_columnIndexOfDescription))
          }
          val _tmpImageAssetId: ImageAssetId
          // Both asset ids are required and wrap their column text directly, with no NULL check.
          _tmpImageAssetId = ImageAssetId(_stmt.getText(_columnIndexOfImageAssetId))
          val _tmpMaskAssetId: ImageAssetId
          _tmpMaskAssetId = ImageAssetId(_stmt.getText(_columnIndexOfMaskAssetId))
          val _tmpSort: Int
          // sort is read as a 64-bit integer and narrowed with toInt, which keeps the low 32 bits:
          // a stored 4294967297 reads back as 1.
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpTitle: Title
          _tmpTitle = Title(_stmt.getText(_columnIndexOfTitle))
          val _tmpIso3Locale: Iso3Locale
          // The locale is read back from the row rather than reused from the argument.
          _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
          // Arguments are positional and must follow the ColoringPageEntity constructor;
          // imageAssetId and maskAssetId share a type, so swapping them would still compile.
          _item = ColoringPageEntity(_tmpId,_tmpColoringBookId,_tmpAgeRanges,_tmpCovenantPathCategories,_tmpDescription,_tmpImageAssetId,_tmpMaskAssetId,_tmpSort,_tmpTitle,_tmpIso3Locale)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even when a conversion throws mid-loop, so the statement is released before the
        // exception reaches the flow's collector.
        _stmt.close()
      }
    }
  }

  /**
   * Pages of one book in one locale, ordered by sort; read-only and outside a transaction,
   * returning an empty list when nothing matches. Unlike the flow, this reads once and does not
   * follow later writes.
   */
  public override suspend fun getColoringPages(coloringBookId: ColoringBookId,
      iso3Locale: Iso3Locale): List<ColoringPageEntity> {
    val _sql: String = "SELECT * FROM ColoringPage WHERE coloringBookId = ? AND iso3Locale = ? ORDER BY sort"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments bind in placeholder order: the book id at 1, the locale at 2.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, coloringBookId.value)
        _argIndex = 2
        _stmt.bindText(_argIndex, iso3Locale.value)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfColoringBookId: Int = getColumnIndexOrThrow(_stmt, "coloringBookId")
        val _columnIndexOfAgeRanges: Int = getColumnIndexOrThrow(_stmt, "ageRanges")
        val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt, "covenantPathCategories")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
        val _columnIndexOfMaskAssetId: Int = getColumnIndexOrThrow(_stmt, "maskAssetId")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _result: MutableList<ColoringPageEntity> = mutableListOf()
        // Rows arrive already ordered by sort, and the list keeps that order.
        while (_stmt.step()) {
          val _item: ColoringPageEntity
          val _tmpId: ColoringPageId
          _tmpId = ColoringPageId(_stmt.getText(_columnIndexOfId))
          val _tmpColoringBookId: ColoringBookId
          _tmpColoringBookId = ColoringBookId(_stmt.getText(_columnIndexOfColoringBookId))
          val _tmpAgeRanges: List<String>?
          if (_stmt.isNull(_columnIndexOfAgeRanges)) {
            _tmpAgeRanges = null
          } else {
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfAgeRanges)
            _tmpAgeRanges = PlaylistSongsConverter.fromJsonToStringList(_tmp)
          }
          val _tmpCovenantPathCategories: List<CovenantPathCategory>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCovenantPathCategories)
          }
          val _tmp_2: List<CovenantPathCategory>? = CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp_1)
          // Same rule as in the flow read: a null category list from the converter fails the whole
          // call.
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
          } else {
            _tmpCovenantPathCategories = _tmp_2
          }
          val _tmpDescription: Description?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = Description(_stmt.getText(_columnIndexOfDescription))
          }
          val _tmpImageAssetId: ImageAssetId
          _tmpImageAssetId = ImageAssetId(_stmt.getText(_columnIndexOfImageAssetId))
          val _tmpMaskAssetId: ImageAssetId
          _tmpMaskAssetId = ImageAssetId(_stmt.getText(_columnIndexOfMaskAssetId))
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpTitle: Title
          _tmpTitle = Title(_stmt.getText(_columnIndexOfTitle))
          val _tmpIso3Locale: Iso3Locale
          _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
          _item = ColoringPageEntity(_tmpId,_tmpColoringBookId,_tmpAgeRanges,_tmpCovenantPathCategories,_tmpDescription,_tmpImageAssetId,_tmpMaskAssetId,_tmpSort,_tmpTitle,_tmpIso3Locale)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one page by id within a locale and returns null when none exists; only the first row
   * is read if more than one matches.
   */
  public override suspend fun getColoringPage(id: ColoringPageId, iso3Locale: Iso3Locale):
      ColoringPageEntity? {
    val _sql: String = "SELECT * FROM ColoringPage WHERE id = ? AND iso3Locale = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id.value)
        _argIndex = 2
        _stmt.bindText(_argIndex, iso3Locale.value)
        // Column lookup happens before stepping and works on an empty result, since it only
        // inspects the statement's column names.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfColoringBookId: Int = getColumnIndexOrThrow(_stmt, "coloringBookId")
        val _columnIndexOfAgeRanges: Int = getColumnIndexOrThrow(_stmt, "ageRanges")
        val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt, "covenantPathCategories")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
        val _columnIndexOfMaskAssetId: Int = getColumnIndexOrThrow(_stmt, "maskAssetId")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        // One step decides the result: true means a row is there and gets mapped, false means no
        // match and null.
        val _result: ColoringPageEntity?
        if (_stmt.step()) {
          val _tmpId: ColoringPageId
          _tmpId = ColoringPageId(_stmt.getText(_columnIndexOfId))
          val _tmpColoringBookId: ColoringBookId
          _tmpColoringBookId = ColoringBookId(_stmt.getText(_columnIndexOfColoringBookId))
          val _tmpAgeRanges: List<String>?
          if (_stmt.isNull(_columnIndexOfAgeRanges)) {
            _tmpAgeRanges = null
          } else {
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfAgeRanges)
            _tmpAgeRanges = PlaylistSongsConverter.fromJsonToStringList(_tmp)
          }
          val _tmpCovenantPathCategories: List<CovenantPathCategory>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCovenantPathCategories)
          }
          val _tmp_2: List<CovenantPathCategory>? = CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
          } else {
            _tmpCovenantPathCategories = _tmp_2
          }
          val _tmpDescription: Description?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = Description(_stmt.getText(_columnIndexOfDescription))
          }
          val _tmpImageAssetId: ImageAssetId
          _tmpImageAssetId = ImageAssetId(_stmt.getText(_columnIndexOfImageAssetId))
          val _tmpMaskAssetId: ImageAssetId
          _tmpMaskAssetId = ImageAssetId(_stmt.getText(_columnIndexOfMaskAssetId))
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpTitle: Title
          _tmpTitle = Title(_stmt.getText(_columnIndexOfTitle))
          val _tmpIso3Locale: Iso3Locale
          _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
          _result = ColoringPageEntity(_tmpId,_tmpColoringBookId,_tmpAgeRanges,_tmpCovenantPathCategories,_tmpDescription,_tmpImageAssetId,_tmpMaskAssetId,_tmpSort,_tmpTitle,_tmpIso3Locale)
        } else {
          // No matching row: the method returns null rather than throwing.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The SQL is built on each call because the IN list grows with ids.size. Results follow sort,
   * not the order of ids; ids with no stored row are simply absent, and an id listed twice still
   * yields its row once.
   */
  public override suspend fun getColoringPages(iso3Locale: Iso3Locale, ids: List<ColoringPageId>):
      List<ColoringPageEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM ColoringPage WHERE id IN (")
    val _inputSize: Int = ids.size
    // Adds one ? per id, comma-separated; for three ids the text reads id IN (?,?,?) AND
    // iso3Locale = ? ORDER BY sort.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND iso3Locale = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" ORDER BY sort")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids take positions 1 through ids.size, in list order.
        for (_item: ColoringPageId in ids) {
          _stmt.bindText(_argIndex, _item.value)
          _argIndex++
        }
        // The locale follows the last id: with three ids it binds at 4. Computing it from
        // _inputSize keeps it in step with the placeholders appended above.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, iso3Locale.value)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfColoringBookId: Int = getColumnIndexOrThrow(_stmt, "coloringBookId")
        val _columnIndexOfAgeRanges: Int = getColumnIndexOrThrow(_stmt, "ageRanges")
        val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt, "covenantPathCategories")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
        val _columnIndexOfMaskAssetId: Int = getColumnIndexOrThrow(_stmt, "maskAssetId")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _result: MutableList<ColoringPageEntity> = mutableListOf()
        // Mapping is the same as in the other reads; only the bound arguments differ.
        while (_stmt.step()) {
          val _item_1: ColoringPageEntity
          val _tmpId: ColoringPageId
          _tmpId = ColoringPageId(_stmt.getText(_columnIndexOfId))
          val _tmpColoringBookId: ColoringBookId
          _tmpColoringBookId = ColoringBookId(_stmt.getText(_columnIndexOfColoringBookId))
          val _tmpAgeRanges: List<String>?
          if (_stmt.isNull(_columnIndexOfAgeRanges)) {
            _tmpAgeRanges = null
          } else {
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfAgeRanges)
            _tmpAgeRanges = PlaylistSongsConverter.fromJsonToStringList(_tmp)
          }
          val _tmpCovenantPathCategories: List<CovenantPathCategory>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCovenantPathCategories)
          }
          val _tmp_2: List<CovenantPathCategory>? = CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
          } else {
            _tmpCovenantPathCategories = _tmp_2
          }
          val _tmpDescription: Description?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = Description(_stmt.getText(_columnIndexOfDescription))
          }
          val _tmpImageAssetId: ImageAssetId
          _tmpImageAssetId = ImageAssetId(_stmt.getText(_columnIndexOfImageAssetId))
          val _tmpMaskAssetId: ImageAssetId
          _tmpMaskAssetId = ImageAssetId(_stmt.getText(_columnIndexOfMaskAssetId))
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpTitle: Title
          _tmpTitle = Title(_stmt.getText(_columnIndexOfTitle))
          val _tmpIso3Locale: Iso3Locale
          _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
          _item_1 = ColoringPageEntity(_tmpId,_tmpColoringBookId,_tmpAgeRanges,_tmpCovenantPathCategories,_tmpDescription,_tmpImageAssetId,_tmpMaskAssetId,_tmpSort,_tmpTitle,_tmpIso3Locale)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns this locale's pages whose ids are not in ids; the SQL has no ORDER BY, so row order is
   * whatever SQLite returns. Passing every stored id of the locale gives an empty list.
   */
  public override suspend fun getMissingColoringPages(iso3Locale: Iso3Locale,
      ids: List<ColoringPageId>): List<ColoringPageEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Here the locale placeholder comes first, the reverse of the id-list query above, so binding
    // starts with the locale.
    _stringBuilder.append("SELECT * FROM ColoringPage  WHERE iso3Locale = ? AND id NOT IN (")
    val _inputSize: Int = ids.size
    // With ids empty nothing is appended and the text ends in id NOT IN ().
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, iso3Locale.value)
        // Ids start at position 2: for ids [a, b], a binds at 2 and b at 3.
        _argIndex = 2
        for (_item: ColoringPageId in ids) {
          _stmt.bindText(_argIndex, _item.value)
          _argIndex++
        }
        // Same column lookup and row mapping as getColoringPages by ids.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfColoringBookId: Int = getColumnIndexOrThrow(_stmt, "coloringBookId")
        val _columnIndexOfAgeRanges: Int = getColumnIndexOrThrow(_stmt, "ageRanges")
        val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt, "covenantPathCategories")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
        val _columnIndexOfMaskAssetId: Int = getColumnIndexOrThrow(_stmt, "maskAssetId")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _result: MutableList<ColoringPageEntity> = mutableListOf()
        // Every row of the locale outside the excluded ids lands here, so the list holds all of
        // that locale's pages when no stored id is in ids.
        while (_stmt.step()) {
          val _item_1: ColoringPageEntity
          val _tmpId: ColoringPageId
          _tmpId = ColoringPageId(_stmt.getText(_columnIndexOfId))
          val _tmpColoringBookId: ColoringBookId
          _tmpColoringBookId = ColoringBookId(_stmt.getText(_columnIndexOfColoringBookId))
          val _tmpAgeRanges: List<String>?
          if (_stmt.isNull(_columnIndexOfAgeRanges)) {
            _tmpAgeRanges = null
          } else {
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfAgeRanges)
            _tmpAgeRanges = PlaylistSongsConverter.fromJsonToStringList(_tmp)
          }
          val _tmpCovenantPathCategories: List<CovenantPathCategory>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCovenantPathCategories)
          }
          val _tmp_2: List<CovenantPathCategory>? = CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
          } else {
            _tmpCovenantPathCategories = _tmp_2
          }
          val _tmpDescription: Description?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = Description(_stmt.getText(_columnIndexOfDescription))
          }
          val _tmpImageAssetId: ImageAssetId
          _tmpImageAssetId = ImageAssetId(_stmt.getText(_columnIndexOfImageAssetId))
          val _tmpMaskAssetId: ImageAssetId
          _tmpMaskAssetId = ImageAssetId(_stmt.getText(_columnIndexOfMaskAssetId))
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpTitle: Title
          _tmpTitle = Title(_stmt.getText(_columnIndexOfTitle))
          val _tmpIso3Locale: Iso3Locale
          _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
          _item_1 = ColoringPageEntity(_tmpId,_tmpColoringBookId,_tmpAgeRanges,_tmpCovenantPathCategories,_tmpDescription,_tmpImageAssetId,_tmpMaskAssetId,_tmpSort,_tmpTitle,_tmpIso3Locale)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes all entities in one read-write transaction, each with insert-or-replace, so a failure
   * on any entity leaves none of them written.
   */
  public override suspend fun upsert(vararg entities: ColoringPageEntity) {
    // The vararg array is handed to the adapter as a whole; an empty call opens the transaction
    // and writes nothing.
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfColoringPageEntity_1.insert(_connection, entities)
    }
  }

  /**
   * Removes the single row keyed by the entity's id and iso3Locale, in its own transaction; no
   * match deletes nothing.
   */
  public override suspend fun delete(entity: ColoringPageEntity) {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfColoringPageEntity.handle(_connection, entity)
    }
  }

  public companion object
}
