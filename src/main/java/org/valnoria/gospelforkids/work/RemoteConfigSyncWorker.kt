/*
 * Runs as a Hilt-created background job that fetches and activates remote config values right away
 * through the injected RemoteConfig, then reports success. It keeps no state. Its companion holds
 * an eight-day repeat interval and a unique work name.
 */
package org.valnoria.gospelforkids.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.touchlab.kermit.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.Duration
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig

/**
 * Fetches and activates Firebase Remote Config values.
 */
@HiltWorker
class RemoteConfigSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val remoteConfig: RemoteConfig,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        Logger.i { "RemoteConfigSyncWorker: fetching and activating" }
        remoteConfig.fetchAndActivateNow(60L)
        return Result.success()
    }

    /**
     * UNIQUE_WORK_NAME is taken from the class's simple name, so renaming the class changes the
     * name under which the periodic work is registered.
     */
    companion object {
        /**
         * Repeat every 8 days.
         */
        internal val REPEAT_INTERVAL: Duration = Duration.ofDays(8)

        /** Unique name of the periodic work. */
        internal val UNIQUE_WORK_NAME: String? = RemoteConfigSyncWorker::class.simpleName
    }
}
