/*
 * Gives content-update workers a shared way to choose the entity tag for a locale. If the work's
 * input data sets FORCE_CONTENT_UPDATE, it builds a new EntityTagEntity whose last two fields are
 * null instead of reading the stored tag from the repository. createDataBuilder produces input
 * data that carries that flag.
 */
package org.valnoria.gospelforkids.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import org.valnoria.gospelforkids.model.db.content.EntityTagId
import org.valnoria.gospelforkids.model.db.content.entitytag.EntityTagEntity
import org.valnoria.gospelforkids.model.repository.ContentRepository
import org.valnoria.gospelforkids.model.value.Iso3Locale

abstract class ContentUpdateWorker(
    appContext: Context,
    open val contentRepository: ContentRepository,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    suspend fun getEntityTag(entityTagId: EntityTagId, iso3Locale: Iso3Locale): EntityTagEntity {
        // A missing key reads as false, so work enqueued without the flag uses the repository's
        // stored tag.
        val forceContentUpdate = inputData.getBoolean(FORCE_CONTENT_UPDATE, false)
        return if (forceContentUpdate) EntityTagEntity(entityTagId, iso3Locale, null, null)
        else contentRepository.getEntityTag(entityTagId, iso3Locale)
    }

    companion object {
        const val FORCE_CONTENT_UPDATE = "FORCE_CONTENT_UPDATE"
        /**
         * Returns the builder rather than built Data, so callers can add their own keys before
         * build().
         */
        fun createDataBuilder(forceContentUpdate: Boolean): Data.Builder =
            Data.Builder().putBoolean(FORCE_CONTENT_UPDATE, forceContentUpdate)
    }
}
