/*
 * Drives the settings screens in Compose under Robolectric. Each test builds a view model from the
 * real preferences, content.db, content utils and a StandInServer, clicks nodes by text or content
 * description, then asserts on stored preferences, database rows, files, started intents or
 * recorded analytics events. start clears FileProvider's cached roots, starts the server, points
 * the origin property at it and installs a test WorkManager whose factory builds a
 * ColoringContentUpdateWorker for any name; it also stores English as the language. stop closes
 * the database and undoes the rest. Every wait idles the main looper on each poll, and the click
 * helpers wait for their node before touching it.
 */
package org.valnoria.gospelforkids.ux.settings

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.isToggleable
import androidx.core.content.FileProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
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
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.logging.HttpLoggingInterceptor
import okio.FileSystem
import okio.Path
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.gospelforkids.App
import org.valnoria.gospelforkids.DaggerApp_HiltComponents_SingletonC
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.domain.enums.SongType
import org.valnoria.gospelforkids.inject.AppModule
import org.valnoria.gospelforkids.inject.AppModule_ProvideAppContentUtilFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideContentDatabaseFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideUserContentUtilFactory
import org.valnoria.gospelforkids.model.datastore.AppPreferenceDataSource
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.UserPreferenceDataSource
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringBookEntity
import org.valnoria.gospelforkids.model.db.content.entitytag.EntityTagEntity
import org.valnoria.gospelforkids.model.db.content.music.SongEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureBookEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryEntity
import org.valnoria.gospelforkids.model.db.content.EntityTagId
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository
import org.valnoria.gospelforkids.model.repository.ContentRepository
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.MusicContentRepository
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository
import org.valnoria.gospelforkids.model.repository.SettingsRepository
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.ColoringPageId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.SongId
import org.valnoria.gospelforkids.model.value.SongUri
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.value.Url
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.model.webservice.SERVER_ORIGIN_PROPERTY
import org.valnoria.gospelforkids.model.webservice.ServiceModule
import org.valnoria.gospelforkids.startup.DevInfoProvider
import org.valnoria.gospelforkids.util.ExternalAppUtil
import org.valnoria.gospelforkids.util.MobileDevUtilWrapper
import org.valnoria.gospelforkids.ux.settings.about.AboutRoute
import org.valnoria.gospelforkids.ux.settings.about.AboutScreen
import org.valnoria.gospelforkids.ux.settings.developer.DataStoreValuesDevViewModel
import org.valnoria.gospelforkids.ux.settings.developer.DataStoreValuesRoute
import org.valnoria.gospelforkids.ux.settings.developer.DataStoreValuesScreen
import org.valnoria.gospelforkids.ux.settings.developer.WorkManagerStatusRoute
import org.valnoria.gospelforkids.ux.settings.developer.WorkManagerStatusScreen
import org.valnoria.gospelforkids.ux.settings.downloadedmedia.DownloadedMediaScreen
import org.valnoria.gospelforkids.ux.settings.downloadedmedia.DownloadedMediaViewModel
import org.valnoria.gospelforkids.ux.settings.language.LanguageRoute
import org.valnoria.gospelforkids.ux.settings.language.LanguageScreen
import org.valnoria.gospelforkids.ux.settings.language.LanguageViewModel
import org.valnoria.gospelforkids.ux.signin.SignInRoute
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.gospelforkids.work.coloring.ColoringContentUpdateWorker
import org.valnoria.mobile.about.remoteconfig.about.AboutRemoteConfigPrefs
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.ui.compose.material3.dialog.MenuOptionsDialogUiState
import org.valnoria.stubs.StandInServer

