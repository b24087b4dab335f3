/*
 * Drives the music screens end to end under Robolectric. setUp starts a local server on a free
 * port, points SERVER_ORIGIN_PROPERTY at it, builds MADService, installs a test WorkManager that
 * runs work synchronously through the workers factory, and stores eng as the language; tearDown
 * stops the server and clears the property. Content reaches content.db either through fetch, which
 * runs a worker's doWork directly, or through runEnqueued, which meets the constraints of work the
 * screens enqueued. show builds a NavHost with the five music routes and captures the song-detail
 * and edit-playlist view models so tests can drive them. Waits poll through until, up to 5,000 ms.
 */
package org.valnoria.gospelforkids.ux.music

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.createSavedStateHandle
import androidx.media3.common.Player
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import okio.FileSystem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.burnoutcrew.reorderable.ItemPosition
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.StringResourceImpl
import org.valnoria.gospelforkids.domain.enums.SongListType
import org.valnoria.gospelforkids.domain.enums.SongType
import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase
import org.valnoria.gospelforkids.inject.AppModule
import org.valnoria.gospelforkids.inject.AppModule_ProvideAppContentUtilFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideContentDatabaseFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideUserContentUtilFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideUserDatabaseFactory
import org.valnoria.gospelforkids.model.datastore.AppPreferenceDataSource
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.user.playlist.UserPlaylistEntity
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig
import org.valnoria.gospelforkids.model.repository.ContentRepository
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.MusicContentRepository
import org.valnoria.gospelforkids.model.repository.PlayAlongContentRepository
import org.valnoria.gospelforkids.model.repository.SettingsRepository
import org.valnoria.gospelforkids.model.repository.UserPlaylistRepository
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.PlaylistId
import org.valnoria.gospelforkids.model.value.SongId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.model.webservice.SERVER_ORIGIN_PROPERTY
import org.valnoria.gospelforkids.model.webservice.ServiceModule
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.util.MobileDevUtilWrapper
import org.valnoria.gospelforkids.util.toPlayList
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.main.GetMainUiStateUseCase
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.ux.music.playlists.GetPlaylistsUiStateUseCase
import org.valnoria.gospelforkids.ux.music.playlists.PlaylistsRoute
import org.valnoria.gospelforkids.ux.music.playlists.PlaylistsScreen
import org.valnoria.gospelforkids.ux.music.playlists.PlaylistsViewModel
import org.valnoria.gospelforkids.ux.music.playlists.editplaylist.EditPlaylistRoute
import org.valnoria.gospelforkids.ux.music.playlists.editplaylist.EditPlaylistScreen
import org.valnoria.gospelforkids.ux.music.playlists.editplaylist.EditPlaylistViewModel
import org.valnoria.gospelforkids.ux.music.songdetail.SongDetailRoute
import org.valnoria.gospelforkids.ux.music.songdetail.SongDetailScreen
import org.valnoria.gospelforkids.ux.music.songdetail.SongDetailViewModel
import org.valnoria.gospelforkids.ux.music.songdetail.SongsManager
import org.valnoria.gospelforkids.ux.music.songlist.SongListRoute
import org.valnoria.gospelforkids.ux.music.songlist.SongListScreen
import org.valnoria.gospelforkids.ux.music.songlist.SongListViewModel
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.gospelforkids.work.music.PlayAlongSongsContentUpdateWorker
import org.valnoria.gospelforkids.work.music.PlaylistsContentUpdateWorker
import org.valnoria.gospelforkids.work.music.SongsContentUpdateWorker
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.stubs.StandInServer

/**
 * The music screens on a NavHost, each with its real view model built as the generated factory
 * builds it, over the content.db that the music workers fill from the stand-in server and user.db.
 */
