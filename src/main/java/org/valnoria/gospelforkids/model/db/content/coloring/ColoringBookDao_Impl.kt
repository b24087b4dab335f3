/*
 * Implements ColoringBookDao on a RoomDatabase, mapping ColoringBookEntity to the ColoringBook
 * table, whose rows are keyed by id plus iso3Locale. Writes go through entity adapters built once
 * in init: upserts bind all six columns into an INSERT OR REPLACE, and deletes bind only the two
 * key columns. Reads prepare a statement, bind arguments from index 1 and find column positions by
 * name. They turn each row back into value classes and the DownloadState enum, then close the
 * statement in a finally block. One-shot calls run through performSuspending, while
 * getColoringBooksFlow re-runs its query whenever the ColoringBook table is invalidated.
 */
package org.valnoria.gospelforkids.model.db.content.coloring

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
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ColoringBookDao_Impl(
    __db: RoomDatabase,
) : ColoringBookDao {
    /**
     * Database that every adapter call and query in this class runs against; it is passed to
     * performSuspending and createFlow.
     */
    private val __db: RoomDatabase

    private val __insertAdapterOfColoringBookEntity: EntityInsertAdapter<ColoringBookEntity>

    /**
     * Insert adapter used by both upsert overloads; its REPLACE conflict clause lets an existing
     * row with the same id and iso3Locale be overwritten instead of failing.
     */
    private val __insertAdapterOfColoringBookEntity_1: EntityInsertAdapter<ColoringBookEntity>

    private val __deleteAdapterOfColoringBookEntity: EntityDeleteOrUpdateAdapter<ColoringBookEntity>

    private val __updateAdapterOfColoringBookEntity: EntityDeleteOrUpdateAdapter<ColoringBookEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfColoringBookEntity = object : EntityInsertAdapter<ColoringBookEntity>() {
            protected override fun createQuery(): String =
                    "INSERT OR ABORT INTO `ColoringBook` (`id`,`coverAssetId`,`downloadState`,`iso3Locale`,`sort`,`title`) VALUES (?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ColoringBookEntity) {
                val id: String = checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'ColoringBookId' to a NOT NULL column." }
                statement.bindText(1.toInt(), id)
                val coverAssetId: String = checkNotNull(entity.coverAssetId.value) { "Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column." }
                statement.bindText(2.toInt(), coverAssetId)
                statement.bindText(3.toInt(), __DownloadState_enumToString(entity.downloadState))
                val iso3Locale: String = checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." }
                statement.bindText(4.toInt(), iso3Locale)
                statement.bindLong(5.toInt(), entity.sort.toLong())
                val title: String = checkNotNull(entity.title.value) { "Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column." }
                statement.bindText(6.toInt(), title)
            }
        }
        // With OR REPLACE, inserting a book whose id and iso3Locale already exist removes the old
        // row and writes the new values, so upsert never raises a primary key conflict.
        this.__insertAdapterOfColoringBookEntity_1 = object : EntityInsertAdapter<ColoringBookEntity>() {
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `ColoringBook` (`id`,`coverAssetId`,`downloadState`,`iso3Locale`,`sort`,`title`) VALUES (?,?,?,?,?,?)"

            // Positions 1 to 6 must follow the column order in the INSERT text. checkNotNull
            // throws IllegalStateException before binding if a value class wraps null, because
            // every column here is NOT NULL.
            protected override fun bind(statement: SQLiteStatement, entity: ColoringBookEntity) {
                val id: String = checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'ColoringBookId' to a NOT NULL column." }
                statement.bindText(1.toInt(), id)
                val coverAssetId: String = checkNotNull(entity.coverAssetId.value) { "Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column." }
                statement.bindText(2.toInt(), coverAssetId)
                statement.bindText(3.toInt(), __DownloadState_enumToString(entity.downloadState))
                val iso3Locale: String = checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." }
                statement.bindText(4.toInt(), iso3Locale)
                statement.bindLong(5.toInt(), entity.sort.toLong())
                val title: String = checkNotNull(entity.title.value) { "Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column." }
                statement.bindText(6.toInt(), title)
            }
        }
        // Matches rows only on the composite primary key, so coverAssetId, downloadState, sort and
        // title of the passed entity are ignored when deleting.
        this.__deleteAdapterOfColoringBookEntity = object : EntityDeleteOrUpdateAdapter<ColoringBookEntity>() {
            protected override fun createQuery(): String =
                    "DELETE FROM `ColoringBook` WHERE `id` = ? AND `iso3Locale` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ColoringBookEntity) {
                val id: String = checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'ColoringBookId' to a NOT NULL column." }
                statement.bindText(1.toInt(), id)
                val iso3Locale: String = checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." }
                statement.bindText(2.toInt(), iso3Locale)
            }
        }
        this.__updateAdapterOfColoringBookEntity = object : EntityDeleteOrUpdateAdapter<ColoringBookEntity>() {
            protected override fun createQuery(): String =
                    "UPDATE OR ABORT `ColoringBook` SET `id` = ?,`coverAssetId` = ?,`downloadState` = ?,`iso3Locale` = ?,`sort` = ?,`title` = ? WHERE `id` = ? AND `iso3Locale` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ColoringBookEntity) {
                val id: String = checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'ColoringBookId' to a NOT NULL column." }
                statement.bindText(1.toInt(), id)
                val coverAssetId: String = checkNotNull(entity.coverAssetId.value) { "Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column." }
                statement.bindText(2.toInt(), coverAssetId)
                statement.bindText(3.toInt(), __DownloadState_enumToString(entity.downloadState))
                val iso3Locale: String = checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." }
                statement.bindText(4.toInt(), iso3Locale)
                statement.bindLong(5.toInt(), entity.sort.toLong())
                val title: String = checkNotNull(entity.title.value) { "Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column." }
                statement.bindText(6.toInt(), title)
                val id_: String = checkNotNull(entity.id.value) { "Cannot bind NULLABLE value 'value' of inline class 'ColoringBookId' to a NOT NULL column." }
                statement.bindText(7.toInt(), id_)
                val iso3Locale_: String = checkNotNull(entity.iso3Locale.value) { "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column." }
                statement.bindText(8.toInt(), iso3Locale_)
            }
        }
    }

    /**
     * All given entities are deleted inside one write transaction, so either every matching row is
     * removed or, on failure, none is.
     */
    public override suspend fun delete(vararg entity: ColoringBookEntity) {
        // The flags are isReadOnly = false and inTransaction = true, the pattern every write
        // method in this class uses.
        performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfColoringBookEntity.handleMultiple(_connection, entity)
        }
    }

    /**
     * Looks up one book by its full composite key and returns null when no row matches.
     */
    public override suspend fun getColoringBook(id: ColoringBookId, iso3Locale: Iso3Locale): ColoringBookEntity? {
        val _sql: String = "SELECT * FROM ColoringBook WHERE id = ? AND iso3Locale = ?"
        // Opened read-only and without a transaction (true, false), as for the other one-shot
        // reads.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id.value)
                _argIndex = 2
                _stmt.bindText(_argIndex, iso3Locale.value)
                // Column positions are looked up by name instead of assumed from SELECT *, and a
                // missing column throws instead of reading the wrong field.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCoverAssetId: Int = getColumnIndexOrThrow(_stmt, "coverAssetId")
                val _columnIndexOfDownloadState: Int = getColumnIndexOrThrow(_stmt, "downloadState")
                val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
                val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _result: ColoringBookEntity?
                if (_stmt.step()) {
                    val _tmpId: ColoringBookId
                    _tmpId = ColoringBookId(_stmt.getText(_columnIndexOfId))
                    val _tmpCoverAssetId: ImageAssetId
                    _tmpCoverAssetId = ImageAssetId(_stmt.getText(_columnIndexOfCoverAssetId))
                    val _tmpDownloadState: DownloadState
                    // The stored name text goes back through __DownloadState_stringToEnum, so an
                    // unrecognised value in the column makes this read throw.
                    _tmpDownloadState = __DownloadState_stringToEnum(_stmt.getText(_columnIndexOfDownloadState))
                    val _tmpIso3Locale: Iso3Locale
                    _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
                    val _tmpSort: Int
                    // sort is bound as a Long on write and narrowed back to Int here.
                    _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
                    val _tmpTitle: Title
                    _tmpTitle = Title(_stmt.getText(_columnIndexOfTitle))
                    _result = ColoringBookEntity(_tmpId, _tmpCoverAssetId, _tmpDownloadState, _tmpIso3Locale, _tmpSort, _tmpTitle)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the prepared statement even when binding, a column
                // lookup or enum conversion throws.
                _stmt.close()
            }
        }
    }

    /**
     * Emits the full list of books for one locale, and emits it again whenever the ColoringBook
     * table changes.
     */
    public override fun getColoringBooksFlow(iso3Locale: Iso3Locale): Flow<List<ColoringBookEntity>> {
        // Books with equal sort values are ordered by title, so the emitted order stays stable
        // between emissions.
        val _sql: String = "SELECT * FROM ColoringBook WHERE iso3Locale = ? ORDER BY sort, title"
        // inTransaction is false and the table set is only ColoringBook, so writes to other tables
        // do not re-trigger this query.
        return createFlow(__db, false, arrayOf("ColoringBook")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, iso3Locale.value)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCoverAssetId: Int = getColumnIndexOrThrow(_stmt, "coverAssetId")
                val _columnIndexOfDownloadState: Int = getColumnIndexOrThrow(_stmt, "downloadState")
                val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
                val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _result: MutableList<ColoringBookEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ColoringBookEntity
                    val _tmpId: ColoringBookId
                    _tmpId = ColoringBookId(_stmt.getText(_columnIndexOfId))
                    val _tmpCoverAssetId: ImageAssetId
                    _tmpCoverAssetId = ImageAssetId(_stmt.getText(_columnIndexOfCoverAssetId))
                    val _tmpDownloadState: DownloadState
                    _tmpDownloadState = __DownloadState_stringToEnum(_stmt.getText(_columnIndexOfDownloadState))
                    val _tmpIso3Locale: Iso3Locale
                    _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
                    val _tmpSort: Int
                    _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
                    val _tmpTitle: Title
                    _tmpTitle = Title(_stmt.getText(_columnIndexOfTitle))
                    _item = ColoringBookEntity(_tmpId, _tmpCoverAssetId, _tmpDownloadState, _tmpIso3Locale, _tmpSort, _tmpTitle)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the books stored for the locale whose ids are not in the given list, for example
     * rows that a fresh id list no longer contains.
     */
    public override suspend fun getMissingColoringBooks(iso3Locale: Iso3Locale, ids: List<ColoringBookId>):
            List<ColoringBookEntity> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM ColoringBook WHERE iso3Locale = ")
        _stringBuilder.append("?")
        _stringBuilder.append(" AND id NOT IN (")
        val _inputSize: Int = ids.size
        // Adds one comma-separated placeholder per id, so three ids give "NOT IN (?,?,?)". With an
        // empty list the clause is "NOT IN ()" and only the locale placeholder exists.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The locale takes index 1 and ids start at 2 in list order, so ids [a, b] are
                // bound at indices 2 and 3, matching the placeholders built above.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, iso3Locale.value)
                _argIndex = 2
                for (_item: ColoringBookId in ids) {
                    _stmt.bindText(_argIndex, _item.value)
                    _argIndex++
                }
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCoverAssetId: Int = getColumnIndexOrThrow(_stmt, "coverAssetId")
                val _columnIndexOfDownloadState: Int = getColumnIndexOrThrow(_stmt, "downloadState")
                val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
                val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _result: MutableList<ColoringBookEntity> = mutableListOf()
                // Unlike getColoringBook, this loop collects every matching row, and an empty
                // result returns an empty list rather than null.
                while (_stmt.step()) {
                    val _item_1: ColoringBookEntity
                    val _tmpId: ColoringBookId
                    _tmpId = ColoringBookId(_stmt.getText(_columnIndexOfId))
                    val _tmpCoverAssetId: ImageAssetId
                    _tmpCoverAssetId = ImageAssetId(_stmt.getText(_columnIndexOfCoverAssetId))
                    val _tmpDownloadState: DownloadState
                    _tmpDownloadState = __DownloadState_stringToEnum(_stmt.getText(_columnIndexOfDownloadState))
                    val _tmpIso3Locale: Iso3Locale
                    _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
                    val _tmpSort: Int
                    _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
                    val _tmpTitle: Title
                    _tmpTitle = Title(_stmt.getText(_columnIndexOfTitle))
                    _item_1 = ColoringBookEntity(_tmpId, _tmpCoverAssetId, _tmpDownloadState, _tmpIso3Locale, _tmpSort, _tmpTitle)
                    _result.add(_item_1)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes every book for the locale in one statement inside a write transaction, leaving other
     * locales untouched.
     */
    public override suspend fun removeColoringBooks(iso3Locale: Iso3Locale) {
        val _sql: String = "DELETE FROM ColoringBook WHERE iso3Locale = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, iso3Locale.value)
                // A single step executes the DELETE; it returns no rows, so the result is not
                // read.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Inserts or fully replaces one book by its id and iso3Locale key.
     */
    public override suspend fun upsert(entity: ColoringBookEntity) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfColoringBookEntity_1.insert(_connection, entity)
        }
    }

    /**
     * Stores each DownloadState as its constant name, for example DownloadState.DOWNLOADED becomes
     * "DOWNLOADED". The when has no else branch, so it covers exactly these four constants.
     */
    private fun __DownloadState_enumToString(_value: DownloadState): String = when (_value) {
        DownloadState.INITIAL -> "INITIAL"
        DownloadState.MISSING -> "MISSING"
        DownloadState.DOWNLOADING -> "DOWNLOADING"
        DownloadState.DOWNLOADED -> "DOWNLOADED"
    }

    /**
     * Reverses __DownloadState_enumToString. The match is exact and case-sensitive, so
     * "downloaded" throws IllegalArgumentException instead of mapping to DOWNLOADED.
     */
    private fun __DownloadState_stringToEnum(_value: String): DownloadState = when (_value) {
        "INITIAL" -> DownloadState.INITIAL
        "MISSING" -> DownloadState.MISSING
        "DOWNLOADING" -> DownloadState.DOWNLOADING
        "DOWNLOADED" -> DownloadState.DOWNLOADED
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
    }

    /**
     * Writes all given books through the REPLACE adapter inside one transaction, so a failure
     * part-way rolls back the earlier inserts of the same call.
     */
    public override suspend fun upsert(vararg entities: ColoringBookEntity) {
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfColoringBookEntity_1.insert(_connection, entities)
      }
    }

    /**
     * Removes the single row matching the entity's id and iso3Locale; if no row matches, nothing
     * changes.
     */
    public override suspend fun delete(entity: ColoringBookEntity) {
      performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfColoringBookEntity.handle(_connection, entity)
      }
    }

    public companion object
}
