/*
 * Fetches the maze list for the stored language from the content service, passing the ETag saved
 * by the last run, and turns each returned maze into a MazeEntity for that language. Stored mazes
 * missing from the new list are removed before both side images of every maze are downloaded to
 * paths keyed by maze, language and asset. The mazes are then upserted. The entity tag is written
 * back on every path that returns, but it moves to the response's ETag and last-modified value
 * only when the response succeeded and every image saved.
 */
package org.valnoria.gospelforkids.work.maze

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
import org.valnoria.gospelforkids.model.db.content.maze.MazeEntity
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.MazeContentRepository
import org.valnoria.gospelforkids.model.value.ETag
import org.valnoria.gospelforkids.model.value.MazeId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.work.ContentUpdateWorker
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.network.CacheApiResponse

/**
 * Refreshes the stored mazes for the current language, with the left and right images the maze
 * screen reads from the app content.
 */
@HiltWorker
class MazeContentUpdateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val appContentUtil: AppContentUtil,
    override val contentRepository: MazeContentRepository,
    private val devSettingsRepository: DevSettingsRepository,
    private val internalPreferencesDataSource: InternalPreferencesDataSource,
    private val madService: MADService,
) : ContentUpdateWorker(appContext, contentRepository, workerParams) {

    /**
     * The language, preview flag and stored tag are each read once from their flows, so a change
     * during the run does not affect it; the logged time starts after the language and tag reads.
     */
    override suspend fun doWork(): Result {
        val isoLanguage = internalPreferencesDataSource.isoLanguageFlow.first()
        // A var because it is replaced by the response's tag only on full success; otherwise this
        // value is upserted back unchanged at the end.
        var entityTag = getEntityTag(EntityTagId.MAZE, isoLanguage)
        val start = System.currentTimeMillis()
        val enablePreviewContent = devSettingsRepository.previewContentEnabledFlow.first()
        // Any response other than Success, of whatever kind, maps to failure and leaves the tag as
        // read.
        val result = when (val response = madService.getMazes(enablePreviewContent, entityTag.eTag, isoLanguage)) {
            is CacheApiResponse.Success -> {
                // A response without an ETag gives null, and on success that null is what gets
                // stored.
                val eTag = response.etag?.let { ETag(it) }
                // Starts true, so an empty or not-modified response counts as saved; each download
                // can only turn it false.
                var saved = true
                // No body (not modified) writes no content; the tag is still updated.
                response.data?.mazes?.let { mazeDtos ->
                    val mazes = ArrayList<MazeEntity>()
                    // Category strings that stringToEnum can't match give null and are dropped by
                    // mapNotNull, so the maze is still stored.
                    mazeDtos.forEach { dto ->
                        mazes += MazeEntity(
                            id = MazeId(dto.id),
                            covenantPathCategories = dto.covenantPathCategories.mapNotNull { CovenantPathCategory.stringToEnum(it) },
                            coverAssetId = ImageAssetId(dto.coverAssetId),
                            iso3Locale = isoLanguage,
                            leftImageAbove = dto.leftImageAbove,
                            leftImageAssetId = ImageAssetId(dto.leftImageAssetId),
                            leftText = dto.leftText,
                            rightImageAbove = dto.rightImageAbove,
                            rightImageAssetId = ImageAssetId(dto.rightImageAssetId),
                            rightText = dto.rightText,
                            sort = dto.sort,
                            title = Title(dto.title),
                        )
                    }

                    // Runs with the full new list before any download, so its effect stands even
                    // when a download below fails and the run reports failure.
                    contentRepository.removeOrphans(isoLanguage, mazes)

                    // The download call sits before && saved so it runs for every image even after
                    // an earlier failure; with saved first, short-circuiting would skip every
                    // later image once one had failed.
                    mazes.forEach { maze ->
                        saved = appContentUtil.downloadAndSave(maze.lefImageUrl, appContentUtil.getMazeImagePath(maze.id, isoLanguage, maze.leftImageAssetId)) && saved
                        // If the left image fails, saved becomes false, yet this right image is
                        // still fetched.
                        saved = appContentUtil.downloadAndSave(maze.rightImageUrl, appContentUtil.getMazeImagePath(maze.id, isoLanguage, maze.rightImageAssetId)) && saved
                    }

                    // Upserted whatever the download outcome, so a maze row may be stored while
                    // one of its image files is missing.
                    contentRepository.upsert(mazes)
                }
                // A failed download keeps the tag read at the start, so the next update fetches the
                // content and its files again.
                if (saved) {
                    entityTag = entityTag.copy(eTag = eTag, lastModified = response.lastModified)
                    Result.success()
                } else {
                    // Failure here can only come from a download; the removal and upsert above
                    // have already been written.
                    Result.failure()
                }
            }

            else -> Result.failure()
        }
        val elapsed = System.currentTimeMillis() - start
        Logger.i("Finished MazeContentUpdateWorker in $elapsed ms")
        // A failed response writes back the tag read at the start.
        contentRepository.upsert(entityTag)
        // A run that throws before the tag upsert, for instance while downloading, leaves the
        // stored tag untouched.
        return result
    }
}
