/*
 * Builds the maze detail screen by wiring the view model's UI state to the landscape content,
 * navigation, dialogs, the back button and lifecycle events. MazeDetailContent collects each state
 * flow and draws nothing inside the scaffold until a maze layout arrives. It then lays out a row
 * of left image and text, the maze and right image and text, with a translucent direction pad
 * stacked over it. The preview builds a state whose painter lookup always returns one drawable.
 */
package org.valnoria.gospelforkids.ux.maze.detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.gospelforkids.R
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialog
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialogUiState
import org.valnoria.gospelforkids.ui.compose.dialog.directionpadinstruction.DirectionPadInstructionDialog
import org.valnoria.gospelforkids.ui.compose.dialog.directionpadinstruction.DirectionPadInstructionDialogUiState
import org.valnoria.gospelforkids.ui.compose.theme.PreviewTheme
import org.valnoria.gospelforkids.ui.compose.widget.DirectionPad
import org.valnoria.gospelforkids.ui.compose.widget.LockScreenOrientation
import org.valnoria.gospelforkids.ui.compose.widget.ScreenOrientation
import org.valnoria.gospelforkids.ux.MainAppScaffold
import org.valnoria.gospelforkids.ux.maze.widget.Maze
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation

@Composable
fun MazeDetailScreen(
    navController: NavController,
    model: MazeDetailViewModel = hiltViewModel()
) {
    val state = model.uiState
    MazeDetailContent(uiState = state)
    HandleNavigation(model, navController)
    // Shows the dialog that matches the given dialog state, falling back to the library dialogs
    HandleDialogUiState(state.dialogUiStateFlow) {
        when (it) {
            is CongratulationsDialogUiState -> CongratulationsDialog(it)
            is DirectionPadInstructionDialogUiState -> DirectionPadInstructionDialog(it)
            else -> LibraryDialogs(it)
        }
    }
    // The system back gesture calls the same onBack as the scaffold's navigation icon, so both
    // leave the screen the same way.
    BackHandler(onBack = state.onBack)
    // Lifecycle events are forwarded to the view model, which owns any reaction to them.
    HandleLifecycle(model::handleLifecycle)
}

@Composable
fun MazeDetailContent(uiState: MazeDetailUiState) {
    LockScreenOrientation(ScreenOrientation.LANDSCAPE)

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // flows are not read while the screen is in the background.
    val nullableMaze by uiState.mazeLayoutFlow.collectAsStateWithLifecycle()
    val title by uiState.titleFlow.collectAsStateWithLifecycle()
    val leftImageAssetId by uiState.leftImageAssetIdFlow.collectAsStateWithLifecycle()
    val leftText by uiState.leftTextFlow.collectAsStateWithLifecycle()
    val leftImageAboveText by uiState.leftImageAboveTextFlow.collectAsStateWithLifecycle()
    val rightImageAssetId by uiState.rightImageAssetIdFlow.collectAsStateWithLifecycle()
    val rightText by uiState.rightTextFlow.collectAsStateWithLifecycle()
    val rightImageAboveText by uiState.rightImageAboveTextFlow.collectAsStateWithLifecycle()

    MainAppScaffold(
        title = title.value,
        onNavigationClick = uiState.onBack,
        breadcrumbUiState = uiState.breadcrumbUiState
    ) { paddingValues ->
        val maze = nullableMaze
        if (maze != null) {
            Box(modifier = Modifier.padding(paddingValues)) {
                Row(
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // The maze is unweighted, so the Row measures it first and splits the
                    // remaining width between the two 0.25-weighted panes; equal weights give each
                    // pane half, e.g. 400dp left over gives 200dp each.
                    MazeDetailImageAndText(
                        painter = uiState.getPainter(leftImageAssetId),
                        text = leftText,
                        imageAboveText = leftImageAboveText,
                        modifier = Modifier
                            .weight(0.25f)
                            .padding(horizontal = 16.dp)
                    )
                    // Tapping anywhere on the maze asks the state to show the direction pad
                    // instructions dialog.
                    Maze(
                        modifier = Modifier
                            .clickable { uiState.showInstructionDialog() },
                        mazeLayout = maze
                    )
                    MazeDetailImageAndText(
                        painter = uiState.getPainter(rightImageAssetId),
                        text = rightText,
                        imageAboveText = rightImageAboveText,
                        modifier = Modifier
                            .weight(0.25f)
                            .padding(horizontal = 16.dp)
                    )
                }

                // Drawn after the Row in the Box, so the pad sits on top of it, with 0.7 alpha
                // letting the content show through. A horizontal bias of 0.6 places it 80% across,
                // since (0.6 + 1) / 2 = 0.8. A vertical bias of 1 places it at the bottom. The end
                // padding adds 70dp to the pad's own bounds, shifting the visible pad left of that
                // point.
                DirectionPad(
                    modifier = Modifier
                        .alpha(0.7f)
                        .align(BiasAlignment(0.6f, 1f))
                        .padding(end = 70.dp),
                    onDirectionPressed = uiState.onDirectionPressed
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Only getPainter is given, so every other field keeps its default, and both image asset ids
    // resolve to the same preview drawable.
    val uiState = MazeDetailUiState(
        getPainter = { painterResource(R.drawable.preview_maze_image) }
    )
    PreviewTheme {
        MazeDetailContent(uiState)
    }
}
