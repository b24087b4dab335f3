/*
 * Builds a Compose screen that shows dot-to-dot items as a grid of image cards. The stateful
 * screen gets its own view model and the shared main view model, then hands their UI states to a
 * stateless content function. That screen also connects the view model's navigation and lifecycle
 * handling to the NavController. The content collects the title and item flows and wraps
 * everything in a refresh box driven by the UI state. An empty list shows an empty state instead
 * of the grid.
 */
package org.valnoria.gospelforkids.ux.dottodot

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.MissingContentEmptyState
import org.valnoria.gospelforkids.ui.compose.widget.AppCard
import org.valnoria.gospelforkids.ui.compose.widget.AppLazyVerticalGrid
import org.valnoria.gospelforkids.ui.compose.widget.RefreshBox
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ux.MainAppScaffoldWithNavBar
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.ux.main.getSharedMainViewModel
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.HandleLifecycle

@Composable
fun DotToDotListingContent(
    uiState: DotToDotListingUiState,
    mainUiState: MainUiState,
    onBackClicked: () -> Unit = {},
) {
    // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes the
    // title and grid.
    val title by uiState.titleFlow.collectAsStateWithLifecycle()
    val dotToDots by uiState.dotToDotsFlow.collectAsStateWithLifecycle()

    MainAppScaffoldWithNavBar(
        title = title,
        uiState = mainUiState,
        breadcrumbUiState = uiState.breadcrumbUiState,
        onNavigationClick = onBackClicked,
    ) {
        RefreshBox(isRefreshingFlow = uiState.isRefreshingFlow, onRefresh = uiState.onRefresh) {
            // The empty state calls the same onRefresh as the surrounding refresh box, so both
            // paths reload the list in the same way.
            if (dotToDots.isEmpty()) {
                MissingContentEmptyState(onRefresh = uiState.onRefresh)
            } else {
                AppLazyVerticalGrid {
                    // No key is given, so cards are identified by position. Each click passes the
                    // item itself to uiState.onClicked.
                    items(dotToDots) {
                        AppCard(
                            title = it.title.value,
                            onClicked = {
                                uiState.onClicked(it)
                            },
                        ) {
                            // The painter is looked up through uiState.getPainter, which lets the
                            // preview supply a fixed drawable.
                            Image(
                                painter = uiState.getPainter(it),
                                contentDescription = it.title.value,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(Color.White, RectangleShape),
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun DotToDotListingScreen(
    navController: NavController,
    mainViewModel: MainViewModel = getSharedMainViewModel(),
    viewModel: DotToDotListingScreenViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState
    val mainUiState = mainViewModel.uiState

    // Keying remember on navController keeps the same lambda across recompositions. The trailing
    // Unit discards the Boolean that popBackStack returns, so the lambda fits () -> Unit.
    val onBackClicked = remember(navController) { { navController.popBackStack(); Unit } }

    DotToDotListingContent(
        uiState = uiState,
        mainUiState = mainUiState,
        onBackClicked = onBackClicked,
    )

    // Binds the view model's navigation requests to this controller.
    HandleNavigation(viewModel, navController)
    HandleLifecycle(viewModel::handleLifecycle)
}

/**
 * The nav graph's entry for the listing: its view model comes from the back stack entry.
 */
@Composable
fun DotToDotListingRouteScreen(navController: NavController) {
    // Both view models come from the screen's default parameters.
    DotToDotListingScreen(navController)
}

@Preview
@Composable
private fun Preview() {
    // Only getPainter is set here, and every other field keeps its default.
    val uiState = DotToDotListingUiState(
        getPainter = { painterResource(R.drawable.preview_dot_to_dot) },
    )

    AppTheme {
        DotToDotListingContent(
            uiState = uiState,
            mainUiState = MainUiState(),
        )
    }
}
