/*
 * Implements the playlist-entry DAO on a Room database. Four statement adapters bind an entity's
 * fields to fixed SQL, and the suspend write methods run them through performSuspending on a
 * writable connection inside a transaction. The two read methods return Flows built with
 * createFlow. Each Flow watches the UserPlaylistEntry table, re-runs its SELECT after writes to
 * it, and maps each row back to an entity by wrapping the text columns in the value classes. The
 * only shared state is the database passed to the constructor.
 */
package org.valnoria.gospelforkids.model.db.user.playlist

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.value.PlaylistEntryId
import org.valnoria.gospelforkids.model.value.PlaylistId
import org.valnoria.gospelforkids.model.value.SongId

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class UserPlaylistEntryDao_Impl(
  __db: RoomDatabase,
) : UserPlaylistEntryDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * With the ABORT conflict rule, inserting an id that already exists raises a constraint error
   * instead of changing the stored row.
   */
  private val __insertAdapterOfUserPlaylistEntryEntity: EntityInsertAdapter<UserPlaylistEntryEntity> = object : EntityInsertAdapter<UserPlaylistEntryEntity>() {
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `UserPlaylistEntry` (`id`,`playlistId`,`songId`,`position`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: UserPlaylistEntryEntity) {
      // Placeholder indexes are 1-based and follow the column list in createQuery. Position is
      // bound with bindLong, which takes 64-bit integers, so the Int is widened first.
      statement.bindText(1, entity.id.value)
      statement.bindText(2, entity.playlistId.value)
      statement.bindText(3, entity.songId.value)
      statement.bindLong(4, entity.position.toLong())
    }
  }

  /**
   * With the REPLACE conflict rule, both upsert overloads use this adapter. If a row with id "e1"
   * already exists, upserting "e1" with a new position deletes the old row and writes the new one,
   * so no error is raised.
   */
  private val __insertAdapterOfUserPlaylistEntryEntity_1: EntityInsertAdapter<UserPlaylistEntryEntity> = object : EntityInsertAdapter<UserPlaylistEntryEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `UserPlaylistEntry` (`id`,`playlistId`,`songId`,`position`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: UserPlaylistEntryEntity) {
      statement.bindText(1, entity.id.value)
      statement.bindText(2, entity.playlistId.value)
      statement.bindText(3, entity.songId.value)
      statement.bindLong(4, entity.position.toLong())
    }
  }

  /**
   * The delete matches on the primary key only, so the other fields of the passed entity are
   * ignored. An id that is not in the table deletes nothing and raises no error.
   */
  private val __deleteAdapterOfUserPlaylistEntryEntity: EntityDeleteOrUpdateAdapter<UserPlaylistEntryEntity> = object : EntityDeleteOrUpdateAdapter<UserPlaylistEntryEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `UserPlaylistEntry` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: UserPlaylistEntryEntity) {
      statement.bindText(1, entity.id.value)
    }
  }

  /**
   * The id is bound twice: in the SET list and again for the WHERE clause. The row is located by
   * the entity's own id.
   */
  private val __updateAdapterOfUserPlaylistEntryEntity: EntityDeleteOrUpdateAdapter<UserPlaylistEntryEntity> = object : EntityDeleteOrUpdateAdapter<UserPlaylistEntryEntity>() {
    protected override fun createQuery(): String = "UPDATE OR ABORT `UserPlaylistEntry` SET `id` = ?,`playlistId` = ?,`songId` = ?,`position` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: UserPlaylistEntryEntity) {
      statement.bindText(1, entity.id.value)
      statement.bindText(2, entity.playlistId.value)
      statement.bindText(3, entity.songId.value)
      statement.bindLong(4, entity.position.toLong())
      // Index 5 is the WHERE placeholder, so the row to update is the one whose id equals
      // entity.id.
      statement.bindText(5, entity.id.value)
    }
  }

  /**
   * The query has no ORDER BY, so rows arrive in SQLite's order and are not sorted by position.
   */
  public override fun getUserPlaylistEntriesFlow(playListId: PlaylistId): Flow<List<UserPlaylistEntryEntity>?> {
    val _sql: String = "SELECT * FROM UserPlaylistEntry WHERE playlistId = ?"
    // The false argument runs the query outside a transaction. The table array makes the Flow
    // re-query whenever UserPlaylistEntry is written.
    return createFlow(__db, false, arrayOf("UserPlaylistEntry"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, playListId.value)
        // Column indexes are resolved by name once, before stepping, so the column order of SELECT
        // * does not matter. A missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlistId")
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _result: MutableList<UserPlaylistEntryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserPlaylistEntryEntity
          val _tmpId: PlaylistEntryId
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfId)
          _tmpId = PlaylistEntryId(_tmp)
          val _tmpPlaylistId: PlaylistId
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfPlaylistId)
          _tmpPlaylistId = PlaylistId(_tmp_1)
          val _tmpSongId: SongId
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfSongId)
          _tmpSongId = SongId(_tmp_2)
          val _tmpPosition: Int
          // Position is read as a Long and truncated with toInt, which mirrors the widening done
          // when it is bound.
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item = UserPlaylistEntryEntity(_tmpId,_tmpPlaylistId,_tmpSongId,_tmpPosition)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * The ids are matched against the playlistId column. For ["p1","p2"] the SQL ends "in (?,?)",
   * with "p1" bound at index 1 and "p2" at index 2.
   */
  public override fun getUserPlayListEntriesFlow(ids: List<String>): Flow<List<UserPlaylistEntryEntity>?> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM UserPlaylistEntry WHERE playlistId in (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("UserPlaylistEntry"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The counter starts at 1 and follows the placeholders appended above, one per id in list
        // order.
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlistId")
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _result: MutableList<UserPlaylistEntryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: UserPlaylistEntryEntity
          val _tmpId: PlaylistEntryId
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfId)
          _tmpId = PlaylistEntryId(_tmp)
          val _tmpPlaylistId: PlaylistId
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfPlaylistId)
          _tmpPlaylistId = PlaylistId(_tmp_1)
          val _tmpSongId: SongId
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfSongId)
          _tmpSongId = SongId(_tmp_2)
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item_1 = UserPlaylistEntryEntity(_tmpId,_tmpPlaylistId,_tmpSongId,_tmpPosition)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * The arguments mean a writable connection (not read-only) inside a transaction.
   */
  public override suspend fun upsert(entity: UserPlaylistEntryEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserPlaylistEntryEntity_1.insert(_connection, entity)
  }

  public override suspend fun delete(entity: UserPlaylistEntryEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfUserPlaylistEntryEntity.handle(_connection, entity)
  }

  /**
   * All entities are written in one transaction, so an exception on any row propagates and the
   * batch is rolled back.
   */
  public override suspend fun upsert(vararg entities: UserPlaylistEntryEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserPlaylistEntryEntity_1.insert(_connection, entities)
  }

  /**
   * handleMultiple runs the key-based delete once for each entity, all inside the same
   * transaction.
   */
  public override suspend fun delete(vararg entities: UserPlaylistEntryEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfUserPlaylistEntryEntity.handleMultiple(_connection, entities)
  }

  public companion object
}
