// Stand-in for the in-house playlistcore library (org.valnoria.mobile.media.playlistcore, a
// playlist/playback service library that no registry serves): the members the app uses, playing
// through Media3 ExoPlayer.
package org.valnoria.mobile.media.playlistcore.listener

import org.valnoria.mobile.media.playlistcore.api.PlaylistItem

interface PlaybackStatusListener<I : PlaylistItem> {
    fun onMediaPlaybackStarted(item: I, startPositionMillis: Long, durationMillis: Long)
}
