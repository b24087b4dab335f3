/*
 * Tests the maze listing and detail screens over the shared fixture, and the MazeLayout model on
 * its own. solution finds a path through a layout by breadth-first search over open walls. One
 * test replays that path with the on-screen direction pad after cancelling a leave. The other
 * replays it directly on every difficulty's layout. The detail view model is captured when its
 * destination composes, so the test can read the generated layout.
 */
package org.valnoria.gospelforkids.ux.maze

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.composable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.Direction
import org.valnoria.gospelforkids.domain.enums.MazeDifficulty
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.fillintheblank.GameScreenTest
import org.valnoria.gospelforkids.ux.maze.detail.MazeDetailRoute
import org.valnoria.gospelforkids.ux.maze.detail.MazeDetailScreen
import org.valnoria.gospelforkids.ux.maze.detail.MazeDetailViewModel
import org.valnoria.gospelforkids.ux.maze.model.MazeLayout
import org.valnoria.gospelforkids.ux.maze.model.Tile
import org.valnoria.gospelforkids.work.maze.MazeContentUpdateWorker

@RunWith(RobolectricTestRunner::class)
class MazeTest : GameScreenTest() {
    /**
     * Assigned when the detail destination composes, and read only once the detail screen is
     * showing.
     */
    private lateinit var maze: MazeDetailViewModel

    private fun show(start: Any) = show(start) { navController ->
        composable<MazeListingRoute>(typeMap = NavTypeMaps.typeMap) {
            val useCase = GetMazeListingUiStateUseCase(application, breadcrumbs, mazes, internal, network, scheduler)
            MazeListingScreen(navController, mainViewModel, viewModel { MazeListingViewModel(analytics, useCase, createSavedStateHandle()) })
        }
        composable<MazeDetailRoute>(typeMap = NavTypeMaps.typeMap) {
            maze = viewModel { MazeDetailViewModel(analytics, appContent, application, breadcrumbs, mazes, internal, congratulations, createSavedStateHandle()) }
            MazeDetailScreen(navController, maze)
        }
    }

    /** The moves from the start to the exit through the open walls, found breadth first. */
    private fun MazeLayout.solution(): List<Direction>? {
        // Maps each reached tile to the moves from start that first reached it. Tiles are dequeued
        // in order of distance, so each recorded path is a shortest one.
        val moves = mutableMapOf<Tile, List<Direction>>(start!! to emptyList())
        val queue = ArrayDeque(listOf(start!!))
        while (queue.isNotEmpty()) {
            val tile = queue.removeFirst()
            // The first time the exit is dequeued, its recorded path is the answer.
            if (tile == exit) return moves[tile]
            // A side without a wall is an open move: UP is row -1 and LEFT is column -1. From row
            // 2, column 3 with no right wall, the next tile is grid[2][4], reached with RIGHT
            // appended. The grid is indexed without a bounds check, so this relies on edge tiles
            // keeping their outer walls.
            listOf(
                Triple(Direction.UP, tile.hasTopWall, -1 to 0), Triple(Direction.DOWN, tile.hasBottomWall, 1 to 0),
                Triple(Direction.LEFT, tile.hasLeftWall, 0 to -1), Triple(Direction.RIGHT, tile.hasRightWall, 0 to 1),
            ).filter { !it.second }.forEach { (direction, _, step) ->
                val next = grid[tile.row + step.first][tile.column + step.second]
                // Skipping tiles already reached keeps each tile's first, shortest path and stops
                // the search from looping.
                if (next !in moves) {
                    moves[next] = moves[tile]!! + direction
                    queue.add(next)
                }
            }
        }
        // Null when the exit cannot be reached; the callers' !! turns that into a test failure.
        return null
    }

    @Test
    fun aMazeChosenBySizeIsPlayedWithTheDirectionPadFromStartToGoalAfterALeaveIsCancelled() {
        // Stores the maze content before the listing opens.
        fetch(MazeContentUpdateWorker::class.java)
        show(MazeListingRoute(Title("Mazes")))
        waitFor("Sunday Path")
        compose.onNodeWithText("Sunday Path").performClick()
        // Medium must give the 7 by 11 layout checked below.
        compose.onNodeWithText("Medium").performClick()
        compose.onNodeWithText(application.getString(R.string.maze_play)).performClick()
        waitFor("Home")
        waitFor("Chapel")
        // Read once Home and Chapel are showing; the layout is non-null by then.
        val layout = maze.uiState.mazeLayoutFlow.value!!
        assertEquals(7 to 11, layout.rows to layout.columns)

        // A system back press asks whether to leave, and Cancel must keep the maze open so the
        // path can still be played.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Leave the maze?").assertExists()
        compose.onNodeWithText("Cancel").performClick()
        layout.solution()!!.forEach { direction ->
            val label = application.getString(direction.actionLabel)
            // Each pad button is found by its click action's label, which is the direction's
            // actionLabel string.
            compose.onNode(SemanticsMatcher(label) { it.config.getOrNull(SemanticsActions.OnClick)?.label == label })
                .performSemanticsAction(SemanticsActions.OnClick)
        }
        waitFor("You finished the maze!")
        // Done leads back to the listing, where the maze's name shows again.
        compose.onNodeWithText("Done").performClick()
        waitFor("Sunday Path")
    }

    @Test
    fun everySizeMakesAMazeWithAPathFromStartToGoalAndAMoveIntoAWallDoesNothing() {
        // Checks every difficulty on the model alone, without a screen.
        MazeDifficulty.entries.forEach { difficulty ->
            val layout = MazeLayout(difficulty.rows, difficulty.columns)
            assertEquals(difficulty.rows, layout.grid.size)
            assertTrue(layout.grid.all { it.size == difficulty.columns })
            // The start's left side is the maze's outer wall.
            layout.movePlayer(Direction.LEFT)
            assertEquals(layout.start, layout.playerFlow.value)
            // Replaying the found path must leave the layout finished; the difficulty name labels
            // any failure.
            layout.solution()!!.forEach { layout.movePlayer(it) }
            assertTrue(difficulty.name, layout.isFinished)
        }
    }
}
