/*
 * Stores and loads rows of the ScriptureVideo table through Room, implementing ScriptureVideoDao.
 * Four adapters each pair a fixed SQL statement with a bind step that copies entity fields into
 * its numbered parameters. The upsert and delete methods pass entities to the insert-or-replace
 * and delete adapters. The two queries bind their own arguments and map each row back into a
 * ScriptureVideoEntity. Every method runs through performSuspending on the same RoomDatabase:
 * writes run inside a transaction, and reads run read-only without one. The adapters and the row
 * mappers all rely on one column order, which the mappers read as indexes 0 to 8.
 */
package org.valnoria.gospelforkids.model.db.content.scriptures

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.model.value.VideoAssetId
import org.valnoria.gospelforkids.model.value.VideoId

@Suppress("UNCHECKED_CAST")
public class ScriptureVideoDao_Impl(
  private val __db: RoomDatabase,
) : ScriptureVideoDao {
  /**
   * Inserts one row per entity. Under ABORT, SQLite fails with a constraint error when a row with
   * the same id, storyId and iso3Locale already exists, rather than overwriting it.
   */
  private val insertAdapter: EntityInsertAdapter<ScriptureVideoEntity> = object :
      EntityInsertAdapter<ScriptureVideoEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `ScriptureVideo` (`id`,`storyId`,`duration`,`distributionUrl`,`size`,`assetID`,`description`,`iso3Locale`,`hlsDistributionUrl`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ScriptureVideoEntity) {
      // Each value-class column is unwrapped and checked for null before binding, since the table
      // columns are NOT NULL. A null makes error() throw IllegalStateException during binding, so
      // the statement never runs.
      val _tmpId: String? = entity.id.value
      if (_tmpId == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'VideoId' to a NOT NULL column.")
      } else {
        statement.bindText(1, _tmpId)
      }
      val _tmpStoryId: String? = entity.storyId.value
      if (_tmpStoryId == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'StoryId' to a NOT NULL column.")
      } else {
        statement.bindText(2, _tmpStoryId)
      }
      // Parameter numbers follow the INSERT column list: 1 id, 2 storyId, 3 duration, 4
      // distributionUrl, 5 size, 6 assetID, 7 description, 8 iso3Locale, 9 hlsDistributionUrl. The
      // Int fields are widened to Long for bindLong.
      statement.bindLong(3, entity.duration.toLong())
      statement.bindText(4, entity.distributionUrl)
      statement.bindLong(5, entity.size.toLong())
      val _tmpAssetID: String? = entity.assetID.value
      if (_tmpAssetID == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'VideoAssetId' to a NOT NULL column.")
      } else {
        statement.bindText(6, _tmpAssetID)
      }
      statement.bindText(7, entity.description)
      val _tmpIso3Locale: String? = entity.iso3Locale.value
      if (_tmpIso3Locale == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
      } else {
        statement.bindText(8, _tmpIso3Locale)
      }
      statement.bindText(9, entity.hlsDistributionUrl)
    }
  }

  /**
   * Uses the same columns as insertAdapter. REPLACE makes SQLite remove any existing row with the
   * same primary key (id, storyId, iso3Locale) before inserting, so both upsert methods overwrite
   * instead of failing.
   */
  private val insertOrReplaceAdapter: EntityInsertAdapter<ScriptureVideoEntity> = object :
      EntityInsertAdapter<ScriptureVideoEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `ScriptureVideo` (`id`,`storyId`,`duration`,`distributionUrl`,`size`,`assetID`,`description`,`iso3Locale`,`hlsDistributionUrl`) VALUES (?,?,?,?,?,?,?,?,?)"

    // Must bind the same nine parameters in the same order as the INSERT column list above, with
    // the same null checks on the four value-class fields.
    protected override fun bind(statement: SQLiteStatement, entity: ScriptureVideoEntity) {
      val _tmpId: String? = entity.id.value
      if (_tmpId == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'VideoId' to a NOT NULL column.")
      } else {
        statement.bindText(1, _tmpId)
      }
      val _tmpStoryId: String? = entity.storyId.value
      if (_tmpStoryId == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'StoryId' to a NOT NULL column.")
      } else {
        statement.bindText(2, _tmpStoryId)
      }
      statement.bindLong(3, entity.duration.toLong())
      statement.bindText(4, entity.distributionUrl)
      statement.bindLong(5, entity.size.toLong())
      val _tmpAssetID: String? = entity.assetID.value
      if (_tmpAssetID == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'VideoAssetId' to a NOT NULL column.")
      } else {
        statement.bindText(6, _tmpAssetID)
      }
      statement.bindText(7, entity.description)
      val _tmpIso3Locale: String? = entity.iso3Locale.value
      if (_tmpIso3Locale == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
      } else {
        statement.bindText(8, _tmpIso3Locale)
      }
      statement.bindText(9, entity.hlsDistributionUrl)
    }
  }

  /**
   * Matches on exactly the three primaryKeys columns of ScriptureVideoEntity. The entity's other
   * fields play no part, and an entity with no stored row deletes nothing.
   */
  private val deleteAdapter: EntityDeleteOrUpdateAdapter<ScriptureVideoEntity> = object :
      EntityDeleteOrUpdateAdapter<ScriptureVideoEntity>() {
    protected override fun createQuery(): String =
        "DELETE FROM `ScriptureVideo` WHERE `id` = ? AND `storyId` = ? AND `iso3Locale` = ?"

    // Only the three key fields are bound, in the order they appear in the WHERE clause.
    protected override fun bind(statement: SQLiteStatement, entity: ScriptureVideoEntity) {
      val _tmpId: String? = entity.id.value
      if (_tmpId == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'VideoId' to a NOT NULL column.")
      } else {
        statement.bindText(1, _tmpId)
      }
      val _tmpStoryId: String? = entity.storyId.value
      if (_tmpStoryId == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'StoryId' to a NOT NULL column.")
      } else {
        statement.bindText(2, _tmpStoryId)
      }
      val _tmpIso3Locale: String? = entity.iso3Locale.value
      if (_tmpIso3Locale == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
      } else {
        statement.bindText(3, _tmpIso3Locale)
      }
    }
  }

  /**
   * Rewrites every column of the row whose key matches the entity. ABORT makes the statement fail
   * if the new values break a constraint.
   */
  private val updateAdapter: EntityDeleteOrUpdateAdapter<ScriptureVideoEntity> = object :
      EntityDeleteOrUpdateAdapter<ScriptureVideoEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `ScriptureVideo` SET `id` = ?,`storyId` = ?,`duration` = ?,`distributionUrl` = ?,`size` = ?,`assetID` = ?,`description` = ?,`iso3Locale` = ?,`hlsDistributionUrl` = ? WHERE `id` = ? AND `storyId` = ? AND `iso3Locale` = ?"

    // Parameters 1 to 9 are the SET values in INSERT order, and 10 to 12 are the WHERE key.
    protected override fun bind(statement: SQLiteStatement, entity: ScriptureVideoEntity) {
      val _tmpId: String? = entity.id.value
      if (_tmpId == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'VideoId' to a NOT NULL column.")
      } else {
        statement.bindText(1, _tmpId)
      }
      val _tmpStoryId: String? = entity.storyId.value
      if (_tmpStoryId == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'StoryId' to a NOT NULL column.")
      } else {
        statement.bindText(2, _tmpStoryId)
      }
      statement.bindLong(3, entity.duration.toLong())
      statement.bindText(4, entity.distributionUrl)
      statement.bindLong(5, entity.size.toLong())
      val _tmpAssetID: String? = entity.assetID.value
      if (_tmpAssetID == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'VideoAssetId' to a NOT NULL column.")
      } else {
        statement.bindText(6, _tmpAssetID)
      }
      statement.bindText(7, entity.description)
      val _tmpIso3Locale: String? = entity.iso3Locale.value
      if (_tmpIso3Locale == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
      } else {
        statement.bindText(8, _tmpIso3Locale)
      }
      statement.bindText(9, entity.hlsDistributionUrl)
      // The WHERE key comes from the same three fields already bound at 1, 2 and 8. The key
      // columns are therefore set to the values they already hold, and only the other six columns
      // can change.
      val _tmpId_1: String? = entity.id.value
      if (_tmpId_1 == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'VideoId' to a NOT NULL column.")
      } else {
        statement.bindText(10, _tmpId_1)
      }
      val _tmpStoryId_1: String? = entity.storyId.value
      if (_tmpStoryId_1 == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'StoryId' to a NOT NULL column.")
      } else {
        statement.bindText(11, _tmpStoryId_1)
      }
      val _tmpIso3Locale_1: String? = entity.iso3Locale.value
      if (_tmpIso3Locale_1 == null) {
        error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
      } else {
        statement.bindText(12, _tmpIso3Locale_1)
      }
    }
  }

  /**
   * Writes all given entities with INSERT OR REPLACE inside one write transaction. An exception
   * from any bind, such as a null key, propagates to the caller.
   */
  public override suspend fun upsert(vararg video: ScriptureVideoEntity): Unit = performSuspending(__db, false, true) { _connection ->
    insertOrReplaceAdapter.insert(_connection, video)
  }

  /**
   * Deletes each entity by its primary key within one transaction. The count of deleted rows from
   * handleMultiple is discarded, so entities with no stored row cause no error.
   */
  public override suspend fun delete(vararg video: ScriptureVideoEntity): Unit = performSuspending(__db, false, true) { _connection ->
    deleteAdapter.handleMultiple(_connection, video)
  }

  /**
   * Returns the first row for the story and locale, or null when none matches. The primary key
   * also includes id, so several rows can match, and with no ORDER BY their order is up to SQLite.
   */
  public override suspend fun getScriptureVideo(storyId: StoryId, iso3Loc: Iso3Locale): ScriptureVideoEntity? {
    val _sql: String = "SELECT * FROM ScriptureVideo where storyId = ? AND iso3Locale = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, storyId.value)
        _stmt.bindText(2, iso3Loc.value)
        // These fixed indexes assume SELECT * returns the table's columns in the same order as the
        // INSERT column list and the entity constructor.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfStoryId: Int = 1
        val _columnIndexOfDuration: Int = 2
        val _columnIndexOfDistributionUrl: Int = 3
        val _columnIndexOfSize: Int = 4
        val _columnIndexOfAssetID: Int = 5
        val _columnIndexOfDescription: Int = 6
        val _columnIndexOfIso3Locale: Int = 7
        val _columnIndexOfHlsDistributionUrl: Int = 8
        val _result: ScriptureVideoEntity?
        if (_stmt.step()) {
          val _tmpId: VideoId
          _tmpId = VideoId(_stmt.getText(_columnIndexOfId))
          val _tmpStoryId: StoryId
          _tmpStoryId = StoryId(_stmt.getText(_columnIndexOfStoryId))
          val _tmpDuration: Int
          // Integer columns are read as Long and narrowed to Int to fit the entity's duration and
          // size fields.
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpDistributionUrl: String
          _tmpDistributionUrl = _stmt.getText(_columnIndexOfDistributionUrl)
          val _tmpSize: Int
          _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
          val _tmpAssetID: VideoAssetId
          _tmpAssetID = VideoAssetId(_stmt.getText(_columnIndexOfAssetID))
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpIso3Locale: Iso3Locale
          _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
          val _tmpHlsDistributionUrl: String
          _tmpHlsDistributionUrl = _stmt.getText(_columnIndexOfHlsDistributionUrl)
          _result = ScriptureVideoEntity(_tmpId,_tmpStoryId,_tmpDuration,_tmpDistributionUrl,_tmpSize,_tmpAssetID,_tmpDescription,_tmpIso3Locale,_tmpHlsDistributionUrl)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement whether the block returns or throws.
        _stmt.close()
      }
    }
  }

  /**
   * Builds the SQL at call time because the IN list length depends on storyIds. For example, three
   * ids give "storyId in (?,?,?) AND iso3Locale = ?", with the ids bound at 1 to 3 and the locale
   * at 4.
   */
  public override suspend fun getScriptureVideos(iso3Locale: Iso3Locale, storyIds: List<String>): List<ScriptureVideoEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM ScriptureVideo WHERE storyId in (")
    val _inputSize: Int = storyIds.size
    // With an empty storyIds list no placeholders are appended, which leaves "in ()", and the
    // locale binds at index 1.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND iso3Locale = ")
    var _bindIndex: Int = 1
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Story ids fill the IN placeholders; the locale takes the last one.
        var _argIndex: Int = 1
        for (_item: String in storyIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // One past the last story-id parameter, which matches _argIndex after the loop.
        _bindIndex = _inputSize + 1
        _stmt.bindText(_bindIndex, iso3Locale.value)
        val _columnIndexOfId: Int = 0
        val _columnIndexOfStoryId: Int = 1
        val _columnIndexOfDuration: Int = 2
        val _columnIndexOfDistributionUrl: Int = 3
        val _columnIndexOfSize: Int = 4
        val _columnIndexOfAssetID: Int = 5
        val _columnIndexOfDescription: Int = 6
        val _columnIndexOfIso3Locale: Int = 7
        val _columnIndexOfHlsDistributionUrl: Int = 8
        // Duplicate ids in storyIds do not duplicate rows, because IN only tests membership. Row
        // order comes from SQLite, since there is no ORDER BY.
        val _result: MutableList<ScriptureVideoEntity> = mutableListOf()
        // Reads every matching row. When nothing matches, the result is an empty list rather than
        // null.
        while (_stmt.step()) {
          val _item_1: ScriptureVideoEntity
          val _tmpId: VideoId
          _tmpId = VideoId(_stmt.getText(_columnIndexOfId))
          val _tmpStoryId: StoryId
          _tmpStoryId = StoryId(_stmt.getText(_columnIndexOfStoryId))
          val _tmpDuration: Int
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpDistributionUrl: String
          _tmpDistributionUrl = _stmt.getText(_columnIndexOfDistributionUrl)
          val _tmpSize: Int
          _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
          val _tmpAssetID: VideoAssetId
          _tmpAssetID = VideoAssetId(_stmt.getText(_columnIndexOfAssetID))
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpIso3Locale: Iso3Locale
          _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
          val _tmpHlsDistributionUrl: String
          _tmpHlsDistributionUrl = _stmt.getText(_columnIndexOfHlsDistributionUrl)
          _item_1 = ScriptureVideoEntity(_tmpId,_tmpStoryId,_tmpDuration,_tmpDistributionUrl,_tmpSize,_tmpAssetID,_tmpDescription,_tmpIso3Locale,_tmpHlsDistributionUrl)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Single-entity form of the vararg upsert, using the same REPLACE adapter in its own
   * transaction.
   */
  public override suspend fun upsert(entity: ScriptureVideoEntity) {
    performSuspending(__db, false, true) { _connection ->
      insertOrReplaceAdapter.insert(_connection, entity)
    }
  }

  /**
   * Deletes by primary key alone. When no stored row matches, nothing is removed and no error is
   * raised.
   */
  public override suspend fun delete(entity: ScriptureVideoEntity) {
    performSuspending(__db, false, true) { _connection ->
      deleteAdapter.handle(_connection, entity)
    }
  }

  public companion object
}
