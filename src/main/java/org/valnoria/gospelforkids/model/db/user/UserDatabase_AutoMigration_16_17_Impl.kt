/*
 * Drops the coloring_books, coloring_page and StoryState tables, then runs the AutoMigration17
 * post-migrate hook. The hook runs only when the connection wraps a SupportSQLiteDatabase.
 */
package org.valnoria.gospelforkids.model.db.user

import androidx.room.driver.SupportSQLiteConnection
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import org.valnoria.gospelforkids.model.db.user.migration.AutoMigration17

internal class UserDatabase_AutoMigration_16_17_Impl : Migration(16, 17) {
    /**
     * Built here rather than taken from the spec map that UserDatabase_Impl.createAutoMigrations
     * receives.
     */
    private val callback: AutoMigrationSpec = AutoMigration17()

    override fun migrate(connection: SQLiteConnection) {
        // Plain DROP TABLE with no IF EXISTS raises an error if a table is absent, which stops the
        // migration.
        connection.execSQL("DROP TABLE `coloring_books`")
        connection.execSQL("DROP TABLE `coloring_page`")
        connection.execSQL("DROP TABLE `StoryState`")
        // The post-migrate hook only runs for connections backed by a SupportSQLiteDatabase
        if (connection is SupportSQLiteConnection) {
            callback.onPostMigrate(connection.db)
        }
    }
}
