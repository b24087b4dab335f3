/*
 * Syncs dev mode and the shared HTTP logging level with the dev info returned for the application.
 */
package org.valnoria.gospelforkids.model.datastore

import co.touchlab.kermit.Logger
import java.time.Instant
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.dev.library.MobileDevUtil
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource.Companion.DEFAULT_OKHTTP_LOGGING_LEVEL

suspend fun DevPreferencesDataSource.updateDevMode() {
    val dto = MobileDevUtil.requestDevInfo(application)

    // update dev mode
    if (dto == null) {
        setDevMode(false)

        // reset http logging to default level
        httpLoggingInterceptor.level = DEFAULT_OKHTTP_LOGGING_LEVEL

    } else {
        Logger.i { "devMode: [${dto.devModeEnabled}]  expire: [${Instant.ofEpochMilli(dto.expireTs)}]" }
        // Dev mode is true only if it is enabled and the current time is at or before expireTs in
        // epoch ms; e.g. expireTs 1000 at time 1001 gives false.
        setDevMode(dto.devModeEnabled && System.currentTimeMillis() <= dto.expireTs)

        // update http logging
        val logLevel = kotlin.runCatching { enumValueOf<HttpLoggingInterceptor.Level>(dto.httpLogLevel.name) }
            ?.getOrNull()
            ?: DEFAULT_OKHTTP_LOGGING_LEVEL
        // The level is matched by enum name, and a name with no match falls back to the default.
        httpLoggingInterceptor.level = logLevel
    }
}
