/*
 * Robolectric tests of the fill-in-the-blanks listing and game screens, run through
 * GameScreenTest's show with the route to start from. The local show registers the listing and
 * details destinations and keeps the details view model in game so tests can read its state flows.
 * Refresh goes through the update worker. The game tests either drag a chip with real touch input
 * or call onWordDropped directly on the UI thread, then check word states and the congratulation
 * text.
 */
package org.valnoria.gospelforkids.ux.fillintheblank

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.composable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksDetailsRoute
import org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksDetailsScreen
import org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksDetailsViewModel
import org.valnoria.gospelforkids.ux.fillintheblank.details.components.ReceiverWordState
import org.valnoria.gospelforkids.work.fillintheblanks.FillInTheBlanksUpdateWorker

@RunWith(RobolectricTestRunner::class)
class FillInTheBlankTest : GameScreenTest() {
    /**
     * Assigned when the details destination composes; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var game: FillInTheBlanksDetailsViewModel

    /**
     * start is the route the nav graph opens at, so a test can begin at the listing or directly at
     * a game.
     */
    private fun show(start: Any) = show(start) { navController ->
        composable<FillInTheBlankListingRoute>(typeMap = NavTypeMaps.typeMap) {
            val useCase = GetFillInTheBlankListingUiStateUseCase(application, breadcrumbs, fillInTheBlanks, network, internal, scheduler)
            FillInTheBlankListingScreen(navController, mainViewModel, viewModel { FillInTheBlankListingViewModel(analytics, useCase, createSavedStateHandle()) })
        }
        composable<FillInTheBlanksDetailsRoute>(typeMap = NavTypeMaps.typeMap) {
            game = viewModel { FillInTheBlanksDetailsViewModel(analytics, application, breadcrumbs, fillInTheBlanks, internal, createSavedStateHandle(), congratulations) }
            FillInTheBlanksDetailsScreen(navController, game)
        }
    }

    /** Long-presses [chip] and drags it onto [blank]; the drop point is where the chip's drag target started plus the drag. */
    private fun drag(chip: SemanticsNodeInteraction, blank: SemanticsNodeInteraction) {
        val node = chip.fetchSemanticsNode()
        val start = node.boundsInRoot.center
        // Subtracts the parent's position in the root from the blank's center. For example, with
        // the chip centered at (100, 400), the blank at (150, 80) and the parent at (0, 380), the
        // drop point is (250, 100). The chip's node needs a parent layout for the !! to hold.
        val end = start + blank.fetchSemanticsNode().boundsInRoot.center - node.layoutInfo.parentInfo!!.coordinates.positionInRoot()
        val screen = compose.onRoot()
        screen.performTouchInput { down(start) }
        // Holding for a second on the test clock gets past the long-press timeout, so the drag
        // starts.
        compose.mainClock.advanceTimeBy(1_000)
        screen.performTouchInput { moveTo(end) }
        // Lets the drag state settle before the finger lifts.
        compose.waitForIdle()
        screen.performTouchInput { up() }
    }

    @Test
    fun theListIsRefreshedFromTheServerAndOpensAGame() {
        show(FillInTheBlankListingRoute(Title("Fill in the blanks")))
        compose.onNodeWithText("Retry").performClick()
        compose.waitForIdle()
        // Retry queues the worker, and runEnqueued lets it fetch the list from the server.
        runEnqueued(FillInTheBlanksUpdateWorker::class.java)
        waitFor("Kind Words")
        compose.onNodeWithText("Kind Words").performClick()
        // The game's text has loaded once one of its words appears.
        waitFor("lunch")
        assertEquals("Kind Words", game.uiState.titleFlow.value.value)
    }

    @Test
    fun anArticleOfFaithsWordDraggedIntoItsBlankIsReadAloudAndCongratulated() {
        show(FillInTheBlanksDetailsRoute(Title("Article 1"), text = "We believe in God"))
        waitFor("believe")
        assertReadAloud("We believe in God")

        // Relies on tree order: the first "believe" node is taken as the blank in the article and
        // the second as the draggable chip.
        val (blank, chip) = compose.onAllNodesWithText("believe").run { get(0) to get(1) }
        drag(chip, blank)
        waitFor("You filled in all the blanks!")
        // Every blank must be answered, not only the one dropped on.
        assertTrue(game.uiState.articleWordsFlow.value.none { it.state is ReceiverWordState.Hidden })
    }

    @Test
    fun aWordDroppedOnAnotherWordsBlankIsRefused() {
        show(FillInTheBlanksDetailsRoute(Title("Article 2"), text = "Pray always, love others"))
        waitFor("always")
        val state = game.uiState
        // Needs at least two hidden words; the first two are destructured.
        val (first, second) = state.articleWordsFlow.value.filter { it.state is ReceiverWordState.Hidden }
        val chip = state.draggableWordsFlow.value.single { it.id == first.id }
        // Dropping the first word's chip on the second blank must keep both chips and leave the
        // second blank hidden.
        compose.runOnIdle { state.onWordDropped(second, chip) }
        assertEquals(2, state.draggableWordsFlow.value.size)
        assertTrue(state.articleWordsFlow.value.single { it.id == second.id }.state is ReceiverWordState.Hidden)
        // The same chip dropped on its own blank is accepted.
        compose.runOnIdle { state.onWordDropped(first, chip) }
        assertEquals(ReceiverWordState.Answered, state.articleWordsFlow.value.single { it.id == first.id }.state)
    }
}
