/*
 * Runs as a Hilt-created background job that sends one Adobe Mobile Core analytics request event
 * carrying forcekick = true, asking the SDK to send its queued hits, then reports success. It
 * keeps no state between runs. Its companion holds a one-day interval and a unique name for
 * periodic scheduling.
 */
package org.valnoria.gospelforkids.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.services.Log
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.Duration

@HiltWorker
class AnalyticsSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Returns success without checking whether any hit was delivered, so WorkManager does not
     * retry a send that failed.
     */
    override suspend fun doWork(): Result {
        val builder = Event.Builder(
            "ForceKickHits",
            "com.adobe.eventType.analytics",
            "com.adobe.eventSource.requestContent",
            null
        )
        builder.setEventData(hashMapOf<String, Any>("forcekick" to true))
        MobileCore.dispatchEvent(builder.build())
        Log.debug("Analytics", "Analytics", "sendQueuedHits - Kick all hits event was sent")
        return Result.success()
    }

    companion object {

        internal val REPEAT_INTERVAL = Duration.ofDays(1L)
        internal const val UNIQUE_PERIODIC_WORK_NAME = "PeriodicAnalyticsSyncWorker"
    }
}
