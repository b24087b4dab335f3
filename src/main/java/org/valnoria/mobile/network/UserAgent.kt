package org.valnoria.mobile.network

import android.os.Build
import org.valnoria.gospelforkids.BuildConfig

/**
 * The User-Agent the app sends: app name and version, then the Android release and device.
 */
fun createUserAgent(): String =
    "${BuildConfig.USER_AGENT_APP_NAME}/${BuildConfig.VERSION_NAME} (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})"
