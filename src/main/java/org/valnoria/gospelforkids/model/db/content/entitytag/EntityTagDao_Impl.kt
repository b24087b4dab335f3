/*
 * Stores and reads rows of the EntityTag table, where each pair of tag id and locale carries an
 * optional ETag and last-modified text. The constructor builds four statement adapters once, and
 * the methods reuse them. The upsert and delete methods run those adapters inside
 * performSuspending write transactions. getEntityTag and deleteEntityTags prepare their own SQL on
 * each call. getInstalledLocalesFlow watches the EntityTag table, so its list of distinct locales
 * is re-queried whenever Room writes to that table. EntityTagId crosses into the database as its
 * constant name through the two companion converters, and Iso3Locale and ETag are unwrapped to
 * their string values.
 */
package org.valnoria.gospelforkids.model.db.content.entitytag

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.content.EntityTagId
import org.valnoria.gospelforkids.model.value.ETag
import org.valnoria.gospelforkids.model.value.Iso3Locale

/**
 * Every statement in this class runs on connections taken from the given database.
 */
public class EntityTagDao_Impl(
    __db: RoomDatabase,
) : EntityTagDao {
    private val __db: RoomDatabase

    /**
     * An INSERT OR ABORT fails when a row with the same (id, iso3Locale) already exists, and the
     * existing row stays unchanged.
     */
    private val __insertAdapterOfEntityTagEntity: EntityInsertAdapter<EntityTagEntity>

    /**
     * Both upsert overloads use this adapter. With INSERT OR REPLACE, a conflicting row is removed
     * before the insert, so writing (SONGS, "eng") twice leaves one row that holds the second
     * eTag.
     */
    private val __insertAdapterOfEntityTagEntity_1: EntityInsertAdapter<EntityTagEntity>

    /**
     * Rows are matched only on the composite key, so the passed entity's eTag and lastModified
     * play no part.
     */
    private val __deleteAdapterOfEntityTagEntity: EntityDeleteOrUpdateAdapter<EntityTagEntity>

    /**
     * All four columns are set, and the row is located by the entity's own key, so the key columns
     * are rewritten with the values they already hold.
     */
    private val __updateAdapterOfEntityTagEntity: EntityDeleteOrUpdateAdapter<EntityTagEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfEntityTagEntity = object : EntityInsertAdapter<EntityTagEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `EntityTag` (`id`,`iso3Locale`,`eTag`,`lastModified`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: EntityTagEntity) {
                statement.bindText(1, __EntityTagId_enumToString(entity.id))
                // The column is NOT NULL, so a null wrapped value throws IllegalStateException
                // here, before the statement is executed.
                val _tmpIso3Locale: String = checkNotNull(entity.iso3Locale.value) {
                    "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column."
                }
                statement.bindText(2, _tmpIso3Locale)
                // The bind indexes 1 to 4 follow the column order in createQuery. A missing ETag
                // or lastModified is stored as SQL NULL.
                val _tmpETag: String? = entity.eTag?.let { it.value }
                if (_tmpETag == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpETag)
                }
                val _tmpLastModified: String? = entity.lastModified
                if (_tmpLastModified == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpLastModified)
                }
            }
        }
        this.__insertAdapterOfEntityTagEntity_1 = object : EntityInsertAdapter<EntityTagEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `EntityTag` (`id`,`iso3Locale`,`eTag`,`lastModified`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: EntityTagEntity) {
                statement.bindText(1, __EntityTagId_enumToString(entity.id))
                val _tmpIso3Locale: String = checkNotNull(entity.iso3Locale.value) {
                    "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column."
                }
                statement.bindText(2, _tmpIso3Locale)
                val _tmpETag: String? = entity.eTag?.let { it.value }
                if (_tmpETag == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpETag)
                }
                val _tmpLastModified: String? = entity.lastModified
                if (_tmpLastModified == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpLastModified)
                }
            }
        }
        this.__deleteAdapterOfEntityTagEntity = object : EntityDeleteOrUpdateAdapter<EntityTagEntity>() {
            protected override fun createQuery(): String =
                "DELETE FROM `EntityTag` WHERE `id` = ? AND `iso3Locale` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: EntityTagEntity) {
                statement.bindText(1, __EntityTagId_enumToString(entity.id))
                val _tmpIso3Locale: String = checkNotNull(entity.iso3Locale.value) {
                    "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column."
                }
                statement.bindText(2, _tmpIso3Locale)
            }
        }
        this.__updateAdapterOfEntityTagEntity = object : EntityDeleteOrUpdateAdapter<EntityTagEntity>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `EntityTag` SET `id` = ?,`iso3Locale` = ?,`eTag` = ?,`lastModified` = ? WHERE `id` = ? AND `iso3Locale` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: EntityTagEntity) {
                statement.bindText(1, __EntityTagId_enumToString(entity.id))
                val _tmpIso3Locale: String = checkNotNull(entity.iso3Locale.value) {
                    "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column."
                }
                statement.bindText(2, _tmpIso3Locale)
                val _tmpETag: String? = entity.eTag?.let { it.value }
                if (_tmpETag == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpETag)
                }
                val _tmpLastModified: String? = entity.lastModified
                if (_tmpLastModified == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpLastModified)
                }
                // Indexes 5 and 6 fill the WHERE clause and repeat the same key that was bound at
                // indexes 1 and 2.
                statement.bindText(5, __EntityTagId_enumToString(entity.id))
                val _tmpIso3Locale_1: String = checkNotNull(entity.iso3Locale.value) {
                    "Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column."
                }
                statement.bindText(6, _tmpIso3Locale_1)
            }
        }
    }

    /**
     * The flags mean a writable connection (not read-only) inside a transaction.
     */
    public override suspend fun upsert(entityTag: EntityTagEntity): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfEntityTagEntity_1.insert(_connection, entityTag)
        }

    public override suspend fun getEntityTag(
        id: EntityTagId,
        iso3Locale: Iso3Locale,
    ): EntityTagEntity? {
        val _sql: String = "SELECT * FROM EntityTag WHERE id = ? AND iso3Locale = ?"
        // The lookup runs on a read-only connection without a transaction.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, __EntityTagId_enumToString(id))
                _stmt.bindText(2, iso3Locale.value)
                // Because the query uses SELECT *, each column is found by name, and a missing
                // column throws.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
                val _columnIndexOfETag: Int = getColumnIndexOrThrow(_stmt, "eTag")
                val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
                val _result: EntityTagEntity?
                if (_stmt.step()) {
                    // If the stored id text matches no constant name, stringToEnum throws
                    // IllegalArgumentException, and the exception propagates out of this method.
                    val _tmpId: EntityTagId = __EntityTagId_stringToEnum(_stmt.getText(_columnIndexOfId))
                    val _tmpIso3Locale: Iso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
                    val _tmpETag: ETag? = if (_stmt.isNull(_columnIndexOfETag)) {
                        null
                    } else {
                        ETag(_stmt.getText(_columnIndexOfETag))
                    }
                    val _tmpLastModified: String? = if (_stmt.isNull(_columnIndexOfLastModified)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfLastModified)
                    }
                    _result = EntityTagEntity(_tmpId, _tmpIso3Locale, _tmpETag, _tmpLastModified)
                } else {
                    _result = null
                }
                _result
            } finally {
                // The finally block closes the statement even when binding or conversion throws.
                _stmt.close()
            }
        }
    }

    /**
     * Removes the tags of every id for the given locale.
     */
    public override suspend fun deleteEntityTags(iso3Locale: Iso3Locale) {
        val _sql: String = "DELETE FROM EntityTag WHERE iso3Locale = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, iso3Locale.value)
                // One step executes the DELETE. Matching zero rows is not an error.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun getInstalledLocalesFlow(): Flow<List<String>> {
        val _sql: String = "SELECT DISTINCT iso3Locale FROM EntityTag"
        // The query reruns after any Room write to the tables named here, which is only EntityTag,
        // and each rerun produces a new list. For example, after deleteEntityTags removes the last
        // rows for "eng", the next list no longer contains "eng".
        return createFlow(__db, false, arrayOf("EntityTag")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // DISTINCT collapses the several tag ids stored under one locale into a single
                // entry.
                val _result: MutableList<String> = mutableListOf()
                while (_stmt.step()) {
                    // iso3Locale is the only selected column, so it is read at index 0.
                    _result.add(_stmt.getText(0))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Every entity is written inside one transaction, so an exception partway through, such as a
     * null locale, rolls back the rows already inserted.
     */
    public override suspend fun upsert(vararg entities: EntityTagEntity) {
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfEntityTagEntity_1.insert(_connection, entities)
      }
    }

    /**
     * The affected-row count returned by handle is discarded, so deleting a row that does not
     * exist passes silently.
     */
    public override suspend fun delete(entity: EntityTagEntity) {
      performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfEntityTagEntity.handle(_connection, entity)
      }
    }

    /**
     * All deletions share a single transaction.
     */
    public override suspend fun delete(vararg entities: EntityTagEntity) {
      performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfEntityTagEntity.handleMultiple(_connection, entities)
      }
    }

    public companion object {
        /**
         * The when has no else branch and is exhaustive over the enum. A newly added EntityTagId
         * constant therefore fails compilation until it is mapped here. Each constant is stored as
         * its exact name.
         */
        private fun __EntityTagId_enumToString(_value: EntityTagId): String = when (_value) {
            EntityTagId.FILL_IN_THE_BLANK -> "FILL_IN_THE_BLANK"
            EntityTagId.PLAY_ALONG -> "PLAY_ALONG"
            EntityTagId.DOT_TO_DOT -> "DOT_TO_DOT"
            EntityTagId.MATCHING_GAMES -> "MATCHING_GAMES"
            EntityTagId.MAZE -> "MAZE"
            EntityTagId.SONGS -> "SONGS"
            EntityTagId.COLORING_BOOK -> "COLORING_BOOK"
            EntityTagId.PLAYLISTS -> "PLAYLISTS"
            EntityTagId.FIND_IT_GAMES -> "FIND_IT_GAMES"
            EntityTagId.SCRIPTURE_STORIES -> "SCRIPTURE_STORIES"
        }

        /**
         * Converts in the opposite direction to enumToString. Any text that is not one of these
         * names throws IllegalArgumentException.
         */
        private fun __EntityTagId_stringToEnum(_value: String): EntityTagId = when (_value) {
            "FILL_IN_THE_BLANK" -> EntityTagId.FILL_IN_THE_BLANK
            "PLAY_ALONG" -> EntityTagId.PLAY_ALONG
            "DOT_TO_DOT" -> EntityTagId.DOT_TO_DOT
            "MATCHING_GAMES" -> EntityTagId.MATCHING_GAMES
            "MAZE" -> EntityTagId.MAZE
            "SONGS" -> EntityTagId.SONGS
            "COLORING_BOOK" -> EntityTagId.COLORING_BOOK
            "PLAYLISTS" -> EntityTagId.PLAYLISTS
            "FIND_IT_GAMES" -> EntityTagId.FIND_IT_GAMES
            "SCRIPTURE_STORIES" -> EntityTagId.SCRIPTURE_STORIES
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
        }
    }
}
