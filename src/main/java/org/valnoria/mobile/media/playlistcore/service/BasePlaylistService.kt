// Stand-in for the in-house playlistcore library (org.valnoria.mobile.media.playlistcore, a
// playlist/playback service library that no registry serves): the members the app uses, playing
// through Media3 ExoPlayer.
package org.valnoria.mobile.media.playlistcore.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder
import org.valnoria.mobile.media.cast.CastManager
import org.valnoria.mobile.media.playlistcore.api.MediaPlayerApi
import org.valnoria.mobile.media.playlistcore.api.PlaylistItem
import org.valnoria.mobile.media.playlistcore.api.player.AudioApi
import org.valnoria.mobile.media.playlistcore.api.player.CastApi
import org.valnoria.mobile.media.playlistcore.components.playlisthandler.PlaylistHandler
import org.valnoria.mobile.media.playlistcore.manager.BasePlaylistManager

/** The service that plays the manager's playlist: it takes the manager's intents to its handler. */
abstract class BasePlaylistService<I : PlaylistItem, M : BasePlaylistManager<I>> : Service(), PlaylistHandler.ServiceCallbacks<I> {
    abstract val playlistManager: M
    abstract val castManager: CastManager
    abstract val castApi: CastApi<I>
    abstract val audioApi: AudioApi<I>

    /**
     * Lazy, so the handler is created once per service instance, in onCreate at the latest.
     */
    val playlistHandler: PlaylistHandler<I> by lazy { newPlaylistHandler() }

    protected abstract fun newPlaylistHandler(): PlaylistHandler<I>

    override val mediaPlayers: List<MediaPlayerApi<I>>
        get() = if (playlistManager.getCastEnabled()) listOf(castApi, audioApi) else listOf(audioApi)

    override fun onCreate() {
        super.onCreate()
        // The handler gets its callbacks here, before any onStartCommand can reach it.
        playlistHandler.setup(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or an unknown action does nothing; missing extras default to a start at 0
        // that is not paused.
        when (intent?.action) {
            BasePlaylistManager.ACTION_PLAY -> playlistHandler.startItemPlayback(
                intent.getLongExtra(BasePlaylistManager.EXTRA_SEEK_POSITION, 0),
                intent.getBooleanExtra(BasePlaylistManager.EXTRA_START_PAUSED, false)
            )
            BasePlaylistManager.ACTION_PAUSE_PLAY -> playlistHandler.togglePlayPause()
            BasePlaylistManager.ACTION_STOP -> playlistHandler.stop()
        }
        // START_NOT_STICKY keeps the system from restarting the service after it has been killed.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun runAsForeground(notificationId: Int, notification: Notification) {
        startForeground(notificationId, notification)
    }

    override fun endForeground(dismissNotification: Boolean) {
        // DETACH leaves the notification shown but no longer tied to the foreground; REMOVE takes
        // it away.
        stopForeground(if (dismissNotification) STOP_FOREGROUND_REMOVE else STOP_FOREGROUND_DETACH)
    }

    override fun stop() = stopSelf()

    open fun releasePlayerApis() {}

    override fun onDestroy() {
        // tearDown stops the player and releases the session before releasePlayerApis frees the
        // player objects.
        playlistHandler.tearDown()
        releasePlayerApis()
        super.onDestroy()
    }
}
