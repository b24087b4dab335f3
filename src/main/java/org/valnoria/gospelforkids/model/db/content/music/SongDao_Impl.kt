/*
 * Implements SongDao over a Room database by turning each call into SQL on the Song table and
 * converting rows to and from SongEntity. Writes go through adapter objects built once in the init
 * block: each pairs an SQL string with a bind function that copies the entity's fields into
 * numbered parameters. Reads prepare a statement, bind arguments, look up column positions by
 * name, then step through rows and rebuild value wrappers such as SongId and Iso3Locale. SongType
 * is stored as text and converted by two private helpers that both the write path and the read
 * path use. Suspending methods run through performSuspending, while getSongsFlow returns a Flow
 * that runs its query again when the Song table changes.
 */
package org.valnoria.gospelforkids.model.db.content.music

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlinx.coroutines.flow.Flow

import org.valnoria.gospelforkids.domain.enums.SongType
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.SongId
import org.valnoria.gospelforkids.model.value.SongUri
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.value.Url

/**
 * Holds one database handle and adapters that are assigned once in init and never reassigned. Each
 * query method prepares its own statement per call and closes it in a finally block, so no
 * statement outlives the call that opened it, even when binding or row conversion throws.
 */
@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "LocalVariableName", "RedundantUnitReturnType", "SimpleRedundantLet", "RedundantSemicolon", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "IMPLICIT_NOTHING_TYPE_ARGUMENT_IN_RETURN_POSITION", "unused", "ReplaceGetOrSet")
public class SongDao_Impl(
  __db: RoomDatabase,
) : SongDao {
  /**
   * Connection source for every call: performSuspending and createFlow take it to get a
   * connection, and the flow also uses it to learn when the Song table changes.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfSongEntity: EntityInsertAdapter<SongEntity>

  /**
   * Insert adapter using INSERT OR REPLACE, behind both upsert overloads; a stored row that
   * conflicts with the new one on a unique key is replaced rather than raising a conflict error.
   */
  private val __insertAdapterOfSongEntity_1: EntityInsertAdapter<SongEntity>

  /**
   * Delete adapter that matches a row on id, uri and iso3Locale together, used by both delete
   * overloads.
   */
  private val __deleteAdapterOfSongEntity: EntityDeleteOrUpdateAdapter<SongEntity>

  private val __updateAdapterOfSongEntity: EntityDeleteOrUpdateAdapter<SongEntity>
  /**
   * Each adapter's bind function must number its parameters in the same order as the columns or
   * WHERE terms in its SQL string; a mismatch writes values into the wrong columns without any
   * error.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfSongEntity = object : EntityInsertAdapter<SongEntity>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `Song` (`duration`,`id`,`title`,`type`,`uri`,`url`,`iso3Locale`,`imageRenditions`,`mp3SongContentFilename`,`mp3StartOffset`,`subtitle`,`thumbImageAssetId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SongEntity) {
        statement.bindDouble(1, entity.duration)
        statement.bindText(2, entity.id.value)
        statement.bindText(3, entity.title.value)
        statement.bindText(4, __SongType_enumToString(entity.type))
        statement.bindText(5, entity.uri.value)
        statement.bindText(6, entity.url.value)
        statement.bindText(7, entity.iso3Locale.value)
        val _tmpImageRenditions: String? = entity.imageRenditions
        if (_tmpImageRenditions == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpImageRenditions)
        }
        val _tmpMp3SongContentFilename: String? = entity.mp3SongContentFilename
        if (_tmpMp3SongContentFilename == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpMp3SongContentFilename)
        }
        val _tmpMp3StartOffset: Double? = entity.mp3StartOffset
        if (_tmpMp3StartOffset == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpMp3StartOffset)
        }
        val _tmpSubtitle: String? = entity.subtitle
        if (_tmpSubtitle == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpSubtitle)
        }
        val _tmpThumbImageAssetId: String? = entity.thumbImageAssetId?.value
        if (_tmpThumbImageAssetId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpThumbImageAssetId)
        }
      }
    }
    this.__insertAdapterOfSongEntity_1 = object : EntityInsertAdapter<SongEntity>() {
      // The column list fixes the parameter numbers: duration is 1, id 2, title 3, type 4, uri 5,
      // url 6, iso3Locale 7, imageRenditions 8, mp3SongContentFilename 9, mp3StartOffset 10,
      // subtitle 11 and thumbImageAssetId 12. A new column has to be added to this list and to the
      // bind calls in the same position.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Song` (`duration`,`id`,`title`,`type`,`uri`,`url`,`iso3Locale`,`imageRenditions`,`mp3SongContentFilename`,`mp3StartOffset`,`subtitle`,`thumbImageAssetId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Value wrappers are unwrapped to their text, and the type goes through
      // __SongType_enumToString, so the stored text is MP3 or MP4, the only strings
      // __SongType_stringToEnum accepts when reading.
      protected override fun bind(statement: SQLiteStatement, entity: SongEntity) {
        statement.bindDouble(1, entity.duration)
        statement.bindText(2, entity.id.value)
        statement.bindText(3, entity.title.value)
        statement.bindText(4, __SongType_enumToString(entity.type))
        statement.bindText(5, entity.uri.value)
        statement.bindText(6, entity.url.value)
        statement.bindText(7, entity.iso3Locale.value)
        // Optional fields are bound with bindNull when absent, because bindText and bindDouble
        // take non-null values; the stored NULL is what the read methods test with isNull.
        val _tmpImageRenditions: String? = entity.imageRenditions
        if (_tmpImageRenditions == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpImageRenditions)
        }
        val _tmpMp3SongContentFilename: String? = entity.mp3SongContentFilename
        if (_tmpMp3SongContentFilename == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpMp3SongContentFilename)
        }
        val _tmpMp3StartOffset: Double? = entity.mp3StartOffset
        if (_tmpMp3StartOffset == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpMp3StartOffset)
        }
        val _tmpSubtitle: String? = entity.subtitle
        if (_tmpSubtitle == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpSubtitle)
        }
        // The safe call makes a null ImageAssetId become NULL in column 12 rather than throwing;
        // the read side wraps the text back into ImageAssetId only when the cell is not NULL.
        val _tmpThumbImageAssetId: String? = entity.thumbImageAssetId?.value
        if (_tmpThumbImageAssetId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpThumbImageAssetId)
        }
      }
    }
    this.__deleteAdapterOfSongEntity = object : EntityDeleteOrUpdateAdapter<SongEntity>() {
      // A row is removed only when all three values match. An entity whose uri or locale differs
      // from the stored row deletes nothing, and no error is raised.
      protected override fun createQuery(): String = "DELETE FROM `Song` WHERE `id` = ? AND `uri` = ? AND `iso3Locale` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SongEntity) {
        // Parameter order follows the WHERE clause: id is 1, uri 2, iso3Locale 3.
        statement.bindText(1, entity.id.value)
        statement.bindText(2, entity.uri.value)
        statement.bindText(3, entity.iso3Locale.value)
      }
    }
    this.__updateAdapterOfSongEntity = object : EntityDeleteOrUpdateAdapter<SongEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `Song` SET `duration` = ?,`id` = ?,`title` = ?,`type` = ?,`uri` = ?,`url` = ?,`iso3Locale` = ?,`imageRenditions` = ?,`mp3SongContentFilename` = ?,`mp3StartOffset` = ?,`subtitle` = ?,`thumbImageAssetId` = ? WHERE `id` = ? AND `uri` = ? AND `iso3Locale` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SongEntity) {
        statement.bindDouble(1, entity.duration)
        statement.bindText(2, entity.id.value)
        statement.bindText(3, entity.title.value)
        statement.bindText(4, __SongType_enumToString(entity.type))
        statement.bindText(5, entity.uri.value)
        statement.bindText(6, entity.url.value)
        statement.bindText(7, entity.iso3Locale.value)
        val _tmpImageRenditions: String? = entity.imageRenditions
        if (_tmpImageRenditions == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpImageRenditions)
        }
        val _tmpMp3SongContentFilename: String? = entity.mp3SongContentFilename
        if (_tmpMp3SongContentFilename == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpMp3SongContentFilename)
        }
        val _tmpMp3StartOffset: Double? = entity.mp3StartOffset
        if (_tmpMp3StartOffset == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpMp3StartOffset)
        }
        val _tmpSubtitle: String? = entity.subtitle
        if (_tmpSubtitle == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpSubtitle)
        }
        val _tmpThumbImageAssetId: String? = entity.thumbImageAssetId?.value
        if (_tmpThumbImageAssetId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpThumbImageAssetId)
        }
        statement.bindText(13, entity.id.value)
        statement.bindText(14, entity.uri.value)
        statement.bindText(15, entity.iso3Locale.value)
      }
    }
  }

  /**
   * Writes every given entity through the replace adapter on a writable connection inside one
   * transaction, so a failure on any entity rolls back the ones already written in this call. An
   * empty vararg writes nothing.
   */
  public override suspend fun upsert(vararg entities: SongEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSongEntity_1.insert(_connection, entities)
  }

  /**
   * Deletes each entity by its id, uri and iso3Locale inside one write transaction. Entities with
   * no matching row are passed over without error.
   */
  public override suspend fun delete(vararg entities: SongEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfSongEntity.handleMultiple(_connection, entities)
  }

  /**
   * Filters on id alone. If several rows share an id but differ in uri or iso3Locale, only the
   * first row SQLite yields is mapped and the rest are ignored. No matching row gives null.
   */
  public override suspend fun getSong(id: SongId): SongEntity? {
    val _sql: String = "SELECT * FROM Song WHERE id = ?"
    // Flags ask for a read-only connection with no transaction, since this query only reads one
    // statement's rows.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id.value)
        // Column positions are looked up by name once, before any row is read.
        // getColumnIndexOrThrow raises an exception if the result lacks a column, instead of
        // letting a read pick up the wrong field.
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfImageRenditions: Int = getColumnIndexOrThrow(_stmt, "imageRenditions")
        val _columnIndexOfMp3SongContentFilename: Int = getColumnIndexOrThrow(_stmt,
            "mp3SongContentFilename")
        val _columnIndexOfMp3StartOffset: Int = getColumnIndexOrThrow(_stmt, "mp3StartOffset")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfThumbImageAssetId: Int = getColumnIndexOrThrow(_stmt, "thumbImageAssetId")
        val _result: SongEntity?
        if (_stmt.step()) {
          val _tmpDuration: Double
          _tmpDuration = _stmt.getDouble(_columnIndexOfDuration)
          val _tmpId: SongId
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfId)
          _tmpId = SongId(_tmp)
          val _tmpTitle: Title
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfTitle)
          _tmpTitle = Title(_tmp_1)
          val _tmpType: SongType
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfType)
          // Any type text other than MP3 or MP4 throws IllegalArgumentException out of the read;
          // the finally block still closes the statement.
          _tmpType = __SongType_stringToEnum(_tmp_2)
          val _tmpUri: SongUri
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfUri)
          _tmpUri = SongUri(_tmp_3)
          val _tmpUrl: Url
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfUrl)
          _tmpUrl = Url(_tmp_4)
          val _tmpIso3Locale: Iso3Locale
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfIso3Locale)
          _tmpIso3Locale = Iso3Locale(_tmp_5)
          val _tmpImageRenditions: String?
          if (_stmt.isNull(_columnIndexOfImageRenditions)) {
            _tmpImageRenditions = null
          } else {
            _tmpImageRenditions = _stmt.getText(_columnIndexOfImageRenditions)
          }
          val _tmpMp3SongContentFilename: String?
          if (_stmt.isNull(_columnIndexOfMp3SongContentFilename)) {
            _tmpMp3SongContentFilename = null
          } else {
            _tmpMp3SongContentFilename = _stmt.getText(_columnIndexOfMp3SongContentFilename)
          }
          val _tmpMp3StartOffset: Double?
          if (_stmt.isNull(_columnIndexOfMp3StartOffset)) {
            _tmpMp3StartOffset = null
          } else {
            _tmpMp3StartOffset = _stmt.getDouble(_columnIndexOfMp3StartOffset)
          }
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpThumbImageAssetId: ImageAssetId?
          if (_stmt.isNull(_columnIndexOfThumbImageAssetId)) {
            _tmpThumbImageAssetId = null
          } else {
            // ImageAssetId is built only for non-NULL cells, the inverse of the safe-call unwrap
            // on the write side.
            _tmpThumbImageAssetId = ImageAssetId(_stmt.getText(_columnIndexOfThumbImageAssetId))
          }
          _result = SongEntity(duration = _tmpDuration,id = _tmpId,title = _tmpTitle,type = _tmpType,uri = _tmpUri,url = _tmpUrl,iso3Locale = _tmpIso3Locale,imageRenditions = _tmpImageRenditions,mp3SongContentFilename = _tmpMp3SongContentFilename,mp3StartOffset = _tmpMp3StartOffset,subtitle = _tmpSubtitle,thumbImageAssetId = _tmpThumbImageAssetId)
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
   * The SQL text depends on the list size, with one placeholder per id. For three ids it becomes
   * SELECT * FROM Song WHERE id in (?,?,?), and the ids are bound to 1, 2 and 3. There is no ORDER
   * BY, so row order is whatever SQLite returns. Repeating an id in the list does not repeat its
   * rows, because IN matches each stored row once.
   */
  public override suspend fun getSongs(ids: List<SongId>): List<SongEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Song WHERE id in (")
    val _inputSize: Int = ids.size
    // appendPlaceholders writes the comma-separated question marks. Each element is its own SQL
    // parameter, so list length is bounded by SQLite's host-parameter limit.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding starts at 1 and moves up once per id, in the same order as the placeholders were
        // written.
        for (_item: SongId in ids) {
          _stmt.bindText(_argIndex, _item.value)
          _argIndex++
        }
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfImageRenditions: Int = getColumnIndexOrThrow(_stmt, "imageRenditions")
        val _columnIndexOfMp3SongContentFilename: Int = getColumnIndexOrThrow(_stmt,
            "mp3SongContentFilename")
        val _columnIndexOfMp3StartOffset: Int = getColumnIndexOrThrow(_stmt, "mp3StartOffset")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfThumbImageAssetId: Int = getColumnIndexOrThrow(_stmt, "thumbImageAssetId")
        // One entity is added per stepped row. No matching rows gives an empty list, never null.
        val _result: MutableList<SongEntity> = mutableListOf<SongEntity>()
        while (_stmt.step()) {
          val _item_1: SongEntity
          val _tmpDuration: Double
          _tmpDuration = _stmt.getDouble(_columnIndexOfDuration)
          val _tmpId: SongId
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfId)
          _tmpId = SongId(_tmp)
          val _tmpTitle: Title
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfTitle)
          _tmpTitle = Title(_tmp_1)
          val _tmpType: SongType
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfType)
          _tmpType = __SongType_stringToEnum(_tmp_2)
          val _tmpUri: SongUri
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfUri)
          _tmpUri = SongUri(_tmp_3)
          val _tmpUrl: Url
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfUrl)
          _tmpUrl = Url(_tmp_4)
          val _tmpIso3Locale: Iso3Locale
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfIso3Locale)
          _tmpIso3Locale = Iso3Locale(_tmp_5)
          val _tmpImageRenditions: String?
          if (_stmt.isNull(_columnIndexOfImageRenditions)) {
            _tmpImageRenditions = null
          } else {
            _tmpImageRenditions = _stmt.getText(_columnIndexOfImageRenditions)
          }
          val _tmpMp3SongContentFilename: String?
          if (_stmt.isNull(_columnIndexOfMp3SongContentFilename)) {
            _tmpMp3SongContentFilename = null
          } else {
            _tmpMp3SongContentFilename = _stmt.getText(_columnIndexOfMp3SongContentFilename)
          }
          val _tmpMp3StartOffset: Double?
          if (_stmt.isNull(_columnIndexOfMp3StartOffset)) {
            _tmpMp3StartOffset = null
          } else {
            _tmpMp3StartOffset = _stmt.getDouble(_columnIndexOfMp3StartOffset)
          }
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpThumbImageAssetId: ImageAssetId?
          if (_stmt.isNull(_columnIndexOfThumbImageAssetId)) {
            _tmpThumbImageAssetId = null
          } else {
            _tmpThumbImageAssetId = ImageAssetId(_stmt.getText(_columnIndexOfThumbImageAssetId))
          }
          _item_1 = SongEntity(duration = _tmpDuration,id = _tmpId,title = _tmpTitle,type = _tmpType,uri = _tmpUri,url = _tmpUrl,iso3Locale = _tmpIso3Locale,imageRenditions = _tmpImageRenditions,mp3SongContentFilename = _tmpMp3SongContentFilename,mp3StartOffset = _tmpMp3StartOffset,subtitle = _tmpSubtitle,thumbImageAssetId = _tmpThumbImageAssetId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The locale takes parameter 1 and the uri list fills 2 onward. For uris [a, b] the SQL ends
   * with uri IN (?,?) ORDER BY title, with the locale at 1, a at 2 and b at 3. Only rows in that
   * locale are returned, sorted by title under the column's default collation.
   */
  public override suspend fun getSongs(iso3Locale: Iso3Locale, uris: List<SongUri>): List<SongEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Song WHERE iso3Locale = ? AND uri IN (")
    val _inputSize: Int = uris.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ORDER BY title")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, iso3Locale.value)
        // Set to 2 because the first placeholder belongs to the locale, whatever the list length.
        _argIndex = 2
        for (_item: SongUri in uris) {
          _stmt.bindText(_argIndex, _item.value)
          _argIndex++
        }
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfImageRenditions: Int = getColumnIndexOrThrow(_stmt, "imageRenditions")
        val _columnIndexOfMp3SongContentFilename: Int = getColumnIndexOrThrow(_stmt,
            "mp3SongContentFilename")
        val _columnIndexOfMp3StartOffset: Int = getColumnIndexOrThrow(_stmt, "mp3StartOffset")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfThumbImageAssetId: Int = getColumnIndexOrThrow(_stmt, "thumbImageAssetId")
        val _result: MutableList<SongEntity> = mutableListOf<SongEntity>()
        // Rows arrive already sorted by title, and the list keeps that order because each entity
        // is appended as it is read.
        while (_stmt.step()) {
          val _item_1: SongEntity
          val _tmpDuration: Double
          _tmpDuration = _stmt.getDouble(_columnIndexOfDuration)
          val _tmpId: SongId
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfId)
          _tmpId = SongId(_tmp)
          val _tmpTitle: Title
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfTitle)
          _tmpTitle = Title(_tmp_1)
          val _tmpType: SongType
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfType)
          _tmpType = __SongType_stringToEnum(_tmp_2)
          val _tmpUri: SongUri
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfUri)
          _tmpUri = SongUri(_tmp_3)
          val _tmpUrl: Url
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfUrl)
          _tmpUrl = Url(_tmp_4)
          val _tmpIso3Locale: Iso3Locale
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfIso3Locale)
          _tmpIso3Locale = Iso3Locale(_tmp_5)
          val _tmpImageRenditions: String?
          if (_stmt.isNull(_columnIndexOfImageRenditions)) {
            _tmpImageRenditions = null
          } else {
            _tmpImageRenditions = _stmt.getText(_columnIndexOfImageRenditions)
          }
          val _tmpMp3SongContentFilename: String?
          if (_stmt.isNull(_columnIndexOfMp3SongContentFilename)) {
            _tmpMp3SongContentFilename = null
          } else {
            _tmpMp3SongContentFilename = _stmt.getText(_columnIndexOfMp3SongContentFilename)
          }
          val _tmpMp3StartOffset: Double?
          if (_stmt.isNull(_columnIndexOfMp3StartOffset)) {
            _tmpMp3StartOffset = null
          } else {
            _tmpMp3StartOffset = _stmt.getDouble(_columnIndexOfMp3StartOffset)
          }
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpThumbImageAssetId: ImageAssetId?
          if (_stmt.isNull(_columnIndexOfThumbImageAssetId)) {
            _tmpThumbImageAssetId = null
          } else {
            _tmpThumbImageAssetId = ImageAssetId(_stmt.getText(_columnIndexOfThumbImageAssetId))
          }
          _item_1 = SongEntity(duration = _tmpDuration,id = _tmpId,title = _tmpTitle,type = _tmpType,uri = _tmpUri,url = _tmpUrl,iso3Locale = _tmpIso3Locale,imageRenditions = _tmpImageRenditions,mp3SongContentFilename = _tmpMp3SongContentFilename,mp3StartOffset = _tmpMp3StartOffset,subtitle = _tmpSubtitle,thumbImageAssetId = _tmpThumbImageAssetId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows in the given locale whose uri is not in uris, the complement of
   * getSongs(iso3Locale, uris) within that locale. With uris [a] and stored rows a, b and c in the
   * locale, it returns b and c. Rows in other locales are never returned, and no ORDER BY is
   * applied.
   */
  public override suspend fun getOrphanedSongs(iso3Locale: Iso3Locale, uris: List<SongUri>):
      List<SongEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Song WHERE iso3Locale = ? AND uri NOT IN (")
    val _inputSize: Int = uris.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, iso3Locale.value)
        // Set to 2 because parameter 1 is the locale; the uris follow in list order.
        _argIndex = 2
        for (_item: SongUri in uris) {
          _stmt.bindText(_argIndex, _item.value)
          _argIndex++
        }
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfImageRenditions: Int = getColumnIndexOrThrow(_stmt, "imageRenditions")
        val _columnIndexOfMp3SongContentFilename: Int = getColumnIndexOrThrow(_stmt,
            "mp3SongContentFilename")
        val _columnIndexOfMp3StartOffset: Int = getColumnIndexOrThrow(_stmt, "mp3StartOffset")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfThumbImageAssetId: Int = getColumnIndexOrThrow(_stmt, "thumbImageAssetId")
        // Every row that passes the NOT IN filter is mapped; an empty result gives an empty list.
        val _result: MutableList<SongEntity> = mutableListOf<SongEntity>()
        while (_stmt.step()) {
          val _item_1: SongEntity
          val _tmpDuration: Double
          _tmpDuration = _stmt.getDouble(_columnIndexOfDuration)
          val _tmpId: SongId
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfId)
          _tmpId = SongId(_tmp)
          val _tmpTitle: Title
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfTitle)
          _tmpTitle = Title(_tmp_1)
          val _tmpType: SongType
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfType)
          _tmpType = __SongType_stringToEnum(_tmp_2)
          val _tmpUri: SongUri
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfUri)
          _tmpUri = SongUri(_tmp_3)
          val _tmpUrl: Url
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfUrl)
          _tmpUrl = Url(_tmp_4)
          val _tmpIso3Locale: Iso3Locale
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfIso3Locale)
          _tmpIso3Locale = Iso3Locale(_tmp_5)
          val _tmpImageRenditions: String?
          if (_stmt.isNull(_columnIndexOfImageRenditions)) {
            _tmpImageRenditions = null
          } else {
            _tmpImageRenditions = _stmt.getText(_columnIndexOfImageRenditions)
          }
          val _tmpMp3SongContentFilename: String?
          if (_stmt.isNull(_columnIndexOfMp3SongContentFilename)) {
            _tmpMp3SongContentFilename = null
          } else {
            _tmpMp3SongContentFilename = _stmt.getText(_columnIndexOfMp3SongContentFilename)
          }
          val _tmpMp3StartOffset: Double?
          if (_stmt.isNull(_columnIndexOfMp3StartOffset)) {
            _tmpMp3StartOffset = null
          } else {
            _tmpMp3StartOffset = _stmt.getDouble(_columnIndexOfMp3StartOffset)
          }
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpThumbImageAssetId: ImageAssetId?
          if (_stmt.isNull(_columnIndexOfThumbImageAssetId)) {
            _tmpThumbImageAssetId = null
          } else {
            _tmpThumbImageAssetId = ImageAssetId(_stmt.getText(_columnIndexOfThumbImageAssetId))
          }
          _item_1 = SongEntity(duration = _tmpDuration,id = _tmpId,title = _tmpTitle,type = _tmpType,uri = _tmpUri,url = _tmpUrl,iso3Locale = _tmpIso3Locale,imageRenditions = _tmpImageRenditions,mp3SongContentFilename = _tmpMp3SongContentFilename,mp3StartOffset = _tmpMp3StartOffset,subtitle = _tmpSubtitle,thumbImageAssetId = _tmpThumbImageAssetId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Flow that runs the query when collected and again whenever Room reports a change to
   * the Song table. Each emission is the full list for the locale, sorted by title.
   */
  public override fun getSongsFlow(iso3Locale: Iso3Locale): Flow<List<SongEntity>> {
    // The second parameter drives the CASE. A true value turns the condition into uri NOT LIKE
    // '/manual/hymns%', and a false value reduces it to 1, which keeps every row. The % matches
    // any suffix, so /manual/hymns/12 and /manual/hymnsX are both excluded while /manual/songs/3
    // stays, and LIKE ignores ASCII case by default.
    val _sql: String =
        "SELECT * FROM Song WHERE iso3Locale = ? AND CASE WHEN ? THEN uri NOT LIKE '/manual/hymns%' ELSE 1 END ORDER BY title"
    // The false flag means the query runs without a transaction, and the array lists the tables
    // whose changes trigger a new run.
    return createFlow(__db, false, arrayOf(
      "Song")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, iso3Locale.value)
        // Set to 2 because parameter 1 holds the locale and parameter 2 is the CASE flag.
        _argIndex = 2
        // Hymn entries are always filtered out of this list
        _stmt.bindLong(_argIndex, 1L)
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfImageRenditions: Int = getColumnIndexOrThrow(_stmt, "imageRenditions")
        val _columnIndexOfMp3SongContentFilename: Int = getColumnIndexOrThrow(_stmt,
            "mp3SongContentFilename")
        val _columnIndexOfMp3StartOffset: Int = getColumnIndexOrThrow(_stmt, "mp3StartOffset")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfThumbImageAssetId: Int = getColumnIndexOrThrow(_stmt, "thumbImageAssetId")
        // A fresh list is built on each run, so one emission never shares a list with an earlier
        // one.
        val _result: MutableList<SongEntity> = mutableListOf<SongEntity>()
        while (_stmt.step()) {
          val _item: SongEntity
          val _tmpDuration: Double
          _tmpDuration = _stmt.getDouble(_columnIndexOfDuration)
          val _tmpId: SongId
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfId)
          _tmpId = SongId(_tmp_1)
          val _tmpTitle: Title
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfTitle)
          _tmpTitle = Title(_tmp_2)
          val _tmpType: SongType
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfType)
          _tmpType = __SongType_stringToEnum(_tmp_3)
          val _tmpUri: SongUri
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfUri)
          _tmpUri = SongUri(_tmp_4)
          val _tmpUrl: Url
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfUrl)
          _tmpUrl = Url(_tmp_5)
          val _tmpIso3Locale: Iso3Locale
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfIso3Locale)
          _tmpIso3Locale = Iso3Locale(_tmp_6)
          val _tmpImageRenditions: String?
          if (_stmt.isNull(_columnIndexOfImageRenditions)) {
            _tmpImageRenditions = null
          } else {
            _tmpImageRenditions = _stmt.getText(_columnIndexOfImageRenditions)
          }
          val _tmpMp3SongContentFilename: String?
          if (_stmt.isNull(_columnIndexOfMp3SongContentFilename)) {
            _tmpMp3SongContentFilename = null
          } else {
            _tmpMp3SongContentFilename = _stmt.getText(_columnIndexOfMp3SongContentFilename)
          }
          val _tmpMp3StartOffset: Double?
          if (_stmt.isNull(_columnIndexOfMp3StartOffset)) {
            _tmpMp3StartOffset = null
          } else {
            _tmpMp3StartOffset = _stmt.getDouble(_columnIndexOfMp3StartOffset)
          }
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpThumbImageAssetId: ImageAssetId?
          if (_stmt.isNull(_columnIndexOfThumbImageAssetId)) {
            _tmpThumbImageAssetId = null
          } else {
            _tmpThumbImageAssetId = ImageAssetId(_stmt.getText(_columnIndexOfThumbImageAssetId))
          }
          _item = SongEntity(duration = _tmpDuration,id = _tmpId,title = _tmpTitle,type = _tmpType,uri = _tmpUri,url = _tmpUrl,iso3Locale = _tmpIso3Locale,imageRenditions = _tmpImageRenditions,mp3SongContentFilename = _tmpMp3SongContentFilename,mp3StartOffset = _tmpMp3StartOffset,subtitle = _tmpSubtitle,thumbImageAssetId = _tmpThumbImageAssetId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps each SongType to the text stored in the type column. The when has no else branch, so a
   * new enum constant fails to compile here until it is given a string.
   */
  private fun __SongType_enumToString(_value: SongType): String = when (_value) {
    SongType.MP3 -> "MP3"
    SongType.MP4 -> "MP4"
  }

  /**
   * Inverse of __SongType_enumToString. Matching is exact and case-sensitive, so text such as mp3
   * throws IllegalArgumentException and ends the whole read, including flow runs.
   */
  private fun __SongType_stringToEnum(_value: String): SongType = when (_value) {
    "MP3" -> SongType.MP3
    "MP4" -> SongType.MP4
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Single-entity form of upsert, using the same replace adapter and write transaction as the
   * vararg form.
   */
  public override suspend fun upsert(entity: SongEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfSongEntity_1.insert(_connection, entity)
    }
  }

  /**
   * Single-entity delete; handle runs the three-column match once, and its result is not passed
   * back to the caller.
   */
  public override suspend fun delete(entity: SongEntity) {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfSongEntity.handle(_connection, entity)
    }
  }

  public companion object
}
