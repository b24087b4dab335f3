// Stand-in for the in-house playlistcore library (org.valnoria.mobile.media.playlistcore, a
// playlist/playback service library that no registry serves): the members the app uses, playing
// through Media3 ExoPlayer.
package org.valnoria.mobile.media.playlistcore.components.audiofocus

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import org.valnoria.mobile.media.playlistcore.api.PlaylistItem

class DefaultAudioFocusProvider<I : PlaylistItem>(context: Context) : AudioFocusProvider<I> {
    private val audioManager = context.getSystemService(AudioManager::class.java)
    private val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
        .build()

    override fun refreshFocus() {
        audioManager.requestAudioFocus(request)
    }

    override fun abandonFocus() {
        audioManager.abandonAudioFocusRequest(request)
    }
}
