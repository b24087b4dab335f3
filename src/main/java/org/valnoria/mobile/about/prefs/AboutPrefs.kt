/*
 * Keeps a random per-installation identifier in the private "about" shared preferences, creating
 * and saving it on first request.
 */
package org.valnoria.mobile.about.prefs

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

class AboutPrefs(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("about", Context.MODE_PRIVATE)

    /**
     * Synchronized so that two threads calling first cannot each generate and return a different
     * UUID; a missing or blank stored value is treated as absent.
     */
    @Synchronized
    fun getAppInstanceId(): String {
        var appInstanceId = preferences.getString(APP_INSTANCE_ID, "")
        if (appInstanceId.isNullOrBlank()) {
            appInstanceId = UUID.randomUUID().toString()
            val editor = preferences.edit()
            editor.putString(APP_INSTANCE_ID, appInstanceId)
            editor.apply()
        }

        return appInstanceId
    }

    companion object {
        private const val APP_INSTANCE_ID = "app_instance_id"
    }
}
