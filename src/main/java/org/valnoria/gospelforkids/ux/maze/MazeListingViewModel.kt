/*
 * Builds the maze listing screen state once, at construction, from the title and category carried
 * in the navigation route. Navigation comes from ViewModelNavigationImpl by delegation, and its
 * navigate function is passed to the use case.
 */
package org.valnoria.gospelforkids.ux.maze

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl

class MazeListingViewModel(
    analytics: Analytics,
    getMazeListingUiState: GetMazeListingUiStateUseCase,
    savedStateHandle: SavedStateHandle,
) : LifeCycleViewModel(analytics),
    ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * toRoute decodes the route from the saved arguments, so NavTypeMaps.typeMap must cover any
     * custom-typed route fields.
     */
    private val mazeListingRoute = savedStateHandle.toRoute<MazeListingRoute>(NavTypeMaps.typeMap)

    val uiState = getMazeListingUiState(
        viewModelScope,
        mazeListingRoute.title,
        mazeListingRoute.category,
        ::navigate,
    )

    /**
     * The screen name is fixed and the map is empty, so the route's title and category are never
     * reported here.
     */
    override suspend fun getScreenInfo(): Pair<String, Map<String, String>> = "Mazes Listing" to emptyMap()
}
