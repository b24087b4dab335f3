// Stand-in for the in-house playlistcore library (org.valnoria.mobile.media.playlistcore, a
// playlist/playback service library that no registry serves): the members the app uses, playing
// through Media3 ExoPlayer.
package org.valnoria.mobile.media.playlistcore.api.player

import android.content.Context
import org.valnoria.mobile.media.cast.CastManager
import org.valnoria.mobile.media.playlistcore.api.MediaPlayerApi
import org.valnoria.mobile.media.playlistcore.api.PlaylistItem

/** Plays on a Cast device; this stand-in holds no Cast session, so it takes no item. */
open class CastApi<I : PlaylistItem>(
    protected val context: Context,
    protected val castManager: CastManager,
) : MediaPlayerApi<I> {
    override var listener: MediaPlayerApi.Listener? = null
    override fun handlesItem(item: I): Boolean = false
    override fun playItem(item: I) {}
    override fun play() {}
    override fun pause() {}
    override fun stop() {}
    override fun seekTo(milliseconds: Long) {}
    override fun isPlaying(): Boolean = false
    override fun getCurrentPosition(): Long = 0
    override fun getDuration(): Long = 0
    override fun release() {}
}
