/*
 * Builds the music landing screen's UI state from content flows scoped to the stored language and
 * from background refresh work status. Each call to invoke turns three repository flows into the
 * list of music items to show. It exposes that list, breadcrumbs, a play-along mode dialog and a
 * refreshing flag as state flows held in the caller's scope. Click handlers either navigate or
 * open the dialog, while onRefresh starts three scheduler updates whose work states feed the
 * refreshing flag. The refresh and dialog flows are fields, so every invoke call on one instance
 * shares them.
 */
package org.valnoria.gospelforkids.ux.music

import android.app.Application
import androidx.work.WorkInfo
import javax.inject.Inject
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.gospelforkids.util.toastLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.StringResource
import org.valnoria.gospelforkids.domain.enums.MusicItem
import org.valnoria.gospelforkids.domain.enums.PlayAlongMode
import org.valnoria.gospelforkids.domain.enums.SongListType
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.repository.MusicContentRepository
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ui.compose.dialog.playalongselection.PlayAlongSelectionDialogUiState
import org.valnoria.gospelforkids.ux.music.playlists.PlaylistsRoute
import org.valnoria.gospelforkids.ux.music.songlist.SongListRoute
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongRoute
import org.valnoria.gospelforkids.ux.playalong.songs.PlayAlongSongsRoute
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.navigation.NavigationAction.Navigate
import org.valnoria.mobile.network.NetworkUtil

