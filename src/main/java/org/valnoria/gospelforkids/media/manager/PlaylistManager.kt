/*
 * Supplies one injected playlist manager for MediaItem entries, giving the base manager the
 * application, the cast manager and MediaService as the service class it controls.
 */
package org.valnoria.gospelforkids.media.manager

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.gospelforkids.media.data.MediaItem
import org.valnoria.gospelforkids.media.service.MediaService
import org.valnoria.mobile.media.cast.CastManager
import org.valnoria.mobile.media.playlistcore.manager.DefaultPlaylistManager

@Singleton
class PlaylistManager @Inject constructor(
    application: Application,
    castManager: CastManager
) : DefaultPlaylistManager<MediaItem>(
    application,
    castManager,
    MediaService::class.java
) {
    /**
     * Always returns false, so casting is reported as disabled even though a CastManager is passed
     * to the base class.
     */
    override fun getCastEnabled(): Boolean = false
}
