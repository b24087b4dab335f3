package org.valnoria.gospelforkids.work.music

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import co.touchlab.kermit.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.net.URL
import kotlinx.coroutines.flow.first
import org.valnoria.gospelforkids.domain.enums.SongType
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.EntityTagId
import org.valnoria.gospelforkids.model.db.content.music.SongEntity
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.MusicContentRepository
import org.valnoria.gospelforkids.model.value.ETag
import org.valnoria.gospelforkids.model.value.SongId
import org.valnoria.gospelforkids.model.value.SongUri
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.value.Url
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.work.ContentUpdateWorker
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.network.CacheApiResponse

/**
 * Refreshes the stored songs for the current language, with the zip of song content (image
 * transitions, verses, syllables) that the song screen reads from the app content.
 */
@HiltWorker
class SongsContentUpdateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val appContentUtil: AppContentUtil,
    override val contentRepository: MusicContentRepository,
    private val devSettingsRepository: DevSettingsRepository,
    private val internalPreferencesDataSource: InternalPreferencesDataSource,
    private val madService: MADService,
) : ContentUpdateWorker(appContext, contentRepository, workerParams) {

    override suspend fun doWork(): Result {
        val isoLanguage = internalPreferencesDataSource.isoLanguageFlow.first()
        var entityTag = getEntityTag(EntityTagId.SONGS, isoLanguage)
        val start = System.currentTimeMillis()
        val enablePreviewContent = devSettingsRepository.previewContentEnabledFlow.first()
        val result = when (val response = madService.getSongs(enablePreviewContent, entityTag.eTag, isoLanguage)) {
            is CacheApiResponse.Success -> {
                val eTag = response.etag?.let { ETag(it) }
                var saved = true
                // No body (not modified) writes no content; the tag is still updated.
                response.data?.let { songsDto ->
                    val songs = songsDto.songs.map { dto ->
                        SongEntity(
                            duration = dto.duration,
                            id = SongId(dto.id),
                            title = Title(dto.title),
                            type = SongType.valueOf(dto.type),
                            uri = SongUri(dto.uri),
                            url = Url(dto.url),
                            iso3Locale = isoLanguage,
                            // One "<width>x<height>,<url>" line per rendition, as ImageRenditions
                            // reads them.
                            imageRenditions = dto.imageRenditions?.joinToString("\n"),
                            mp3SongContentFilename = dto.mp3SongContentFilename,
                            mp3StartOffset = dto.mp3StartOffset,
                            subtitle = dto.subtitle,
                            thumbImageAssetId = dto.thumbImageAssetId?.let { ImageAssetId(it) },
                        )
                    }

                    // The song content entries are read from this zip by each song's
                    // mp3SongContentFilename.
                    saved = appContentUtil.downloadAndSave(
                        URL(songsDto.mp3ContentUrl),
                        appContentUtil.getLocalePath(isoLanguage).resolve("music").resolve("mp3-content.zip"),
                    )

                    contentRepository.removeSongOrphans(isoLanguage, songs)
                    contentRepository.upsertSongs(songs)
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
        Logger.i("Finished SongsContentUpdateWorker in $elapsed ms")
        // A failed response writes back the tag read at the start.
        contentRepository.upsert(entityTag)
        return result
    }
}
