package org.valnoria.gospelforkids.ux.findit

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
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
import org.valnoria.gospelforkids.model.value.FindItGameId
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
import org.valnoria.mobile.navigation.NavigationAction

@RunWith(RobolectricTestRunner::class)
class FindItTest : GameTest() {
    private val garden = FindItGameId("fi-e1")

    private fun detail(): FindItDetailViewModel {
        fill(scheduler.updateFindItGamesContent(false))
        val useCase = GetFindItDetailUiStateUseCase(BreadcrumbManager(), findIt, clear, GetFindItBitmapUseCase(appContent, findIt), info, congratulations, strings)
        return FindItDetailViewModel(
            analytics, app, appContent, GetFindItBitmapUseCase(appContent, findIt), internal, useCase, print,
            SavedStateHandle(mapOf("title" to "In the Garden", "findItGameId" to garden.value)), share,
        )
    }

    private fun found() = runBlocking { findIt.getFindItImagesFlow(garden, eng).first() }.map { it.found }

    /** Taps the 800 x 600 picture shown at 400 x 300, at a point of the picture. */
    private fun FindItDetailViewModel.tap(x: Double, y: Double) {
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
        click(app.getString(R.string.action_retry))
        runQueued("FindItContentUpdateWorker")
        click("In the Garden")
        assertEquals(NavigationAction.Navigate(FindItDetailRoute(Title("In the Garden"), garden)), model.navigationActionFlow.value)
    }

    @Test
    fun playingCirclesAndStoresEachFindWithInfoGatedPrintAndShareAndAConfirmedResetUntilAllAreFound() {
        val model = detail()
        show { FindItDetailScreen(rememberNavController(), model) }
        waitFor("Find the lamb, the bird and the flower.")
        compose.onNodeWithContentDescription(app.getString(R.string.content_description_play)).performClick()
        compose.waitForIdle()
        assertEquals("Find the lamb, the bird and the flower.", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        click(app.getString(R.string.find_it_play))

        for (action in listOf(R.string.action_print, R.string.share)) {
            compose.onNodeWithContentDescription(app.getString(action)).performClick()
            waitUntil { model.dialogUiStateFlow.value is ParentGateDialogUiState }
            compose.onNodeWithText(" × ", substring = true).assertExists()
            compose.runOnIdle { (model.dialogUiStateFlow.value as ParentGateDialogUiState).onDismiss!!() }
        }
        assertEquals(null, shadowOf(compose.activity).peekNextStartedActivity())

        val objects = runBlocking { findIt.getFindItImagesFlow(garden, eng).first() }
        waitUntil { model.uiState.backgroundPainterFlow.value != null }
        val picture = model.uiState.backgroundPainterFlow.value
        model.tap(objects[1].x, objects[1].y)
        waitUntil { found() == listOf(false, true, false) && model.uiState.backgroundPainterFlow.value !== picture }

        compose.onNodeWithContentDescription(app.getString(R.string.tool_clear)).performClick()
        click(app.getString(android.R.string.ok))
        waitUntil { found() == listOf(false, false, false) }

        objects.forEachIndexed { index, it ->
            waitUntil { model.uiState.findItImagesFlow.value.count { it.found } == index }
            model.tap(it.x, it.y)
        }
        waitFor(app.getString(R.string.find_it_congratulation_message))
        assertEquals("FIND_IT", events.last()["Type"])
    }

    @Test
    fun aFindCountsOnlyWithinTheObjectsRadiusOnThePicture() {
        val model = detail()
        waitUntil { model.uiState.findItImagesFlow.value.isNotEmpty() && model.uiState.titleFlow.value.value.isNotEmpty() }
        val lamb = model.uiState.findItImagesFlow.value.first()
        // 42 from the lamb on the picture is 21 where it is shown: outside its radius of 40
        model.tap(lamb.x + 42, lamb.y)
        assertEquals(listOf(false, false, false), found())
        model.tap(lamb.x, lamb.y + 38)
        waitUntil { found().first() }
    }

    @Test
    fun aTapBeforeTheGamesObjectsAreListedIsNoWin() {
        val model = detail()
        runBlocking { findIt.deleteFindItImages(garden, eng) }
        waitUntil { model.uiState.titleFlow.value.value.isNotEmpty() && model.uiState.findItImagesFlow.value.isEmpty() }
        model.tap(10.0, 10.0)
        assertFalse(model.dialogUiStateFlow.value is CongratulationsDialogUiState)
    }
}
