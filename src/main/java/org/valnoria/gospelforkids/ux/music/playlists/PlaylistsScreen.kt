/*
 * Draws the playlists screen. PlaylistsScreen gets a Hilt-provided PlaylistsViewModel, passes its
 * uiState to PlaylistContent, and hands lifecycle, dialog and navigation handling to helpers bound
 * to that model. PlaylistContent reads the title and list-item flows and draws them inside
 * MainAppScaffold. Its floating action button calls uiState.onAddPlaylist.
 */
package org.valnoria.gospelforkids.ux.music.playlists

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.gospelforkids.R
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.gospelforkids.ui.compose.widget.AppFloatingActionButton
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.gospelforkids.ux.MainAppScaffold

@Composable
fun PlaylistContent(
    uiState: PlaylistsUiState,
    onNavigateUp: () -> Unit = {},
) {
    // Collection stops while the lifecycle is below STARTED, and each new value recomposes this
    // content.
    val title by uiState.titleFlow.collectAsStateWithLifecycle()
    val listItems by uiState.listItemsFlow.collectAsStateWithLifecycle()
    // The scaffold's inner padding is applied to the LazyColumn, and the extra 64 dp bottom
    // content padding leaves scrollable space after the last row.
    MainAppScaffold(
        title = title.value,
        breadcrumbUiState = uiState.breadcrumbUiState,
        onNavigationClick = onNavigateUp,
        floatingActionButton = {
            AppFloatingActionButton(
                stringResource(R.string.action_new_playlist),
                leadingContent = { Icon(Icons.Filled.Add, null) },
                onClicked = uiState.onAddPlaylist,
            )
        },
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
                contentPadding = PaddingValues(bottom = 64.dp),
            ) {
                // Each item is a composable lambda invoked in place, so the view model decides how
                // rows look; an empty list gives an empty column.
                items(listItems) { item ->
                    item()
                }
            }
        },
    )
}

@Composable
fun PlaylistsScreen(
    navController: NavController,
    model: PlaylistsViewModel = hiltViewModel(),
) {
    val uiState = model.uiState

    // Navigating up pops one entry off the back stack.
    PlaylistContent(uiState, { navController.popBackStack() })
    // The dialog flow and navigation helper share the same model and uiState rendered above.
    HandleLifecycle(model::handleLifecycle)
    HandleDialogUiState(uiState.dialogUiStateFlow)
    HandleNavigation(model, navController)
}
