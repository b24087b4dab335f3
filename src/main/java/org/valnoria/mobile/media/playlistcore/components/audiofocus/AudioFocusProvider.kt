// Stand-in for the in-house playlistcore library (org.valnoria.mobile.media.playlistcore, a
// playlist/playback service library that no registry serves): the members the app uses, playing
// through Media3 ExoPlayer.
package org.valnoria.mobile.media.playlistcore.components.audiofocus

import org.valnoria.mobile.media.playlistcore.api.PlaylistItem

interface AudioFocusProvider<I : PlaylistItem> {
    /** Asks for audio focus again, as playback starts or resumes. */
    fun refreshFocus()
    fun abandonFocus()
}
