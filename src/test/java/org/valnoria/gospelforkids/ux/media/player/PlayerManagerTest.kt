/*
 * Tests, under Robolectric, which player PlayerManager settles on when it is asked for a media
 * controller. managerWithController builds a manager with no stored media item and a first-launch
 * flag of true, and waits for its initialized callback so that currentPlayer is final before a
 * test reads it. The first test hands the service's own binder to the session bind intent, sets a
 * one-item playlist, and waits until the service's only session player plays and advances, and
 * then until the manager reports playing. The second test makes the service unbindable and expects
 * a local ExoPlayer. Each test releases its manager.
 */
package org.valnoria.gospelforkids.ux.media.player

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.valnoria.gospelforkids.idleUntil
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.gospelforkids.ux.media.service.GFKMediaService

/** PlayerManager's media-controller path: the controller plays through GFKMediaService's session. */
@RunWith(RobolectricTestRunner::class)
class PlayerManagerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val service = ComponentName(app, GFKMediaService::class.java)

    /** A manager that asks for the media controller, once it has chosen its player. */
    private fun managerWithController(onIsPlayingChanged: (Boolean) -> Unit = {}): PlayerManager {
        // The callback sets this flag and idleUntil polls it, so the manager is returned only
        // after it has chosen a controller or a local player.
        var initialized = false
        val manager = PlayerManager(
            context = app,
            onIsPlayingChanged = onIsPlayingChanged,
            onGetCurrentMediaItemId = { null },
            onSetCurrentMediaItemId = {},
            onGetIsPlayerManagerFirstLaunch = { true },
            onSetIsPlayerManagerFirstLaunch = {},
            useMediaController = true,
            onPlayerManagerInitialized = { initialized = true },
            onPlaybackPositionUpdated = { _, _, _ -> },
        )
        idleUntil { initialized }
        return manager
    }

    @Test
    fun theMediaControllerPlaysThroughTheSessionService() {
        // Robolectric binds no service by itself: the controller gets the service's own binder.
        val gfkMediaService = Robolectric.setupService(GFKMediaService::class.java)
        // The binder is registered for this exact intent, the session interface action aimed at
        // the service component, so only a bind made with the same intent receives it.
        val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(service)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, gfkMediaService.onBind(bind))
        var reportedPlaying = false
        // The callback only ever sets the flag to true, so a later report of false cannot undo a
        // playing report the wait below relies on.
        val manager = managerWithController { if (it) reportedPlaying = true }
        assertTrue(manager.currentPlayer is MediaController)
        // With playWhenReady true, playback starts without a separate play call; the file path is
        // resolved against the test's working directory.
        manager.setPlaylist(listOf(MediaItem.fromUri(Uri.fromFile(File("stubs/data/media/placeholder.mp3")))), 0, playWhenReady = true)
        // single() fails unless the service holds exactly one session, so this also checks that
        // the controller's connection created one.
        val session = gfkMediaService.sessions.single().player
        // A position above zero shows that the session player's clock actually moved, not only
        // that isPlaying turned true.
        idleUntil { session.isPlaying && session.currentPosition > 0 }
        // The manager hears the controller's playback, as the screens that show it need.
        idleUntil { reportedPlaying }
        manager.release()
    }

    @Test
    fun aControllerThatCannotConnectLeavesTheLocalPlayer() {
        // The bind to the service now fails, so the manager cannot connect its controller and the
        // test expects it to keep an ExoPlayer.
        shadowOf(app).declareComponentUnbindable(service)
        val manager = managerWithController()
        assertTrue(manager.currentPlayer is ExoPlayer)
        manager.release()
    }
}
