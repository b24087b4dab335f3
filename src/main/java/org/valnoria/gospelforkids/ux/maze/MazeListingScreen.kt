/*
 * Shows mazes as a grid of cover cards inside the app's main scaffold, with pull-to-refresh and an
 * empty state. MazeListingScreen takes a shared main view model and a Hilt-provided listing view
 * model, hands their state to the stateless MazeListingContent, and routes navigation, dialogs and
 * lifecycle events back to the listing view model. MazeListingContent reads the title and maze
 * list from flows in MazeListingUiState and sends clicks and refreshes back through that state's
 * callbacks.
 */
package org.valnoria.gospelforkids.ux.maze

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.model.db.content.maze.MazeEntity
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ui.compose.dialog.mazedifficulty.MazeDifficultyDialog
import org.valnoria.gospelforkids.ui.compose.dialog.mazedifficulty.MazeDifficultyDialogUiState
import org.valnoria.gospelforkids.ui.compose.MissingContentEmptyState
import org.valnoria.gospelforkids.ui.compose.widget.AppCard
import org.valnoria.gospelforkids.ui.compose.widget.AppLazyVerticalGrid
import org.valnoria.gospelforkids.ui.compose.widget.RefreshBox
import org.valnoria.gospelforkids.ux.MainAppScaffoldWithNavBar
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.ux.main.getSharedMainViewModel

@Composable
fun MazeListingScreen(
    navController: NavController,
    model: MainViewModel = getSharedMainViewModel(),
    mazeListingModel: MazeListingViewModel = hiltViewModel(),
) {
    // The state object is passed along as is; its flows are collected inside MazeListingContent,
    // not here.
    val uiState = mazeListingModel.uiState
    val mainUiState = model.uiState
    MazeListingContent(
        uiState = uiState,
        mainUiState = mainUiState,
        onBack = navController::popBackStack,
    )
    // Listens for navigation requests from the listing view model and carries them out on this
    // controller.
    HandleNavigation(mazeListingModel, navController)
    // Any dialog state of type MazeDifficultyDialogUiState opens the maze difficulty dialog; every
    // other dialog state falls through to the shared library dialogs.
    HandleDialogUiState(mazeListingModel.uiState.dialogUiStateFlow) { dialogUiState ->
        if (dialogUiState is MazeDifficultyDialogUiState) {
            MazeDifficultyDialog(dialogUiState)
        } else {
            LibraryDialogs(dialogUiState)
        }
    }
    // Forwards this screen's lifecycle events to the listing view model's handler.
    HandleLifecycle(mazeListingModel::handleLifecycle)
}

@Composable
fun MazeListingContent(
    uiState: MazeListingUiState,
    mainUiState: MainUiState,
    onBack: () -> Unit = {},
) {
    // Collection runs only while the lifecycle is at least STARTED, so the title and list stop
    // updating in the background.
    val title by uiState.titleFlow.collectAsStateWithLifecycle()
    val mazes by uiState.mazesFlow.collectAsStateWithLifecycle()

    MainAppScaffoldWithNavBar(
        title = title.value,
        uiState = mainUiState,
        onNavigationClick = onBack,
        breadcrumbUiState = uiState.breadcrumbUiState,
    ) {
        RefreshBox(
            isRefreshingFlow = uiState.isRefreshingFlow,
            onRefresh = uiState.onRefresh,
        ) {
            // An empty list shows the missing-content state, whose refresh button calls the same
            // onRefresh as pull-to-refresh.
            if (mazes.isEmpty()) {
                MissingContentEmptyState(onRefresh = uiState.onRefresh)
            } else {
                AppLazyVerticalGrid {
                    // No key is given, so grid items are tracked by position in the list.
                    items(mazes) { maze ->
                        AppCard(
                            title = maze.title.value,
                            onClicked = {
                                uiState.onClicked(maze)
                            }
                        ) {
                            // The maze title doubles as the image's accessibility description.
                            Image(
                                painter = maze.getCoverPainter(),
                                contentDescription = maze.title.value,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview(mazes: List<MazeEntity>) {
    // Fills the stateless content with fixed flows and no-op callbacks, so it renders without any
    // view model.
    MazeListingContent(
        MazeListingUiState(
            BreadcrumbUiState(),
            MutableStateFlow(null),
            MutableStateFlow(false),
            MutableStateFlow(mazes),
            MutableStateFlow(Title("Mazes")),
            {},
            {},
        ),
        MainUiState(),
    )
}
