/*
 * Rebuilds the games route from saved navigation state and has the use case build the screen state
 * from the route title, this scope and this view model's navigate function.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith.games

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl

class ArticlesOfFaithGamesViewModel(
    analytics: Analytics,
    getArticlesOfFaithGamesUiStateUseCase: GetArticlesOfFaithGamesUiStateUseCase,
    savedStateHandle: SavedStateHandle,
) : LifeCycleViewModel(analytics),
    ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Uses NavTypeMaps.typeMap to read back the custom Title type; it must run before uiState,
     * which reads route.title.
     */
    private val route = savedStateHandle.toRoute<ArticlesOfFaithGamesRoute>(typeMap = NavTypeMaps.typeMap)

    val uiState = getArticlesOfFaithGamesUiStateUseCase(
        scope = viewModelScope,
        currentTitle = route.title,
        navigate = ::navigate,
    )

    override suspend fun getScreenInfo(): Pair<String, Map<String, Any>> {
        // The name and empty map are handed to the LifeCycleViewModel base.
        return "Articles of Faith Landing Page" to mapOf()
    }
}
