/*
 * Shows a grid of find-it games inside the main app scaffold, with pull-to-refresh and an empty
 * state. FindItGamesScreen gets its state holders from the screen's view model and a shared main
 * view model. It passes them to FindItGamesContent and hooks the view model into navigation and
 * lifecycle handling. FindItGamesContent collects the title and game flows in a lifecycle-aware
 * way, and card taps and refreshes call lambdas held in the UI state.
 */
package org.valnoria.gospelforkids.ux.findit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.MissingContentEmptyState
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.gospelforkids.ui.compose.widget.AppCard
import org.valnoria.gospelforkids.ui.compose.widget.AppLazyVerticalGrid
import org.valnoria.gospelforkids.ui.compose.widget.RefreshBox
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.gospelforkids.ui.compose.theme.PreviewTheme
import org.valnoria.gospelforkids.ux.MainAppScaffoldWithNavBar
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.ux.main.getSharedMainViewModel

@Composable
fun FindItGamesScreen(
    navController: NavController,
    mainViewModel: MainViewModel = getSharedMainViewModel(),
    viewModel: FindItGamesViewModel = hiltViewModel(),
) {
    // Only the state holders are read here; their flows are collected later in FindItGamesContent.
    val uiState = viewModel.uiState
    val mainUiState = mainViewModel.uiState

    FindItGamesContent(
        uiState = uiState,
        mainUiState = mainUiState,
        onBack = navController::popBackStack,
    )

    HandleNavigation(viewModel, navController)
    HandleLifecycle(viewModel::handleLifecycle)
}


@Composable
fun FindItGamesContent(
    uiState: FindItGamesUiState,
    mainUiState: MainUiState,
    onBack: () -> Unit = {},
) {
    val title by uiState.titleFlow.collectAsStateWithLifecycle()
    val findItGames by uiState.findItGamesFlow.collectAsStateWithLifecycle()

    MainAppScaffoldWithNavBar(
        title = title,
        uiState = mainUiState,
        breadcrumbUiState = uiState.breadcrumbUiState,
        onNavigationClick = onBack,
    ) {
        RefreshBox(
            isRefreshingFlow = uiState.isRefreshingFlow,
            onRefresh = uiState.onRefresh,
        ) {
            // An empty list shows the empty state, which has its own refresh action, so an empty
            // result can be retried without a pull gesture.
            if (findItGames.isEmpty()) {
                MissingContentEmptyState(
                    onRefresh = uiState.onRefresh,
                )
            } else {
                AppLazyVerticalGrid {
                    // Each card's click and image come from lambdas in uiState, so this grid holds
                    // no navigation or image-loading logic.
                    items(findItGames) { findItGame ->
                        AppCard(
                            title = findItGame.title.value,
                            onClicked = { uiState.onClicked(findItGame) },
                        ) {
                            Image(
                                uiState.getPainter(findItGame),
                                findItGame.title.value,
                                modifier = Modifier.fillMaxSize(),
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
private fun Preview() {
    // Only getPainter is overridden, so the preview shows whatever the default flows hold.
    val uiState = FindItGamesUiState(
        getPainter = { painterResource(R.drawable.preview_find_it) },
    )
    PreviewTheme {
        FindItGamesContent(
            uiState = uiState,
            mainUiState = MainUiState(),
        )
    }
}
