package org.valnoria.gospelforkids.ui.notification

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat

/**
 * The app's notification channels. Registering a channel that already exists only updates its
 * name; before Android 8 there are no channels and registering does nothing.
 */
enum class NotificationChannels(
    val channelId: String,
    private val channelName: String,
    private val importance: Int,
) {
    MEDIA_PLAYBACK("media_playback", "Media playback", NotificationManagerCompat.IMPORTANCE_LOW),
    ;

    companion object {
        fun registerAllChannels(context: Context) {
            NotificationManagerCompat.from(context).createNotificationChannelsCompat(
                entries.map { NotificationChannelCompat.Builder(it.channelId, it.importance).setName(it.channelName).build() }
            )
        }
    }
}
