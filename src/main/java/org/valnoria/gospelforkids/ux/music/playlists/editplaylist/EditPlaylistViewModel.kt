/*
 * Backs the screen that edits one user playlist. It takes the playlist id from the navigation
 * route, watches that playlist's title and entries in the repository, and turns the entries into
 * selectable, reorderable items in musicListItemsFlow. That list is the shared state: selection
 * toggles, select or unselect all, and drag moves rewrite it in memory, and the app bar menu and
 * floating button are derived from it. Storage changes only when a drag ends, which rewrites the
 * positions, or when a removal is confirmed in the dialog, which deletes the selected entries.
 */
package org.valnoria.gospelforkids.ux.music.playlists.editplaylist

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.burnoutcrew.reorderable.ItemPosition
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.SongListType
import org.valnoria.gospelforkids.model.repository.MusicContentRepository
import org.valnoria.gospelforkids.model.repository.UserPlaylistRepository
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.music.MusicListItem
import org.valnoria.gospelforkids.ux.music.songlist.SongListRoute
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenuItem
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog
import org.valnoria.mobile.ui.compose.material3.dialog.showMessageDialog

@HiltViewModel
class EditPlaylistViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val contentRepository: MusicContentRepository,
    private val userPlaylistRepository: UserPlaylistRepository,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    /**
     * Decoded with NavTypeMaps.typeMap. Its playlistId seeds playlistIdFlow and is passed on again
     * when adding a song.
     */
    private val editPlaylistRoute = savedStateHandle.toRoute<EditPlaylistRoute>(NavTypeMaps.typeMap)

    /**
     * Nothing here changes this value, so each flatMapLatest below subscribes to the repository
     * once. A new id would cancel the old subscription and start a new one.
     */
    private val playlistIdFlow = MutableStateFlow(editPlaylistRoute.playlistId)

    private val playlistFlow = playlistIdFlow.flatMapLatest { playlistId ->
        userPlaylistRepository.getUserPlaylistFlow(playlistId)
    }

    private val playlistEntriesFlow = playlistIdFlow.flatMapLatest { playlistId ->
        userPlaylistRepository.getUserPlaylistEntriesFlow(playlistId)
    }

    /**
     * Null playlists are skipped, so the title keeps its last value. Until the first playlist
     * arrives it is an empty Title.
     */
    private val titleFlow = playlistFlow
        .filterNotNull()
        .map { it.title }
        .stateInDefault(scope = viewModelScope, initialValue = Title(""))

    private val entriesFlow = playlistEntriesFlow
        .map { entries ->
            // The entries come in storage order; their positions give the playlist's order.
            val playlist = entries.orEmpty().sortedBy { it.position }
            // The songs for all entries are fetched in one call.
            val songs = contentRepository.getSongs(playlist.map { it.songId })
            // An entry with no matching song is dropped. For example, positions 2, 0, 1 for songs
            // C, A, B sort to A, B, C. If B is missing, the result is A, C.
            playlist.mapNotNull { entry -> songs.firstOrNull { it.id == entry.songId }?.let { song -> PlaylistEntry(entry, song) } }
        }

    /**
     * The single list the screen shows. It is written by the init collector, onMove, onSelected
     * and setSelectedState.
     */
    private val musicListItemsFlow = MutableStateFlow<List<MusicListItem.ReorderableListItem<PlaylistEntry>>>(emptyList())

    // Offers "select all" while any item is unselected, otherwise "unselect all"
    private val menuItemsFlow: StateFlow<List<AppBarMenuItem>> = musicListItemsFlow
        .map { musicItems ->
            mutableListOf<AppBarMenuItem>().apply {
                // An empty list falls through to "unselect all". With 3 items and one unselected,
                // "select all" is shown. With all 3 selected, "unselect all" is shown.
                if (musicItems.isNotEmpty() && musicItems.any { !it.isSelected }) {
                    add(
                        AppBarMenuItem.Icon(
                            imageVector = Icons.Default.CheckBoxOutlineBlank,
                            text = { stringResource(R.string.action_select_all) },
                            action = { setSelectedState(isSelected = true) },
                        )
                    )
                } else {
                    add(
                        AppBarMenuItem.Icon(
                            imageVector = Icons.Default.CheckBox,
                            text = { stringResource(R.string.action_unselect_all) },
                            action = { setSelectedState(isSelected = false) },
                        )
                    )
                }
            }.toList()
        }
        .stateInDefault(viewModelScope, emptyList())

    /**
     * One selected item is enough to switch to the remove button. The initial value matches the
     * empty-list case.
     */
    private val floatingActionButtonFlow: StateFlow<EditPlaylistFab> = musicListItemsFlow
        .map { musicItems ->
            if (musicItems.any { it.isSelected }) {
                EditPlaylistFab.RemoveSelectedFab(
                    onClick = { onRemoveSelected() },
                )
            } else {
                EditPlaylistFab.AddASongFab(
                    onClick = { onAddASongClicked() },
                )
            }
        }
        .stateInDefault(
            scope = viewModelScope,
            initialValue = EditPlaylistFab.AddASongFab(
                onClick = { onAddASongClicked() },
            )
        )

    /**
     * Null means no dialog is shown. showMessageDialog sets it and dismissDialog clears it.
     */
    private val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /**
     * onDragEnd ignores the two positions from the reorder callback and saves the whole current
     * order instead.
     */
    val uiState = EditPlaylistUiState(
        dialogUiStateFlow = dialogUiStateFlow,
        floatingActionButtonFlow = floatingActionButtonFlow,
        menuItemsFlow = menuItemsFlow,
        musicListItemsFlow = musicListItemsFlow,
        titleFlow = titleFlow,
        onAddASongClicked = { onAddASongClicked() },
        onDragEnd = { _, _ -> onDragEnd() },
        onMove = { from, to -> onMove(from, to) },
    )

    init {
        // Runs for the ViewModel's lifetime. Each emission replaces the whole list with unselected
        // items, so in-memory selections and unsaved moves are discarded.
        entriesFlow.onEach { playlistEntries ->
            musicListItemsFlow.value = playlistEntries.map { playlistEntry ->
                MusicListItem.ReorderableListItem(
                    headlineText = playlistEntry.title.value,
                    isSelected = false,
                    supportingText = playlistEntry.subtitle,
                    onSelected = ::onSelected,
                    getPainter = { it.song.getPainter() },
                    obj = playlistEntry,
                )
            }
        }.launchIn(viewModelScope)
    }

    private fun onAddASongClicked() {
        // Opens the song list in USER_PLAYLIST_SELECTION mode with an empty title and this
        // playlist's id.
        navigate(
            SongListRoute(
                Title(""),
                SongListType.USER_PLAYLIST_SELECTION,
                editPlaylistRoute.playlistId,
            )
        )
    }

    private fun onMove(from: ItemPosition, to: ItemPosition) {
        // Changes memory only and runs for each step of a drag. The target index applies to the
        // list after removal. For example, [A, B, C] with from 0 and to 2 becomes [B, C], then [B,
        // C, A].
        musicListItemsFlow.update { list ->
            list.toMutableList().apply {
                val item = this[from.index]
                removeAt(from.index)
                add(to.index, item)
            }
        }
    }

    private fun onRemoveSelected() {
        // Nothing is deleted until the user confirms. Both buttons close the dialog, and confirm
        // starts the delete first.
        dialogUiStateFlow.showMessageDialog(
            title = { stringResource(R.string.playlist_remove_dialog_title) },
            text = { stringResource(R.string.playlist_remove_dialog_text) },
            confirmButtonText = { stringResource(R.string.playlist_edit_remove_selected) },
            onConfirm = {
                onRemoveSelectedConfirmed()
                dialogUiStateFlow.dismissDialog()
            },
            onDismiss = {
                dialogUiStateFlow.dismissDialog()
            },
        )
    }

    private fun onSelected(playlistEntry: PlaylistEntry) {
        musicListItemsFlow.update { list ->
            list.map {
                // Matched by equality of obj, so every item equal to the given entry toggles.
                if (it.obj == playlistEntry) {
                    it.copy(isSelected = !it.isSelected)
                } else {
                    it
                }
            }
        }
    }

    private fun setSelectedState(isSelected: Boolean) {
        musicListItemsFlow.update { list ->
            list.map {
                // Used by the menu actions to set every item the same way.
                it.copy(isSelected = isSelected)
            }
        }
    }

    // Persists the current list order as the play order
    private fun onDragEnd() {
        // The list index becomes the position, so stored positions turn into 0 to n-1 in display
        // order. Every entry is upserted, not only the moved ones. The snapshot is taken before
        // the coroutine starts.
        val entries = musicListItemsFlow.value.mapIndexed { index, item ->
            item.obj.userPlaylistEntry.copy(position = index)
        }
        viewModelScope.launch {
            userPlaylistRepository.upsertUserPlaylistEntries(entries)
        }
    }

    private fun onRemoveSelectedConfirmed() {
        viewModelScope.launch {
            // Reads the selection when the coroutine runs, not when the dialog was opened.
            val entries = musicListItemsFlow.value.filter { it.isSelected }.map { it.obj.userPlaylistEntry }
            userPlaylistRepository.deleteUserPlaylistEntries(ArrayList(entries))
        }
    }
}
