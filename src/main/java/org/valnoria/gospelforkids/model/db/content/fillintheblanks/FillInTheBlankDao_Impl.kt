/*
 * Implements FillInTheBlankDao on a RoomDatabase by preparing SQL statements directly. Writes go
 * through two adapters built once in init: an insert-or-replace adapter that binds all eight
 * columns, and a delete adapter that binds only the id. Each read binds its arguments to a
 * statement prepared on a connection from performSuspending or createFlow. The list queries map
 * rows through readEntities, and getFillInTheBlank repeats the same steps inline for one row.
 * Every prepared statement is closed in a finally block, so a mapping error still releases it.
 */
package org.valnoria.gospelforkids.model.db.content.fillintheblanks

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.db.converter.CovenantPathCategoriesConverter
import org.valnoria.gospelforkids.model.value.Caption
import org.valnoria.gospelforkids.model.value.FillInTheBlankId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class FillInTheBlankDao_Impl(
    __db: RoomDatabase,
) : FillInTheBlankDao {
    /**
     * The database each statement runs against; performSuspending and createFlow take connections
     * from it, and createFlow also watches it for table changes.
     */
    private val __db: RoomDatabase

    /**
     * Built once here and shared by both upsert overloads.
     */
    private val __insertAdapterOfFillInTheBlankEntity: EntityInsertAdapter<FillInTheBlankEntity>

    /**
     * Built once here and shared by both delete overloads.
     */
    private val __deleteAdapterOfFillInTheBlankEntity: EntityDeleteOrUpdateAdapter<FillInTheBlankEntity>

    init {
        this.__db = __db
        // OR REPLACE deletes any row with the same id and inserts the new one, so every column
        // takes the entity's value.
        this.__insertAdapterOfFillInTheBlankEntity = object : EntityInsertAdapter<FillInTheBlankEntity>() {
            // The eight placeholders are filled in this column order by bind below; a column added
            // to the list must be bound at the matching index.
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `FillInTheBlank` (`id`,`caption`,`covenantPathCategories`,`imageAssetId`,`iso3Locale`,`sort`,`text`,`title`) VALUES (?,?,?,?,?,?,?,?)"

            // SQLite parameter indexes start at 1, so index n fills the nth column named in the
            // INSERT.
            protected override fun bind(statement: SQLiteStatement, entity: FillInTheBlankEntity) {
                statement.bindText(1, entity.id.value)
                statement.bindText(2, entity.caption.value)
                // The category list is stored as JSON text made by the converter; a null result is
                // written as SQL NULL rather than as text.
                val _tmp: String? = CovenantPathCategoriesConverter.fromEnumListToJson(entity.covenantPathCategories)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp)
                }
                statement.bindText(4, entity.imageAssetId.value)
                statement.bindText(5, entity.iso3Locale.value)
                // SQLite integers are bound as 64-bit, so the Int sort value is widened to Long.
                statement.bindLong(6, entity.sort.toLong())
                statement.bindText(7, entity.text)
                statement.bindText(8, entity.title.value)
            }
        }
        // id is the whole primary key, so a delete matches on it alone.
        this.__deleteAdapterOfFillInTheBlankEntity = object : EntityDeleteOrUpdateAdapter<FillInTheBlankEntity>() {
            protected override fun createQuery(): String = "DELETE FROM `FillInTheBlank` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: FillInTheBlankEntity) {
                statement.bindText(1, entity.id.value)
            }
        }
    }

    /**
     * The arguments ask for a writable connection inside a transaction, so a failing insert leaves
     * the table unchanged.
     */
    public override suspend fun upsert(entity: FillInTheBlankEntity) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfFillInTheBlankEntity.insert(_connection, entity)
        }
    }

    public override suspend fun upsert(vararg entities: FillInTheBlankEntity) {
        // All entities are inserted in one transaction; if one insert throws, none of them is
        // kept.
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfFillInTheBlankEntity.insert(_connection, entities)
        }
    }

    public override suspend fun delete(entity: FillInTheBlankEntity) {
        // A delete whose id matches no row changes nothing and does not fail.
        performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfFillInTheBlankEntity.handle(_connection, entity)
        }
    }

    public override suspend fun delete(vararg entities: FillInTheBlankEntity) {
        // Each entity is deleted by id within one transaction, so either all the deletes apply or
        // none do.
        performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfFillInTheBlankEntity.handleMultiple(_connection, entities)
        }
    }

    public override suspend fun getFillInTheBlank(fillInTheBlankId: FillInTheBlankId): FillInTheBlankEntity? {
        val _sql: String = "SELECT * FROM FillInTheBlank WHERE id = ?"
        // Read-only connection and no transaction, since this only selects.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _argIndex: Int = 1
                _stmt.bindText(_argIndex, fillInTheBlankId.value)
                // Columns are found by name from the result, so SELECT * keeps working if the
                // column order changes; a missing column throws instead of reading the wrong one.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCaption: Int = getColumnIndexOrThrow(_stmt, "caption")
                val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt, "covenantPathCategories")
                val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
                val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
                val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
                val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _result: FillInTheBlankEntity?
                if (_stmt.step()) {
                    val _tmpId: FillInTheBlankId
                    _tmpId = FillInTheBlankId(_stmt.getText(_columnIndexOfId))
                    val _tmpCaption: Caption
                    _tmpCaption = Caption(_stmt.getText(_columnIndexOfCaption))
                    val _tmpCovenantPathCategories: List<CovenantPathCategory>
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfCovenantPathCategories)
                    }
                    val _tmp_1: List<CovenantPathCategory>? = CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp)
                    // The entity's category list cannot be null, so a null from the converter
                    // fails the read with IllegalStateException instead of returning an entity.
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
                    } else {
                        _tmpCovenantPathCategories = _tmp_1
                    }
                    val _tmpImageAssetId: ImageAssetId
                    _tmpImageAssetId = ImageAssetId(_stmt.getText(_columnIndexOfImageAssetId))
                    val _tmpIso3Locale: Iso3Locale
                    _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
                    val _tmpSort: Int
                    // sort comes back as Long and is narrowed with toInt(); a stored value outside
                    // Int's range would keep only its low 32 bits.
                    _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
                    val _tmpText: String
                    _tmpText = _stmt.getText(_columnIndexOfText)
                    val _tmpTitle: Title
                    _tmpTitle = Title(_stmt.getText(_columnIndexOfTitle))
                    _result = FillInTheBlankEntity(_tmpId, _tmpCaption, _tmpCovenantPathCategories, _tmpImageAssetId, _tmpIso3Locale, _tmpSort, _tmpText, _tmpTitle)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the statement even when binding or mapping throws.
                _stmt.close()
            }
        }
    }

    public override fun getFillInTheBlanksFlow(iso3Locale: Iso3Locale): Flow<List<FillInTheBlankEntity>> {
        val _sql: String = "SELECT * FROM FillInTheBlank WHERE iso3Locale = ? ORDER BY sort"
        // The false argument runs the query outside a transaction; the table array makes the block
        // run again, emitting a new list, each time FillInTheBlank changes while the flow is
        // collected.
        return createFlow(__db, false, arrayOf("FillInTheBlank")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _argIndex: Int = 1
                _stmt.bindText(_argIndex, iso3Locale.value)
                // A locale with no rows emits an empty list, not null.
                readEntities(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the locale's rows whose id is not in keepIds. The locale binds to index 1 and the
     * ids to 2 onwards.
     */
    public override suspend fun getOrphaned(iso3Locale: Iso3Locale, keepIds: List<FillInTheBlankId>): List<FillInTheBlankEntity> {
        // The SQL is built on every call because the number of placeholders follows keepIds.size.
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM FillInTheBlank WHERE iso3Locale = ? AND id NOT IN (")
        val _inputSize: Int = keepIds.size
        // One placeholder is written per kept id: three ids end the SQL with "NOT IN (?,?,?)", and
        // zero ids end it with "NOT IN ()", which SQLite treats as true for every row.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Read-only and outside a transaction, like getFillInTheBlank.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, iso3Locale.value)
                _argIndex = 2
                for (_item: FillInTheBlankId in keepIds) {
                    _stmt.bindText(_argIndex, _item.value)
                    _argIndex++
                }
                readEntities(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reads every remaining row of a statement that is already prepared and bound, in the order
     * the query returns them; the caller still owns the statement and closes it.
     */
    private fun readEntities(_stmt: SQLiteStatement): List<FillInTheBlankEntity> {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCaption: Int = getColumnIndexOrThrow(_stmt, "caption")
        val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt, "covenantPathCategories")
        val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
        val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        // Rows are added as they are stepped, so the flow query's ORDER BY sort carries through to
        // the list.
        val _result: MutableList<FillInTheBlankEntity> = mutableListOf()
        while (_stmt.step()) {
            val _item: FillInTheBlankEntity
            val _tmpId: FillInTheBlankId
            _tmpId = FillInTheBlankId(_stmt.getText(_columnIndexOfId))
            val _tmpCaption: Caption
            _tmpCaption = Caption(_stmt.getText(_columnIndexOfCaption))
            val _tmpCovenantPathCategories: List<CovenantPathCategory>
            val _tmp_1: String?
            if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
                _tmp_1 = null
            } else {
                _tmp_1 = _stmt.getText(_columnIndexOfCovenantPathCategories)
            }
            val _tmp_2: List<CovenantPathCategory>? = CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp_1)
            // As in getFillInTheBlank, a null conversion throws, so one such row fails the whole
            // list rather than being skipped.
            if (_tmp_2 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
            } else {
                _tmpCovenantPathCategories = _tmp_2
            }
            val _tmpImageAssetId: ImageAssetId
            _tmpImageAssetId = ImageAssetId(_stmt.getText(_columnIndexOfImageAssetId))
            val _tmpIso3Locale: Iso3Locale
            _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
            val _tmpSort: Int
            _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
            val _tmpText: String
            _tmpText = _stmt.getText(_columnIndexOfText)
            val _tmpTitle: Title
            _tmpTitle = Title(_stmt.getText(_columnIndexOfTitle))
            _item = FillInTheBlankEntity(_tmpId, _tmpCaption, _tmpCovenantPathCategories, _tmpImageAssetId, _tmpIso3Locale, _tmpSort, _tmpText, _tmpTitle)
            _result.add(_item)
        }
        return _result
    }

    public companion object
}
