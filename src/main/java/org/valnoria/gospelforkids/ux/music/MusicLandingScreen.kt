/*
 * Renders the music landing page as a grid of tappable image cards, shown inside the main scaffold
 * with pull-to-refresh. The screen composable gets this screen's view model and a shared main view
 * model and passes their UI states to the stateless content composable. It also attaches
 * navigation, lifecycle and dialog handling from the same view model. Card taps and refreshes are
 * passed on to callbacks held by the UI state, so the composables here hold no state of their own.
 */
package org.valnoria.gospelforkids.ux.music

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.gospelforkids.R
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.gospelforkids.ui.compose.MissingContentEmptyState
import org.valnoria.gospelforkids.ui.compose.widget.AppCard
import org.valnoria.gospelforkids.ui.compose.widget.AppLazyVerticalGrid
import org.valnoria.gospelforkids.ui.compose.widget.RefreshBox
import org.valnoria.gospelforkids.ui.compose.dialog.playalongselection.PlayAlongSelectionDialog
import org.valnoria.gospelforkids.ui.compose.dialog.playalongselection.PlayAlongSelectionDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.gospelforkids.ux.MainAppScaffoldWithNavBar
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.ux.main.getSharedMainViewModel

@Composable
fun MusicLandingContent(
    uiState: MusicLandingUiState,
    mainUiState: MainUiState,
    onBack: () -> Unit = {},
) {
    // Collection pauses while the lifecycle is below STARTED, and each new list emitted recomposes
    // the grid.
    val musicItems by uiState.musicItemsFlow.collectAsStateWithLifecycle()

    MainAppScaffoldWithNavBar(
        title = stringResource(R.string.music),
        uiState = mainUiState,
        breadcrumbUiState = uiState.breadcrumbUiState,
        onNavigationClick = onBack,
    ) {

        RefreshBox(
            isRefreshingFlow = uiState.isRefreshingFlow,
            onRefresh = uiState.onRefresh,
        ) {
            // An empty list shows an empty state whose refresh action calls the same onRefresh
            // callback as pull-to-refresh.
            if (musicItems.isEmpty()) {
                MissingContentEmptyState(onRefresh = uiState.onRefresh)
            } else {
                AppLazyVerticalGrid {
                    items(items = musicItems) { music ->
                        val contentDescription = stringResource(music.titleId)
                        AppCard(
                            title = contentDescription,
                            onClicked = { uiState.onClicked(music) },
                        ) {
                            Image(
                                painter = painterResource(music.imageId),
                                contentDescription = contentDescription,
                                modifier = Modifier.fillMaxSize(),
                            )
                        }
                    }
                }
            }
        }
    }

}

@Composable
fun MusicLandingScreen(
    navController: NavController,
    mainViewModel: MainViewModel = getSharedMainViewModel(),
    viewModel: MusicLandingViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState
    val mainUiState = mainViewModel.uiState

    // A reference to popBackStack serves as the back callback, and its Boolean result is
    // discarded.
    MusicLandingContent(uiState, mainUiState, navController::popBackStack)

    HandleNavigation(viewModel, navController)
    HandleLifecycle(viewModel::handleLifecycle)
    HandleDialogUiState(viewModel.uiState.dialogUiStateFlow) {
        // The play-along selection state gets the app's own dialog, and every other dialog state
        // goes to the library dialogs.
        if (it is PlayAlongSelectionDialogUiState) PlayAlongSelectionDialog(it) else LibraryDialogs(it)
    }
}
