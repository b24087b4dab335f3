/*
 * Room schema migration between the versions passed to its constructor. It adds a nullable
 * imageAssetId text column to ScripturePage, so existing rows hold NULL there.
 */
package org.valnoria.gospelforkids.model.db.content

import androidx.annotation.Keep
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Keep
internal class ContentDatabase_AutoMigration_1_2_Impl : Migration {
    constructor(startVersion: Int, endVersion: Int) : super(startVersion, endVersion)

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `ScripturePage` ADD COLUMN `imageAssetId` TEXT DEFAULT NULL")
    }
}
