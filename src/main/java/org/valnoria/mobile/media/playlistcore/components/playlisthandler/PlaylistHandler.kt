// Stand-in for the in-house playlistcore library (org.valnoria.mobile.media.playlistcore, a
// playlist/playback service library that no registry serves): the members the app uses, playing
// through Media3 ExoPlayer.
package org.valnoria.mobile.media.playlistcore.components.playlisthandler

import android.app.Notification
import org.valnoria.mobile.media.playlistcore.api.MediaPlayerApi
import org.valnoria.mobile.media.playlistcore.api.PlaylistItem

/** Plays the manager's current item for the service. */
abstract class PlaylistHandler<I : PlaylistItem> {
    /** What the service offers the handler. */
    interface ServiceCallbacks<I : PlaylistItem> {
        val mediaPlayers: List<MediaPlayerApi<I>>
        fun runAsForeground(notificationId: Int, notification: Notification)
        fun endForeground(dismissNotification: Boolean)
        fun stop()
    }

    abstract val currentPlaylistItem: I?

    abstract fun setup(serviceCallbacks: ServiceCallbacks<I>)
    abstract fun tearDown()
    abstract fun startItemPlayback(positionMillis: Long, startPaused: Boolean)
    abstract fun play()
    abstract fun pause()
    abstract fun togglePlayPause()
    abstract fun stop()
    abstract fun updateMediaControls()
}
