package org.valnoria.gospelforkids.model.db.content.maze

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
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.MazeId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MazeDao_Impl(
  __db: RoomDatabase,
) : MazeDao {
  private val __db: RoomDatabase

  private val __insertAdapter: EntityInsertAdapter<MazeEntity>

  private val __insertOrReplaceAdapter: EntityInsertAdapter<MazeEntity>

  private val __deleteAdapter: EntityDeleteOrUpdateAdapter<MazeEntity>

  private val __updateAdapter: EntityDeleteOrUpdateAdapter<MazeEntity>

  init {
    this.__db = __db
    this.__insertAdapter = object : EntityInsertAdapter<MazeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `Maze` (`id`,`covenantPathCategories`,`coverAssetId`,`iso3Locale`,`leftImageAbove`,`leftImageAssetId`,`leftText`,`rightImageAbove`,`rightImageAssetId`,`rightText`,`sort`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MazeEntity) {
        val _tmpValue: String? = entity.id.value
        if (_tmpValue == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'MazeId' to a NOT NULL column.""")
        } else {
          statement.bindText(1, _tmpValue)
        }
        val _tmpCovenantPathCategories: List<CovenantPathCategory> = entity.covenantPathCategories
        val _tmp: String? = CovenantPathCategoriesConverter.fromEnumListToJson(_tmpCovenantPathCategories)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmpValue_1: String? = entity.coverAssetId.value
        if (_tmpValue_1 == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column.""")
        } else {
          statement.bindText(3, _tmpValue_1)
        }
        val _tmpValue_2: String? = entity.iso3Locale.value
        if (_tmpValue_2 == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.""")
        } else {
          statement.bindText(4, _tmpValue_2)
        }
        val _tmp_1: Int = if (entity.leftImageAbove) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmpValue_3: String? = entity.leftImageAssetId.value
        if (_tmpValue_3 == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column.""")
        } else {
          statement.bindText(6, _tmpValue_3)
        }
        statement.bindText(7, entity.leftText)
        val _tmp_2: Int = if (entity.rightImageAbove) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmpValue_4: String? = entity.rightImageAssetId.value
        if (_tmpValue_4 == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column.""")
        } else {
          statement.bindText(9, _tmpValue_4)
        }
        statement.bindText(10, entity.rightText)
        statement.bindLong(11, entity.sort.toLong())
        val _tmpValue_5: String? = entity.title.value
        if (_tmpValue_5 == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column.""")
        } else {
          statement.bindText(12, _tmpValue_5)
        }
      }
    }
    this.__insertOrReplaceAdapter = object : EntityInsertAdapter<MazeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Maze` (`id`,`covenantPathCategories`,`coverAssetId`,`iso3Locale`,`leftImageAbove`,`leftImageAssetId`,`leftText`,`rightImageAbove`,`rightImageAssetId`,`rightText`,`sort`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MazeEntity) {
        val _tmpValue: String? = entity.id.value
        if (_tmpValue == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'MazeId' to a NOT NULL column.""")
        } else {
          statement.bindText(1, _tmpValue)
        }
        val _tmpCovenantPathCategories: List<CovenantPathCategory> = entity.covenantPathCategories
        val _tmp: String? = CovenantPathCategoriesConverter.fromEnumListToJson(_tmpCovenantPathCategories)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmpValue_1: String? = entity.coverAssetId.value
        if (_tmpValue_1 == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column.""")
        } else {
          statement.bindText(3, _tmpValue_1)
        }
        val _tmpValue_2: String? = entity.iso3Locale.value
        if (_tmpValue_2 == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.""")
        } else {
          statement.bindText(4, _tmpValue_2)
        }
        val _tmp_1: Int = if (entity.leftImageAbove) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmpValue_3: String? = entity.leftImageAssetId.value
        if (_tmpValue_3 == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column.""")
        } else {
          statement.bindText(6, _tmpValue_3)
        }
        statement.bindText(7, entity.leftText)
        val _tmp_2: Int = if (entity.rightImageAbove) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmpValue_4: String? = entity.rightImageAssetId.value
        if (_tmpValue_4 == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column.""")
        } else {
          statement.bindText(9, _tmpValue_4)
        }
        statement.bindText(10, entity.rightText)
        statement.bindLong(11, entity.sort.toLong())
        val _tmpValue_5: String? = entity.title.value
        if (_tmpValue_5 == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column.""")
        } else {
          statement.bindText(12, _tmpValue_5)
        }
      }
    }
    this.__deleteAdapter = object : EntityDeleteOrUpdateAdapter<MazeEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `Maze` WHERE `id` = ? AND `iso3Locale` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MazeEntity) {
        val _tmpValue: String? = entity.id.value
        if (_tmpValue == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'MazeId' to a NOT NULL column.""")
        } else {
          statement.bindText(1, _tmpValue)
        }
        val _tmpValue_1: String? = entity.iso3Locale.value
        if (_tmpValue_1 == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.""")
        } else {
          statement.bindText(2, _tmpValue_1)
        }
      }
    }
    this.__updateAdapter = object : EntityDeleteOrUpdateAdapter<MazeEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Maze` SET `id` = ?,`covenantPathCategories` = ?,`coverAssetId` = ?,`iso3Locale` = ?,`leftImageAbove` = ?,`leftImageAssetId` = ?,`leftText` = ?,`rightImageAbove` = ?,`rightImageAssetId` = ?,`rightText` = ?,`sort` = ?,`title` = ? WHERE `id` = ? AND `iso3Locale` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MazeEntity) {
        val _tmpValue: String? = entity.id.value
        if (_tmpValue == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'MazeId' to a NOT NULL column.""")
        } else {
          statement.bindText(1, _tmpValue)
        }
        val _tmpCovenantPathCategories: List<CovenantPathCategory> = entity.covenantPathCategories
        val _tmp: String? = CovenantPathCategoriesConverter.fromEnumListToJson(_tmpCovenantPathCategories)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmpValue_1: String? = entity.coverAssetId.value
        if (_tmpValue_1 == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column.""")
        } else {
          statement.bindText(3, _tmpValue_1)
        }
        val _tmpValue_2: String? = entity.iso3Locale.value
        if (_tmpValue_2 == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.""")
        } else {
          statement.bindText(4, _tmpValue_2)
        }
        val _tmp_1: Int = if (entity.leftImageAbove) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmpValue_3: String? = entity.leftImageAssetId.value
        if (_tmpValue_3 == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column.""")
        } else {
          statement.bindText(6, _tmpValue_3)
        }
        statement.bindText(7, entity.leftText)
        val _tmp_2: Int = if (entity.rightImageAbove) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmpValue_4: String? = entity.rightImageAssetId.value
        if (_tmpValue_4 == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column.""")
        } else {
          statement.bindText(9, _tmpValue_4)
        }
        statement.bindText(10, entity.rightText)
        statement.bindLong(11, entity.sort.toLong())
        val _tmpValue_5: String? = entity.title.value
        if (_tmpValue_5 == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column.""")
        } else {
          statement.bindText(12, _tmpValue_5)
        }
        val _tmpValue_6: String? = entity.id.value
        if (_tmpValue_6 == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'MazeId' to a NOT NULL column.""")
        } else {
          statement.bindText(13, _tmpValue_6)
        }
        val _tmpValue_7: String? = entity.iso3Locale.value
        if (_tmpValue_7 == null) {
          error("""Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.""")
        } else {
          statement.bindText(14, _tmpValue_7)
        }
      }
    }
  }

  public override suspend fun upsert(mazes: Array<out MazeEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertOrReplaceAdapter.insert(_connection, mazes)
  }

  public override suspend fun delete(mazes: Array<out MazeEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapter.handleMultiple(_connection, mazes)
  }

  public override fun getMazeFlow(mazeId: MazeId, iso3Locale: Iso3Locale): Flow<MazeEntity?> {
    val _sql: String = "SELECT * FROM Maze WHERE id = ? AND iso3Locale = ?"
    return createFlow(__db, false, arrayOf("Maze")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, mazeId.value)
      _argIndex = 2
      _stmt.bindText(_argIndex, iso3Locale.value)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt,
            "covenantPathCategories")
        val _columnIndexOfCoverAssetId: Int = getColumnIndexOrThrow(_stmt, "coverAssetId")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfLeftImageAbove: Int = getColumnIndexOrThrow(_stmt, "leftImageAbove")
        val _columnIndexOfLeftImageAssetId: Int = getColumnIndexOrThrow(_stmt, "leftImageAssetId")
        val _columnIndexOfLeftText: Int = getColumnIndexOrThrow(_stmt, "leftText")
        val _columnIndexOfRightImageAbove: Int = getColumnIndexOrThrow(_stmt, "rightImageAbove")
        val _columnIndexOfRightImageAssetId: Int = getColumnIndexOrThrow(_stmt, "rightImageAssetId")
        val _columnIndexOfRightText: Int = getColumnIndexOrThrow(_stmt, "rightText")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MazeEntity?
        if (_stmt.step()) {
          val _tmpId: MazeId
          val _tmpValue: String?
          _tmpValue = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getText(_columnIndexOfId)
          if (_tmpValue == null) {
            error("""Inline class 'MazeId' cannot be null!""")
          } else {
            _tmpId = MazeId(_tmpValue)
          }
          val _tmpCovenantPathCategories: List<CovenantPathCategory>
          val _tmp: String?
          _tmp = if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) null else _stmt.getText(_columnIndexOfCovenantPathCategories)
          _tmpCovenantPathCategories = checkNotNull(CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp))
          val _tmpCoverAssetId: ImageAssetId
          val _tmpValue_1: String?
          _tmpValue_1 = if (_stmt.isNull(_columnIndexOfCoverAssetId)) null else _stmt.getText(_columnIndexOfCoverAssetId)
          if (_tmpValue_1 == null) {
            error("""Inline class 'ImageAssetId' cannot be null!""")
          } else {
            _tmpCoverAssetId = ImageAssetId(_tmpValue_1)
          }
          val _tmpIso3Locale: Iso3Locale
          val _tmpValue_2: String?
          _tmpValue_2 = if (_stmt.isNull(_columnIndexOfIso3Locale)) null else _stmt.getText(_columnIndexOfIso3Locale)
          if (_tmpValue_2 == null) {
            error("""Inline class 'Iso3Locale' cannot be null!""")
          } else {
            _tmpIso3Locale = Iso3Locale(_tmpValue_2)
          }
          val _tmpLeftImageAbove: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfLeftImageAbove).toInt()
          _tmpLeftImageAbove = _tmp_1 != 0
          val _tmpLeftImageAssetId: ImageAssetId
          val _tmpValue_3: String?
          _tmpValue_3 = if (_stmt.isNull(_columnIndexOfLeftImageAssetId)) null else _stmt.getText(_columnIndexOfLeftImageAssetId)
          if (_tmpValue_3 == null) {
            error("""Inline class 'ImageAssetId' cannot be null!""")
          } else {
            _tmpLeftImageAssetId = ImageAssetId(_tmpValue_3)
          }
          val _tmpLeftText: String
          _tmpLeftText = _stmt.getText(_columnIndexOfLeftText)
          val _tmpRightImageAbove: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfRightImageAbove).toInt()
          _tmpRightImageAbove = _tmp_2 != 0
          val _tmpRightImageAssetId: ImageAssetId
          val _tmpValue_4: String?
          _tmpValue_4 = if (_stmt.isNull(_columnIndexOfRightImageAssetId)) null else _stmt.getText(_columnIndexOfRightImageAssetId)
          if (_tmpValue_4 == null) {
            error("""Inline class 'ImageAssetId' cannot be null!""")
          } else {
            _tmpRightImageAssetId = ImageAssetId(_tmpValue_4)
          }
          val _tmpRightText: String
          _tmpRightText = _stmt.getText(_columnIndexOfRightText)
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpTitle: Title
          val _tmpValue_5: String?
          _tmpValue_5 = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
          if (_tmpValue_5 == null) {
            error("""Inline class 'Title' cannot be null!""")
          } else {
            _tmpTitle = Title(_tmpValue_5)
          }
          _result = MazeEntity(
            id = _tmpId,
            covenantPathCategories = _tmpCovenantPathCategories,
            coverAssetId = _tmpCoverAssetId,
            iso3Locale = _tmpIso3Locale,
            leftImageAbove = _tmpLeftImageAbove,
            leftImageAssetId = _tmpLeftImageAssetId,
            leftText = _tmpLeftText,
            rightImageAbove = _tmpRightImageAbove,
            rightImageAssetId = _tmpRightImageAssetId,
            rightText = _tmpRightText,
            sort = _tmpSort,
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

  public override fun getMazesFlow(iso3Locale: Iso3Locale): Flow<List<MazeEntity>> {
    val _sql: String = "SELECT * FROM Maze WHERE iso3Locale = ? ORDER BY sort"
    return createFlow(__db, false, arrayOf("Maze")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, iso3Locale.value)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt,
            "covenantPathCategories")
        val _columnIndexOfCoverAssetId: Int = getColumnIndexOrThrow(_stmt, "coverAssetId")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfLeftImageAbove: Int = getColumnIndexOrThrow(_stmt, "leftImageAbove")
        val _columnIndexOfLeftImageAssetId: Int = getColumnIndexOrThrow(_stmt, "leftImageAssetId")
        val _columnIndexOfLeftText: Int = getColumnIndexOrThrow(_stmt, "leftText")
        val _columnIndexOfRightImageAbove: Int = getColumnIndexOrThrow(_stmt, "rightImageAbove")
        val _columnIndexOfRightImageAssetId: Int = getColumnIndexOrThrow(_stmt, "rightImageAssetId")
        val _columnIndexOfRightText: Int = getColumnIndexOrThrow(_stmt, "rightText")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MutableList<MazeEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MazeEntity
          val _tmpId: MazeId
          val _tmpValue: String?
          _tmpValue = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getText(_columnIndexOfId)
          if (_tmpValue == null) {
            error("""Inline class 'MazeId' cannot be null!""")
          } else {
            _tmpId = MazeId(_tmpValue)
          }
          val _tmpCovenantPathCategories: List<CovenantPathCategory>
          val _tmp: String?
          _tmp = if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) null else _stmt.getText(_columnIndexOfCovenantPathCategories)
          _tmpCovenantPathCategories = checkNotNull(CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp))
          val _tmpCoverAssetId: ImageAssetId
          val _tmpValue_1: String?
          _tmpValue_1 = if (_stmt.isNull(_columnIndexOfCoverAssetId)) null else _stmt.getText(_columnIndexOfCoverAssetId)
          if (_tmpValue_1 == null) {
            error("""Inline class 'ImageAssetId' cannot be null!""")
          } else {
            _tmpCoverAssetId = ImageAssetId(_tmpValue_1)
          }
          val _tmpIso3Locale: Iso3Locale
          val _tmpValue_2: String?
          _tmpValue_2 = if (_stmt.isNull(_columnIndexOfIso3Locale)) null else _stmt.getText(_columnIndexOfIso3Locale)
          if (_tmpValue_2 == null) {
            error("""Inline class 'Iso3Locale' cannot be null!""")
          } else {
            _tmpIso3Locale = Iso3Locale(_tmpValue_2)
          }
          val _tmpLeftImageAbove: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfLeftImageAbove).toInt()
          _tmpLeftImageAbove = _tmp_1 != 0
          val _tmpLeftImageAssetId: ImageAssetId
          val _tmpValue_3: String?
          _tmpValue_3 = if (_stmt.isNull(_columnIndexOfLeftImageAssetId)) null else _stmt.getText(_columnIndexOfLeftImageAssetId)
          if (_tmpValue_3 == null) {
            error("""Inline class 'ImageAssetId' cannot be null!""")
          } else {
            _tmpLeftImageAssetId = ImageAssetId(_tmpValue_3)
          }
          val _tmpLeftText: String
          _tmpLeftText = _stmt.getText(_columnIndexOfLeftText)
          val _tmpRightImageAbove: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfRightImageAbove).toInt()
          _tmpRightImageAbove = _tmp_2 != 0
          val _tmpRightImageAssetId: ImageAssetId
          val _tmpValue_4: String?
          _tmpValue_4 = if (_stmt.isNull(_columnIndexOfRightImageAssetId)) null else _stmt.getText(_columnIndexOfRightImageAssetId)
          if (_tmpValue_4 == null) {
            error("""Inline class 'ImageAssetId' cannot be null!""")
          } else {
            _tmpRightImageAssetId = ImageAssetId(_tmpValue_4)
          }
          val _tmpRightText: String
          _tmpRightText = _stmt.getText(_columnIndexOfRightText)
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpTitle: Title
          val _tmpValue_5: String?
          _tmpValue_5 = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
          if (_tmpValue_5 == null) {
            error("""Inline class 'Title' cannot be null!""")
          } else {
            _tmpTitle = Title(_tmpValue_5)
          }
          _item = MazeEntity(
            id = _tmpId,
            covenantPathCategories = _tmpCovenantPathCategories,
            coverAssetId = _tmpCoverAssetId,
            iso3Locale = _tmpIso3Locale,
            leftImageAbove = _tmpLeftImageAbove,
            leftImageAssetId = _tmpLeftImageAssetId,
            leftText = _tmpLeftText,
            rightImageAbove = _tmpRightImageAbove,
            rightImageAssetId = _tmpRightImageAssetId,
            rightText = _tmpRightText,
            sort = _tmpSort,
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

  public override suspend fun getOrphaned(language: Iso3Locale, keeping: List<MazeId>): List<MazeEntity>
      = performSuspending(__db, true, false) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Maze WHERE iso3Locale = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND id NOT IN (")
    val _inputSize: Int = keeping.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    _stmt.bindText(_argIndex, language.value)
    _argIndex = 2
    for (_item: MazeId in keeping) {
      val _tmpValue: String? = _item.value
      if (_tmpValue == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmpValue)
      }
      _argIndex++
    }
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt,
          "covenantPathCategories")
      val _columnIndexOfCoverAssetId: Int = getColumnIndexOrThrow(_stmt, "coverAssetId")
      val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
      val _columnIndexOfLeftImageAbove: Int = getColumnIndexOrThrow(_stmt, "leftImageAbove")
      val _columnIndexOfLeftImageAssetId: Int = getColumnIndexOrThrow(_stmt, "leftImageAssetId")
      val _columnIndexOfLeftText: Int = getColumnIndexOrThrow(_stmt, "leftText")
      val _columnIndexOfRightImageAbove: Int = getColumnIndexOrThrow(_stmt, "rightImageAbove")
      val _columnIndexOfRightImageAssetId: Int = getColumnIndexOrThrow(_stmt, "rightImageAssetId")
      val _columnIndexOfRightText: Int = getColumnIndexOrThrow(_stmt, "rightText")
      val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _result: MutableList<MazeEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: MazeEntity
        val _tmpId: MazeId
        val _tmpValue_1: String?
        _tmpValue_1 = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getText(_columnIndexOfId)
        if (_tmpValue_1 == null) {
          error("""Inline class 'MazeId' cannot be null!""")
        } else {
          _tmpId = MazeId(_tmpValue_1)
        }
        val _tmpCovenantPathCategories: List<CovenantPathCategory>
        val _tmp: String?
        _tmp = if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) null else _stmt.getText(_columnIndexOfCovenantPathCategories)
        _tmpCovenantPathCategories = checkNotNull(CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp))
        val _tmpCoverAssetId: ImageAssetId
        val _tmpValue_2: String?
        _tmpValue_2 = if (_stmt.isNull(_columnIndexOfCoverAssetId)) null else _stmt.getText(_columnIndexOfCoverAssetId)
        if (_tmpValue_2 == null) {
          error("""Inline class 'ImageAssetId' cannot be null!""")
        } else {
          _tmpCoverAssetId = ImageAssetId(_tmpValue_2)
        }
        val _tmpIso3Locale: Iso3Locale
        val _tmpValue_3: String?
        _tmpValue_3 = if (_stmt.isNull(_columnIndexOfIso3Locale)) null else _stmt.getText(_columnIndexOfIso3Locale)
        if (_tmpValue_3 == null) {
          error("""Inline class 'Iso3Locale' cannot be null!""")
        } else {
          _tmpIso3Locale = Iso3Locale(_tmpValue_3)
        }
        val _tmpLeftImageAbove: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfLeftImageAbove).toInt()
        _tmpLeftImageAbove = _tmp_1 != 0
        val _tmpLeftImageAssetId: ImageAssetId
        val _tmpValue_4: String?
        _tmpValue_4 = if (_stmt.isNull(_columnIndexOfLeftImageAssetId)) null else _stmt.getText(_columnIndexOfLeftImageAssetId)
        if (_tmpValue_4 == null) {
          error("""Inline class 'ImageAssetId' cannot be null!""")
        } else {
          _tmpLeftImageAssetId = ImageAssetId(_tmpValue_4)
        }
        val _tmpLeftText: String
        _tmpLeftText = _stmt.getText(_columnIndexOfLeftText)
        val _tmpRightImageAbove: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfRightImageAbove).toInt()
        _tmpRightImageAbove = _tmp_2 != 0
        val _tmpRightImageAssetId: ImageAssetId
        val _tmpValue_5: String?
        _tmpValue_5 = if (_stmt.isNull(_columnIndexOfRightImageAssetId)) null else _stmt.getText(_columnIndexOfRightImageAssetId)
        if (_tmpValue_5 == null) {
          error("""Inline class 'ImageAssetId' cannot be null!""")
        } else {
          _tmpRightImageAssetId = ImageAssetId(_tmpValue_5)
        }
        val _tmpRightText: String
        _tmpRightText = _stmt.getText(_columnIndexOfRightText)
        val _tmpSort: Int
        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
        val _tmpTitle: Title
        val _tmpValue_6: String?
        _tmpValue_6 = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
        if (_tmpValue_6 == null) {
          error("""Inline class 'Title' cannot be null!""")
        } else {
          _tmpTitle = Title(_tmpValue_6)
        }
        _item_1 = MazeEntity(
          id = _tmpId,
          covenantPathCategories = _tmpCovenantPathCategories,
          coverAssetId = _tmpCoverAssetId,
          iso3Locale = _tmpIso3Locale,
          leftImageAbove = _tmpLeftImageAbove,
          leftImageAssetId = _tmpLeftImageAssetId,
          leftText = _tmpLeftText,
          rightImageAbove = _tmpRightImageAbove,
          rightImageAssetId = _tmpRightImageAssetId,
          rightText = _tmpRightText,
          sort = _tmpSort,
          title = _tmpTitle,
        )
        _result.add(_item_1)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun upsert(entity: MazeEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertOrReplaceAdapter.insert(_connection, entity)
    }
  }

  public override suspend fun delete(entity: MazeEntity) {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapter.handle(_connection, entity)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
