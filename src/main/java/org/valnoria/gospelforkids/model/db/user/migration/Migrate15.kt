/*
 * Version 14 to 15 step that rebuilds coloring_books by rename, create, copy and drop, so that
 * version becomes NOT NULL and name becomes a nullable TEXT that defaults to NULL.
 */
package org.valnoria.gospelforkids.model.db.user.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import org.valnoria.gospelforkids.model.db.BaseMigration

object Migrate15 : BaseMigration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        // Dropping any leftover coloring_books_old first keeps the rename from failing on a name
        // clash.
        database.execSQL("DROP TABLE IF EXISTS coloring_books_old")

        database.execSQL("ALTER TABLE coloring_books RENAME TO coloring_books_old")
        database.execSQL("CREATE TABLE IF NOT EXISTS `coloring_books` (`coloring_book_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `version` INTEGER NOT NULL, `name` TEXT DEFAULT NULL, `download_state` TEXT NOT NULL, PRIMARY KEY(`coloring_book_id`))")
        database.execSQL("INSERT INTO coloring_books SELECT * FROM coloring_books_old")
        database.execSQL("DROP TABLE IF EXISTS coloring_books_old")
    }
}
