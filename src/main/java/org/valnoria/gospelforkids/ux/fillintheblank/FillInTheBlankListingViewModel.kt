package org.valnoria.gospelforkids.ux.fillintheblank

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl

class FillInTheBlankListingViewModel(
    analytics: Analytics,
    getFillInTheBlankListingUiState: GetFillInTheBlankListingUiStateUseCase,
    savedStateHandle: SavedStateHandle,
) : LifeCycleViewModel(analytics), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Decoded with NavTypeMaps.typeMap for the route's custom argument types; it must be declared
     * before uiState, since property initializers run in order and uiState reads it.
     */
    private val fillInTheBlankListingRoute = savedStateHandle.toRoute<FillInTheBlankListingRoute>(typeMap = NavTypeMaps.typeMap)

    /**
     * The use case gets viewModelScope, the route's title and category, navigate for moving on,
     * and a lambda that asks each entity for its own painter.
     */
    val uiState = getFillInTheBlankListingUiState(
        viewModelScope,
        fillInTheBlankListingRoute.title,
        ::navigate,
        { it.getPainter() },
        fillInTheBlankListingRoute.category,
    )

    /**
     * Reports a fixed screen name with no extra analytics properties.
     */
    override suspend fun getScreenInfo() = "Fill in the Blanks Listing" to emptyMap<String, String>()
}
