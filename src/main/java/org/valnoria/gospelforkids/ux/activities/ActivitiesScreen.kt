/*
 * Shows activities as a grid of icon cards inside the main scaffold with its nav bar.
 * ActivitiesScreen gets the shared main view model and a Hilt-provided ActivitiesViewModel, then
 * passes their UI states and a back callback to ActivitiesContent. It also hands the view model to
 * the navigation and lifecycle handlers. ActivitiesContent collects the item list, category and
 * title flows and routes each card click to the UI state's onActivityClicked callback. Both
 * NavGraph entries render this same screen.
 */
package org.valnoria.gospelforkids.ux.activities

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.domain.enums.ActivityItem
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.widget.AppCard
import org.valnoria.gospelforkids.util.createTitleStateFlow
import org.valnoria.gospelforkids.ux.MainAppScaffoldWithNavBar
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.ux.main.NavBarItem
import org.valnoria.gospelforkids.ux.main.getSharedMainViewModel
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.HandleLifecycle

/**
 * Both view models have defaults, so the NavGraph entries below only need to pass the controller.
 */
@Composable
internal fun ActivitiesScreen(
    navController: NavController,
    mainViewModel: MainViewModel = getSharedMainViewModel(),
    viewModel: ActivitiesViewModel = hiltViewModel(),
) {
    val mainUiState = mainViewModel.uiState
    val uiState = viewModel.uiState
    // Keyed on navController, so the lambda is rebuilt only when the controller changes. The
    // Boolean result of popBackStack is discarded.
    val goBack: () -> Unit = remember(navController) { { navController.popBackStack() } }

    ActivitiesContent(
        mainUiState,
        uiState,
        goBack,
    )

    // Passes the view model to the shared navigation handler, which is called after the content on
    // every recomposition.
    HandleNavigation(viewModel, navController)
    // The bound reference is remembered per view model, so the lifecycle handler gets the same
    // callback across recompositions until the view model changes.
    HandleLifecycle(remember(viewModel) { viewModel::handleLifecycle })
}

/**
 * The NavGraph entry of [ActivitiesRoute]: a covenant path category's activities, or the general
 * list.
 */
@Composable
fun ActivitiesScreenNav(navController: NavController) = ActivitiesScreen(navController)

/**
 * The NavGraph entry of [ActivitiesRouteNavBar], the nav bar's general list; the same screen.
 */
@Composable
fun ActivitiesScreenNavBar(navController: NavController) = ActivitiesScreen(navController)

/**
 * The default goBack is a remembered no-op, which the preview relies on. It is only wired to the
 * scaffold while a covenant path category is set.
 */
@Composable
internal fun ActivitiesContent(
    mainUiState: MainUiState,
    uiState: ActivitiesUiState,
    goBack: () -> Unit = remember { {} },
) {
    // The three flows are collected only while the lifecycle is at least STARTED. The grid, back
    // arrow and title follow their latest values.
    val activityItems by uiState.activityItemsFlow.collectAsStateWithLifecycle()
    val covenantPathCategory by uiState.covenantPathCategoryFlow.collectAsStateWithLifecycle()
    val title by uiState.titleFlow.collectAsStateWithLifecycle()

    MainAppScaffoldWithNavBar(
        title = title.value,
        uiState = mainUiState,
        breadcrumbUiState = uiState.breadcrumbUiState,
        // back navigation is only offered inside a covenant path category
        onNavigationClick = goBack.takeIf { covenantPathCategory != null },
    ) {
        LazyVerticalGrid(
            columns = when {
                // The column count depends only on orientation. For example, 7 items fill 3 rows
                // in portrait (3+3+1) and 2 rows in landscape (5+2).
                AppTheme.isLandscape() -> GridCells.Fixed(5)
                else -> GridCells.Fixed(3)
            },
            modifier = Modifier
                .fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // No key is supplied, so cells are identified by position. The resolved title serves
            // as both the card label and the icon's content description.
            items(activityItems) { item ->
                val title = stringResource(item.titleResId)
                AppCard(
                    title = title,
                    onClicked = remember(uiState, item) { { uiState.onActivityClicked(item) } },
                ) {
                    Image(
                        painter = painterResource(id = item.iconResId),
                        contentDescription = title,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}

/**
 * Renders the content once for each list from the provider. The category is null, so no back arrow
 * is shown, and the title starts empty.
 */
@Suppress("FunctionNaming")
@Preview
@Composable
private fun Preview(@PreviewParameter(ActivitiesScreenPreviewParameterProvider::class) items: List<ActivityItem>) {
    AppTheme {
        ActivitiesContent(
            mainUiState = MainUiState(
                selectedNavBarItemFlow = MutableStateFlow(NavBarItem.ACTIVITIES),
            ),
            uiState = ActivitiesUiState(
                activityItemsFlow = MutableStateFlow(items),
                breadcrumbUiState = BreadcrumbUiState(),
                covenantPathCategoryFlow = MutableStateFlow(null),
                titleFlow = createTitleStateFlow(""),
                onActivityClicked = {},
            ),
        )
    }
}
