/*
 * Updates Firebase Remote Config at startup based on a stored flag: until one run succeeds it
 * fetches and activates at once; after that it activates values fetched earlier, then fetches new
 * ones.
 */
package org.valnoria.gospelforkids.model.remoteconfig

import co.touchlab.kermit.Logger
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.mobile.firebase.remoteconfig.BaseFirebaseRemoteConfig

class RemoteConfig @Inject constructor(
    private val internalPreferencesDataSource: InternalPreferencesDataSource
) : BaseFirebaseRemoteConfig() {

    suspend fun runInitialConfig(): Boolean {
        return if (internalPreferencesDataSource.initialRemoteConfigCompleteFlow.first()) {
            Logger.d("RemoteConfig: activate")
            firebaseRemoteConfig.activate().await()
            Logger.d("RemoteConfig: fetch  now=false")
            try {
                // Fetched values take effect only on the next call; a failed fetch is just logged,
                // and true is still returned.
                firebaseRemoteConfig.fetch().await()
            } catch (e: CancellationException) {
                // Rethrown so cancellation escapes the generic catch below.
                throw e
            } catch (e: Exception) {
                Logger.w("RemoteConfig: fetch failed", e)
            }
            true
        } else {
            Logger.i("Running initial remote config check")
            fetchAndActivateNow(10L).also { success ->
                if (success)
                    // Set only on success, so a failed first run takes this path again next time.
                    internalPreferencesDataSource.setInitialRemoteConfigComplete()
            }
        }
    }

    /**
     * The address feedback e-mails go to.
     */
    fun feedbackEmail(): String = firebaseRemoteConfig.getString("feedbackEmail")
}
