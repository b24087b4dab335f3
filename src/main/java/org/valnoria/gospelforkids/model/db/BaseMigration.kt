/*
 * Room migration between two schema versions whose migrate only logs the start and end versions
 * through Kermit.
 */
package org.valnoria.gospelforkids.model.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import co.touchlab.kermit.Logger

open class BaseMigration(
    from: Int,
    to: Int,
) : Migration(from, to) {

    override fun migrate(db: SupportSQLiteDatabase) {
        Logger.i { "Migrating GK database from $startVersion to $endVersion" }
    }

}
