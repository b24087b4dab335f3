/*
 * Stores and reads ScriptureStoryEntity rows in the ScriptureStory table through Room, translating
 * each entity field to and from one positional SQL parameter or column. The init block builds four
 * statement adapters (plain insert, insert-or-replace, delete, update) that all unwrap the
 * value-class fields with .value and bind them in a fixed column order. Write methods run an
 * adapter inside performSuspending with a transaction, while the two list queries and the flow
 * query bind their filters, look up every column by name and rebuild entities row by row. The
 * download state is kept as text, and the two private converters at the end must stay in step with
 * each other and with the DownloadState enum.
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
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.model.value.Title

/**
 * A row is identified by the three columns id, bookId and iso3Locale together: the delete and
 * update statements match on exactly those three, so two stories may share an id if their book or
 * locale differs.
 */
class ScriptureStoryDao_Impl(
  database: RoomDatabase
) : ScriptureStoryDao {
  /**
   * Database handed in by the constructor; every query and adapter call below runs against it.
   */
  private val __db: RoomDatabase
  /**
   * Adapter whose INSERT OR ABORT fails with a constraint error when the id, bookId and iso3Locale
   * key already exists.
   */
  private val __insertAdapterOfScriptureStoryEntity: EntityInsertAdapter<ScriptureStoryEntity>
  /**
   * Adapter used by both upsert overloads; a key conflict replaces the stored row instead of
   * failing.
   */
  private val __insertOrReplaceAdapterOfScriptureStoryEntity: EntityInsertAdapter<ScriptureStoryEntity>
  /**
   * Adapter that binds only the three key fields, so a delete needs only those fields of the
   * entity to be correct.
   */
  private val __deleteAdapterOfScriptureStoryEntity: EntityDeleteOrUpdateAdapter<ScriptureStoryEntity>
  /**
   * Adapter that rewrites all eleven columns of the row matching the entity's key.
   */
  private val __updateAdapterOfScriptureStoryEntity: EntityDeleteOrUpdateAdapter<ScriptureStoryEntity>
  init {
    this.__db = database
    this.__insertAdapterOfScriptureStoryEntity = object : EntityInsertAdapter<ScriptureStoryEntity>() {
      // The eleven column names and the eleven placeholders line up one to one, so the bind
      // indices 1 to 11 below must follow this exact order.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `ScriptureStory` (`id`,`bookId`,`imageAssetId`,`title`,`iso3Locale`,`sort`,`scriptureReference`,`downloadState`,`audioUrl`,`imageUrl`,`subtitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Non-null value-class fields are unwrapped with .value and bound as text; the four nullable
      // strings bind SQL NULL when absent, so a null in Kotlin reads back as null later.
      protected override fun bind(statement: SQLiteStatement, entity: ScriptureStoryEntity) {
        val _tmpValue: String = entity.id.value
        statement.bindText(1, _tmpValue)
        val _tmpValue_1: String = entity.bookId.value
        statement.bindText(2, _tmpValue_1)
        val _tmpValue_2: String = entity.imageAssetId.value
        statement.bindText(3, _tmpValue_2)
        val _tmpValue_3: String = entity.title.value
        statement.bindText(4, _tmpValue_3)
        val _tmpValue_4: String = entity.iso3Locale.value
        statement.bindText(5, _tmpValue_4)
        // sort is an Int widened to Long because SQLite integer parameters bind as 64-bit values;
        // reading it back narrows with toInt.
        statement.bindLong(6, entity.sort.toLong())
        val _tmpValue_5: String? = entity.scriptureReference
        if (_tmpValue_5 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpValue_5)
        }
        val _tmpDownloadState: DownloadState = entity.downloadState
        // The enum is stored as its name text, for example DOWNLOADING becomes the string
        // DOWNLOADING, so the column can be compared with downloadStateToString output in queries.
        statement.bindText(8, downloadStateToString(_tmpDownloadState))
        val _tmpValue_6: String? = entity.audioUrl
        if (_tmpValue_6 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpValue_6)
        }
        val _tmpValue_7: String? = entity.imageUrl
        if (_tmpValue_7 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpValue_7)
        }
        val _tmpValue_8: String? = entity.subtitle
        if (_tmpValue_8 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpValue_8)
        }
      }
    }
    this.__insertOrReplaceAdapterOfScriptureStoryEntity = object : EntityInsertAdapter<ScriptureStoryEntity>() {
      // With OR REPLACE, SQLite deletes any existing row that conflicts with the new one and then
      // inserts, so all eleven columns take the new entity's values.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ScriptureStory` (`id`,`bookId`,`imageAssetId`,`title`,`iso3Locale`,`sort`,`scriptureReference`,`downloadState`,`audioUrl`,`imageUrl`,`subtitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Binding is identical to the plain insert adapter; only the conflict clause in the SQL
      // differs.
      protected override fun bind(statement: SQLiteStatement, entity: ScriptureStoryEntity) {
        val _tmpValue: String = entity.id.value
        statement.bindText(1, _tmpValue)
        val _tmpValue_1: String = entity.bookId.value
        statement.bindText(2, _tmpValue_1)
        val _tmpValue_2: String = entity.imageAssetId.value
        statement.bindText(3, _tmpValue_2)
        val _tmpValue_3: String = entity.title.value
        statement.bindText(4, _tmpValue_3)
        val _tmpValue_4: String = entity.iso3Locale.value
        statement.bindText(5, _tmpValue_4)
        statement.bindLong(6, entity.sort.toLong())
        val _tmpValue_5: String? = entity.scriptureReference
        if (_tmpValue_5 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpValue_5)
        }
        val _tmpDownloadState: DownloadState = entity.downloadState
        statement.bindText(8, downloadStateToString(_tmpDownloadState))
        val _tmpValue_6: String? = entity.audioUrl
        if (_tmpValue_6 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpValue_6)
        }
        val _tmpValue_7: String? = entity.imageUrl
        if (_tmpValue_7 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpValue_7)
        }
        val _tmpValue_8: String? = entity.subtitle
        if (_tmpValue_8 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpValue_8)
        }
      }
    }
    this.__deleteAdapterOfScriptureStoryEntity = object : EntityDeleteOrUpdateAdapter<ScriptureStoryEntity>() {
      // A row is removed only when all three key columns match; an entity with no matching row
      // deletes nothing and raises no error.
      protected override fun createQuery(): String = "DELETE FROM `ScriptureStory` WHERE `id` = ? AND `bookId` = ? AND `iso3Locale` = ?"

      // Parameters 1 to 3 follow the WHERE clause order: id, bookId, iso3Locale.
      protected override fun bind(statement: SQLiteStatement, entity: ScriptureStoryEntity) {
        val _tmpValue: String = entity.id.value
        statement.bindText(1, _tmpValue)
        val _tmpValue_1: String = entity.bookId.value
        statement.bindText(2, _tmpValue_1)
        val _tmpValue_2: String = entity.iso3Locale.value
        statement.bindText(3, _tmpValue_2)
      }
    }
    this.__updateAdapterOfScriptureStoryEntity = object : EntityDeleteOrUpdateAdapter<ScriptureStoryEntity>() {
      // Fourteen parameters: 1 to 11 fill the SET list and 12 to 14 fill the WHERE key, so the row
      // is located and rewritten using the same entity.
      protected override fun createQuery(): String = "UPDATE OR ABORT `ScriptureStory` SET `id` = ?,`bookId` = ?,`imageAssetId` = ?,`title` = ?,`iso3Locale` = ?,`sort` = ?,`scriptureReference` = ?,`downloadState` = ?,`audioUrl` = ?,`imageUrl` = ?,`subtitle` = ? WHERE `id` = ? AND `bookId` = ? AND `iso3Locale` = ?"

      // Because the WHERE key is bound from the same entity as the SET values, the key columns are
      // rewritten to the values they already hold, and only the non-key columns can change.
      protected override fun bind(statement: SQLiteStatement, entity: ScriptureStoryEntity) {
        val _tmpValue: String = entity.id.value
        statement.bindText(1, _tmpValue)
        val _tmpValue_1: String = entity.bookId.value
        statement.bindText(2, _tmpValue_1)
        val _tmpValue_2: String = entity.imageAssetId.value
        statement.bindText(3, _tmpValue_2)
        val _tmpValue_3: String = entity.title.value
        statement.bindText(4, _tmpValue_3)
        val _tmpValue_4: String = entity.iso3Locale.value
        statement.bindText(5, _tmpValue_4)
        statement.bindLong(6, entity.sort.toLong())
        val _tmpValue_5: String? = entity.scriptureReference
        if (_tmpValue_5 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpValue_5)
        }
        val _tmpDownloadState: DownloadState = entity.downloadState
        statement.bindText(8, downloadStateToString(_tmpDownloadState))
        val _tmpValue_6: String? = entity.audioUrl
        if (_tmpValue_6 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpValue_6)
        }
        val _tmpValue_7: String? = entity.imageUrl
        if (_tmpValue_7 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpValue_7)
        }
        val _tmpValue_8: String? = entity.subtitle
        if (_tmpValue_8 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpValue_8)
        }
        // Primary key values for the WHERE clause
        val _tmpValue_9: String = entity.id.value
        statement.bindText(12, _tmpValue_9)
        val _tmpValue_10: String = entity.bookId.value
        statement.bindText(13, _tmpValue_10)
        val _tmpValue_11: String = entity.iso3Locale.value
        statement.bindText(14, _tmpValue_11)
      }
    }
  }

  /**
   * performSuspending is called as not read-only and in a transaction, so the single
   * insert-or-replace commits atomically.
   */
  public override suspend fun upsert(entity: ScriptureStoryEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertOrReplaceAdapterOfScriptureStoryEntity.insert(_connection, entity)
  }

  /**
   * All entities in the array are written inside one transaction, so if any insert throws, the
   * whole batch rolls back rather than leaving part of it stored.
   */
  public override suspend fun upsert(entities: Array<out ScriptureStoryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertOrReplaceAdapterOfScriptureStoryEntity.insert(_connection, entities)
  }

  /**
   * handleMultiple deletes each entity by key in one transaction; the count of affected rows it
   * produces is not returned to the caller.
   */
  public override suspend fun delete(entities: Array<out ScriptureStoryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfScriptureStoryEntity.handleMultiple(_connection, entities)
  }

  /**
   * The SQL is built at call time because the IN list needs one placeholder per book id. For
   * example, three ids give "bookId in (?,?,?) AND iso3Locale = ?", with the ids at indices 1 to 3
   * and the locale at 4.
   */
  public override suspend fun getScriptureStories(iso3Locale: Iso3Locale, bookIds: List<BookId>): List<ScriptureStoryEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM  ScriptureStory WHERE bookId in (")
    val _inputSize: Int = bookIds.size
    // One placeholder per book id
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND iso3Locale = ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    // Runs read-only and outside a transaction; the statement is closed in the finally block even
    // when binding or row mapping throws.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Book ids bind in list order starting at index 1, matching the placeholders appended
        // above.
        var _argIndex: Int = 1
        for (_item: BookId in bookIds) {
          _stmt.bindText(_argIndex, _item.value)
          _argIndex++
        }
        // The locale follows the book id placeholders
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, iso3Locale.value)
        // Column positions are resolved by name once, before stepping, because SELECT * leaves the
        // order to the table definition; a missing column throws here instead of reading the wrong
        // field.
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
        val _result: ArrayList<ScriptureStoryEntity> = ArrayList<ScriptureStoryEntity>()
        // Each step moves to the next matching row; there is no ORDER BY, so the list is not
        // sorted by the sort column.
        while (_stmt.step()) {
          val _item_1: ScriptureStoryEntity
          val _tmpId: StoryId = StoryId(_stmt.getText(_columnIndexOfId))
          val _tmpBookId: BookId = BookId(_stmt.getText(_columnIndexOfBookId))
          val _tmpImageAssetId: ImageAssetId = ImageAssetId(_stmt.getText(_columnIndexOfImageAssetId))
          val _tmpTitle: Title = Title(_stmt.getText(_columnIndexOfTitle))
          val _tmpIso3Locale: Iso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
          // The stored integer is narrowed to Int, matching the widening done when binding.
          val _tmpSort: Int = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpScriptureReference: String?
          if (_stmt.isNull(_columnIndexOfScriptureReference)) {
            _tmpScriptureReference = null
          } else {
            _tmpScriptureReference = _stmt.getText(_columnIndexOfScriptureReference)
          }
          // A stored state text that the converter does not recognise throws
          // IllegalArgumentException and aborts the whole query, not just this row.
          val _tmpDownloadState: DownloadState = stringToDownloadState(_stmt.getText(_columnIndexOfDownloadState))
          val _tmpAudioUrl: String?
          if (_stmt.isNull(_columnIndexOfAudioUrl)) {
            _tmpAudioUrl = null
          } else {
            _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          _item_1 = ScriptureStoryEntity(_tmpId, _tmpBookId, _tmpImageAssetId, _tmpTitle, _tmpIso3Locale, _tmpSort,
              _tmpScriptureReference, _tmpDownloadState, _tmpAudioUrl, _tmpImageUrl, _tmpSubtitle)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row for the locale whose stored state equals the state passed in, whatever that
   * state is; the state is bound as its name text, the same form the insert adapters write.
   */
  public override suspend fun getDownloadedScriptureStories(iso3Locale: Iso3Locale, state: DownloadState): List<ScriptureStoryEntity> {
    val _sql: String = "SELECT * FROM ScriptureStory WHERE iso3Locale = ? AND downloadState = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Parameter 1 is the locale and parameter 2 the state, matching their order in the WHERE
        // clause.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, iso3Locale.value)
        _argIndex = 2
        _stmt.bindText(_argIndex, downloadStateToString(state))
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
        val _result: ArrayList<ScriptureStoryEntity> = ArrayList<ScriptureStoryEntity>()
        while (_stmt.step()) {
          val _item: ScriptureStoryEntity
          val _tmpId: StoryId = StoryId(_stmt.getText(_columnIndexOfId))
          val _tmpBookId: BookId = BookId(_stmt.getText(_columnIndexOfBookId))
          val _tmpImageAssetId: ImageAssetId = ImageAssetId(_stmt.getText(_columnIndexOfImageAssetId))
          val _tmpTitle: Title = Title(_stmt.getText(_columnIndexOfTitle))
          val _tmpIso3Locale: Iso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
          val _tmpSort: Int = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpScriptureReference: String?
          if (_stmt.isNull(_columnIndexOfScriptureReference)) {
            _tmpScriptureReference = null
          } else {
            _tmpScriptureReference = _stmt.getText(_columnIndexOfScriptureReference)
          }
          val _tmpDownloadState: DownloadState = stringToDownloadState(_stmt.getText(_columnIndexOfDownloadState))
          val _tmpAudioUrl: String?
          if (_stmt.isNull(_columnIndexOfAudioUrl)) {
            _tmpAudioUrl = null
          } else {
            _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          _item = ScriptureStoryEntity(_tmpId, _tmpBookId, _tmpImageAssetId, _tmpTitle, _tmpIso3Locale, _tmpSort,
              _tmpScriptureReference, _tmpDownloadState, _tmpAudioUrl, _tmpImageUrl, _tmpSubtitle)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * createFlow observes the ScriptureStory table and re-runs this query whenever Room marks that
   * table as changed, emitting the fresh result each time.
   */
  public override fun getScriptureStoryFlow(storyId: StoryId, iso3Locale: Iso3Locale): Flow<ScriptureStoryEntity?> {
    val _sql: String = "SELECT * FROM  ScriptureStory WHERE id = ? AND iso3Locale = ?"
    // The false argument runs each re-query outside a transaction; any write to ScriptureStory,
    // even to an unrelated row, triggers a new emission.
    return createFlow(__db, false, arrayOf("ScriptureStory")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, storyId.value)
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
        val _result: ScriptureStoryEntity?
        if (_stmt.step()) {
          val _tmpId: StoryId = StoryId(_stmt.getText(_columnIndexOfId))
          val _tmpBookId: BookId = BookId(_stmt.getText(_columnIndexOfBookId))
          val _tmpImageAssetId: ImageAssetId = ImageAssetId(_stmt.getText(_columnIndexOfImageAssetId))
          val _tmpTitle: Title = Title(_stmt.getText(_columnIndexOfTitle))
          val _tmpIso3Locale: Iso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
          val _tmpSort: Int = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpScriptureReference: String?
          if (_stmt.isNull(_columnIndexOfScriptureReference)) {
            _tmpScriptureReference = null
          } else {
            _tmpScriptureReference = _stmt.getText(_columnIndexOfScriptureReference)
          }
          val _tmpDownloadState: DownloadState = stringToDownloadState(_stmt.getText(_columnIndexOfDownloadState))
          val _tmpAudioUrl: String?
          if (_stmt.isNull(_columnIndexOfAudioUrl)) {
            _tmpAudioUrl = null
          } else {
            _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          _result = ScriptureStoryEntity(_tmpId, _tmpBookId, _tmpImageAssetId, _tmpTitle, _tmpIso3Locale, _tmpSort,
              _tmpScriptureReference, _tmpDownloadState, _tmpAudioUrl, _tmpImageUrl, _tmpSubtitle)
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
   * The when is exhaustive over DownloadState, so adding a constant breaks compilation here until
   * its text is chosen; stringToDownloadState must then accept the same text, or reading such rows
   * throws.
   */
  private fun downloadStateToString(_value: DownloadState): String = when (_value) {
    DownloadState.INITIAL -> "INITIAL"
    DownloadState.MISSING -> "MISSING"
    DownloadState.DOWNLOADING -> "DOWNLOADING"
    DownloadState.DOWNLOADED -> "DOWNLOADED"
  }

  /**
   * Exact, case-sensitive match on the stored text; anything else, including a lowercase name,
   * throws IllegalArgumentException.
   */
  private fun stringToDownloadState(_value: String): DownloadState = when (_value) {
    "INITIAL" -> DownloadState.INITIAL
    "MISSING" -> DownloadState.MISSING
    "DOWNLOADING" -> DownloadState.DOWNLOADING
    "DOWNLOADED" -> DownloadState.DOWNLOADED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Deletes the one row matching the entity's three key fields inside a transaction; the
   * affected-row count is not reported.
   */
  public override suspend fun delete(entity: ScriptureStoryEntity) {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfScriptureStoryEntity.handle(_connection, entity)
    }
  }

  public companion object
}
