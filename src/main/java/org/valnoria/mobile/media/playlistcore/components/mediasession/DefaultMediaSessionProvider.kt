// Stand-in for the in-house playlistcore library (org.valnoria.mobile.media.playlistcore, a
// playlist/playback service library that no registry serves): the members the app uses, playing
// through Media3 ExoPlayer.
package org.valnoria.mobile.media.playlistcore.components.mediasession

import android.app.Service
import android.content.Context
import android.media.session.MediaSession

class DefaultMediaSessionProvider(context: Context, serviceClass: Class<out Service>) : MediaSessionProvider {
    private val mediaSession = MediaSession(context, serviceClass.simpleName)

    override fun get(): MediaSession = mediaSession

    override fun release() = mediaSession.release()
}
