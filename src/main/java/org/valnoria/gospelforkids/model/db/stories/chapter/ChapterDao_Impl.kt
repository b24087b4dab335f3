/*
 * Gives access to the chapters table. It can insert or replace whole chapters, list a book's
 * chapters by position once or as a flow, read single columns of one chapter, count a book's
 * chapters and set the downloaded and downloading flags. Reads run read-only outside a
 * transaction, and writes run inside one. readChapters turns each remaining row into a Chapter,
 * and queryText serves the lookups that must find a row. Booleans are stored as 0 and 1, and the
 * Float audioDuration as REAL.
 */
package org.valnoria.gospelforkids.model.db.stories.chapter

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.converter.ImageRenditionsConverters
import org.valnoria.mobile.image.ImageRenditions

public class ChapterDao_Impl(
  __db: RoomDatabase,
) : ChapterDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfChapter: EntityInsertAdapter<Chapter>
  init {
    this.__db = __db
    this.__insertAdapterOfChapter = object : EntityInsertAdapter<Chapter>() {
      // INSERT OR REPLACE deletes any row with the same id and writes the new one. Every column,
      // isDownloaded and isDownloading included, then takes its value from the Chapter passed in.
      // So re-inserting a chapter can undo flags set earlier by the update methods.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `chapters` (`id`,`bookId`,`uri`,`position`,`title`,`subtitle`,`titleNumber`,`imageRenditions`,`audioUrl`,`audioDuration`,`audioSize`,`scriptures`,`numberOfPages`,`isDownloaded`,`isDownloading`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter numbers follow the column list in createQuery. Changing one without the other
      // stores values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: Chapter) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.bookId)
        statement.bindText(3, entity.uri)
        statement.bindLong(4, entity.position.toLong())
        statement.bindText(5, entity.title)
        statement.bindText(6, entity.subtitle)
        statement.bindText(7, entity.titleNumber)
        val _tmp: String? = ImageRenditionsConverters.fromImageRenditionsToString(entity.imageRenditions)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp)
        }
        statement.bindText(9, entity.audioUrl)
        // The Float is widened to a double for the REAL column, and readChapters narrows it back
        // with toFloat.
        statement.bindDouble(10, entity.audioDuration.toDouble())
        statement.bindLong(11, entity.audioSize.toLong())
        statement.bindText(12, entity.scriptures)
        statement.bindLong(13, entity.numberOfPages.toLong())
        // true is stored as 1 and false as 0. Reading treats any non-zero value as true.
        val _tmp_1: Int = if (entity.isDownloaded) 1 else 0
        statement.bindLong(14, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isDownloading) 1 else 0
        statement.bindLong(15, _tmp_2.toLong())
      }
    }
  }

  /**
   * Returns Unit, so a caller cannot tell a fresh insert from a replacement.
   */
  public override suspend fun insert(newChapter: Chapter): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChapter.insert(_connection, newChapter)
  }

  public override suspend fun getAllChaptersByBookId(bookId: String): List<Chapter> {
    // Sorted by position ascending. A book with no chapters gives an empty list.
    val _sql: String = "SELECT * FROM chapters WHERE bookId=? ORDER BY position ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, bookId)
        readChapters(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllChaptersByBookIdFlow(bookId: String): Flow<List<Chapter>> {
    val _sql: String = "SELECT * FROM chapters WHERE bookId=? ORDER BY position ASC"
    // Emits a new list each time the chapters table is invalidated, for example after
    // updateDownloadedStatus, so observers see flag changes.
    return createFlow(__db, false, arrayOf("chapters")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, bookId)
        readChapters(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An unknown id and a stored NULL both give null, so callers cannot tell them apart.
   */
  public override suspend fun getImageRenditionsByChapterId(chapterId: String): ImageRenditions? {
    val _sql: String = "SELECT imageRenditions FROM chapters WHERE id=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, chapterId)
        val _result: ImageRenditions?
        if (_stmt.step()) {
          val _tmp: String? = if (_stmt.isNull(0)) null else _stmt.getText(0)
          _result = ImageRenditionsConverters.fromStringToImageRenditions(_tmp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Goes through queryText, so an unknown chapter id throws instead of returning a value.
   */
  public override suspend fun getAudioUrlByChapterId(chapterId: String): String = queryText("SELECT audioUrl FROM chapters WHERE id=?", chapterId)

  public override suspend fun findCountByBookId(bookId: String): Int {
    // COUNT(*) returns one row even when nothing matches, so a book with no chapters gives 0.
    val _sql: String = "SELECT COUNT(*) FROM chapters WHERE bookId=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, bookId)
        val _result: Int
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

  public override suspend fun getBookIdByChapterId(chapterId: String): String = queryText("SELECT bookId FROM chapters WHERE id=?", chapterId)

  /**
   * An unknown chapter id reads as not downloaded, the same as a stored 0.
   */
  public override suspend fun getChapterDownloadStatusByChapterId(chapterId: String): Boolean {
    val _sql: String = "SELECT isDownloaded FROM chapters WHERE id=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, chapterId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches by id. An unknown id changes no row and raises no error. The write runs in a
   * transaction, and observers of the chapters flow then receive a new list.
   */
  public override suspend fun updateDownloadedStatus(isDownloaded: Boolean, chapterId: String) {
    val _sql: String = "UPDATE chapters SET isDownloaded=? WHERE id=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmp: Int = if (isDownloaded) 1 else 0
        _stmt.bindLong(1, _tmp.toLong())
        _stmt.bindText(2, chapterId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like updateDownloadedStatus but on isDownloading. The two flags are separate columns, so
   * setting one never changes the other.
   */
  public override suspend fun updateDownloadingStatus(isDownloading: Boolean, chapterId: String) {
    val _sql: String = "UPDATE chapters SET isDownloading=? WHERE id=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmp: Int = if (isDownloading) 1 else 0
        _stmt.bindLong(1, _tmp.toLong())
        _stmt.bindText(2, chapterId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A single non-null text column: no row is an error, as Room reports for a non-null return type.
   */
  private suspend fun queryText(_sql: String, chapterId: String): String = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, chapterId)
      val _result: String
      // Only the first row is used. id is the primary key, so at most one row matches.
      if (_stmt.step()) {
        _result = _stmt.getText(0)
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.")
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Column indices are resolved once before the loop, and rows are read until step returns false.
   * The caller binds the parameters and closes the statement, and no rows give an empty list.
   */
  private fun readChapters(_stmt: SQLiteStatement): List<Chapter> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "bookId")
    val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
    val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
    val _columnIndexOfTitleNumber: Int = getColumnIndexOrThrow(_stmt, "titleNumber")
    val _columnIndexOfImageRenditions: Int = getColumnIndexOrThrow(_stmt, "imageRenditions")
    val _columnIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audioUrl")
    val _columnIndexOfAudioDuration: Int = getColumnIndexOrThrow(_stmt, "audioDuration")
    val _columnIndexOfAudioSize: Int = getColumnIndexOrThrow(_stmt, "audioSize")
    val _columnIndexOfScriptures: Int = getColumnIndexOrThrow(_stmt, "scriptures")
    val _columnIndexOfNumberOfPages: Int = getColumnIndexOrThrow(_stmt, "numberOfPages")
    val _columnIndexOfIsDownloaded: Int = getColumnIndexOrThrow(_stmt, "isDownloaded")
    val _columnIndexOfIsDownloading: Int = getColumnIndexOrThrow(_stmt, "isDownloading")
    val _result: MutableList<Chapter> = mutableListOf()
    while (_stmt.step()) {
      // imageRenditions is the only column read with a NULL check. Every other chapters column is
      // NOT NULL.
      val _tmp: String? = if (_stmt.isNull(_columnIndexOfImageRenditions)) null else _stmt.getText(_columnIndexOfImageRenditions)
      val _item: Chapter = Chapter(
        _stmt.getText(_columnIndexOfId),
        _stmt.getText(_columnIndexOfBookId),
        _stmt.getText(_columnIndexOfUri),
        _stmt.getLong(_columnIndexOfPosition).toInt(),
        _stmt.getText(_columnIndexOfTitle),
        _stmt.getText(_columnIndexOfSubtitle),
        _stmt.getText(_columnIndexOfTitleNumber),
        ImageRenditionsConverters.fromStringToImageRenditions(_tmp),
        _stmt.getText(_columnIndexOfAudioUrl),
        _stmt.getDouble(_columnIndexOfAudioDuration).toFloat(),
        _stmt.getLong(_columnIndexOfAudioSize).toInt(),
        _stmt.getText(_columnIndexOfScriptures),
        _stmt.getLong(_columnIndexOfNumberOfPages).toInt(),
        _stmt.getLong(_columnIndexOfIsDownloaded).toInt() != 0,
        _stmt.getLong(_columnIndexOfIsDownloading).toInt() != 0
      )
      // Rows are appended in the order the query returns them, which is position order for both
      // callers.
      _result.add(_item)
    }
    return _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
