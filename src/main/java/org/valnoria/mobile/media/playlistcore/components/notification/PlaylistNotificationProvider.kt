// Stand-in for the in-house playlistcore library (org.valnoria.mobile.media.playlistcore, a
// playlist/playback service library that no registry serves): the members the app uses, playing
// through Media3 ExoPlayer.
package org.valnoria.mobile.media.playlistcore.components.notification

import android.app.Notification
import android.media.session.MediaSession
import org.valnoria.mobile.media.playlistcore.api.PlaylistItem
import org.valnoria.mobile.media.playlistcore.components.image.ImageProvider

interface PlaylistNotificationProvider {
    fun buildNotification(item: PlaylistItem, playing: Boolean, imageProvider: ImageProvider<*>, mediaSession: MediaSession): Notification
}
