/*
 * Shows one card per ArticlesOfFaithGame entry in a grid inside the main scaffold and passes card
 * taps to the screen's view model. The outer composable resolves both view models and attaches
 * navigation and lifecycle handling. The inner composable takes only state objects and a back
 * callback, and collects the title flow itself.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith.games

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import org.valnoria.gospelforkids.domain.enums.ArticlesOfFaithGame
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.gospelforkids.ui.compose.widget.AppCard
import org.valnoria.gospelforkids.ui.compose.widget.AppLazyVerticalGrid
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.gospelforkids.ux.MainAppScaffoldWithNavBar
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.ux.main.getSharedMainViewModel

@Composable
fun ArticlesOfFaithGamesScreen(
    navController: NavController,
    mainViewModel: MainViewModel = getSharedMainViewModel(),
    viewModel: ArticlesOfFaithGamesViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState
    val mainUiState = mainViewModel.uiState

    // The lambda is remembered per navController, so recompositions reuse it. The trailing Unit
    // drops popBackStack's Boolean so the lambda fits () -> Unit.
    val onBack = remember(navController) { { navController.popBackStack(); Unit } }

    ArticlesOfFaithGamesContent(
        uiState = uiState,
        mainUiState = mainUiState,
        onBack = onBack,
    )

    HandleNavigation(viewModel, navController)
    HandleLifecycle(viewModel::handleLifecycle)
}

@Composable
internal fun ArticlesOfFaithGamesContent(
    uiState: ArticlesOfFaithGamesUiState,
    mainUiState: MainUiState,
    onBack: () -> Unit,
) {
    // With collectAsStateWithLifecycle's default, the title is collected only while the lifecycle
    // is at least STARTED.
    val title by uiState.titleFlow.collectAsStateWithLifecycle()
    // Cards follow enum declaration order, and every entry gets a card.
    val games = ArticlesOfFaithGame.entries

    MainAppScaffoldWithNavBar(
        title = title,
        uiState = mainUiState,
        breadcrumbUiState = uiState.breadcrumbUiState,
        onNavigationClick = onBack,
    ) {
        AppLazyVerticalGrid {
            items(games) { game ->
                val label = stringResource(game.labelResId)
                AppCard(
                    title = label,
                    onClicked = remember(uiState, game) { { uiState.onGameClicked(game) } },
                ) {
                    Image(
                        painter = painterResource(game.imageResId),
                        contentDescription = label,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }
}
