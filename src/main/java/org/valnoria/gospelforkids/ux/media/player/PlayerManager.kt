/*
 * Chooses one active media3 Player among a local ExoPlayer, an optional CastPlayer and an optional
 * MediaController bound to GFKMediaService, and reports playback through constructor callbacks.
 * The manager registers itself as a listener on every player it builds, so cast session changes,
 * play state and item transitions all come back here. setCurrentPlayer swaps players: it moves the
 * attached PlayerView, saves and clears the old player, and gives the new one a fresh
 * ProgressTracker. With a controller, currentPlayer stays null until the connection completes, so
 * callers should wait for onPlayerManagerInitialized. setPlaylist loads items and restores a
 * stored item and position unless this is the first launch.
 */
package org.valnoria.gospelforkids.ux.media.player

import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.cast.CastPlayer
import androidx.media3.cast.SessionAvailabilityListener
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import com.google.android.gms.cast.framework.CastContext
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import org.valnoria.gospelforkids.util.indexOfOrNull
import org.valnoria.gospelforkids.ux.media.service.GFKMediaService

/**
 * Implements both listener interfaces so one instance receives events from whichever player is
 * active; callbacks without defaults must be supplied.
 */
class PlayerManager(
    context: Context,
    castContext: CastContext? = null,
    private val playerView: PlayerView? = null,
    private val getSavedPlaybackPosition: () -> Long? = { null },
    private val savePlaybackPosition: (Long) -> Unit = {},
    private val onIsPlayingChanged: (Boolean) -> Unit,
    private val onGetCurrentMediaItemId: () -> String?,
    private val onSetCurrentMediaItemId: (String) -> Unit,
    private val onCastStatusChanged: (isEnabled: Boolean) -> Unit = {},
    private val onGetIsPlayerManagerFirstLaunch: () -> Boolean,
    private val onSetIsPlayerManagerFirstLaunch: (Boolean) -> Unit,
    useMediaController: Boolean = false,
    onPlayerManagerInitialized: () -> Unit = {},
    private val onPlaybackPositionUpdated: (positionMs: Long, mediaItemIndex: Int, durationMs: Long) -> Unit,
) : Player.Listener, SessionAvailabilityListener {
    // Always built; it is the fallback when no cast session is available and no controller has
    // connected.
    private val localPlayer: ExoPlayer
    // Null when no CastContext is passed, which turns every cast branch below into a no-op.
    private val castPlayer: CastPlayer?
    var currentPlayer: Player? = null
        private set
    // Replaced on each player switch so progress is read from the active player; null before the
    // first switch.
    private var progressTracker: ProgressTracker? = null
    // Set only when useMediaController is true; release() clears it.
    private var mediaControllerFuture: ListenableFuture<MediaController>? = null

    init {
        localPlayer = ExoPlayer.Builder(context)
            .setSeekBackIncrementMs(DEFAULT_SEEK_INCREMENT)
            .setSeekForwardIncrementMs(DEFAULT_SEEK_INCREMENT)
            .build()
            .apply { addListener(this@PlayerManager) }

        // The lambda's context is the CastContext, shadowing the Android Context.
        castPlayer = castContext?.let { context ->
            CastPlayer(context)
                .apply {
                    addListener(this@PlayerManager)
                    // Cast session start and end arrive in onCastSessionAvailable and
                    // onCastSessionUnavailable.
                    setSessionAvailabilityListener(this@PlayerManager)
                }
        }

        if (useMediaController) {
            SessionToken(context, ComponentName(context, GFKMediaService::class.java)).also { sessionToken ->
                MediaController.Builder(context, sessionToken)
                    .buildAsync()
                    .apply {
                        // Switch to the media controller once it has connected
                        addListener(
                            {
                                getMediaController()?.addListener(this@PlayerManager)
                                // A cast session that is already running wins over the controller;
                                // if the controller failed to connect, getMediaController returns
                                // null and the local player is used.
                                setCurrentPlayer(castPlayerOrOther(getMediaController() ?: localPlayer))
                                onPlayerManagerInitialized()
                            },
                            MoreExecutors.directExecutor()
                        )
                    }
                    .apply {
                        // Kept so getMediaController and release can reach the controller.
                        mediaControllerFuture = this
                    }
            }
        } else {
            // Without a controller the player is chosen right away; with one, currentPlayer stays
            // null until the future completes. The callback runs once the manager is constructed,
            // as the controller's listener does.
            setCurrentPlayer(castPlayerOrOther(localPlayer))
            Handler(Looper.getMainLooper()).post { onPlayerManagerInitialized() }
        }
    }

    // Attaches only to the player that is current at call time; a later switch does not move the
    // listener.
    fun addPlayerListener(listener: Player.Listener) {
        currentPlayer?.addListener(listener)
    }

    fun hasNext(): Boolean = currentPlayer?.hasNextMediaItem() == true

    fun hasPrevious(): Boolean = currentPlayer?.hasPreviousMediaItem() == true

    // Used at start-up so an already running cast session takes over at once.
    fun castPlayerOrOther(player: Player): Player =
        when {
            castPlayer != null && castPlayer.isCastSessionAvailable -> castPlayer
            else -> player
        }

    fun getMediaController(): MediaController? =
        mediaControllerFuture
            ?.let {
                // isDone is checked so get() never blocks; until the controller connects, or when
                // it could not connect, this returns null.
                if (it.isDone) runCatching { it.get() }.getOrNull() else null
            }

    fun playPause() {
        currentPlayer?.let { player ->
            if (player.isPlaying) {
                player.pause()
            } else {
                player.play()
            }
        }
    }

    fun pause() {
        currentPlayer?.pause()
    }

    fun previous() {
        currentPlayer?.seekToPreviousMediaItem()
    }

    fun next() {
        currentPlayer?.seekToNextMediaItem()
    }

    fun prepare() {
        currentPlayer?.prepare()
    }

    // Saves position and item id first, while currentPlayer still holds them, then detaches the
    // view, stops progress ticks and releases each player, removing the session listener before
    // the cast player.
    fun release() {
        saveCurrentPlaybackPositionAndMediaItemId()
        playerView?.player = null
        progressTracker?.purgeHandler()
        localPlayer.release()
        castPlayer?.setSessionAvailabilityListener(null)
        castPlayer?.release()
        getMediaController()?.stop()
        // Releasing the future also covers a controller that is still connecting; nulling it makes
        // later getMediaController calls return null.
        mediaControllerFuture?.run { MediaController.releaseFuture(this) }
        mediaControllerFuture = null
    }

    // Does nothing while currentPlayer is null; the item id is stored only when the current item
    // has one.
    fun saveCurrentPlaybackPositionAndMediaItemId() {
        currentPlayer?.let { player ->
            savePlaybackPosition(player.currentPosition)
            player.currentMediaItem?.mediaId?.let { onSetCurrentMediaItemId(it) }
        }
    }

    fun seekCurrentMediaItemTo(positionMs: Long) {
        currentPlayer?.seekTo(positionMs)
    }

    // Stores the outgoing player's state before the cast player takes over.
    override fun onCastSessionAvailable() {
        saveCurrentPlaybackPositionAndMediaItemId()
        setCurrentPlayer(castPlayer)
    }

    override fun onCastSessionUnavailable() {
        saveCurrentPlaybackPositionAndMediaItemId()
        val mediaController = getMediaController()
        // Falls back to the connected controller if there is one, else to the local player.
        setCurrentPlayer(mediaController ?: localPlayer)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Progress ticks only while playing: run() starts periodic updates and purgeHandler()
        // stops them.
        progressTracker?.apply {
            if (isPlaying) {
                run()
            } else {
                purgeHandler()
            }
        }
        // The constructor's callback, not this function of the same name.
        onIsPlayingChanged.invoke(isPlaying)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // Keeps the stored item id in step with each transition, so a later setPlaylist can
        // restore it.
        mediaItem?.mediaId?.let { onSetCurrentMediaItemId(it) }
    }

    fun setCurrentPlayer(currentPlayer: Player?) {
        // Null or the same player is ignored, so repeated calls don't stop and clear the active
        // player.
        if (null == currentPlayer || this.currentPlayer == currentPlayer) return

        playerView?.also { pv ->
            pv.player = currentPlayer
            // Tapping hides the controls only for local or controller playback; for cast a timeout
            // of 0 keeps them shown.
            pv.setControllerHideOnTouch(currentPlayer == localPlayer || currentPlayer == getMediaController())
            if (currentPlayer == castPlayer) {
                pv.controllerShowTimeoutMs = 0
                pv.showController()
            } else {
                pv.controllerShowTimeoutMs = PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS
            }
            pv.defaultArtwork = null
        }

        // The previous player is stopped and emptied so only one player holds the playlist; its
        // position is stored unless it had ended.
        this.currentPlayer?.also { prevPlayer ->
            if (Player.STATE_ENDED != prevPlayer.playbackState) {
                savePlaybackPosition(prevPlayer.currentPosition)
            }
            prevPlayer.stop()
            prevPlayer.clearMediaItems()
        }

        // The new tracker starts only once onIsPlayingChanged reports playing.
        progressTracker = ProgressTracker(
            player = currentPlayer,
            progressListener = object : ProgressTracker.ProgressListener {
                override fun onProgressUpdate(positionMs: Long, mediaItemIndex: Int, durationMs: Long) {
                    this@PlayerManager.onPlaybackPositionUpdated(positionMs, mediaItemIndex, durationMs)
                }
            }
        )
        // Assigned last, so this.currentPlayer above still referred to the previous player.
        this.currentPlayer = currentPlayer

        onCastStatusChanged(currentPlayer == castPlayer)
    }

    // An empty playlist is ignored. If the player is already on an item of the new playlist and
    // this is not the first launch, the list is rebuilt around that item without reloading it;
    // otherwise every item is replaced.
    fun setPlaylist(playlist: List<MediaItem>, startIndex: Int, playWhenReady: Boolean) {
        if (playlist.isEmpty()) return

        currentPlayer?.also { player ->
            val currentMediaItemId = player.currentMediaItem?.mediaId ?: onGetCurrentMediaItemId()
            val playlistIds = playlist.map { it.mediaId }
            val playlistIdsContainCurrentMediaItemId = playlistIds.contains(currentMediaItemId)
            val isCastPlayer = player == castPlayer
            val playerCurrentMediaItemIdEqualsSavedMediaItemId = player.currentMediaItem?.mediaId == currentMediaItemId
            // Example: stored id b, playlist [a, b, c], not first launch, so index 1 at the saved
            // position, or 0 ms if none is saved; if b is absent or it is the first launch,
            // startIndex at 0 ms.
            val (initialMediaItemIndex, initialPlaybackPosition) = if (playlistIdsContainCurrentMediaItemId && !onGetIsPlayerManagerFirstLaunch()) {
                playlistIds.indexOf(currentMediaItemId) to (getSavedPlaybackPosition() ?: INITIAL_PLAYBACK_POSITION)
            } else {
                startIndex to INITIAL_PLAYBACK_POSITION
            }
            // Only when the player is still on that same item; then it keeps playing in place.
            if (playlistIdsContainCurrentMediaItemId && playerCurrentMediaItemIdEqualsSavedMediaItemId && !onGetIsPlayerManagerFirstLaunch()) {
                // The cast player is given the whole list again, at the index of its current item
                // (0 if not found) and its current position.
                if (isCastPlayer) {
                    (player as CastPlayer).also { castPlayer ->
                        castPlayer.setMediaItems(
                            playlist,
                            playlistIds.indexOfOrNull(castPlayer.currentMediaItem?.mediaId) ?: INITIAL_MEDIA_ITEM_INDEX,
                            castPlayer.currentPosition
                        )
                    }
                } else {
                    // Removes every item before and after the current one, then inserts the rest
                    // around it. Example: player [x, b, y] at index 1, playlist [a, b, c]:
                    // removing index 0 once gives [b, y], removing index 1 once gives [b], then a
                    // goes in at 0 and c at 2, giving [a, b, c].
                    if (player.currentMediaItemIndex > 0) {
                        repeat(player.currentMediaItemIndex) { player.removeMediaItem(INITIAL_MEDIA_ITEM_INDEX) }
                    }
                    repeat(player.mediaItemCount - 1) { player.removeMediaItem(1) }
                    playlist.forEachIndexed { index, playlistItem ->
                        if (playlistItem.mediaId != currentMediaItemId) {
                            player.addMediaItem(index, playlistItem)
                        }
                    }
                }
            } else {
                // Replaces everything using the index and position chosen above.
                player.setMediaItems(playlist, initialMediaItemIndex, initialPlaybackPosition)
            }
            player.playWhenReady = playWhenReady
            player.prepare()
            // Cleared after the first load, so later loads may restore the stored item and
            // position.
            onSetIsPlayerManagerFirstLaunch(false)
        }
    }

    companion object {
        const val INITIAL_MEDIA_ITEM_INDEX = 0
        const val INITIAL_PLAYBACK_POSITION = 0L
        private const val DEFAULT_SEEK_INCREMENT = 10000L
    }
}
