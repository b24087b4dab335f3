/*
 * Runs the song detail screen. It loads the routed song from the repository, downloads its media
 * file if it is not stored yet, and publishes player and content state through flows bundled into
 * SongDetailUiState. A PlayerManager is created in onStart, and once it reports it is initialized,
 * the songs manager's playlist is applied starting at the routed song and this view model
 * registers as its Player.Listener. From then on, media item transitions reload the song, the
 * ready state records the duration, and position updates drive the runtime, the seek bar and the
 * timed image changes. The saved position, the current media id and the first-launch flag stay in
 * this view model, and PlayerManager reaches them only through the lambdas passed to it.
 */
package org.valnoria.gospelforkids.ux.music.songdetail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.navigation.toRoute
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.enums.SongType
import org.valnoria.gospelforkids.model.data.singalong.RuntimeInfo
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.music.SongEntity
import org.valnoria.gospelforkids.model.db.songs.song.Content
import org.valnoria.gospelforkids.model.db.songs.song.ImageTransition
import org.valnoria.gospelforkids.model.repository.MusicContentRepository
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.util.UserContentUtil
import org.valnoria.gospelforkids.util.indexOfOrNull
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.media.player.PlayerManager
import org.valnoria.mobile.image.ImageRenditions

class SongDetailViewModel(
    private val analytics: Analytics,
    private val application: Application,
    private val contentRepository: MusicContentRepository,
    internalPreferencesDataSource: InternalPreferencesDataSource,
    savedStateHandle: SavedStateHandle,
    private val songsManager: SongsManager,
    private val userContentUtil: UserContentUtil,
) : LifeCycleViewModel(analytics),
    Player.Listener {

    /**
     * PlayerManager reads and writes these three values only through the getter and setter lambdas
     * built in onStart.
     */
    private var isPlayerManagerFirstLaunch = true
    private var currentMediaItemId: String? = null
    private var currentPlaybackPosition: Long? = null
    private val iso3LocaleFlow = internalPreferencesDataSource.isoLanguageFlow

    /**
     * The route is decoded with the shared NavTypeMaps type map, and songId is a wrapper whose
     * value is the repository key.
     */
    private val songDetailRoute: SongDetailRoute = savedStateHandle.toRoute<SongDetailRoute>(NavTypeMaps.typeMap)
    private val songId = songDetailRoute.songId

    /**
     * Holds the playback position in milliseconds minus songOffset, so the seek bar starts where
     * the audio's content begins.
     */
    private val progressFlow = MutableStateFlow(0L)
    private val imageRenditionsFlow = MutableStateFlow<ImageRenditionsWrapper?>(null)
    private val isSongLoadingFlow = MutableStateFlow(false)
    /**
     * Holds elapsed and remaining milliseconds, as filled in by updateRuntimeInfo.
     */
    private val runtimeInfoFlow = MutableStateFlow(RuntimeInfo(0, 0))

    private val isShuffleFlow = songsManager.isShuffledFlow
    private val hasPreviousFlow = MutableStateFlow<Boolean>(false)
    private val hasNextFlow = MutableStateFlow<Boolean>(false)

    private val isVideoFlow = MutableStateFlow<Boolean>(false)
    private val isPlayingFlow = MutableStateFlow(false)
    private val playerFlow = MutableStateFlow<Player?>(null)
    private val songDurationFlow = MutableStateFlow(0L)
    private val songFlow = MutableStateFlow<SongEntity?>(null)
    private val contentFlow = MutableStateFlow<Content?>(null)

    private val playerControlsUiState = PlayerControlsUiState(
        songFlow = songFlow,
        progressFlow = progressFlow,
        songDurationFlow = songDurationFlow,
        isPlayingFlow = isPlayingFlow,
        isSongLoadingFlow = isSongLoadingFlow,
        runtimeInfoFlow = runtimeInfoFlow,
        isShuffleFlow = isShuffleFlow,
        onPlayPauseClick = { invokePlayPause() },
        onStartSeek = { progress -> onStartSeek(progress) },
        onFinishSeek = { progress -> onFinishSeek(progress) },
        onNextClick = ::onNext,
        onPreviousClick = ::onPrevious,
        onShuffleClick = { onShuffle() },
        hasPreviousFlow = hasPreviousFlow,
        hasNextFlow = hasNextFlow,
    )

    val uiState = SongDetailUiState(
        imageRenditionsFlow = imageRenditionsFlow,
        contentFlow = contentFlow,
        playerControlsUiState = playerControlsUiState,
        isVideoFlow = isVideoFlow,
        playerFlow = playerFlow,
    )

    private var playerManager: PlayerManager? = null

    /**
     * Stays true between onStartSeek and onFinishSeek, and while it is set updateRuntimeInfo
     * ignores player ticks so they do not overwrite the dragged position.
     */
    private var isSeeking = false

    /**
     * Holds the last image transition applied. onNext and onPrevious clear it so the next loadSong
     * falls back to the song's own image.
     */
    private var currentImageTransition: ImageTransition? = null

    init {
        // This can run before onStart has created the player, in which case the prepare call at
        // the end of loadSong does nothing.
        viewModelScope.launch {
            loadSong(songId.value)
        }
    }

    private fun applyPlaylist(then: () -> Unit) {
        val mediaItems = songsManager.playlist.map { it.mediaItem }
        // If the routed song is not in the playlist, playback starts at index 0.
        val startIndex = songsManager.playlist.indexOfOrNull { it.id == songId.value } ?: 0
        playerManager?.setPlaylist(
            mediaItems,
            startIndex,
            false,
        )
        playerManager?.addPlayerListener(this@SongDetailViewModel)
        updatePreviousAndNext()
        then()
    }

    private fun invokePlayPause() {
        playerManager?.playPause()
    }

    private fun isPlayingChanged(isPlaying: Boolean) {
        if (!isPlaying) {
            // A Stop event is logged on every change to not playing, carrying the elapsed runtime
            // in milliseconds.
            analytics.logEvent(
                "Stop",
                mapOf(
                    "Song Name" to (songFlow.value?.title ?: ""),
                    "Position" to runtimeInfoFlow.value.runtime.toString(),
                )
            )
        }
        isPlayingFlow.value = isPlaying
    }

    private suspend fun loadSong(songId: String) {
        contentRepository.getSong(songId)?.let { songEntity ->
            songFlow.value = songEntity

            // MP4 songs count as video, and video skips the artwork and the lyric content.
            isVideoFlow.value = songEntity.type == SongType.MP4

            isSongLoadingFlow.value = true

            if (!isVideoFlow.value) {
                imageRenditionsFlow.value =
                    ImageRenditionsWrapper(
                        imageRenditions = currentImageTransition?.image?.imageRenditions ?: songEntity.imageRenditions?.let { ImageRenditions(it) }
                    )

                // first() reads the current language once and does not keep collecting.
                val iso3Locale = iso3LocaleFlow.first()
                contentFlow.value = contentRepository.getContent(iso3Locale, songEntity)
            }

            val songPath = userContentUtil.getSongPath(songEntity)
            // The file is downloaded only when it is missing from the song path.
            if (!userContentUtil.exists(songPath)) {
                val url = URL(songEntity.url.value)
                userContentUtil.downloadAndSave(url, songPath)
            }

            // Because existence is checked again here, a failed download leaves the loading flag
            // true and the player unprepared.
            if (userContentUtil.exists(songPath)) {
                isSongLoadingFlow.value = false
                playerManager?.prepare()
            }
        }
    }

    private fun onFinishSeek(progress: Float) {
        // The float progress from the seek bar is truncated to whole milliseconds.
        playerManager?.seekCurrentMediaItemTo(progress.toLong())
        isSeeking = false
    }

    private fun onNext() {
        currentImageTransition = null
        playerManager?.next()
        runtimeInfoFlow.value = RuntimeInfo(0L, 0L)
    }

    private fun onPrevious() {
        currentImageTransition = null
        playerManager?.previous()
        runtimeInfoFlow.value = RuntimeInfo(0L, 0L)
    }

    private fun onShuffle() {
        playerManager?.let { player ->
            songsManager.toggleShuffle(player, isPlayingFlow.value)
        }
    }

    private fun onStartSeek(progress: Float) {
        // The seek-bar value is shifted by songOffset. For example, progress 5000 with a 1.5 s
        // offset gives 3500.
        progressFlow.value = progress.toLong() - songOffset
        isSeeking = true
    }

    override fun onCleared() {
        // Releases the player and clears the published player, so the UI drops its reference.
        playerManager?.release()
        playerManager = null
        playerFlow.value = null
        progressFlow.value = 0L
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        updatePreviousAndNext()

        // The media id doubles as the song id, so every transition reloads entity, artwork and
        // content for the new item.
        mediaItem?.mediaId?.let { mediaId ->
            viewModelScope.launch {
                loadSong(mediaId)
            }
        }

        // Video Viewed is logged only for seek-caused transitions, with an empty map when the item
        // has no title.
        if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_SEEK) {
            analytics.logEvent("Video Viewed", mediaItem?.mediaMetadata?.title?.toString()?.let { mapOf("Song Name" to it) }.orEmpty())
        }
    }

    override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            // The duration is taken only once the player is ready, because earlier values are not
            // usable.
            playerManager?.currentPlayer?.duration?.let { songDurationFlow.value = it }
        }
    }

    override fun onStart() {
        fun afterMovedToForegroundForService() {
            playerFlow.value = playerManager?.currentPlayer
        }

        // The guard keeps one PlayerManager per view model until onCleared nulls it.
        if (playerManager != null) return
        playerManager = PlayerManager(
            context = application,
            getSavedPlaybackPosition = { currentPlaybackPosition },
            savePlaybackPosition = { currentPlaybackPosition = it },
            onIsPlayingChanged = { b: Boolean -> isPlayingChanged(b) },
            onGetCurrentMediaItemId = { currentMediaItemId },
            onSetCurrentMediaItemId = { currentMediaItemId = it },
            onGetIsPlayerManagerFirstLaunch = { isPlayerManagerFirstLaunch },
            onSetIsPlayerManagerFirstLaunch = { isPlayerManagerFirstLaunch = it },
            onPlayerManagerInitialized = { applyPlaylist { afterMovedToForegroundForService() } },
            onPlaybackPositionUpdated = { progress, _, duration -> updateRuntimeInfo(progress, duration) },
        )
    }

    private fun updateRuntimeInfo(progress: Long, duration: Long) {
        if (!isSeeking) {
            runtimeInfoFlow.value = RuntimeInfo(
                progress,
                duration - progress,
            )

            progressFlow.value = progress - songOffset

            // Latest image transition that started before the current position (in seconds)
            val currentImageTransition = contentFlow.value?.imageTransitions?.lastOrNull { it.start < (progress / 1000) }
            // Transition starts are in seconds, and progress is cut down by integer division with
            // a strict comparison. With starts 0, 10 and 20, progress 15000 ms picks 10, while
            // 10999 ms gives 10, which is not below 10, so it picks 0.
            if (this.currentImageTransition?.start != currentImageTransition?.start) {
                viewModelScope.launch {
                    this@SongDetailViewModel.currentImageTransition = currentImageTransition
                    // A transition with no image, or no transition at all, leaves the previous
                    // artwork on screen.
                    this@SongDetailViewModel.currentImageTransition?.image?.let { image ->
                        imageRenditionsFlow.value = ImageRenditionsWrapper(imageRenditions = image.imageRenditions)
                    }
                }
            }
        }
    }

    override suspend fun getScreenInfo(): Pair<String, Map<String, String?>> =
        Pair(
            "Music Player",
            contentRepository.getSong(songId)?.let {
                mapOf(
                    "Song Name" to it.title.value,
                    "Song Type" to it.type.name,
                )
            }.orEmpty()
        )

    val songOffset: Long
        get() = ((songFlow.value?.mp3StartOffset ?: 0.0) * 1000).toLong()

    fun updatePreviousAndNext() {
        // Called after the playlist is applied and on every media item transition. It does nothing
        // while no player exists.
        playerManager?.let { playerManager ->
            hasPreviousFlow.value = playerManager.hasPrevious()
            hasNextFlow.value = playerManager.hasNext()
        }
    }
}