@RunWith(RobolectricTestRunner::class)
class MusicTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val eng = Iso3Locale("eng")
    private val scope = CoroutineScope(Dispatchers.IO)
    private val internal = InternalPreferencesDataSource(application, scope)
    private val dev = DevSettingsRepository(scope, DevPreferencesDataSource(application, HttpLoggingInterceptor()))
    private val breadcrumbs = BreadcrumbManager()
    private val strings = StringResourceImpl(application)
    /**
     * Drops every analytics call.
     */
    private val analytics = object : Analytics {
        override fun logScreen(screen: String, arguments: Map<*, *>) {}
        override fun logEvent(event: String) {}
        override fun logEvent(event: String, arguments: Map<*, *>) {}
        override fun reinitializeDimensions() {}
    }
    private val network = NetworkUtil(application.getSystemService(ConnectivityManager::class.java))
    /**
     * Both databases and both content utilities come from the generated AppModule providers, so
     * they are built the same way as in the app.
     */
    private val db = AppModule_ProvideContentDatabaseFactory.provideContentDatabase(AppModule(), application)
    private val userDb = AppModule_ProvideUserDatabaseFactory.provideUserDatabase(AppModule(), application)
    private val appContent = AppModule_ProvideAppContentUtilFactory.provideAppContentUtil(AppModule(), application, FileSystem.SYSTEM, HttpClient(OkHttp))
    private val userContent = AppModule_ProvideUserContentUtilFactory.provideUserContentUtil(AppModule(), application, FileSystem.SYSTEM, HttpClient(OkHttp))
    private val music = MusicContentRepository(appContent, application, db, userContent)
    private val playlists = UserPlaylistRepository(music, userDb)
    private val songsManager = SongsManager()
    /**
     * Lazy because WorkManager is replaced in setUp, which runs after field initialisation.
     */
    private val scheduler by lazy { WorkScheduler(application, SettingsRepository(internal), dev, internal) }
    /**
     * Built only when something first reads it, which here is the landing route.
     */
    private val mainViewModel by lazy {
        MainViewModel(
            breadcrumbs,
            GetMainUiStateUseCase(
                analytics, application, AppPreferenceDataSource(application), ShowParentGateDialogUseCase(dev), internal,
                network, RemoteConfig(internal), scheduler, ContentRepository(db, appContent, userContent),
            ),
            strings,
        )
    }
    /**
     * server and mad are set in setUp; songDetail and editPlaylist are set only when their routes
     * compose, and reading either earlier throws.
     */
    private lateinit var server: StandInServer
    private lateinit var mad: MADService
    private lateinit var songDetail: SongDetailViewModel
    private lateinit var editPlaylist: EditPlaylistViewModel
    /**
     * Chooses a worker by class name; any other name, PlayAlongSongsContentUpdateWorker included,
     * gets the play-along worker. Each worker receives mad, so setUp has to build it before any
     * work runs.
     */
    private val workers = object : WorkerFactory() {
        override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker = when (name) {
            SongsContentUpdateWorker::class.java.name -> SongsContentUpdateWorker(context, params, appContent, music, dev, internal, mad)
            PlaylistsContentUpdateWorker::class.java.name -> PlaylistsContentUpdateWorker(context, params, music, dev, internal, mad)
            else -> PlayAlongSongsContentUpdateWorker(context, params, appContent, PlayAlongContentRepository(db, appContent, userContent), dev, internal, mad)
        }
    }

    @Before
    fun setUp() {
        // Port 0 lets the server take a free port, and baseUrl reports the one it got.
        server = StandInServer.start(0)
        // Set before the service client is built on the next line, and cleared in tearDown so that
        // no other test sees it.
        System.setProperty(SERVER_ORIGIN_PROPERTY, server.baseUrl())
        mad = MADService(ServiceModule().getMadClient("test", dev, MobileDevUtilWrapper(application)))
        // With SynchronousExecutor, work runs on the calling thread as soon as its constraints are
        // met, and it is created through the same workers factory that fetch uses.
        WorkManagerTestInitHelper.initializeTestWorkManager(application, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(workers).build())
        runBlocking { internal.setIsoLanguage(eng) }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(SERVER_ORIGIN_PROPERTY)
    }

    /**
     * Runs each worker's doWork in the order given, outside WorkManager and its constraints; the
     * Result is ignored, so a failed fetch shows up only in later assertions.
     */
    private fun fetch(vararg worker: Class<out CoroutineWorker>) = worker.forEach {
        runBlocking { (TestListenableWorkerBuilder.from(application, it).setWorkerFactory(workers).build() as CoroutineWorker).doWork() }
    }

    /**
     * Every route uses NavTypeMaps.typeMap so that arguments such as Title and SongId can be put
     * into routes and read back. Each viewModel factory runs only the first time its back-stack
     * entry asks for a view model.
     */
    private fun show(start: Any) = compose.setContent {
        val navController = rememberNavController()
        NavHost(navController, startDestination = start, typeMap = NavTypeMaps.typeMap) {
            composable<MusicLandingRoute>(typeMap = NavTypeMaps.typeMap) {
                val useCase = GetMusicLandingUiStateUseCase(application, breadcrumbs, music, network, internal, strings, scheduler)
                MusicLandingScreen(navController, mainViewModel, viewModel { MusicLandingViewModel(analytics, useCase, createSavedStateHandle()) })
            }
            composable<SongListRoute>(typeMap = NavTypeMaps.typeMap) {
                SongListScreen(navController, viewModel { SongListViewModel(analytics, application, breadcrumbs, music, internal, createSavedStateHandle(), songsManager, playlists, userContent) })
            }
            composable<SongDetailRoute>(typeMap = NavTypeMaps.typeMap) {
                songDetail = viewModel { SongDetailViewModel(analytics, application, music, internal, createSavedStateHandle(), songsManager, userContent) }
                SongDetailScreen(navController, songDetail)
            }
            composable<PlaylistsRoute>(typeMap = NavTypeMaps.typeMap) {
                val useCase = GetPlaylistsUiStateUseCase(analytics, breadcrumbs, music, internal, Dispatchers.IO, strings, playlists)
                PlaylistsScreen(navController, viewModel { PlaylistsViewModel(analytics, music, useCase, createSavedStateHandle()) })
            }
            composable<EditPlaylistRoute>(typeMap = NavTypeMaps.typeMap) {
                editPlaylist = viewModel { EditPlaylistViewModel(createSavedStateHandle(), music, playlists) }
                EditPlaylistScreen(navController, editPlaylist)
            }
        }
    }

    private fun waitFor(text: String) = until { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Waits for [condition], letting the main thread run what the view models post to it (and the player's clock go on). */
    private fun until(condition: () -> Boolean) = compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); condition() }

    /**
     * Counterpart of waitFor: the wait succeeds once no node shows the text.
     */
    private fun gone(text: String) = until { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /**
     * The playlist id is its title. Songs are added in the order their ids are given, whatever
     * order getSongs returns them in; for example, "so-e2", "so-e1" stores so-e2 first.
     */
    private fun userPlaylist(title: String, vararg songs: String) = runBlocking {
        UserPlaylistEntity(PlaylistId(title), Title(title)).also {
            playlists.upsertPlaylist(it)
            playlists.addSongsToUserPlaylist(it.id, music.getSongs(songs.map { id -> SongId(id) }).sortedBy { song -> songs.indexOf(song.id.value) })
        }
    }

    /**
     * Reads the first value the flow emits, so it gives the stored song ids in their stored order
     * at that moment.
     */
    private fun userSongs(id: PlaylistId) = runBlocking { playlists.getUserPlaylistSongsFlow(id).first().map { it.id.value } }

    /**
     * Work is looked up as unique work named after the worker's simple name; single() fails unless
     * exactly one record exists. Meeting its constraints lets the test driver run it at once on
     * the synchronous executor.
     */
    private fun runEnqueued(worker: Class<out CoroutineWorker>) {
        val work = WorkManager.getInstance(application).getWorkInfosForUniqueWork(worker.simpleName).get().single()
        WorkManagerTestInitHelper.getTestDriver(application)!!.setAllConstraintsMet(work.id)
    }

    /**
     * The back dispatcher has to be called on the UI thread.
     */
    private fun back() = compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun theLandingShowsEachKindOfMusicThatContentHoldsOnceItsRefreshFetchedIt() {
        show(MusicLandingRoute(Title("Music")))
        // runEnqueued below expects unique work for each worker, so the Retry tap must have
        // scheduled it.
        compose.onNodeWithText("Retry").performClick()
        runEnqueued(SongsContentUpdateWorker::class.java)
        runEnqueued(PlaylistsContentUpdateWorker::class.java)
        waitFor("Children's songs")
        // Scrolling throws until the item is in the list, so runCatching turns each failure into
        // another poll.
        until { runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Playlists")) }.isSuccess }
        // The play-along worker has not run yet, so no Play along entry exists.
        compose.onNodeWithText("Play along").assertDoesNotExist()

        runEnqueued(PlayAlongSongsContentUpdateWorker::class.java)
        until { runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Play along")) }.isSuccess }
        compose.onNodeWithText("Play along").performClick()
        waitFor("How do you want to play?")
        // onLast picks the last node described as Back when more than one is present.
        compose.onAllNodesWithContentDescription("Back").onLast().performClick()
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Children's songs"))
        compose.onNodeWithText("Children's songs").performClick()
        waitFor("Sunshine Song")
    }

    @Test
    fun theSongListShowsThePlayableSongsFindsThemAndShufflesTheOnesShown() {
        fetch(SongsContentUpdateWorker::class.java)
        // An MP3 song whose entry the content zip lacks is left out; the MP4 one needs none.
        runBlocking { music.upsertSongs(listOf(music.getSong("so-e2")!!.copy(id = SongId("so-x"), title = Title("Lost Song"), mp3SongContentFilename = "so-x.json"))) }
        show(SongListRoute(Title("Children's songs"), SongListType.CHILDRENS_SONGS))
        waitFor("Sunshine Song")
        waitFor("Rainbow Promise")
        compose.onNodeWithText("Lost Song").assertDoesNotExist()

        // The query is in capitals while the title is Little Helpers, so the test expects matching
        // that ignores case.
        compose.onNode(hasSetTextAction()).performTextInput("LITTLE")
        gone("Sunshine Song")
        compose.onNodeWithText("Little Helpers").assertExists()
        // Only Little Helpers is shown at this point, so the shuffle is expected to cover just
        // that one song.
        compose.onNodeWithContentDescription("Shuffle").performClick()
        // songDetail is set only when SongDetailRoute composes, so this wait shows that Shuffle
        // opened the player screen.
        until { ::songDetail.isInitialized }
        // Little Helpers is so-e2, which shows that the shuffled playlist is built from the
        // filtered list, not from every song.
        assertEquals(listOf("so-e2"), songsManager.playlist.map { it.id })
        assertTrue(songsManager.isShuffledFlow.value)
    }

    @Test
    fun myPlaylistTakesThePickedSongsAndIsRenamedAndDeleted() {
        fetch(SongsContentUpdateWorker::class.java)
        val mine = userPlaylist("Car songs")
        show(SongListRoute(Title("Car songs"), SongListType.USER_PLAYLIST, mine.id))
        compose.onNodeWithText("Add songs").performClick()
        waitFor("Rainbow Promise")
        // The songs are listed by title: Little Helpers, Rainbow Promise, Sunshine Song.
        compose.onAllNodes(isToggleable())[2].performClick()
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onNodeWithText("Add To Playlist").performClick()
        // Sunshine Song (so-e1) is ticked before Little Helpers (so-e2), yet the stored order is
        // so-e2 then so-e1, so the test expects songs to be added in list order, not in the order
        // they were ticked.
        until { userSongs(mine.id) == listOf("so-e2", "so-e1") }
        // Back leaves the song picker and returns to the playlist's own song list.
        back()
        waitFor("Sunshine Song")

        compose.onNodeWithContentDescription("More options").performClick()
        compose.onNodeWithText("Rename playlist").performClick()
        // onLast picks the rename dialog's field rather than any text field shown earlier on the
        // screen.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Road trip")
        compose.onNodeWithText("Rename").performClick()
        waitFor("Playlist renamed")
        waitFor("Road trip")

        compose.onNodeWithContentDescription("More options").performClick()
        compose.onNodeWithText("Delete playlist").performClick()
        compose.onNodeWithText("Delete").performClick()
        // The wait reads user.db, so it checks that the deletion was stored, not only that the
        // screen changed.
        until { runBlocking { playlists.getUserPlaylistsFlow().first().isEmpty() } }
    }

    @Test
    fun thePlayerFetchesTheSongAndPlaysItWithItsContentAndMovesThroughThePlaylist() {
        fetch(SongsContentUpdateWorker::class.java)
        // Sorted by id, songs[0] is so-e1, the song the player opens on. The second argument to
        // setPlaylist is false here and true in the shuffle test at the end.
        val songs = runBlocking { music.getAllSongsFlow(eng).first() }.filter { it.type == SongType.MP3 }.sortedBy { it.id.value }
        songsManager.setPlaylist(songs.toPlayList(userContent, SongId("so-e1")), false)
        show(SongDetailRoute(SongId("so-e1")))
        waitFor("Sunshine Song")
        // Playback waits for both the song file's download and the Play control, so neither can be
        // assumed from the title alone.
        until { userContent.exists(userContent.getSongPath(songs[0])) && compose.onAllNodesWithContentDescription("Play").fetchSemanticsNodes().isNotEmpty() }
        // The image transition starts come from the song's content fetched from the server.
        assertEquals(listOf(0.25, 0.6), songDetail.uiState.contentFlow.value!!.imageTransitions.map { it.start })

        // The player is read once; the later checks expect Next, Previous and Shuffle to keep the
        // same player instance.
        val player = songDetail.uiState.playerFlow.value!!
        compose.onNodeWithContentDescription("Next").performClick()
        until { songDetail.uiState.playerControlsUiState.songFlow.value?.id?.value == "so-e2" }
        compose.onNodeWithContentDescription("Previous").performClick()
        until { songDetail.uiState.playerControlsUiState.songFlow.value?.id?.value == "so-e1" }
        // Seeking to 500f is expected to land at 500L, so the control's value is taken as
        // milliseconds.
        compose.runOnIdle { songDetail.uiState.playerControlsUiState.run { onStartSeek(500f); onFinishSeek(500f) } }
        until { player.currentPosition == 500L }

        compose.onNodeWithContentDescription("Shuffle").performClick()
        compose.runOnIdle {
            assertTrue(songsManager.isShuffledFlow.value)
            // Shuffling may reorder the items but must keep exactly so-e1 and so-e2.
            assertEquals(setOf("so-e1", "so-e2"), (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId }.toSet())
        }
        // Played to the end, the last song shows the last image its content names.
        compose.onNodeWithContentDescription("Play").performClick()
        until { player.playbackState == Player.STATE_ENDED }
        val last = player.currentMediaItem!!.mediaId
        // The expected file name is built from the media id of the item that ended, so it holds
        // whichever song shuffle put last.
        assertTrue(songDetail.uiState.imageRenditionsFlow.value!!.imageRenditions!!.imageRenditions!!.contains("$last-b-800.png"))
    }

    @Test
    fun thePlaylistsListMineAndTheChurchesAndANewOneIsCreated() {
        // Runs the songs worker before the playlists worker.
        fetch(SongsContentUpdateWorker::class.java, PlaylistsContentUpdateWorker::class.java)
        userPlaylist("Car songs", "so-e2", "so-e1")
        show(PlaylistsRoute(Title("Playlists")))
        waitFor("Car songs")
        waitFor("Morning Songs")
        compose.onNodeWithText("My Playlists").assertExists()
        compose.onNodeWithText("Church playlists").assertExists()
        compose.onNodeWithText("Morning Songs").performClick()
        // Opening the church playlist lists its songs, Little Helpers among them.
        waitFor("Little Helpers")
        back()

        compose.onNodeWithText("New Playlist").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Bedtime")
        compose.onNodeWithText("Save").performClick()
        waitFor("Bedtime")
        // Checks that the new playlist was stored in user.db, not only shown.
        until { runBlocking { playlists.getUserPlaylistsFlow().first().any { it.title.value == "Bedtime" } } }
    }

    @Test
    fun aPlaylistWhoseSongsAreNoLongerInTheContentIsStillListed() {
        fetch(SongsContentUpdateWorker::class.java)
        runBlocking {
            UserPlaylistEntity(PlaylistId("Old"), Title("Old songs")).also {
                playlists.upsertPlaylist(it)
                // The copy's id so-gone matches no song in content.db, so the playlist refers to a
                // song the content no longer holds.
                playlists.addSongsToUserPlaylist(it.id, listOf(music.getSong("so-e1")!!.copy(id = SongId("so-gone"))))
            }
        }
        show(PlaylistsRoute(Title("Playlists")))
        waitFor("Old songs")
    }

    @Test
    fun anEditedPlaylistKeepsItsNewOrderThroughRemovalAndGetsMoreSongs() {
        fetch(SongsContentUpdateWorker::class.java)
        val mine = userPlaylist("Car songs", "so-e1", "so-e2", "so-e3")
        show(EditPlaylistRoute(mine.id))
        waitFor("Rainbow Promise")
        compose.runOnIdle {
            // onMove places the row and onDragEnd stores the change; together they move so-e1 from
            // position 0 to 2, which gives so-e2, so-e3, so-e1.
            editPlaylist.uiState.onMove(ItemPosition(0, null), ItemPosition(2, null))
            editPlaylist.uiState.onDragEnd(0, 2)
        }
        until { userSongs(mine.id) == listOf("so-e2", "so-e3", "so-e1") }
        // The stored order comes back to the screen (which drops any selection made before it).
        until { editPlaylist.uiState.musicListItemsFlow.value.map { it.obj.userPlaylistEntry.position } == listOf(0, 1, 2) }

        // After the reorder the first toggle belongs to so-e2, so removing the selection leaves
        // so-e3 and so-e1.
        compose.onAllNodes(isToggleable())[0].performClick()
        waitFor("Remove Selected")
        compose.onNodeWithText("Remove Selected").performClick()
        // The first tap opens a confirmation, and this second button, with a lower-case s,
        // confirms it.
        compose.onNodeWithText("Remove selected").performClick()
        until { userSongs(mine.id) == listOf("so-e3", "so-e1") }

        waitFor("Add Songs")
        compose.onNodeWithText("Add Songs").performClick()
        waitFor("Little Helpers")
    }

    @Test
    fun shuffleStartsWithTheChosenSongAndPlaysEverySongOnce() {
        fetch(SongsContentUpdateWorker::class.java)
        val songs = runBlocking { music.getAllSongsFlow(eng).first() }
        // The playlist is built with so-e2 as the chosen song and shuffle on.
        songsManager.setPlaylist(songs.toPlayList(userContent, SongId("so-e2")), true)
        // Ids are compared after sorting, so the check ignores order and demands that every song
        // appears exactly once; mapNotNull skips items that have no id.
        assertEquals(songs.map { it.id.value }.sorted(), songsManager.playlist.mapNotNull { it.id }.sorted())
        assertEquals(listOf("so-e2"), songsManager.playlist.filter { it.playAtStart }.map { it.id })
    }
}
