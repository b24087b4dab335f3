package org.valnoria.gospelforkids.ux.playalong.songs

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

import org.valnoria.gospelforkids.domain.enums.PlayAlongMode
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.repository.MusicContentRepository
import org.valnoria.gospelforkids.ux.music.MusicListItem
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongRoute
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.mobile.navigation.NavigationAction

internal class GetPlayAlongSongsUiStateUseCase(
    private val breadcrumbManager: BreadcrumbManager,
    private val contentRepository: MusicContentRepository,
    prefs: InternalPreferencesDataSource,
) {
    private val iso3LocaleFlow = prefs.isoLanguageFlow
    /**
     * flatMapLatest drops the previous locale's song flow when the language changes, so only songs
     * for the current language are emitted.
     */
    private val playAlongSongsFlow = iso3LocaleFlow.flatMapLatest { locale ->
        contentRepository.getPlayAlongFlow(locale)
    }

    operator fun invoke(
        scope: CloseableCoroutineScope,
        title: String,
        navigate: (NavigationAction) -> Unit,
    ): PlayAlongSongsUiState {
        // Both derived flows are shared in the given scope and start as empty lists, so the screen
        // shows no breadcrumbs or songs until the first values arrive.
        return PlayAlongSongsUiState(
            BreadcrumbUiState(
                breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(
                    scope,
                    emptyList()
                ),
                navigate = {
                    navigate(NavigationAction.Pop(it))
                }
            ),
            titleStateFlow = MutableStateFlow(title),
            musicListItemsStateFlow = playAlongSongsFlow.map { playAlong ->
                playAlong.map { music ->
                    MusicListItem.ClickableListItem(
                        key = music.title,
                        music = music,
                        modifier = null,
                        onClick = {
                            navigate(
                                NavigationAction.Navigate(
                                    PlayAlongRoute(
                                        title = music.title,
                                        mode = PlayAlongMode.PLAY_SONG,
                                        musicId = music.id,
                                    )
                                )
                            )
                        },
                        painter = { music.getPainter() },
                    )
                }
            }.stateInDefault(scope, emptyList()),
        )
    }

}
