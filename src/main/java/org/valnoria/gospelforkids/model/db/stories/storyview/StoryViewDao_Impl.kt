/*
 * Implements StoryViewDao by reading the StoryView rows of one book. Each row becomes a StoryView
 * that holds its chapter fields and a nested ChapterPage built from the same row's page columns.
 * The query runs read-only through performSuspending, and the statement is closed in a finally
 * block. Two image-rendition text columns are parsed with ImageRenditionsConverters. The chapter
 * renditions must parse to a value, while the page renditions may stay null.
 */
package org.valnoria.gospelforkids.model.db.stories.storyview

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import org.valnoria.gospelforkids.model.db.converter.ImageRenditionsConverters
import org.valnoria.gospelforkids.model.db.stories.chapterpage.ChapterPage
import org.valnoria.mobile.image.ImageRenditions

public class StoryViewDao_Impl(
  __db: RoomDatabase,
) : StoryViewDao {
  private val __db: RoomDatabase = __db

  /**
   * The query has no ORDER BY, so rows come in SQLite's order. A bookId with no rows gives an
   * empty list.
   */
  public override suspend fun getAllStoryViewsByBookId(bookId: String): List<StoryView> {
    val _sql: String = "SELECT * FROM StoryView WHERE bookId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, bookId)
        // All fifteen column names are resolved once, before the loop. Any name missing from
        // StoryView throws before a row is read.
        val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "bookId")
        val _columnIndexOfBookName: Int = getColumnIndexOrThrow(_stmt, "bookName")
        val _columnIndexOfChapterTitle: Int = getColumnIndexOrThrow(_stmt, "chapterTitle")
        val _columnIndexOfChapterTitleNumber: Int = getColumnIndexOrThrow(_stmt, "chapterTitleNumber")
        val _columnIndexOfChapterSubtitle: Int = getColumnIndexOrThrow(_stmt, "chapterSubtitle")
        val _columnIndexOfChapterImageRenditions: Int = getColumnIndexOrThrow(_stmt, "chapterImageRenditions")
        val _columnIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audioUrl")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChapterId: Int = getColumnIndexOrThrow(_stmt, "chapterId")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfCaption: Int = getColumnIndexOrThrow(_stmt, "caption")
        val _columnIndexOfCitation: Int = getColumnIndexOrThrow(_stmt, "citation")
        val _columnIndexOfImageRenditions: Int = getColumnIndexOrThrow(_stmt, "imageRenditions")
        val _columnIndexOfAudioStartTime: Int = getColumnIndexOrThrow(_stmt, "audioStartTime")
        val _result: MutableList<StoryView> = mutableListOf()
        while (_stmt.step()) {
          val _tmpChapterImageRenditions: ImageRenditions
          // A NULL column, or text the converter turns into null, makes error() throw
          // IllegalStateException, because StoryView needs a non-null chapter ImageRenditions. The
          // whole call then fails, and rows already read are dropped.
          val _tmp: String? = if (_stmt.isNull(_columnIndexOfChapterImageRenditions)) null else _stmt.getText(_columnIndexOfChapterImageRenditions)
          val _tmp_1: ImageRenditions? = ImageRenditionsConverters.fromStringToImageRenditions(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'org.valnoria.mobile.image.ImageRenditions', but it was NULL.")
          } else {
            _tmpChapterImageRenditions = _tmp_1
          }
          val _tmp_2: String? = if (_stmt.isNull(_columnIndexOfImageRenditions)) null else _stmt.getText(_columnIndexOfImageRenditions)
          // The page is built from columns of the same row, so each StoryView carries exactly one
          // ChapterPage.
          val _tmpChapterPage: ChapterPage = ChapterPage(
            _stmt.getText(_columnIndexOfId),
            _stmt.getText(_columnIndexOfChapterId),
            _stmt.getText(_columnIndexOfUri),
            _stmt.getLong(_columnIndexOfPosition).toInt(),
            _stmt.getText(_columnIndexOfCaption),
            _stmt.getText(_columnIndexOfCitation),
            ImageRenditionsConverters.fromStringToImageRenditions(_tmp_2),
            _stmt.getDouble(_columnIndexOfAudioStartTime).toFloat()
          )
          val _item: StoryView = StoryView(
            _stmt.getText(_columnIndexOfBookId),
            _stmt.getText(_columnIndexOfBookName),
            _stmt.getText(_columnIndexOfChapterTitle),
            _stmt.getText(_columnIndexOfChapterTitleNumber),
            _stmt.getText(_columnIndexOfChapterSubtitle),
            _tmpChapterImageRenditions,
            _stmt.getText(_columnIndexOfAudioUrl),
            _tmpChapterPage
          )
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
     * Returns an empty list because this DAO calls ImageRenditionsConverters directly and needs no
     * converter instances.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
