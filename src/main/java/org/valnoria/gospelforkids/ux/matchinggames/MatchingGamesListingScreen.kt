/*
 * Shows the matching-games listing. The screen passes a Hilt view model and the shared main view
 * model into a stateless content composable. That composable collects the title and games flows
 * and lays them out as a refreshable grid or an empty state. Navigation and lifecycle events go
 * back to the view model, and back presses pop the nav stack.
 */
package org.valnoria.gospelforkids.ux.matchinggames

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.gospelforkids.ui.compose.MissingContentEmptyState
import org.valnoria.gospelforkids.ui.compose.widget.AppCard
import org.valnoria.gospelforkids.ui.compose.widget.AppLazyVerticalGrid
import org.valnoria.gospelforkids.ui.compose.widget.RefreshBox
import org.valnoria.gospelforkids.ux.MainAppScaffoldWithNavBar
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.ux.main.getSharedMainViewModel

@Composable
public fun MatchingGamesListingScreen(
    navController: NavController,
    mainViewModel: MainViewModel = getSharedMainViewModel(),
    viewModel: MatchingGamesListingViewModel = hiltViewModel(),
) {
    // The content composable takes only state and callbacks, so the preview can call it without
    // any view model.
    MatchingGamesListingContent(
        uiState = viewModel.uiState,
        mainUiState = mainViewModel.uiState,
        onBack = navController::popBackStack,
    )
    // Lets the view model drive navigation through navController and receive lifecycle events
    // through handleLifecycle.
    HandleNavigation(viewModel, navController)
    HandleLifecycle(viewModel::handleLifecycle)
}

@Composable
fun MatchingGamesListingContent(
    uiState: MatchingGamesListingUiState,
    mainUiState: MainUiState,
    onBack: () -> Unit = {},
) {
    // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes the
    // scaffold and grid.
    val title by uiState.titleFlow.collectAsStateWithLifecycle()
    val matchingGames by uiState.matchingGamesFlow.collectAsStateWithLifecycle()

    MainAppScaffoldWithNavBar(
        title = title.value,
        breadcrumbUiState = uiState.breadcrumbUiState,
        uiState = mainUiState,
        onNavigationClick = onBack,
    ) {
        RefreshBox(uiState.isRefreshingFlow, uiState.onRefresh) {
            // An empty list shows MissingContentEmptyState, whose refresh calls the same onRefresh
            // as the surrounding RefreshBox.
            if (matchingGames.isEmpty()) {
                MissingContentEmptyState(onRefresh = uiState.onRefresh)
            } else {
                AppLazyVerticalGrid {
                    // Each card passes its own entity to onClicked, so the view model decides what
                    // a tap does; the game title also serves as the image's content description.
                    items(matchingGames) { item ->
                        AppCard(item.title.value, onClicked = { uiState.onClicked(item) }) {
                            Image(
                                modifier = Modifier.fillMaxSize(),
                                painter = uiState.getPainter(item),
                                contentDescription = item.title.value,
                            )
                        }
                    }
                }
            }
        }
    }
}
