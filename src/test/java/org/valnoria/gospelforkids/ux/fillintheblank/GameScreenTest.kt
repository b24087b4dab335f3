package org.valnoria.gospelforkids.ux.fillintheblank

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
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
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.StringResourceImpl
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase
import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase
import org.valnoria.gospelforkids.inject.AppModule
import org.valnoria.gospelforkids.inject.AppModule_ProvideAppContentUtilFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideContentDatabaseFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideUserContentUtilFactory
import org.valnoria.gospelforkids.model.datastore.AppPreferenceDataSource
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig
import org.valnoria.gospelforkids.model.repository.ContentRepository
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.FillInTheBlankContentRepository
import org.valnoria.gospelforkids.model.repository.MatchingGamesContentRepository
import org.valnoria.gospelforkids.model.repository.MazeContentRepository
import org.valnoria.gospelforkids.model.repository.SettingsRepository
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.model.webservice.SERVER_ORIGIN_PROPERTY
import org.valnoria.gospelforkids.model.webservice.ServiceModule
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.util.MobileDevUtilWrapper
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.main.GetMainUiStateUseCase
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.gospelforkids.work.fillintheblanks.FillInTheBlanksUpdateWorker
import org.valnoria.gospelforkids.work.matchinggames.MatchingGamesUpdateWorker
import org.valnoria.gospelforkids.work.maze.MazeContentUpdateWorker
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.stubs.StandInServer

/**
 * What the game screen tests share: the pieces built as the generated factories build them, over a
 * content.db that the workers fill from the stand-in server (run directly or as the scheduler
 * enqueues them).
 */
