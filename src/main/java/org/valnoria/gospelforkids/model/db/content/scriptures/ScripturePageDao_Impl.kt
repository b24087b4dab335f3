package org.valnoria.gospelforkids.model.db.content.scriptures

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import javax.`annotation`.processing.Generated

import org.valnoria.gospelforkids.model.db.converter.QuestionIdsConverter
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.PageId
import org.valnoria.gospelforkids.model.value.QuestionId
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.mobile.data.ImageAssetId

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(
    names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"],
)
public class ScripturePageDao_Impl(
    private val __db: RoomDatabase,
) : ScripturePageDao {
  private val insertAdapter: EntityInsertAdapter<ScripturePageEntity>
  private val replaceAdapter: EntityInsertAdapter<ScripturePageEntity>

  private val deleteAdapter: EntityDeleteOrUpdateAdapter<ScripturePageEntity>

  private val updateAdapter: EntityDeleteOrUpdateAdapter<ScripturePageEntity>
  init {
    this.insertAdapter = object : EntityInsertAdapter<ScripturePageEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `ScripturePage` (`id`,`storyId`,`sort`,`offset`,`voBegin`,`iso3Locale`,`text`,`scriptureReference`,`questionIds`,`imageUrl`,`imageAssetId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ScripturePageEntity) {
        var _tmp: String? = entity.id?.value
        if (_tmp == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'PageId' to a NOT NULL column.")
        }
        statement.bindText(1, _tmp)
        var _tmp_1: String? = entity.storyId?.value
        if (_tmp_1 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'StoryId' to a NOT NULL column.")
        }
        statement.bindText(2, _tmp_1)
        statement.bindLong(3, entity.sort.toLong())
        statement.bindDouble(4, entity.offset.toDouble())
        statement.bindDouble(5, entity.voBegin.toDouble())
        var _tmp_2: String? = entity.iso3Locale?.value
        if (_tmp_2 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
        }
        statement.bindText(6, _tmp_2)
        statement.bindText(7, entity.text)
        statement.bindText(8, entity.scriptureReference)
        statement.bindText(9, QuestionIdsConverter.fromQuestionIdListToJson(entity.questionIds))
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpImageUrl)
        }
        val _tmpImageAssetId: String? = entity.imageAssetId?.value
        if (_tmpImageAssetId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpImageAssetId)
        }
      }
    }
    this.replaceAdapter = object : EntityInsertAdapter<ScripturePageEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ScripturePage` (`id`,`storyId`,`sort`,`offset`,`voBegin`,`iso3Locale`,`text`,`scriptureReference`,`questionIds`,`imageUrl`,`imageAssetId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ScripturePageEntity) {
        var _tmp: String? = entity.id?.value
        if (_tmp == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'PageId' to a NOT NULL column.")
        }
        statement.bindText(1, _tmp)
        var _tmp_1: String? = entity.storyId?.value
        if (_tmp_1 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'StoryId' to a NOT NULL column.")
        }
        statement.bindText(2, _tmp_1)
        statement.bindLong(3, entity.sort.toLong())
        statement.bindDouble(4, entity.offset.toDouble())
        statement.bindDouble(5, entity.voBegin.toDouble())
        var _tmp_2: String? = entity.iso3Locale?.value
        if (_tmp_2 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
        }
        statement.bindText(6, _tmp_2)
        statement.bindText(7, entity.text)
        statement.bindText(8, entity.scriptureReference)
        statement.bindText(9, QuestionIdsConverter.fromQuestionIdListToJson(entity.questionIds))
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpImageUrl)
        }
        val _tmpImageAssetId: String? = entity.imageAssetId?.value
        if (_tmpImageAssetId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpImageAssetId)
        }
      }
    }
    this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<ScripturePageEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `ScripturePage` WHERE `id` = ? AND `storyId` = ? AND `iso3Locale` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ScripturePageEntity) {
        var _tmp: String? = entity.id?.value
        if (_tmp == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'PageId' to a NOT NULL column.")
        }
        statement.bindText(1, _tmp)
        var _tmp_1: String? = entity.storyId?.value
        if (_tmp_1 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'StoryId' to a NOT NULL column.")
        }
        statement.bindText(2, _tmp_1)
        var _tmp_2: String? = entity.iso3Locale?.value
        if (_tmp_2 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
        }
        statement.bindText(3, _tmp_2)
      }
    }
    this.updateAdapter = object : EntityDeleteOrUpdateAdapter<ScripturePageEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `ScripturePage` SET `id` = ?,`storyId` = ?,`sort` = ?,`offset` = ?,`voBegin` = ?,`iso3Locale` = ?,`text` = ?,`scriptureReference` = ?,`questionIds` = ?,`imageUrl` = ?,`imageAssetId` = ? WHERE `id` = ? AND `storyId` = ? AND `iso3Locale` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ScripturePageEntity) {
        var _tmp: String? = entity.id?.value
        if (_tmp == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'PageId' to a NOT NULL column.")
        }
        statement.bindText(1, _tmp)
        var _tmp_1: String? = entity.storyId?.value
        if (_tmp_1 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'StoryId' to a NOT NULL column.")
        }
        statement.bindText(2, _tmp_1)
        statement.bindLong(3, entity.sort.toLong())
        statement.bindDouble(4, entity.offset.toDouble())
        statement.bindDouble(5, entity.voBegin.toDouble())
        var _tmp_2: String? = entity.iso3Locale?.value
        if (_tmp_2 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
        }
        statement.bindText(6, _tmp_2)
        statement.bindText(7, entity.text)
        statement.bindText(8, entity.scriptureReference)
        statement.bindText(9, QuestionIdsConverter.fromQuestionIdListToJson(entity.questionIds))
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpImageUrl)
        }
        val _tmpImageAssetId: String? = entity.imageAssetId?.value
        if (_tmpImageAssetId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpImageAssetId)
        }
        var _tmp_3: String? = entity.id?.value
        if (_tmp_3 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'PageId' to a NOT NULL column.")
        }
        statement.bindText(12, _tmp_3)
        var _tmp_4: String? = entity.storyId?.value
        if (_tmp_4 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'StoryId' to a NOT NULL column.")
        }
        statement.bindText(13, _tmp_4)
        var _tmp_5: String? = entity.iso3Locale?.value
        if (_tmp_5 == null) {
          error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
        }
        statement.bindText(14, _tmp_5)
      }
    }
  }

  public override suspend fun upsert(vararg page: ScripturePageEntity): Unit = performSuspending(
      __db, false, true) { _connection ->
    replaceAdapter.insert(_connection, page)
  }

  public override suspend fun delete(vararg page: ScripturePageEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    deleteAdapter.handleMultiple(_connection, page)
  }

  public override suspend fun getScripturePages(storyId: StoryId, iso3Locale: Iso3Locale):
      List<ScripturePageEntity> {
    val _sql: String =
        "SELECT * FROM ScripturePage WHERE storyId=? AND iso3Locale=? ORDER BY sort ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = storyId?.value
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 2
        val _tmp_1: String? = iso3Locale?.value
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStoryId: Int = getColumnIndexOrThrow(_stmt, "storyId")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfOffset: Int = getColumnIndexOrThrow(_stmt, "offset")
        val _columnIndexOfVoBegin: Int = getColumnIndexOrThrow(_stmt, "voBegin")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfScriptureReference: Int = getColumnIndexOrThrow(_stmt,
            "scriptureReference")
        val _columnIndexOfQuestionIds: Int = getColumnIndexOrThrow(_stmt, "questionIds")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
        val _result: MutableList<ScripturePageEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ScripturePageEntity
          val _tmpId: PageId
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfId)
          }
          _tmpId = PageId(checkNotNull(_tmp_2))
          val _tmpStoryId: StoryId
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfStoryId)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfStoryId)
          }
          _tmpStoryId = StoryId(checkNotNull(_tmp_3))
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpOffset: Double
          _tmpOffset = _stmt.getDouble(_columnIndexOfOffset)
          val _tmpVoBegin: Double
          _tmpVoBegin = _stmt.getDouble(_columnIndexOfVoBegin)
          val _tmpIso3Locale: Iso3Locale
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfIso3Locale)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfIso3Locale)
          }
          _tmpIso3Locale = Iso3Locale(checkNotNull(_tmp_4))
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpScriptureReference: String
          _tmpScriptureReference = _stmt.getText(_columnIndexOfScriptureReference)
          val _tmpQuestionIds: List<QuestionId>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfQuestionIds)
          _tmpQuestionIds = QuestionIdsConverter.toQuestionIdListFromJson(_tmp_5)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpImageAssetId: ImageAssetId?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfImageAssetId)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfImageAssetId)
          }
          _tmpImageAssetId = _tmp_6?.let { ImageAssetId(it) }
          _item = ScripturePageEntity(id = _tmpId,
              storyId = _tmpStoryId,
              sort = _tmpSort,
              offset = _tmpOffset,
              voBegin = _tmpVoBegin,
              iso3Locale = _tmpIso3Locale,
              text = _tmpText,
              scriptureReference = _tmpScriptureReference,
              questionIds = _tmpQuestionIds,
              imageUrl = _tmpImageUrl,
              imageAssetId = _tmpImageAssetId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getScripturePages(iso3Locale: Iso3Locale, storyIds: List<StoryId>):
      List<ScripturePageEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM ScripturePage WHERE storyId in (")
    val _inputSize: Int = storyIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND iso3Locale = ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    var _argIndex: Int = 1
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        for (_item in storyIds) {
          val _tmp: String? = _item?.value
          if (_tmp == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _tmp)
          }
          _argIndex++
        }
        _argIndex = 1 + _inputSize
        val _tmp_1: String? = iso3Locale?.value
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStoryId: Int = getColumnIndexOrThrow(_stmt, "storyId")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfOffset: Int = getColumnIndexOrThrow(_stmt, "offset")
        val _columnIndexOfVoBegin: Int = getColumnIndexOrThrow(_stmt, "voBegin")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfScriptureReference: Int = getColumnIndexOrThrow(_stmt,
            "scriptureReference")
        val _columnIndexOfQuestionIds: Int = getColumnIndexOrThrow(_stmt, "questionIds")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
        val _result: MutableList<ScripturePageEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: ScripturePageEntity
          val _tmpId: PageId
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfId)
          }
          _tmpId = PageId(checkNotNull(_tmp_2))
          val _tmpStoryId: StoryId
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfStoryId)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfStoryId)
          }
          _tmpStoryId = StoryId(checkNotNull(_tmp_3))
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpOffset: Double
          _tmpOffset = _stmt.getDouble(_columnIndexOfOffset)
          val _tmpVoBegin: Double
          _tmpVoBegin = _stmt.getDouble(_columnIndexOfVoBegin)
          val _tmpIso3Locale: Iso3Locale
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfIso3Locale)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfIso3Locale)
          }
          _tmpIso3Locale = Iso3Locale(checkNotNull(_tmp_4))
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpScriptureReference: String
          _tmpScriptureReference = _stmt.getText(_columnIndexOfScriptureReference)
          val _tmpQuestionIds: List<QuestionId>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfQuestionIds)
          _tmpQuestionIds = QuestionIdsConverter.toQuestionIdListFromJson(_tmp_5)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpImageAssetId: ImageAssetId?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfImageAssetId)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfImageAssetId)
          }
          _tmpImageAssetId = _tmp_6?.let { ImageAssetId(it) }
          _item_1 = ScripturePageEntity(id = _tmpId,
              storyId = _tmpStoryId,
              sort = _tmpSort,
              offset = _tmpOffset,
              voBegin = _tmpVoBegin,
              iso3Locale = _tmpIso3Locale,
              text = _tmpText,
              scriptureReference = _tmpScriptureReference,
              questionIds = _tmpQuestionIds,
              imageUrl = _tmpImageUrl,
              imageAssetId = _tmpImageAssetId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun upsert(entity: ScripturePageEntity) {
    performSuspending(__db, false, true) { _connection ->
      replaceAdapter.insert(_connection, entity)
    }
  }

  public override suspend fun delete(entity: ScripturePageEntity) {
    performSuspending(__db, false, true) { _connection ->
      deleteAdapter.handle(_connection, entity)
    }
  }

  public companion object
}
