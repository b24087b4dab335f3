// Stand-in for the in-house playlistcore library (org.valnoria.mobile.media.playlistcore, a
// playlist/playback service library that no registry serves): the members the app uses, playing
// through Media3 ExoPlayer.
package org.valnoria.mobile.media.playlistcore.components.mediacontrols

import android.media.session.MediaSession
import org.valnoria.mobile.media.playlistcore.api.PlaylistItem

interface MediaControlsProvider {
    fun update(item: PlaylistItem?, playing: Boolean, positionMillis: Long, mediaSession: MediaSession)
}
