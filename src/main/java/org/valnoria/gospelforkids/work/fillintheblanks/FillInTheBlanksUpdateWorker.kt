/*
 * Fetches the fill-in-the-blanks from MADService with the stored entity tag and the developer
 * preview flag, maps each item to a FillInTheBlankEntity, clears stale rows and upserts the new
 * ones. With no files to fetch, any Success response advances the tag, while other responses keep
 * it; the tag is written in both cases.
 */
package org.valnoria.gospelforkids.work.fillintheblanks

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import co.touchlab.kermit.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.EntityTagId
import org.valnoria.gospelforkids.model.db.content.fillintheblanks.FillInTheBlankEntity
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.FillInTheBlankContentRepository
import org.valnoria.gospelforkids.model.value.Caption
import org.valnoria.gospelforkids.model.value.ETag
import org.valnoria.gospelforkids.model.value.FillInTheBlankId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.work.ContentUpdateWorker
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.network.CacheApiResponse

/**
 * Refreshes the stored fill-in-the-blanks for the current language. Their images are loaded from
 * the image server when shown, so nothing is downloaded here.
 */
@HiltWorker
class FillInTheBlanksUpdateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    override val contentRepository: FillInTheBlankContentRepository,
    private val devSettingsRepository: DevSettingsRepository,
    private val internalPreferencesDataSource: InternalPreferencesDataSource,
    private val madService: MADService,
) : ContentUpdateWorker(appContext, contentRepository, workerParams) {

    /**
     * Language and tag are read once at the start, so a language change during the run does not
     * affect this request.
     */
    override suspend fun doWork(): Result {
        val isoLanguage = internalPreferencesDataSource.isoLanguageFlow.first()
        // A var because only the Success branch replaces it before the final write.
        var entityTag = getEntityTag(EntityTagId.FILL_IN_THE_BLANK, isoLanguage)
        // Timing begins after the language and tag reads and ends before the tag write.
        val start = System.currentTimeMillis()
        val enablePreviewContent = devSettingsRepository.previewContentEnabledFlow.first()
        // Only Success is handled; any other response kind returns failure, which WorkManager does
        // not retry.
        val result = when (val response = madService.getFillInTheBlanks(enablePreviewContent, entityTag.eTag, isoLanguage)) {
            is CacheApiResponse.Success -> {
                // A missing ETag header leaves a null eTag in the stored tag.
                val eTag = response.etag?.let { ETag(it) }
                // No body (not modified) writes no content; the tag is still updated.
                response.data?.fillInTheBlanks?.let { fillInTheBlankDtos ->
                    val fillInTheBlanks = ArrayList<FillInTheBlankEntity>()
                    // Categories that stringToEnum cannot map come back null and are dropped by
                    // mapNotNull, so an item with only unknown categories keeps an empty list.
                    fillInTheBlankDtos.forEach { dto ->
                        fillInTheBlanks += FillInTheBlankEntity(
                            id = FillInTheBlankId(dto.id),
                            caption = Caption(dto.caption),
                            covenantPathCategories = dto.covenantPathCategories.mapNotNull { CovenantPathCategory.stringToEnum(it) },
                            imageAssetId = ImageAssetId(dto.imageAssetId),
                            iso3Locale = isoLanguage,
                            sort = dto.sort,
                            text = dto.text,
                            title = Title(dto.title),
                        )
                    }
                    // Runs before upsert, with the full list just built for this language.
                    contentRepository.removeOrphans(isoLanguage, fillInTheBlanks)
                    contentRepository.upsert(fillInTheBlanks)
                }
                // Reached for both a body and a body-less Success.
                entityTag = entityTag.copy(eTag = eTag, lastModified = response.lastModified)
                Result.success()
            }

            else -> Result.failure()
        }
        val elapsed = System.currentTimeMillis() - start
        Logger.i("Finished FillInTheBlanksUpdateWorker in $elapsed ms")
        // A failed response writes back the tag read at the start.
        contentRepository.upsert(entityTag)
        // The result is returned only after the tag is stored, on every path.
        return result
    }
}
