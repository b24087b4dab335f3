/*
 * Robolectric tests for the play-along feature, with the song list and piano screens running on a
 * real NavHost and their view models wired by hand from the repositories, content database and
 * preferences the app uses. Song data is stored only by fetch, which runs
 * PlayAlongSongsContentUpdateWorker against a server whose base URL setUp puts in a system
 * property. The piano's output is checked by counting what MidiDriver has been written since a
 * recorded point and reading those messages as MIDI bytes. playAlong is set only when the
 * PlayAlongRoute destination composes, so each test waits for idle or for a text before reading
 * it.
 */
package org.valnoria.gospelforkids.ux.playalong

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import okio.FileSystem
import org.billthefarmer.mididriver.MidiDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.enums.PlayAlongMode
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase
import org.valnoria.gospelforkids.inject.AppModule
import org.valnoria.gospelforkids.inject.AppModule_ProvideAppContentUtilFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideContentDatabaseFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideUserContentUtilFactory
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.MusicContentRepository
import org.valnoria.gospelforkids.model.repository.PlayAlongContentRepository
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.PlayAlongSongId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.model.webservice.SERVER_ORIGIN_PROPERTY
import org.valnoria.gospelforkids.model.webservice.ServiceModule
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.util.MobileDevUtilWrapper
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongRoute
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongScreen
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongViewModel
import org.valnoria.gospelforkids.ux.playalong.piano.PianoKeyEvent
import org.valnoria.gospelforkids.ux.playalong.piano.midi.MidiInstrument
import org.valnoria.gospelforkids.ux.playalong.piano.midi.MidiUtil
import org.valnoria.gospelforkids.ux.playalong.songs.GetPlayAlongSongsUiStateUseCase
import org.valnoria.gospelforkids.ux.playalong.songs.PlayAlongSongsRoute
import org.valnoria.gospelforkids.ux.playalong.songs.PlayAlongSongsScreen
import org.valnoria.gospelforkids.ux.playalong.songs.PlayAlongSongsViewModel
import org.valnoria.gospelforkids.work.music.PlayAlongSongsContentUpdateWorker
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogUiState
import org.valnoria.stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class PlayAlongTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit makes a new instance for each test, so every test gets its own database, and tearDown
     * closes it.
     */
    private val db = AppModule_ProvideContentDatabaseFactory.provideContentDatabase(AppModule(), application)
    /**
     * appContent and userContent use the real file system and an OkHttp-backed Ktor client. The
     * same instances go to the repository, the worker and the view models, so what fetch writes is
     * what the screens read.
     */
    private val appContent = AppModule_ProvideAppContentUtilFactory.provideAppContentUtil(AppModule(), application, FileSystem.SYSTEM, HttpClient(OkHttp))
    private val userContent = AppModule_ProvideUserContentUtilFactory.provideUserContentUtil(AppModule(), application, FileSystem.SYSTEM, HttpClient(OkHttp))
    private val music = MusicContentRepository(appContent, application, db, userContent)
    /**
     * Discards every call, so view models can log screens and events during the tests.
     */
    private val analytics = object : Analytics {
        override fun logScreen(screen: String, arguments: Map<*, *>) {}
        override fun logEvent(event: String) {}
        override fun logEvent(event: String, arguments: Map<*, *>) {}
        override fun reinitializeDimensions() {}
    }
    /**
     * The same driver goes to MidiUtil in the piano view model and is read by the assertions,
     * which compare its written messages before and after an action.
     */
    private val driver = MidiDriver.getInstance()
    private val scope = CoroutineScope(Dispatchers.IO)
    private val internal = InternalPreferencesDataSource(application, scope)
    private val dev = DevSettingsRepository(scope, DevPreferencesDataSource(application, HttpLoggingInterceptor()))
    private val breadcrumbs = BreadcrumbManager()
    private lateinit var server: StandInServer
    private lateinit var playAlong: PlayAlongViewModel

    @Before
    fun setUp() {
        // A fresh server for each test. Its baseUrl goes into a JVM-wide system property, so
        // tearDown clears it again.
        server = StandInServer.start(0)
        System.setProperty(SERVER_ORIGIN_PROPERTY, server.baseUrl())
        // The song list and the worker both read these preferences, so the language is written and
        // finished before any screen or worker runs.
        runBlocking { internal.setIsoLanguage(Iso3Locale("eng")) }
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
        System.clearProperty(SERVER_ORIGIN_PROPERTY)
    }

    /** Runs the play-along worker: the songs and their scores from the stand-in server into content.db and app content. */
    private fun fetch() = runBlocking {
        val mad = MADService(ServiceModule().getMadClient("test", dev, MobileDevUtilWrapper(application)))
        // The factory ignores the requested worker name and builds
        // PlayAlongSongsContentUpdateWorker with the test's own repositories, so the worker writes
        // into the same db and appContent that the screens read.
        val workers = object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters) =
                PlayAlongSongsContentUpdateWorker(context, params, appContent, PlayAlongContentRepository(db, appContent, userContent), dev, internal, mad)
        }
        // doWork is called directly on the built worker, with no queue or constraints, so fetch
        // returns only once the worker has finished.
        TestListenableWorkerBuilder.from(application, PlayAlongSongsContentUpdateWorker::class.java).setWorkerFactory(workers).build().doWork()
    }

    /** The play-along list and piano screens on a NavHost, each with its view model built as its factory builds it. */
    private fun show(start: Any) = compose.setContent {
        val navController = rememberNavController()
        NavHost(navController, startDestination = start, typeMap = NavTypeMaps.typeMap) {
            composable<PlayAlongSongsRoute>(typeMap = NavTypeMaps.typeMap) {
                // The lambda runs once per back-stack entry and reads that entry's route arguments
                // through createSavedStateHandle.
                PlayAlongSongsScreen(navController, viewModel { PlayAlongSongsViewModel(analytics, GetPlayAlongSongsUiStateUseCase(breadcrumbs, music, internal), createSavedStateHandle()) })
            }
            composable<PlayAlongRoute>(typeMap = NavTypeMaps.typeMap) {
                // This is assigned on every composition, but viewModel keeps returning the same
                // instance for the entry, so the tests read the model the screen uses.
                playAlong = viewModel { PlayAlongViewModel(analytics, appContent, application, breadcrumbs, music, MidiUtil(driver), createSavedStateHandle(), ShowCongratulationsDialogUseCase(analytics)) }
                PlayAlongScreen(navController, playAlong)
            }
        }
    }

    /**
     * Polls for up to 5000 ms until at least one node shows exactly this text, and fails the test
     * on timeout.
     */
    private fun waitFor(text: String) = compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * In free play no song is loaded, so the key range and the MIDI bytes of a press, a release
     * and an instrument change are checked directly through uiState.
     */
    @Test
    fun freePlayKeysSendNoteOnAndOffAndTheInstrumentIsChangedByProgramChange() {
        show(PlayAlongRoute(Title("Free play"), PlayAlongMode.FREE_PLAY))
        compose.waitForIdle()
        val ui = playAlong.uiState
        // Free play enables 21 keys, note numbers 57 through 77, and midiDataFlow's first and last
        // entries span the same range.
        assertEquals((57..77).toSet(), ui.enabledNotesFlow.value)
        assertEquals(57..77, ui.midiDataFlow.value.first().noteNumber..ui.midiDataFlow.value.last().noteNumber)
        // Only messages written after this count are compared, so anything the driver already held
        // does not count.
        val before = driver.getWritten().size
        ui.onKeyEvent(60, PianoKeyEvent.PRESS, true)
        ui.onKeyEvent(60, PianoKeyEvent.RELEASE, true)
        ui.onShowInstruments()
        // The dialog state is a RadioDialogUiState of instruments. Picking CHURCH_ORGAN sends a
        // program change and closes the dialog.
        @Suppress("UNCHECKED_CAST")
        (ui.dialogUiStateFlow.value as RadioDialogUiState<MidiInstrument>).onValueSelected(MidiInstrument.CHURCH_ORGAN)
        // Kotlin bytes are signed, so each one is masked with 0xFF: a note-on status held as -112
        // becomes 144, which is 0x90.
        val sent = driver.getWritten().drop(before).map { bytes -> bytes.map { it.toInt() and 0xFF } }
        // MIDI note-on (0x90) and note-off (0x80) for note 60 at velocity 110, then a program
        // change (0xC0) with program 19. Each status byte's low nibble is 0, which is channel 0.
        assertEquals(listOf(listOf(0x90, 60, 110), listOf(0x80, 60, 110), listOf(0xC0, 19)), sent)
        assertEquals(null, ui.dialogUiStateFlow.value)

        // Note names start out shown, and one toggle hides them.
        assertTrue(ui.showNoteNamesFlow.value)
        ui.toggleShowNoteNames()
        assertEquals(false, ui.showNoteNamesFlow.value)
    }

    /**
     * The list is open before any content exists, so this checks that the list fills once the
     * worker has stored songs, without navigating again.
     */
    @Test
    fun theSongListShowsWhatTheWorkerFetchedAndASongOpensOnThePiano() {
        show(PlayAlongSongsRoute(Title("Play along")))
        compose.waitForIdle()
        compose.onNodeWithText("Morning Bells").assertDoesNotExist()
        fetch()
        waitFor("Five Little Steps")
        waitFor("Quiet Hymn")
        // Tapping a song navigates to PlayAlongRoute, which sets playAlong, and Play the song
        // appears on the piano screen.
        compose.onNodeWithText("Morning Bells").performClick()
        waitFor("Play the song")
        assertEquals("Morning Bells", playAlong.uiState.titleFlow.value)
    }

    /**
     * Here fetch runs before show, so song pa-e1 and its score are already stored when the piano
     * screen first composes.
     */
    @Test
    fun teachingASongIsRefusedForTheLicenceAndTheScoreStaysShownWithoutPlaying() {
        fetch()
        show(PlayAlongRoute(Title("Five Little Steps"), PlayAlongMode.PLAY_SONG, PlayAlongSongId("pa-e1")))
        waitFor("Play the song")
        // The count is taken before the teach request, so any MIDI written after the refusal would
        // show up below.
        val before = driver.getWritten().size
        compose.onNodeWithText("Show me how").performClick()
        // The score's systems still load although teaching is refused. Waiting for them also gives
        // the refusal time to be logged.
        compose.waitUntil(5_000) { playAlong.uiState.systemsFlow.value.isNotEmpty() }
        // ShadowLog records android.util.Log calls, and the refusal is found by its throwable's
        // message.
        assertTrue(ShadowLog.getLogs().any { it.throwable?.message == "no licence to play this score" })
        compose.onNodeWithText("Play the song").assertDoesNotExist()
        // After the refusal, play/pause writes no MIDI and leaves no keys enabled.
        playAlong.uiState.onPlayPauseSong()
        compose.waitForIdle()
        assertEquals(before, driver.getWritten().size)
        assertEquals(emptySet<Int>(), playAlong.uiState.enabledNotesFlow.value)
    }
}
