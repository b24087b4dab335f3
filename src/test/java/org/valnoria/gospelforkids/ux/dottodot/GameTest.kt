/*
 * Builds every data source, repository and utility the game tests use, over one content database
 * and one IO scope per test instance. start() has to run before anything queues work: it starts
 * the server, publishes its origin in a system property, and installs a test WorkManager whose
 * factory gives each worker these same repositories, so whatever a worker writes is what the view
 * models read. runQueued and fill push a single piece of work through by meeting its constraints.
 * The wait helpers poll in wall-clock time and idle the compose rule between checks.
 */
package org.valnoria.gospelforkids.ux.dottodot

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import okio.FileSystem
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.StringResourceImpl
import org.valnoria.gospelforkids.domain.usecase.GetClearConfirmationDialogUseCase
import org.valnoria.gospelforkids.domain.usecase.GetInfoDialogUiStateUseCase
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase
import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase
import org.valnoria.gospelforkids.inject.AppModule
import org.valnoria.gospelforkids.inject.AppModule_ProvideAppContentUtilFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideContentDatabaseFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideUserContentUtilFactory
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.UserPreferenceDataSource
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.DotToDotContentRepository
import org.valnoria.gospelforkids.model.repository.FindItContentRepository
import org.valnoria.gospelforkids.model.repository.SettingsRepository
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.model.webservice.SERVER_ORIGIN_PROPERTY
import org.valnoria.gospelforkids.model.webservice.ServiceModule
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogViewModel
import org.valnoria.gospelforkids.util.MobileDevUtilWrapper
import org.valnoria.gospelforkids.util.PrintImageUtil
import org.valnoria.gospelforkids.util.ShareImageUtil
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.gospelforkids.work.dottodots.DotToDotsContentUpdateWorker
import org.valnoria.gospelforkids.work.findit.FindItContentUpdateWorker
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.stubs.StandInServer

/**
 * What the dot-to-dot and find-it tests share: the pieces built as the generated factories build
 * them, content.db filled by the workers from the stand-in server as WorkManager runs them, and the
 * parent gate's view model where the screens' dialogs look for it.
 */
