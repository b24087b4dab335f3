/*
 * View model for the music landing page. It restores its route arguments from the saved state and
 * asks the use case to build the UI state once, at construction. Navigation requests from that
 * state are forwarded to the delegated ViewModelNavigation implementation.
 */
package org.valnoria.gospelforkids.ux.music

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl

class MusicLandingViewModel(
    analytics: Analytics,
    getMusicLandingUiState: GetMusicLandingUiStateUseCase,
    savedStateHandle: SavedStateHandle,
) : LifeCycleViewModel(analytics), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * The custom type map is needed for route fields that aren't built-in navigation types.
     * Without a matching NavType, toRoute cannot restore them.
     */
    private val musicLandingRoute: MusicLandingRoute =
        savedStateHandle.toRoute<MusicLandingRoute>(NavTypeMaps.typeMap)

    /**
     * Passing viewModelScope ties any coroutines the use case starts to this view model's
     * lifetime.
     */
    val uiState: MusicLandingUiState = getMusicLandingUiState(
        viewModelScope,
        musicLandingRoute.title,
        { navigate(it) },
    )

    /**
     * Returns a fixed screen name with an empty parameter map, whatever title the route carries.
     */
    override suspend fun getScreenInfo(): Pair<String, Map<String, String>> =
        "Music Activities Landing Page" to emptyMap()
}
