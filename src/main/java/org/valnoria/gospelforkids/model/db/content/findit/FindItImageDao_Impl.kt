/*
 * Stores, replaces, deletes and watches the FindItImage rows of the find-it game. The init block
 * builds prepared statement adapters that each bind an entity's key columns and, where the
 * statement needs them, its position, radius and found flag. Each suspending write runs through
 * performSuspending on a writable connection inside a transaction. The read side builds a Flow
 * whose query Room re-runs whenever the FindItImage table changes. The found flag goes into SQLite
 * as the integer 1 or 0 and comes back as true for any nonzero value.
 */
package org.valnoria.gospelforkids.model.db.content.findit

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.value.FindItGameId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.mobile.data.ImageAssetId

@Suppress("NAME_SHADOWING", "LocalVariableName", "RemoveRedundantQualifierName", "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "LocalVariableName")
internal class FindItImageDao_Impl(__db: RoomDatabase) : FindItImageDao {
  /**
   * The database that every connection here comes from; createFlow also uses its change tracking
   * to know when FindItImage rows were written.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfFindItImageEntity: EntityInsertAdapter<FindItImageEntity>

  private val __insertAdapterOfFindItImageEntity_1: EntityInsertAdapter<FindItImageEntity>

  private val __deleteAdapterOfFindItImageEntity: EntityDeleteOrUpdateAdapter<FindItImageEntity>

  private val __updateAdapterOfFindItImageEntity: EntityDeleteOrUpdateAdapter<FindItImageEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfFindItImageEntity = object : EntityInsertAdapter<FindItImageEntity>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `FindItImage` (`findItGameId`,`imageAssetId`,`iso3Locale`,`x`,`y`,`radius`,`sort`,`found`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FindItImageEntity) {
        // If the wrapped id value is null, checkNotNull throws IllegalStateException with this
        // message, so the statement is never stepped for that entity.
        val _tmpFindItGameId: String = checkNotNull(entity.findItGameId.value) { "Cannot bind NULLABLE value 'value' of inline class 'FindItGameId' to a NOT NULL column." }
        statement.bindText(1, _tmpFindItGameId)
        val _tmpImageAssetId: String = checkNotNull(entity.imageAssetId.value) { "Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column." }
        statement.bindText(2, _tmpImageAssetId)
        val _tmpIso3Locale: String = checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." }
        statement.bindText(3, _tmpIso3Locale)
        statement.bindDouble(4, entity.x)
        statement.bindDouble(5, entity.y)
        statement.bindDouble(6, entity.radius)
        // The Int sort is widened to a long for SQLite, and the read path narrows it back with
        // toInt, so values within the Int range round-trip unchanged.
        statement.bindLong(7, entity.sort.toLong())
        // found is stored as 1 for true and 0 for false; the read path treats any nonzero value as
        // true.
        val _tmp: Int = if (entity.found) 1 else 0
        statement.bindLong(8, _tmp.toLong())
      }
    }
    // Upserts use this adapter, so a row with the same findItGameId, imageAssetId, iso3Locale and
    // sort is deleted and rewritten with every column, including found, taken from the passed
    // entity.
    this.__insertAdapterOfFindItImageEntity_1 = object : EntityInsertAdapter<FindItImageEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FindItImage` (`findItGameId`,`imageAssetId`,`iso3Locale`,`x`,`y`,`radius`,`sort`,`found`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FindItImageEntity) {
        val _tmpFindItGameId: String = checkNotNull(entity.findItGameId.value) { "Cannot bind NULLABLE value 'value' of inline class 'FindItGameId' to a NOT NULL column." }
        statement.bindText(1, _tmpFindItGameId)
        val _tmpImageAssetId: String = checkNotNull(entity.imageAssetId.value) { "Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column." }
        statement.bindText(2, _tmpImageAssetId)
        val _tmpIso3Locale: String = checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." }
        statement.bindText(3, _tmpIso3Locale)
        statement.bindDouble(4, entity.x)
        statement.bindDouble(5, entity.y)
        statement.bindDouble(6, entity.radius)
        statement.bindLong(7, entity.sort.toLong())
        val _tmp: Int = if (entity.found) 1 else 0
        statement.bindLong(8, _tmp.toLong())
      }
    }
    this.__deleteAdapterOfFindItImageEntity = object : EntityDeleteOrUpdateAdapter<FindItImageEntity>() {
      // Rows are matched on the primary key only, so coordinates and found on the passed entity
      // have no effect on what gets deleted.
      protected override fun createQuery(): String = "DELETE FROM `FindItImage` WHERE `findItGameId` = ? AND `imageAssetId` = ? AND `iso3Locale` = ? AND `sort` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FindItImageEntity) {
        val _tmpFindItGameId: String = checkNotNull(entity.findItGameId.value) { "Cannot bind NULLABLE value 'value' of inline class 'FindItGameId' to a NOT NULL column." }
        statement.bindText(1, _tmpFindItGameId)
        val _tmpImageAssetId: String = checkNotNull(entity.imageAssetId.value) { "Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column." }
        statement.bindText(2, _tmpImageAssetId)
        val _tmpIso3Locale: String = checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." }
        statement.bindText(3, _tmpIso3Locale)
        // Only the four key columns are bound, in the same order as the WHERE clause, so slot 4 is
        // sort and not x.
        statement.bindLong(4, entity.sort.toLong())
      }
    }
    this.__updateAdapterOfFindItImageEntity = object : EntityDeleteOrUpdateAdapter<FindItImageEntity>() {
      // Columns 1-8 take the new values and 9-12 match the old key, all from the same entity, so
      // this statement can never change a row's key; it only rewrites the other columns of the row
      // with that key.
      protected override fun createQuery(): String = "UPDATE OR ABORT `FindItImage` SET `findItGameId` = ?,`imageAssetId` = ?,`iso3Locale` = ?,`x` = ?,`y` = ?,`radius` = ?,`sort` = ?,`found` = ? WHERE `findItGameId` = ? AND `imageAssetId` = ? AND `iso3Locale` = ? AND `sort` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FindItImageEntity) {
        val _tmpFindItGameId: String = checkNotNull(entity.findItGameId.value) { "Cannot bind NULLABLE value 'value' of inline class 'FindItGameId' to a NOT NULL column." }
        statement.bindText(1, _tmpFindItGameId)
        val _tmpImageAssetId: String = checkNotNull(entity.imageAssetId.value) { "Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column." }
        statement.bindText(2, _tmpImageAssetId)
        val _tmpIso3Locale: String = checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." }
        statement.bindText(3, _tmpIso3Locale)
        statement.bindDouble(4, entity.x)
        statement.bindDouble(5, entity.y)
        statement.bindDouble(6, entity.radius)
        statement.bindLong(7, entity.sort.toLong())
        val _tmp: Int = if (entity.found) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        // The key values are read a second time from the same entity for slots 9 to 12, so the
        // WHERE clause always matches the values just written into slots 1, 2, 3 and 7.
        val _tmpFindItGameId_1: String = checkNotNull(entity.findItGameId.value) { "Cannot bind NULLABLE value 'value' of inline class 'FindItGameId' to a NOT NULL column." }
        statement.bindText(9, _tmpFindItGameId_1)
        val _tmpImageAssetId_1: String = checkNotNull(entity.imageAssetId.value) { "Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column." }
        statement.bindText(10, _tmpImageAssetId_1)
        val _tmpIso3Locale_1: String = checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." }
        statement.bindText(11, _tmpIso3Locale_1)
        statement.bindLong(12, entity.sort.toLong())
      }
    }
  }

  /**
   * Goes through the OR REPLACE adapter inside a write transaction, so calling it twice with the
   * same key leaves one row that holds the second call's x, y, radius and found.
   */
  public override suspend fun upsert(entity: FindItImageEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFindItImageEntity_1.insert(_connection, entity)
  }

  /**
   * All rows are written in one transaction, so an exception partway, such as a null id value in a
   * later entity, rolls back the rows already written in this call.
   */
  public override suspend fun upsert(entities: Array<out FindItImageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFindItImageEntity_1.insert(_connection, entities)
  }

  /**
   * handleMultiple binds and steps the DELETE once per entity; an entity with no matching row
   * removes nothing and raises no error, and the count it returns is dropped.
   */
  public override suspend fun delete(entities: Array<out FindItImageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFindItImageEntity.handleMultiple(_connection, entities)
  }

  /**
   * Removes every row of one game in one locale, whatever its image or sort. For example, with
   * rows for game G in eng and spa, calling this with G and eng leaves the spa rows in place.
   */
  public override suspend fun deleteFindItImages(findItGameId: FindItGameId, iso3Locale: Iso3Locale): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM FindItImage WHERE findItGameId = ? AND iso3Locale = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, findItGameId.value)
      _argIndex = 2
      _stmt.bindText(_argIndex, iso3Locale.value)
      // A single step runs the DELETE; it returns no rows, so nothing is read back.
      _stmt.step()
    }
  }

  /**
   * Each collection runs the query once and then again after every write to FindItImage, emitting
   * the whole matching list each time. That list is empty when nothing matches. The SQL has no
   * ORDER BY, so the list is not ordered by sort here.
   */
  public override fun getFindItImagesFlow(findItGameId: FindItGameId, iso3Locale: Iso3Locale): Flow<List<FindItImageEntity>> {
    val _sql: String = "SELECT * FROM FindItImage WHERE findItGameId = ? AND iso3Locale = ?"
    // The false argument means the query is not wrapped in a transaction, and the table list names
    // the only table whose changes trigger a new emission.
    return createFlow(__db, false, arrayOf("FindItImage")) { _connection ->
        _connection.prepare(_sql).use { _stmt ->
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, findItGameId.value)
          _argIndex = 2
          _stmt.bindText(_argIndex, iso3Locale.value)
          // SELECT * does not fix column positions in code, so each index is looked up by name
          // once per run; a missing column throws before any row is read.
          val _columnIndexOfFindItGameId: Int = getColumnIndexOrThrow(_stmt, "findItGameId")
          val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
          val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
          val _columnIndexOfX: Int = getColumnIndexOrThrow(_stmt, "x")
          val _columnIndexOfY: Int = getColumnIndexOrThrow(_stmt, "y")
          val _columnIndexOfRadius: Int = getColumnIndexOrThrow(_stmt, "radius")
          val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
          val _columnIndexOfFound: Int = getColumnIndexOrThrow(_stmt, "found")
          val _result: MutableList<FindItImageEntity> = mutableListOf()
          // Each true from step is one result row; the loop ends when step returns false after the
          // last row.
          while (_stmt.step()) {
            val _item: FindItImageEntity
            val _tmpFindItGameId: FindItGameId
            _tmpFindItGameId = FindItGameId(_stmt.getText(_columnIndexOfFindItGameId))
            val _tmpImageAssetId: ImageAssetId
            _tmpImageAssetId = ImageAssetId(_stmt.getText(_columnIndexOfImageAssetId))
            val _tmpIso3Locale: Iso3Locale
            _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
            val _tmpX: Double
            _tmpX = _stmt.getDouble(_columnIndexOfX)
            val _tmpY: Double
            _tmpY = _stmt.getDouble(_columnIndexOfY)
            val _tmpRadius: Double
            _tmpRadius = _stmt.getDouble(_columnIndexOfRadius)
            val _tmpSort: Int
            // The column is read as a long and narrowed with toInt, matching the widening done
            // when binding.
            _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
            val _tmpFound: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfFound).toInt()
            // For example, a stored 1 gives found true and a stored 0 gives false.
            _tmpFound = _tmp != 0
            // The arguments follow the entity constructor's order, so x, y and radius are passed
            // in that sequence.
            _item = FindItImageEntity(_tmpFindItGameId, _tmpImageAssetId, _tmpIso3Locale, _tmpX, _tmpY, _tmpRadius, _tmpSort, _tmpFound)
            _result.add(_item)
          }
          _result
        }
    }
  }

  /**
   * Matches on the four key columns only; handle's count is ignored, so deleting an entity whose
   * row is already gone completes silently.
   */
  public override suspend fun delete(entity: FindItImageEntity) {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfFindItImageEntity.handle(_connection, entity)
    }
  }

  public companion object
}
