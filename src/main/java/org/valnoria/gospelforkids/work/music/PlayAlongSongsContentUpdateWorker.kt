/*
 * Fetches the play-along song list for the stored language, passing the ETag from the last run,
 * and maps each entry to a PlayAlongSongEntity carrying its tempo and MusicXML asset id. Stored
 * songs absent from the new list are removed first. Each song's score is then downloaded to a path
 * keyed by language and song id, and the songs are upserted. The tag is always written back, and
 * it advances to the new ETag and last-modified value only when the response succeeded and every
 * score saved. The returned result follows the same condition.
 */
package org.valnoria.gospelforkids.work.music

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import co.touchlab.kermit.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.net.URL
import kotlinx.coroutines.flow.first
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.EntityTagId
import org.valnoria.gospelforkids.model.db.content.music.PlayAlongSongEntity
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.PlayAlongContentRepository
import org.valnoria.gospelforkids.model.value.ETag
import org.valnoria.gospelforkids.model.value.MusicXmlAssetId
import org.valnoria.gospelforkids.model.value.PlayAlongSongId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.util.BinaryAsset
import org.valnoria.gospelforkids.util.BinaryAssetType
import org.valnoria.gospelforkids.util.MusicXmlAsset
import org.valnoria.gospelforkids.work.ContentUpdateWorker
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.network.CacheApiResponse

/**
 * Refreshes the stored play-along songs for the current language, with the MusicXML score the
 * play-along screen reads from the app content.
 */
@HiltWorker
class PlayAlongSongsContentUpdateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val appContentUtil: AppContentUtil,
    override val contentRepository: PlayAlongContentRepository,
    private val devSettingsRepository: DevSettingsRepository,
    private val internalPreferencesDataSource: InternalPreferencesDataSource,
    private val madService: MADService,
) : ContentUpdateWorker(appContext, contentRepository, workerParams) {

    /**
     * Language, preview flag and stored tag are read once as first flow values; the elapsed time
     * covers the preview read, the request, the downloads and the writes.
     */
    override suspend fun doWork(): Result {
        val isoLanguage = internalPreferencesDataSource.isoLanguageFlow.first()
        // Kept as a var: replaced only when every score saves, otherwise upserted back as read.
        var entityTag = getEntityTag(EntityTagId.PLAY_ALONG, isoLanguage)
        val start = System.currentTimeMillis()
        val enablePreviewContent = devSettingsRepository.previewContentEnabledFlow.first()
        // Every response type other than Success falls to the else branch and fails without
        // touching content.
        val result = when (val response = madService.getPlayAlongSongs(enablePreviewContent, entityTag.eTag, isoLanguage)) {
            is CacheApiResponse.Success -> {
                // A missing ETag becomes a null tag, stored as such on success.
                val eTag = response.etag?.let { ETag(it) }
                // Stays true for an empty or not-modified body; a single failed score download
                // makes it false.
                var saved = true
                // No body (not modified) writes no content; the tag is still updated.
                response.data?.playAlongSongs?.let { playAlongSongDtos ->
                    val playAlongSongs = ArrayList<PlayAlongSongEntity>()
                    // The DTO's songAssetId is stored as the song's musicXmlAssetId, which the
                    // download below uses to build the score URL.
                    playAlongSongDtos.forEach { dto ->
                        playAlongSongs += PlayAlongSongEntity(
                            coverAssetId = ImageAssetId(dto.coverAssetId),
                            id = PlayAlongSongId(dto.id),
                            sort = dto.sort,
                            iso3Locale = isoLanguage,
                            title = Title(dto.title),
                            musicXmlAssetId = MusicXmlAssetId(dto.songAssetId),
                            bpm = dto.bpm,
                        )
                    }

                    // Applied to the full new list before any download, so the removal holds even
                    // if a score download fails later.
                    contentRepository.removeOrphans(isoLanguage, playAlongSongs)

                    // The score URL is built from the asset id with the default size, the
                    // MUSIC_XML type and that type's default format.
                    playAlongSongs.forEach { song ->
                        val musicXmlAsset = MusicXmlAsset(
                            song.musicXmlAssetId.value,
                            BinaryAsset.DEFAULT_SIZE,
                            BinaryAssetType.MUSIC_XML,
                            BinaryAssetType.MUSIC_XML.defaultFormat,
                        )
                        // The local path depends only on language and song id, not on the asset
                        // id. Calling the download before && saved keeps every song downloading
                        // after a failure. A malformed URL string makes the URL constructor throw,
                        // which ends the run before the tag is written.
                        saved = appContentUtil.downloadAndSave(URL(musicXmlAsset.toUrl()), appContentUtil.getMusicXmlPath(isoLanguage, song.id)) && saved
                    }

                    // Songs are upserted even when a score failed to download, so a row can exist
                    // without its score file.
                    contentRepository.upsert(playAlongSongs)
                }
                // A failed download keeps the tag read at the start, so the next update fetches the
                // content and its files again.
                if (saved) {
                    entityTag = entityTag.copy(eTag = eTag, lastModified = response.lastModified)
                    Result.success()
                } else {
                    // Only a failed download reaches this branch; removals and upserts above are
                    // already done.
                    Result.failure()
                }
            }

            else -> Result.failure()
        }
        val elapsed = System.currentTimeMillis() - start
        Logger.i("Finished PlayAlongSongsContentUpdateWorker in $elapsed ms")
        // A failed response writes back the tag read at the start.
        contentRepository.upsert(entityTag)
        // If anything above threw, the tag upsert is skipped and the stored tag keeps its old
        // value.
        return result
    }
}
