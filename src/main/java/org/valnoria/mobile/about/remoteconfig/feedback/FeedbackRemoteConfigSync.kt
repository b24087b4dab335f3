/*
 * Fetches the feedback configuration on the IO dispatcher and stores its feedbackBaseUrl in the
 * about preferences under feedback_base_url. The fetch is skipped while the device is offline.
 */
package org.valnoria.mobile.about.remoteconfig.feedback

import android.app.Application
import androidx.core.content.edit
import co.touchlab.kermit.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.mobile.about.remoteconfig.BaseRemoteConfig
import org.valnoria.mobile.about.remoteconfig.about.AboutRemoteConfigPrefs

private const val FEEDBACK_REMOTE_CONFIG_URL = "https://edge.content-cdn.example/mobile/config/feedback/v1/feedback.json"

class FeedbackRemoteConfigSync(context: Application) : BaseRemoteConfig(context.applicationContext) {

    private val aboutRemoteConfigPrefs = AboutRemoteConfigPrefs(context)

    /**
     * Stores the feedback base URL the config names; a failed fetch is logged and keeps the stored
     * value.
     */
    suspend fun syncFeedbackIfExpired(): Unit = withContext(Dispatchers.IO) {
        // When offline, the stored value is left untouched.
        if (!networkUtil.isConnected()) {
            Logger.d { "Feedback sync skipped" }
            return@withContext
        }
        try {
            // A null from requestConfig (an error status or a body that does not parse) and a
            // missing field both become an exception, so the single catch below handles every
            // case.
            val feedbackBaseUrl = requestConfig(FEEDBACK_REMOTE_CONFIG_URL, FeedbackRemoteConfigDto.serializer())?.feedbackBaseUrl
                ?: throw IllegalStateException("Unable to find or parse the required configuration")
            // The core-ktx edit block applies the change asynchronously by default.
            aboutRemoteConfigPrefs.sharedPreferences.edit { putString("feedback_base_url", feedbackBaseUrl) }
        } catch (e: Exception) {
            Logger.e(e) { "Unable to refresh feedback remote config" }
        }
    }
}
