// Stand-in for the in-house playlistcore library (org.valnoria.mobile.media.playlistcore, a
// playlist/playback service library that no registry serves): the members the app uses, playing
// through Media3 ExoPlayer.
package org.valnoria.mobile.media.playlistcore.components.playlisthandler

import android.app.Service
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.valnoria.mobile.media.cast.CastManager
import org.valnoria.mobile.media.playlistcore.api.MediaPlayerApi
import org.valnoria.mobile.media.playlistcore.api.PlaylistItem
import org.valnoria.mobile.media.playlistcore.components.audiofocus.AudioFocusProvider
import org.valnoria.mobile.media.playlistcore.components.image.ImageProvider
import org.valnoria.mobile.media.playlistcore.components.mediacontrols.MediaControlsProvider
import org.valnoria.mobile.media.playlistcore.components.mediasession.MediaSessionProvider
import org.valnoria.mobile.media.playlistcore.components.notification.PlaylistNotificationProvider
import org.valnoria.mobile.media.playlistcore.data.MediaProgress
import org.valnoria.mobile.media.playlistcore.data.PlaybackState
import org.valnoria.mobile.media.playlistcore.manager.BasePlaylistManager

/**
 * Plays one item at a time. startItemPlayback picks the service player for the manager's current
 * item and asks it to play. The player's onPrepared then reaches startMediaPlayer, which seeks and
 * starts. Every state change passes through setPlaybackState, which tells the manager and then
 * rebuilds the controls and the notification. setup must run first, because the list of players
 * and the foreground calls come from the service callbacks.
 */
