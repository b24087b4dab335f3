/*
 * Builds the UI state for a screen listing play-along songs. The song list follows the language
 * preference: flatMapLatest switches to the repository's play-along flow for the newest locale and
 * drops collection of the previous one. invoke maps each song to a clickable list item that
 * navigates to the play-along detail route in song mode. Every flow handed to the UI is turned
 * into a state flow in the caller's scope, starting empty until the sources emit, and breadcrumb
 * pops are sent back through the same navigate callback.
 */
package org.valnoria.gospelforkids.ux.playalong.songs

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import org.valnoria.gospelforkids.domain.enums.PlayAlongMode
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.repository.MusicContentRepository
import org.valnoria.gospelforkids.ux.music.MusicListItem
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongRoute
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.NavigationAction

class GetPlayAlongSongsUiStateUseCase(
    private val breadcrumbManager: BreadcrumbManager,
    private val contentRepository: MusicContentRepository,
    prefs: InternalPreferencesDataSource,
) {
    private val iso3LocaleFlow = prefs.isoLanguageFlow
    /**
     * Defined once per use case, but each invoke adds its own map and stateInDefault, so each
     * calling scope runs its own collection of it.
     */
    private val playAlongSongsFlow = iso3LocaleFlow.flatMapLatest { locale ->
        contentRepository.getPlayAlongFlow(locale)
    }

    operator fun invoke(
        scope: CoroutineScope,
        title: String,
        navigate: (NavigationAction) -> Unit,
    ): PlayAlongSongsUiState {
        return PlayAlongSongsUiState(
            BreadcrumbUiState(
                breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(
                    scope,
                    emptyList()
                ),
                onPopRoute = {
                    navigate(NavigationAction.Pop(it))
                }
            ),
            titleFlow = MutableStateFlow(title),
            musicListItemsFlow = playAlongSongsFlow.map { playAlong ->
                playAlong.map { music ->
                    MusicListItem.ClickableListItem(
                        headlineText = music.title.value,
                        obj = music,
                        supportingText = null,
                        onClicked = {
                            navigate(
                                NavigationAction.Navigate(
                                    PlayAlongRoute(
                                        title = music.title,
                                        playAlongMode = PlayAlongMode.PLAY_SONG,
                                        playAlongSongId = music.id,
                                    )
                                )
                            )
                        },
                        getPainter = { music.getPainter() },
                    )
                }.toImmutableList()
            }.stateInDefault(scope, persistentListOf()),
        )
    }

}
