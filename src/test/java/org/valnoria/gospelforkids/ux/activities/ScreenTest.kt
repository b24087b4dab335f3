/*
 * Shared base for screen tests: it builds the content repositories and the main view model by
 * calling the generated AppModule factory methods directly, and wires them to a server started for
 * each test. The rule with order 0 starts that server and publishes its base URL under
 * SERVER_ORIGIN_PROPERTY before the compose rule runs. On teardown it cancels the shared IO scope,
 * stops the server and clears the property. Subclasses call fetch to run the maze and dot-to-dot
 * update workers against that server on the test thread. They then drive screens through compose
 * and wait on them with await or waitFor.
 */
package org.valnoria.gospelforkids.ux.activities

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import okio.FileSystem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.robolectric.annotation.Config
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.StringResourceImpl
import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase
import org.valnoria.gospelforkids.inject.AppModule
import org.valnoria.gospelforkids.inject.AppModule_ProvideAppContentUtilFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideContentDatabaseFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideUserContentUtilFactory
import org.valnoria.gospelforkids.model.datastore.AppPreferenceDataSource
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository
import org.valnoria.gospelforkids.model.repository.ContentRepository
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.DotToDotContentRepository
import org.valnoria.gospelforkids.model.repository.FillInTheBlankContentRepository
import org.valnoria.gospelforkids.model.repository.FindItContentRepository
import org.valnoria.gospelforkids.model.repository.MatchingGamesContentRepository
import org.valnoria.gospelforkids.model.repository.MazeContentRepository
import org.valnoria.gospelforkids.model.repository.SettingsRepository
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.model.webservice.SERVER_ORIGIN_PROPERTY
import org.valnoria.gospelforkids.model.webservice.ServiceModule
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.util.MobileDevUtilWrapper
import org.valnoria.gospelforkids.ux.main.GetMainUiStateUseCase
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.gospelforkids.work.dottodots.DotToDotsContentUpdateWorker
import org.valnoria.gospelforkids.work.maze.MazeContentUpdateWorker
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.stubs.StandInServer

/**
 * What the screen tests share: the pieces built as the generated factories build them, over a
 * content.db that the workers fill from the stand-in server, on a screen tall enough for every card.
 */
@Config(qualifiers = "h1000dp")
abstract class ScreenTest {
    /**
     * Order 1 puts the compose rule inside standIn, so the activity is created after the server
     * starts and is torn down before the server stops.
     */
    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    val application = ApplicationProvider.getApplicationContext<Application>()
    val eng = Iso3Locale("eng")
    val spa = Iso3Locale("spa")
    /**
     * One IO scope backs both preference sources and the dev settings, and standIn cancels it
     * after each test; JUnit builds a fresh instance for each test method, so each test gets a
     * fresh scope.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    val internal = InternalPreferencesDataSource(application, scope)
    val devPreferences = DevPreferencesDataSource(application, HttpLoggingInterceptor())
    val dev = DevSettingsRepository(scope, devPreferences)
    val strings = StringResourceImpl(application)
    val breadcrumbs = BreadcrumbManager()
    /**
     * A no-op Analytics lets screens log screens and events with no side effects.
     */
    val analytics = object : Analytics {
        override fun logScreen(screen: String, arguments: Map<*, *>) {}
        override fun logEvent(event: String) {}
        override fun logEvent(event: String, arguments: Map<*, *>) {}
        override fun reinitializeDimensions() {}
    }
    /**
     * Built eagerly with the instance, which is before any rule runs; each call gets a fresh
     * AppModule, and each content util below gets its own OkHttp client.
     */
    private val db = AppModule_ProvideContentDatabaseFactory.provideContentDatabase(AppModule(), application)
    private val appContent = AppModule_ProvideAppContentUtilFactory.provideAppContentUtil(AppModule(), application, FileSystem.SYSTEM, HttpClient(OkHttp))
    private val userContent = AppModule_ProvideUserContentUtilFactory.provideUserContentUtil(AppModule(), application, FileSystem.SYSTEM, HttpClient(OkHttp))
    /**
     * Every repository shares the one database and the two content utils, so content the workers
     * write through mazes and dotToDots is what the screens read.
     */
    val coloring = ColoringContentRepository(appContent, application, db, userContent)
    val dotToDots = DotToDotContentRepository(db, appContent, userContent)
    val fillInTheBlanks = FillInTheBlankContentRepository(db, appContent, userContent)
    val findIt = FindItContentRepository(db, appContent, userContent)
    val matching = MatchingGamesContentRepository(db, appContent, userContent)
    val mazes = MazeContentRepository(db, appContent, userContent)
    /**
     * Lazy, so the view model and its use case graph are built on first use inside a test, after
     * standIn has set the server property, unlike the eager fields above.
     */
    val mainViewModel by lazy {
        MainViewModel(
            breadcrumbs,
            GetMainUiStateUseCase(
                analytics, application, AppPreferenceDataSource(application), ShowParentGateDialogUseCase(dev), internal,
                NetworkUtil(application.getSystemService(ConnectivityManager::class.java)), RemoteConfig(internal),
                WorkScheduler(application, SettingsRepository(internal), dev, internal), ContentRepository(db, appContent, userContent),
            ),
            strings,
        )
    }
    /**
     * Assigned in standIn.before; reading it earlier throws.
     */
    private lateinit var server: StandInServer

