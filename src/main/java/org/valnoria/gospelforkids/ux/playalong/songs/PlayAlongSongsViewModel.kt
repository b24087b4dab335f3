/*
 * Screen model for the play-along song list. It rebuilds its route from the saved navigation
 * arguments and passes the route's title to a use case that builds the whole UI state. It supplies
 * a fixed screen name with no extra parameters through getScreenInfo.
 */
package org.valnoria.gospelforkids.ux.playalong.songs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import javax.inject.Inject
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl

class PlayAlongSongsViewModel @Inject constructor(
    analytics: Analytics,
    getPlayAlongSongsUiState: GetPlayAlongSongsUiStateUseCase,
    savedStateHandle: SavedStateHandle,
) : LifeCycleViewModel(analytics), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * The type map has to match the one used when the route was registered, or the Title argument
     * cannot be decoded.
     */
    private val route = savedStateHandle.toRoute<PlayAlongSongsRoute>(NavTypeMaps.typeMap)

    /**
     * Flows created here run in viewModelScope, so they stop when this view model is cleared, and
     * navigation requests go through the delegated navigate.
     */
    val uiState = getPlayAlongSongsUiState(
        scope = viewModelScope,
        title = route.title.value,
        navigate = ::navigate,
    )

    override suspend fun getScreenInfo(): Pair<String, Map<String, String>> =
        "Play Along Songs List" to emptyMap()
}
