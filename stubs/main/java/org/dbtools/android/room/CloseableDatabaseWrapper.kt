// Stand-in for dbtools-room's CloseableDatabaseWrapper (org.dbtools:dbtools-room 7.x, which no
// registry here serves): holds one Room database, built on first use by createDatabase(), and
// closes it so that the next use builds it again.
package org.dbtools.android.room

import android.app.Application
import android.content.Context
import androidx.room.RoomDatabase

abstract class CloseableDatabaseWrapper<T : RoomDatabase>(application: Application) {
    protected val context: Context = application

    private var _database: T? = null

    val database: T
        @Synchronized get() = _database ?: createDatabase().also { _database = it }

    protected abstract fun createDatabase(): T

    @Synchronized
    fun closeDatabase() {
        _database?.close()
        _database = null
    }
}
