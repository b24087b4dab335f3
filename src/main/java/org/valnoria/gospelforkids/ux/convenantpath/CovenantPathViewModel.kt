/*
 * Screen model for the covenant path landing page. It reads the route from saved state, passes
 * that route's title and its own navigate function to the use case once at construction, and
 * exposes the resulting state.
 */
package org.valnoria.gospelforkids.ux.convenantpath

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl

@HiltViewModel
class CovenantPathViewModel @Inject constructor(
    analytics: Analytics,
    getCovenantPathUiState: GetCovenantPathUiStateUseCase,
    savedStateHandle: SavedStateHandle,
) : LifeCycleViewModel(analytics), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Must stay above uiState: property initializers run in order, and uiState reads this route's
     * title.
     */
    private val covenantPathRoute: CovenantPathRoute = savedStateHandle.toRoute(NavTypeMaps.typeMap)

    /**
     * Built once per view model. Flows started here live in viewModelScope, and click callbacks
     * route navigation through the delegated ViewModelNavigationImpl.
     */
    val uiState: CovenantPathUiState = getCovenantPathUiState(
        coroutineScope = viewModelScope,
        title = covenantPathRoute.title.value,
        navigate = ::navigate,
    )

    /**
     * Returns a fixed name and an empty map, the same for every route title.
     */
    override suspend fun getScreenInfo(): Pair<String, Map<String, Any>> {
        return "Covenant Path Landing Page" to emptyMap()
    }
}
