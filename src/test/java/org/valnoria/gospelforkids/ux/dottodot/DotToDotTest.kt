/*
 * Robolectric tests of the dot-to-dot listing and detail screens, run on the database and workers
 * that GameTest builds. listing() and detail() assemble each view model by hand, and detail()
 * first runs the scheduler's content update so that the dot-to-dot with star's id is in the
 * database. Taps go straight to the detail state's onImageClicked in on-screen coordinates, and
 * dots() reads the repository again after them to see which dots were marked completed. The tests
 * cover refreshing online and offline, leaving the list, the parent gate in front of print and
 * share, speech, playing order and hit testing.
 */
package org.valnoria.gospelforkids.ux.dottodot

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.usecase.GetDotToDotBitmapUseCase
import org.valnoria.gospelforkids.model.value.DotToDotId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialogUiState
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogUiState
import org.valnoria.gospelforkids.ux.dottodot.detail.DotToDotDetailRoute
import org.valnoria.gospelforkids.ux.dottodot.detail.DotToDotDetailScreen
import org.valnoria.gospelforkids.ux.dottodot.detail.DotToDotDetailViewModel
import org.valnoria.gospelforkids.ux.dottodot.detail.GetDotToDotDetailUiStateUseCase
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.mobile.navigation.NavigationAction

@RunWith(RobolectricTestRunner::class)
class DotToDotTest : GameTest() {
    /**
     * The same id goes into detail()'s saved state and into dots(), so the screen and the
     * assertions read one dot-to-dot.
     */
    private val star = DotToDotId("dd-e1")

    /**
     * The "title" entry stands in for the route argument the listing's saved state would normally
     * get from navigation.
     */
    private fun listing() = DotToDotListingScreenViewModel(
        analytics, dotToDots, GetDotToDotListingUiStateUseCase(app, BreadcrumbManager(), dotToDots, internal, network, scheduler),
        GetDotToDotBitmapUseCase(appContent), internal, user, SavedStateHandle(mapOf("title" to "Dot-to-dots")),
    )

    private fun detail(): DotToDotDetailViewModel {
        // Must come before the view model is built: the update is queued, then its worker is run
        // to SUCCEEDED, so the detail loads existing rows.
        fill(scheduler.updateDotToDotContent(false))
        val useCase = GetDotToDotDetailUiStateUseCase(BreadcrumbManager(), dotToDots, clear, info, user, congratulations, strings)
        return DotToDotDetailViewModel(
            analytics, app, dotToDots, GetDotToDotBitmapUseCase(appContent), useCase, internal, print, share, user,
            SavedStateHandle(mapOf("title" to "A Bright Star", "dotToDotId" to star.value)),
        )
    }

    /**
     * Reads the coordinates from the repository rather than the UI state, so a call after some
     * taps shows what was stored as completed.
     */
    private fun dots() = runBlocking { dotToDots.getCoordinatesFlow(star, eng).first() }

    /** Taps the 600 x 600 picture shown at 300 x 300, at a point of the picture. */
    private fun DotToDotDetailViewModel.tap(x: Double, y: Double) {
        // Halves both coordinates because a 600-wide picture is drawn at 300; for example, a dot
        // at (200, 100) on the picture is tapped at (100, 50) in a 300 x 300 view. The call runs
        // on the UI thread once idle, and waitForIdle lets the resulting recomposition finish.
        compose.runOnIdle { uiState.onImageClicked(x.toFloat() / 2, y.toFloat() / 2, 300f, 300f) }
        compose.waitForIdle()
    }

    /**
     * Retry queues the unique work that runQueued then runs. Because DotToDotListingContent has no
     * NavController, a click shows up only as a Navigate action on the view model.
     */
    @Test
    fun theListIsFetchedOnRefreshAndOpensADotToDot() {
        val model = listing()
        compose.setContent { DotToDotListingContent(model.uiState, MainUiState()) }
        click(app.getString(R.string.action_retry))
        runQueued("DotToDotsContentUpdateWorker")
        click("A Bright Star")
        assertEquals(NavigationAction.Navigate(DotToDotDetailRoute(Title("A Bright Star"), star)), model.navigationActionFlow.value)
        // Refreshing must have ended once the worker succeeded.
        assertEquals(false, model.uiState.isRefreshingFlow.value)
    }

    @Test
    fun offlineARefreshOnlySaysSo() {
        // NetworkUtil is built on this same ConnectivityManager, so clearing the active network
        // makes it report offline.
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        compose.setContent { DotToDotListingContent(listing().uiState, MainUiState()) }
        click(app.getString(R.string.action_retry))
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
        // get() blocks on the future; an empty list means Retry queued nothing under that name.
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("DotToDotsContentUpdateWorker").get().isEmpty())
    }

    @Test
    fun playingConnectsTheDotsInOrderWithInfoAndGatedPrintAndShareUntilTheLastCongratulates() {
        val model = detail()
        show { DotToDotDetailScreen(rememberNavController(), model) }
        waitFor("Connect the dots to find the star.")
        // Pressing play reads the description aloud, and the shadow's last TextToSpeech instance
        // records the spoken text.
        compose.onNodeWithContentDescription(app.getString(R.string.content_description_play)).performClick()
        compose.waitForIdle()
        assertEquals("Connect the dots to find the star.", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        click(app.getString(R.string.dot_to_dot_play))

        // Print and share must each open the parent gate instead of acting; the gate is dismissed
        // so that neither goes through.
        for (action in listOf(R.string.action_print, R.string.share)) {
            compose.onNodeWithContentDescription(app.getString(action)).performClick()
            waitUntil { model.dialogUiStateFlow.value is ParentGateDialogUiState }
            compose.onNodeWithText(" × ", substring = true).assertExists()
            compose.runOnIdle { (model.dialogUiStateFlow.value as ParentGateDialogUiState).onDismiss!!() }
        }
        // No started activity shows that neither print nor share got past the dismissed gate.
        assertEquals(null, shadowOf(compose.activity).peekNextStartedActivity())

        // Taps every dot in stored order and waits until exactly index + 1 dots are completed;
        // after the third tap, for example, the count must be 3.
        dots().forEachIndexed { index, dot ->
            model.tap(dot.x, dot.y)
            waitUntil { model.uiState.coordinatesFlow.value.count { it.completed } == index + 1 }
        }
        waitFor(app.getString(R.string.dot_to_dot_congratulation_message))
        // events holds only the arguments of logEvent calls that carry arguments, so the last map
        // is the one from the congratulation.
        assertEquals("DOT_TO_DOT", events.last()["Type"])
    }

    @Test
    fun aMissOrAnyDotButTheNextChangesNothingAndAHitCountsWithinItsRadiusOnThePicture() {
        val model = detail()
        // Taps made before the coordinates load would find no dots to test against.
        waitUntil { model.uiState.coordinatesFlow.value.isNotEmpty() }
        val (first, second) = dots()
        // The second dot is out of turn, so this tap must change nothing.
        model.tap(second.x, second.y)
        // 50 from the first dot on the picture is 25 where it is shown: outside its radius of 48
        model.tap(first.x + 50, first.y)
        assertTrue(dots().none { it.completed })
        assertTrue(model.dialogUiStateFlow.value !is CongratulationsDialogUiState)

        // 40 units on the picture is 20 on screen, which is expected to count as a hit on the
        // first dot.
        model.tap(first.x + 40, first.y)
        waitUntil { dots().first().completed }
        // Only the first dot is completed; the hit does not spill over to the next one.
        assertEquals(listOf(true, false), dots().take(2).map { it.completed })
    }
}
