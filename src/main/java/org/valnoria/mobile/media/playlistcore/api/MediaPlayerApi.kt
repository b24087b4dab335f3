// Stand-in for the in-house playlistcore library (org.valnoria.mobile.media.playlistcore, a
// playlist/playback service library that no registry serves): the members the app uses, playing
// through Media3 ExoPlayer.
package org.valnoria.mobile.media.playlistcore.api

interface MediaPlayerApi<I : PlaylistItem> {
    interface Listener {
        fun onPrepared()
        fun onCompletion()
        fun onError(message: String?)
    }

    var listener: Listener?

    fun handlesItem(item: I): Boolean
    fun playItem(item: I)
    fun play()
    fun pause()
    fun stop()
    fun seekTo(milliseconds: Long)
    fun isPlaying(): Boolean
    fun getCurrentPosition(): Long
    fun getDuration(): Long
    fun release()
}
