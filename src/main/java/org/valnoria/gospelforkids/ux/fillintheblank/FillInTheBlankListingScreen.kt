/*
 * Shows fill-in-the-blank entries as a grid of image cards inside the main app scaffold, with
 * pull-to-refresh and an empty state when there are none. The public screen takes its state from a
 * Hilt-provided view model and the shared main view model and passes it to a stateless content
 * composable. It then hands the view model to the navigation and lifecycle helpers. The preview
 * drives the same content composable with fixed flows.
 */
package org.valnoria.gospelforkids.ux.fillintheblank

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.model.db.content.fillintheblanks.FillInTheBlankEntity
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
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

/**
 * Stateless apart from collecting flows, so it can be driven by either the real view model state
 * or the preview's hand-built state.
 */
@Composable
internal fun FillInTheBlankListingContent(
    uiState: FillInTheBlankListingUiState,
    mainUiState: MainUiState,
    navigateBack: () -> Unit = {},
) {
    // Each flow is collected only while the lifecycle is at least started, and a new value
    // recomposes the scaffold title or the grid.
    val title by uiState.titleFlow.collectAsStateWithLifecycle()
    val fillInTheBlanks by uiState.fillInTheBlanksFlow.collectAsStateWithLifecycle()
    MainAppScaffoldWithNavBar(
        title = title.value,
        uiState = mainUiState,
        breadcrumbUiState = uiState.breadcrumbUiState,
        onNavigationClick = navigateBack,
    ) {
        RefreshBox(
            uiState.isRefreshingFlow,
            onRefresh = uiState.onRefresh,
        ) {
            // An empty list shows the empty state instead of the grid, wired to the same refresh
            // callback so the user can retry.
            if (fillInTheBlanks.isEmpty()) {
                MissingContentEmptyState(onRefresh = uiState.onRefresh)
            } else {
                AppLazyVerticalGrid {
                    // One card per entity; tapping passes that entity back through
                    // uiState.onClicked rather than navigating here.
                    items(fillInTheBlanks) { fillInTheBlank ->
                        AppCard(
                            title = fillInTheBlank.title.value,
                            onClicked = { uiState.onClicked(fillInTheBlank) },
                        ) {
                            // Crop scales the picture to fill the card and trims the overflow, and
                            // the title doubles as the accessibility description.
                            Image(
                                painter = uiState.getPainter(fillInTheBlank),
                                contentDescription = fillInTheBlank.title.value,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop,
                            )
                        }
                    }
                }
            }
        }
    }
}


@Composable
fun FillInTheBlankListingScreen(
    navController: NavController,
    mainViewModel: MainViewModel = getSharedMainViewModel(),
    viewModel: FillInTheBlankListingViewModel = hiltViewModel(),
) {
    // Back navigation just pops the current destination off the controller's back stack.
    FillInTheBlankListingContent(
        uiState = viewModel.uiState,
        mainUiState = mainViewModel.uiState,
        navigateBack = { navController.popBackStack() },
    )

    HandleNavigation(viewModel, navController)

    // The view model's handleLifecycle is passed as a function reference, so it gets whatever
    // lifecycle events HandleLifecycle forwards.
    HandleLifecycle(viewModel::handleLifecycle)
}

@Preview
@Composable
private fun Preview() {
    // An empty list makes the preview render the empty-state branch, and omitted callbacks fall
    // back to the state class's defaults.
    val fillInTheBlankFlow = MutableStateFlow(emptyList<FillInTheBlankEntity>())
    FillInTheBlankListingContent(
        uiState = FillInTheBlankListingUiState(
            breadcrumbUiState = BreadcrumbUiState(),
            fillInTheBlanksFlow = fillInTheBlankFlow,
            isRefreshingFlow = MutableStateFlow(false),
            titleFlow = MutableStateFlow(Title("Fill in the blanks")),
        ),
        mainUiState = MainUiState(),
    )
}
