/*
 * Refreshes the Find It games for the user's language from the content service and mirrors them
 * into local storage. The request carries the stored entity tag. On success, each game DTO becomes
 * one game entity plus one image entity per coordinate. Every game and coordinate image is
 * downloaded to the game's folder, and then the database rows are written. The tag advances only
 * if every download succeeded, and it is written back on every path.
 */
package org.valnoria.gospelforkids.work.findit

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import co.touchlab.kermit.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.EntityTagId
import org.valnoria.gospelforkids.model.db.content.findit.FindItGameEntity
import org.valnoria.gospelforkids.model.db.content.findit.FindItImageEntity
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.FindItContentRepository
import org.valnoria.gospelforkids.model.value.ETag
import org.valnoria.gospelforkids.model.value.FindItGameId
import org.valnoria.gospelforkids.model.value.ImageUrl
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.work.ContentUpdateWorker
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.network.CacheApiResponse

/**
 * WorkManager supplies the context and parameters, and the dependency graph supplies the rest;
 * contentRepository is also handed to ContentUpdateWorker, so the base class and this worker use
 * one repository.
 */
@HiltWorker
class FindItContentUpdateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val appContentUtil: AppContentUtil,
    override val contentRepository: FindItContentRepository,
    private val devSettingsRepository: DevSettingsRepository,
    private val internalPreferencesDataSource: InternalPreferencesDataSource,
    private val madService: MADService,
) : ContentUpdateWorker(appContext, contentRepository, workerParams) {

    override suspend fun doWork(): Result {
        val isoLanguage = internalPreferencesDataSource.isoLanguageFlow.first()
        // Read before the request so its eTag can go with it; it is reassigned only on full
        // success and saved at the end either way.
        var entityTag = getEntityTag(EntityTagId.FIND_IT_GAMES, isoLanguage)
        val start = System.currentTimeMillis()
        val enablePreviewContent = runBlocking { devSettingsRepository.previewContentEnabledFlow.first() }
        val result = when (val response = madService.getFindItGames(enablePreviewContent, entityTag.eTag, isoLanguage)) {
            is CacheApiResponse.Success -> {
                // A response without an etag yields a null eTag, which is what gets stored on
                // success.
                val eTag = response.etag?.let { ETag(it) }
                var saved = true
                // When data or its game list is null, nothing is written and saved stays true, so
                // the new tag is still stored.
                response.data?.findItGames?.let { findItGameDtos ->
                    val findItGames = ArrayList<FindItGameEntity>()
                    val findItImages = mutableListOf<FindItImageEntity>()
                    findItGameDtos.forEach { dto ->
                        findItGames.add(
                            FindItGameEntity(
                                id = FindItGameId(dto.id),
                                covenantPathCategories = dto.covenantPathCategories.mapNotNull {
                                    // Categories that map to null are dropped rather than failing
                                    // the game.
                                    CovenantPathCategory.stringToEnum(it)
                                },
                                imageAssetId = ImageAssetId(dto.imageAssetId),
                                imageHeight = dto.imageHeight,
                                imageUrl = ImageUrl(dto.imageUrl),
                                imageWidth = dto.imageWidth,
                                iso3Locale = isoLanguage,
                                sort = dto.sort,
                                title = Title(dto.title),
                                info = dto.topText,
                            ).also { game ->
                                findItImages += dto.coordinates.map { coordinate ->
                                    FindItImageEntity(
                                        findItGameId = game.id,
                                        imageAssetId = ImageAssetId(coordinate.imageAssetId),
                                        iso3Locale = isoLanguage,
                                        x = coordinate.x,
                                        y = coordinate.y,
                                        radius = coordinate.radius,
                                        sort = coordinate.sort,
                                        found = false,
                                    )
                                }
                            }
                        )
                    }

                    // Runs with the freshly built list before any download or upsert for this
                    // language.
                    contentRepository.removeOrphans(isoLanguage, findItGames)

                    findItGames.forEach {
                        // The download sits left of && so it runs even after an earlier failure;
                        // for results true, false, true, saved ends false.
                        saved = appContentUtil.downloadAndSave(URL(it.imageUrl.value), appContentUtil.getFindItGamePath(it.id, isoLanguage).resolve("${it.id.value}.png")) && saved
                    }
                    findItImages.forEach {
                        // Coordinate images share their game's folder and are named by asset id,
                        // so coordinates with equal asset ids write the same file.
                        saved = appContentUtil.downloadAndSave(URL(it.getImageUrl()), appContentUtil.getFindItGamePath(it.findItGameId, isoLanguage).resolve("${it.imageAssetId.value}.png")) && saved
                    }

                    // Game rows are written even if a download failed; only the tag update depends
                    // on saved.
                    contentRepository.upsertFindItGames(findItGames)

                    // Deleting before upserting replaces a game's image rows instead of merging
                    // them, so coordinates no longer sent are removed.
                    findItGames.forEach { game ->
                        contentRepository.deleteFindItImages(game.id, isoLanguage)
                        contentRepository.upsertFindItImages(ArrayList(findItImages.filter { it.findItGameId == game.id }))
                    }
                }
                // A failed download keeps the tag read at the start, so the next update fetches the
                // content and its images again.
                if (saved) {
                    // copy keeps the tag's other fields and swaps in the response's eTag and
                    // lastModified.
                    entityTag = entityTag.copy(
                        eTag = eTag,
                        lastModified = response.lastModified,
                    )
                    Result.success()
                } else {
                    Result.failure()
                }
            }

            else -> {
                // Any response other than Success fails and leaves the tag as read.
                Result.failure()
            }
        }
        val elapsed = System.currentTimeMillis() - start
        Logger.i("Finished FindItContentUpdateWorker in $elapsed ms")
        // Runs on every path, so a failed update rewrites the tag it started with.
        contentRepository.upsert(entityTag)
        return result
    }
}
