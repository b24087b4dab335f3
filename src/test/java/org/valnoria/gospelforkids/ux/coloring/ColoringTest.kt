/*
 * Tests the coloring books list, the pages list and the page detail screen with their real view
 * models, against a server started for each test. WorkManager runs in test mode with a synchronous
 * executor and a factory that builds the content update and book download workers with this test's
 * repositories. Work queued by the scheduler or the view models stays enqueued until run marks its
 * constraints met, and downloaded chains the two runs. The detail view model is driven through its
 * UI or directly with raw motion events in picture pixels, and tests read its user bitmap to check
 * colors. Native graphics mode lets Bitmap pixels be drawn and read for real.
 */
package org.valnoria.gospelforkids.ux.coloring

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import okio.FileSystem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech
import org.valnoria.gospelforkids.Constants
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.domain.enums.ToolAction
import org.valnoria.gospelforkids.domain.usecase.GetClearConfirmationDialogUseCase
import org.valnoria.gospelforkids.domain.usecase.GetInfoDialogUiStateUseCase
import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase
import org.valnoria.gospelforkids.inject.AppModule
import org.valnoria.gospelforkids.inject.AppModule_ProvideAppContentUtilFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideContentDatabaseFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideUserContentUtilFactory
import org.valnoria.gospelforkids.model.data.coloring.PaintBrush
import org.valnoria.gospelforkids.model.data.coloring.crayons
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.UserPreferenceDataSource
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.SettingsRepository
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.ColoringPageId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.model.webservice.SERVER_ORIGIN_PROPERTY
import org.valnoria.gospelforkids.model.webservice.ServiceModule
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogUiState
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogViewModel
import org.valnoria.gospelforkids.util.MobileDevUtilWrapper
import org.valnoria.gospelforkids.util.PrintImageUtil
import org.valnoria.gospelforkids.util.ShareImageUtil
import org.valnoria.gospelforkids.ux.coloring.detail.ColoringPageDetailRoute
import org.valnoria.gospelforkids.ux.coloring.detail.ColoringPageDetailScreen
import org.valnoria.gospelforkids.ux.coloring.detail.ColoringPageDetailViewModel
import org.valnoria.gospelforkids.ux.coloring.detail.GKMotionEvent
import org.valnoria.gospelforkids.ux.coloring.pages.ColoringPagesContent
import org.valnoria.gospelforkids.ux.coloring.pages.ColoringPagesRoute
import org.valnoria.gospelforkids.ux.coloring.pages.ColoringPagesViewModel
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.gospelforkids.work.coloring.ColoringBookDownloadWorker
import org.valnoria.gospelforkids.work.coloring.ColoringContentUpdateWorker
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.stubs.StandInServer

