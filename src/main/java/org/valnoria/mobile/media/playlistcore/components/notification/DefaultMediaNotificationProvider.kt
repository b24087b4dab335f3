// Stand-in for the in-house playlistcore library (org.valnoria.mobile.media.playlistcore, a
// playlist/playback service library that no registry serves): the members the app uses, playing
// through Media3 ExoPlayer.
package org.valnoria.mobile.media.playlistcore.components.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.media.session.MediaSession
import org.valnoria.mobile.media.playlistcore.api.PlaylistItem
import org.valnoria.mobile.media.playlistcore.components.image.ImageProvider

/** A media-style notification with the item's title and album on mediaNotificationChannelId. */
open class DefaultMediaNotificationProvider(private val context: Context) : PlaylistNotificationProvider {
    open val clickPendingIntent: PendingIntent?
        get() = null

    open val mediaNotificationChannelId: String
        get() = "PlaylistCoreMediaNotificationChannel"

    override fun buildNotification(item: PlaylistItem, playing: Boolean, imageProvider: ImageProvider<*>, mediaSession: MediaSession): Notification =
        Notification.Builder(context, mediaNotificationChannelId)
            .setSmallIcon(imageProvider.getNotificationIconRes())
            .setLargeIcon(imageProvider.getLargeNotificationImage())
            .setContentTitle(item.title)
            .setContentText(item.album)
            .setContentIntent(clickPendingIntent)
            .setOngoing(playing)
            .setStyle(Notification.MediaStyle().setMediaSession(mediaSession.sessionToken))
            .build()
}
