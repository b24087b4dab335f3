package org.valnoria.gospelforkids.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringBookEntity
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.SettingsRepository
import org.valnoria.gospelforkids.work.coloring.ColoringBookDownloadWorker
import org.valnoria.gospelforkids.work.coloring.ColoringContentUpdateWorker
import org.valnoria.gospelforkids.work.dottodots.DotToDotsContentUpdateWorker
import org.valnoria.gospelforkids.work.fillintheblanks.FillInTheBlanksUpdateWorker
import org.valnoria.gospelforkids.work.findit.FindItContentUpdateWorker
import org.valnoria.gospelforkids.work.matchinggames.MatchingGamesUpdateWorker
import org.valnoria.gospelforkids.work.maze.MazeContentUpdateWorker
import org.valnoria.gospelforkids.work.music.PlayAlongSongsContentUpdateWorker
import org.valnoria.gospelforkids.work.music.PlaylistsContentUpdateWorker
import org.valnoria.gospelforkids.work.music.SongsContentUpdateWorker
import org.valnoria.gospelforkids.work.stories.StoriesContentUpdateWorker

/**
 * Enqueues the app's work. Each content type has one unique work, named after its worker class;
 * a new request for it replaces the one queued or running, so the last request (and the language
 * current when it runs) wins.
 */
class WorkScheduler(
    private val context: Context,
    private val settingsRepository: SettingsRepository,
    private val devSettingsRepository: DevSettingsRepository,
    private val internalPreferencesDataSource: InternalPreferencesDataSource,
) {
    val workManager: WorkManager
        get() = WorkManager.getInstance(context)

    private val connected = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    /**
     * Updates every content type, using the stored entity tags.
     */
    fun updateContent() {
        updateColoringContent(false)
        updateDotToDotContent(false)
        updateFillInTheBlanksContent(false)
        updateFindItGamesContent(false)
        updateMatchingGamesContent(false)
        updateMazesContent(false)
        updatePlayAlongSongsContent(false)
        updatePlaylistsContent(false)
        updateSongsContent(false)
        updateStoriesContent(false)
    }

    // An update the user asked for ignores the stored entity tag, so the content is fetched again.
    fun updateColoringContent(fromUser: Boolean) = updateContent(ColoringContentUpdateWorker::class.java, fromUser)
    fun updateDotToDotContent(fromUser: Boolean) = updateContent(DotToDotsContentUpdateWorker::class.java, fromUser)
    fun updateFillInTheBlanksContent(fromUser: Boolean) = updateContent(FillInTheBlanksUpdateWorker::class.java, fromUser)
    fun updateFindItGamesContent(fromUser: Boolean) = updateContent(FindItContentUpdateWorker::class.java, fromUser)
    fun updateMatchingGamesContent(fromUser: Boolean) = updateContent(MatchingGamesUpdateWorker::class.java, fromUser)
    fun updateMazesContent(fromUser: Boolean) = updateContent(MazeContentUpdateWorker::class.java, fromUser)
    fun updatePlayAlongSongsContent(fromUser: Boolean) = updateContent(PlayAlongSongsContentUpdateWorker::class.java, fromUser)
    fun updatePlaylistsContent(fromUser: Boolean) = updateContent(PlaylistsContentUpdateWorker::class.java, fromUser)
    fun updateSongsContent(fromUser: Boolean) = updateContent(SongsContentUpdateWorker::class.java, fromUser)
    fun updateStoriesContent(fromUser: Boolean) = updateContent(StoriesContentUpdateWorker::class.java, fromUser)

    /**
     * True while the songs, playlists or play-along update is enqueued or running.
     */
    fun isMusicRefreshingFlow(): Flow<Boolean> =
        AnyEnqueuedOrRunningFlow(
            uniqueWorkInfoFlow(SongsContentUpdateWorker::class.java.simpleName),
            uniqueWorkInfoFlow(PlaylistsContentUpdateWorker::class.java.simpleName),
            uniqueWorkInfoFlow(PlayAlongSongsContentUpdateWorker::class.java.simpleName),
        )

    /**
     * One download per book: a download already queued or running for it is kept.
     */
    fun scheduleColoringBookDownload(coloringBook: ColoringBookEntity) {
        val request = OneTimeWorkRequest.Builder(ColoringBookDownloadWorker::class.java)
            .setConstraints(connected)
            .setInputData(ColoringBookDownloadWorker.createInputDataBuilder(coloringBook.id).build())
            .build()
        workManager.enqueueUniqueWork(
            "${ColoringBookDownloadWorker::class.java.simpleName}-${coloringBook.id.value}",
            ExistingWorkPolicy.KEEP,
            request,
        )
    }

    /**
     * A request that downloads a chapter's audio and images; the caller enqueues it.
     */
    fun scheduleChapterMediaItemsDownload(chapterId: String): OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(DownloadMediaItemWorker::class.java)
            .setConstraints(connected)
            .setInputData(DownloadMediaItemWorker.createInputDataBuilder(chapterId).build())
            .build()

    /**
     * Queues the periodic analytics and remote-config syncs. A scheduler version not yet recorded
     * replaces the periodic work queued before it; otherwise the queued work is updated in place.
     * The developer setting shortens both intervals to the least WorkManager allows.
     */
    suspend fun schedulePeriodicWork() {
        val policy = if (settingsRepository.workSchedulerVersion() == 0) ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE
        else ExistingPeriodicWorkPolicy.UPDATE
        val minInterval = devSettingsRepository.isForceWorkManagerMinIntervalFlow.first()
        enqueuePeriodicWork(AnalyticsSyncWorker::class.java, AnalyticsSyncWorker.UNIQUE_PERIODIC_WORK_NAME,
            AnalyticsSyncWorker.REPEAT_INTERVAL, minInterval, policy)
        enqueuePeriodicWork(RemoteConfigSyncWorker::class.java, RemoteConfigSyncWorker.UNIQUE_WORK_NAME!!,
            RemoteConfigSyncWorker.REPEAT_INTERVAL, minInterval, policy)
        settingsRepository.setWorkSchedulerVersion()
    }

    private fun enqueuePeriodicWork(
        workerClass: Class<out ListenableWorker>,
        name: String,
        repeatInterval: Duration,
        minInterval: Boolean,
        policy: ExistingPeriodicWorkPolicy,
    ) {
        val interval = if (minInterval) Duration.ofMillis(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS) else repeatInterval
        val request = PeriodicWorkRequest.Builder(workerClass, interval)
            .setConstraints(connected)
            .build()
        workManager.enqueueUniquePeriodicWork(name, policy, request)
    }

    private fun updateContent(workerClass: Class<out ContentUpdateWorker>, fromUser: Boolean): Flow<WorkInfo?> {
        val request = OneTimeWorkRequest.Builder(workerClass)
            .setConstraints(connected)
            .setInputData(ContentUpdateWorker.createDataBuilder(fromUser).build())
            .build()
        workManager.enqueueUniqueWork(workerClass.simpleName, ExistingWorkPolicy.REPLACE, request)
        return workManager.getWorkInfoByIdFlow(request.id)
    }

    private fun uniqueWorkInfoFlow(name: String): Flow<WorkInfo?> =
        workManager.getWorkInfosForUniqueWorkFlow(name).map { it.firstOrNull() }
}
