/*
 * Builds the single stories database instance through the closeable wrapper base class. On first
 * creation it seeds the database from a bundled asset file, and it opens the database with the
 * sqlite.org open helper.
 */
package org.valnoria.gospelforkids.model.db.stories

import android.app.Application
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteOpenHelper
import javax.inject.Inject
import javax.inject.Singleton
import org.dbtools.android.room.CloseableDatabaseWrapper
import org.dbtools.android.room.sqliteorg.SqliteOrgSQLiteOpenHelperFactory
import org.valnoria.gospelforkids.model.db.migrate.Migrate6

@Singleton
class StoriesDatabaseWrapper @Inject constructor(
    application: Application
) : CloseableDatabaseWrapper<StoriesDatabase>(application) {
    override fun createDatabase(): StoriesDatabase {
        val openHelperFactory: SupportSQLiteOpenHelper.Factory = SqliteOrgSQLiteOpenHelperFactory()
        return Room.databaseBuilder(
            context, StoriesDatabase::class.java, StoriesDatabase.DATABASE_NAME)
            .createFromAsset("db/" + StoriesDatabase.DATABASE_NAME)
            .openHelperFactory(openHelperFactory)
            .fallbackToDestructiveMigrationFrom(1, 2, 3, 4)
            .addMigrations(Migrate6())
            .build()
    }
}