    /** Outside the compose rule, so the screens are gone before the database closes. */
    @get:Rule(order = 0)
    val standIn = object : ExternalResource() {
        override fun before() {
            server = StandInServer.start(0)
            // Set after start, so any client built later in the test, such as the MAD client in
            // fetch, sees the live server's base URL.
            System.setProperty(SERVER_ORIGIN_PROPERTY, server.baseUrl())
        }

        override fun after() {
            // Cancelling the shared scope ends the coroutines the preference sources launched
            // there; the property is cleared last so a later test class does not see this server's
            // URL.
            scope.cancel()
            server.stop()
            System.clearProperty(SERVER_ORIGIN_PROPERTY)
        }
    }

    /** Waits, letting the main looper run, until [condition] holds. */
    fun await(condition: () -> Boolean) = compose.waitUntil(5_000) { compose.waitForIdle(); condition() }

    /**
     * Polls for any node with this text; fetchSemanticsNodes returns an empty list instead of
     * failing, so no match or several matches do no harm while waiting, and await's 5-second limit
     * applies.
     */
    fun waitFor(text: String) = await { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** The mazes and dot-to-dots of [language], fetched by their workers; [language] stays the content language. */
    fun fetch(language: Iso3Locale) = runBlocking {
        // The language is stored first so both workers read it from internal when they fetch.
        internal.setIsoLanguage(language)
        // The MAD client is built here, after standIn has set SERVER_ORIGIN_PROPERTY.
        val mad = MADService(ServiceModule().getMadClient("test", dev, MobileDevUtilWrapper(application)))
        // The factory builds each worker with this test's repositories and utils; any name other
        // than the maze worker's gets a dot-to-dot worker, which covers the two classes listed
        // below.
        val factory = object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker =
                if (name == MazeContentUpdateWorker::class.java.name) MazeContentUpdateWorker(context, params, appContent, mazes, dev, internal, mad)
                else DotToDotsContentUpdateWorker(context, params, appContent, dotToDots, dev, internal, mad)
        }
        // Mazes run before dot-to-dots, one after the other, on the test thread inside
        // runBlocking.
        listOf(MazeContentUpdateWorker::class.java, DotToDotsContentUpdateWorker::class.java).forEach {
            // The cast lets doWork, a suspend function of CoroutineWorker, be called directly; any
            // result other than success, such as retry or failure, fails the test.
            val worker = TestListenableWorkerBuilder.from(application, it).setWorkerFactory(factory).build() as CoroutineWorker
            assertEquals(ListenableWorker.Result.success(), worker.doWork())
        }
    }
}
