/*
 * Renders a song list screen from a SongListUiState whose flows drive the title, menu,
 * add-to-playlist button, search field and list items. SongListScreen binds this content to a
 * Hilt-provided SongListViewModel, sends back presses to the NavController, and passes lifecycle,
 * navigation and dialog handling to shared helpers. User actions go back out through callbacks
 * held on the UI state, such as onQueryChanged, onAddToPlaylist and onAddASongClicked. The body
 * shows one of three layouts: an empty state, a search field with a not-found message, or the
 * items in a list or two-column grid.
 */
package org.valnoria.gospelforkids.ux.music.songlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.SongListType
import org.valnoria.gospelforkids.ui.compose.EmptyState
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.gospelforkids.ui.compose.HandleSnackbarUiState
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.widget.AppFloatingActionButton
import org.valnoria.gospelforkids.ui.compose.widget.AppIcon
import org.valnoria.gospelforkids.ui.compose.widget.AppTopAppBar
import org.valnoria.gospelforkids.ui.ext.keyboardAwarePadding
import org.valnoria.gospelforkids.ui.icons.AppIcons
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenu
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.material3.text.FilterTextField
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.gospelforkids.ux.MainAppScaffold

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SongListContent(
    state: SongListUiState,
    onBack: () -> Unit
) {
    // Each flow becomes Compose state, so a new emission recomposes only its readers; by default,
    // collection pauses while the lifecycle is below STARTED.
    val title by state.titleFlow.collectAsStateWithLifecycle()
    val musicListItems by state.musicListItemsFlow.collectAsStateWithLifecycle()
    val query by state.queryFlow.collectAsStateWithLifecycle()
    val menuItems by state.menuItemsFlow.collectAsStateWithLifecycle()
    val isFabVisible by state.isFabVisibleFlow.collectAsStateWithLifecycle()
    val songListType by state.songListTypeFlow.collectAsStateWithLifecycle()

    // SnackbarHost below uses this host state, so snackbars from the UI state appear in this
    // scaffold.
    val snackbarHostState = HandleSnackbarUiState(state.snackbarUiStateFlow)

    MainAppScaffold(
        topBar = {
            AppTopAppBar(
                title = title.value,
                state = state.breadcrumbUiState,
                onBack = onBack,
                actions = { AppBarMenu(menuItems) },
            )
        },
        floatingActionButton = {
            if (isFabVisible) {
                // The button is composed only while isFabVisible is true, and a click calls the
                // state's onAddToPlaylist.
                AppFloatingActionButton(
                    stringResource(R.string.action_add_to_playlist),
                    leadingContent = { AppIcon(imageVector = AppIcons.PlaylistAdd) },
                    onClicked = state.onAddToPlaylist
                )
            }
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
    ) { paddingValues ->

        if (musicListItems.isEmpty() && query.isBlank()) {
            // This branch is reached only with no items and a blank query, so a whitespace query
            // such as "  " with zero items lands here rather than on the not-found message. Only a
            // user playlist shows the add-a-song empty state; other list types leave the body
            // empty, without a search field.
            if (songListType == SongListType.USER_PLAYLIST) {
                EmptyState(
                    icon = AppIcons.PlaylistRemove,
                    title = stringResource(R.string.empty_state_no_songs_title),
                    modifier = Modifier.padding(paddingValues),
                    buttonText = stringResource(R.string.empty_state_no_songs_action),
                    text = stringResource(R.string.empty_state_no_songs_text),
                    onButtonClick = state.onAddASongClicked
                )
            }
        } else {
            // Any non-blank query selects this branch, so the search field stays on screen even
            // when nothing matches.
            Column(
                modifier = Modifier.padding(paddingValues).fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The UI state owns the query: typing calls onQueryChanged, and the field shows
                // whatever queryFlow emits next. Clearing sends "" through the same callback.
                FilterTextField(
                    value = query,
                    onValueChange = state.onQueryChanged,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    placeholder = { Text(stringResource(R.string.title_search)) },
                    leadingIcon = { AppIcon(AppIcons.Search) },
                    onClear = { state.onQueryChanged("") },
                )

                // A non-blank query with no matches shows a not-found message with no action
                // button.
                if (musicListItems.isEmpty()) {
                    EmptyState(
                        icon = AppIcons.PlaylistRemove,
                        title = stringResource(R.string.empty_state_no_songs_title),
                        text = stringResource(R.string.empty_state_no_songs_found_text)
                    )
                } else {
                    // Landscape uses a fixed two-column grid, so 10 items fill 5 rows; portrait
                    // stacks them in one column.
                    if (AppTheme.isLandscape()) {
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(2),
                            modifier = Modifier
                                .fillMaxSize()
                                .keyboardAwarePadding()
                        ) {
                            // Items carry no keys, so they are tracked by position, and each entry
                            // is invoked to draw its own cell.
                            items(musicListItems.size) { musicListItems[it].invoke() }
                        }
                    } else {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .keyboardAwarePadding()
                        ) {
                            items(musicListItems.size) { musicListItems[it].invoke() }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun SongListScreen(
    navController: NavController,
    model: SongListViewModel = hiltViewModel()
) {
    // The content gets the view model's UI state, and back pops the NavController's back stack.
    SongListContent(
        state = model.uiState,
        onBack = navController::popBackStack,
    )

    // Lifecycle events are forwarded to the view model's handleLifecycle.
    HandleLifecycle(model::handleLifecycle)
    HandleNavigation(model, navController)
    // Dialogs are driven by the same UI state's dialog flow.
    HandleDialogUiState(dialogUiStateFlow = model.uiState.dialogUiStateFlow)
}
