/*
 * Tests the find-it games on top of GameTest. The listing gets its games through the scheduler's
 * queued work and leaves navigation to a game in its view model. The detail screen reads the
 * prompt aloud, puts print and share behind the parent gate, marks and stores each find, resets
 * after a confirmed clear and congratulates once every object is found. The detail view model is
 * built by hand over content that fill stores first, and taps go straight to the ui state, in
 * picture coordinates scaled to the shown size. Other tests check the hit boundary, an empty
 * object list, per-language storage and an upgrade from database version 3.
 */
package org.valnoria.gospelforkids.ux.findit

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import androidx.sqlite.execSQL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.usecase.GetFindItBitmapUseCase
import org.valnoria.gospelforkids.model.db.content.ContentDatabase
import org.valnoria.gospelforkids.model.db.content.findit.FindItImageEntity
import org.valnoria.gospelforkids.model.value.FindItGameId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialogUiState
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogUiState
import org.valnoria.gospelforkids.ux.dottodot.GameTest
import org.valnoria.gospelforkids.ux.findit.detail.FindItDetailRoute
import org.valnoria.gospelforkids.ux.findit.detail.FindItDetailScreen
import org.valnoria.gospelforkids.ux.findit.detail.FindItDetailViewModel
import org.valnoria.gospelforkids.ux.findit.detail.GetFindItDetailUiStateUseCase
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.navigation.NavigationAction

@RunWith(RobolectricTestRunner::class)
class FindItTest : GameTest() {
    /**
     * Id of the game that the detail tests open and whose objects they read back through findIt.
     */
    private val garden = FindItGameId("fi-e1")

    /**
     * Stores the find-it content first, then builds the detail view model for garden. The saved
     * state handle carries the title and findItGameId arguments the view model reads.
     */
    private fun detail(): FindItDetailViewModel {
        fill(scheduler.updateFindItGamesContent(false))
        val useCase = GetFindItDetailUiStateUseCase(BreadcrumbManager(), findIt, clear, GetFindItBitmapUseCase(appContent, findIt), info, congratulations, strings)
        return FindItDetailViewModel(
            analytics, app, appContent, GetFindItBitmapUseCase(appContent, findIt), internal, useCase, print,
            SavedStateHandle(mapOf("title" to "In the Garden", "findItGameId" to garden.value)), share,
        )
    }

    /**
     * Found flags of garden's English objects in stored order, taken from the repository flow's
     * first emission, so they reflect the database rather than the screen.
     */
    private fun found() = runBlocking { findIt.getFindItImagesFlow(garden, eng).first() }.map { it.found }

    /** Taps the 800 x 600 picture shown at 400 x 300, at a point of the picture. */
    private fun FindItDetailViewModel.tap(x: Double, y: Double) {
        // Each coordinate is halved and the shown size 400 x 300 is passed, so an object at
        // picture point (120, 420) is tapped at (60, 210). runOnIdle lets the UI settle first, and
        // waitForIdle lets the tap take effect before the caller checks.
        compose.runOnIdle { uiState.onImageClicked(x.toFloat() / 2, y.toFloat() / 2, 400f, 300f) }
        compose.waitForIdle()
    }

    @Test
    fun theListIsFetchedOnRefreshAndOpensAGame() {
        val model = FindItGamesViewModel(
            analytics, GetFindItBitmapUseCase(appContent, findIt),
            GetFindItGamesUiStateUseCase(app, BreadcrumbManager(), findIt, internal, network, scheduler),
            internal, SavedStateHandle(mapOf("title" to "Find it")),
        )
        compose.setContent { FindItGamesContent(model.uiState, MainUiState()) }
        // The retry leads to queued find-it work, which runQueued then runs to fill the listing.
        click(app.getString(R.string.action_retry))
        runQueued("FindItContentUpdateWorker")
        click("In the Garden")
        // Clicking a game only sets the view model's navigation action, so the expected route with
        // its title and id is compared directly.
        assertEquals(NavigationAction.Navigate(FindItDetailRoute(Title("In the Garden"), garden)), model.navigationActionFlow.value)
    }

