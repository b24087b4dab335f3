/*
 * Builds the coloring-books screen. ColoringBooksScreen takes UI state from a shared main view
 * model and a Hilt-provided coloring-books view model and passes it to ColoringBooksContent. That
 * composable draws the app scaffold with pull-to-refresh, then shows either an empty state or the
 * book list. The screen also connects the view model's lifecycle handling, dialog state and
 * navigation events to the NavController. A preview renders the content from fixed flows, with no
 * view models.
 */
package org.valnoria.gospelforkids.ux.coloring

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringBookEntity
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringBooksPreviewProvider
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ui.compose.MissingContentEmptyState
import org.valnoria.gospelforkids.ui.compose.widget.RefreshBox
import org.valnoria.gospelforkids.ux.MainAppScaffoldWithNavBar
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.ux.main.getSharedMainViewModel
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation

@Composable
internal fun ColoringBooksContent(
    uiState: ColoringBookUiState,
    mainUiState: MainUiState,
    onBack: () -> Unit,
) {
    // A null title falls back to an empty string through orEmpty when passed to the scaffold, so
    // the scaffold never receives null.
    val title by uiState.titleFlow.collectAsStateWithLifecycle()
    val coloringBooks by uiState.coloringBooksFlow.collectAsStateWithLifecycle()

    MainAppScaffoldWithNavBar(
        breadcrumbUiState = uiState.breadcrumbUiState,
        title = title?.value.orEmpty(),
        uiState = mainUiState,
        onNavigationClick = onBack
    ) {
        RefreshBox(
            isRefreshingFlow = uiState.isRefreshingFlow,
            onRefresh = uiState.onRefresh,
        ) {
            // A null list and an empty list are handled alike: both show the empty state with a
            // refresh action, so only a non-empty list reaches ColoringBookList.
            if (coloringBooks.isNullOrEmpty()) {
                MissingContentEmptyState(onRefresh = uiState.onRefresh)
            } else {
                ColoringBookList(
                    coloringBooksFlow = uiState.coloringBooksFlow,
                    getImage = { entity ->
                        uiState.getPainter(
                            LocalContext.current,
                            entity
                        )
                    },
                    onRetry = uiState.onRetry,
                    onItemSelected = uiState.onColoringBookClicked,
                )
            }
        }
    }
}

@Composable
internal fun ColoringBooksScreen(
    navController: NavController,
    mainViewModel: MainViewModel = getSharedMainViewModel(),
    coloringBooksViewModel: ColoringBooksViewModel = hiltViewModel(),
) {
    val uiState = coloringBooksViewModel.uiState
    val mainUiState = mainViewModel.uiState

    ColoringBooksContent(
        uiState = uiState,
        mainUiState = mainUiState,
        onBack = { navController.popBackStack() }
    )
    // These three handlers sit beside the content rather than inside it. Lifecycle events, dialogs
    // and navigation are handled even while the list is empty or refreshing.
    HandleLifecycle(coloringBooksViewModel::handleLifecycle)
    HandleDialogUiState(uiState.dialogUiStateFlow)
    HandleNavigation(coloringBooksViewModel, navController)
}

@Composable
@PreviewLightDark
private fun Preview(
    @PreviewParameter(ColoringBooksPreviewProvider::class) coloringBooks: List<ColoringBookEntity>,
) {
    // The preview substitutes one drawable for every cover and uses no-op callbacks, so the list
    // renders offline.
    ColoringBooksContent(
        uiState = ColoringBookUiState(
            breadcrumbUiState = BreadcrumbUiState(),
            coloringBooksFlow = MutableStateFlow(coloringBooks),
            getPainter = { _, _ -> painterResource(R.drawable.preview_book_cover) },
            onColoringBookClicked = {},
            titleFlow = MutableStateFlow(Title("Coloring Books Title")),
            onRetry = {},
            isRefreshingFlow = MutableStateFlow(false),
            onRefresh = {},
            dialogUiStateFlow = MutableStateFlow(null),
        ),
        mainUiState = MainUiState(),
        onBack = {},
    )
}
