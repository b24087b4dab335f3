/*
 * Reads and writes rows of the CuratedPlaylist table through a RoomDatabase. Each row becomes a
 * CuratedPlaylistEntity with its id, locale and title wrapped, and songUris parsed from text by
 * PlaylistSongsConverter. The two Flow queries run again whenever Room reports a change to
 * CuratedPlaylist, so upserts and deletes made here push fresh results to their collectors. Every
 * write is a suspending call in a write transaction that goes through an adapter object built once
 * in init, which binds entity fields to statement parameters. getOrphanedPlaylists builds its SQL
 * on each call, because its placeholder count depends on how many ids it gets.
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

import org.valnoria.gospelforkids.model.db.converter.PlaylistSongsConverter
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.PlaylistId
import org.valnoria.gospelforkids.model.value.Title

/**
 * Takes the database at construction, and every query and write below runs against it.
 */
class CuratedPlaylistDao_Impl(
    __db: RoomDatabase
) : CuratedPlaylistDao {
    private val __db: RoomDatabase
    private val __insertAdapterOfCuratedPlaylistEntity: EntityInsertAdapter<CuratedPlaylistEntity>
    /**
     * This is the INSERT OR REPLACE adapter. Both upsert overloads write through it, so a row with
     * the same id and iso3Locale is replaced instead of rejected.
     */
    private val __insertAdapterOfCuratedPlaylistEntity_1: EntityInsertAdapter<CuratedPlaylistEntity>
    /**
     * Matches rows by id and iso3Locale only, so the title, sort and songUris of the entity passed
     * in do not affect which row is deleted.
     */
    private val __deleteAdapterOfCuratedPlaylistEntity: EntityDeleteOrUpdateAdapter<CuratedPlaylistEntity>
    private val __updateAdapterOfCuratedPlaylistEntity: EntityDeleteOrUpdateAdapter<CuratedPlaylistEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfCuratedPlaylistEntity = CuratedPlaylistInsertAdapter()
        this.__insertAdapterOfCuratedPlaylistEntity_1 = CuratedPlaylistInsertOrReplaceAdapter()
        this.__deleteAdapterOfCuratedPlaylistEntity = CuratedPlaylistDeleteAdapter()
        this.__updateAdapterOfCuratedPlaylistEntity = CuratedPlaylistUpdateAdapter()
    }

    // Upsert is done with the INSERT OR REPLACE adapter inside a write transaction.
    override suspend fun upsert(vararg entities: CuratedPlaylistEntity) = performSuspending(__db, false, true) { _connection -> __insertAdapterOfCuratedPlaylistEntity_1.insert(_connection, entities)
    }

    /**
     * Emits every playlist of the locale, in whatever order SQLite returns them since there is no
     * ORDER BY. It emits again after any write to CuratedPlaylist, including writes that only
     * touch other locales.
     */
    override fun getPlaylistsFlow(iso3Locale: Iso3Locale): Flow<List<CuratedPlaylistEntity>> {
        val _sql: String = "SELECT * FROM CuratedPlaylist WHERE iso3Locale = ?"
        // The false means the query does not run in a transaction. The table list is what makes
        // Room run the block again when that table changes.
        return createFlow(__db, false, arrayOf("CuratedPlaylist")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The statement is closed in finally, so it is released even if a column lookup or a
            // row conversion throws.
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, iso3Locale.value)
                // Column positions are looked up by name once per run. A column missing from
                // SELECT * throws here instead of reading the wrong field.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
                val _columnIndexOfSongUris: Int = getColumnIndexOrThrow(_stmt, "songUris")
                val _result: MutableList<CuratedPlaylistEntity> = mutableListOf<CuratedPlaylistEntity>()
                while (_stmt.step()) {
                    val _item: CuratedPlaylistEntity
                    val _tmpId: PlaylistId
                    _tmpId = PlaylistId(_stmt.getText(_columnIndexOfId))
                    val _tmpIso3Locale: Iso3Locale
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfIso3Locale)
                    _tmpIso3Locale = Iso3Locale(_tmp)
                    val _tmpTitle: Title
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfTitle)
                    _tmpTitle = Title(_tmp_1)
                    val _tmpSort: Int
                    // The column is read as a Long and cut to 32 bits, so a stored 4294967301
                    // (2^32 + 5) comes back as sort 5.
                    _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
                    val _tmpSongUris: List<String>
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfSongUris)
                    // songUris is kept as one text column, and the converter turns it back into a
                    // list for each row.
                    _tmpSongUris = PlaylistSongsConverter.fromJsonToStringList(_tmp_2)
                    _item = CuratedPlaylistEntity(
                        id = _tmpId,
                        iso3Locale = _tmpIso3Locale,
                        title = _tmpTitle,
                        sort = _tmpSort,
                        songUris = _tmpSongUris,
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
     * Emits at most one entity, because id and iso3Locale together are the primary key. It emits
     * null while no such row exists and runs again on every CuratedPlaylist change.
     */
    override fun getPlaylistFlow(iso3Locale: Iso3Locale, playlistId: PlaylistId): Flow<CuratedPlaylistEntity?> {
        val _sql: String = "SELECT * FROM CuratedPlaylist WHERE iso3Locale = ? AND id = ?"
        return createFlow(__db, false, arrayOf("CuratedPlaylist")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, iso3Locale.value)
                _argIndex = 2
                _stmt.bindText(_argIndex, playlistId.value)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
                val _columnIndexOfSongUris: Int = getColumnIndexOrThrow(_stmt, "songUris")
                val _result: CuratedPlaylistEntity?
                if (_stmt.step()) {
                    val _tmpId: PlaylistId
                    _tmpId = PlaylistId(_stmt.getText(_columnIndexOfId))
                    val _tmpIso3Locale: Iso3Locale
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfIso3Locale)
                    _tmpIso3Locale = Iso3Locale(_tmp)
                    val _tmpTitle: Title
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfTitle)
                    _tmpTitle = Title(_tmp_1)
                    val _tmpSort: Int
                    _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
                    val _tmpSongUris: List<String>
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfSongUris)
                    _tmpSongUris = PlaylistSongsConverter.fromJsonToStringList(_tmp_2)
                    _result = CuratedPlaylistEntity(
                        id = _tmpId,
                        iso3Locale = _tmpIso3Locale,
                        title = _tmpTitle,
                        sort = _tmpSort,
                        songUris = _tmpSongUris,
                    )
                } else {
                    // No matching row gives null rather than an exception.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    // Playlists of the locale whose ids are not among the given ones.
    override suspend fun getOrphanedPlaylists(iso3Locale: Iso3Locale, playlistIds: List<PlaylistId>): List<CuratedPlaylistEntity> {
        // The IN list has one placeholder per id, so the SQL string can only be built once the
        // list size is known.
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM CuratedPlaylist WHERE iso3Locale = ? AND id NOT IN (")
        val _inputSize: Int = playlistIds.size
        // With 3 ids this appends "?,?,?". With an empty list it appends nothing, giving "NOT IN
        // ()", which SQLite treats as true, so every playlist of the locale is returned.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Read-only and outside a transaction. Unlike the Flow queries, this returns one snapshot.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, iso3Locale.value)
                // Parameter 1 holds the locale, so the ids take 2 to n+1. For ids a, b, c the
                // bindings are 2=a, 3=b, 4=c. The total count of n+1 is subject to SQLite's limit
                // on host parameters.
                _argIndex = 2
                for (_item: PlaylistId in playlistIds) {
                    _stmt.bindText(_argIndex, _item.value)
                    _argIndex++
                }
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
                val _columnIndexOfSongUris: Int = getColumnIndexOrThrow(_stmt, "songUris")
                val _result: MutableList<CuratedPlaylistEntity> = mutableListOf<CuratedPlaylistEntity>()
                while (_stmt.step()) {
                    val _item_1: CuratedPlaylistEntity
                    val _tmpId: PlaylistId
                    _tmpId = PlaylistId(_stmt.getText(_columnIndexOfId))
                    val _tmpIso3Locale: Iso3Locale
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfIso3Locale)
                    _tmpIso3Locale = Iso3Locale(_tmp)
                    val _tmpTitle: Title
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfTitle)
                    _tmpTitle = Title(_tmp_1)
                    val _tmpSort: Int
                    _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
                    val _tmpSongUris: List<String>
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfSongUris)
                    _tmpSongUris = PlaylistSongsConverter.fromJsonToStringList(_tmp_2)
                    _item_1 = CuratedPlaylistEntity(
                        id = _tmpId,
                        iso3Locale = _tmpIso3Locale,
                        title = _tmpTitle,
                        sort = _tmpSort,
                        songUris = _tmpSongUris,
                    )
                    _result.add(_item_1)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs one DELETE per entity inside a single write transaction. An entity with no matching row
     * changes nothing.
     */
    override suspend fun delete(vararg entities: CuratedPlaylistEntity): Unit = performSuspending(__db, false, true) { _connection -> __deleteAdapterOfCuratedPlaylistEntity.handleMultiple(_connection, entities)
    }

    /**
     * Uses the same replace adapter as the vararg overload, so it follows the same replace-on-key
     * rule.
     */
    public override suspend fun upsert(entity: CuratedPlaylistEntity) {
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfCuratedPlaylistEntity_1.insert(_connection, entity)
      }
    }

    /**
     * Deletes by the entity's id and iso3Locale in its own write transaction.
     */
    public override suspend fun delete(entity: CuratedPlaylistEntity) {
      performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfCuratedPlaylistEntity.handle(_connection, entity)
      }
    }

    companion object
}
