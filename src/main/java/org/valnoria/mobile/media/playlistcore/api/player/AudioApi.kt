// Stand-in for the in-house playlistcore library (org.valnoria.mobile.media.playlistcore, a
// playlist/playback service library that no registry serves): the members the app uses, playing
// through Media3 ExoPlayer.
package org.valnoria.mobile.media.playlistcore.api.player

import android.content.Context
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import org.valnoria.mobile.media.playlistcore.api.MediaPlayerApi
import org.valnoria.mobile.media.playlistcore.api.PlaylistItem

/** Plays every item on the device, through one ExoPlayer made on first use. */
open class AudioApi<I : PlaylistItem>(context: Context) : MediaPlayerApi<I> {
    /**
     * Receives the prepared, completion and error callbacks from the player listener below; while
     * it is null they are dropped.
     */
    override var listener: MediaPlayerApi.Listener? = null

    /**
     * The player is lazy, so any first access builds it, even a call to release.
     */
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(context).build().apply {
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        // STATE_READY recurs after seeks and buffering, and preparedReported
                        // limits onPrepared to once per playItem.
                        Player.STATE_READY -> if (!preparedReported) { preparedReported = true; listener?.onPrepared() }
                        Player.STATE_ENDED -> listener?.onCompletion()
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    // The error message may be null, and it is passed on as it is.
                    listener?.onError(error.message)
                }
            })
        }
    }
    private var preparedReported = false

    /**
     * Accepts every item, so this player can serve any item on the device.
     */
    override fun handlesItem(item: I): Boolean = true

    override fun playItem(item: I) {
        // The local file is used only when the item is marked downloaded and the file exists.
        // Otherwise mediaUrl is streamed, and a null mediaUrl becomes an empty URI.
        val downloaded = item.downloadedMediaUri?.takeIf { item.downloaded && File(it).exists() }
        val uri = if (downloaded != null) Uri.fromFile(File(downloaded)) else Uri.parse(item.mediaUrl ?: "")
        preparedReported = false
        // Keeps the new item paused after prepare until play is called.
        player.playWhenReady = false
        player.setMediaItem(androidx.media3.common.MediaItem.fromUri(uri))
        player.prepare()
    }

    override fun play() = player.play()
    override fun pause() = player.pause()
    override fun stop() = player.stop()
    override fun seekTo(milliseconds: Long) = player.seekTo(milliseconds)
    /**
     * Also counts as playing when the player is ready with playWhenReady set but playback is
     * suppressed, which makes ExoPlayer's isPlaying false.
     */
    override fun isPlaying(): Boolean = player.isPlaying || player.playWhenReady && player.playbackState == Player.STATE_READY
    override fun getCurrentPosition(): Long = player.currentPosition
    /**
     * Duration is TIME_UNSET until the media's length is known, and that is reported as 0.
     */
    override fun getDuration(): Long = player.duration.takeIf { it != C.TIME_UNSET } ?: 0L
    override fun release() = player.release()
}
