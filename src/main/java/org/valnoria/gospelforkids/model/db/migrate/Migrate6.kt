package org.valnoria.gospelforkids.model.db.migrate

import androidx.sqlite.db.SupportSQLiteDatabase
import org.valnoria.gospelforkids.model.db.BaseMigration
import org.valnoria.gospelforkids.model.db.stories.StoriesDatabase

/**
 * Stories database 5 to 6: the tables stay; the views are dropped and created again from
 * StoriesDatabase.DATABASE_VIEW_QUERIES.
 */
class Migrate6 : BaseMigration(5, 6) {

    override fun migrate(db: SupportSQLiteDatabase) {
        super.migrate(db)
        StoriesDatabase.DATABASE_VIEW_QUERIES.forEach { view ->
            db.execSQL("DROP VIEW IF EXISTS `${view.viewName}`")
            db.execSQL("CREATE VIEW `${view.viewName}` AS ${view.viewQuery}")
        }
    }
}