abstract class GameScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * The Robolectric application context; every data source, repository and system service below
     * is built from it.
     */
    val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Scope on the IO dispatcher, shared by the internal preference data source and the dev
     * settings repository.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    val internal = InternalPreferencesDataSource(application, scope)
    private val dev = DevSettingsRepository(scope, DevPreferencesDataSource(application, HttpLoggingInterceptor()))
    val breadcrumbs = BreadcrumbManager()
    /**
     * Analytics whose calls do nothing, so screens can log screens and events without side
     * effects.
     */
    val analytics = object : Analytics {
        override fun logScreen(screen: String, arguments: Map<*, *>) {}
        override fun logEvent(event: String) {}
        override fun logEvent(event: String, arguments: Map<*, *>) {}
        override fun reinitializeDimensions() {}
    }
    val congratulations = ShowCongratulationsDialogUseCase(analytics)
    val network = NetworkUtil(application.getSystemService(ConnectivityManager::class.java))
    /**
     * Built through the same provider as the app. The three game repositories and the main view
     * model's content repository all share it, so whatever a worker writes is what the screens
     * read.
     */
    private val db = AppModule_ProvideContentDatabaseFactory.provideContentDatabase(AppModule(), application)
    val appContent = AppModule_ProvideAppContentUtilFactory.provideAppContentUtil(AppModule(), application, FileSystem.SYSTEM, HttpClient(OkHttp))
    private val userContent = AppModule_ProvideUserContentUtilFactory.provideUserContentUtil(AppModule(), application, FileSystem.SYSTEM, HttpClient(OkHttp))
    val fillInTheBlanks = FillInTheBlankContentRepository(db, appContent, userContent)
    val matching = MatchingGamesContentRepository(db, appContent, userContent)
    val mazes = MazeContentRepository(db, appContent, userContent)
    /**
     * Lazy, so the scheduler is built only on first use, which in each test comes after
     * startServer has installed the test WorkManager.
     */
    val scheduler by lazy { WorkScheduler(application, SettingsRepository(internal), dev, internal) }
    /**
     * Also lazy, and it reads scheduler, so the first use of the view model builds both.
     */
    val mainViewModel by lazy {
        MainViewModel(
            breadcrumbs,
            GetMainUiStateUseCase(
                analytics, application, AppPreferenceDataSource(application), ShowParentGateDialogUseCase(dev), internal,
                network, RemoteConfig(internal), scheduler, ContentRepository(db, appContent, userContent),
            ),
            StringResourceImpl(application),
        )
    }
    /**
     * Assigned in startServer before any test body runs, and read by every worker the factory
     * below creates.
     */
    private lateinit var server: StandInServer
    private lateinit var mad: MADService
    /**
     * Chooses the worker by its class name and passes it the fixture's repositories and the MAD
     * service. Any name other than the fill-in-the-blanks and matching-games workers gets a maze
     * worker. Because mad is read when a worker is created, no worker may be created before
     * startServer.
     */
    private val workers = object : WorkerFactory() {
        override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker = when (name) {
            FillInTheBlanksUpdateWorker::class.java.name -> FillInTheBlanksUpdateWorker(context, params, fillInTheBlanks, dev, internal, mad)
            MatchingGamesUpdateWorker::class.java.name -> MatchingGamesUpdateWorker(context, params, appContent, matching, dev, internal, mad)
            else -> MazeContentUpdateWorker(context, params, appContent, mazes, dev, internal, mad)
        }
    }

    @Before
    fun startServer() {
        // A fresh server for each test, stopped again in stopServer.
        server = StandInServer.start(0)
        // Published before the MAD client is built on the next line, and cleared after the test so
        // a later test never sees this server's address.
        System.setProperty(SERVER_ORIGIN_PROPERTY, server.baseUrl())
        mad = MADService(ServiceModule().getMadClient("test", dev, MobileDevUtilWrapper(application)))
        // SynchronousExecutor runs work on the calling thread, so released work has finished by
        // the time the releasing call returns. The custom factory makes WorkManager create workers
        // with this fixture's objects.
        WorkManagerTestInitHelper.initializeTestWorkManager(application, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(workers).build())
    }

    @After
    fun stopServer() {
        // Stopped before the property is cleared, reversing the setup order.
        server.stop()
        System.clearProperty(SERVER_ORIGIN_PROPERTY)
    }

    /** Runs [worker] now, as the scheduler would. */
    fun fetch(worker: Class<out CoroutineWorker>) = runBlocking {
        (TestListenableWorkerBuilder.from(application, worker).setWorkerFactory(workers).build() as CoroutineWorker).doWork()
    }

    /** Runs the work the scheduler enqueued for [worker], once its constraints are met. */
    fun runEnqueued(worker: Class<out CoroutineWorker>) {
        // Unique work is looked up under the worker's simple class name. single() fails the test
        // unless exactly one such work item exists, so the scheduler must already have enqueued
        // it.
        val work = WorkManager.getInstance(application).getWorkInfosForUniqueWork(worker.simpleName).get().single()
        // Marking the constraints met lets the test driver run the work at once on the synchronous
        // executor, so the content is stored when this returns. getTestDriver is non-null only
        // after initializeTestWorkManager.
        WorkManagerTestInitHelper.getTestDriver(application)!!.setAllConstraintsMet(work.id)
    }

    /**
     * Hosts the given destinations in a NavHost that starts at the typed route start, using the
     * app's type map for route arguments. Each destination receives the controller so its screen
     * can navigate to the others.
     */
    fun show(start: Any, destinations: NavGraphBuilder.(NavHostController) -> Unit) = compose.setContent {
        val navController = rememberNavController()
        NavHost(navController, startDestination = start, typeMap = NavTypeMaps.typeMap) { destinations(navController) }
    }

    /**
     * Polls for up to 5 seconds until at least one node shows the text. onAllNodesWithText lets
     * the wait pass even when several nodes show it, where a single-node lookup would fail.
     */
    fun waitFor(text: String) = compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Taps the player once the screen's speech engine is up, and waits until [text] is spoken. */
    fun assertReadAloud(text: String) {
        // The shadow lookup on the last line needs a recorded speech engine, so the tap waits
        // until Robolectric has one; each waitUntil fails the test after 5 seconds.
        compose.waitUntil(5_000) { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        compose.onNodeWithContentDescription("Play").performClick()
        // Only the most recently created engine is checked, so this assumes the screen's engine is
        // the newest one.
        compose.waitUntil(5_000) { shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText == text }
    }
}
