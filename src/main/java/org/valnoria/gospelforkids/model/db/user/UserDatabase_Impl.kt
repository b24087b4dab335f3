/*
 * Concrete Room database for user playlists at schema version 18, with two tables: UserPlaylist
 * and UserPlaylistEntry. Room calls createOpenDelegate to get the hooks that create, open, migrate
 * and validate the schema. Creating the schema writes the identity hash into room_master_table,
 * and each open enables foreign keys before starting invalidation tracking over both tables. DAOs
 * are built lazily on first access, and two generated auto-migrations carry older files from 15 to
 * 17.
 */
package org.valnoria.gospelforkids.model.db.user

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import org.valnoria.gospelforkids.model.db.user.playlist.UserPlaylistDao
import org.valnoria.gospelforkids.model.db.user.playlist.UserPlaylistDao_Impl
import org.valnoria.gospelforkids.model.db.user.playlist.UserPlaylistEntryDao
import org.valnoria.gospelforkids.model.db.user.playlist.UserPlaylistEntryDao_Impl

@Suppress("ktlint:standard:class-naming")
internal class UserDatabase_Impl : UserDatabase() {
    /**
     * Lazy, so each DAO is built once per database instance, only when first requested.
     */
    private val _userPlaylistDao = lazy { UserPlaylistDao_Impl(this) }

    private val _userPlaylistEntryDao = lazy { UserPlaylistEntryDao_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Version 18 plus the identity and legacy hashes let Room detect whether an existing file
        // matches this schema.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(18, "e8d5293e797162ccaf631aafc5d12e62", "b1ab9d625386dadc79393ec3ff0a91ed") {
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `UserPlaylist` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Deleting a playlist cascades to its entries, but only while foreign keys are
                // enabled on that connection.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `UserPlaylistEntry` (`id` TEXT NOT NULL, `playlistId` TEXT NOT NULL, `songId` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`playlistId`) REFERENCES `UserPlaylist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Row 42 holds the hash that Room reads back on later opens; it must equal the
                // first hash passed above.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8d5293e797162ccaf631aafc5d12e62')")
            }

            // Drops only the two entity tables; room_master_table is left in place.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `UserPlaylist`")
                connection.execSQL("DROP TABLE IF EXISTS `UserPlaylistEntry`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // SQLite leaves foreign keys off for each new connection, so without this line the
                // cascade delete would not run.
                connection.execSQL("PRAGMA foreign_keys = ON")
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Removes any full-text sync triggers before migrations run; this schema declares
                // no full-text tables.
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Builds the expected shape of each table and compares it with the shape read from the
            // database, returning on the first mismatch.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val columnsUserPlaylist: MutableMap<String, TableInfo.Column> = mutableMapOf()
                val foreignKeysUserPlaylist: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val indicesUserPlaylist: MutableSet<TableInfo.Index> = mutableSetOf()
                // Arguments are name, type, not-null, primary-key position (1 for the key column,
                // 0 otherwise), default value and origin.
                columnsUserPlaylist.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                columnsUserPlaylist.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val infoUserPlaylist: TableInfo = TableInfo("UserPlaylist", columnsUserPlaylist, foreignKeysUserPlaylist, indicesUserPlaylist)
                val existingUserPlaylist: TableInfo = read(connection, "UserPlaylist")
                // The failure message lists both the expected and the found table info, for
                // diagnosis.
                if (!infoUserPlaylist.equals(existingUserPlaylist)) {
                    return RoomOpenDelegate.ValidationResult(false, "UserPlaylist(org.valnoria.gospelforkids.model.db.user.playlist.UserPlaylistEntity).\n Expected:\n" + infoUserPlaylist + "\n" + " Found:\n" + existingUserPlaylist)
                }
                val columnsUserPlaylistEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
                val foreignKeysUserPlaylistEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val indicesUserPlaylistEntry: MutableSet<TableInfo.Index> = mutableSetOf()
                columnsUserPlaylistEntry.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                columnsUserPlaylistEntry.put("playlistId", TableInfo.Column("playlistId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                columnsUserPlaylistEntry.put("songId", TableInfo.Column("songId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                columnsUserPlaylistEntry.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Referenced table, then on-delete CASCADE, on-update NO ACTION, local columns and
                // referenced columns, matching the CREATE statement.
                foreignKeysUserPlaylistEntry.add(TableInfo.ForeignKey(
                    "UserPlaylist",
                    "CASCADE",
                    "NO ACTION",
                    listOf("playlistId"),
                    listOf("id")
                ))
                val infoUserPlaylistEntry: TableInfo = TableInfo("UserPlaylistEntry", columnsUserPlaylistEntry, foreignKeysUserPlaylistEntry, indicesUserPlaylistEntry)
                val existingUserPlaylistEntry: TableInfo = read(connection, "UserPlaylistEntry")
                if (!infoUserPlaylistEntry.equals(existingUserPlaylistEntry)) {
                    return RoomOpenDelegate.ValidationResult(false, "UserPlaylistEntry(org.valnoria.gospelforkids.model.db.user.playlist.UserPlaylistEntryEntity).\n Expected:\n" + infoUserPlaylistEntry + "\n" + " Found:\n" + existingUserPlaylistEntry)
                }
                // Both tables matched, so no message is needed.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // No full-text shadow tables and no views, so the tracker watches only the two named
        // tables.
        val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, shadowTablesMap, _viewTables, "UserPlaylist", "UserPlaylistEntry")
    }

    public override fun clearAllTables() {
        // Delegates row deletion for both tables to the base class.
        super.performClear(false, "UserPlaylist", "UserPlaylistEntry")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // Neither DAO declares any type converters, so each gets an empty list.
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(UserPlaylistDao::class, emptyList())
        _typeConvertersMap.put(UserPlaylistEntryDao::class, emptyList())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // Empty, so callers need not supply any spec instances; the 16-to-17 migration builds its
        // own.
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // The passed spec map is unused; each migration is constructed directly.
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        // This migration takes its versions as arguments; the next one fixes 16 and 17 itself.
        _autoMigrations.add(UserDatabase_AutoMigration_15_16_Impl(15, 16))
        _autoMigrations.add(UserDatabase_AutoMigration_16_17_Impl())
        return _autoMigrations
    }

    /**
     * Returns the same lazily built instance on every call.
     */
    override fun userPlaylistDao(): UserPlaylistDao = _userPlaylistDao.value

    override fun userPlaylistEntryDao(): UserPlaylistEntryDao = _userPlaylistEntryDao.value
}
