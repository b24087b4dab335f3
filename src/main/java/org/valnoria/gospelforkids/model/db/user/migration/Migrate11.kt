/*
 * Moves the user database from version 10 to 11 by rebuilding replacement_image through rename,
 * create, copy and drop, because SQLite cannot change a column's definition in place.
 */
package org.valnoria.gospelforkids.model.db.user.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import org.valnoria.gospelforkids.model.db.BaseMigration

@Suppress("ClassName")
object Migrate11 : BaseMigration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        database.execSQL("ALTER TABLE replacement_image RENAME TO old_replacement_image")
        database.execSQL("CREATE TABLE IF NOT EXISTS `replacement_image` (`song_id` INTEGER NOT NULL, `start_time` REAL NOT NULL, `imageId` TEXT NOT NULL, PRIMARY KEY(`song_id`, `start_time`))")
        // The old sizes column fills the new imageId column, and the other columns keep their
        // names.
        database.execSQL("INSERT INTO replacement_image(song_id, start_time, imageId) SELECT song_id, start_time, sizes from old_replacement_image")
        database.execSQL("DROP TABLE old_replacement_image")
    }
}
