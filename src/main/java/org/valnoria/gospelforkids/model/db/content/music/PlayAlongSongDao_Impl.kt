/*
 * Reads and writes rows of the PlayAlongSong table over SQLite statements that bind parameters by
 * position. Writes go through statement adapters built once in the constructor. Upserts use an
 * INSERT OR REPLACE adapter and deletes use a DELETE-by-id adapter, each run inside a write
 * transaction. Reads prepare a statement and bind the locale or id. They then look up each column
 * index by name and turn every row into a PlayAlongSongEntity, closing the statement in a finally
 * block. The per-locale listing is a Flow that queries again when the table changes. The
 * single-song and orphan lookups are one-shot suspending reads.
 */
package org.valnoria.gospelforkids.model.db.content.music

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.MusicXmlAssetId
import org.valnoria.gospelforkids.model.value.PlayAlongSongId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId

/**
 * The insert bindings and every row read use one column order: coverAssetId, id, sort, iso3Locale,
 * title, musicXmlAssetId, bpm. This is also the order of the PlayAlongSongEntity constructor. A
 * column added to the entity must therefore go in at the same position in each SQL column list,
 * each bind index and each constructor call below.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class PlayAlongSongDao_Impl(
  __db: RoomDatabase,
) : PlayAlongSongDao {
  /**
   * This is the database every operation runs against. It is assigned in init from the constructor
   * parameter of the same name, which shadows it, hence the explicit this.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfPlayAlongSongEntity: EntityInsertAdapter<PlayAlongSongEntity>

  /**
   * This adapter sits behind both upsert overloads. When the id is already present, INSERT OR
   * REPLACE removes the old row and writes the new one instead of failing on the primary key.
   */
  private val __insertAdapterOfPlayAlongSongEntity_1: EntityInsertAdapter<PlayAlongSongEntity>

  /**
   * This adapter sits behind both delete overloads. It matches rows by id alone, so the other
   * fields of the passed entity play no part in which row is removed.
   */
  private val __deleteAdapterOfPlayAlongSongEntity: EntityDeleteOrUpdateAdapter<PlayAlongSongEntity>

  private val __updateAdapterOfPlayAlongSongEntity: EntityDeleteOrUpdateAdapter<PlayAlongSongEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfPlayAlongSongEntity = object : EntityInsertAdapter<PlayAlongSongEntity>()
        {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `PlayAlongSong` (`coverAssetId`,`id`,`sort`,`iso3Locale`,`title`,`musicXmlAssetId`,`bpm`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PlayAlongSongEntity) {
        val _tmp: String? = entity.coverAssetId.value
        if (_tmp == null) error("Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column.") else statement.bindText(1, _tmp)
        val _tmp_1: String? = entity.id.value
        if (_tmp_1 == null) error("Cannot bind NULLABLE value 'value' of inline class 'PlayAlongSongId' to a NOT NULL column.") else statement.bindText(2, _tmp_1)
        statement.bindLong(3, entity.sort.toLong())
        val _tmp_2: String? = entity.iso3Locale.value
        if (_tmp_2 == null) error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.") else statement.bindText(4, _tmp_2)
        val _tmp_3: String? = entity.title.value
        if (_tmp_3 == null) error("Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column.") else statement.bindText(5, _tmp_3)
        val _tmp_4: String? = entity.musicXmlAssetId.value
        if (_tmp_4 == null) error("Cannot bind NULLABLE value 'value' of inline class 'MusicXmlAssetId' to a NOT NULL column.") else statement.bindText(6, _tmp_4)
        statement.bindLong(7, entity.bpm.toLong())
      }
    }
    this.__insertAdapterOfPlayAlongSongEntity_1 = object : EntityInsertAdapter<PlayAlongSongEntity>()
        {
      // Within one batch a repeated id is also resolved by replacement. Upserting two entities
      // with the same id and titles A then B leaves a single row titled B.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PlayAlongSong` (`coverAssetId`,`id`,`sort`,`iso3Locale`,`title`,`musicXmlAssetId`,`bpm`) VALUES (?,?,?,?,?,?,?)"

      // Each value class holds its text as a nullable String. A null there throws
      // IllegalStateException through error() before the statement runs, rather than writing NULL
      // into a NOT NULL column. Parameter indexes 1 to 7 follow the column list of the query
      // above.
      protected override fun bind(statement: SQLiteStatement, entity: PlayAlongSongEntity) {
        val _tmp: String? = entity.coverAssetId.value
        if (_tmp == null) error("Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column.") else statement.bindText(1, _tmp)
        val _tmp_1: String? = entity.id.value
        if (_tmp_1 == null) error("Cannot bind NULLABLE value 'value' of inline class 'PlayAlongSongId' to a NOT NULL column.") else statement.bindText(2, _tmp_1)
        // sort and bpm are plain Ints, widened to Long for binding, so they need no null check.
        statement.bindLong(3, entity.sort.toLong())
        val _tmp_2: String? = entity.iso3Locale.value
        if (_tmp_2 == null) error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.") else statement.bindText(4, _tmp_2)
        val _tmp_3: String? = entity.title.value
        if (_tmp_3 == null) error("Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column.") else statement.bindText(5, _tmp_3)
        val _tmp_4: String? = entity.musicXmlAssetId.value
        if (_tmp_4 == null) error("Cannot bind NULLABLE value 'value' of inline class 'MusicXmlAssetId' to a NOT NULL column.") else statement.bindText(6, _tmp_4)
        statement.bindLong(7, entity.bpm.toLong())
      }
    }
    this.__deleteAdapterOfPlayAlongSongEntity = object : EntityDeleteOrUpdateAdapter<PlayAlongSongEntity>()
        {
      // The single placeholder takes the entity's id. An id with no matching row deletes nothing
      // and raises no error.
      protected override fun createQuery(): String = "DELETE FROM `PlayAlongSong` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PlayAlongSongEntity) {
        val _tmp: String? = entity.id.value
        if (_tmp == null) error("Cannot bind NULLABLE value 'value' of inline class 'PlayAlongSongId' to a NOT NULL column.") else statement.bindText(1, _tmp)
      }
    }
    this.__updateAdapterOfPlayAlongSongEntity = object : EntityDeleteOrUpdateAdapter<PlayAlongSongEntity>()
        {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `PlayAlongSong` SET `coverAssetId` = ?,`id` = ?,`sort` = ?,`iso3Locale` = ?,`title` = ?,`musicXmlAssetId` = ?,`bpm` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PlayAlongSongEntity) {
        val _tmp: String? = entity.coverAssetId.value
        if (_tmp == null) error("Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column.") else statement.bindText(1, _tmp)
        val _tmp_1: String? = entity.id.value
        if (_tmp_1 == null) error("Cannot bind NULLABLE value 'value' of inline class 'PlayAlongSongId' to a NOT NULL column.") else statement.bindText(2, _tmp_1)
        statement.bindLong(3, entity.sort.toLong())
        val _tmp_2: String? = entity.iso3Locale.value
        if (_tmp_2 == null) error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.") else statement.bindText(4, _tmp_2)
        val _tmp_3: String? = entity.title.value
        if (_tmp_3 == null) error("Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column.") else statement.bindText(5, _tmp_3)
        val _tmp_4: String? = entity.musicXmlAssetId.value
        if (_tmp_4 == null) error("Cannot bind NULLABLE value 'value' of inline class 'MusicXmlAssetId' to a NOT NULL column.") else statement.bindText(6, _tmp_4)
        statement.bindLong(7, entity.bpm.toLong())
        val _tmp_5: String? = entity.id.value
        if (_tmp_5 == null) error("Cannot bind NULLABLE value 'value' of inline class 'PlayAlongSongId' to a NOT NULL column.") else statement.bindText(8, _tmp_5)
      }
    }
  }

  /**
   * All entities are written in one write transaction. An exception on any of them, such as a null
   * id value, rolls back those already written in this call. An empty call writes nothing.
   */
  public override suspend fun upsert(vararg entities: PlayAlongSongEntity): Unit {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfPlayAlongSongEntity_1.insert(_connection, entities)
    }
  }

  /**
   * Each entity's id gets its own DELETE inside one write transaction. Ids without a row are
   * passed over without error.
   */
  public override suspend fun delete(vararg entities: PlayAlongSongEntity): Unit {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfPlayAlongSongEntity.handleMultiple(_connection, entities)
    }
  }

  /**
   * The table name PlayAlongSong is registered with createFlow, so the query runs again and a new
   * list is emitted whenever Room writes to that table. The SQL has no ORDER BY, so the list comes
   * back in whatever order SQLite yields, and the sort value is only carried inside each entity.
   */
  public override fun getPlayAlongFlow(iso3Locale: Iso3Locale): Flow<List<PlayAlongSongEntity>> {
    val _sql: String = "SELECT * FROM PlayAlongSong WHERE iso3Locale = ?"
    return createFlow(__db, false, arrayOf("PlayAlongSong")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The locale captured at the call is bound on every rerun, so one Flow always follows a
        // single locale.
        _stmt.bindText(1, iso3Locale.value)
        // Indexes are found by name rather than assumed from SELECT *. getColumnIndexOrThrow
        // throws when a column is absent, so a table lacking one fails the read instead of mapping
        // the wrong column.
        val _columnIndexOfCoverAssetId: Int = getColumnIndexOrThrow(_stmt, "coverAssetId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfMusicXmlAssetId: Int = getColumnIndexOrThrow(_stmt, "musicXmlAssetId")
        val _columnIndexOfBpm: Int = getColumnIndexOrThrow(_stmt, "bpm")
        val _result: MutableList<PlayAlongSongEntity> = mutableListOf()
        // Each step moves to the next row, and the loop ends when step returns false. A locale
        // with no rows therefore yields an empty list, not null.
        while (_stmt.step()) {
          val _item: PlayAlongSongEntity
          val _tmpCoverAssetId: String?
          if (_stmt.isNull(_columnIndexOfCoverAssetId)) {
            _tmpCoverAssetId = null
          } else {
            _tmpCoverAssetId = _stmt.getText(_columnIndexOfCoverAssetId)
          }
          // checkNotNull turns a NULL in this column into IllegalStateException, because the value
          // class cannot be built from null. The same holds for id, iso3Locale, title and
          // musicXmlAssetId below.
          val _tmp: ImageAssetId = ImageAssetId(checkNotNull(_tmpCoverAssetId))
          val _tmpId: String?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId)
          }
          val _tmp_1: PlayAlongSongId = PlayAlongSongId(checkNotNull(_tmpId))
          val _tmpSort: Int
          // The column is read as Long and narrowed with toInt, which keeps the low 32 bits. A
          // stored 2147483648 therefore comes back as -2147483648, and bpm below behaves the same
          // way.
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpIso3Locale: String?
          if (_stmt.isNull(_columnIndexOfIso3Locale)) {
            _tmpIso3Locale = null
          } else {
            _tmpIso3Locale = _stmt.getText(_columnIndexOfIso3Locale)
          }
          val _tmp_2: Iso3Locale = Iso3Locale(checkNotNull(_tmpIso3Locale))
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmp_3: Title = Title(checkNotNull(_tmpTitle))
          val _tmpMusicXmlAssetId: String?
          if (_stmt.isNull(_columnIndexOfMusicXmlAssetId)) {
            _tmpMusicXmlAssetId = null
          } else {
            _tmpMusicXmlAssetId = _stmt.getText(_columnIndexOfMusicXmlAssetId)
          }
          val _tmp_4: MusicXmlAssetId = MusicXmlAssetId(checkNotNull(_tmpMusicXmlAssetId))
          val _tmpBpm: Int
          _tmpBpm = _stmt.getLong(_columnIndexOfBpm).toInt()
          _item = PlayAlongSongEntity(_tmp, _tmp_1, _tmpSort, _tmp_2, _tmp_3, _tmp_4, _tmpBpm)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or
        // checkNotNull throws mid-loop.
        _stmt.close()
      }
    }
  }

  /**
   * Read-only, with no transaction. id is the primary key, so at most one row matches; null when
   * no song has that id.
   */
  public override suspend fun getPlayAlongSong(playAlongSongId: PlayAlongSongId): PlayAlongSongEntity? {
    val _sql: String = "SELECT * FROM PlayAlongSong WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, playAlongSongId.value)
        val _columnIndexOfCoverAssetId: Int = getColumnIndexOrThrow(_stmt, "coverAssetId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfMusicXmlAssetId: Int = getColumnIndexOrThrow(_stmt, "musicXmlAssetId")
        val _columnIndexOfBpm: Int = getColumnIndexOrThrow(_stmt, "bpm")
        val _result: PlayAlongSongEntity?
        if (_stmt.step()) {
          val _tmpCoverAssetId: String?
          if (_stmt.isNull(_columnIndexOfCoverAssetId)) {
            _tmpCoverAssetId = null
          } else {
            _tmpCoverAssetId = _stmt.getText(_columnIndexOfCoverAssetId)
          }
          val _tmp: ImageAssetId = ImageAssetId(checkNotNull(_tmpCoverAssetId))
          val _tmpId: String?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId)
          }
          val _tmp_1: PlayAlongSongId = PlayAlongSongId(checkNotNull(_tmpId))
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpIso3Locale: String?
          if (_stmt.isNull(_columnIndexOfIso3Locale)) {
            _tmpIso3Locale = null
          } else {
            _tmpIso3Locale = _stmt.getText(_columnIndexOfIso3Locale)
          }
          val _tmp_2: Iso3Locale = Iso3Locale(checkNotNull(_tmpIso3Locale))
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmp_3: Title = Title(checkNotNull(_tmpTitle))
          val _tmpMusicXmlAssetId: String?
          if (_stmt.isNull(_columnIndexOfMusicXmlAssetId)) {
            _tmpMusicXmlAssetId = null
          } else {
            _tmpMusicXmlAssetId = _stmt.getText(_columnIndexOfMusicXmlAssetId)
          }
          val _tmp_4: MusicXmlAssetId = MusicXmlAssetId(checkNotNull(_tmpMusicXmlAssetId))
          val _tmpBpm: Int
          _tmpBpm = _stmt.getLong(_columnIndexOfBpm).toInt()
          _result = PlayAlongSongEntity(_tmp, _tmp_1, _tmpSort, _tmp_2, _tmp_3, _tmp_4, _tmpBpm)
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
   * Returns rows of the given locale whose id is not in ids. The placeholder list is sized to ids
   * at call time: with three ids the SQL ends in NOT IN (?,?,?), the locale binds at index 1 and
   * the ids at 2, 3 and 4. With an empty list the SQL ends in NOT IN (), which SQLite treats as an
   * empty set, so every row of the locale is returned.
   */
  public override suspend fun getOrphaned(iso3Locale: Iso3Locale, ids: List<PlayAlongSongId>): List<PlayAlongSongEntity> {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT * FROM PlayAlongSong WHERE iso3Locale = ? and id NOT IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The SQL is finished before the connection is taken because its placeholder count depends on
    // ids. It is read-only work with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, iso3Locale.value)
        // Ids start at index 2, just after the locale at 1, and each next id takes the next index
        // in list order.
        _argIndex = 2
        for (_item: PlayAlongSongId in ids) {
          val _tmp: String? = _item.value
          // A null id value throws before any row is read, so nothing is returned for that call.
          if (_tmp == null) error("Cannot bind NULLABLE value 'value' of inline class 'PlayAlongSongId' to a NOT NULL column.") else _stmt.bindText(_argIndex, _tmp)
          _argIndex++
        }
        val _columnIndexOfCoverAssetId: Int = getColumnIndexOrThrow(_stmt, "coverAssetId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfMusicXmlAssetId: Int = getColumnIndexOrThrow(_stmt, "musicXmlAssetId")
        val _columnIndexOfBpm: Int = getColumnIndexOrThrow(_stmt, "bpm")
        val _result: MutableList<PlayAlongSongEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: PlayAlongSongEntity
          val _tmpCoverAssetId: String?
          if (_stmt.isNull(_columnIndexOfCoverAssetId)) {
            _tmpCoverAssetId = null
          } else {
            _tmpCoverAssetId = _stmt.getText(_columnIndexOfCoverAssetId)
          }
          val _tmp_1: ImageAssetId = ImageAssetId(checkNotNull(_tmpCoverAssetId))
          val _tmpId: String?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId)
          }
          val _tmp_2: PlayAlongSongId = PlayAlongSongId(checkNotNull(_tmpId))
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpIso3Locale: String?
          if (_stmt.isNull(_columnIndexOfIso3Locale)) {
            _tmpIso3Locale = null
          } else {
            _tmpIso3Locale = _stmt.getText(_columnIndexOfIso3Locale)
          }
          val _tmp_3: Iso3Locale = Iso3Locale(checkNotNull(_tmpIso3Locale))
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmp_4: Title = Title(checkNotNull(_tmpTitle))
          val _tmpMusicXmlAssetId: String?
          if (_stmt.isNull(_columnIndexOfMusicXmlAssetId)) {
            _tmpMusicXmlAssetId = null
          } else {
            _tmpMusicXmlAssetId = _stmt.getText(_columnIndexOfMusicXmlAssetId)
          }
          val _tmp_5: MusicXmlAssetId = MusicXmlAssetId(checkNotNull(_tmpMusicXmlAssetId))
          val _tmpBpm: Int
          _tmpBpm = _stmt.getLong(_columnIndexOfBpm).toInt()
          _item_1 = PlayAlongSongEntity(_tmp_1, _tmp_2, _tmpSort, _tmp_3, _tmp_4, _tmp_5, _tmpBpm)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This single-entity form uses the same INSERT OR REPLACE adapter as the vararg form, in its own
   * write transaction.
   */
  public override suspend fun upsert(entity: PlayAlongSongEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfPlayAlongSongEntity_1.insert(_connection, entity)
    }
  }

  /**
   * handle runs the DELETE once, keyed on this entity's id alone.
   */
  public override suspend fun delete(entity: PlayAlongSongEntity) {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfPlayAlongSongEntity.handle(_connection, entity)
    }
  }

  public companion object
}
