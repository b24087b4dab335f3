/*
 * Maps DotToDotCoordinateEntity rows in the DotToDotCoordinate table, keyed by dotToDotId,
 * iso3Locale and sort, to and from the database for DotToDotCoordinateDao. The init block builds
 * the statement adapters once, and every call reuses them. Each adapter pairs a SQL string with a
 * bind routine that writes entity fields into the ? placeholders by position. The write methods
 * run an adapter through performSuspending on a connection that is not read-only, inside a
 * transaction. getCoordinatesFlow wraps a hand-bound SELECT in a Flow that queries again whenever
 * the DotToDotCoordinate table changes.
 */
package org.valnoria.gospelforkids.model.db.content.dottodot

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.value.DotToDotId
import org.valnoria.gospelforkids.model.value.Iso3Locale

@Suppress("ArrayInDataClass", "CAST_NEVER_SUCCEEDS", "REDUNDANT_PROJECTION", "RemoveExplicitTypeArguments", "SENSELESS_COMPARISON", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "REMOVAL_CANTBE_SIMPLIFIED", "RemoveRedundantQualifierName", "USELESS_CAST", "RedundantNullableReturnType")
public class DotToDotCoordinateDao_Impl(
  __db: RoomDatabase,
) : DotToDotCoordinateDao {
  /**
   * The database that every write and query runs against; it is also the source of the
   * table-change signals that getCoordinatesFlow listens to.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfDotToDotCoordinateEntity: EntityInsertAdapter<DotToDotCoordinateEntity>

  /**
   * Used by both upsert overloads; with OR REPLACE, a row that already has the same key triple is
   * swapped for the new one instead of failing the insert.
   */
  private val __insertAdapterOfDotToDotCoordinateEntity_1: EntityInsertAdapter<DotToDotCoordinateEntity>

  /**
   * Matches rows on the three primary-key columns only, so the completed, x and y values of the
   * passed entity have no effect on what gets deleted.
   */
  private val __deleteAdapterOfDotToDotCoordinateEntity: EntityDeleteOrUpdateAdapter<DotToDotCoordinateEntity>

  private val __updateAdapterOfDotToDotCoordinateEntity: EntityDeleteOrUpdateAdapter<DotToDotCoordinateEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfDotToDotCoordinateEntity = object : EntityInsertAdapter<DotToDotCoordinateEntity>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `DotToDotCoordinate` (`completed`,`dotToDotId`,`iso3Locale`,`sort`,`x`,`y`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DotToDotCoordinateEntity) {
        statement.bindLong(1, if (entity.completed) 1L else 0L)
        val _tmp: String? = entity.dotToDotId.value
        if (_tmp == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'DotToDotId' to a NOT NULL column.")
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: String? = entity.iso3Locale.value
        if (_tmp_1 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
        } else {
          statement.bindText(3, _tmp_1)
        }
        statement.bindLong(4, entity.sort.toLong())
        statement.bindDouble(5, entity.x)
        statement.bindDouble(6, entity.y)
      }
    }
    this.__insertAdapterOfDotToDotCoordinateEntity_1 = object : EntityInsertAdapter<DotToDotCoordinateEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DotToDotCoordinate` (`completed`,`dotToDotId`,`iso3Locale`,`sort`,`x`,`y`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DotToDotCoordinateEntity) {
        // Bind positions follow the column list in createQuery, from completed=1 through y=6; the
        // Boolean is stored as 1L or 0L because SQLite has no boolean type.
        statement.bindLong(1, if (entity.completed) 1L else 0L)
        // The inline class value is read as String?; a null value stops the bind with
        // IllegalStateException from error(), so the statement never runs with a missing NOT NULL
        // value.
        val _tmp: String? = entity.dotToDotId.value
        if (_tmp == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'DotToDotId' to a NOT NULL column.")
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: String? = entity.iso3Locale.value
        if (_tmp_1 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
        } else {
          statement.bindText(3, _tmp_1)
        }
        // Int is widened to Long for bindLong, and getCoordinatesFlow narrows it back with
        // toInt().
        statement.bindLong(4, entity.sort.toLong())
        statement.bindDouble(5, entity.x)
        statement.bindDouble(6, entity.y)
      }
    }
    this.__deleteAdapterOfDotToDotCoordinateEntity = object : EntityDeleteOrUpdateAdapter<DotToDotCoordinateEntity>() {
      // These WHERE columns are the entity's primaryKeys, so each entity matches at most one row.
      protected override fun createQuery(): String = "DELETE FROM `DotToDotCoordinate` WHERE `dotToDotId` = ? AND `iso3Locale` = ? AND `sort` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DotToDotCoordinateEntity) {
        // Placeholders count from 1 in WHERE order: id, then locale, then sort.
        val _tmp: String? = entity.dotToDotId.value
        if (_tmp == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'DotToDotId' to a NOT NULL column.")
        } else {
          statement.bindText(1, _tmp)
        }
        val _tmp_1: String? = entity.iso3Locale.value
        if (_tmp_1 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
        } else {
          statement.bindText(2, _tmp_1)
        }
        statement.bindLong(3, entity.sort.toLong())
      }
    }
    this.__updateAdapterOfDotToDotCoordinateEntity = object : EntityDeleteOrUpdateAdapter<DotToDotCoordinateEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `DotToDotCoordinate` SET `completed` = ?,`dotToDotId` = ?,`iso3Locale` = ?,`sort` = ?,`x` = ?,`y` = ? WHERE `dotToDotId` = ? AND `iso3Locale` = ? AND `sort` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DotToDotCoordinateEntity) {
        statement.bindLong(1, if (entity.completed) 1L else 0L)
        val _tmp: String? = entity.dotToDotId.value
        if (_tmp == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'DotToDotId' to a NOT NULL column.")
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: String? = entity.iso3Locale.value
        if (_tmp_1 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
        } else {
          statement.bindText(3, _tmp_1)
        }
        statement.bindLong(4, entity.sort.toLong())
        statement.bindDouble(5, entity.x)
        statement.bindDouble(6, entity.y)
        val _tmp_2: String? = entity.dotToDotId.value
        if (_tmp_2 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'DotToDotId' to a NOT NULL column.")
        } else {
          statement.bindText(7, _tmp_2)
        }
        val _tmp_3: String? = entity.iso3Locale.value
        if (_tmp_3 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
        } else {
          statement.bindText(8, _tmp_3)
        }
        statement.bindLong(9, entity.sort.toLong())
      }
    }
  }

  /**
   * With REPLACE, a row holding the same dotToDotId, iso3Locale and sort is removed and the new
   * row is inserted.
   */
  public override suspend fun upsert(coordinate: DotToDotCoordinateEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDotToDotCoordinateEntity_1.insert(_connection, coordinate)
  }

  /**
   * All items go in inside a single transaction, so an error partway through, such as a null
   * inline value, rolls back the whole batch.
   */
  public override suspend fun upsert(coordinate: Array<out DotToDotCoordinateEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDotToDotCoordinateEntity_1.insert(_connection, coordinate)
  }

  /**
   * handleMultiple runs the delete once per entity; a key with no row removes nothing, and an
   * empty vararg does nothing.
   */
  public override suspend fun delete(vararg coordinate: DotToDotCoordinateEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDotToDotCoordinateEntity.handleMultiple(_connection, coordinate)
  }

  public override fun getCoordinatesFlow(dotToDotId: DotToDotId, iso3Locale: Iso3Locale): Flow<List<DotToDotCoordinateEntity>> {
    // Because sort is part of the primary key, no two rows with the same id and locale share a
    // sort value, so ORDER BY sort gives a fixed dot order.
    val _sql: String = "SELECT * FROM DotToDotCoordinate WHERE dotToDotId = ? AND iso3Locale = ? ORDER BY sort"
    // The lambda runs for each emission with a freshly prepared statement; listing
    // DotToDotCoordinate means that the upserts and deletes in this class also trigger a new
    // result.
    return createFlow(__db, false, arrayOf("DotToDotCoordinate"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when binding or reading a row throws.
      try {
        val _bindIndex: Int = 1
        val _tmp: String? = dotToDotId.value
        if (_tmp == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'DotToDotId' to a NOT NULL column.")
        } else {
          _stmt.bindText(_bindIndex, _tmp)
        }
        val _bindIndex_1: Int = 2
        val _tmp_1: String? = iso3Locale.value
        if (_tmp_1 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
        } else {
          _stmt.bindText(_bindIndex_1, _tmp_1)
        }
        // Column positions are looked up by name once per run rather than once per row; a missing
        // column throws before any row is read.
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfDotToDotId: Int = getColumnIndexOrThrow(_stmt, "dotToDotId")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfX: Int = getColumnIndexOrThrow(_stmt, "x")
        val _columnIndexOfY: Int = getColumnIndexOrThrow(_stmt, "y")
        val _result: MutableList<DotToDotCoordinateEntity> = mutableListOf<DotToDotCoordinateEntity>()
        while (_stmt.step()) {
          val _item: DotToDotCoordinateEntity
          val _tmpCompleted: Boolean
          val _tmp_2: Int
          // Any nonzero stored value counts as true; for example, 1 gives true and 0 gives false.
          _tmp_2 = _stmt.getLong(_columnIndexOfCompleted).toInt()
          _tmpCompleted = _tmp_2 != 0
          val _tmpDotToDotId: DotToDotId
          _tmpDotToDotId = DotToDotId(_stmt.getText(_columnIndexOfDotToDotId))
          val _tmpIso3Locale: Iso3Locale
          _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpX: Double
          _tmpX = _stmt.getDouble(_columnIndexOfX)
          val _tmpY: Double
          _tmpY = _stmt.getDouble(_columnIndexOfY)
          // Arguments are positional, in the entity's constructor order: completed, dotToDotId,
          // iso3Locale, sort, x, y.
          _item = DotToDotCoordinateEntity(_tmpCompleted,_tmpDotToDotId,_tmpIso3Locale,_tmpSort,_tmpX,_tmpY)
          _result.add(_item)
        }
        // If no rows match, the flow emits an empty list, not null.
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Uses the same key-only delete adapter as the vararg overload; handle returns the removed-row
   * count, which is ignored here.
   */
  public override suspend fun delete(entity: DotToDotCoordinateEntity) {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfDotToDotCoordinateEntity.handle(_connection, entity)
    }
  }

  public companion object
}
