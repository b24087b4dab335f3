// Stand-in for the in-house playlistcore library (org.valnoria.mobile.media.playlistcore, a
// playlist/playback service library that no registry serves): the members the app uses, playing
// through Media3 ExoPlayer.
package org.valnoria.mobile.media.playlistcore.components.image

import android.graphics.Bitmap
import org.valnoria.mobile.media.playlistcore.api.PlaylistItem

interface ImageProvider<in I : PlaylistItem> {
    fun getNotificationIconRes(): Int
    fun getRemoteViewIconRes(): Int
    fun getLargeNotificationImage(): Bitmap?
    fun getRemoteViewArtwork(): Bitmap?
    fun updateImages(playlistItem: I)
}
