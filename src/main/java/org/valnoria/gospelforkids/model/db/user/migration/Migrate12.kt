/*
 * Version 11 to 12 step that relabels the MISSING download state as INITIAL in both coloring_books
 * and StoryState and leaves all other states as they are.
 */
package org.valnoria.gospelforkids.model.db.user.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import org.valnoria.gospelforkids.model.db.BaseMigration

@Suppress("ClassName")
object Migrate12 : BaseMigration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        database.execSQL("update coloring_books set download_state = 'INITIAL' where download_state = 'MISSING'")
        database.execSQL("update StoryState set downloadStatus = 'INITIAL' where downloadStatus = 'MISSING'")
    }
}
