/*
 * Renders the playlist editing screen. EditPlaylistScreen takes its state from a Hilt view model
 * and passes it to EditPlaylistContent, then connects the model's navigation and dialog state to
 * the NavController. EditPlaylistContent collects the title, action button, menu and entry flows.
 * It lays the entries out as a drag-to-reorder list, as a two-column grid in landscape, or as an
 * empty state when there are none. Moves and drag ends go straight to callbacks on the UI state,
 * so the entry order is kept outside this file.
 */
package org.valnoria.gospelforkids.ux.music.playlists.editplaylist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.burnoutcrew.reorderable.rememberReorderableLazyGridState
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.EmptyState
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.icons.AppIcons
import org.valnoria.gospelforkids.ux.MainAppScaffold
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenu
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation

@Composable
fun EditPlaylistScreen(
    navController: NavController,
    model: EditPlaylistViewModel = hiltViewModel(),
) {
    // The state object is passed on whole, and the content collects each of its flows itself.
    val uiState = model.uiState

    EditPlaylistContent(
        uiState = uiState,
        onBack = navController::popBackStack,
    )

    // These run in the same composition as the content, so navigation requests and dialogs from
    // the model are handled while the screen is shown.
    HandleNavigation(model, navController)
    HandleDialogUiState(model.uiState.dialogUiStateFlow)
}

@Composable
fun EditPlaylistContent(
    uiState: EditPlaylistUiState,
    onBack: () -> Unit = {},
) {
    // Each flow is collected only while the lifecycle is at least started, so a screen in the
    // background stops collecting.
    val title by uiState.titleFlow.collectAsStateWithLifecycle()
    val editPlaylistFab by uiState.floatingActionButtonFlow.collectAsStateWithLifecycle()
    val listItems by uiState.musicListItemsFlow.collectAsStateWithLifecycle()
    val menuItems by uiState.menuItemsFlow.collectAsStateWithLifecycle()
    // Trailing space below the last entry of the list or grid
    val bottomSpacer: @Composable () -> Unit = { Spacer(Modifier.verticalScrollSpacer()) }

    // The title flow holds a wrapper, and its value fills the format argument of the title string.
    MainAppScaffold(
        title = stringResource(R.string.playlist_edit_title, title.value),
        onNavigationClick = onBack,
        actions = {
            AppBarMenu(menuItems)
        },
        floatingActionButton = { editPlaylistFab() },
    ) { paddingValues ->
        val modifier = Modifier.padding(paddingValues)
        // With no entries no reorder state is remembered, and the empty state is shown in its
        // place.
        if (listItems.isNotEmpty()) {
            val landscape = AppTheme.isLandscape()
            // Each branch remembers its own reorder state, so rotating the screen switches branch
            // and the drag starts from a fresh state.
            if (landscape) {
                // canDragOver always returns true, so a dragged entry may pass over any other
                // item.
                val reorderableState = rememberReorderableLazyGridState(
                    onMove = uiState.onMove,
                    canDragOver = { _, _ -> true },
                    onDragEnd = uiState.onDragEnd,
                )
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = modifier
                        .reorderable(reorderableState),
                    state = reorderableState.gridState,
                ) {
                    // Entries are keyed by their playlist entry id so rows keep their identity
                    // while they move, and ids must be unique because lazy layouts reject repeated
                    // keys. Each row also gets the reorder state and its key.
                    items(
                        items = listItems,
                        key = { listItem -> listItem.obj.userPlaylistEntry.id.value },
                    ) { musicListItem ->
                        musicListItem.invoke(reorderableState, musicListItem.obj.userPlaylistEntry.id.value)
                    }

                    // The spacer is an extra cell after the entries. With 3 entries it lands in
                    // the second column of the second row.
                    item {
                        bottomSpacer()
                    }
                }
            } else {
                // Portrait uses a single-column list with the same callbacks and keys as the grid.
                val reorderableState = rememberReorderableLazyListState(
                    onMove = uiState.onMove,
                    canDragOver = { _, _ -> true },
                    onDragEnd = uiState.onDragEnd,
                )
                LazyColumn(
                    modifier = modifier
                        .reorderable(reorderableState),
                    state = reorderableState.listState,
                ) {
                    items(
                        items = listItems,
                        key = { listItem -> listItem.obj.userPlaylistEntry.id.value }
                    ) { musicListItem ->
                        musicListItem.invoke(reorderableState, musicListItem.obj.userPlaylistEntry.id.value)
                    }

                    item {
                        bottomSpacer()
                    }
                }
            }
        } else {
            // The action button calls the state's add-song callback, so the user can fill an empty
            // playlist.
            EmptyState(
                icon = AppIcons.PlaylistRemove,
                title = stringResource(R.string.empty_state_no_songs_title),
                modifier = modifier,
                buttonText = stringResource(R.string.empty_state_no_songs_action),
                text = stringResource(R.string.empty_state_no_songs_text),
                onButtonClick = uiState.onAddASongClicked,
            )
        }
    }
}

/**
 * Room below the last entry, so the floating action button does not cover it (as the playlists
 * list leaves below its own).
 */
private fun Modifier.verticalScrollSpacer() = height(64.dp)
