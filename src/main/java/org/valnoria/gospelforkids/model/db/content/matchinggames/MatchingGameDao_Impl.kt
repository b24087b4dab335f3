/*
 * Maps MatchingGameEntity values to and from the MatchingGame table for the MatchingGameDao
 * contract, using Room's statement adapters and query helpers. Writes go through adapters that
 * bind an entity's fields to numbered placeholders. They convert choices and
 * covenantPathCategories to JSON text and throw when a wrapped NOT NULL value is null. Upserts use
 * the replace adapter and deletes use the delete adapter, each run inside a write transaction.
 * Reads prepare a SELECT, bind arguments, look up columns by name and rebuild entities through the
 * same converters and value wrappers. The two Flow queries watch the MatchingGame table and re-run
 * when it changes, while getOrphaned runs once as a read-only suspend call.
 */
package org.valnoria.gospelforkids.model.db.content.matchinggames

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
import org.valnoria.gospelforkids.model.db.converter.ChoicesConverter
import org.valnoria.gospelforkids.model.db.converter.CovenantPathCategoriesConverter
import org.valnoria.gospelforkids.model.value.Description
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.MatchingGameId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId

@Suppress("ktlint:standard:function-naming")
public class MatchingGameDao_Impl(_db: RoomDatabase) : MatchingGameDao {
    /**
     * Database that every operation runs against; it is assigned once in init from the constructor
     * argument and never reassigned, while the adapters receive their connection per call.
     */
    private val __db: RoomDatabase

    /**
     * Insert adapter that aborts on a key or constraint conflict: the existing row is left
     * untouched and the statement fails with a constraint error. Placeholders 1 to 8 follow the
     * column list in createQuery, and bind must fill them in that same order.
     */
    private val __insertAdapterOfMatchingGameEntity: EntityInsertAdapter<MatchingGameEntity> =
        object : EntityInsertAdapter<MatchingGameEntity>() {
            public override fun createQuery(): String =
                "INSERT OR ABORT INTO `MatchingGame` (`id`,`choices`,`covenantPathCategories`,`description`,`iso3Locale`,`sort`,`thumbnailAssetId`,`title`) VALUES (?,?,?,?,?,?,?,?)"

