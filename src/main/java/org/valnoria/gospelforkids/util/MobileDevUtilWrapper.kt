/*
 * Turns the HTTP log level from MobileDevUtil's dev info into a Ktor LogLevel, giving NONE when
 * dev info is absent or the name matches no LogLevel.
 */
package org.valnoria.gospelforkids.util

import android.app.Application
import io.ktor.client.plugins.logging.LogLevel
import org.valnoria.dev.library.MobileDevUtil

class MobileDevUtilWrapper(private val application: Application) {
    fun getLogLevel(): LogLevel =
        MobileDevUtil.requestDevInfo(application)
            ?.httpLogLevel
            ?.name
            ?.runCatching { LogLevel.valueOf(this) }
            ?.getOrDefault(LogLevel.NONE)
            ?: LogLevel.NONE
}
