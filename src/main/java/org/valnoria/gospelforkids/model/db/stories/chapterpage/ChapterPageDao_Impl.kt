/*
 * Implements ChapterPageDao on a Room database. An insert adapter writes ChapterPage rows, and
 * three suspending queries read a chapter's pages, their ids, or the table's row count. Every call
 * runs through performSuspending on the shared __db: the queries run read-only, and the insert
 * runs as a write inside a transaction. The imageRenditions column holds text that
 * ImageRenditionsConverters produces on the way in and parses on the way out, and a NULL column or
 * a null conversion passes through as null. Each prepared statement is closed in a finally block,
 * even when reading a row throws.
 */
package org.valnoria.gospelforkids.model.db.stories.chapterpage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import org.valnoria.gospelforkids.model.db.converter.ImageRenditionsConverters

public class ChapterPageDao_Impl(
  __db: RoomDatabase,
) : ChapterPageDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert call. Its query and its bind calls together
   * decide how a ChapterPage maps onto the table's eight columns.
   */
  private val __insertAdapterOfChapterPage: EntityInsertAdapter<ChapterPage>
  init {
    this.__db = __db
    this.__insertAdapterOfChapterPage = object : EntityInsertAdapter<ChapterPage>() {
      // OR REPLACE makes SQLite delete a conflicting row and write this one, instead of failing
      // the insert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ChapterPage` (`id`,`chapterId`,`uri`,`position`,`caption`,`citation`,`imageRenditions`,`audioStartTime`) VALUES (?,?,?,?,?,?,?,?)"

      // Bind indexes are 1-based and follow the column list in the query. A new column has to be
      // added in the same position in both places.
      protected override fun bind(statement: SQLiteStatement, entity: ChapterPage) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.chapterId)
        statement.bindText(3, entity.uri)
        // SQLiteStatement binds only Long and Double numbers, so position is widened here and
        // narrowed back with toInt when read. The same happens to audioStartTime, which goes
        // through Double and back to Float.
        statement.bindLong(4, entity.position.toLong())
        statement.bindText(5, entity.caption)
        statement.bindText(6, entity.citation)
        val _tmp: String? = ImageRenditionsConverters.fromImageRenditionsToString(entity.imageRenditions)
        // A null from the converter is stored as SQL NULL, not as text.
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp)
        }
        statement.bindDouble(8, entity.audioStartTime.toDouble())
      }
    }
  }

  /**
   * The two flags mean not read-only and in a transaction, so the replace happens inside a single
   * write transaction.
   */
  public override suspend fun insert(newChapterPage: ChapterPage): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChapterPage.insert(_connection, newChapterPage)
  }

  /**
   * The query has no ORDER BY, so rows come in whatever order SQLite yields them. A chapterId with
   * no pages gives an empty list.
   */
  public override suspend fun getChapterPageByChapterId(chapterId: String): List<ChapterPage> {
    val _sql: String = "SELECT * FROM ChapterPage WHERE chapterId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, chapterId)
        // Columns are looked up by name once, before stepping, so the row reads below do not
        // depend on the column order of SELECT *. A column missing from the table throws here,
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChapterId: Int = getColumnIndexOrThrow(_stmt, "chapterId")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfCaption: Int = getColumnIndexOrThrow(_stmt, "caption")
        val _columnIndexOfCitation: Int = getColumnIndexOrThrow(_stmt, "citation")
        val _columnIndexOfImageRenditions: Int = getColumnIndexOrThrow(_stmt, "imageRenditions")
        val _columnIndexOfAudioStartTime: Int = getColumnIndexOrThrow(_stmt, "audioStartTime")
        val _result: MutableList<ChapterPage> = mutableListOf()
        while (_stmt.step()) {
          // Only imageRenditions is checked for NULL, and the converter receives null for a NULL
          // column.
          val _tmp: String? = if (_stmt.isNull(_columnIndexOfImageRenditions)) null else _stmt.getText(_columnIndexOfImageRenditions)
          val _item: ChapterPage = ChapterPage(
            _stmt.getText(_columnIndexOfId),
            _stmt.getText(_columnIndexOfChapterId),
            _stmt.getText(_columnIndexOfUri),
            _stmt.getLong(_columnIndexOfPosition).toInt(),
            _stmt.getText(_columnIndexOfCaption),
            _stmt.getText(_columnIndexOfCitation),
            ImageRenditionsConverters.fromStringToImageRenditions(_tmp),
            _stmt.getDouble(_columnIndexOfAudioStartTime).toFloat()
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM ChapterPage"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) yields one row, so the else branch returning 0 only covers a statement that
        // yields no row.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllImageItemIdsByChapterId(chapterId: String): List<String> {
    // Only the id column is selected, so the loop reads it at index 0 without a name lookup.
    val _sql: String = "SELECT id FROM ChapterPage WHERE chapterId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, chapterId)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because this DAO needs no converter instances from the database; it
     * calls ImageRenditionsConverters directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
