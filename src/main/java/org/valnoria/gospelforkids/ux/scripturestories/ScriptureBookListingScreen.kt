/*
 * Shows scripture books as a grid of image cards, with a title, breadcrumbs, pull-to-refresh and
 * an empty state when there are no books. The route entry calls the screen composable, which gets
 * the shared main view model and a Hilt listing view model. It passes their ui states to a content
 * composable that takes no view model. It also connects the listing view model to navigation and
 * lifecycle events. The content collects the title and book flows and sends clicks and refreshes
 * back through callbacks held in the ui state.
 */
package org.valnoria.gospelforkids.ux.scripturestories

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.gospelforkids.ui.compose.MissingContentEmptyState
import org.valnoria.gospelforkids.ui.compose.widget.AppCard
import org.valnoria.gospelforkids.ui.compose.widget.AppLazyVerticalGrid
import org.valnoria.gospelforkids.ui.compose.widget.RefreshBox
import org.valnoria.gospelforkids.ux.MainAppScaffoldWithNavBar
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.ux.main.getSharedMainViewModel
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.HandleLifecycle

@Composable
fun ScriptureBookListingScreen(
    navController: NavController,
    mainViewModel: MainViewModel = getSharedMainViewModel(),
    viewModel: ScriptureBookListingViewModel = hiltViewModel(),
) {
    // Only the state holders are passed down. Their flows are collected inside the content
    // composable, so that composable can be rendered from a ui state alone, as the preview does.
    val uiState = viewModel.uiState
    val mainUiState = mainViewModel.uiState

    ScriptureListingContent(
        uiState = uiState,
        mainUiState = mainUiState,
        onBack = { navController.popBackStack() },
    )

    // These let the view model drive navController and receive lifecycle events through
    // handleLifecycle.
    HandleNavigation(viewModel, navController)
    HandleLifecycle(viewModel::handleLifecycle)
}

@Composable
fun ScriptureListingContent(
    uiState: ScriptureBookListingUiState,
    mainUiState: MainUiState = MainUiState(),
    onBack: () -> Unit = {},
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val title by uiState.titleFlow.collectAsStateWithLifecycle()
    val scriptureBooks by uiState.storyBooksFlow.collectAsStateWithLifecycle()

    MainAppScaffoldWithNavBar(
        title = title.value,
        uiState = mainUiState,
        breadcrumbUiState = uiState.breadcrumbUiState,
        onNavigationClick = onBack,
    ) {
        RefreshBox(
            isRefreshingFlow = uiState.isRefreshingFlow,
            onRefresh = uiState.onRefresh,
        ) {
            // With an empty list, the empty state uses the same onRefresh as the pull-to-refresh
            // box, so both paths reload the same way.
            if (scriptureBooks.isEmpty()) {
                MissingContentEmptyState(
                    onRefresh = uiState.onRefresh,
                )
            } else {
                AppLazyVerticalGrid {
                    items(scriptureBooks) { book ->
                        AppCard(
                            book.title.value,
                            false,
                            onClicked = { uiState.onScriptureBookClicked(book) },
                        ) {
                            // If getImage returns null, the card shows the title with nothing in
                            // its content area.
                            uiState.getImage(book)?.let { image ->
                                Image(
                                    painter = image,
                                    contentDescription = book.title.value,
                                    modifier = Modifier.fillMaxSize(),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The nav graph's entry for the book listing: the view models come from the back stack entry.
 */
@Composable
fun ScriptureBookListingRouteScreen(navController: NavController) {
    // The view models come from the default arguments of ScriptureBookListingScreen.
    ScriptureBookListingScreen(navController)
}
