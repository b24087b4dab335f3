/*
 * Builds the video playlist for one book's downloaded stories and logs playback analytics. The
 * route restored from saved state supplies the book, the story to start on and a title. The
 * language preference selects which stories are loaded, and only downloaded ones are kept. Those
 * stories, the casting flag and the language are combined into media items: stream URLs while
 * casting, local file paths otherwise. Callers pass playlist indices to the log methods, and
 * onCastStatusChanged rebuilds the whole playlist.
 */
package org.valnoria.gospelforkids.ux.media.video

import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import java.util.Locale
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.util.UserContentUtil
import org.valnoria.gospelforkids.util.VideoAsset
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.media.player.PlaylistItem
import org.valnoria.mobile.ext.stateInDefault

@HiltViewModel
class VideoActivityViewModel @Inject constructor(
    private val analytics: Analytics,
    private val contentRepository: ScriptureStoryContentRepository,
    internalPreferences: InternalPreferencesDataSource,
    savedStateHandle: SavedStateHandle,
    private val userContentUtil: UserContentUtil
) : ViewModel() {

    /**
     * Decoded with the app's nav type map. It supplies the book id, the initially selected story
     * id and the title used in the screen log.
     */
    private val videoActivityRoute = savedStateHandle.toRoute<VideoActivityRoute>(NavTypeMaps.typeMap)
    private val initialStoryId = videoActivityRoute.storyId
    private val bookId = videoActivityRoute.bookId

    private val isCastingFlow = MutableStateFlow(false)

    /**
     * Until the preference emits, this uses the device's default language as an ISO3 code.
     */
    private val iso3LocaleFlow = internalPreferences.isoLanguageFlow.stateInDefault(viewModelScope, Iso3Locale(Locale.getDefault().isO3Language))

    /**
     * flatMapLatest drops the previous language's story query when the language changes. The
     * DOWNLOADED filter keeps undownloaded stories out of the playlist.
     */
    private val storiesFlow = iso3LocaleFlow.flatMapLatest { iso3Locale ->
        contentRepository.getScriptureStoriesFlow(bookId, iso3Locale)
            .map { it.filter { it.downloadState == DownloadState.DOWNLOADED } }
    }.stateInDefault(viewModelScope, emptyList())

    /**
     * Rebuilt whenever stories, casting state or language change. A story with no video is dropped
     * by mapNotNull, so playlist positions can differ from story positions. For example, with
     * three stories where the second has no video, the third story becomes index 1. Artwork comes
     * from the first page's image and is null when the story has no pages.
     */
    val playlistFlow =
        combine(storiesFlow, isCastingFlow, iso3LocaleFlow) { stories, isCasting, iso3Locale ->
            stories.mapNotNull { story ->
                contentRepository.getScriptureVideo(story.id, iso3LocaleFlow.value)?.let { video ->

                    val pageImagePath = contentRepository.getScripturePages(story.id, iso3LocaleFlow.value)
                        .firstOrNull()?.let { page ->
                            userContentUtil.getPageImagePath(story.bookId, story.id, page.id, iso3Locale)
                        }

                    // If the route's story was filtered out as not downloaded, no item is marked
                    // selected.
                    val initiallySelected = story.id == initialStoryId

                    // Remote stream while casting, downloaded file otherwise
                    val videoUri = if (isCasting) {
                        VideoAsset(assetID = video.assetID.value, quality = "MAX").toUrl()
                    } else {
                        userContentUtil.getStoryVideoPath(story.bookId, story.id, iso3Locale).toString()
                    }

                    // The media id is the story id and the MIME type is always MP4, whether the
                    // URI is a stream or a file.
                    PlaylistItem(
                        null,
                        initiallySelected,
                        MediaItem.fromUri(videoUri).buildUpon()
                            .setMediaMetadata(
                                MediaMetadata.Builder()
                                    .setTitle(story.title.value)
                                    .setArtworkUri(pageImagePath?.toString()?.toUri())
                                    .build()
                            )
                            .setMediaId(story.id.value)
                            .setMimeType(MimeTypes.VIDEO_MP4)
                            .build()
                    )
                }
            }
        }.stateInDefault(viewModelScope, emptyList())

    /**
     * itemIndex indexes the playlist and must be within its bounds, or this throws.
     */
    fun logSeekEvent(itemIndex: Int) {
        val storyTitle = playlistFlow.value[itemIndex].mediaItem.mediaMetadata.title.toString()

        analytics.logEvent(
            "Video Viewed",
            mapOf("Story Title" to storyTitle)
        )
    }

    /**
     * The same index bounds as logSeekEvent apply. The position is sent as its decimal string.
     */
    fun logStopEvent(itemIndex: Int, position: Long) {
        val storyTitle = playlistFlow.value[itemIndex].mediaItem.mediaMetadata.title.toString()

        analytics.logEvent(
            "Stop",
            mapOf(
                "Story Title" to storyTitle,
                "Position" to position.toString()
            )
        )
    }

    fun onCastStatusChanged(isCasting: Boolean) {
        // Changing the flag makes playlistFlow recompute, replacing every MediaItem's URI.
        isCastingFlow.value = isCasting
    }

    /**
     * Runs once per ViewModel instance, using the route's title rather than anything in the
     * playlist.
     */
    init {
        analytics.logScreen(
            "Story Video Player",
            mapOf(
                "Story Title" to videoActivityRoute.title.value
            )
        )
    }
}
