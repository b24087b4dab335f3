package org.valnoria.gospelforkids.inject

import androidx.room.RoomDatabase
import androidx.room.util.findAndInstantiateDatabaseImpl
import org.valnoria.gospelforkids.model.db.user.UserDatabase

/**
 * Instantiates the generated implementation of [UserDatabase] each time it is invoked.
 */
object AppModuleProvideUserDatabaseInlinedDatabaseBuilderDefault1 : () -> RoomDatabase {
    /**
     * Nothing here caches the database, so callers needing one shared instance must keep it.
     */
    override fun invoke(): RoomDatabase =
        findAndInstantiateDatabaseImpl<UserDatabase, UserDatabase>(UserDatabase::class.java)
}