class GetMusicLandingUiStateUseCase @Inject constructor(
    private val application: Application,
    private val breadcrumbManager: BreadcrumbManager,
    internal val contentRepository: MusicContentRepository,
    private val networkUtil: NetworkUtil,
    prefsDataSource: InternalPreferencesDataSource,
    private val stringResource: StringResource,
    internal val workScheduler: WorkScheduler,
) {
    private val iso3LocaleFlow = prefsDataSource.isoLanguageFlow

    /**
     * Seeded with SUCCEEDED so the refreshing flag starts false until onRefresh reports ENQUEUED
     * or RUNNING; a null state also counts as not refreshing.
     */
    internal val songsRefreshStateFlow = MutableStateFlow<WorkInfo.State?>(WorkInfo.State.SUCCEEDED)
    internal val playlistsRefreshStateFlow = MutableStateFlow<WorkInfo.State?>(WorkInfo.State.SUCCEEDED)
    internal val playAlongRefreshStateFlow = MutableStateFlow<WorkInfo.State?>(WorkInfo.State.SUCCEEDED)
    /**
     * Null means no dialog is shown; a PLAY_ALONG click sets it, and choosing a mode or dismissing
     * clears it.
     */
    private val dialogUiStateFlow = MutableStateFlow<PlayAlongSelectionDialogUiState?>(null)

    operator fun invoke(
        coroutineScope: CoroutineScope,
        title: Title,
        navAction: (NavigationAction) -> Unit,
    ): MusicLandingUiState {
        // flatMapLatest cancels the previous language's repository flow when the language changes,
        // so each item check reflects only the current language.
        val hasSongsFlow = iso3LocaleFlow.flatMapLatest { contentRepository.hasSongsFlow(it) }
        val playlistsFlow = iso3LocaleFlow.flatMapLatest { contentRepository.getPlaylistsFlow(it) }
        val playAlongSongsFlow = iso3LocaleFlow.flatMapLatest { contentRepository.getPlayAlongFlow(it) }
        // combine waits until all three flows have emitted once, and stateInDefault shows an empty
        // list until then. Items keep a fixed order: with songs present, no playlists and one
        // play-along song, the result is [SONGS, PLAY_ALONG].
        val musicItemsFlow = combine(
            hasSongsFlow,
            playlistsFlow,
            playAlongSongsFlow,
        ) { hasSongs, playlists, playAlongSongs ->
            buildList {
                if (hasSongs) {
                    add(MusicItem.SONGS)
                }
                if (playlists.isNotEmpty()) {
                    add(MusicItem.PLAYLISTS)
                }
                if (playAlongSongs.isNotEmpty()) {
                    add(MusicItem.PLAY_ALONG)
                }
            }
        }

        // Refreshing while any content refresh is still enqueued or running
        val refreshingFlow = combine(
            songsRefreshStateFlow,
            playlistsRefreshStateFlow,
            playAlongRefreshStateFlow,
        ) { states: Array<WorkInfo.State?> -> states.any { it == WorkInfo.State.ENQUEUED || it == WorkInfo.State.RUNNING } }

        // Every stateInDefault call is bound to the caller's coroutineScope, so these flows stay
        // active only as long as that scope.
        return MusicLandingUiState(
            breadcrumbUiState = BreadcrumbUiState(
                breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(coroutineScope, emptyList()),
            ) { navAction(NavigationAction.Pop(it)) },
            dialogUiStateFlow = dialogUiStateFlow,
            musicItemsFlow = musicItemsFlow.stateInDefault(coroutineScope, emptyList()),
            isRefreshingFlow = combine(refreshingFlow, workScheduler.isMusicRefreshingFlow()) { values: Array<Boolean> -> values.any { it } }
                .stateInDefault(coroutineScope, false),
            titleFlow = MutableStateFlow(title),
            onClicked = { action ->
                when (action) {
                    // The title string is read from resources at click time, not when invoke runs.
                    MusicItem.SONGS -> navAction(Navigate(SongListRoute(Title(stringResource.getString(R.string.childrens_songs)), SongListType.CHILDRENS_SONGS, null)))
                    MusicItem.PLAYLISTS -> navAction(Navigate(PlaylistsRoute(Title(stringResource.getString(R.string.playlists)))))
                    MusicItem.PLAY_ALONG -> {
                        // A PLAY_ALONG click does not navigate directly. Navigation waits until a
                        // mode is picked in the dialog, and the dialog is then dismissed.
                        dialogUiStateFlow.value = PlayAlongSelectionDialogUiState(
                            onModeSelected = {
                                when (it) {
                                    PlayAlongMode.PLAY_SONG -> navAction(Navigate(PlayAlongSongsRoute(Title(stringResource.getString(R.string.play_along)))))
                                    // The selected mode itself is passed on to the route.
                                    PlayAlongMode.FREE_PLAY -> navAction(Navigate(PlayAlongRoute(Title(stringResource.getString(R.string.freeplay)), it, null)))
                                }
                                dialogUiStateFlow.dismissDialog()
                            },
                            onDismiss = { dialogUiStateFlow.dismissDialog() },
                        )
                    }
                }
            },
            onRefresh = { onRefresh(coroutineScope) },
        )
    }

    /**
     * Refreshes content only when a network connection is present; otherwise it shows a long toast
     * and leaves the refresh state flows unchanged.
     */
    internal fun onRefresh(coroutineScope: CoroutineScope) {
        if (networkUtil.isConnected()) {
            // Three separate launches let the three updates be collected concurrently, each
            // writing only its own state flow.
            coroutineScope.launch {
                workScheduler.updateSongsContent(true).collect {
                    // A null work info stores null, which the refreshing check treats like a
                    // finished state.
                    songsRefreshStateFlow.value = it?.state
                }
            }
            coroutineScope.launch {
                workScheduler.updatePlaylistsContent(true).collect {
                    playlistsRefreshStateFlow.value = it?.state
                }
            }
            coroutineScope.launch {
                workScheduler.updatePlayAlongSongsContent(true).collect {
                    playAlongRefreshStateFlow.value = it?.state
                }
            }
        } else {
            // No work is scheduled offline, so the refreshing flag changes only through
            // workScheduler.isMusicRefreshingFlow.
            application.toastLong(R.string.no_internet)
        }
    }

    /**
     * Private helper shared by both dialog callbacks, so a selection and a dismissal clear the
     * same field the same way.
     */
    private fun MutableStateFlow<PlayAlongSelectionDialogUiState?>.dismissDialog() {
        value = null
    }
}