    @Test
    fun playingCirclesAndStoresEachFindWithInfoGatedPrintAndShareAndAConfirmedResetUntilAllAreFound() {
        val model = detail()
        show { FindItDetailScreen(rememberNavController(), model) }
        waitFor("Find the lamb, the bird and the flower.")
        // Play must speak the game's prompt exactly, as shown on screen.
        compose.onNodeWithContentDescription(app.getString(R.string.content_description_play)).performClick()
        compose.waitForIdle()
        assertEquals("Find the lamb, the bird and the flower.", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        click(app.getString(R.string.find_it_play))

        // Print and share each open the parent gate, whose text contains " × ". Dismissing it must
        // not lead on to the action.
        for (action in listOf(R.string.action_print, R.string.share)) {
            compose.onNodeWithContentDescription(app.getString(action)).performClick()
            waitUntil { model.dialogUiStateFlow.value is ParentGateDialogUiState }
            compose.onNodeWithText(" × ", substring = true).assertExists()
            compose.runOnIdle { (model.dialogUiStateFlow.value as ParentGateDialogUiState).onDismiss!!() }
        }
        // No activity was started after either dismissed gate.
        assertEquals(null, shadowOf(compose.activity).peekNextStartedActivity())

        // The stored objects supply the picture coordinates to tap.
        val objects = runBlocking { findIt.getFindItImagesFlow(garden, eng).first() }
        // The painter is captured once loaded so that the next wait can tell it was replaced.
        waitUntil { model.uiState.backgroundPainterFlow.value != null }
        val picture = model.uiState.backgroundPainterFlow.value
        model.tap(objects[1].x, objects[1].y)
        // Only the second object becomes found and stored. The !== check compares identity, so it
        // passes once any new painter instance has replaced the old one.
        waitUntil { found() == listOf(false, true, false) && model.uiState.backgroundPainterFlow.value !== picture }

        compose.onNodeWithContentDescription(app.getString(R.string.tool_clear)).performClick()
        // Clear asks for confirmation first, and OK resets every stored find.
        click(app.getString(android.R.string.ok))
        waitUntil { found() == listOf(false, false, false) }

        // Before each tap the found count must equal that object's index, so every tap lands after
        // the previous find is stored. The last tap completes the game.
        objects.forEachIndexed { index, it ->
            waitUntil { model.uiState.findItImagesFlow.value.count { it.found } == index }
            model.tap(it.x, it.y)
        }
        waitFor(app.getString(R.string.find_it_congratulation_message))
        // Completing the game must be the last event recorded, with Type FIND_IT.
        assertEquals("FIND_IT", events.last()["Type"])
    }

    @Test
    fun aFindCountsOnlyWithinTheObjectsRadiusOnThePicture() {
        val model = detail()
        // Waits for both the objects and the title, so the taps reach a fully loaded screen.
        waitUntil { model.uiState.findItImagesFlow.value.isNotEmpty() && model.uiState.titleFlow.value.value.isNotEmpty() }
        val lamb = model.uiState.findItImagesFlow.value.first()
        // 42 from the lamb on the picture is 21 where it is shown: outside its radius of 40
        model.tap(lamb.x + 42, lamb.y)
        // Checked at once, since tap has already waited for the UI to be idle.
        assertEquals(listOf(false, false, false), found())
        // 38 below the lamb on the picture, 19 as shown, counts as a find, so the hit boundary
        // lies between 38 and 42 picture units.
        model.tap(lamb.x, lamb.y + 38)
        waitUntil { found().first() }
    }

    @Test
    fun aTapBeforeTheGamesObjectsAreListedIsNoWin() {
        val model = detail()
        // Deleting the objects after load leaves the game with a title but nothing to find.
        runBlocking { findIt.deleteFindItImages(garden, eng) }
        waitUntil { model.uiState.titleFlow.value.value.isNotEmpty() && model.uiState.findItImagesFlow.value.isEmpty() }
        model.tap(10.0, 10.0)
        // With no objects listed, a tap must not count as having found them all.
        assertFalse(model.dialogUiStateFlow.value is CongratulationsDialogUiState)
    }

    @Test
    fun eachLanguageKeepsItsOwnObjectsOfAGame() {
        fill(scheduler.updateFindItGamesContent(false))
        val objects = runBlocking { findIt.getFindItImagesFlow(garden, eng).first() }
        // The same game in Spanish, with the same objects at the same places
        runBlocking { findIt.upsertFindItImages(ArrayList(objects.map { it.copy(iso3Locale = Iso3Locale("spa")) })) }
        // The Spanish copies share game, asset and sort with the English rows. The English
        // read-back is still unchanged, so the language keeps them apart rather than overwriting.
        assertEquals(objects, runBlocking { findIt.getFindItImagesFlow(garden, eng).first() })
    }

    @Test
    fun aContentDbOfVersion3KeepsItsFindsOnUpgrade() {
        // A separate file, so the shared content database is left untouched.
        val path = app.getDatabasePath("old-content.db").path
        // Each call builds a fresh Room database on the bundled SQLite driver. On open, Room
        // compares the file's user_version with its schema version and migrates when they differ.
        fun open() = Room.databaseBuilder<ContentDatabase>(app, path).setDriver(BundledSQLiteDriver()).build()
        val lamb = FindItImageEntity(garden, ImageAssetId("a-fi-e1-o1"), eng, 120.0, 420.0, 40.0, 1, true)
        // Opening with the current schema creates the file. The lamb is stored and the database
        // closed before the raw driver edits it.
        open().apply { runBlocking { findItImageDao().upsert(lamb) } }.close()
        // Back to version 3, where FindItImage is keyed without its language
        BundledSQLiteDriver().open(path).apply {
            // Replaces the table with the version 3 layout, whose primary key is game, asset and
            // sort, and puts back the same lamb with found stored as 1.
            execSQL("DROP TABLE FindItImage")
            execSQL("CREATE TABLE `FindItImage` (`findItGameId` TEXT NOT NULL, `imageAssetId` TEXT NOT NULL, `iso3Locale` TEXT NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `radius` REAL NOT NULL, `sort` INTEGER NOT NULL, `found` INTEGER NOT NULL, PRIMARY KEY(`findItGameId`, `imageAssetId`, `sort`))")
            execSQL("INSERT INTO FindItImage VALUES ('fi-e1', 'a-fi-e1-o1', 'eng', 120.0, 420.0, 40.0, 1, 1)")
            // Marking the file as version 3 makes the next Room open run the upgrade.
            execSQL("PRAGMA user_version = 3")
        }.close()
        // After the upgrade, a query by game and language must return the lamb unchanged, found
        // flag included.
        open().apply { assertEquals(listOf(lamb), runBlocking { findItImageDao().getFindItImagesFlow(garden, eng).first() }) }.close()
    }
}
