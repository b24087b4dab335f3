/*
 * Reads and writes Book rows through the database handed in. Inserts use one prepared adapter that
 * binds the seven columns in table order and turns bookType and imageRenditions into text. Each
 * read prepares a statement, binds its parameter, steps through the rows and closes the statement
 * in finally. readBook turns the current row back into a Book. Suspending calls go through
 * performSuspending. The language flow runs its query again whenever the Book table changes.
 */
package org.valnoria.gospelforkids.model.db.stories.book

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.`data`.BookType
import org.valnoria.gospelforkids.model.db.converter.BookTypeConverters
import org.valnoria.gospelforkids.model.db.converter.ImageRenditionsConverters
import org.valnoria.mobile.image.ImageRenditions

public class BookDao_Impl(
  __db: RoomDatabase,
) : BookDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBook: EntityInsertAdapter<Book>
  init {
    this.__db = __db
    // INSERT OR IGNORE leaves an existing row with the same id untouched. Inserting a changed Book
    // under a known id therefore updates nothing.
    this.__insertAdapterOfBook = object : EntityInsertAdapter<Book>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `Book` (`id`,`locale`,`uri`,`name`,`bookType`,`sortId`,`imageRenditions`) VALUES (?,?,?,?,?,?,?)"

      // Parameter numbers follow the column list in createQuery. Reordering one without the other
      // stores values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: Book) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.locale)
        statement.bindText(3, entity.uri)
        statement.bindText(4, entity.name)
        val _tmp: String = BookTypeConverters.fromBookTypeToString(entity.bookType)
        statement.bindText(5, _tmp)
        statement.bindLong(6, entity.sortId.toLong())
        // A null from the converter is bound as SQL NULL, which only this column allows.
        val _tmp_1: String? = ImageRenditionsConverters.fromImageRenditionsToString(entity.imageRenditions)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_1)
        }
      }
    }
  }

  /**
   * Runs as a write inside a transaction. The result is the SQLite rowid of the row, which is
   * separate from the text id.
   */
  public override suspend fun insert(book: Book): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfBook.insertAndReturnId(_connection, book)
    _result
  }

  public override suspend fun getBookByBookId(bookId: String): Book? {
    val _sql: String = "SELECT * FROM Book WHERE id = ?"
    // The flags mark this as a read-only call outside a transaction. Only the first matching row
    // is read, and no row gives null.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, bookId)
        val _result: Book?
        if (_stmt.step()) {
          _result = readBook(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllBooksByLanguageFlow(isoLanguage: String): Flow<List<Book>> {
    val _sql: String = "SELECT * FROM Book WHERE locale = ?"
    // Emits the whole list again each time the Book table is invalidated. There is no ORDER BY, so
    // the order of books is whatever SQLite returns.
    return createFlow(__db, false, arrayOf("Book")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, isoLanguage)
        val _result: MutableList<Book> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readBook(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllBookLanguages(): List<String> {
    // SQLite ignores case in table names, so BOOK names the Book table. DISTINCT lists each locale
    // once, and an empty table gives an empty list.
    val _sql: String = "SELECT DISTINCT locale from BOOK"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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

  /**
   * The statement must already be positioned on a row. Columns are found by name on every call, so
   * the column order of SELECT * does not matter, and a missing column throws.
   */
  private fun readBook(_stmt: SQLiteStatement): Book {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
    val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfBookType: Int = getColumnIndexOrThrow(_stmt, "bookType")
    val _columnIndexOfSortId: Int = getColumnIndexOrThrow(_stmt, "sortId")
    val _columnIndexOfImageRenditions: Int = getColumnIndexOrThrow(_stmt, "imageRenditions")
    val _tmpBookType: BookType
    val _tmp: String? = if (_stmt.isNull(_columnIndexOfBookType)) null else _stmt.getText(_columnIndexOfBookType)
    val _tmp_1: BookType? = BookTypeConverters.fromStringToBookType(_tmp)
    // If the converter yields no BookType, the read fails with an error instead of returning a
    // Book.
    if (_tmp_1 == null) {
      error("Expected NON-NULL 'org.valnoria.gospelforkids.model.`data`.BookType', but it was NULL.")
    } else {
      _tmpBookType = _tmp_1
    }
    val _tmpImageRenditions: ImageRenditions?
    val _tmp_2: String? = if (_stmt.isNull(_columnIndexOfImageRenditions)) null else _stmt.getText(_columnIndexOfImageRenditions)
    _tmpImageRenditions = ImageRenditionsConverters.fromStringToImageRenditions(_tmp_2)
    // sortId is stored as INTEGER and read back narrowed to Int.
    return Book(
      _stmt.getText(_columnIndexOfId),
      _stmt.getText(_columnIndexOfLocale),
      _stmt.getText(_columnIndexOfUri),
      _stmt.getText(_columnIndexOfName),
      _tmpBookType,
      _stmt.getLong(_columnIndexOfSortId).toInt(),
      _tmpImageRenditions
    )
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
