/*
 * Reads and writes rows of the ScriptureBook table and reads ScriptureStory rows, turning each
 * column into a wrapper type such as BookId, Title or ImageAssetId. Writes go through statement
 * adapters that bind an entity's fields in a fixed column order, and each write runs inside a
 * transaction opened by performSuspending. One-shot reads run read-only with no transaction and
 * return lists built row by row. The Flow reads are rerun by createFlow whenever their named table
 * changes. Every read prepares its own statement, finds columns by name rather than by position,
 * and closes the statement in a finally block.
 */
package org.valnoria.gospelforkids.model.db.content.scriptures

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId

/**
 * All queries and adapters run against the given database, and the adapters below are built once
 * per instance and reused on every call.
 */
public class ScriptureBookDao_Impl(
    __db: RoomDatabase,
) : ScriptureBookDao {
  private val __db: RoomDatabase = __db

  /**
   * INSERT OR REPLACE makes this an upsert: a row with the same id and iso3Locale is replaced, and
   * with no conflict the entity is simply inserted.
   */
  public override suspend fun upsert(entity: ScriptureBookEntity) {
    performSuspending(__db, false, true) { _connection ->
      insertReplaceAdapter.insert(_connection, entity)
    }
  }

  /**
   * Deletes each entity by its (id, iso3Locale) key in one transaction; an entity with no matching
   * row is passed over and raises no error.
   */
  public override suspend fun delete(vararg entities: ScriptureBookEntity) {
    performSuspending(__db, false, true) { _connection ->
      deleteAdapter.handleMultiple(_connection, entities)
    }
  }

  /**
   * Returns the books of one locale whose ids are in the list, ordered by sort. Ids with no row
   * are simply absent, and SQLite treats an empty IN list as matching nothing, so an empty list
   * returns no books.
   */
  public override suspend fun getBooksByIds(
    iso3Locale: Iso3Locale,
    bookIds: ArrayList<BookId>,
  ): List<ScriptureBookEntity> {
    // The size decides both how many placeholders are written and where the locale is bound, so it
    // must come from the same list that gets bound.
    val _inputSize: Int = bookIds.size
    val _sql: String =
        buildString {
            append("SELECT * FROM ScriptureBook WHERE id in (")
            // Writes one placeholder per id, so the SQL text changes with the list size; three ids
            // give id in (?,?,?).
            appendPlaceholders(this, _inputSize)
            append(") AND iso3Locale = ")
            append("?")
            append(" ORDER BY sort")
        }
    // The first flag marks the work as read-only, and the second asks for no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids take positions 1 through n in list order, matching the placeholders written above.
        for (_item: BookId in bookIds) {
          _stmt.bindText(_argIndex, _item.value)
          _argIndex++
        }
        // The locale placeholder follows all the id placeholders, so with three ids it is bound at
        // position 4.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, iso3Locale.value)
        // SELECT * returns columns in table order, so they are looked up by name, and a missing
        // column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCoverAssetId: Int = getColumnIndexOrThrow(_stmt, "coverAssetId")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MutableList<ScriptureBookEntity> = mutableListOf()
        // step moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          val _item_1: ScriptureBookEntity
          val _tmpId: BookId
          _tmpId = BookId(_stmt.getText(_columnIndexOfId))
          val _tmpCoverAssetId: ImageAssetId
          _tmpCoverAssetId = ImageAssetId(_stmt.getText(_columnIndexOfCoverAssetId))
          val _tmpSort: Int
          // sort is read back as a Long; the adapters write it from an Int, so narrowing keeps the
          // value for rows written through this class.
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpIso3Locale: Iso3Locale
          _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
          val _tmpTitle: Title
          _tmpTitle = Title(_stmt.getText(_columnIndexOfTitle))
          _item_1 = ScriptureBookEntity(_tmpId, _tmpCoverAssetId, _tmpSort, _tmpIso3Locale, _tmpTitle)
          _result.add(_item_1)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding, a column lookup or a row
        // conversion throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the books of one locale whose id is not in the list. There is no ORDER BY, so the
   * order is not fixed, and an empty list returns every book of that locale.
   */
  public override suspend fun getOrphanedBooks(iso3Locale: Iso3Locale, bookIds: ArrayList<BookId>):
      List<ScriptureBookEntity> {
    val _inputSize: Int = bookIds.size
    val _sql: String =
        buildString {
            // Here the locale placeholder comes before the id list, the reverse of getBooksByIds,
            // so the binding order is reversed too.
            append("SELECT * FROM ScriptureBook WHERE iso3Locale = ")
            append("?")
            append(" AND id ")
            append(" NOT IN (")
            appendPlaceholders(this, _inputSize)
            append(")")
        }
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, iso3Locale.value)
        // Ids follow at positions 2 through n+1; with ids A and B, A binds at 2 and B at 3.
        _argIndex = 2
        for (_item: BookId in bookIds) {
          _stmt.bindText(_argIndex, _item.value)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCoverAssetId: Int = getColumnIndexOrThrow(_stmt, "coverAssetId")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MutableList<ScriptureBookEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: ScriptureBookEntity
          val _tmpId: BookId
          _tmpId = BookId(_stmt.getText(_columnIndexOfId))
          val _tmpCoverAssetId: ImageAssetId
          _tmpCoverAssetId = ImageAssetId(_stmt.getText(_columnIndexOfCoverAssetId))
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpIso3Locale: Iso3Locale
          _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
          val _tmpTitle: Title
          _tmpTitle = Title(_stmt.getText(_columnIndexOfTitle))
          _item_1 = ScriptureBookEntity(_tmpId, _tmpCoverAssetId, _tmpSort, _tmpIso3Locale, _tmpTitle)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the book with this id and locale, or null when there is none. Because (id, iso3Locale)
   * is the primary key, at most one row can match.
   */
  public override fun getScriptureBookFlow(bookId: BookId, iso3Locale: Iso3Locale):
      Flow<ScriptureBookEntity?> {
    val _sql: String = "SELECT * FROM ScriptureBook WHERE id = ? AND iso3Locale = ?"
    // The query reruns after any write to ScriptureBook, so the flow can emit again when a
    // different book changes.
    return createFlow(__db, false, arrayOf("ScriptureBook")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bookId.value)
        _argIndex = 2
        _stmt.bindText(_argIndex, iso3Locale.value)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCoverAssetId: Int = getColumnIndexOrThrow(_stmt, "coverAssetId")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: ScriptureBookEntity?
        if (_stmt.step()) {
          val _tmpId: BookId
          _tmpId = BookId(_stmt.getText(_columnIndexOfId))
          val _tmpCoverAssetId: ImageAssetId
          _tmpCoverAssetId = ImageAssetId(_stmt.getText(_columnIndexOfCoverAssetId))
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpIso3Locale: Iso3Locale
          _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
          val _tmpTitle: Title
          _tmpTitle = Title(_stmt.getText(_columnIndexOfTitle))
          _result = ScriptureBookEntity(_tmpId, _tmpCoverAssetId, _tmpSort, _tmpIso3Locale, _tmpTitle)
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
   * Emits every book of one locale ordered by sort and emits again on each change to
   * ScriptureBook; a locale with no books gives an empty list, not null.
   */
  public override fun getScriptureBooksFlow(iso3Locale: Iso3Locale):
      Flow<List<ScriptureBookEntity>> {
    val _sql: String = "SELECT * FROM ScriptureBook WHERE iso3Locale = ? ORDER BY sort"
    return createFlow(__db, false, arrayOf("ScriptureBook")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, iso3Locale.value)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCoverAssetId: Int = getColumnIndexOrThrow(_stmt, "coverAssetId")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MutableList<ScriptureBookEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ScriptureBookEntity
          val _tmpId: BookId
          _tmpId = BookId(_stmt.getText(_columnIndexOfId))
          val _tmpCoverAssetId: ImageAssetId
          _tmpCoverAssetId = ImageAssetId(_stmt.getText(_columnIndexOfCoverAssetId))
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpIso3Locale: Iso3Locale
          _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
          val _tmpTitle: Title
          _tmpTitle = Title(_stmt.getText(_columnIndexOfTitle))
          _item = ScriptureBookEntity(_tmpId, _tmpCoverAssetId, _tmpSort, _tmpIso3Locale, _tmpTitle)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the stories of one book and locale ordered by sort. The flow watches only
   * ScriptureStory, so a change to ScriptureBook alone does not trigger a new emission.
   */
  public override fun getScriptureStoriesFlow(bookId: BookId, iso3Locale: Iso3Locale):
      Flow<List<ScriptureStoryEntity>> {
    val _sql: String = "SELECT * FROM ScriptureStory WHERE bookId = ? AND iso3Locale = ? ORDER BY sort"
    return createFlow(__db, false, arrayOf("ScriptureStory")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bookId.value)
        _argIndex = 2
        _stmt.bindText(_argIndex, iso3Locale.value)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "bookId")
        val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfScriptureReference: Int = getColumnIndexOrThrow(_stmt, "scriptureReference")
        val _columnIndexOfDownloadState: Int = getColumnIndexOrThrow(_stmt, "downloadState")
        val _columnIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audioUrl")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _result: MutableList<ScriptureStoryEntity> = mutableListOf()
        // The loop reads eleven columns per row, and a row with a bad downloadState stops the loop
        // before the list is returned.
        while (_stmt.step()) {
          val _item: ScriptureStoryEntity
          val _tmpId: StoryId
          _tmpId = StoryId(_stmt.getText(_columnIndexOfId))
          val _tmpBookId: BookId
          _tmpBookId = BookId(_stmt.getText(_columnIndexOfBookId))
          val _tmpImageAssetId: ImageAssetId
          _tmpImageAssetId = ImageAssetId(_stmt.getText(_columnIndexOfImageAssetId))
          val _tmpTitle: Title
          _tmpTitle = Title(_stmt.getText(_columnIndexOfTitle))
          val _tmpIso3Locale: Iso3Locale
          _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          // Only scriptureReference, audioUrl, imageUrl and subtitle may be NULL.
          val _tmpScriptureReference: String?
          _tmpScriptureReference = if (_stmt.isNull(_columnIndexOfScriptureReference)) null else _stmt.getText(_columnIndexOfScriptureReference)
          // Any text other than a DownloadState name throws, and the whole query fails.
          val _tmpDownloadState: DownloadState
          _tmpDownloadState = downloadStateFromString(_stmt.getText(_columnIndexOfDownloadState))
          val _tmpAudioUrl: String?
          _tmpAudioUrl = if (_stmt.isNull(_columnIndexOfAudioUrl)) null else _stmt.getText(_columnIndexOfAudioUrl)
          val _tmpImageUrl: String?
          _tmpImageUrl = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
          val _tmpSubtitle: String?
          _tmpSubtitle = if (_stmt.isNull(_columnIndexOfSubtitle)) null else _stmt.getText(_columnIndexOfSubtitle)
          _item = ScriptureStoryEntity(_tmpId, _tmpBookId, _tmpImageAssetId, _tmpTitle, _tmpIso3Locale,
              _tmpSort, _tmpScriptureReference, _tmpDownloadState, _tmpAudioUrl, _tmpImageUrl, _tmpSubtitle)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private val insertAbortAdapter: EntityInsertAdapter<ScriptureBookEntity> = object :
      EntityInsertAdapter<ScriptureBookEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `ScriptureBook` (`id`,`coverAssetId`,`sort`,`iso3Locale`,`title`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ScriptureBookEntity) {
      statement.bindText(1, checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'BookId' to a NOT NULL column." })
      statement.bindText(2, checkNotNull(entity.coverAssetId.value) { "Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column." })
      statement.bindLong(3, entity.sort.toLong())
      statement.bindText(4, checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." })
      statement.bindText(5, checkNotNull(entity.title.value) { "Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column." })
    }
  }

  /**
   * Used by both upsert overloads. Its bind order must match the column list in the query: id,
   * coverAssetId, sort, iso3Locale, title.
   */
  private val insertReplaceAdapter: EntityInsertAdapter<ScriptureBookEntity> = object :
      EntityInsertAdapter<ScriptureBookEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `ScriptureBook` (`id`,`coverAssetId`,`sort`,`iso3Locale`,`title`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ScriptureBookEntity) {
      // checkNotNull throws IllegalStateException with this message if a wrapped value is null,
      // before the statement runs.
      statement.bindText(1, checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'BookId' to a NOT NULL column." })
      statement.bindText(2, checkNotNull(entity.coverAssetId.value) { "Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column." })
      statement.bindLong(3, entity.sort.toLong())
      statement.bindText(4, checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." })
      statement.bindText(5, checkNotNull(entity.title.value) { "Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column." })
    }
  }

  /**
   * Binds only the two key columns, in the same order as the WHERE clause.
   */
  private val deleteAdapter: EntityDeleteOrUpdateAdapter<ScriptureBookEntity> = object :
      EntityDeleteOrUpdateAdapter<ScriptureBookEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `ScriptureBook` WHERE `id` = ? AND `iso3Locale` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: ScriptureBookEntity) {
      statement.bindText(1, checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'BookId' to a NOT NULL column." })
      statement.bindText(2, checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." })
    }
  }

  private val updateAdapter: EntityDeleteOrUpdateAdapter<ScriptureBookEntity> = object :
      EntityDeleteOrUpdateAdapter<ScriptureBookEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `ScriptureBook` SET `id` = ?,`coverAssetId` = ?,`sort` = ?,`iso3Locale` = ?,`title` = ? WHERE `id` = ? AND `iso3Locale` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: ScriptureBookEntity) {
      statement.bindText(1, checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'BookId' to a NOT NULL column." })
      statement.bindText(2, checkNotNull(entity.coverAssetId.value) { "Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column." })
      statement.bindLong(3, entity.sort.toLong())
      statement.bindText(4, checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." })
      statement.bindText(5, checkNotNull(entity.title.value) { "Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column." })
      statement.bindText(6, checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'BookId' to a NOT NULL column." })
      statement.bindText(7, checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." })
    }
  }

  /**
   * Compares the stored text exactly and case-sensitively with the four names, so "downloaded" in
   * lower case reaches the else branch.
   */
  private fun downloadStateFromString(`value`: String): DownloadState =
      when (`value`) {
        "INITIAL" -> DownloadState.INITIAL
        "DOWNLOADING" -> DownloadState.DOWNLOADING
        "DOWNLOADED" -> DownloadState.DOWNLOADED
        "MISSING" -> DownloadState.MISSING
        else -> {
          throw IllegalArgumentException("Can't convert value to enum, unknown value: ${`value`}")
        }
      }

  /**
   * Writes all the given books in one transaction, so an exception partway through rolls back the
   * whole batch.
   */
  public override suspend fun upsert(vararg entities: ScriptureBookEntity) {
    performSuspending(__db, false, true) { _connection ->
      insertReplaceAdapter.insert(_connection, entities)
    }
  }

  /**
   * The single-entity form of delete; it removes the row matching this entity's id and iso3Locale,
   * if there is one.
   */
  public override suspend fun delete(entity: ScriptureBookEntity) {
    performSuspending(__db, false, true) { _connection ->
      deleteAdapter.handle(_connection, entity)
    }
  }

  public companion object
}