            public override fun bind(statement: SQLiteStatement, entity: MatchingGameEntity) {
                // Each inline-class wrapper exposes a nullable value. A null here throws
                // IllegalStateException through error before the statement executes, so no partial
                // row is written.
                val _tmpid: String? = entity.id.value
                if (_tmpid == null) {
                    error(
                        "Cannot bind NULLABLE value 'value' of inline class 'MatchingGameId' to a NOT NULL column.",
                    )
                } else {
                    statement.bindText(1, _tmpid)
                }
                // Choices are stored as a single JSON text produced by ChoicesConverter and bound
                // directly, with no null branch.
                statement.bindText(
                    2,
                    ChoicesConverter.fromListToJson(entity.choices),
                )
                // Unlike the other text columns, a null JSON result from the category converter is
                // bound as SQL NULL rather than raising an error.
                val _tmpcovenantPathCategories: String? =
                    CovenantPathCategoriesConverter.fromEnumListToJson(entity.covenantPathCategories,
                    )
                if (_tmpcovenantPathCategories == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpcovenantPathCategories)
                }
                // Description, locale, thumbnail asset id and title follow the same throw-on-null
                // rule as the id.
                val _tmpdescription: String? = entity.description.value
                if (_tmpdescription == null) {
                    error(
                        "Cannot bind NULLABLE value 'value' of inline class 'Description' to a NOT NULL column.",
                    )
                } else {
                    statement.bindText(4, _tmpdescription)
                }
                val _tmpiso3Locale: String? = entity.iso3Locale.value
                if (_tmpiso3Locale == null) {
                    error(
                        "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.",
                    )
                } else {
                    statement.bindText(5, _tmpiso3Locale)
                }
                // The sort Int is widened to the 64-bit integer SQLite stores, so reading it back
                // with toInt restores the same value.
                statement.bindLong(6, entity.sort.toLong())
                val _tmpthumbnailAssetId: String? = entity.thumbnailAssetId.value
                if (_tmpthumbnailAssetId == null) {
                    error(
                        "Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column.",
                    )
                } else {
                    statement.bindText(7, _tmpthumbnailAssetId)
                }
                val _tmptitle: String? = entity.title.value
                if (_tmptitle == null) {
                    error(
                        "Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column.",
                    )
                } else {
                    statement.bindText(8, _tmptitle)
                }
            }
        }

    /**
     * Replace adapter used by both upsert methods. INSERT OR REPLACE deletes any row that
     * conflicts on a key or unique constraint and then writes the new one, so an upsert does not
     * fail on an existing key. Its bind matches the abort adapter field for field.
     */
    private val __insertAdapterOfMatchingGameEntity_1: EntityInsertAdapter<MatchingGameEntity> =
        object : EntityInsertAdapter<MatchingGameEntity>() {
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `MatchingGame` (`id`,`choices`,`covenantPathCategories`,`description`,`iso3Locale`,`sort`,`thumbnailAssetId`,`title`) VALUES (?,?,?,?,?,?,?,?)"

            public override fun bind(statement: SQLiteStatement, entity: MatchingGameEntity) {
                val _tmpid: String? = entity.id.value
                if (_tmpid == null) {
                    error(
                        "Cannot bind NULLABLE value 'value' of inline class 'MatchingGameId' to a NOT NULL column.",
                    )
                } else {
                    statement.bindText(1, _tmpid)
                }
                statement.bindText(
                    2,
                    ChoicesConverter.fromListToJson(entity.choices),
                )
                val _tmpcovenantPathCategories: String? =
                    CovenantPathCategoriesConverter.fromEnumListToJson(entity.covenantPathCategories,
                    )
                // Same rule as above: a null category JSON becomes SQL NULL in position 3.
                if (_tmpcovenantPathCategories == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpcovenantPathCategories)
                }
                val _tmpdescription: String? = entity.description.value
                if (_tmpdescription == null) {
                    error(
                        "Cannot bind NULLABLE value 'value' of inline class 'Description' to a NOT NULL column.",
                    )
                } else {
                    statement.bindText(4, _tmpdescription)
                }
                val _tmpiso3Locale: String? = entity.iso3Locale.value
                if (_tmpiso3Locale == null) {
                    error(
                        "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.",
                    )
                } else {
                    statement.bindText(5, _tmpiso3Locale)
                }
                statement.bindLong(6, entity.sort.toLong())
                val _tmpthumbnailAssetId: String? = entity.thumbnailAssetId.value
                if (_tmpthumbnailAssetId == null) {
                    error(
                        "Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column.",
                    )
                } else {
                    statement.bindText(7, _tmpthumbnailAssetId)
                }
                val _tmptitle: String? = entity.title.value
                if (_tmptitle == null) {
                    error(
                        "Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column.",
                    )
                } else {
                    statement.bindText(8, _tmptitle)
                }
            }
        }

    /**
     * Delete adapter keyed on the pair of id and iso3Locale, so a game with the same id in another
     * locale stays in place. Only those two fields of the entity are read, and its other fields
     * may differ from the stored row.
     */
    private val __deleteAdapterOfMatchingGameEntity: EntityDeleteOrUpdateAdapter<MatchingGameEntity> =
        object : EntityDeleteOrUpdateAdapter<MatchingGameEntity>() {
            public override fun createQuery(): String =
                "DELETE FROM `MatchingGame` WHERE `id` = ? AND `iso3Locale` = ?"

            public override fun bind(statement: SQLiteStatement, entity: MatchingGameEntity) {
                val _tmpid: String? = entity.id.value
                if (_tmpid == null) {
                    error(
                        "Cannot bind NULLABLE value 'value' of inline class 'MatchingGameId' to a NOT NULL column.",
                    )
                } else {
                    // Positions 1 and 2 follow the WHERE clause order: the id first, then the
                    // locale.
                    statement.bindText(1, _tmpid)
                }
                val _tmpiso3Locale: String? = entity.iso3Locale.value
                if (_tmpiso3Locale == null) {
                    error(
                        "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.",
                    )
                } else {
                    statement.bindText(2, _tmpiso3Locale)
                }
            }
        }

    /**
     * Update adapter that rewrites all eight columns of the row matched by id and iso3Locale. It
     * uses ten placeholders: 1 to 8 are the SET values in column-list order, and 9 and 10 are the
     * WHERE key. OR ABORT makes a constraint conflict fail the statement.
     */
    private val __updateAdapterOfMatchingGameEntity: EntityDeleteOrUpdateAdapter<MatchingGameEntity> =
        object : EntityDeleteOrUpdateAdapter<MatchingGameEntity>() {
            public override fun createQuery(): String =
                "UPDATE OR ABORT `MatchingGame` SET `id` = ?,`choices` = ?,`covenantPathCategories` = ?,`description` = ?,`iso3Locale` = ?,`sort` = ?,`thumbnailAssetId` = ?,`title` = ? WHERE `id` = ? AND `iso3Locale` = ?"

            public override fun bind(statement: SQLiteStatement, entity: MatchingGameEntity) {
                val _tmpid: String? = entity.id.value
                if (_tmpid == null) {
                    error(
                        "Cannot bind NULLABLE value 'value' of inline class 'MatchingGameId' to a NOT NULL column.",
                    )
                } else {
                    statement.bindText(1, _tmpid)
                }
                statement.bindText(
                    2,
                    ChoicesConverter.fromListToJson(entity.choices),
                )
                val _tmpcovenantPathCategories: String? =
                    CovenantPathCategoriesConverter.fromEnumListToJson(entity.covenantPathCategories,
                    )
                if (_tmpcovenantPathCategories == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpcovenantPathCategories)
                }
                val _tmpdescription: String? = entity.description.value
                if (_tmpdescription == null) {
                    error(
                        "Cannot bind NULLABLE value 'value' of inline class 'Description' to a NOT NULL column.",
                    )
                } else {
                    statement.bindText(4, _tmpdescription)
                }
                val _tmpiso3Locale: String? = entity.iso3Locale.value
                if (_tmpiso3Locale == null) {
                    error(
                        "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.",
                    )
                } else {
                    statement.bindText(5, _tmpiso3Locale)
                }
                statement.bindLong(6, entity.sort.toLong())
                val _tmpthumbnailAssetId: String? = entity.thumbnailAssetId.value
                if (_tmpthumbnailAssetId == null) {
                    error(
                        "Cannot bind NULLABLE value 'value' of inline class 'ImageAssetId' to a NOT NULL column.",
                    )
                } else {
                    statement.bindText(7, _tmpthumbnailAssetId)
                }
                val _tmptitle: String? = entity.title.value
                if (_tmptitle == null) {
                    error(
                        "Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column.",
                    )
                } else {
                    statement.bindText(8, _tmptitle)
                }
                // The WHERE key is read from the same entity as the SET values, so the id and
                // locale written equal the ones matched and the row keeps its key. An entity with
                // no stored row changes nothing.
                val _tmpid_1: String? = entity.id.value
                if (_tmpid_1 == null) {
                    error(
                        "Cannot bind NULLABLE value 'value' of inline class 'MatchingGameId' to a NOT NULL column.",
                    )
                } else {
                    statement.bindText(9, _tmpid_1)
                }
                val _tmpiso3Locale_1: String? = entity.iso3Locale.value
                if (_tmpiso3Locale_1 == null) {
                    error(
                        "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.",
                    )
                } else {
                    statement.bindText(10, _tmpiso3Locale_1)
                }
            }
        }

    /**
     * Stores the database before any DAO method can run; every method below passes it to Room's
     * helpers, which supply the connection.
     */
    init {
        __db = _db
    }

    /**
     * Writes every given entity with the replace adapter inside one write transaction (read-only
     * false, transaction true). An exception on any element therefore rolls back the whole batch,
     * and an empty vararg writes no rows.
     */
    public override suspend fun upsert(vararg matchingGameEntities: MatchingGameEntity): Unit =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            __insertAdapterOfMatchingGameEntity_1.insert(
                _connection,
                matchingGameEntities,
            )
        }

    /**
     * Deletes each entity by its id and locale pair inside one write transaction. handleMultiple
     * runs the delete statement once per element, and an entity with no stored row matches nothing
     * without raising an error.
     */
    public override suspend fun delete(vararg matchingGameEntities: MatchingGameEntity): Unit =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            __deleteAdapterOfMatchingGameEntity.handleMultiple(
                _connection,
                matchingGameEntities,
            )
        }

    public override fun getMatchingGameFlow(matchingGameId: MatchingGameId, iso3Locale: Iso3Locale):
        Flow<MatchingGameEntity?> {
        // LIMIT 1 together with the single step below means at most one row is read for the given
        // id and locale.
        val _sql: String =
            "SELECT * FROM MatchingGame WHERE id = ? AND iso3Locale = ? LIMIT 1"
        // createFlow runs this block for the current state and again whenever a write invalidates
        // the MatchingGame table, emitting each result. The false argument means the read is not
        // wrapped in a transaction.
        return createFlow(__db, false, arrayOf("MatchingGame")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            var _argIndex: Int = 1
            // Query arguments bind SQL NULL for a null wrapped value instead of throwing as the
            // adapters do. Because `id = NULL` is never true in SQL, such a query matches no row.
            val _tmp: String? = matchingGameId.value
            if (_tmp == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmp)
            }
            _argIndex = 2
            val _tmp_1: String? = iso3Locale.value
            if (_tmp_1 == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmp_1)
            }
            // The try/finally closes the prepared statement on every path, including when a column
            // lookup or a converter throws.
            try {
                // Columns are found by name, so the mapping does not depend on the column order of
                // SELECT *; a missing column throws.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfChoices: Int = getColumnIndexOrThrow(_stmt, "choices")
                val _columnIndexOfCovenantPathCategories: Int =
                    getColumnIndexOrThrow(_stmt, "covenantPathCategories")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
                val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
                val _columnIndexOfThumbnailAssetId: Int =
                    getColumnIndexOrThrow(_stmt, "thumbnailAssetId")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _result: MatchingGameEntity?
                if (_stmt.step()) {
                    _result = MatchingGameEntity(
                        id = MatchingGameId(_stmt.getText(_columnIndexOfId)),
                        choices = _stmt.getText(_columnIndexOfChoices).let {
                            ChoicesConverter.fromJsonToList(it)
                        },
                        covenantPathCategories = _stmt.getText(_columnIndexOfCovenantPathCategories).let {
                            // checkNotNull throws IllegalStateException if the converter yields
                            // null, and the whole read then fails instead of producing an entity.
                            checkNotNull(CovenantPathCategoriesConverter.fromJsonToEnumList(it))
                        },
                        description = Description(_stmt.getText(_columnIndexOfDescription)),
                        iso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale)),
                        sort = _stmt.getLong(_columnIndexOfSort).toInt(),
                        thumbnailAssetId = ImageAssetId(_stmt.getText(_columnIndexOfThumbnailAssetId)),
                        title = Title(_stmt.getText(_columnIndexOfTitle)),
                    )
                } else {
                    // With no matching row, this run of the Flow emits null.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    // Games of the locale whose ids are not among the given ones
    public override suspend fun getOrphaned(iso3Locale: Iso3Locale?, ids: List<MatchingGameId?>):
        List<MatchingGameEntity> {
        // The SQL text is built per call because the number of placeholders in the NOT IN list
        // equals ids.size. Example: with three ids the text ends in `id NOT IN (?,?,?)`, the
        // locale binds at index 1 and the ids bind at 2, 3 and 4.
        var _stringBuilder: StringBuilder = newStringBuilder()
        _stringBuilder.append("SELECT * FROM MatchingGame WHERE iso3Locale = ? AND id NOT IN (")
        val _inputSize: Int = ids.size
        // With an empty list nothing is appended, giving `NOT IN ()`. SQLite accepts this and
        // treats it as true, so every game of the locale is returned.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Runs once as a read-only operation outside a transaction; unlike the Flow queries, it
        // does not watch for later changes.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            var _argIndex: Int = 1
            // A null locale binds SQL NULL, and `iso3Locale = NULL` is never true, so the result
            // is then empty.
            val _tmp: String? = iso3Locale?.value
            if (_tmp == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmp)
            }
            _argIndex = 2
            // Each id takes the next index after the locale. Under SQL's NOT IN rules, a null id
            // bound as NULL makes the test unknown for every row whose id is not otherwise listed,
            // so no row qualifies.
            for (_item: MatchingGameId? in ids) {
                val _tmp_1: String? = _item?.value
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp_1)
                }
                _argIndex++
            }
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfChoices: Int = getColumnIndexOrThrow(_stmt, "choices")
                val _columnIndexOfCovenantPathCategories: Int =
                    getColumnIndexOrThrow(_stmt, "covenantPathCategories")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
                val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
                val _columnIndexOfThumbnailAssetId: Int =
                    getColumnIndexOrThrow(_stmt, "thumbnailAssetId")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                // Rows are collected in the order SQLite returns them, which is unspecified
                // because this query has no ORDER BY. No matches give an empty list, not null.
                val _result: MutableList<MatchingGameEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item_1: MatchingGameEntity
                    _item_1 = MatchingGameEntity(
                        id = MatchingGameId(_stmt.getText(_columnIndexOfId)),
                        choices = _stmt.getText(_columnIndexOfChoices).let { ChoicesConverter.fromJsonToList(it) },
                        covenantPathCategories = _stmt.getText(_columnIndexOfCovenantPathCategories).let {
                            checkNotNull(CovenantPathCategoriesConverter.fromJsonToEnumList(it))
                        },
                        description = Description(_stmt.getText(_columnIndexOfDescription)),
                        iso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale)),
                        sort = _stmt.getLong(_columnIndexOfSort).toInt(),
                        thumbnailAssetId = ImageAssetId(_stmt.getText(_columnIndexOfThumbnailAssetId)),
                        title = Title(_stmt.getText(_columnIndexOfTitle)),
                    )
                    _result.add(_item_1)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun getMatchingGamesFlow(iso3Locale: Iso3Locale):
        Flow<List<MatchingGameEntity>> {
        // Lists every game of one locale sorted by title, using the column's collation, which is
        // SQLite's binary ordering unless the schema sets another.
        val _sql: String = "SELECT * FROM MatchingGame WHERE iso3Locale = ? ORDER BY title"
        // Re-queried and re-emitted after any write to MatchingGame, because invalidation is
        // tracked per table, including writes that only touch another locale.
        return createFlow(__db, false, arrayOf("MatchingGame")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            var _argIndex: Int = 1
            val _tmp: String? = iso3Locale.value
            if (_tmp == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmp)
            }
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfChoices: Int = getColumnIndexOrThrow(_stmt, "choices")
                val _columnIndexOfCovenantPathCategories: Int =
                    getColumnIndexOrThrow(_stmt, "covenantPathCategories")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
                val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
                val _columnIndexOfThumbnailAssetId: Int =
                    getColumnIndexOrThrow(_stmt, "thumbnailAssetId")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                // No matching rows yield an empty list, which the Flow emits like any other
                // result.
                val _result: MutableList<MatchingGameEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: MatchingGameEntity
                    _item = MatchingGameEntity(
                        id = MatchingGameId(_stmt.getText(_columnIndexOfId)),
                        choices = _stmt.getText(_columnIndexOfChoices).let { ChoicesConverter.fromJsonToList(it) },
                        covenantPathCategories = _stmt.getText(_columnIndexOfCovenantPathCategories).let {
                            checkNotNull(CovenantPathCategoriesConverter.fromJsonToEnumList(it))
                        },
                        description = Description(_stmt.getText(_columnIndexOfDescription)),
                        iso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale)),
                        sort = _stmt.getLong(_columnIndexOfSort).toInt(),
                        thumbnailAssetId = ImageAssetId(_stmt.getText(_columnIndexOfThumbnailAssetId)),
                        title = Title(_stmt.getText(_columnIndexOfTitle)),
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Single-entity upsert that uses the same replace statement and write transaction as the
     * vararg form, for one row.
     */
    public override suspend fun upsert(entity: MatchingGameEntity) {
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfMatchingGameEntity_1.insert(_connection, entity)
      }
    }

    /**
     * Single-entity delete: handle runs the keyed delete once inside a write transaction, and a
     * missing row is not an error.
     */
    public override suspend fun delete(entity: MatchingGameEntity) {
      performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfMatchingGameEntity.handle(_connection, entity)
      }
    }

    public companion object
}
