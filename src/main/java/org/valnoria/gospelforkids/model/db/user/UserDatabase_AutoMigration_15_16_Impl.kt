/*
 * Rebuilds coloring_books and coloring_page so each gains a `locale` column (default 'eng') in its
 * primary key, plus new nullable text columns. Each table goes through the same four steps: create
 * a `_new_` copy, copy rows across, drop the old table, rename the copy. The steps need this order
 * because the rename only succeeds once the old name is free.
 */
package org.valnoria.gospelforkids.model.db.user

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class UserDatabase_AutoMigration_15_16_Impl(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        // `locale` joins the primary key, so each book id can have one row per locale.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_coloring_books` (`locale` TEXT NOT NULL DEFAULT 'eng', `coloring_book_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `version` INTEGER NOT NULL, `name` TEXT, `download_state` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`locale`, `coloring_book_id`))"
        )
        // `locale` is not copied, so every existing row gets 'eng'; `description` becomes NULL.
        connection.execSQL(
            "INSERT INTO `_new_coloring_books` (`coloring_book_id`,`position`,`version`,`name`,`download_state`) SELECT `coloring_book_id`,`position`,`version`,`name`,`download_state` FROM `coloring_books`"
        )
        connection.execSQL("DROP TABLE `coloring_books`")
        connection.execSQL("ALTER TABLE `_new_coloring_books` RENAME TO `coloring_books`")
        // The page key widens from (book_id, page_id) to include locale as well.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_coloring_page` (`locale` TEXT NOT NULL DEFAULT 'eng', `book_id` TEXT NOT NULL, `page_id` TEXT NOT NULL, `name` TEXT NOT NULL, `version` INTEGER NOT NULL, `description` TEXT, `scripture` TEXT, `artist` TEXT, PRIMARY KEY(`locale`, `book_id`, `page_id`))"
        )
        // Copied pages get 'eng' as locale, with NULL description and scripture; only artist
        // carries over among the optional columns.
        connection.execSQL(
            "INSERT INTO `_new_coloring_page` (`book_id`,`page_id`,`name`,`version`,`artist`) SELECT `book_id`,`page_id`,`name`,`version`,`artist` FROM `coloring_page`"
        )
        connection.execSQL("DROP TABLE `coloring_page`")
        connection.execSQL("ALTER TABLE `_new_coloring_page` RENAME TO `coloring_page`")
    }
}
