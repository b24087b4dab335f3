/*
 * Backs a song list screen that shows a curated playlist, a user playlist, all songs, or a mode
 * for picking songs to add to a user playlist. The route decoded from saved state fixes the list
 * type and playlist id. Together with the language preference, these select repository flows for
 * the playlist and its songs. Songs become list items in musicListItemsFlow, which is combined
 * with the search query to give the filtered list that the UI shows and that shuffle and click
 * playback read. Selection toggles rewrite musicListItemsFlow, and menu actions set the dialog and
 * snackbar state flows exposed through uiState.
 */
package org.valnoria.gospelforkids.ux.music.songlist

import android.app.Application
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.enums.SongListType
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.music.SongEntity
import org.valnoria.gospelforkids.model.repository.MusicContentRepository
import org.valnoria.gospelforkids.model.repository.UserPlaylistRepository
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ui.compose.SnackbarUiState
import org.valnoria.gospelforkids.util.UserContentUtil
import org.valnoria.gospelforkids.util.toPlayList
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.music.MusicListItem
import org.valnoria.gospelforkids.ux.music.playlists.editplaylist.EditPlaylistRoute
import org.valnoria.gospelforkids.ux.music.songdetail.SongDetailRoute
import org.valnoria.gospelforkids.ux.music.songdetail.SongsManager
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenuItem
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog
import org.valnoria.mobile.ui.compose.material3.dialog.showMessageDialog

