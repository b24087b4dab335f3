/*
 * Builds the coloring-pages screen. ColoringPagesScreen reads state from a screen ViewModel and
 * from the shared main ViewModel, then hands it to ColoringPagesContent, which draws the scaffold,
 * the overflow menu and the page list. ColoringPagesContent takes only state objects and
 * callbacks, so the preview can drive it with hand-built flows and bitmaps from assets. Lifecycle,
 * navigation and dialog handling are attached to the screen ViewModel after the content is
 * emitted.
 */
package org.valnoria.gospelforkids.ux.coloring.pages

import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringPageEntity
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.gospelforkids.util.Versioned
import org.valnoria.gospelforkids.ux.MainAppScaffoldWithNavBar
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.ux.main.getSharedMainViewModel
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenu
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenuItem

@Composable
fun ColoringPagesScreen(
    navController: NavController,
    mainViewModel: MainViewModel = getSharedMainViewModel(),
    coloringPagesViewModel: ColoringPagesViewModel = hiltViewModel(),
) {
    // The state object itself is not collected here, and its flows are collected by the
    // composables that read them.
    val uiState = coloringPagesViewModel.uiState
    val mainUiState = mainViewModel.uiState

    ColoringPagesContent(
        uiState = uiState,
        mainUiState = mainUiState,
        onBackClick = { navController.popBackStack() },
    )

    // Lifecycle events are passed by method reference, so the ViewModel receives them without
    // holding a reference to the composable.
    HandleLifecycle(coloringPagesViewModel::handleLifecycle)
    HandleNavigation(coloringPagesViewModel, navController)
    // Dialogs are driven by the same dialog flow that sits inside the screen state.
    HandleDialogUiState(uiState.dialogUiStateFlow)
}

@Composable
fun ColoringPagesContent(
    uiState: ColoringPagesUiState,
    mainUiState: MainUiState,
    onBackClick: () -> Unit,
) {
    // Each new title emission recomposes this function, and a null title falls back to the generic
    // heading below.
    val coloringBookTitle by uiState.coloringBookTitleFlow.collectAsState()

    // The menu text is a lambda so that stringResource runs inside composition rather than when
    // the list is built.
    val menuItems = listOf(
        AppBarMenuItem.OverflowMenuItem(
            text = { stringResource(R.string.reset_coloring_book) },
            onClick = { uiState.onResetColoringBook() },
        ),
    )

    // The title is taken from the coloring book's Title value when one is present, otherwise from
    // the string resource.
    MainAppScaffoldWithNavBar(
        title = coloringBookTitle?.value ?: stringResource(R.string.coloring_books_pages),
        actions = {
            AppBarMenu(menuItems)
        },
        uiState = mainUiState,
        onNavigationClick = onBackClick,
        breadcrumbUiState = uiState.breadcrumbUiState,
        content = {
            ColoringPagesList(
                versionedColoringPagesFlow = uiState.versionedColoringPagesFlow,
                getPageImages = uiState.getItemImages,
                onItemSelected = uiState.onPageClick,
            )
        },
    )
}

@Preview
@Composable
private fun ColoringPagesContentPreview(
    coloringPages: List<ColoringPageEntity>,
) {
    val context = LocalContext.current
    // The use block closes the asset stream once decoding finishes.
    val outlineBitmap = context.assets.open("preview/images/preview_coloring_outline.png").use {
        BitmapFactory.decodeStream(it).asImageBitmap()
    }
    val userBitmap = context.assets.open("preview/images/preview_coloring_user.png").use {
        BitmapFactory.decodeStream(it).asImageBitmap()
    }

    // Each entity is wrapped in Versioned so the list has the element type that
    // versionedColoringPagesFlow expects.
    val versionedPages = coloringPages.map { Versioned(it) }
    val titleStateFlow = MutableStateFlow(Title("Coloring Book Title"))
    val coloringPagesFlow = MutableStateFlow(versionedPages)
    // getItemImages ignores its page argument, so every item in the preview shows the same outline
    // and user bitmaps.
    val uiState = ColoringPagesUiState(
        breadcrumbUiState = BreadcrumbUiState(),
        coloringBookTitleFlow = titleStateFlow,
        versionedColoringPagesFlow = coloringPagesFlow,
        dialogUiStateFlow = MutableStateFlow(null),
        getItemImages = { page ->
            Pair(
                outlineBitmap,
                userBitmap,
            )
        },
        onPageClick = { },
        onResetColoringBook = {},
    )
    // The default MainUiState gives the scaffold its baseline values.
    val mainUiState = MainUiState()

    ColoringPagesContent(
        uiState = uiState,
        mainUiState = mainUiState,
        onBackClick = {},
    )
}
