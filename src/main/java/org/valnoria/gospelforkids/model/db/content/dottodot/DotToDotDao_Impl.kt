package org.valnoria.gospelforkids.model.db.content.dottodot

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.db.converter.CovenantPathCategoriesConverter
import org.valnoria.gospelforkids.model.value.DotToDotId
import org.valnoria.gospelforkids.model.value.ImageUrl
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.`data`.ImageAssetId

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DotToDotDao_Impl(
  __db: RoomDatabase,
) : DotToDotDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDotToDotEntity: EntityInsertAdapter<DotToDotEntity>

  private val __insertAdapterOfDotToDotEntity_1: EntityInsertAdapter<DotToDotEntity>

  private val __deleteAdapterOfDotToDotEntity: EntityDeleteOrUpdateAdapter<DotToDotEntity>

  private val __updateAdapterOfDotToDotEntity: EntityDeleteOrUpdateAdapter<DotToDotEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDotToDotEntity = object : EntityInsertAdapter<DotToDotEntity>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `DotToDot` (`id`,`covenantPathCategories`,`imageAssetId`,`imageHeight`,`imageUrl`,`imageWidth`,`lang`,`sort`,`info`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DotToDotEntity) {
        val _tmp: String? = entity.id.value
        if (_tmp == null) error("Cannot bind NULLABLE value 'value' of inline class 'DotToDotId' to a NOT NULL column.")
        statement.bindText(1, _tmp)
        val _tmp_1: List<CovenantPathCategory> = entity.covenantPathCategories
        val _tmp_2: String? = CovenantPathCategoriesConverter.fromEnumListToJson(_tmp_1)
        if (_tmp_2 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp_2)
        }
        val _tmp_3: String? = entity.imageAssetId.value
        if (_tmp_3 == null) error("Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column.")
        statement.bindText(3, _tmp_3)
        statement.bindLong(4, entity.imageHeight.toLong())
        val _tmp_4: String? = entity.imageUrl.value
        if (_tmp_4 == null) error("Cannot bind NULLABLE value 'value' of inline class 'ImageUrl' to a NOT NULL column.")
        statement.bindText(5, _tmp_4)
        statement.bindLong(6, entity.imageWidth.toLong())
        val _tmp_5: String? = entity.lang.value
        if (_tmp_5 == null) error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
        statement.bindText(7, _tmp_5)
        statement.bindLong(8, entity.sort.toLong())
        statement.bindText(9, entity.info)
        val _tmp_6: String? = entity.title.value
        if (_tmp_6 == null) error("Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column.")
        statement.bindText(10, _tmp_6)
      }
    }
    this.__insertAdapterOfDotToDotEntity_1 = object : EntityInsertAdapter<DotToDotEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DotToDot` (`id`,`covenantPathCategories`,`imageAssetId`,`imageHeight`,`imageUrl`,`imageWidth`,`lang`,`sort`,`info`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DotToDotEntity) {
        val _tmp: String? = entity.id.value
        if (_tmp == null) error("Cannot bind NULLABLE value 'value' of inline class 'DotToDotId' to a NOT NULL column.")
        statement.bindText(1, _tmp)
        val _tmp_1: List<CovenantPathCategory> = entity.covenantPathCategories
        val _tmp_2: String? = CovenantPathCategoriesConverter.fromEnumListToJson(_tmp_1)
        if (_tmp_2 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp_2)
        }
        val _tmp_3: String? = entity.imageAssetId.value
        if (_tmp_3 == null) error("Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column.")
        statement.bindText(3, _tmp_3)
        statement.bindLong(4, entity.imageHeight.toLong())
        val _tmp_4: String? = entity.imageUrl.value
        if (_tmp_4 == null) error("Cannot bind NULLABLE value 'value' of inline class 'ImageUrl' to a NOT NULL column.")
        statement.bindText(5, _tmp_4)
        statement.bindLong(6, entity.imageWidth.toLong())
        val _tmp_5: String? = entity.lang.value
        if (_tmp_5 == null) error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
        statement.bindText(7, _tmp_5)
        statement.bindLong(8, entity.sort.toLong())
        statement.bindText(9, entity.info)
        val _tmp_6: String? = entity.title.value
        if (_tmp_6 == null) error("Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column.")
        statement.bindText(10, _tmp_6)
      }
    }
    this.__deleteAdapterOfDotToDotEntity = object : EntityDeleteOrUpdateAdapter<DotToDotEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `DotToDot` WHERE `id` = ? AND `lang` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DotToDotEntity) {
        val _tmp: String? = entity.id.value
        if (_tmp == null) error("Cannot bind NULLABLE value 'value' of inline class 'DotToDotId' to a NOT NULL column.")
        statement.bindText(1, _tmp)
        val _tmp_1: String? = entity.lang.value
        if (_tmp_1 == null) error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
        statement.bindText(2, _tmp_1)
      }
    }
    this.__updateAdapterOfDotToDotEntity = object : EntityDeleteOrUpdateAdapter<DotToDotEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `DotToDot` SET `id` = ?,`covenantPathCategories` = ?,`imageAssetId` = ?,`imageHeight` = ?,`imageUrl` = ?,`imageWidth` = ?,`lang` = ?,`sort` = ?,`info` = ?,`title` = ? WHERE `id` = ? AND `lang` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DotToDotEntity) {
        val _tmp: String? = entity.id.value
        if (_tmp == null) error("Cannot bind NULLABLE value 'value' of inline class 'DotToDotId' to a NOT NULL column.")
        statement.bindText(1, _tmp)
        val _tmp_1: List<CovenantPathCategory> = entity.covenantPathCategories
        val _tmp_2: String? = CovenantPathCategoriesConverter.fromEnumListToJson(_tmp_1)
        if (_tmp_2 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp_2)
        }
        val _tmp_3: String? = entity.imageAssetId.value
        if (_tmp_3 == null) error("Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column.")
        statement.bindText(3, _tmp_3)
        statement.bindLong(4, entity.imageHeight.toLong())
        val _tmp_4: String? = entity.imageUrl.value
        if (_tmp_4 == null) error("Cannot bind NULLABLE value 'value' of inline class 'ImageUrl' to a NOT NULL column.")
        statement.bindText(5, _tmp_4)
        statement.bindLong(6, entity.imageWidth.toLong())
        val _tmp_5: String? = entity.lang.value
        if (_tmp_5 == null) error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
        statement.bindText(7, _tmp_5)
        statement.bindLong(8, entity.sort.toLong())
        statement.bindText(9, entity.info)
        val _tmp_6: String? = entity.title.value
        if (_tmp_6 == null) error("Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column.")
        statement.bindText(10, _tmp_6)
        val _tmp_7: String? = entity.id.value
        if (_tmp_7 == null) error("Cannot bind NULLABLE value 'value' of inline class 'DotToDotId' to a NOT NULL column.")
        statement.bindText(11, _tmp_7)
        val _tmp_8: String? = entity.lang.value
        if (_tmp_8 == null) error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
        statement.bindText(12, _tmp_8)
      }
    }
  }

  // Upsert goes through the INSERT OR REPLACE adapter.
  public override suspend fun upsert(vararg entities: DotToDotEntity): Unit {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfDotToDotEntity_1.insert(_connection, entities)
      Unit
    }
  }

  public override suspend fun delete(entity: DotToDotEntity): Unit {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfDotToDotEntity.handle(_connection, entity)
    }
  }

  public override fun getDotToDotFlow(dotToDotId: DotToDotId, iso3Locale: Iso3Locale): Flow<DotToDotEntity?> {
    val _sql: String = "SELECT * FROM DotToDot WHERE id = ? AND lang = ? ORDER BY sort ASC"
    return createFlow(__db, false, arrayOf("DotToDot")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, dotToDotId.value)
      _argIndex = 2
      _stmt.bindText(_argIndex, iso3Locale.value)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt, "covenantPathCategories")
        val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfInfo: Int = getColumnIndexOrThrow(_stmt, "info")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: DotToDotEntity?
        if (_stmt.step()) {
          val _tmpId: DotToDotId
          val _tmp: DotToDotId?
          _tmp = DotToDotId(_stmt.getText(_columnIndexOfId))
          if (_tmp == null) error("Cannot convert value to null for 'id' of inline class 'DotToDotId'")
          _tmpId = _tmp
          val _tmpCovenantPathCategories: List<CovenantPathCategory>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCovenantPathCategories)
          }
          val _tmp_2: List<CovenantPathCategory>? = CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp_1)
          if (_tmp_2 == null) error("Expected NON-NULL '__kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
          _tmpCovenantPathCategories = _tmp_2
          val _tmpImageAssetId: ImageAssetId
          val _tmp_3: ImageAssetId?
          _tmp_3 = ImageAssetId(_stmt.getText(_columnIndexOfImageAssetId))
          if (_tmp_3 == null) error("Cannot convert value to null for 'imageAssetId' of inline class 'ImageAssetId'")
          _tmpImageAssetId = _tmp_3
          val _tmpImageHeight: Int
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          val _tmpImageUrl: ImageUrl
          val _tmp_4: ImageUrl?
          _tmp_4 = ImageUrl(_stmt.getText(_columnIndexOfImageUrl))
          if (_tmp_4 == null) error("Cannot convert value to null for 'imageUrl' of inline class 'ImageUrl'")
          _tmpImageUrl = _tmp_4
          val _tmpImageWidth: Int
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          val _tmpLang: Iso3Locale
          val _tmp_5: Iso3Locale?
          _tmp_5 = Iso3Locale(_stmt.getText(_columnIndexOfLang))
          if (_tmp_5 == null) error("Cannot convert value to null for 'lang' of inline class 'Iso3Locale'")
          _tmpLang = _tmp_5
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpInfo: String
          _tmpInfo = _stmt.getText(_columnIndexOfInfo)
          val _tmpTitle: Title
          val _tmp_6: Title?
          _tmp_6 = Title(_stmt.getText(_columnIndexOfTitle))
          if (_tmp_6 == null) error("Cannot convert value to null for 'title' of inline class 'Title'")
          _tmpTitle = _tmp_6
          _result = DotToDotEntity(
            id = _tmpId,
            covenantPathCategories = _tmpCovenantPathCategories,
            imageAssetId = _tmpImageAssetId,
            imageHeight = _tmpImageHeight,
            imageUrl = _tmpImageUrl,
            imageWidth = _tmpImageWidth,
            lang = _tmpLang,
            sort = _tmpSort,
            info = _tmpInfo,
            title = _tmpTitle,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getDotToDotsFlow(iso3Locale: Iso3Locale): Flow<List<DotToDotEntity>> {
    val _sql: String = "SELECT * FROM DotToDot WHERE lang = ? ORDER BY sort ASC"
    return createFlow(__db, false, arrayOf("DotToDot")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, iso3Locale.value)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt, "covenantPathCategories")
        val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfInfo: Int = getColumnIndexOrThrow(_stmt, "info")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MutableList<DotToDotEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DotToDotEntity
          val _tmpId: DotToDotId
          val _tmp: DotToDotId?
          _tmp = DotToDotId(_stmt.getText(_columnIndexOfId))
          if (_tmp == null) error("Cannot convert value to null for 'id' of inline class 'DotToDotId'")
          _tmpId = _tmp
          val _tmpCovenantPathCategories: List<CovenantPathCategory>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCovenantPathCategories)
          }
          val _tmp_2: List<CovenantPathCategory>? = CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp_1)
          if (_tmp_2 == null) error("Expected NON-NULL '__kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
          _tmpCovenantPathCategories = _tmp_2
          val _tmpImageAssetId: ImageAssetId
          val _tmp_3: ImageAssetId?
          _tmp_3 = ImageAssetId(_stmt.getText(_columnIndexOfImageAssetId))
          if (_tmp_3 == null) error("Cannot convert value to null for 'imageAssetId' of inline class 'ImageAssetId'")
          _tmpImageAssetId = _tmp_3
          val _tmpImageHeight: Int
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          val _tmpImageUrl: ImageUrl
          val _tmp_4: ImageUrl?
          _tmp_4 = ImageUrl(_stmt.getText(_columnIndexOfImageUrl))
          if (_tmp_4 == null) error("Cannot convert value to null for 'imageUrl' of inline class 'ImageUrl'")
          _tmpImageUrl = _tmp_4
          val _tmpImageWidth: Int
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          val _tmpLang: Iso3Locale
          val _tmp_5: Iso3Locale?
          _tmp_5 = Iso3Locale(_stmt.getText(_columnIndexOfLang))
          if (_tmp_5 == null) error("Cannot convert value to null for 'lang' of inline class 'Iso3Locale'")
          _tmpLang = _tmp_5
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpInfo: String
          _tmpInfo = _stmt.getText(_columnIndexOfInfo)
          val _tmpTitle: Title
          val _tmp_6: Title?
          _tmp_6 = Title(_stmt.getText(_columnIndexOfTitle))
          if (_tmp_6 == null) error("Cannot convert value to null for 'title' of inline class 'Title'")
          _tmpTitle = _tmp_6
          _item = DotToDotEntity(
            id = _tmpId,
            covenantPathCategories = _tmpCovenantPathCategories,
            imageAssetId = _tmpImageAssetId,
            imageHeight = _tmpImageHeight,
            imageUrl = _tmpImageUrl,
            imageWidth = _tmpImageWidth,
            lang = _tmpLang,
            sort = _tmpSort,
            info = _tmpInfo,
            title = _tmpTitle,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getOrphaned(lang: Iso3Locale, ids: ArrayList<DotToDotId>): List<DotToDotEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM DotToDot WHERE lang = ? AND id NOT IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, lang.value)
      _argIndex = 2
      for (_item: DotToDotId in ids) {
        val _tmp: DotToDotId? = _item
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp.value)
        }
        _argIndex++
      }
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt, "covenantPathCategories")
        val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfInfo: Int = getColumnIndexOrThrow(_stmt, "info")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MutableList<DotToDotEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: DotToDotEntity
          val _tmpId: DotToDotId
          val _tmp_1: DotToDotId?
          _tmp_1 = DotToDotId(_stmt.getText(_columnIndexOfId))
          if (_tmp_1 == null) error("Cannot convert value to null for 'id' of inline class 'DotToDotId'")
          _tmpId = _tmp_1
          val _tmpCovenantPathCategories: List<CovenantPathCategory>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCovenantPathCategories)
          }
          val _tmp_3: List<CovenantPathCategory>? = CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp_2)
          if (_tmp_3 == null) error("Expected NON-NULL '__kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
          _tmpCovenantPathCategories = _tmp_3
          val _tmpImageAssetId: ImageAssetId
          val _tmp_4: ImageAssetId?
          _tmp_4 = ImageAssetId(_stmt.getText(_columnIndexOfImageAssetId))
          if (_tmp_4 == null) error("Cannot convert value to null for 'imageAssetId' of inline class 'ImageAssetId'")
          _tmpImageAssetId = _tmp_4
          val _tmpImageHeight: Int
          _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
          val _tmpImageUrl: ImageUrl
          val _tmp_5: ImageUrl?
          _tmp_5 = ImageUrl(_stmt.getText(_columnIndexOfImageUrl))
          if (_tmp_5 == null) error("Cannot convert value to null for 'imageUrl' of inline class 'ImageUrl'")
          _tmpImageUrl = _tmp_5
          val _tmpImageWidth: Int
          _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
          val _tmpLang: Iso3Locale
          val _tmp_6: Iso3Locale?
          _tmp_6 = Iso3Locale(_stmt.getText(_columnIndexOfLang))
          if (_tmp_6 == null) error("Cannot convert value to null for 'lang' of inline class 'Iso3Locale'")
          _tmpLang = _tmp_6
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpInfo: String
          _tmpInfo = _stmt.getText(_columnIndexOfInfo)
          val _tmpTitle: Title
          val _tmp_7: Title?
          _tmp_7 = Title(_stmt.getText(_columnIndexOfTitle))
          if (_tmp_7 == null) error("Cannot convert value to null for 'title' of inline class 'Title'")
          _tmpTitle = _tmp_7
          _item_1 = DotToDotEntity(
            id = _tmpId,
            covenantPathCategories = _tmpCovenantPathCategories,
            imageAssetId = _tmpImageAssetId,
            imageHeight = _tmpImageHeight,
            imageUrl = _tmpImageUrl,
            imageWidth = _tmpImageWidth,
            lang = _tmpLang,
            sort = _tmpSort,
            info = _tmpInfo,
            title = _tmpTitle,
          )
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun upsert(entity: DotToDotEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfDotToDotEntity_1.insert(_connection, entity)
    }
  }

  public override suspend fun delete(vararg entities: DotToDotEntity) {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfDotToDotEntity.handleMultiple(_connection, entities)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
