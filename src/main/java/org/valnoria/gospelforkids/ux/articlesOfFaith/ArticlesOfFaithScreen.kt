/*
 * Shows the Articles of Faith as a grid of image cards, one per article. The public screen gets
 * its view model from Hilt and a shared main view model, then passes their UI states to a private
 * list composable. The list collects the article and title flows and draws them inside the app
 * scaffold. Tapping a card reports the article's id and position back through the UI state, and
 * navigation and lifecycle handling are attached beside the content.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.gospelforkids.R
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.gospelforkids.ui.compose.widget.AppCard
import org.valnoria.gospelforkids.ui.compose.widget.AppLazyVerticalGrid
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.gospelforkids.ux.MainAppScaffoldWithNavBar
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.ux.main.getSharedMainViewModel

@Composable
fun ArticlesOfFaithScreen(
    navController: NavController,
    mainModel: MainViewModel = getSharedMainViewModel(),
    model: ArticlesOfFaithViewModel = hiltViewModel(),
) {
    // The back action is remembered with navController as its key, so the same lambda is kept
    // across recompositions until the controller changes.
    ArticlesOfFaithList(
        model.uiState,
        mainModel.uiState,
        onNavigateBack = remember(navController) { { navController.popBackStack() } },
    )

    HandleNavigation(model, navController)
    // The view model's handleLifecycle method is passed as a callback rather than called here.
    HandleLifecycle(model::handleLifecycle)
}

@Composable
private fun ArticlesOfFaithList(
    uiState: ArticlesOfFaithUiState,
    mainUiState: MainUiState,
    onNavigateBack: () -> Unit,
) {
    // One square image per article, in article order
    val aofResource = listOf(
        R.drawable.aoff_square_1,
        R.drawable.aoff_square_2,
        R.drawable.aoff_square_3,
        R.drawable.aoff_square_4,
        R.drawable.aoff_square_5,
        R.drawable.aoff_square_6,
        R.drawable.aoff_square_7,
        R.drawable.aoff_square_8,
        R.drawable.aoff_square_9,
        R.drawable.aoff_square_10,
        R.drawable.aoff_square_11,
        R.drawable.aoff_square_12,
        R.drawable.aoff_square_13,
    )

    // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes the
    // grid.
    val articles by uiState.articlesOfFaithFlow.collectAsStateWithLifecycle()
    val title by uiState.titleFlow.collectAsStateWithLifecycle()

    MainAppScaffoldWithNavBar(
        title,
        {},
        mainUiState,
        breadcrumbUiState = uiState.breadcrumbUiState,
        onNavigationClick = onNavigateBack,
    ) {
        AppLazyVerticalGrid {
            // The index i drives both the click callback and the image lookup, so a card's picture
            // depends on its position in the list, not on its id.
            itemsIndexed(articles) { i, view ->
                AppCard(
                    title = view.title,
                    onClicked = { uiState.onArticleOfFaithClicked(view.id, i) },
                ) {
                    // Position 0 uses aoff_square_1 and position 12 uses aoff_square_13, so only
                    // the first thirteen positions have an image.
                    Image(
                        painter = painterResource(aofResource[i]),
                        contentDescription = view.title,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }
}

@Composable
private fun ArticlesOfFaithListPreview(uiState: ArticlesOfFaithUiState) {
    MaterialTheme {
        // Passing a default MainUiState and a no-op back action lets the list render with no nav
        // controller or view models.
        ArticlesOfFaithList(uiState, MainUiState(), onNavigateBack = remember { {} })
    }
}
