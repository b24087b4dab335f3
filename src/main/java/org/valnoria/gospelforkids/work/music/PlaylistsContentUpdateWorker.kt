/*
 * Fetches the curated playlists for the stored language, passing the ETag saved by the last run,
 * and maps each one to a CuratedPlaylistEntity. Stored playlists missing from the new list are
 * removed, then the new ones are upserted. With no files to download, any Success advances the
 * entity tag to the response's ETag and last-modified value and succeeds. Any other response keeps
 * the tag as read, and the tag is written back in both cases.
 */
package org.valnoria.gospelforkids.work.music

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import co.touchlab.kermit.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.EntityTagId
import org.valnoria.gospelforkids.model.db.content.music.CuratedPlaylistEntity
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.MusicContentRepository
import org.valnoria.gospelforkids.model.value.ETag
import org.valnoria.gospelforkids.model.value.PlaylistId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.work.ContentUpdateWorker
import org.valnoria.mobile.network.CacheApiResponse

/**
 * Refreshes the stored curated playlists for the current language.
 */
@HiltWorker
class PlaylistsContentUpdateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    override val contentRepository: MusicContentRepository,
    private val devSettingsRepository: DevSettingsRepository,
    private val internalPreferencesDataSource: InternalPreferencesDataSource,
    private val madService: MADService,
) : ContentUpdateWorker(appContext, contentRepository, workerParams) {

    /**
     * Language, preview flag and stored tag are each read once as the first values of their flows.
     */
    override suspend fun doWork(): Result {
        val isoLanguage = internalPreferencesDataSource.isoLanguageFlow.first()
        var entityTag = getEntityTag(EntityTagId.PLAYLISTS, isoLanguage)
        val start = System.currentTimeMillis()
        val enablePreviewContent = devSettingsRepository.previewContentEnabledFlow.first()
        val result = when (val response = madService.getPlaylists(enablePreviewContent, entityTag.eTag, isoLanguage)) {
            is CacheApiResponse.Success -> {
                // A response without an ETag leaves a null tag, which is stored on success.
                val eTag = response.etag?.let { ETag(it) }
                // No body (not modified) writes no content; the tag is still updated.
                response.data?.playlists?.let { playlistDtos ->
                    val playlists = playlistDtos.map { dto ->
                        CuratedPlaylistEntity(
                            id = PlaylistId(dto.id),
                            iso3Locale = isoLanguage,
                            title = Title(dto.title),
                            sort = dto.sort,
                            songUris = dto.songUris.orEmpty(),
                        )
                    }
                    // Uses the mapped list, in which a missing songUris became an empty list
                    // rather than failing the playlist, to drop stored playlists absent from it
                    // before the upsert.
                    contentRepository.removePlaylistOrphans(isoLanguage, playlists)
                    contentRepository.upsertPlaylists(playlists)
                }
                // Any Success advances the tag, including a not-modified response with no body,
                // since there is nothing here that can fail partway.
                entityTag = entityTag.copy(eTag = eTag, lastModified = response.lastModified)
                Result.success()
            }

            else -> Result.failure()
        }
        val elapsed = System.currentTimeMillis() - start
        Logger.i("Finished PlaylistsContentUpdateWorker in $elapsed ms")
        // A failed response writes back the tag read at the start.
        contentRepository.upsert(entityTag)
        // A run that throws before the tag upsert leaves the stored tag unchanged.
        return result
    }
}
