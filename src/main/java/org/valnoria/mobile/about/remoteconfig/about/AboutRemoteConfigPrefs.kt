package org.valnoria.mobile.about.remoteconfig.about

import android.content.Context
import android.content.SharedPreferences

/**
 * Where the about library keeps the remote configuration it synced: the config URLs, the legal
 * URLs and dates, the copyright year and the feedback base URL.
 */
class AboutRemoteConfigPrefs(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("about_remote_config", Context.MODE_PRIVATE)
}
