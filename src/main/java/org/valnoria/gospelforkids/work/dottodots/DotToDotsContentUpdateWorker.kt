/*
 * Pulls the dot-to-dot list from MADService, sending the stored entity tag and the developer
 * preview flag. On a successful response it turns each item into a DotToDotEntity plus one
 * coordinate row per point. It then clears stale rows, downloads each image to its local path, and
 * writes the dot-to-dots and coordinates. The entity tag is written back on every outcome, but it
 * only advances when every image was saved, so a partial download is fetched again next time.
 */
package org.valnoria.gospelforkids.work.dottodots

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import co.touchlab.kermit.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.net.URL
import kotlinx.coroutines.flow.first
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.EntityTagId
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotCoordinateEntity
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotEntity
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.DotToDotContentRepository
import org.valnoria.gospelforkids.model.value.DotToDotId
import org.valnoria.gospelforkids.model.value.ETag
import org.valnoria.gospelforkids.model.value.ImageUrl
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.work.ContentUpdateWorker
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.network.CacheApiResponse

/**
 * Refreshes the stored dot-to-dots, their coordinates and their images for the current language.
 */
@HiltWorker
class DotToDotsContentUpdateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val appContentUtil: AppContentUtil,
    override val contentRepository: DotToDotContentRepository,
    private val devSettingsRepository: DevSettingsRepository,
    private val internalPreferencesDataSource: InternalPreferencesDataSource,
    private val madService: MADService,
) : ContentUpdateWorker(appContext, contentRepository, workerParams) {

    override suspend fun doWork(): Result {
        val isoLanguage = internalPreferencesDataSource.isoLanguageFlow.first()
        // A var because it is replaced only on the successful path; every other path writes back
        // this same value.
        var entityTag = getEntityTag(EntityTagId.DOT_TO_DOT, isoLanguage)
        // Timing starts after the language and tag reads, so the logged time covers the request,
        // the mapping, the downloads and the database writes.
        val start = System.currentTimeMillis()
        val enablePreviewContent = devSettingsRepository.previewContentEnabledFlow.first()
        // Any response other than Success, whatever its kind, returns failure, which WorkManager
        // does not retry.
        val result = when (val response = madService.getDotToDots(enablePreviewContent, entityTag.eTag, isoLanguage)) {
            is CacheApiResponse.Success -> {
                // A response without an ETag stores a null eTag.
                val eTag = response.etag?.let { ETag(it) }
                // Starts true, so a body-less response or an empty list still counts as saved.
                var saved = true
                // No body (not modified) writes no content; the tag is still updated.
                response.data?.dotToDots?.let { dotToDotDtos ->
                    val dotToDots = ArrayList<DotToDotEntity>()
                    // One flat list for all dot-to-dots: two items with 10 and 12 points give 22
                    // coordinate rows.
                    val coordinates = mutableListOf<DotToDotCoordinateEntity>()
                    dotToDotDtos.forEach { dto ->
                        val dotToDot = DotToDotEntity(
                            id = DotToDotId(dto.id),
                            covenantPathCategories = dto.covenantPathCategories.mapNotNull { CovenantPathCategory.stringToEnum(it) },
                            imageAssetId = ImageAssetId(dto.imageAssetId),
                            imageHeight = dto.imageHeight,
                            imageUrl = ImageUrl(dto.imageUrl),
                            imageWidth = dto.imageWidth,
                            lang = isoLanguage,
                            sort = dto.sort,
                            info = dto.topText,
                            title = Title(dto.title),
                        )
                        dotToDots += dotToDot
                        // Every coordinate is built with completed false, so the rows written here
                        // carry no progress from before.
                        coordinates += dto.coordinates.map { coordinate ->
                            DotToDotCoordinateEntity(
                                completed = false,
                                dotToDotId = dotToDot.id,
                                iso3Locale = isoLanguage,
                                sort = coordinate.sort,
                                x = coordinate.x,
                                y = coordinate.y,
                            )
                        }
                    }

                    // Runs before the upserts, with the complete list just built for this
                    // language.
                    contentRepository.removeOrphans(isoLanguage, dotToDots)

                    // The image is saved where GetDotToDotBitmapUseCase reads it.
                    dotToDots.forEach {
                        // The download call sits left of &&, so every image is still tried after
                        // an earlier one fails; saved ends false if any of them failed.
                        saved = appContentUtil.downloadAndSave(URL(it.imageUrl.value), appContentUtil.getDotToDotImagePath(it.id, isoLanguage)) && saved
                    }

                    // Rows are written whatever saved is; only the tag depends on it.
                    contentRepository.upsertDotToDots(dotToDots)
                    contentRepository.upsertCoordinates(coordinates)
                }
                // A failed download keeps the tag read at the start, so the next update fetches the
                // content and its files again.
                if (saved) {
                    entityTag = entityTag.copy(eTag = eTag, lastModified = response.lastModified)
                    Result.success()
                } else {
                    Result.failure()
                }
            }

            else -> Result.failure()
        }
        val elapsed = System.currentTimeMillis() - start
        Logger.i("Finished DotToDotsContentUpdateWorker in $elapsed ms")
        // A failed response writes back the tag read at the start.
        contentRepository.upsert(entityTag)
        // Returned only after the tag write, so failure and success both leave the tag stored.
        return result
    }
}