/**
 * The coloring screens with their real view models, built as the generated factories build them,
 * over content.db filled by the workers from the stand-in server (the placeholder picture serves
 * as both outline and mask: one region of white, one of black lines).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColoringTest {
    /**
     * The activity-backed rule lets tests inspect the activities the screen starts, as the sharing
     * check does.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val eng = Iso3Locale("eng")
    /**
     * These ids are the ones the detail view model receives and the ones the assertions use to
     * build file paths.
     */
    private val book = ColoringBookId("cb-e1")
    private val page = ColoringPageId("cp-e1")
    /**
     * Shared by the internal, dev and user preference sources.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val internal = InternalPreferencesDataSource(app, scope)
    private val devPreferences = DevPreferencesDataSource(app, HttpLoggingInterceptor())
    private val dev = DevSettingsRepository(scope, devPreferences)
    /**
     * Holds the paint brush and its size; tests store a brush here before they build a detail view
     * model so that it starts with that brush.
     */
    private val user = UserPreferenceDataSource(app, scope)
    private val analytics = object : Analytics {
        override fun logScreen(screen: String, arguments: Map<*, *>) {}
        override fun logEvent(event: String) {}
        override fun logEvent(event: String, arguments: Map<*, *>) {}
        override fun reinitializeDimensions() {}
    }
    private val db = AppModule_ProvideContentDatabaseFactory.provideContentDatabase(AppModule(), app)
    private val appContent = AppModule_ProvideAppContentUtilFactory.provideAppContentUtil(AppModule(), app, FileSystem.SYSTEM, HttpClient(OkHttp))
    private val userContent = AppModule_ProvideUserContentUtilFactory.provideUserContentUtil(AppModule(), app, FileSystem.SYSTEM, HttpClient(OkHttp))
    private val coloring = ColoringContentRepository(appContent, app, db, userContent)
    /**
     * Shared by the books view model and the content update worker, so everything it queues lands
     * in the test WorkManager set up in start.
     */
    private val scheduler = WorkScheduler(app, SettingsRepository(internal), dev, internal)
    private lateinit var server: StandInServer

    @Before
    fun start() {
        // The server starts and its URL is published before the MAD client is built on the next
        // lines.
        server = StandInServer.start(0)
        System.setProperty(SERVER_ORIGIN_PROPERTY, server.baseUrl())
        val mad = MADService(ServiceModule().getMadClient("test", dev, MobileDevUtilWrapper(app)))
        // Any worker name other than the content update's gets a book download worker.
        val factory = object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker =
                if (name == ColoringContentUpdateWorker::class.java.name) ColoringContentUpdateWorker(context, params, appContent, coloring, dev, internal, mad, userContent, scheduler)
                else ColoringBookDownloadWorker(context, params, coloring, internal, userContent)
        }
        // With SynchronousExecutor, released work runs on the calling thread; initializing here,
        // before any view model exists, makes WorkManager.getInstance return this test instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(factory).build())
        // English is the content language for every test, matching eng in the book and path
        // lookups.
        runBlocking { internal.setIsoLanguage(eng) }
    }

    @After
    fun stop() {
        // Stops the server and clears its URL so that the next test starts its own.
        server.stop()
        System.clearProperty(SERVER_ORIGIN_PROPERTY)
    }

    /** Waits for [condition], letting the main looper run the view models' coroutines meanwhile. */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(10_000) { compose.waitForIdle(); condition() }

    /**
     * Polls with fetchSemanticsNodes, which does not fail on no match or several matches, within
     * waitUntil's 10-second limit.
     */
    private fun waitFor(text: String) = waitUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * onNodeWithText needs exactly one node with this text once it has appeared.
     */
    private fun click(text: String) {
        waitFor(text)
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    /**
     * Works like click but matches content descriptions, which the icon buttons carry.
     */
    private fun clickIcon(description: String) {
        waitUntil { compose.onAllNodesWithContentDescription(description).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(description).performClick()
        compose.waitForIdle()
    }

    /** Lets WorkManager run the work queued as [name], as it does once the network is there. */
    private fun run(name: String) {
        // single throws unless exactly one entry under the unique name is ENQUEUED, so each call
        // expects one pending run of that work.
        val id = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().single { it.state == WorkInfo.State.ENQUEUED }.id
        // Marking the constraints met lets the synchronous executor run the work.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(id)
        // Finished covers succeeded, failed and cancelled, so this waits for the run to end but
        // does not check that it succeeded.
        waitUntil { WorkManager.getInstance(app).getWorkInfoById(id).get()!!.state.isFinished }
    }

    /** The books fetched by the content update, and the first book's pages downloaded. */
    private fun downloaded() {
        // Queues the content update; its run is expected to queue the download of cb-e1 under the
        // name used next, since run needs exactly one enqueued entry there.
        scheduler.updateColoringContent(false)
        run("ColoringContentUpdateWorker")
        run("ColoringBookDownloadWorker-cb-e1")
    }

    /**
     * Each call builds a new view model over the same repositories and files; the SavedStateHandle
     * supplies the ids and titles a navigation route would.
     */
    private fun detail() = ColoringPageDetailViewModel(
        analytics, app, BreadcrumbManager(), coloring, GetClearConfirmationDialogUseCase(), GetInfoDialogUiStateUseCase(devPreferences),
        internal, PrintImageUtil(app, ShowParentGateDialogUseCase(dev)),
        SavedStateHandle(mapOf("coloringBookId" to book.value, "coloringPageId" to page.value, "title" to "Light and Dark", "bookTitle" to "Days of Creation")),
        ShareImageUtil(app, ShowParentGateDialogUseCase(dev)), userContent, user,
    )

    /**
     * Reads only the current value; callers wait for loading before they rely on it.
     */
    private fun ColoringPageDetailViewModel.picture() = uiState.userBitmapFlow.value.asAndroidBitmap()

    /** Touches the picture along [points] (down, moves, up), in picture pixels. */
    private fun ColoringPageDetailViewModel.touch(vararg points: Pair<Float, Float>) = compose.runOnIdle {
        // The first point is a DOWN, the last an UP and any between are MOVEs; a single point
        // yields only a DOWN, since the when takes the first branch that matches.
        points.forEachIndexed { index, (x, y) ->
            val action = when (index) {
                0 -> MotionEvent.ACTION_DOWN
                points.lastIndex -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            // Every event has down and event times of 0 and a meta state of 0; only the action and
            // the position change.
            uiState.onMotionEvent(GKMotionEvent(MotionEvent.obtain(0, 0, action, x, y, 0), 1f))
        }
    }

    /** The first touch that counts: touches are ignored until the page and its mask are loaded. */
    private fun ColoringPageDetailViewModel.firstTouch(vararg points: Pair<Float, Float>) =
        waitUntil { touch(*points); uiState.undoIsEnabledFlow.value }

    /**
     * A horizontal stroke at y 4 from x 2 to x 60, passing x 30, where the tests read the color;
     * the last point repeats so the UP lands where the last MOVE ended.
     */
    private val stroke = arrayOf(2f to 4f, 30f to 4f, 60f to 4f, 60f to 4f)

    /** Shows [content] where the parent gate's dialog finds its view model. */
    private fun show(content: @Composable () -> Unit) {
        // A view model store owned by this test rather than by the activity.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // Creating the parent gate view model here with its factory means a later lookup in the
        // same store returns this instance.
        ViewModelProvider(owner, viewModelFactory { initializer { ParentGateDialogViewModel(analytics) } })[ParentGateDialogViewModel::class.java]
        // The content sees owner as its view model store owner, so the dialog's lookup finds the
        // instance created above.
        compose.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content) }
    }

    @Test
    fun theBooksShowWithCoversATapDownloadsABookAndOpensItOnceDownloadedAndRefreshFetchesAgain() {
        val model = ColoringBooksViewModel(
            analytics, appContent, app, BreadcrumbManager(), coloring, internal,
            NetworkUtil(app.getSystemService(ConnectivityManager::class.java)), SavedStateHandle(mapOf("title" to "Coloring books")), scheduler,
        )
        compose.setContent { ColoringBooksContent(model.uiState, MainUiState()) {} }
        // The retry button is expected before anything is fetched; tapping it must set the
        // refreshing flag at once, before the queued update has run.
        click(app.getString(R.string.action_retry))
        assertTrue(model.uiState.isRefreshingFlow.value)
        run("ColoringContentUpdateWorker")
        waitFor("Days of Creation")
        // The cover path is derived from the asset id and the language, and the file must exist
        // once the update has run.
        val cover = appContent.getColoringBookCoverPath(ImageAssetId("a-cb-e1"), eng)
        assertTrue(appContent.exists(cover))
        // The refreshing flag must clear once the work has ended.
        waitUntil { !model.uiState.isRefreshingFlow.value }

        // A pull to refresh fetches the covers again, whatever the stored ETag says.
        appContent.fileSystem.delete(cover)
        // onRefresh queues the update again, and run then releases it.
        compose.runOnIdle { model.uiState.onRefresh() }
        run("ColoringContentUpdateWorker")
        assertTrue(appContent.exists(cover))

        // Cancelling all work leaves nothing enqueued under the download's name, so the run below
        // sees only the download this tap queues.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        click("Days of Creation")
        run("ColoringBookDownloadWorker-cb-e1")
        // The book must be stored as DOWNLOADED before the second tap.
        waitUntil { runBlocking { coloring.getColoringBook(book, eng)!!.downloadState } == DownloadState.DOWNLOADED }
        // A tap on a downloaded book is expected to navigate instead of downloading.
        click("Days of Creation")
        // The route lists both pages of the book in order.
        val pages = ColoringPagesRoute(Title("Days of Creation"), listOf(page, ColoringPageId("cp-e2")))
        waitUntil { model.navigationActionFlow.value == NavigationAction.Navigate(pages) }
    }

    @Test
    fun thePagesShowTheUsersOwnColoringAndOpenThePageTapped() {
        downloaded()
        // A 64 by 64 all-red PNG is written where the user's coloring of cp-e1 is stored, before
        // the view model exists, so the view model loads that file.
        val red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        userContent.getUserPagePath(book, page, eng).toFile().outputStream().use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val model = ColoringPagesViewModel(
            analytics, BreadcrumbManager(), coloring, internal,
            SavedStateHandle(mapOf("title" to "Days of Creation", "coloringPageIds" to """["cp-e1","cp-e2"]""")), userContent,
        )
        compose.setContent {
            ColoringPagesContent(model.uiState, MainUiState()) {}
            // HandleLifecycle forwards the composition's lifecycle events to handleLifecycle.
            HandleLifecycle(model::handleLifecycle)
        }
        waitFor("Light and Dark")
        // For each page, first is expected to be the page picture and second the user's coloring,
        // if there is one.
        val (first, second) = model.uiState.versionedColoringPagesFlow.value.map { model.uiState.getItemImages(it.obj) }
        // The red file shows up as cp-e1's user image.
        assertEquals(Color.RED, first.second!!.asAndroidBitmap().getPixel(5, 5))
        // Both pages have a picture, while cp-e2, with no saved coloring, has no user image.
        assertTrue(first.first != null && second.first != null && second.second == null)

        click("Light and Dark")
        val detail = ColoringPageDetailRoute(book, page, Title("Light and Dark"), Title("Days of Creation"))
        // Tapping only sets a navigation action, and the test reads it from the view model.
        assertEquals(NavigationAction.Navigate(detail), model.navigationActionFlow.value)
    }

    @Test
    fun aPageIsColoredWithCrayonsBrushesUndoRedoAndClearWithInfoAndGatedSharingAndIsThereWhenReopened() {
        downloaded()
        val model = detail()
        // show supplies the parent gate view model that printing and sharing need.
        show { ColoringPageDetailScreen(rememberNavController(), model) }
        // The page's description opens with it, and can be read aloud.
        waitFor("Sun, moon and stars to color.")
        // Play reads the description through TextToSpeech, which is checked on Robolectric's
        // shadow.
        clickIcon(app.getString(R.string.content_description_play))
        assertEquals("Sun, moon and stars to color.", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        // Confirming closes the info dialog so that the tools can be tapped.
        click(app.getString(R.string.coloring_page_info_confirm_text))

        val red = crayons.first { it.id == "Red" }
        // Selected directly on the view model; the wait checks that both the selected crayon and
        // the single highlighted entry in the list follow.
        compose.runOnIdle { model.onCrayonSelected(red) }
        waitUntil { model.uiState.selectedCrayonFlow.value.id == "Red" && model.uiState.crayonsFlow.value.single { it.isSelected }.id == "Red" }
        // The eraser paints white and gives the crayon back when another brush is picked.
        clickIcon(app.getString(R.string.paint_fill))
        clickIcon(app.getString(R.string.paint_erase))
        waitUntil { model.uiState.selectedCrayonFlow.value.id == "White" }
        clickIcon(app.getString(R.string.paint_brush_freehand))
        waitUntil { model.uiState.selectedCrayonFlow.value.id == "Red" && model.uiState.paintBrushFlow.value == PaintBrush.FREEHAND }
        click(app.getString(R.string.action_done))

        // firstTouch retries until the page and mask are loaded; the stroke draws red through x
        // 30.
        model.firstTouch(*stroke)
        // Colors are compared as ints, in the form toInt gives for a crayon.
        assertEquals(red.toInt(), model.picture().getPixel(30, 4))
        clickIcon(app.getString(R.string.tool_undo))
        // 0 is a transparent pixel: after undo the user's layer holds nothing there.
        assertEquals(0, model.picture().getPixel(30, 4))
        clickIcon(app.getString(R.string.tool_redo))
        assertEquals(red.toInt(), model.picture().getPixel(30, 4))
        clickIcon(app.getString(R.string.tool_clear))
        // Clear asks for confirmation, and only OK empties the picture.
        click(app.getString(android.R.string.ok))
        assertEquals(0, model.picture().getPixel(30, 4))
        // Colors the page again so that there is something to print, share and save.
        model.touch(*stroke)

        // Print and share each must open the parent gate dialog and start no activity while the
        // gate is unanswered.
        for (action in listOf(R.string.action_print, R.string.share)) {
            clickIcon(app.getString(action))
            waitUntil { model.uiState.dialogUiStateFlow.value is ParentGateDialogUiState }
            assertNull(shadowOf(compose.activity).peekNextStartedActivity())
        }
        // Confirming the gate now open, with an empty string, must lead to a chooser intent.
        compose.runOnIdle { (model.uiState.dialogUiStateFlow.value as ParentGateDialogUiState).onConfirm!!("") }
        waitUntil { shadowOf(compose.activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }

        // Closing the screen saves the coloring to the user page file, which the next wait polls
        // for.
        compose.runOnIdle { model.uiState.onClose() }
        waitUntil { userContent.exists(userContent.getUserPagePath(book, page, eng)) }
        // A new view model loads the saved file; the width check waits until the 64-pixel-wide
        // picture is loaded.
        val reopened = detail()
        waitUntil { reopened.picture().width == 64 }
        assertEquals(red.toInt(), reopened.picture().getPixel(30, 4))
    }

    @Test
    fun aFillColorsTheTouchedMaskRegionAndNothingElse() {
        downloaded()
        val model = detail()
        // The mask is read straight from the repository to compute the expected region.
        val mask = coloring.getColoringPageMask(book, page, eng)
        // A down and an up at the same point make a tap; no crayon or brush is chosen, so this
        // relies on the defaults filling with the first crayon.
        model.firstTouch(2f to 2f, 2f to 2f)
        val pink = crayons.first().toInt()
        val picture = model.picture()
        // Every pixel is checked: those whose mask color equals the touched pixel's must hold the
        // crayon color, and all others must stay transparent.
        for (x in 0 until mask.width) for (y in 0 until mask.height) {
            assertEquals("$x,$y", if (mask.getPixel(x, y) == mask.getPixel(2, 2)) pink else 0, picture.getPixel(x, y))
        }
    }

    @Test
    fun undoAndRedoGiveBackTheVeryPictureOfBeforeAndAfterAStroke() {
        downloaded()
        // The brush is stored before the view model is built, so it starts with freehand.
        runBlocking { user.setPaintBrush(PaintBrush.FREEHAND) }
        val model = detail()
        // Waiting for the 64-pixel picture ensures that before is the loaded page.
        waitUntil { model.picture().width == 64 && model.uiState.paintBrushFlow.value == PaintBrush.FREEHAND }
        val before = model.picture()
        model.firstTouch(*stroke)
        val after = model.picture()
        compose.runOnIdle { model.uiState.onColoringToolAction(ToolAction.UNDO) }
        // assertSame requires undo to restore the very Bitmap object held before the stroke, not a
        // redrawn copy, and redo the one from after it.
        assertSame(before, model.picture())
        compose.runOnIdle { model.uiState.onColoringToolAction(ToolAction.REDO) }
        assertSame(after, model.picture())
    }

    @Test
    fun theBrushSizeStaysWithinTheConstantsRange() {
        downloaded()
        // The constrained brush is stored, and no size has been stored.
        runBlocking { user.setPaintBrush(PaintBrush.CONSTRAINED) }
        val model = detail()
        // An unset size is not taken: the smallest brush is.
        waitUntil { model.uiState.paintBrushFlow.value == PaintBrush.CONSTRAINED }
        // Read from the view model, since nothing is in user preferences yet.
        assertEquals(Constants.PAINT_BRUSH_SIZE_MIN, model.uiState.paintBrushSizeFlow.value)

        show { ColoringPageDetailScreen(rememberNavController(), model) }
        click(app.getString(R.string.coloring_page_info_confirm_text))
        // Tapping the constrained brush icon shows the size slider found next.
        clickIcon(app.getString(R.string.paint_brush_constrained))
        // Dragged past either end, the size stops at the end of the range.
        val slider = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
        // Swiping 500 px past the right edge asks for more than the maximum; the stored size must
        // stop at PAINT_BRUSH_SIZE_MAX.
        slider.performTouchInput { swipeRight(startX = centerX, endX = right + 500f) }
        waitUntil { runBlocking { user.paintBrushSizeFlow.first() } == Constants.PAINT_BRUSH_SIZE_MAX }
        // After the swipe 500 px past the left edge, the view model's flow must stop at
        // PAINT_BRUSH_SIZE_MIN.
        slider.performTouchInput { swipeLeft(startX = centerX, endX = left - 500f) }
        waitUntil { model.uiState.paintBrushSizeFlow.value == Constants.PAINT_BRUSH_SIZE_MIN }
    }
}
