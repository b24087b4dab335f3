/*
 * Shows the scripture activities as a grid of tappable image cards under a scaffold with a back
 * arrow and breadcrumb. The screen composable gets the view models, passes their UI states to a
 * stateless content composable, and hands navigation and lifecycle handling to helpers that take
 * the activity view model. The content composable collects the title and activity flows and sends
 * each card tap to the UI state's click callback, while a preview feeds it fixed flows.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.model.data.scripture.ScriptureActivity
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.gospelforkids.ui.compose.widget.AppCard
import org.valnoria.gospelforkids.ui.compose.widget.AppLazyVerticalGrid
import org.valnoria.gospelforkids.ux.MainAppScaffoldWithNavBar
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.ux.main.getSharedMainViewModel
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation

@Composable
fun ScriptureActivitySelectionScreen(
    navController: NavController,
    mainViewModel: MainViewModel = getSharedMainViewModel(),
    scriptureActivityViewModel: ScriptureActivitySelectionViewModel = hiltViewModel()
) {
    val uiState = scriptureActivityViewModel.uiState

    // Keying remember on navController keeps one lambda across recompositions, so the content gets
    // a stable callback; a different controller builds a new lambda.
    val onBackClick: () -> Unit = remember(navController) { { navController.popBackStack() } }

    ScriptureActivitySelectionContent(
        uiState = uiState,
        mainUiState = mainViewModel.uiState,
        onBackClick = onBackClick,
    )

    HandleNavigation(scriptureActivityViewModel, navController)
    HandleLifecycle(scriptureActivityViewModel::handleLifecycle)
}


@Composable
fun ScriptureActivitySelectionContent(
    uiState: ScriptureActivitySelectionUiState,
    mainUiState: MainUiState,
    onBackClick: () -> Unit = {},
) {
    // collectAsStateWithLifecycle starts from the StateFlow's current value, so title and
    // activities always have a value on first composition, and collection pauses while the
    // lifecycle is below STARTED.
    val title by uiState.titleFlow.collectAsStateWithLifecycle()
    val activities by uiState.activitiesFlow.collectAsStateWithLifecycle()

    MainAppScaffoldWithNavBar(
        title = title.value,
        navigationIcon = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) },
        uiState = mainUiState,
        breadcrumbUiState = uiState.breadcrumbUiState,
        onNavigationClick = onBackClick,
    ) {
        AppLazyVerticalGrid {
            // Builds one grid cell per activity in list order; an empty list gives an empty grid
            // under the same scaffold.
            items(activities) { activity ->
                val activityTitle = stringResource(activity.titleId)
                AppCard(
                    title = activityTitle,
                    onClicked = { uiState.onActivityClicked(activity) }
                ) {
                    Image(
                        painter = painterResource(activity.imageId),
                        contentDescription = activityTitle,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Only the two flows are given, so the breadcrumb state and click callback take their
    // constructor defaults; every ScriptureActivity entry is listed.
    val uiState = ScriptureActivitySelectionUiState(
        titleFlow = MutableStateFlow(Title("Scripture Activities")),
        activitiesFlow = MutableStateFlow(ScriptureActivity.entries),
    )
    MaterialTheme {
        // A default MainUiState is enough for the scaffold to render in the preview.
        ScriptureActivitySelectionContent(uiState, MainUiState())
    }
}

/**
 * The nav graph's entry for the activity chooser: the view models come from the back stack entry.
 */
@Composable
fun ScriptureActivitySelectionRouteScreen(navController: NavController) {
    ScriptureActivitySelectionScreen(navController)
}
