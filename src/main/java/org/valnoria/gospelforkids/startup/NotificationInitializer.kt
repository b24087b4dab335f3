/*
 * Acts as an App Startup initializer whose create step registers all notification channels.
 */
package org.valnoria.gospelforkids.startup

import android.content.Context
import androidx.startup.Initializer
import org.valnoria.gospelforkids.ui.notification.NotificationChannels

class NotificationInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        NotificationChannels.registerAllChannels(context)
    }

    /**
     * It declares no dependencies, so App Startup runs it without waiting on other initializers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
