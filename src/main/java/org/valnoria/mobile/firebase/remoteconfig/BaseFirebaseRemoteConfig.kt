package org.valnoria.mobile.firebase.remoteconfig

import co.touchlab.kermit.Logger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Base of an app's remote configuration, kept by Firebase Remote Config.
 */
abstract class BaseFirebaseRemoteConfig {
    val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Fetches the values now, whatever the minimum fetch interval, and activates them; false when
     * that fails or takes longer than [timeoutSeconds].
     */
    suspend fun fetchAndActivateNow(timeoutSeconds: Long): Boolean =
        try {
            withTimeoutOrNull(timeoutSeconds * 1000) {
                firebaseRemoteConfig.fetch(0L).await()
                firebaseRemoteConfig.activate().await()
            } != null
        } catch (e: Exception) {
            Logger.e(e) { "Unable to fetch remote config" }
            false
        }

    fun getBoolean(key: String): Boolean = firebaseRemoteConfig.getBoolean(key)
}
