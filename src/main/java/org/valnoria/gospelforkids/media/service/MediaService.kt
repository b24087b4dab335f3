/*
 * Runs media playback as a Hilt entry point that receives the playlist and cast managers. It
 * builds a playlist handler wired to the app's notification and image providers, and exposes cast
 * and audio players that are created on first access. Image loads call back into the handler so
 * media controls refresh with new artwork. The base release runs first and then both players are
 * released. On destroy, the cast manager is detached before the base teardown.
 */
package org.valnoria.gospelforkids.media.service

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.gospelforkids.media.api.GKAudioApi
import org.valnoria.gospelforkids.media.api.GKCastApi
import org.valnoria.gospelforkids.media.data.MediaItem
import org.valnoria.gospelforkids.media.handler.GKPlaylistHandler
import org.valnoria.gospelforkids.media.manager.PlaylistManager
import org.valnoria.gospelforkids.media.provider.MediaImageProvider
import org.valnoria.gospelforkids.media.provider.MediaNotificationProvider
import org.valnoria.mobile.media.cast.CastManager
import org.valnoria.mobile.media.playlistcore.api.player.AudioApi
import org.valnoria.mobile.media.playlistcore.api.player.CastApi
import org.valnoria.mobile.media.playlistcore.components.playlisthandler.PlaylistHandler

@AndroidEntryPoint
class MediaService : Hilt_MediaService() {
    @Inject
    override lateinit var playlistManager: PlaylistManager

    @Inject
    override lateinit var castManager: CastManager

    override fun newPlaylistHandler(): PlaylistHandler<MediaItem> {
        val imageProvider = MediaImageProvider(
            applicationContext,
            object : MediaImageProvider.OnImageUpdatedListener {
                override fun onImageUpdated() {
                    // This reads playlistHandler when the callback fires, not when the listener is
                    // created, because the handler does not exist until this method returns.
                    playlistHandler.updateMediaControls()
                }
            }
        )
        return GKPlaylistHandler.Builder(
            applicationContext,
            this::class.java,
            playlistManager,
            MediaNotificationProvider(applicationContext, playlistManager),
            imageProvider,
            castManager
        ).build()
    }

    /**
     * Created lazily, so the injected castManager is set before construction, and every castApi
     * read returns the same instance.
     */
    private val castApiDelegate by lazy {
        GKCastApi(applicationContext, castManager)
    }

    override val castApi: CastApi<MediaItem>
        get() = castApiDelegate

    private val audioApiDelegate by lazy {
        GKAudioApi(applicationContext)
    }

    override val audioApi: AudioApi<MediaItem>
        get() = audioApiDelegate

    override fun releasePlayerApis() {
        super.releasePlayerApis()
        castApi.release()
        audioApi.release()
    }

    override fun onDestroy() {
        castManager.detach()
        super.onDestroy()
    }
}
