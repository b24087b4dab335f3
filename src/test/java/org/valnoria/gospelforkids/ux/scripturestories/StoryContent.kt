/*
 * Gives the scripture story tests one shared fixture. Each instance builds its preferences,
 * content database, content utils and repositories through the generated module factories, and one
 * WorkerFactory builds the two story workers from them. Before each test, startServer starts a
 * StandInServer and points SERVER_ORIGIN_PROPERTY at it. It then builds the MAD service and
 * installs a test WorkManager that uses the same factory with a synchronous executor. A subclass
 * either runs a worker at once through run, fetchStories or download, or lets a screen enqueue
 * work and releases it with runEnqueued. The update worker reads the lateinit mad, so it can only
 * be created after startServer.
 */
package org.valnoria.gospelforkids.ux.scripturestories

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import okio.FileSystem
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.inject.AppModule
import org.valnoria.gospelforkids.inject.AppModule_ProvideAppContentUtilFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideContentDatabaseFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideUserContentUtilFactory
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.QuestionContentRepository
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository
import org.valnoria.gospelforkids.model.repository.SettingsRepository
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.model.webservice.SERVER_ORIGIN_PROPERTY
import org.valnoria.gospelforkids.model.webservice.ServiceModule
import org.valnoria.gospelforkids.util.MobileDevUtilWrapper
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.gospelforkids.work.stories.StoriesContentUpdateWorker
import org.valnoria.gospelforkids.work.stories.StoryDownloadWorker
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.stubs.StandInServer

/**
 * What the scripture story tests share: the repositories over content.db as the generated factories
 * build them, and the story workers, which fetch from the stand-in server (run directly or as the
 * screens enqueue them).
 */
abstract class StoryContent {
    val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * An IO-dispatcher scope shared by the internal preferences source and the dev settings
     * repository.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    val internal = InternalPreferencesDataSource(application, scope)
    val dev = DevSettingsRepository(scope, DevPreferencesDataSource(application, HttpLoggingInterceptor()))
    /**
     * Drops every logging call, so view models and workers can report analytics without side
     * effects.
     */
    val analytics = object : Analytics {
        override fun logScreen(screen: String, arguments: Map<*, *>) {}
        override fun logEvent(event: String) {}
        override fun logEvent(event: String, arguments: Map<*, *>) {}
        override fun reinitializeDimensions() {}
    }
    val network = NetworkUtil(application.getSystemService(ConnectivityManager::class.java))
    /**
     * Calls the generated provider methods directly with a fresh AppModule, so the database and
     * content utils are built the way injection builds them, without an injection graph.
     */
    val db = AppModule_ProvideContentDatabaseFactory.provideContentDatabase(AppModule(), application)
    /**
     * The app and user content utils each get their own OkHttp-backed client over the real file
     * system.
     */
    val appContent = AppModule_ProvideAppContentUtilFactory.provideAppContentUtil(AppModule(), application, FileSystem.SYSTEM, HttpClient(OkHttp))
    val userContent = AppModule_ProvideUserContentUtilFactory.provideUserContentUtil(AppModule(), application, FileSystem.SYSTEM, HttpClient(OkHttp))
    val stories = ScriptureStoryContentRepository(appContent, application, db, userContent)
    val questions = QuestionContentRepository(db, appContent, userContent)
    /**
     * Built on first access, so tests that never touch scheduling never construct it.
     */
    val scheduler by lazy { WorkScheduler(application, SettingsRepository(internal), dev, internal) }
    lateinit var server: StandInServer
    private lateinit var mad: MADService
    /**
     * WorkManager passes the worker's fully qualified class name. Only StoriesContentUpdateWorker
     * is matched exactly; any other name, StoryDownloadWorker's included, yields a
     * StoryDownloadWorker.
     */
    private val workers = object : WorkerFactory() {
        override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker = when (name) {
            // mad is read when the worker is created, so creating it before startServer throws
            // UninitializedPropertyAccessException.
            StoriesContentUpdateWorker::class.java.name -> StoriesContentUpdateWorker(context, params, appContent, stories, dev, internal, mad, questions)
            else -> StoryDownloadWorker(context, params, stories, internal, userContent)
        }
    }

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        // The property is set before the MAD client is built and cleared in stopServer, so the
        // server address doesn't outlive the test.
        System.setProperty(SERVER_ORIGIN_PROPERTY, server.baseUrl())
        mad = MADService(ServiceModule().getMadClient("test", dev, MobileDevUtilWrapper(application)))
        // With SynchronousExecutor, enqueued work runs inline as soon as its constraints are met,
        // and it is built by the same factory that run uses.
        WorkManagerTestInitHelper.initializeTestWorkManager(application, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(workers).build())
    }

    // content.db stays open: closing it under the screens' view models fails their last queries.
    @After
    fun stopServer() {
        server.stop()
        // Clearing the property means the next test starts with no server origin set until its own
        // startServer runs.
        System.clearProperty(SERVER_ORIGIN_PROPERTY)
    }

    /** Runs a worker now, as the scheduler would. */
    fun run(worker: Class<out CoroutineWorker>, input: Data = Data.EMPTY) = runBlocking {
        (TestListenableWorkerBuilder.from(application, worker).setInputData(input).setWorkerFactory(workers).build() as CoroutineWorker).doWork()
    }

    /**
     * Runs the content update worker on its own, with empty input.
     */
    fun fetchStories() = run(StoriesContentUpdateWorker::class.java)

    /**
     * The input key must match the key StoryDownloadWorker reads the story id from.
     */
    fun download(storyId: String) = run(StoryDownloadWorker::class.java, Data.Builder().putString("KEY_STORY_ID", storyId).build())

    /** Waits for the work a screen enqueued for [worker] and runs it, as once its constraints are met. */
    fun runEnqueued(worker: Class<out CoroutineWorker>) {
        // Polls for at most five seconds. If nothing is enqueued by then, the method returns
        // without failing.
        val deadline = System.currentTimeMillis() + 5_000
        do {
            // Idling the main looper lets the screen's main-dispatcher coroutines reach the point
            // where they enqueue work.
            shadowOf(Looper.getMainLooper()).idle()
            // WorkManager tags each request with its worker's class name, so the lookup by
            // worker.name finds the work for that class.
            val enqueued = WorkManager.getInstance(application).getWorkInfosByTag(worker.name).get().filter { it.state == WorkInfo.State.ENQUEUED }
            // Marking constraints met makes the synchronous executor run the work right here,
            // before the loop checks again.
            enqueued.forEach { WorkManagerTestInitHelper.getTestDriver(application)!!.setAllConstraintsMet(it.id) }
        } while (enqueued.isEmpty() && System.currentTimeMillis() < deadline)
    }
}
