/*
 * Builds the playlists screen state: one list that joins the user's own playlists with the curated
 * playlists for the current language, plus a dialog for naming a new playlist. Curated playlists
 * follow the language preference, while user playlists are combined with their entries so each row
 * shows song count, minutes and an image. Each invoke call builds its own flows, but the dialog
 * state is shared by every call on the same instance. Creating a playlist saves it on the IO
 * dispatcher, then navigates to song selection for it and logs an event.
 */
package org.valnoria.gospelforkids.ux.music.playlists

import androidx.compose.ui.res.stringResource
import coil.compose.rememberAsyncImagePainter
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.StringResource
import org.valnoria.gospelforkids.domain.enums.SongListType
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.user.playlist.UserPlaylistEntity
import org.valnoria.gospelforkids.model.repository.MusicContentRepository
import org.valnoria.gospelforkids.model.repository.UserPlaylistRepository
import org.valnoria.gospelforkids.model.value.PlaylistId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.gospelforkids.util.titleCase
import org.valnoria.gospelforkids.ux.music.MusicListItem
import org.valnoria.gospelforkids.ux.music.songlist.SongListRoute
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog

class GetPlaylistsUiStateUseCase(
    private val analytics: Analytics,
    private val breadcrumbManager: BreadcrumbManager,
    private val contentRepository: MusicContentRepository,
    internalPreferencesDataSource: InternalPreferencesDataSource,
    private val ioDispatcher: CoroutineDispatcher,
    private val stringResource: StringResource,
    private val userPlaylistRepository: UserPlaylistRepository,
) {

    private val iso3LocaleFlow = internalPreferencesDataSource.isoLanguageFlow

    /**
     * flatMapLatest cancels the previous locale's playlists flow and starts the flow for the
     * next emitted locale.
     */
    private val curatedPlaylistsFlow = iso3LocaleFlow.flatMapLatest { iso3Locale -> contentRepository.getPlaylistsFlow(iso3Locale) }

    /**
     * A null value means no dialog is shown; the screen gets this same flow from every invoke
     * call.
     */
    private val dialogUiStateFlow = MutableStateFlow<InputDialogUiState?>(null)

    private val userPlaylistsFlow = userPlaylistRepository.getUserPlaylistsFlow()

    /**
     * transformLatest cancels the entries query for the previous playlist list and emits the
     * entries for the ids of the newest one.
     */
    private val userPlaylistEntriesFlow = userPlaylistsFlow.transformLatest { emitAll(userPlaylistRepository.getUserPlaylistEntriesFlow(it.map { playlist -> playlist.id })) }

    operator fun invoke(
        scope: CoroutineScope,
        title: Title,
        navigate: (NavigationAction) -> Unit,
    ): PlaylistsUiState {
        // Each curated playlist loads its songs here. With durations 200, 150 and 100, the sum of
        // 450 divided by 60 gives 7.5, shown as 7 minutes because toInt truncates.
        val curatedListFlow = curatedPlaylistsFlow.map { curatedPlaylists ->
            curatedPlaylists
                .mapNotNull { curatedPlaylist ->
                    val songs = contentRepository.getSongs(curatedPlaylist.iso3Locale, curatedPlaylist.songUris)
                    // A curated playlist whose songs can't be found is left out of the list
                    // entirely.
                    if (songs.isEmpty()) {
                        null
                    } else {
                        MusicListItem.ClickableListItem(
                            headlineText = curatedPlaylist.title.value,
                            obj = curatedPlaylist,
                            supportingText = stringResource.getString(R.string.song_details, songs.size, (songs.sumOf { it.duration } / 60).toInt()),
                            onClicked = {
                                navigate(NavigationAction.Navigate(SongListRoute(it.title, SongListType.CURATED_PLAYLIST, it.id)))
                            },
                            getPainter = {
                                songs.firstOrNull()?.getPainter() ?: rememberAsyncImagePainter(model = null)
                            },
                        )
                    }
                }
                .toMutableList<MusicListItem>()
                .apply {
                    // The header goes in at index 0 after filtering, so it still shows when every
                    // curated playlist was dropped.
                    add(0, MusicListItem.HeaderListItem(stringResource.getString(R.string.playlists_church)))
                }
        }

        val userListItemsFlow = combine(
            userPlaylistsFlow,
            userPlaylistEntriesFlow
        ) { playlists, playlistEntries ->
            playlists
                .map { playlist ->
                    val entries = playlistEntries.orEmpty()
                        .filter { it.playlistId == playlist.id }
                        .sortedBy { it.position }

                    // An empty playlist has no duration and no image
                    val (durationMinutes, imageAssetOrRendition) = if (entries.isEmpty()) {
                        // Zero minutes and a null image model, so the painter loads nothing.
                        0 to null
                    } else {
                        // Songs are fetched only for playlists that have entries, which skips the
                        // lookup for empty ones.
                        val songs = contentRepository.getSongs(entries.map { it.songId })
                        (songs.sumOf { it.duration } / 60).toInt() to songs.firstOrNull()?.imageAssetOrRendition()
                    }

                    MusicListItem.ClickableListItem(
                        headlineText = playlist.title.value,
                        obj = playlist,
                        supportingText = stringResource.getString(R.string.song_details, entries.size, durationMinutes),
                        onClicked = {
                            navigate(NavigationAction.Navigate(SongListRoute(playlist.title, SongListType.USER_PLAYLIST, playlist.id)))
                        },
                        getPainter = { rememberAsyncImagePainter(imageAssetOrRendition) },
                    )
                }
                .toMutableList<MusicListItem>()
                .apply {
                    // The placeholder row is added only when the user has no playlists, and before
                    // the header so the header still ends up first.
                    ifEmpty {
                        add(MusicListItem.NoPlaylistListItem())
                    }
                    // The header is inserted at index 0 after the rows are built, so it is the
                    // first row even when only the placeholder follows it.
                    add(0, MusicListItem.HeaderListItem(stringResource.getString(R.string.playlist_my_playlists_header).titleCase()))
                }
        }

        // combine emits only after both sections have produced a value, and puts the user section
        // above the curated one.
        val playListsFlow = combine(userListItemsFlow, curatedListFlow) { user, curated ->
            user + curated
        }

        // Until the combined flow emits in the caller's scope, the list state starts as an empty
        // list.
        return PlaylistsUiState(
            breadcrumbUiState = BreadcrumbUiState(
                breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(scope, emptyList()),
                onPopRoute = { navigate(NavigationAction.Pop(it)) },
            ),
            listItemsFlow = playListsFlow.stateInDefault(scope, emptyList()),
            dialogUiStateFlow = dialogUiStateFlow,
            titleFlow = MutableStateFlow(title),
            onAddPlaylist = { onAddPlaylist(scope, navigate) },
            addPlayList = {
                scope.launch(ioDispatcher) {
                    // This path saves directly from the given text without showing the dialog.
                    addPlayList(Title(it), navigate)
                }
            },
        )
    }

    private fun onAddPlaylist(
        scope: CoroutineScope,
        navigate: (NavigationAction) -> Unit,
    ) {
        // Assigning a value shows the dialog; confirm, dismiss and dismiss request each clear it
        // again through dismissDialog.
        dialogUiStateFlow.value = InputDialogUiState(
            title = { stringResource(R.string.playlist_new_dialog_title) },
            textFieldLabel = { stringResource(R.string.playlist_new_dialog_input_field_description) },
            confirmButtonText = { stringResource(R.string.action_save) },
            onConfirm = { newTitle ->
                dialogUiStateFlow.dismissDialog()
                scope.launch(ioDispatcher) {
                    // The dialog is cleared before the save runs, so it closes even while the
                    // write is still in progress.
                    addPlayList(Title(newTitle), navigate)
                }
            },
            onDismiss = {
                dialogUiStateFlow.dismissDialog()
            },
            onDismissRequest = {
                dialogUiStateFlow.dismissDialog()
            },
        )
    }

    private suspend fun addPlayList(newTitle: Title, onNavAction: (NavigationAction) -> Unit) {
        // A random UUID gives each new playlist its own id, so the upsert adds a playlist rather
        // than replacing an existing one.
        val newPlaylist = UserPlaylistEntity(PlaylistId(UUID.randomUUID().toString()), newTitle)
        userPlaylistRepository.upsertPlaylist(newPlaylist)

        // Navigation happens only after the upsert returns, so the selection route points at a
        // playlist that has already been stored.
        onNavAction(NavigationAction.Navigate(SongListRoute(newPlaylist.title, SongListType.USER_PLAYLIST_SELECTION, newPlaylist.id)))

        // The event is logged after navigation, and only when the save did not throw.
        analytics.logEvent("Playlist Created")
    }

}