/**
 * The settings screens with their real view models, built as the generated factories build them,
 * over the real preferences, content.db and content files, and the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Under Robolectric this is the app's own Application class, which settings() casts to App to
     * reach the Hilt component.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val eng = Iso3Locale("eng")
    private val spa = Iso3Locale("spa")
    private val scope = CoroutineScope(Dispatchers.IO)
    private val internal = InternalPreferencesDataSource(app, scope)
    /**
     * Kept separate from dev because ExternalAppUtil and the developer values page take the data
     * source itself.
     */
    private val devPreferences = DevPreferencesDataSource(app, HttpLoggingInterceptor())
    private val dev = DevSettingsRepository(scope, devPreferences)
    /**
     * Records only the names from the one-argument logEvent, plus "dimensions" for each
     * reinitializeDimensions. Screen logs and events that carry arguments are dropped, so
     * assertions on events see only these.
     */
    private val events = mutableListOf<String>()
    private val analytics = object : Analytics {
        override fun logScreen(screen: String, arguments: Map<*, *>) {}
        override fun logEvent(event: String) { events += event }
        override fun logEvent(event: String, arguments: Map<*, *>) {}
        override fun reinitializeDimensions() { events += "dimensions" }
    }
    /**
     * Opened per test instance and closed in stop.
     */
    private val db = AppModule_ProvideContentDatabaseFactory.provideContentDatabase(AppModule(), app)
    private val appContent = AppModule_ProvideAppContentUtilFactory.provideAppContentUtil(AppModule(), app, FileSystem.SYSTEM, HttpClient(OkHttp))
    private val userContent = AppModule_ProvideUserContentUtilFactory.provideUserContentUtil(AppModule(), app, FileSystem.SYSTEM, HttpClient(OkHttp))
    /**
     * Shared by the worker factory and the tests, so rows the worker writes are visible through
     * the same repository.
     */
    private val coloring = ColoringContentRepository(appContent, app, db, userContent)
    private val scheduler = WorkScheduler(app, SettingsRepository(internal), dev, internal)
    private lateinit var server: StandInServer

    /** FileProvider keeps an authority's roots for the whole JVM, but each test has its own cache dir. */
    private fun resetFileProvider() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    @Before
    fun start() {
        resetFileProvider()
        server = StandInServer.start(0)
        System.setProperty(SERVER_ORIGIN_PROPERTY, server.baseUrl())
        val mad = MADService(ServiceModule().getMadClient("test", dev, MobileDevUtilWrapper(app)))
        // Ignores the requested name: every worker this WorkManager creates is a
        // ColoringContentUpdateWorker.
        val factory = object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker =
                ColoringContentUpdateWorker(context, params, appContent, coloring, dev, internal, mad, userContent, scheduler)
        }
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(factory).build())
        // Stores English so language-dependent output has a known value, such as lang=eng in the
        // legal links and isoLanguage: eng on the values page.
        runBlocking { internal.setIsoLanguage(eng) }
    }

    @After
    fun stop() {
        // Cleared again on the way out, so the next test's FileProvider starts from its own cache
        // dir.
        resetFileProvider()
        db.close()
        server.stop()
        // Cleared so a later test never reaches a stopped server's address.
        System.clearProperty(SERVER_ORIGIN_PROPERTY)
    }

    /** Waits, running the main looper: a DataStore edit runs its transform on the caller's (main) dispatcher. */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    /**
     * Matches nodes with exactly this text.
     */
    private fun waitFor(text: String) = waitUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String) {
        waitFor(text)
        compose.onNodeWithText(text).performClick()
        // Lets the recomposition and navigation started by the click settle before the caller
        // asserts.
        compose.waitForIdle()
    }

    private fun clickIcon(description: String) {
        waitUntil { compose.onAllNodesWithContentDescription(description).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(description).performClick()
        compose.waitForIdle()
    }

    /** Clicks a row of the settings list, which scrolls. */
    private fun clickRow(text: String) {
        waitFor(text)
        compose.onNodeWithText(text).performScrollTo().performClick()
        compose.waitForIdle()
    }

    /**
     * Creates the parent folders, then writes the given number of zero bytes, so a file's size
     * equals the bytes argument. The download sizes checked later depend on this.
     */
    private fun write(path: Path, bytes: Int) {
        FileSystem.SYSTEM.createDirectories(path.parent!!)
        FileSystem.SYSTEM.write(path) { write(ByteArray(bytes)) }
    }

    /**
     * The account util comes from the app's generated Hilt singleton component through a cast, so
     * the test shares the app's own instance.
     */
    private fun settings() = SettingsViewModel(analytics, app, dev, internal, ExternalAppUtil(app, devPreferences, Json, RemoteConfig(internal)),
        ((app as App).generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl).accountUtilProvider.get())

    /**
     * Each call builds a new ContentRepository over the same database and content utils.
     */
    private fun language() = LanguageViewModel(analytics, ContentRepository(db, appContent, userContent), internal, scheduler)

    /**
     * Set inside setContent, so it is only valid after the first composition.
     */
    private lateinit var navController: NavHostController

    /** The settings screen as the start of a navigation graph that holds the pages it opens. */
    private fun showSettings(model: SettingsViewModel) = compose.setContent {
        navController = rememberNavController()
        NavHost(navController, SettingsRoute) {
            composable<SettingsRoute> { SettingsScreen(navController, model) }
            // The language and sign-in pages are replaced by plain text, so a test can see that
            // navigation reached them without building their view models.
            composable<LanguageRoute> { Text("Language page") }
            composable<SignInRoute> { Text("Sign-in page") }
            // The real About screen, so its back button returns to SettingsRoute inside this
            // graph.
            composable<AboutRoute> { AboutScreen(navController) }
        }
    }

    @Test
    fun settingsOpensItsPagesAndShowsTheDeveloperSwitchesOnlyInDeveloperMode() {
        // Installs a package with the developer app's package name, so a lookup for it succeeds.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "org.valnoria.dev" })
        // Registers DevInfoProvider under its authority; the JSON it serves is set through
        // DevInfoProvider.json.
        Robolectric.setupContentProvider(DevInfoProvider::class.java, "org.valnoria.dev.DevInfoContentProvider")
        // An expiry of 0 with developer mode off, so the settings list starts without developer
        // rows.
        DevInfoProvider.json = """{"expireTs":0,"devModeEnabled":false}"""
        val model = settings()
        showSettings(model)
        waitFor("English")
        compose.onNodeWithText("Service Lane").assertDoesNotExist()
        clickRow("Featured apps")
        // Featured apps starts an activity whose data URI points at the store's host.
        assertEquals("play.google.com", shadowOf(compose.activity).nextStartedActivity.data!!.host)
        clickRow("Sign out")
        // Sign out puts a menu dialog state into the view model. It is dismissed through its own
        // callback on the UI thread.
        val account = model.uiState.dialogUiStateFlow.value as MenuOptionsDialogUiState
        compose.runOnIdle { account.onDismissRequest() }

        // The MobileDev app turns developer mode on.
        DevInfoProvider.json = """{"expireTs":${System.currentTimeMillis() + 86_400_000},"devModeEnabled":true}"""
        // Makes the dev settings read the provider again, so the developer rows appear.
        runBlocking { dev.updateDevMode() }
        clickRow("Skip Parent Gate")
        // Waits until the stored skip-parent-gate flag reads true.
        waitUntil { runBlocking { dev.skipParentGateFlow.first() } }
        // Clicking the current lane, PROD, opens the choices; picking STAGE must show up in the
        // view model's lane flow.
        clickRow("PROD")
        click("STAGE")
        waitUntil { model.uiState.serviceLaneFlow.value.name == "STAGE" }

        clickRow("Sign in")
        waitFor("Sign-in page")
        // Pops back to settings on the UI thread, so the Language row is on screen again.
        compose.runOnIdle { navController.popBackStack() }
        clickRow("Language")
        waitFor("Language page")
    }

    @Test
    fun sendFeedbackMailsTheRemoteConfigAddressWithTheAppInformationAttached() {
        // Runs RemoteConfig's initial config on the internal preferences before the screen reads
        // the feedback address.
        runBlocking { RemoteConfig(internal).runInitialConfig() }
        // A mail app (Robolectric matches the intent itself, not its mailto selector).
        val mail = ComponentName("org.example.mail", "org.example.mail.Compose")
        // Adds an activity with an ACTION_SEND filter in the default category, so the send intent
        // resolves to it.
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        showSettings(settings())
        clickRow("Send feedback")
        // Picks the feedback kind, which becomes the last part of the mail subject.
        click("Compliment")

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertArrayEquals(arrayOf("feedback@example.org"), intent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Gospel for Kids: Android: 2.0.3-(2072.2224512): Compliment", intent.getStringExtra(Intent.EXTRA_SUBJECT))
        // The attachment is shared as a content URI under the app's FileProvider authority.
        assertEquals(app.getString(R.string.file_provider), intent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
        // The attached app information is written to appInfo.txt in the cache dir as JSON that
        // includes the app name.
        assertTrue(File(app.cacheDir, "appInfo.txt").readText().contains("\"name\":\"Gospel for Kids\""))
        // Sending feedback logs exactly one plain event and no dimension reset.
        assertEquals(listOf("Send Feedback"), events)
    }

    @Test
    fun aboutShowsTheLegalLinksTheSyncStoredAndBackReturnsToSettings() {
        showSettings(settings())
        clickRow("About")
        // Both legal links are built from the server's base URL plus the language stored in start.
        waitFor("${server.baseUrl()}/legal/terms-of-use?lang=eng")
        compose.onNodeWithText("${server.baseUrl()}/legal/privacy-notice?lang=eng").assertExists()
        compose.onNodeWithText("Acknowledgements").assertExists()
        clickIcon("Back")
        waitFor("Featured apps")
        // Robolectric hands a later test's activity this same Application: leave no legal config behind.
        AboutRemoteConfigPrefs(compose.activity.application).sharedPreferences.edit().clear().commit()
    }

    @Test
    fun choosingALanguageStoresItAndFetchesItsContent() {
        val model = language()
        compose.setContent { LanguageScreen(rememberNavController(), model) }
        click("Español")
        // Waits until exactly one event has been recorded, and it is the dimension reset.
        waitUntil { events == listOf("dimensions") }
        assertEquals(spa, runBlocking { internal.isoLanguageFlow.first() })
        // single() fails unless exactly one unique work of that name exists.
        val update = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ColoringContentUpdateWorker").get().single()
        // Releases the update. The synchronous executor runs it through start's factory, which
        // fetches from the server.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(update.id)
        // Spanish coloring books appear only once the update has stored them.
        waitUntil { runBlocking { db.coloringBookDao().getColoringBooksFlow(spa).first() }.isNotEmpty() }
    }

    @Test
    fun deletingALanguageRemovesItsFilesAndRowsAndNoOthers() = runBlocking {
        // Both locales get the same setup, so the test can show that removing one leaves the other
        // untouched.
        val locales = listOf(eng, spa)
        for (locale in locales) {
            // The entity tag row is what marks the locale as installed.
            ContentRepository(db, appContent, userContent).upsert(EntityTagEntity(EntityTagId.COLORING_BOOK, locale, null, null))
            coloring.upsert(ColoringBookEntity(ColoringBookId("cb-$locale"), ImageAssetId("c"), DownloadState.DOWNLOADED, locale, 1, Title("Book")))
            // One one-byte file under each content root, so each locale folder exists on disk.
            write(appContent.getLocalePath(locale) / "a", 1)
            write(userContent.getLocalePath(locale) / "u", 1)
        }
        compose.setContent { LanguageScreen(rememberNavController(), language()) }
        // Removes Spanish and confirms in the dialog that follows.
        clickIcon("Remove Spanish from recent languages")
        click("Confirm")
        waitUntil { !appContent.exists(appContent.getLocalePath(spa)) }
        // Waits until only English is still installed.
        waitUntil { runBlocking { db.entityTagDao().getInstalledLocalesFlow().first() } == listOf("eng") }
        assertFalse(userContent.exists(userContent.getLocalePath(spa)))
        assertTrue(db.coloringBookDao().getColoringBooksFlow(spa).first().isEmpty())
        // English keeps its single book.
        assertEquals(1, db.coloringBookDao().getColoringBooksFlow(eng).first().size)
        assertTrue(appContent.exists(appContent.getLocalePath(eng) / "a") && userContent.exists(userContent.getLocalePath(eng) / "u"))
    }

    /** A downloaded coloring book of two pages, a downloaded story and a song. */
    private fun downloads() = runBlocking {
        // Sizes are chosen so totals can be checked: pages of 1000 and 3000 bytes under the book's
        // folder, a 5000-byte story video and a 2000-byte song.
        coloring.upsert(ColoringBookEntity(ColoringBookId("cb1"), ImageAssetId("c1"), DownloadState.DOWNLOADED, eng, 1, Title("Animals")))
        write(userContent.getOutlinePagePath(ColoringBookId("cb1"), ColoringPageId("p1"), eng), 1000)
        write(userContent.getMaskPagePath(ColoringBookId("cb1"), ColoringPageId("p1"), eng), 3000)
        val scriptures = ScriptureStoryContentRepository(appContent, app, db, userContent)
        scriptures.upsert(ScriptureBookEntity(BookId("b1"), ImageAssetId("c2"), 1, eng, Title("Old Testament")))
        // A downloaded story in the book upserted just above.
        scriptures.upsert(ScriptureStoryEntity(StoryId("s1"), BookId("b1"), ImageAssetId("i"), Title("Noah"), eng, 1, null, DownloadState.DOWNLOADED, null, null, null))
        write(userContent.getStoryVideoPath(BookId("b1"), StoryId("s1"), eng), 5000)
        val song = SongEntity(1.0, SongId("so1"), Title("Song"), SongType.MP3, SongUri("/s"), Url("u"), eng, null, null, null, null, null)
        MusicContentRepository(appContent, app, db, userContent).upsertSongs(listOf(song))
        // The song's file is written at the path the user content util gives for that song.
        write(userContent.getSongPath(song), 2000)
    }

    /**
     * Each repository is built fresh over the same database and content utils.
     */
    private fun downloadedMedia() = DownloadedMediaViewModel(
        analytics, coloring, MusicContentRepository(appContent, app, db, userContent), internal,
        ScriptureStoryContentRepository(appContent, app, db, userContent),
    )

    @Test
    fun downloadedMediaListsStoriesBooksAndSongsAndDeletesTheSelectedOnes() {
        downloads()
        val model = downloadedMedia()
        compose.setContent { DownloadedMediaScreen(rememberNavController(), model) }
        // Opens the coloring book group, checks it lists the book, then goes back to the group
        // list.
        click("Coloring books")
        waitFor("Animals")
        clickIcon("Back")
        waitFor("Children's songs")
        // A size adds up the files on disk (a folder's own entry with them); a group, its items.
        val (stories, books, songs) = model.uiState.downloadedItemFlow.value.items
        // Taken as an NIO path so Files.size returns the folder entry's own size. For example, the
        // book's size is that entry plus 1000 + 3000 bytes of pages.
        val bookFolder = userContent.getColoringBookPath(ColoringBookId("cb1"), eng).toNioPath()
        assertEquals(Files.size(bookFolder) + 4000, books.items.single().size)
        assertEquals(books.items.single().size, books.size)
        // The song group's size is its single 2000-byte file.
        assertEquals(2000L, songs.size)
        assertEquals(stories.items.sumOf { it.size }, stories.size)
        // Ticks the first two checkboxes. After removal only the songs group is left, so these
        // selected the stories and coloring book groups.
        val boxes = compose.onAllNodes(isToggleable())
        boxes[0].performClick()
        boxes[1].performClick()
        clickIcon("Delete")
        click("Remove")
        // Waits until the list has only the songs group, then checks that the story video and the
        // book's folder are gone from disk.
        waitUntil { model.uiState.downloadedItemFlow.value.items.map { it.title.value } == listOf("Children's songs") }
        assertFalse(userContent.exists(userContent.getStoryVideoPath(BookId("b1"), StoryId("s1"), eng)))
        assertFalse(userContent.exists(userContent.getColoringBookPath(ColoringBookId("cb1"), eng)))
    }

    @Test
    fun theDeveloperPagesShowTheStoredValuesAndTheQueuedWork() {
        // Enqueues a coloring content update, so the work status page has enqueued work to list.
        scheduler.updateColoringContent(false)
        // Reads all four preference stores, app, dev, internal and user, for the values page.
        val values = DataStoreValuesDevViewModel(AppPreferenceDataSource(app), devPreferences, internal, UserPreferenceDataSource(app, scope))
        compose.setContent {
            navController = rememberNavController()
            NavHost(navController, DataStoreValuesRoute) {
                composable<DataStoreValuesRoute> { DataStoreValuesScreen(navController, values) }
                composable<WorkManagerStatusRoute> { WorkManagerStatusScreen(navController) }
            }
        }
        // Waits until the dump has loaded and begins with the app section.
        waitUntil { values.dataStoreValuesFlow.value.startsWith("APP:\n") }
        // The language stored in start appears in the dump.
        compose.onNodeWithText("isoLanguage: eng", substring = true).assertExists()
        // Navigates on the UI thread to the WorkManager status page.
        compose.runOnIdle { navController.navigate(WorkManagerStatusRoute) }
        waitFor(WorkInfo.State.ENQUEUED.name)
        // The enqueued work is listed under its worker's class name.
        compose.onNodeWithText(ColoringContentUpdateWorker::class.java.name, substring = true).assertExists()
    }
}
