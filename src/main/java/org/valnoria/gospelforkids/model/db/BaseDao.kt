/*
 * Room write methods shared by the content DAOs: upserts replace any row whose key conflicts, and
 * deletes match rows by primary key.
 */
package org.valnoria.gospelforkids.model.db

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entity: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(vararg entities: T)

    @Delete
    suspend fun delete(entity: T)

    @Delete
    suspend fun delete(vararg entities: T)
}
