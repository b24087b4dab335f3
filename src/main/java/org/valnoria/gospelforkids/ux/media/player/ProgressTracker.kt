/*
 * Reports the player's position, item index and duration to a listener every 100 ms on the main
 * thread, because run() re-posts itself after each report; purgeHandler() ends the loop.
 */
package org.valnoria.gospelforkids.ux.media.player

import android.os.Handler
import android.os.Looper
import androidx.media3.common.Player

class ProgressTracker(private val player: Player, private val progressListener: ProgressListener) : Runnable {
    private val handler = Handler(Looper.getMainLooper())

    interface ProgressListener {
        fun onProgressUpdate(positionMs: Long, mediaItemIndex: Int, durationMs: Long)
    }

    fun purgeHandler() {
        // Removes every pending post of this runnable, so no further report follows.
        handler.removeCallbacks(this)
    }

    override fun run() {
        progressListener.onProgressUpdate(player.currentPosition, player.currentMediaItemIndex, player.duration)
        handler.postDelayed(this, DELAY_MILLIS)
    }

    companion object {
        private const val DELAY_MILLIS: Long = 100
    }
}
