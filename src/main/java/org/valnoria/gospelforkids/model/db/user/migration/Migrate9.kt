/*
 * Takes the user database straight from version 7 to 9 by creating StoryState, which holds one
 * download status per text id.
 */
package org.valnoria.gospelforkids.model.db.user.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import org.valnoria.gospelforkids.model.db.BaseMigration

object Migrate9 : BaseMigration(7, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        database.execSQL("CREATE TABLE IF NOT EXISTS StoryState (`id` TEXT NOT NULL, `downloadStatus` TEXT NOT NULL, PRIMARY KEY(`id`))")
    }
}
