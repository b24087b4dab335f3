/*
 * Version 3 to 4 step that recreates coloring_books with a nullable version column, carrying its
 * rows through a temp_coloring_books snapshot, and adds a non-null image_path column to
 * coloring_page.
 */
package org.valnoria.gospelforkids.model.db.user.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import org.valnoria.gospelforkids.model.db.BaseMigration

object Migrate4 : BaseMigration(3, 4) {

    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        // CREATE TABLE AS copies the rows before the original is dropped, so the data survives the
        // rebuild.
        database.execSQL("CREATE TABLE `temp_coloring_books` AS SELECT * FROM `coloring_books`")
        database.execSQL("DROP TABLE `coloring_books`")
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `coloring_books` (
            `coloring_book_id` TEXT NOT NULL, 
            `position` INTEGER NOT NULL, 
            `version` INTEGER, 
            `download_state` TEXT NOT NULL, 
            PRIMARY KEY(`coloring_book_id`)
            )
        """.trimIndent())

        val imagePathSql = """
            ALTER TABLE coloring_page
            ADD image_path TEXT 
            DEFAULT '' NOT NULL
        """

        database.execSQL(imagePathSql)

        // Listing the columns by name makes the insert match the new table's column order.
        database.execSQL("INSERT INTO `coloring_books` SELECT coloring_book_id, position, version, download_state FROM `temp_coloring_books`")
    }
}
