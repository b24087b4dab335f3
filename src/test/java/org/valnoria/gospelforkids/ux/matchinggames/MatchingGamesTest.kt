/*
 * Drives the matching games listing and game screens over the shared GameScreenTest fixture. show
 * registers both routes, with view models created inside their destinations, so each one reads its
 * arguments from the back stack entry through createSavedStateHandle. One test refreshes the list
 * through the scheduler's queued work and opens a game. The other fetches content directly, checks
 * the prompt is read aloud and plays one game to completion.
 */
package org.valnoria.gospelforkids.ux.matchinggames

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performClick
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.composable
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.model.value.MatchingGameId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.fillintheblank.GameScreenTest
import org.valnoria.gospelforkids.ux.matchinggames.details.MatchingGameRoute
import org.valnoria.gospelforkids.ux.matchinggames.details.MatchingGameScreen
import org.valnoria.gospelforkids.ux.matchinggames.details.MatchingGameViewModel
import org.valnoria.gospelforkids.work.matchinggames.MatchingGamesUpdateWorker

@RunWith(RobolectricTestRunner::class)
class MatchingGamesTest : GameScreenTest() {
    /**
     * Overload that takes only the start route. Both destinations use the fixture's repositories,
     * so they show whatever content a worker stored.
     */
    private fun show(start: Any) = show(start) { navController ->
        composable<MatchingGamesListingRoute>(typeMap = NavTypeMaps.typeMap) {
            val useCase = GetMatchingGamesListingUiStateUseCase(application, breadcrumbs, matching, internal, network, scheduler)
            MatchingGamesListingScreen(navController, mainViewModel, viewModel { MatchingGamesListingViewModel(analytics, appContent, useCase, createSavedStateHandle()) })
        }
        composable<MatchingGameRoute>(typeMap = NavTypeMaps.typeMap) {
            MatchingGameScreen(navController, viewModel { MatchingGameViewModel(analytics, breadcrumbs, appContent, application, matching, internal, createSavedStateHandle(), congratulations) })
        }
    }

    private fun choose(picture: String) {
        // The pictures sit in a scrollable list, so it is scrolled until the wanted one is
        // present. The click is then sent as a semantics action on that node.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(picture))
        compose.onNodeWithText(picture).performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun theListIsRefreshedFromTheServerAndOpensAGame() {
        show(MatchingGamesListingRoute(Title("What do you think?")))
        // The retry must leave exactly one matching-games work item enqueued, or runEnqueued
        // fails; that work then runs synchronously.
        compose.onNodeWithText("Retry").performClick()
        compose.waitForIdle()
        runEnqueued(MatchingGamesUpdateWorker::class.java)
        waitFor("Getting Ready for Church")
        compose.onNodeWithText("Getting Ready for Church").performClick()
        waitFor("Pick what we bring to church.")
    }

    @Test
    fun choosingEveryMatchingPictureIsCongratulatedAndTheDescriptionIsReadAloud() {
        // Stored before the screen opens, so game mg-e1 is found on its first load.
        fetch(MatchingGamesUpdateWorker::class.java)
        show(MatchingGameRoute(Title("Ways to Help"), MatchingGameId("mg-e1")))
        waitFor("Pick the pictures of children helping.")
        assertReadAloud("Pick the pictures of children helping.")
        listOf("Grabbing a toy", "Sharing toys").forEach { choose(it) }
        // Two chosen pictures must not yet bring the congratulation; the third below completes the
        // set.
        compose.onNodeWithText("You matched them all!").assertDoesNotExist()
        choose("Helping a friend up")
        waitFor("You matched them all!")
    }
}
