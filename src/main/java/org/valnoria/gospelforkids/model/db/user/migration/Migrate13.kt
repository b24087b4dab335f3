/*
 * Version 12 to 13 step that rebuilds two tables by rename, create, copy and drop:
 * replacement_image gets a TEXT song_id, and playlist_entry gets a TEXT song_id plus a nullable
 * song_book_id.
 */
package org.valnoria.gospelforkids.model.db.user.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import org.valnoria.gospelforkids.model.db.BaseMigration

@Suppress("ClassName")
object Migrate13 : BaseMigration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        // Clearing any leftover _old table first keeps the rename below from failing on a name
        // clash.
        database.execSQL("DROP TABLE IF EXISTS replacement_image_old")

        database.execSQL("ALTER TABLE replacement_image RENAME TO replacement_image_old")
        database.execSQL("CREATE TABLE IF NOT EXISTS `replacement_image` (`song_id` TEXT NOT NULL, `start_time` REAL NOT NULL, `imageId` TEXT NOT NULL, PRIMARY KEY(`song_id`, `start_time`))")
        // SQLite's TEXT column affinity turns integer song ids into text as they are inserted.
        database.execSQL("INSERT INTO replacement_image SELECT * FROM replacement_image_old")
        database.execSQL("DROP TABLE IF EXISTS replacement_image_old")

        database.execSQL("DROP TABLE IF EXISTS playlist_entry_old")

        database.execSQL("ALTER TABLE playlist_entry RENAME TO playlist_entry_old")
        database.execSQL("CREATE TABLE IF NOT EXISTS `playlist_entry` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlist_id` INTEGER NOT NULL, `song_id` TEXT NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, `song_book_id` TEXT DEFAULT NULL, FOREIGN KEY(`playlist_id`) REFERENCES `playlist`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // _id is not copied, so entries get new autoincrement ids, and song_book_id takes its NULL
        // default.
        database.execSQL("INSERT INTO playlist_entry(playlist_id, song_id, position) SELECT playlist_id, song_id, position FROM playlist_entry_old")
        database.execSQL("DROP TABLE IF EXISTS playlist_entry_old")
        // The index is created after the rebuild so it attaches to the new table.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_playlist_entry__id` ON `playlist_entry` (`_id`)")
    }
}
