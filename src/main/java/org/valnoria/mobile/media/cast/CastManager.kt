package org.valnoria.mobile.media.cast

import android.content.Context
import org.valnoria.mobile.media.playlistcore.util.SafeWifiLock

/**
 * Casting for the media library: holds the local server that hands downloaded files to a Cast
 * device, with the Wi-Fi lock it keeps while serving.
 */
class CastManager(context: Context) {
    val localCastServer = LocalCastServer(context).apply { setWiFiLock(SafeWifiLock(context)) }

    /** Stops the local server, when the media service that used it goes. */
    fun detach() = localCastServer.stop()
}
