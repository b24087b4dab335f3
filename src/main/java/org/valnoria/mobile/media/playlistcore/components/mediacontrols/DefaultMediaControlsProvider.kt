// Stand-in for the in-house playlistcore library (org.valnoria.mobile.media.playlistcore, a
// playlist/playback service library that no registry serves): the members the app uses, playing
// through Media3 ExoPlayer.
package org.valnoria.mobile.media.playlistcore.components.mediacontrols

import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.PlaybackState
import org.valnoria.mobile.media.playlistcore.api.PlaylistItem

/** Hands the item's titles and the play state to the media session. */
class DefaultMediaControlsProvider(context: Context) : MediaControlsProvider {
    override fun update(item: PlaylistItem?, playing: Boolean, positionMillis: Long, mediaSession: MediaSession) {
        mediaSession.setMetadata(
            MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, item?.title)
                .putString(MediaMetadata.METADATA_KEY_ALBUM, item?.album)
                .putString(MediaMetadata.METADATA_KEY_ARTIST, item?.artist)
                .build()
        )
        val state = if (playing) PlaybackState.STATE_PLAYING else PlaybackState.STATE_PAUSED
        mediaSession.setPlaybackState(
            PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_PLAY_PAUSE or PlaybackState.ACTION_STOP or PlaybackState.ACTION_SEEK_TO)
                .setState(state, positionMillis, 1f)
                .build()
        )
        mediaSession.isActive = item != null
    }
}
