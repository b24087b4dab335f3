/*
 * Implements UserPlaylistDao on a RoomDatabase for the UserPlaylist table, storing each PlaylistId
 * and Title as text in the id and title columns. The init block builds statement adapters once.
 * Each adapter pairs an SQL string with a bind step that unwraps the value classes and fails
 * before binding if an unwrapped value is null. Writes run through performSuspending as read-write
 * transactions. The two read methods return Flows from createFlow that re-run their query when
 * Room sees UserPlaylist change, rewrapping each row's text into PlaylistId and Title.
 */
package org.valnoria.gospelforkids.model.db.user.playlist

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.value.PlaylistId
import org.valnoria.gospelforkids.model.value.Title

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class UserPlaylistDao_Impl(
  __db: RoomDatabase,
) : UserPlaylistDao {
  /**
   * Shared by every method; each write and each Flow query gets its connection from this database.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfUserPlaylistEntity: EntityInsertAdapter<UserPlaylistEntity>
  private val __insertAdapterOfUserPlaylistEntity_1: EntityInsertAdapter<UserPlaylistEntity>
  private val __deleteAdapterOfUserPlaylistEntity: EntityDeleteOrUpdateAdapter<UserPlaylistEntity>
  private val __updateAdapterOfUserPlaylistEntity: EntityDeleteOrUpdateAdapter<UserPlaylistEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfUserPlaylistEntity = object : EntityInsertAdapter<UserPlaylistEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `UserPlaylist` (`id`,`title`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserPlaylistEntity) {
        val _tmp: String? = entity.id.value
        // error() throws IllegalStateException, so a null never reaches the NOT NULL id column.
        if (_tmp == null) error("Cannot bind NULLABLE value 'value' of inline class 'PlaylistId' to a NOT NULL column.")
        statement.bindText(1, _tmp)
        val _tmp_1: String? = entity.title.value
        if (_tmp_1 == null) error("Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column.")
        statement.bindText(2, _tmp_1)
      }
    }
    // Both upsert overloads use this adapter. REPLACE removes any row with the same id before
    // inserting, so upserting ("a","New") over ("a","Old") leaves the single row ("a","New").
    this.__insertAdapterOfUserPlaylistEntity_1 =
        object : EntityInsertAdapter<UserPlaylistEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `UserPlaylist` (`id`,`title`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserPlaylistEntity) {
        val _tmp: String? = entity.id.value
        if (_tmp == null) error("Cannot bind NULLABLE value 'value' of inline class 'PlaylistId' to a NOT NULL column.")
        statement.bindText(1, _tmp)
        val _tmp_1: String? = entity.title.value
        if (_tmp_1 == null) error("Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column.")
        statement.bindText(2, _tmp_1)
      }
    }
    this.__deleteAdapterOfUserPlaylistEntity = object :
        EntityDeleteOrUpdateAdapter<UserPlaylistEntity>() {
      // Rows match by id only, so the entity's title plays no part in which row is removed.
      protected override fun createQuery(): String = "DELETE FROM `UserPlaylist` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserPlaylistEntity) {
        val _tmp: String? = entity.id.value
        if (_tmp == null) error("Cannot bind NULLABLE value 'value' of inline class 'PlaylistId' to a NOT NULL column.")
        statement.bindText(1, _tmp)
      }
    }
    this.__updateAdapterOfUserPlaylistEntity = object :
        EntityDeleteOrUpdateAdapter<UserPlaylistEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `UserPlaylist` SET `id` = ?,`title` = ? WHERE `id` = ?"

      // The id is bound twice, with index 1 for SET and index 3 for WHERE. Both get the same
      // value, so the row's id stays as it was.
      protected override fun bind(statement: SQLiteStatement, entity: UserPlaylistEntity) {
        val _tmp: String? = entity.id.value
        if (_tmp == null) error("Cannot bind NULLABLE value 'value' of inline class 'PlaylistId' to a NOT NULL column.")
        statement.bindText(1, _tmp)
        val _tmp_1: String? = entity.title.value
        if (_tmp_1 == null) error("Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column.")
        statement.bindText(2, _tmp_1)
        val _tmp_2: String? = entity.id.value
        if (_tmp_2 == null) error("Cannot bind NULLABLE value 'value' of inline class 'PlaylistId' to a NOT NULL column.")
        statement.bindText(3, _tmp_2)
      }
    }
  }

  /**
   * The flags false, true ask for a writable connection inside a transaction.
   */
  public override suspend fun upsert(value: UserPlaylistEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfUserPlaylistEntity_1.insert(_connection, value)
  }

  /**
   * All entities share one transaction, so an exception partway through leaves none of the batch
   * committed.
   */
  public override suspend fun upsert(vararg entities: UserPlaylistEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfUserPlaylistEntity_1.insert(_connection, entities)
  }

  public override suspend fun delete(entity: UserPlaylistEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfUserPlaylistEntity.handle(_connection, entity)
  }

  /**
   * Entities whose id has no row delete nothing and raise no error.
   */
  public override suspend fun delete(vararg entities: UserPlaylistEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfUserPlaylistEntity.handleMultiple(_connection, entities)
  }

  public override fun getUserPlaylistsFlow(): Flow<List<UserPlaylistEntity>> {
    // There is no ORDER BY, so the list order is whatever SQLite returns.
    val _sql: String = "SELECT * FROM UserPlaylist"
    // The table name array tells Room which table's changes re-run this query and emit a new list.
    return createFlow(__db, false, arrayOf("UserPlaylist"), {
      _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name because SELECT * fixes no column order; a missing column
        // throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        // An empty table yields an empty list, not null.
        val _result: MutableList<UserPlaylistEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserPlaylistEntity
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfId)
          val _tmp_1: PlaylistId = PlaylistId(_tmp)
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfTitle)
          val _tmp_3: Title = Title(_tmp_2)
          _item = UserPlaylistEntity(_tmp_1, _tmp_3)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing here runs even when a read or wrapper constructor throws.
        _stmt.close()
      }
    })
  }

  public override fun getUserPlaylistFlow(playlistId: PlaylistId): Flow<UserPlaylistEntity?> {
    val _sql: String = "SELECT * FROM UserPlaylist WHERE id = ?"
    return createFlow(__db, false, arrayOf("UserPlaylist")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, playlistId.value)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: UserPlaylistEntity?
        if (_stmt.step()) {
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfId)
          val _tmp_1: PlaylistId = PlaylistId(_tmp)
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfTitle)
          val _tmp_3: Title = Title(_tmp_2)
          _result = UserPlaylistEntity(_tmp_1, _tmp_3)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes by id alone, with no entity needed. An id with no row changes nothing.
   */
  public override suspend fun deleteUserPlaylist(id: PlaylistId): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM UserPlaylist WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id.value)
      // A DELETE returns no rows, so a single step() just executes it.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Changes only the title. An unknown id updates zero rows without error, and getUserPlaylistFlow
   * observers receive the new title on their next emission.
   */
  public override suspend fun renamePlaylist(id: PlaylistId, title: Title): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "UPDATE UserPlaylist SET title = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Index 1 fills the SET placeholder and index 2 the WHERE placeholder, matching their order
      // in the SQL.
      _stmt.bindText(_argIndex, title.value)
      _argIndex = 2
      _stmt.bindText(_argIndex, id.value)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object
}
