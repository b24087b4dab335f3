/*
 * Version 13 to 14 step that removes replacement_image; IF EXISTS keeps it from failing when the
 * table is absent.
 */
package org.valnoria.gospelforkids.model.db.user.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import org.valnoria.gospelforkids.model.db.BaseMigration

@Suppress("ClassName")
object Migrate14 : BaseMigration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        database.execSQL("DROP TABLE IF EXISTS replacement_image")
    }
}
