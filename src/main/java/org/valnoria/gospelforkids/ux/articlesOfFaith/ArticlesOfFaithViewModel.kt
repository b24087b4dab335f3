/*
 * Reads the navigation route from saved state and hands its game mode and title to the use case,
 * which builds the screen state on viewModelScope. Because of that scope, the state's flows and
 * click coroutines stop when the ViewModel is cleared. Navigation requests from that state are
 * forwarded to the delegated ViewModelNavigation.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import javax.inject.Inject

import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl

class ArticlesOfFaithViewModel @Inject constructor(
    analytics: Analytics,
    getArticlesOfFaithUiStateUseCase: GetArticlesOfFaithUiStateUseCase,
    savedStateHandle: SavedStateHandle,
) : LifeCycleViewModel(analytics),
    ViewModelNavigation by ViewModelNavigationImpl() {
    private val articlesOfFaithRoute = savedStateHandle.toRoute<ArticlesOfFaithRoute>(NavTypeMaps.typeMap)
    private val gameMode = articlesOfFaithRoute.articlesOfFaithGame
    val uiState: ArticlesOfFaithUiState

    init {
        // Property initializers and init blocks run in declaration order, so the route and game
        // mode are already set when this call reads them.
        uiState = getArticlesOfFaithUiStateUseCase(
            scope = viewModelScope,
            gameMode = gameMode,
            title = articlesOfFaithRoute.title.value,
            navigate = { navigate(it) }
        )
    }

    override suspend fun getScreenInfo() = "Articles of Faith Listing" to emptyMap<String, Any?>()
}
