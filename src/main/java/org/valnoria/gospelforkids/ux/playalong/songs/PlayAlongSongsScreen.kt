/*
 * Shows the play-along songs inside the app scaffold, as a two-column grid in landscape or a
 * single column otherwise. The screen entry point gets its state from a Hilt view model and hooks
 * that model into navigation and lifecycle handling. It then hands drawing to the stateless
 * content function, which previews call directly with hand-built state.
 */
package org.valnoria.gospelforkids.ux.playalong.songs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ux.MainAppScaffold
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.HandleLifecycle

@Composable
fun PlayAlongSongsContent(
    state: PlayAlongSongsUiState,
    onBackClick: () -> Unit = {},
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the screen is
    // below the started state, and each new value triggers recomposition.
    val listItems by state.musicListItemsFlow.collectAsStateWithLifecycle()
    val title by state.titleFlow.collectAsStateWithLifecycle()
    MainAppScaffold(
        title = title,
        breadcrumbUiState = state.breadcrumbUiState,
        onNavigationClick = onBackClick,
    ) { paddingValues ->
        // Two columns in landscape, a single list otherwise
        if (AppTheme.isLandscape()) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.padding(paddingValues),
            ) {
                // Items are invoked as composables, so each item draws its own cell. The same call
                // is used in both layouts.
                items(listItems) { listItem ->
                    listItem()
                }
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues)
            ) {
                items(listItems) { listItem ->
                    listItem()
                }
            }
        }
    }
}

@Composable
fun PlayAlongSongsScreen(
    navController: NavController,
    model: PlayAlongSongsViewModel = hiltViewModel(),
) {
    HandleNavigation(model, navController)
    HandleLifecycle(model::handleLifecycle)
    // Going back pops this screen off the controller's back stack directly rather than through the
    // view model.
    PlayAlongSongsContent(
        state = model.uiState,
        onBackClick = navController::popBackStack,
    )
}
