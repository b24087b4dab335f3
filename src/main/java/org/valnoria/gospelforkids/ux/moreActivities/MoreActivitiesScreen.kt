/*
 * Shows a grid of extra activities and forwards the user's picks to a view model. The outer screen
 * gets a Hilt view model and the shared main view model. It passes their UI states and a back
 * action to the content composable, and also attaches navigation, dialog and lifecycle handling.
 * The content collects the activity list from the UI state and turns each entry into a card. Each
 * card click goes back to the UI state.
 */
package org.valnoria.gospelforkids.ux.moreActivities

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.gospelforkids.R
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialog
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogUiState
import org.valnoria.gospelforkids.ui.compose.widget.AppCard
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.gospelforkids.ux.MainAppScaffoldWithNavBar
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.ux.main.getSharedMainViewModel
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs

@Composable
internal fun MoreActivitiesScreen(navController: NavController, viewModel: MoreActivitiesViewModel = hiltViewModel(), sharedMainViewModel: MainViewModel = getSharedMainViewModel()) {
    // The back action is a method reference to popBackStack, so the content never holds the
    // NavController itself.
    MoreActivitiesContent(
        viewModel.uiState,
        sharedMainViewModel.uiState,
        navController::popBackStack,
    )
    // Navigation events from the view model are carried out on this screen's NavController.
    HandleNavigation(viewModel, navController)
    // Parent gate dialogs get their own dialog, everything else goes to the library dialogs
    HandleDialogUiState(viewModel.uiState.dialogUiStateFlow) {
        if (it is ParentGateDialogUiState) {
            ParentGateDialog(it)
        } else {
            LibraryDialogs(it)
        }
    }

    // Lifecycle events go to the view model, which can react while this screen is shown.
    HandleLifecycle(viewModel::handleLifecycle)
}

/**
 * The NavGraph entry of [MoreActivitiesRoute].
 */
@Composable
fun MoreActivitiesScreenNav(navController: NavController) = MoreActivitiesScreen(navController)

@Composable
fun MoreActivitiesContent(uiState: MoreActivitiesUiState, mainUiState: MainUiState, navigateUp: () -> Unit) {
    // The lifecycle-aware collection pauses updates while the screen is not at least started, and
    // the grid recomposes whenever the list changes.
    val options by uiState.activitiesFlow.collectAsStateWithLifecycle()
    // One spacing object is shared, so rows and columns get the same 8dp gap.
    val gridArrangement = Arrangement.spacedBy(8.dp)

    MainAppScaffoldWithNavBar(title = stringResource(R.string.more_activities), uiState = mainUiState, onNavigationClick = navigateUp) {
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize = 150.dp),
            contentPadding = PaddingValues(horizontal = 2.dp, vertical = 12.dp),
            verticalArrangement = gridArrangement,
            horizontalArrangement = gridArrangement,
        ) {
            items(options) { option ->
                val label = stringResource(option.labelResId)
                AppCard(
                    title = label,
                    onClicked = { uiState.onActivityClicked(option) },
                ) {
                    Image(
                        painter = painterResource(option.imageResId),
                        contentDescription = label,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }
}
