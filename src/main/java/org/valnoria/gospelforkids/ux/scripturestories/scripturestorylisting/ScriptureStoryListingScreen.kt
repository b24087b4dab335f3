/*
 * Shows a scrollable list of scripture stories inside the app scaffold with a nav bar.
 * ScriptureStoryListingScreen gets the listing view model from Hilt and the shared main view
 * model. It hands their UI states to the stateless ScriptureStoryListingContent, then installs
 * navigation, dialog and lifecycle handlers that all listen to the listing view model. The content
 * composable only reads flows and passes callbacks, so the same content can be driven by fixed
 * state outside a running screen.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.gospelforkids.ux.MainAppScaffoldWithNavBar
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.ux.main.getSharedMainViewModel
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState

@Composable
fun ScriptureStoryListingContent(
    uiState: ScriptureStoryListingUiState,
    mainUiState: MainUiState,
    onClickBack: () -> Unit
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the screen is
    // below the started state and each new emission recomposes the list or title.
    val title by uiState.titleFlow.collectAsStateWithLifecycle()
    val scriptureStories by uiState.scriptureStoriesFlow.collectAsStateWithLifecycle()
    MainAppScaffoldWithNavBar(
        title = title.value,
        actions = {},
        uiState = mainUiState,
        breadcrumbUiState = uiState.breadcrumbUiState,
        onNavigationClick = onClickBack
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // No key is supplied, so rows are tracked by position, and every row shares the same
            // four callbacks from the UI state.
            items(
                items = scriptureStories
            ) {
                ScriptureStoryItem(
                    story = it,
                    getPainter = uiState.getPainter,
                    onClicked = uiState.onStoryClicked,
                    onWarningClicked = uiState.onWarningClicked,
                    onRemoveClicked = uiState.onRemoveClicked
                )
            }
        }
    }
}

@Composable
fun ScriptureStoryListingScreen(
    navController: NavController,
    mainViewModel: MainViewModel = getSharedMainViewModel(),
    viewModel: ScriptureStoryListingViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState
    val mainUiState = mainViewModel.uiState

    ScriptureStoryListingContent(
        uiState = uiState,
        mainUiState = mainUiState,
        onClickBack = { navController.popBackStack() }
    )

    // These handlers sit after the content and draw no layout; they react to the view model's
    // navigation events, the dialog state flow and lifecycle changes.
    HandleNavigation(viewModel, navController)
    HandleDialogUiState(uiState.dialogUiStateFlow)
    HandleLifecycle(viewModel::handleLifecycle)
}

/**
 * The nav graph's entry for the story listing: the view models come from the back stack entry.
 */
@Composable
fun ScriptureStoryListingRouteScreen(navController: NavController) {
    ScriptureStoryListingScreen(navController)
}