class SongListViewModel(
    analytics: Analytics,
    private val application: Application,
    breadcrumbManager: BreadcrumbManager,
    private val contentRepository: MusicContentRepository,
    private val internalPreferencesDataSource: InternalPreferencesDataSource,
    savedStateHandle: SavedStateHandle,
    private val songsManager: SongsManager,
    private val userPlaylistRepository: UserPlaylistRepository,
    private val userContentUtil: UserContentUtil,
) : LifeCycleViewModel(analytics),
    ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * A change of language re-runs both repository lookups below, because they combine on this
     * flow.
     */
    private val iso3LocaleFlow = internalPreferencesDataSource.isoLanguageFlow
    /**
     * Decoded once with the app's nav type map, so the list type and playlist id stay fixed for
     * this ViewModel's lifetime.
     */
    private val songListRoute = savedStateHandle.toRoute<SongListRoute>(NavTypeMaps.typeMap)
    private val songListTypeFlow = MutableStateFlow(songListRoute.songListType)
    /**
     * May be null; the `!!` uses below require it to be set for curated and user playlist types.
     */
    private val playlistId = songListRoute.playlistId
    /**
     * The combine yields a flow of flows; flatMapLatest drops the previous inner flow whenever the
     * language or type changes. Every other list type emits a single null.
     */
    private val playlistFlow = iso3LocaleFlow
        .combine(songListTypeFlow) { iso3Locale, songListType ->
            when (songListType) {
                SongListType.CURATED_PLAYLIST -> contentRepository.getPlaylistFlow(iso3Locale, playlistId!!)
                SongListType.USER_PLAYLIST, SongListType.USER_PLAYLIST_SELECTION -> userPlaylistRepository.getUserPlaylistFlow(playlistId!!)
                else -> flowOf(null)
            }
        }
        .flatMapLatest { it }
    /**
     * When there is no playlist, the title falls back to the children's songs string; it starts as
     * an empty title until the first emission.
     */
    private val titleFlow = playlistFlow
        .map { playlist -> playlist?.title ?: Title(application.getString(R.string.childrens_songs)) }
        .stateInDefault(viewModelScope, Title(""))
    private val queryFlow = MutableStateFlow("")
    private val musicListItemsFlow = MutableStateFlow<List<MusicListItem>>(emptyList())
    private val isFabVisibleFlow = MutableStateFlow(false)
    /**
     * FAB visibility is set as a side effect from the unfiltered items, so selections hidden by
     * the query still show the FAB. A blank query keeps every item; otherwise matching ignores
     * case, e.g. query "joy" keeps "Joyful Noise".
     */
    private val filteredMusicListItemsFlow = musicListItemsFlow
        .combine(queryFlow) { listItems, query ->
            isFabVisibleFlow.value = listItems.filterIsInstance<MusicListItem.SelectableListItem<*>>().any { it.isSelected }
            listItems
                .filter { musicListItem ->
                    query.takeIf { it.isNotBlank() }
                        ?.let { musicListItem.headlineText.contains(it, ignoreCase = true) }
                        ?: true
                }
        }
        .stateInDefault(viewModelScope, emptyList())
    /**
     * Shuffle is offered while the list shows songs to play; the others depend only on the list
     * type.
     */
    private val menuItemsFlow = songListTypeFlow
        .combine(filteredMusicListItemsFlow) { songListType, musicListItems ->
            buildList {
                // An empty filtered list hides shuffle, which matters because onShuffleSelected
                // calls random(), and random() throws on an empty list.
                if (songListType != SongListType.USER_PLAYLIST_SELECTION && musicListItems.isNotEmpty()) {
                    add(AppBarMenuItem.Icon(Icons.Default.Shuffle, { stringResource(R.string.action_shuffle) }) { onShuffleSelected() })
                }
                // Edit, rename and delete are offered only for an existing user playlist, not while
                // picking songs for one.
                if (songListType == SongListType.USER_PLAYLIST) {
                    // Navigates only when a playlist id exists; otherwise the item does nothing.
                    add(AppBarMenuItem.OverflowMenuItem({ stringResource(R.string.playlist_edit) }) { playlistId?.let { navigate(EditPlaylistRoute(it)) } })
                    add(AppBarMenuItem.OverflowMenuItem({ stringResource(R.string.rename_playlist) }) { onRenamePlaylist() })
                    add(AppBarMenuItem.OverflowMenuItem({ stringResource(R.string.delete_playlist) }) { onDeletePlaylist() })
                }
            }
        }
        .stateInDefault(viewModelScope, emptyList())
    /**
     * Null means no dialog is shown; the dialog helpers below set and clear it.
     */
    private val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)
    private val snackbarHostUiStateFlow = MutableStateFlow<SnackbarUiState?>(null)

    /**
     * Each piece of screen state is exposed as a flow, and the callbacks route user actions back
     * into this ViewModel.
     */
    val uiState = SongListUiState(
        breadcrumbUiState = BreadcrumbUiState(
            breadcrumbRoutesFlow = breadcrumbManager
                .breadcrumbRoutesFlow()
                .stateInDefault(viewModelScope, emptyList()),
            onPopRoute = { navigateTo -> popBackStack(navigateTo) },
        ),
        dialogUiStateFlow = dialogUiStateFlow,
        isFabVisibleFlow = isFabVisibleFlow,
        menuItemsFlow = menuItemsFlow,
        musicListItemsFlow = filteredMusicListItemsFlow,
        queryFlow = queryFlow,
        snackbarUiStateFlow = snackbarHostUiStateFlow,
        songListTypeFlow = songListTypeFlow,
        titleFlow = titleFlow,
        onAddASongClicked = {
            navigate(SongListRoute(Title(application.getString(R.string.childrens_songs)), SongListType.USER_PLAYLIST_SELECTION, playlistId))
        },
        onAddToPlaylist = { onAddToPlaylist() },
        onQueryChanged = { queryFlow.value = it },
        onSearchClicked = { queryFlow.value = it },
    )

    /**
     * Selection mode falls into the else branch and lists all songs for the current language.
     */
    private val songListFlow = iso3LocaleFlow
        .combine(songListTypeFlow) { iso3Locale, songListType ->
            when (songListType) {
                SongListType.CURATED_PLAYLIST -> contentRepository.getPlaylistSongsFlow(iso3Locale, playlistId!!)
                SongListType.USER_PLAYLIST -> userPlaylistRepository.getUserPlaylistSongsFlow(playlistId!!)
                else -> contentRepository.getAllSongsFlow(iso3Locale)
            }
        }
        .flatMapLatest { it }

    /**
     * Each songs emission rebuilds the whole item list with isSelected false, replacing any
     * earlier selections.
     */
    init {
        // Songs become selectable items while picking songs for a playlist, clickable items otherwise
        songListFlow
            .combine(songListTypeFlow) { songs, songListType ->
                songs.map { song ->
                    if (songListType == SongListType.USER_PLAYLIST_SELECTION) {
                        // The song is kept as obj so that onSongSelected and onAddToPlaylist can
                        // recover it.
                        MusicListItem.SelectableListItem(
                            headlineText = song.title.value,
                            obj = song,
                            isSelected = false,
                            supportingText = song.subtitle,
                            onSelected = ::onSongSelected,
                            getPainter = { it.getPainter() },
                        )
                    } else {
                        // Clicking routes to onSongClicked, which starts playback from the visible
                        // list.
                        MusicListItem.ClickableListItem(
                            headlineText = song.title.value,
                            obj = song,
                            supportingText = song.subtitle,
                            onClicked = ::onSongClicked,
                            getPainter = { it.getPainter() },
                        )
                    }
                }
            }
            .onEach { musicListItemsFlow.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Reads the current language and playlist once rather than observing them. For a user playlist
     * the map is {"Playlist Type": "USER_PLAYLIST"}; a curated one also adds its title; no id, or
     * no playlist found, gives an empty map.
     */
    override suspend fun getScreenInfo() = songListRoute.songListType.let {
        val isoLanguage = internalPreferencesDataSource.isoLanguageFlow.first()
        val playlist = songListRoute.playlistId?.let { playlistId ->
            when (it) {
                SongListType.CURATED_PLAYLIST -> contentRepository.getPlaylistFlow(isoLanguage, playlistId).first()
                SongListType.USER_PLAYLIST_SELECTION, SongListType.USER_PLAYLIST -> userPlaylistRepository.getUserPlaylistFlow(playlistId)
                    .first()
                else -> null
            }
        }
        "Songs List" to buildMap {
            if (playlist != null) {
                put("Playlist Type", it.name)
                if (songListRoute.songListType == SongListType.CURATED_PLAYLIST) {
                    put("Curated Playlist Name", playlist.title.value)
                }
            }
        }
    }

    private fun onDeletePlaylist() {
        // Confirming deletes only when a playlist id is present; dismissing clears the dialog.
        dialogUiStateFlow.showMessageDialog(
            title = { stringResource(R.string.delete_playlist) },
            text = { stringResource(R.string.delete_playlist_message) },
            confirmButtonText = { stringResource(R.string.delete) },
            onConfirm = {
                if (playlistId != null) {
                    viewModelScope.launch {
                        userPlaylistRepository.deleteUserPlaylist(playlistId)
                    }
                }
            },
            onDismiss = { dialogUiStateFlow.dismissDialog() },
            onDismissRequest = { dialogUiStateFlow.dismissDialog() },
        )
    }

    /**
     * Confirm closes the dialog first, then saves the new title in a coroutine. After the save, a
     * snackbar is shown whose own dismissal sets it back to null.
     */
    private fun onRenamePlaylist() {
        dialogUiStateFlow.value = InputDialogUiState(
            title = { stringResource(R.string.rename_playlist) },
            textFieldLabel = { stringResource(R.string.playlist_name) },
            confirmButtonText = { stringResource(R.string.rename) },
            onConfirm = { newTitle: String ->
                dialogUiStateFlow.dismissDialog()
                viewModelScope.launch {
                    userPlaylistRepository.updateUserPlaylistTitle(playlistId!!, newTitle)
                    val message = application.getString(R.string.playlist_rename_successful_message)
                    snackbarHostUiStateFlow.value = SnackbarUiState(message) { snackbarHostUiStateFlow.value = null }
                }
            },
            onDismiss = { dialogUiStateFlow.dismissDialog() },
            onDismissRequest = { dialogUiStateFlow.dismissDialog() },
        )
    }

    /**
     * Without a playlist id nothing is added. Songs are taken from the unfiltered list, so
     * selected songs hidden by the current query are still added.
     */
    private fun onAddToPlaylist() = viewModelScope.launch {
        val userPlaylistId = playlistId ?: return@launch
        val selectedSongs = musicListItemsFlow.value
            .filterIsInstance<MusicListItem.SelectableListItem<*>>()
            .filter { it.isSelected }
            .map { it.obj as SongEntity }
        userPlaylistRepository.addSongsToUserPlaylist(userPlaylistId, selectedSongs)
    }

    /**
     * The song is matched with ==, and only that item's isSelected flag is flipped. Non-selectable
     * items are dropped, which leaves the list unchanged in selection mode, where all items are
     * selectable.
     */
    private fun onSongSelected(song: SongEntity) {
        musicListItemsFlow.update { musicListItems ->
            musicListItems
                .filterIsInstance<MusicListItem.SelectableListItem<SongEntity>>()
                .map { if (it.obj == song) it.copy(isSelected = !it.isSelected) else it }
        }
    }

    /**
     * Uses the filtered list, so the playlist and the random starting song both follow the current
     * query; the chosen song's id marks where playback starts.
     */
    fun onShuffleSelected() {
        filteredMusicListItemsFlow.value
            .filterIsInstance<MusicListItem.ClickableListItem<*>>()
            .map { it.obj as SongEntity }
            .let {
                val selectedSong = it.random()
                val selectedSongId = selectedSong.id
                songsManager.setPlaylist(it.toPlayList(userContentUtil, selectedSongId), true)
                navigate(SongDetailRoute(selectedSongId))
            }
    }

    /**
     * Builds the playlist from the visible clickable songs, starting at the clicked song, then
     * opens that song's detail screen.
     */
    fun onSongClicked(song: SongEntity) {
        filteredMusicListItemsFlow.value
            .filterIsInstance<MusicListItem.ClickableListItem<*>>()
            .map { it.obj as SongEntity }
            .let {
                songsManager.setPlaylist(it.toPlayList(userContentUtil, song.id), false)
                navigate(SongDetailRoute(song.id))
            }
    }
}
