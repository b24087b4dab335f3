/*
 * Decodes the navigation route from the saved state and hands its title and book id to the use
 * case, along with the view model scope and the delegated navigate function. The result is exposed
 * as the screen's state.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting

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
class ScriptureStoryListingViewModel @Inject constructor(
    analytics: Analytics,
    handle: SavedStateHandle,
    getScriptureStoryListingUiStateUseCase: GetScriptureStoryListingUiStateUseCase,
) : LifeCycleViewModel(analytics), ViewModelNavigation by ViewModelNavigationImpl() {
    /**
     * Declared before uiState because property initialisers run in order and uiState reads this
     * route.
     */
    private val scriptureStoryListingRoute = handle.toRoute<ScriptureStoryListingRoute>(typeMap = NavTypeMaps.typeMap)

    /**
     * Passing ::navigate lets the use case's handlers navigate through the delegated
     * ViewModelNavigationImpl.
     */
    val uiState = getScriptureStoryListingUiStateUseCase(
        scope = viewModelScope,
        title = scriptureStoryListingRoute.title,
        bookId = scriptureStoryListingRoute.bookId,
        navigate = ::navigate,
    )

    override suspend fun getScreenInfo(): Pair<String, Map<String, String>> {
        // For example, a route titled Genesis yields "Scripture Stories List" paired with {"Book
        // Name": "Genesis"}.
        return "Scripture Stories List" to mapOf("Book Name" to scriptureStoryListingRoute.title.value)
    }
}