open class DefaultPlaylistHandler<I : PlaylistItem, M : BasePlaylistManager<I>>(
    protected val context: Context,
    protected val serviceClass: Class<out Service>,
    private val basePlaylistManager: M,
    protected val imageProvider: ImageProvider<in I>,
    protected val notificationProvider: PlaylistNotificationProvider,
    protected val mediaSessionProvider: MediaSessionProvider,
    protected val mediaControlsProvider: MediaControlsProvider,
    protected val audioFocusProvider: AudioFocusProvider<I>,
    protected var listener: Listener<I>?,
    castManager: CastManager,
) : PlaylistHandler<I>(), MediaPlayerApi.Listener {

    interface Listener<I : PlaylistItem> {
        fun onMediaPlayerChanged(oldPlayer: MediaPlayerApi<I>?, newPlayer: MediaPlayerApi<I>?)
    }

    /** Polls the player's position while it plays, for the manager's progress listeners. */
    inner class MediaProgressPoll {
        /**
         * Bound to the main looper, so the poll always runs on the main thread, whichever thread
         * calls start.
         */
        private val handler = Handler(Looper.getMainLooper())
        private val poll = object : Runnable {
            override fun run() {
                // The poll stops quietly when no player is set. It posts again only while the
                // player reports playing, so after a pause it sends one last update and then ends.
                val player = mediaPlayer ?: return
                basePlaylistManager.onProgressUpdated(MediaProgress(player.getCurrentPosition(), player.getDuration()))
                if (player.isPlaying()) handler.postDelayed(this, INTERVAL_MILLIS)
            }
        }

        fun start() {
            // Removing first keeps a single chain of posts; two start calls would otherwise run
            // two chains and double the update rate.
            handler.removeCallbacks(poll)
            handler.post(poll)
        }

        fun stop() = handler.removeCallbacks(poll)
    }

    open val castManager: CastManager = castManager

    override var currentPlaylistItem: I? = null
        protected set
    protected var mediaPlayer: MediaPlayerApi<I>? = null
    protected var startPaused = false
    /**
     * A value of -1 means no pending seek. startMediaPlayer seeks only for positive values, so a
     * start position of 0 never seeks.
     */
    private var seekToPosition = -1L
    private var pausedForSeek = false
    private var serviceCallbacks: ServiceCallbacks<I>? = null
    private val mediaProgressPoll = MediaProgressPoll()
    /**
     * Holds the last state given to setPlaybackState; updateMediaControls reads it to decide
     * between playing and not playing.
     */
    private var playbackState = PlaybackState.STOPPED

    fun getPlaylistManager(): M = basePlaylistManager
    fun getSeekToPosition(): Long = seekToPosition
    fun setSeekToPosition(position: Long) { seekToPosition = position }
    fun getMediaProgressPoll(): MediaProgressPoll = mediaProgressPoll
    fun setPausedForSeek(paused: Boolean) { pausedForSeek = paused }

    /**
     * Before setup and after tearDown the callbacks are null, so startItemPlayback finds no player
     * and ends in ERROR, and the foreground calls do nothing.
     */
    override fun setup(serviceCallbacks: ServiceCallbacks<I>) {
        this.serviceCallbacks = serviceCallbacks
    }

    override fun tearDown() {
        mediaProgressPoll.stop()
        mediaPlayer?.stop()
        mediaSessionProvider.release()
        audioFocusProvider.abandonFocus()
        serviceCallbacks = null
    }

    override fun startItemPlayback(positionMillis: Long, startPaused: Boolean) {
        // Both values are stored before playback starts, because startMediaPlayer reads them
        // later, when the player calls back through onPrepared.
        this.startPaused = startPaused
        seekToPosition = positionMillis
        val item = basePlaylistManager.currentItem
        currentPlaylistItem = item
        // An empty playlist or a position outside it ends here: stop removes the notification and
        // stops the service.
        if (item == null) {
            stop()
            return
        }
        // The first player that handles the item wins, so the order of mediaPlayers decides which
        // one is used.
        val player = serviceCallbacks?.mediaPlayers?.firstOrNull { it.handlesItem(item) }
        // Only a change of player stops the old one and tells the listener, giving it the old
        // player first and then the new one; the same player is reused without stopping.
        if (player !== mediaPlayer) {
            mediaPlayer?.stop()
            listener?.onMediaPlayerChanged(mediaPlayer, player)
        }
        mediaPlayer = player
        // The manager and the image provider hear of the new item even when no player handles it,
        // before the state turns to ERROR.
        basePlaylistManager.onPlaylistItemChanged(item)
        imageProvider.updateImages(item)
        if (player == null) {
            setPlaybackState(PlaybackState.ERROR)
            return
        }
        // The listener is set before playItem, so onPrepared, onCompletion and onError reach this
        // handler.
        player.listener = this
        setPlaybackState(PlaybackState.PREPARING)
        player.playItem(item)
    }

    /** Seeks, then plays unless the playback was asked to start paused. */
    open fun startMediaPlayer(mediaPlayer: MediaPlayerApi<I>) {
        // Example: startItemPlayback(30000, false) leads to a seek to 30000 without a SEEKING
        // state. Resetting to -1 keeps a later onPrepared from seeking again, and then play runs.
        if (seekToPosition > 0) {
            performSeek(seekToPosition, false)
            seekToPosition = -1
        }
        mediaProgressPoll.start()
        // When starting paused, the poll still sends one update and then ends, because the player
        // is not playing.
        if (!startPaused) play() else setPlaybackState(PlaybackState.PAUSED)
        audioFocusProvider.refreshFocus()
    }

    /**
     * startMediaPlayer passes false, so the state goes straight to PLAYING or PAUSED and is not
     * set to SEEKING first.
     */
    fun performSeek(position: Long, updatePlaybackState: Boolean = true) {
        mediaPlayer?.seekTo(position)
        if (updatePlaybackState) setPlaybackState(PlaybackState.SEEKING)
    }

    override fun play() {
        val player = mediaPlayer ?: return
        player.play()
        pausedForSeek = false
        mediaProgressPoll.start()
        setPlaybackState(PlaybackState.PLAYING)
        audioFocusProvider.refreshFocus()
    }

    override fun pause() {
        mediaPlayer?.pause()
        mediaProgressPoll.stop()
        setPlaybackState(PlaybackState.PAUSED)
    }

    override fun togglePlayPause() {
        // With no player this falls to play, which returns at once.
        if (mediaPlayer?.isPlaying() == true) pause() else play()
    }

    override fun stop() {
        mediaProgressPoll.stop()
        mediaPlayer?.stop()
        // setPlaybackState already detaches the foreground for the STOPPED state;
        // endForeground(true) then removes the notification before the service stops itself.
        setPlaybackState(PlaybackState.STOPPED)
        serviceCallbacks?.endForeground(true)
        serviceCallbacks?.stop()
    }

    fun setPlaybackState(state: PlaybackState) {
        // The state is stored first because updateMediaControls reads it.
        playbackState = state
        basePlaylistManager.onPlaybackStateChanged(state)
        updateMediaControls()
    }

    override fun updateMediaControls() {
        // With no current item, neither the controls nor the notification are updated.
        val item = currentPlaylistItem ?: return
        val playing = playbackState == PlaybackState.PLAYING
        val mediaSession = mediaSessionProvider.get()
        mediaControlsProvider.update(item, playing, mediaPlayer?.getCurrentPosition() ?: 0, mediaSession)
        val notification = notificationProvider.buildNotification(item, playing, imageProvider, mediaSession)
        // Only PLAYING holds the service in the foreground. Every other state detaches it but
        // keeps the notification shown.
        if (playing) serviceCallbacks?.runAsForeground(NOTIFICATION_ID, notification) else serviceCallbacks?.endForeground(false)
    }

    override fun onPrepared() {
        mediaPlayer?.let { startMediaPlayer(it) }
    }

    /** The next item plays; after the last one the playback stops. */
    override fun onCompletion() {
        mediaProgressPoll.stop()
        if (basePlaylistManager.isNextAvailable) {
            // Example: with 3 items at position 1, the position becomes 2 and that item starts
            // from the beginning. At position 2 the state becomes STOPPED, but the service keeps
            // running.
            basePlaylistManager.currentPosition++
            startItemPlayback(0, false)
        } else {
            setPlaybackState(PlaybackState.STOPPED)
        }
    }

    override fun onError(message: String?) {
        // The message is not used; only the state changes.
        setPlaybackState(PlaybackState.ERROR)
    }

    companion object {
        const val NOTIFICATION_ID = 1564
        private const val INTERVAL_MILLIS = 250L
    }
}
