/*
 * Version 17 to 18 step that replaces the integer-keyed playlist tables with UserPlaylist and
 * UserPlaylistEntry, which are keyed by random UUID strings. A cursor walks the old playlists and
 * gives each one a fresh UUID, and a nested cursor copies that playlist's entries one at a time,
 * each under its own new UUID that points at the parent's UUID.
 */
package org.valnoria.gospelforkids.model.db.user.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import org.valnoria.gospelforkids.model.db.BaseMigration
import java.util.UUID

// 1. Create UserPlaylist and UserPlaylistEntry tables
// 2. Copy all existing data (does not retain PK)
// 3. Drop old tables
object Migrate18 : BaseMigration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        database.execSQL("CREATE TABLE IF NOT EXISTS `UserPlaylist` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `UserPlaylistEntry` (`id` TEXT NOT NULL, `playlistId` TEXT NOT NULL, `songId` TEXT NOT NULL, `position` INTEGER NOT NULL, \nPRIMARY KEY(`id`), FOREIGN KEY(`playlistId`) REFERENCES `UserPlaylist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")

        val query1 = database.query("SELECT * FROM playlist")
        while (query1.moveToNext()) {
            val oldId = query1.getInt(query1.getColumnIndexOrThrow("_id"))
            // The parent UUID is made before the entry loop so that every copied entry can refer
            // to it.
            val uuid = UUID.randomUUID().toString()
            val title = query1.getString(query1.getColumnIndexOrThrow("title"))
            val query2 = database.query("SELECT * FROM playlist_entry WHERE playlist_id = $oldId")
            while (query2.moveToNext()) {
                val oldId2 = query2.getInt(query2.getColumnIndexOrThrow("_id"))
                val uuid2 = UUID.randomUUID().toString()
                // Each entry is picked out by its old playlist id and _id; song_id and position
                // are kept, and both keys are replaced.
                database.execSQL(
                    """INSERT INTO UserPlaylistEntry(id, playlistId, songId, position)
                        | SELECT '$uuid2', '$uuid', song_id, position FROM playlist_entry
                        | WHERE playlist_id = $oldId AND _id = $oldId2""".trimMargin()
                )
            }
            // Closing the inner cursor for each playlist keeps open cursors from piling up over
            // the loop.
            query2.close()

            // title is bound as an argument so quotes in it cannot break the statement
            database.execSQL("INSERT INTO UserPlaylist VALUES(?, ?)", arrayOf<Any?>(uuid, "$title"))
        }
        query1.close()

        // Entries are dropped before playlists, following the foreign key from playlist_entry to
        // playlist.
        database.execSQL("DROP TABLE playlist_entry")
        database.execSQL("DROP TABLE playlist")
    }
}
