/*
 * Moves the content database from version 3 to 4 by building a replacement FindItImage table.
 * SQLite cannot change a table's primary key in place, so the table has to be rebuilt.
 */
package org.valnoria.gospelforkids.model.db.content

import androidx.annotation.Keep
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Keep
internal class ContentDatabase_AutoMigration_3_4_Impl : Migration {
    constructor(startVersion: Int, endVersion: Int) : super(startVersion, endVersion)

    override fun migrate(connection: SQLiteConnection) {
        // FindItImage gains iso3Locale in its primary key; the table is rebuilt with every row kept.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_FindItImage` (`findItGameId` TEXT NOT NULL, `imageAssetId` TEXT NOT NULL, `iso3Locale` TEXT NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `radius` REAL NOT NULL, `sort` INTEGER NOT NULL, `found` INTEGER NOT NULL, PRIMARY KEY(`findItGameId`, `imageAssetId`, `iso3Locale`, `sort`))")
        // Every column is copied by name before the old table is dropped; if two rows shared all
        // four key values, this insert would fail and the migration would stop.
        connection.execSQL("INSERT INTO `_new_FindItImage` (`findItGameId`,`imageAssetId`,`iso3Locale`,`x`,`y`,`radius`,`sort`,`found`) SELECT `findItGameId`,`imageAssetId`,`iso3Locale`,`x`,`y`,`radius`,`sort`,`found` FROM `FindItImage`")
        connection.execSQL("DROP TABLE `FindItImage`")
        // Renaming last gives the rebuilt table the name that the FindItImage queries use.
        connection.execSQL("ALTER TABLE `_new_FindItImage` RENAME TO `FindItImage`")
    }
}