abstract class GameTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    val app = ApplicationProvider.getApplicationContext<Application>()
    val eng = Iso3Locale("eng")
    private val scope = CoroutineScope(Dispatchers.IO)
    val internal = InternalPreferencesDataSource(app, scope)
    private val devPreferences = DevPreferencesDataSource(app, HttpLoggingInterceptor())
    private val dev = DevSettingsRepository(scope, devPreferences)
    val user = UserPreferenceDataSource(app, scope)
    val strings = StringResourceImpl(app)
    /**
     * Collects the arguments of every logEvent call that has them; the other Analytics methods
     * discard their input.
     */
    val events = mutableListOf<Map<*, *>>()
    val analytics = object : Analytics {
        override fun logScreen(screen: String, arguments: Map<*, *>) {}
        override fun logEvent(event: String) {}
        override fun logEvent(event: String, arguments: Map<*, *>) { events += arguments }
        override fun reinitializeDimensions() {}
    }
    /**
     * Uses the generated factory's static method, so the database is configured as the app's
     * module configures it.
     */
    private val db = AppModule_ProvideContentDatabaseFactory.provideContentDatabase(AppModule(), app)
    val appContent = AppModule_ProvideAppContentUtilFactory.provideAppContentUtil(AppModule(), app, FileSystem.SYSTEM, HttpClient(OkHttp))
    private val userContent = AppModule_ProvideUserContentUtilFactory.provideUserContentUtil(AppModule(), app, FileSystem.SYSTEM, HttpClient(OkHttp))
    /**
     * Both repositories share the database and content utilities with the workers created in
     * start().
     */
    val dotToDots = DotToDotContentRepository(db, appContent, userContent)
    val findIt = FindItContentRepository(db, appContent, userContent)
    val scheduler = WorkScheduler(app, SettingsRepository(internal), dev, internal)
    /**
     * The offline test shadows this same system service.
     */
    val network = NetworkUtil(app.getSystemService(ConnectivityManager::class.java))
    /**
     * Print and share both get the parent-gate use case, so either action asks for the gate first.
     */
    val print = PrintImageUtil(app, ShowParentGateDialogUseCase(dev))
    val share = ShareImageUtil(app, ShowParentGateDialogUseCase(dev))
    val clear = GetClearConfirmationDialogUseCase()
    val info = GetInfoDialogUiStateUseCase(devPreferences)
    val congratulations = ShowCongratulationsDialogUseCase(analytics)
    private lateinit var server: StandInServer

    @Before
    fun start() {
        // Port 0 lets the server take any free port; baseUrl() reports which one was chosen.
        server = StandInServer.start(0)
        // Set before the MAD client is built.
        System.setProperty(SERVER_ORIGIN_PROPERTY, server.baseUrl())
        val mad = MADService(ServiceModule().getMadClient("test", dev, MobileDevUtilWrapper(app)))
        // Chooses by class name: FindItContentUpdateWorker's name gets a find-it worker, and any
        // other name gets a dot-to-dot worker.
        val factory = object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker =
                if (name == FindItContentUpdateWorker::class.java.name) FindItContentUpdateWorker(context, params, appContent, findIt, dev, internal, mad)
                else DotToDotsContentUpdateWorker(context, params, appContent, dotToDots, dev, internal, mad)
        }
        // SynchronousExecutor runs work on the calling thread, and the test initialization lets
        // the test driver mark constraints as met.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(factory).build())
        // Every test starts with eng as the content language.
        runBlocking { internal.setIsoLanguage(eng) }
    }

    @After
    fun stop() {
        server.stop()
        // Cleared so the next test's start() publishes its own server's origin.
        System.clearProperty(SERVER_ORIGIN_PROPERTY)
    }

    /** Lets WorkManager run the update queued as [name], as it does once the network is there. */
    fun runQueued(name: String) = run(WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().single().id)

    /** The content of the update the scheduler has just queued, fetched by its worker. */
    fun fill(update: Flow<WorkInfo?>) = run(runBlocking { update.first() }!!.id)

    private fun run(id: UUID) {
        // The test driver is null unless start() has initialized the test WorkManager. Meeting all
        // constraints lets the queued work run; a worker that fails never reaches SUCCEEDED, so
        // waitUntil throws after its deadline.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(id)
        waitUntil { WorkManager.getInstance(app).getWorkInfoById(id).get()!!.state == WorkInfo.State.SUCCEEDED }
    }

    /** Shows [content] where the parent gate's dialog finds its view model. */
    fun show(content: @Composable () -> Unit) {
        // A store of its own, independent of the activity's, that content reads through
        // LocalViewModelStoreOwner.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // Creates the gate's view model in that store ahead of composition, so later lookups of
        // ParentGateDialogViewModel there return this instance built with analytics; the returned
        // value is not needed.
        ViewModelProvider(owner, viewModelFactory { initializer { ParentGateDialogViewModel(analytics) } })[ParentGateDialogViewModel::class.java]
        compose.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content) }
    }

    /** Waits in real time: the rule's own waitUntil counts the test clock, which outruns the database's threads. */
    fun waitUntil(condition: () -> Boolean) {
        // Ten seconds of wall-clock time from the first call.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling before each check lets pending recomposition reflect the latest database
            // emissions.
            compose.waitForIdle()
            if (condition()) return
            // Throws IllegalStateException with "still waiting" once the deadline passes without
            // the condition holding.
            check(System.currentTimeMillis() < end) { "still waiting" }
            Thread.sleep(20)
        }
    }

    /**
     * Matches any number of nodes, so this also succeeds when the text appears more than once.
     */
    fun waitFor(text: String) = waitUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    fun click(text: String) {
        waitFor(text)
        // onNodeWithText needs exactly one match, so clicking fails if the text is shown twice.
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }
}
