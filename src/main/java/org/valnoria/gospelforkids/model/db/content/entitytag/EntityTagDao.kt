package org.valnoria.gospelforkids.model.db.content.entitytag

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.db.content.EntityTagId
import org.valnoria.gospelforkids.model.value.Iso3Locale

@Dao
interface EntityTagDao : BaseDao<EntityTagEntity> {
    /**
     * This is a Room flow, so observers receive new values after the tag table changes.
     */
    @Query("SELECT DISTINCT iso3Locale FROM EntityTag")
    fun getInstalledLocalesFlow(): Flow<List<String>>

    /**
     * Lookup needs both the tag kind and the locale.
     */
    @Query("SELECT * FROM EntityTag WHERE id = :id AND iso3Locale = :iso3Locale")
    suspend fun getEntityTag(id: EntityTagId, iso3Locale: Iso3Locale): EntityTagEntity?

    /**
     * Takes only the locale, with no tag kind argument.
     */
    @Query("DELETE FROM EntityTag WHERE iso3Locale = :iso3Locale")
    suspend fun deleteEntityTags(iso3Locale: Iso3Locale)
}
