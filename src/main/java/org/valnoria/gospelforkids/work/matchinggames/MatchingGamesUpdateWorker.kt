/*
 * Fetches the matching games from MADService with the stored entity tag and the developer preview
 * flag. It maps each game and its choices to entities, clears stale rows, downloads the images and
 * upserts the games. The choices travel inside each MatchingGameEntity rather than as rows of
 * their own. The tag is written back on every path but advances only when every image saved, so a
 * failed file makes the next run fetch everything again.
 */
package org.valnoria.gospelforkids.work.matchinggames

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
import org.valnoria.gospelforkids.model.db.content.matchinggames.Choice
import org.valnoria.gospelforkids.model.db.content.matchinggames.MatchingGameEntity
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.MatchingGamesContentRepository
import org.valnoria.gospelforkids.model.value.Description
import org.valnoria.gospelforkids.model.value.ETag
import org.valnoria.gospelforkids.model.value.MatchingGameId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.work.ContentUpdateWorker
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.network.CacheApiResponse

/**
 * Refreshes the stored matching games for the current language, with the thumbnail and choice
 * images their screens read from the app content.
 */
@HiltWorker
class MatchingGamesUpdateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val appContentUtil: AppContentUtil,
    override val contentRepository: MatchingGamesContentRepository,
    private val devSettingsRepository: DevSettingsRepository,
    private val internalPreferencesDataSource: InternalPreferencesDataSource,
    private val madService: MADService,
) : ContentUpdateWorker(appContext, contentRepository, workerParams) {

    override suspend fun doWork(): Result {
        val isoLanguage = internalPreferencesDataSource.isoLanguageFlow.first()
        // A var because only a fully saved Success replaces it before the final write.
        var entityTag = getEntityTag(EntityTagId.MATCHING_GAMES, isoLanguage)
        // Timing covers the request, the mapping, the downloads and the upsert, not the language
        // and tag reads.
        val start = System.currentTimeMillis()
        val enablePreviewContent = devSettingsRepository.previewContentEnabledFlow.first()
        // Any response kind other than Success returns failure, which WorkManager does not retry.
        val result = when (val response = madService.getMatchingGames(enablePreviewContent, entityTag.eTag, isoLanguage)) {
            is CacheApiResponse.Success -> {
                // A response with no ETag stores a null eTag.
                val eTag = response.etag?.let { ETag(it) }
                // Starts true, so a body-less response or an empty list counts as fully saved.
                var saved = true
                // No body (not modified) writes no content; the tag is still updated.
                response.data?.matchingGames?.let { matchingGameDtos ->
                    val matchingGames = ArrayList<MatchingGameEntity>()
                    // Each choice keeps its dto sort and isMatch as given; nothing here checks how
                    // many choices match.
                    matchingGameDtos.forEach { dto ->
                        matchingGames += MatchingGameEntity(
                            id = MatchingGameId(dto.id),
                            choices = dto.choices.map { choice ->
                                Choice(
                                    description = Description(choice.description),
                                    imageAssetId = ImageAssetId(choice.imageAssetId),
                                    isMatch = choice.isMatch,
                                    sort = choice.sort,
                                )
                            },
                            covenantPathCategories = dto.covenantPathCategories.mapNotNull { CovenantPathCategory.stringToEnum(it) },
                            description = Description(dto.description),
                            iso3Locale = isoLanguage,
                            sort = dto.sort,
                            thumbnailAssetId = ImageAssetId(dto.thumbnailAssetId),
                            title = Title(dto.title),
                        )
                    }

                    // Runs before the downloads and the upsert, with the complete list just built
                    // for this language.
                    contentRepository.removeOrphans(isoLanguage, matchingGames)

                    // Each game's thumbnail and choices are saved in that game's folder, named by
                    // asset id, where the listing and game screens read them.
                    matchingGames.forEach { game ->
                        saved = appContentUtil.downloadAndSave(game.imageUrl, appContentUtil.getMatchingGameImagePath(isoLanguage, game.id, game.thumbnailAssetId)) && saved
                        // Downloads sit left of &&, so every file is tried after a failure; a game
                        // with 4 choices makes 5 calls, and one failure among them sets saved
                        // false.
                        game.choices.forEach { choice ->
                            saved = appContentUtil.downloadAndSave(choice.imageUrl, appContentUtil.getMatchingGameImagePath(isoLanguage, game.id, choice.imageAssetId)) && saved
                        }
                    }

                    // Games are written whatever saved is; only the tag depends on it.
                    contentRepository.upsert(matchingGames)
                }
                // A failed download keeps the tag read at the start, so the next update fetches the
                // content and its files again.
                if (saved) {
                    // Both the eTag and lastModified come from this response.
                    entityTag = entityTag.copy(eTag = eTag, lastModified = response.lastModified)
                    Result.success()
                } else {
                    Result.failure()
                }
            }

            else -> Result.failure()
        }
        val elapsed = System.currentTimeMillis() - start
        Logger.i("Finished MatchingGamesUpdateWorker in $elapsed ms")
        // A failed response writes back the tag read at the start.
        contentRepository.upsert(entityTag)
        // Returned after the tag write, so every path leaves a tag stored.
        return result
    }
}
