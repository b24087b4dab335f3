// Stand-in for the in-house playlistcore library (org.valnoria.mobile.media.playlistcore, a
// playlist/playback service library that no registry serves): the members the app uses, playing
// through Media3 ExoPlayer.
package org.valnoria.mobile.media.playlistcore.manager

import android.app.Application
import android.app.Service
import android.content.Intent
import java.util.concurrent.CopyOnWriteArrayList
import org.valnoria.mobile.media.playlistcore.api.PlaylistItem
import org.valnoria.mobile.media.playlistcore.data.MediaProgress
import org.valnoria.mobile.media.playlistcore.data.PlaybackState
import org.valnoria.mobile.media.playlistcore.listener.PlaybackStatusListener
import org.valnoria.mobile.media.playlistcore.listener.PlaylistListener
import org.valnoria.mobile.media.playlistcore.listener.ProgressListener

/**
 * Holds the playlist and its listeners; play, pause and stop are sent to the media service as
 * intents.
 */
abstract class BasePlaylistManager<I : PlaylistItem>(
    protected val application: Application,
    protected val mediaServiceClass: Class<out Service>,
) {
    /**
     * setParameters replaces the whole list; no other method adds or removes items.
     */
    private val items = mutableListOf<I>()
    /**
     * Copy-on-write lists let listeners register or unregister while a dispatch is running: each
     * dispatch walks the list as it was when it began.
     */
    private val playlistListeners = CopyOnWriteArrayList<PlaylistListener<I>>()
    private val progressListeners = CopyOnWriteArrayList<ProgressListener>()
    private var playbackStatusListener: PlaybackStatusListener<I>? = null

    /**
     * Nothing bounds-checks this value; a position outside the list makes currentItem null. The
     * handler's onCompletion increments it.
     */
    var currentPosition: Int = 0
    val itemCount: Int
        get() = items.size
    val currentItem: I?
        get() = items.getOrNull(currentPosition)
    /**
     * Example: with 3 items, position 1 gives 2 < 3, true; position 2 gives false.
     */
    val isNextAvailable: Boolean
        get() = currentPosition + 1 < items.size
    var currentProgress: MediaProgress? = null
        private set
    /**
     * Only onPlaybackStateChanged changes this, so it follows the handler's setPlaybackState
     * calls.
     */
    var currentPlaybackState: PlaybackState = PlaybackState.STOPPED
        private set
    val isPlaying: Boolean
        get() = currentPlaybackState == PlaybackState.PLAYING

    open fun getCastEnabled(): Boolean = true

    fun setParameters(items: List<I>, startIndex: Int) {
        this.items.clear()
        this.items.addAll(items)
        // Clamped to the new list. Example: with 3 items, a startIndex of 5 becomes 2 and -1
        // becomes 0. An empty list gives 0, and currentItem is then null.
        currentPosition = startIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0))
    }

    fun getPlaybackStatusListener(): PlaybackStatusListener<I>? = playbackStatusListener

    fun setPlaybackStatusListener(listener: PlaybackStatusListener<I>?) {
        playbackStatusListener = listener
    }

    fun registerPlaylistListener(listener: PlaylistListener<I>) = playlistListeners.add(listener)
    fun unRegisterPlaylistListener(listener: PlaylistListener<I>) = playlistListeners.remove(listener)
    fun registerProgressListener(listener: ProgressListener) = progressListeners.add(listener)
    fun unRegisterProgressListener(listener: ProgressListener) = progressListeners.remove(listener)

    /** Plays the current item from seekPosition milliseconds, or prepares it paused. */
    fun play(seekPosition: Long, startPaused: Boolean) {
        // Nothing checks the list here; the handler's startItemPlayback stops playback when there
        // is no current item.
        send(ACTION_PLAY) { putExtra(EXTRA_SEEK_POSITION, seekPosition).putExtra(EXTRA_START_PAUSED, startPaused) }
    }

    fun invokePausePlay() = send(ACTION_PAUSE_PLAY)

    fun invokeStop() = send(ACTION_STOP)

    fun onPlaybackStateChanged(playbackState: PlaybackState) {
        currentPlaybackState = playbackState
        // The Boolean results of the listeners are ignored; every listener is called.
        playlistListeners.forEach { it.onPlaybackStateChanged(playbackState) }
    }

    fun onPlaylistItemChanged(item: I?) {
        // hasPrevious is true at any position above 0.
        playlistListeners.forEach { it.onPlaylistItemChanged(item, isNextAvailable, currentPosition > 0) }
    }

    fun onProgressUpdated(mediaProgress: MediaProgress) {
        currentProgress = mediaProgress
        // The latest progress is kept so that it can be read between updates.
        progressListeners.forEach { it.onProgressUpdated(mediaProgress) }
    }

    private fun send(action: String, extras: Intent.() -> Unit = {}) {
        // Each call delivers one intent to the service's onStartCommand, and starts the service
        // first if it is not running.
        application.startService(Intent(application, mediaServiceClass).setAction(action).apply(extras))
    }

    companion object {
        const val ACTION_PLAY = "playlistcore.action.PLAY"
        const val ACTION_PAUSE_PLAY = "playlistcore.action.PAUSE_PLAY"
        const val ACTION_STOP = "playlistcore.action.STOP"
        const val EXTRA_SEEK_POSITION = "playlistcore.extra.SEEK_POSITION"
        const val EXTRA_START_PAUSED = "playlistcore.extra.START_PAUSED"
    }
}
