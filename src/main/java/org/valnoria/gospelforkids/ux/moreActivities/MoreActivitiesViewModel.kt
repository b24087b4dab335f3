/*
 * Exposes the more-activities screen state, which a use case builds once from this view model's
 * coroutine scope and its delegated navigation.
 */
package org.valnoria.gospelforkids.ux.moreActivities

import androidx.lifecycle.viewModelScope
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl

class MoreActivitiesViewModel(
    analytics: Analytics,
    getMoreActivitiesUiStateUseCase: GetMoreActivitiesUiStateUseCase,
) : LifeCycleViewModel(analytics), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Runs during construction; passing ::navigate lets the use case trigger navigation through
     * the delegated ViewModelNavigationImpl.
     */
    val uiState: MoreActivitiesUiState = getMoreActivitiesUiStateUseCase(viewModelScope, ::navigate)

    override suspend fun getScreenInfo(): Pair<String, Map<String, String>?> =
        "More Activities Landing Page" to emptyMap()
}
