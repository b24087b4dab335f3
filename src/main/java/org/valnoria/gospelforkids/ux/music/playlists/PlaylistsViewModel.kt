/*
 * Builds the playlists screen state once, at construction, by decoding the route from saved state
 * and passing its title, the view model scope and a navigation callback to the use case.
 */
package org.valnoria.gospelforkids.ux.music.playlists

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.model.repository.MusicContentRepository
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl

@HiltViewModel
class PlaylistsViewModel @Inject constructor(
    analytics: Analytics,
    private val contentRepository: MusicContentRepository,
    getPlaylistsUiStateUseCase: GetPlaylistsUiStateUseCase,
    savedStateHandle: SavedStateHandle,
) : LifeCycleViewModel(analytics), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Declared before uiState because uiState reads route.title during initialization; the shared
     * type map lets custom argument types decode.
     */
    private val route: PlaylistsRoute = savedStateHandle.toRoute<PlaylistsRoute>(NavTypeMaps.typeMap)

    /**
     * Work launched in viewModelScope is cancelled when the view model is cleared.
     */
    val uiState = getPlaylistsUiStateUseCase(
        viewModelScope,
        route.title,
        { navigate(it) },
    )

    /**
     * Fixed screen name with no extra parameters.
     */
    override suspend fun getScreenInfo(): Pair<String, Map<String, Any>> {
        return Pair("Playlists List", emptyMap())
    }
}
