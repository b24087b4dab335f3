/*
 * Backs the activities landing screen. It decodes its route arguments from saved state, has a use
 * case build the screen state and callbacks, and reports screen info for analytics.
 */
package org.valnoria.gospelforkids.ux.activities

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl

class ActivitiesViewModel(
    analytics: Analytics,
    getActivitiesUiStateUseCase: GetActivitiesUiStateUseCase,
    savedStateHandle: SavedStateHandle,
) : LifeCycleViewModel(analytics), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Must stay above uiState, because property initializers run in declaration order and uiState
     * reads this route.
     */
    private val activitiesRoute = savedStateHandle.toRoute<ActivitiesRoute>(typeMap = NavTypeMaps.typeMap)

    /**
     * The use case's flows run in viewModelScope, and its nav actions go to the delegated
     * navigate.
     */
    val uiState: ActivitiesUiState = getActivitiesUiStateUseCase.invoke(
        scope = viewModelScope,
        title = activitiesRoute.title,
        covenantPathCategory = activitiesRoute.category,
        onNavAction = ::navigate,
    )

    /**
     * With a category, the map holds "Covenant Path Attribute" mapped to that category's name.
     * Without one, the map is empty.
     */
    override suspend fun getScreenInfo(): Pair<String, Map<String, String>> =
        "Activities Landing Page" to (
                activitiesRoute.category
                    ?.let { mapOf("Covenant Path Attribute" to it.name) }
                    ?: emptyMap()
                )
}
