/*
 * Schema step from version 9 to 10 of the user database that adds a name column to coloring_books.
 */
package org.valnoria.gospelforkids.model.db.user.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import org.valnoria.gospelforkids.model.db.BaseMigration

object Migrate10 : BaseMigration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        // DEFAULT '' lets existing rows meet the NOT NULL rule.
        database.execSQL("ALTER TABLE coloring_books ADD name TEXT DEFAULT '' NOT NULL")
    }
}
