/*
 * Reads and writes `FindItGame` rows in a Room database for `FindItGameDao`. Four statement
 * adapters are built once in `init`, and each binds an entity's fields to positional SQL
 * parameters. Write methods hand these adapters a connection through `performSuspending` as a
 * writable transaction. Read methods prepare a statement, bind the locale and ids, turn every row
 * into a `FindItGameEntity` by looking up columns by name, and close the statement in `finally`.
 * The two Flow queries go through `createFlow`, which watches the `FindItGame` table so they run
 * again after writes to it. Rows are keyed by id together with `iso3Locale`.
 */
package org.valnoria.gospelforkids.model.db.content.findit

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.db.converter.CovenantPathCategoriesConverter
import org.valnoria.gospelforkids.model.value.FindItGameId
import org.valnoria.gospelforkids.model.value.ImageUrl
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId

/**
 * Holds one database reference and four reusable adapters. In each adapter, the column list in the
 * SQL and the order of the bind calls must agree one for one, because parameters are matched only
 * by position.
 */
@Suppress("ConvertSecondaryConstructorToPrimary", "REDUNDANT_VISIBILITY_MODIFIER", "RedundantUnitReturnType", "RedundantVisibilityModifier", "removal", "RemoveRedundantBackticks", "UNCHECKED_CAST", "UNNECESSARY_NOT_NULL_ASSERTION", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "KotlinRedundantDiagnosticSuppress")
internal class FindItGameDao_Impl(
  __db: RoomDatabase,
) : FindItGameDao {
  /**
   * Shared by every method. `performSuspending` and `createFlow` take it to get a connection, and
   * for writes a transaction.
   */
  private val db: RoomDatabase

  /**
   * `INSERT OR ABORT` fails with a constraint error when a row with the same `(id, iso3Locale)`
   * already exists.
   */
  private val __insertAbortAdapterOfFindItGameEntity: EntityInsertAdapter<FindItGameEntity>

  /**
   * Both `upsert` overloads use this adapter: a row with the same `(id, iso3Locale)` is replaced
   * instead of causing an error.
   */
  private val __insertReplaceAdapterOfFindItGameEntity: EntityInsertAdapter<FindItGameEntity>

  /**
   * Matches on the composite key alone, so the entity's other fields have no effect on which row
   * is removed.
   */
  private val __deleteAdapterOfFindItGameEntity: EntityDeleteOrUpdateAdapter<FindItGameEntity>

  /**
   * Rewrites all ten columns of the row found by the entity's own id and locale.
   */
  private val __updateAdapterOfFindItGameEntity: EntityDeleteOrUpdateAdapter<FindItGameEntity>

  init {
    db = __db
    // Each `checkNotNull` on a value-class wrapper throws `IllegalStateException` when the wrapped
    // value is null. The statement is then never executed.
    __insertAbortAdapterOfFindItGameEntity = object : EntityInsertAdapter<FindItGameEntity>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `FindItGame` (`id`,`covenantPathCategories`,`imageAssetId`,`imageHeight`,`imageUrl`,`imageWidth`,`info`,`iso3Locale`,`sort`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FindItGameEntity) {
        val _data: String = checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'FindItGameId' to a NOT NULL column." }
        statement.bindText(1, _data)
        // The converter turns the category list into text. A null result is stored as SQL NULL
        // rather than failing.
        val _tmp: String? = CovenantPathCategoriesConverter.fromEnumListToJson(entity.covenantPathCategories)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _data_1: String = checkNotNull(entity.imageAssetId.value) { "Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column." }
        statement.bindText(3, _data_1)
        // Int sizes are widened with `toLong` because integers are bound through `bindLong`.
        statement.bindLong(4, entity.imageHeight.toLong())
        val _data_2: String = checkNotNull(entity.imageUrl.value) { "Cannot bind NULLABLE value 'value' of inline class 'ImageUrl' to a NOT NULL column." }
        statement.bindText(5, _data_2)
        statement.bindLong(6, entity.imageWidth.toLong())
        // `info` is a non-null plain String, so it is bound directly with no check.
        statement.bindText(7, entity.info)
        val _data_3: String = checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." }
        statement.bindText(8, _data_3)
        statement.bindLong(9, entity.sort.toLong())
        val _data_4: String = checkNotNull(entity.title.value) { "Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column." }
        statement.bindText(10, _data_4)
      }
    }
    // The binding matches the abort adapter exactly and only the conflict clause differs. A column
    // change has to be made here, in the abort adapter and in the update adapter.
    __insertReplaceAdapterOfFindItGameEntity = object : EntityInsertAdapter<FindItGameEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FindItGame` (`id`,`covenantPathCategories`,`imageAssetId`,`imageHeight`,`imageUrl`,`imageWidth`,`info`,`iso3Locale`,`sort`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FindItGameEntity) {
        val _data: String = checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'FindItGameId' to a NOT NULL column." }
        statement.bindText(1, _data)
        val _tmp: String? = CovenantPathCategoriesConverter.fromEnumListToJson(entity.covenantPathCategories)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _data_1: String = checkNotNull(entity.imageAssetId.value) { "Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column." }
        statement.bindText(3, _data_1)
        statement.bindLong(4, entity.imageHeight.toLong())
        val _data_2: String = checkNotNull(entity.imageUrl.value) { "Cannot bind NULLABLE value 'value' of inline class 'ImageUrl' to a NOT NULL column." }
        statement.bindText(5, _data_2)
        statement.bindLong(6, entity.imageWidth.toLong())
        statement.bindText(7, entity.info)
        val _data_3: String = checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." }
        statement.bindText(8, _data_3)
        statement.bindLong(9, entity.sort.toLong())
        val _data_4: String = checkNotNull(entity.title.value) { "Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column." }
        statement.bindText(10, _data_4)
      }
    }
    __deleteAdapterOfFindItGameEntity = object : EntityDeleteOrUpdateAdapter<FindItGameEntity>() {
      // Two parameters: id first, then locale, in the order of the WHERE clause.
      protected override fun createQuery(): String = "DELETE FROM `FindItGame` WHERE `id` = ? AND `iso3Locale` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FindItGameEntity) {
        val _data: String = checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'FindItGameId' to a NOT NULL column." }
        statement.bindText(1, _data)
        val _data_1: String = checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." }
        statement.bindText(2, _data_1)
      }
    }
    __updateAdapterOfFindItGameEntity = object : EntityDeleteOrUpdateAdapter<FindItGameEntity>() {
      // Parameters 1–10 carry the new values and 11–12 select the row. For an entity with id "g1"
      // and locale "eng", the row `(g1, eng)` is overwritten, and its key columns are set to the
      // same values they already had.
      protected override fun createQuery(): String = "UPDATE OR ABORT `FindItGame` SET `id` = ?,`covenantPathCategories` = ?,`imageAssetId` = ?,`imageHeight` = ?,`imageUrl` = ?,`imageWidth` = ?,`info` = ?,`iso3Locale` = ?,`sort` = ?,`title` = ? WHERE `id` = ? AND `iso3Locale` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FindItGameEntity) {
        val _data: String = checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'FindItGameId' to a NOT NULL column." }
        statement.bindText(1, _data)
        val _tmp: String? = CovenantPathCategoriesConverter.fromEnumListToJson(entity.covenantPathCategories)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _data_1: String = checkNotNull(entity.imageAssetId.value) { "Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column." }
        statement.bindText(3, _data_1)
        statement.bindLong(4, entity.imageHeight.toLong())
        val _data_2: String = checkNotNull(entity.imageUrl.value) { "Cannot bind NULLABLE value 'value' of inline class 'ImageUrl' to a NOT NULL column." }
        statement.bindText(5, _data_2)
        statement.bindLong(6, entity.imageWidth.toLong())
        statement.bindText(7, entity.info)
        val _data_3: String = checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." }
        statement.bindText(8, _data_3)
        statement.bindLong(9, entity.sort.toLong())
        val _data_4: String = checkNotNull(entity.title.value) { "Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column." }
        statement.bindText(10, _data_4)
        // The WHERE key is read from the same entity as the SET values, so `id` and `iso3Locale`
        // are bound twice.
        val _data_5: String = checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'FindItGameId' to a NOT NULL column." }
        statement.bindText(11, _data_5)
        val _data_6: String = checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." }
        statement.bindText(12, _data_6)
      }
    }
  }

  /**
   * Every entity in the array is inserted inside one write transaction.
   */
  public override suspend fun upsert(findItGameEntities: Array<out FindItGameEntity>): Unit = performSuspending(db, false, true) { _connection ->
    __insertReplaceAdapterOfFindItGameEntity.insert(_connection, findItGameEntities)
  }

  /**
   * If no row matches the key, nothing is deleted and no error is raised. The count from `handle`
   * is discarded.
   */
  public override suspend fun delete(findItGameEntity: FindItGameEntity): Unit = performSuspending(db, false, true) { _connection ->
    __deleteAdapterOfFindItGameEntity.handle(_connection, findItGameEntity)
  }

  // Games of the locale whose id is not among the given ones
  public override suspend fun getOrphaned(iso3Locale: Iso3Locale, findItGameIds: List<FindItGameId>):
      List<FindItGameEntity> {
    // The SQL is rebuilt on every call because the number of placeholders equals the number of
    // ids. For three ids it ends in "NOT IN (?,?,?)". With an empty list the parentheses stay
    // empty, which SQLite accepts, so every game of the locale is returned.
    val _sql: String = buildString {
      append("SELECT * FROM FindItGame WHERE iso3Locale = ? AND id NOT IN (")
      val _inputSize: Int = findItGameIds.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    // Runs read-only and outside a transaction.
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The locale fills parameter 1 and the ids start at 2, following the placeholder order. Ids
      // `[a, b]` go to parameters 2 and 3.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, iso3Locale.value)
      _argIndex = 2
      for (_item: FindItGameId in findItGameIds) {
        _stmt.bindText(_argIndex, _item.value)
        _argIndex++
      }
      // `finally` closes the statement even when a column lookup or row mapping throws.
      try {
        // Column positions are looked up by name once, before the loop, instead of assuming the
        // column order of `SELECT *`. A missing column throws at this point.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt, "covenantPathCategories")
        val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfInfo: Int = getColumnIndexOrThrow(_stmt, "info")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MutableList<FindItGameEntity> = mutableListOf()
        // Each `step` moves to the next row and returns false once the rows run out.
        while (_stmt.step()) {
          val _item_1: FindItGameEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCovenantPathCategories: List<CovenantPathCategory>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCovenantPathCategories)
          }
          // If the converter returns null, `checkNotNull` throws, because the entity field cannot
          // be null.
          _tmpCovenantPathCategories = checkNotNull(CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp))
          val _tmpImageAssetId: String
          _tmpImageAssetId = _stmt.getText(_columnIndexOfImageAssetId)
          val _tmpImageHeight: Int
          // Values are stored as Long and narrowed with `toInt`, which keeps only the low 32 bits.
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageWidth: Int
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          val _tmpInfo: String
          _tmpInfo = _stmt.getText(_columnIndexOfInfo)
          val _tmpIso3Locale: String
          _tmpIso3Locale = _stmt.getText(_columnIndexOfIso3Locale)
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          // Arguments are positional and must follow the declaration order of `FindItGameEntity`'s
          // constructor.
          _item_1 = FindItGameEntity(FindItGameId(_tmpId)
              ,_tmpCovenantPathCategories
              ,ImageAssetId(_tmpImageAssetId)
              ,_tmpImageHeight
              ,ImageUrl(_tmpImageUrl)
              ,_tmpImageWidth
              ,_tmpInfo
              ,Iso3Locale(_tmpIso3Locale)
              ,_tmpSort
              ,Title(_tmpTitle)
          )
          _result.add(_item_1)
        }
        // When no row matches, this is an empty list.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the locale's games as a list and emits again whenever the `FindItGame` table changes.
   */
  public override fun getFindItGamesFlow(iso3Locale: Iso3Locale): Flow<List<FindItGameEntity>> {
    // Sorted ascending by `sort`. Rows with equal `sort` values come back in no guaranteed order.
    val _sql: String = "SELECT * FROM FindItGame where iso3Locale = ? order by sort"
    // The table-name array tells `createFlow` which table's changes should trigger a new query.
    return createFlow(db, false, arrayOf("FindItGame")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, iso3Locale.value)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt, "covenantPathCategories")
        val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfInfo: Int = getColumnIndexOrThrow(_stmt, "info")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MutableList<FindItGameEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FindItGameEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCovenantPathCategories: List<CovenantPathCategory>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCovenantPathCategories)
          }
          _tmpCovenantPathCategories = checkNotNull(CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp))
          val _tmpImageAssetId: String
          _tmpImageAssetId = _stmt.getText(_columnIndexOfImageAssetId)
          val _tmpImageHeight: Int
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageWidth: Int
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          val _tmpInfo: String
          _tmpInfo = _stmt.getText(_columnIndexOfInfo)
          val _tmpIso3Locale: String
          _tmpIso3Locale = _stmt.getText(_columnIndexOfIso3Locale)
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _item = FindItGameEntity(FindItGameId(_tmpId)
              ,_tmpCovenantPathCategories
              ,ImageAssetId(_tmpImageAssetId)
              ,_tmpImageHeight
              ,ImageUrl(_tmpImageUrl)
              ,_tmpImageWidth
              ,_tmpInfo
              ,Iso3Locale(_tmpIso3Locale)
              ,_tmpSort
              ,Title(_tmpTitle)
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits null while no row has this id and locale. Because the pair is the primary key, at most
   * one row can match.
   */
  public override fun getFindItGameFlow(findItGameId: FindItGameId, iso3Locale: Iso3Locale):
      Flow<FindItGameEntity?> {
    val _sql: String = "select * from FindItGame where id = ? and iso3Locale = ?"
    return createFlow(db, false, arrayOf("FindItGame")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, findItGameId.value)
      _argIndex = 2
      _stmt.bindText(_argIndex, iso3Locale.value)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt, "covenantPathCategories")
        val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfInfo: Int = getColumnIndexOrThrow(_stmt, "info")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: FindItGameEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCovenantPathCategories: List<CovenantPathCategory>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCovenantPathCategories)
          }
          _tmpCovenantPathCategories = checkNotNull(CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp))
          val _tmpImageAssetId: String
          _tmpImageAssetId = _stmt.getText(_columnIndexOfImageAssetId)
          val _tmpImageHeight: Int
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageWidth: Int
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          val _tmpInfo: String
          _tmpInfo = _stmt.getText(_columnIndexOfInfo)
          val _tmpIso3Locale: String
          _tmpIso3Locale = _stmt.getText(_columnIndexOfIso3Locale)
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _result = FindItGameEntity(FindItGameId(_tmpId)
              ,_tmpCovenantPathCategories
              ,ImageAssetId(_tmpImageAssetId)
              ,_tmpImageHeight
              ,ImageUrl(_tmpImageUrl)
              ,_tmpImageWidth
              ,_tmpInfo
              ,Iso3Locale(_tmpIso3Locale)
              ,_tmpSort
              ,Title(_tmpTitle)
          )
        } else {
          // This null is emitted as the Flow's value when the game is absent.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Replaces any existing row with the same id and locale.
   */
  public override suspend fun upsert(entity: FindItGameEntity) {
    performSuspending(db, false, true) { _connection ->
      __insertReplaceAdapterOfFindItGameEntity.insert(_connection, entity)
    }
  }

  /**
   * `handleMultiple` runs the delete once per entity inside a single transaction. Entities without
   * a matching row are skipped.
   */
  public override suspend fun delete(vararg entities: FindItGameEntity) {
    performSuspending(db, false, true) { _connection ->
      __deleteAdapterOfFindItGameEntity.handleMultiple(_connection, entities)
    }
  }

  public companion object {
    /**
     * Returns no converter classes because `CovenantPathCategoriesConverter` is called directly by
     * name.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
