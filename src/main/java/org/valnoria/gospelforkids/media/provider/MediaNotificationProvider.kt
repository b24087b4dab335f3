/*
 * Adjusts the default media notification so it sets no click intent and posts on the app's media
 * playback channel.
 */
package org.valnoria.gospelforkids.media.provider

import android.app.PendingIntent
import android.content.Context
import org.valnoria.gospelforkids.media.manager.PlaylistManager
import org.valnoria.gospelforkids.ui.notification.NotificationChannels
import org.valnoria.mobile.media.playlistcore.components.notification.DefaultMediaNotificationProvider

class MediaNotificationProvider(
    private val context: Context,
    private val playlistManager: PlaylistManager
) : DefaultMediaNotificationProvider(context) {
    override val clickPendingIntent: PendingIntent?
        get() = null

    /**
     * On Android 8.0 and later, this channel must be registered before the notification is posted.
     */
    override val mediaNotificationChannelId: String
        get() = NotificationChannels.MEDIA_PLAYBACK.channelId
}
