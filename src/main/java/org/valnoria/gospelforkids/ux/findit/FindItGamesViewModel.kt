/*
 * Backs the Find It games list screen. It reads the route arguments from the saved state and
 * passes them to a use case that builds the screen's state in the view model's scope. Every
 * navigation request goes to a delegate, and the screen observes that delegate's action flow. Each
 * game's picture comes from a bitmap lookup keyed by the game id and the stored ISO language. An
 * empty async painter is used when no bitmap is found.
 */
package org.valnoria.gospelforkids.ux.findit

import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import coil.compose.rememberAsyncImagePainter

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.usecase.GetFindItBitmapUseCase
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.navigation.NavigationRoute
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl

class FindItGamesViewModel(
    analytics: Analytics,
    private val getFindItBitmapUseCase: GetFindItBitmapUseCase,
    getFindItGamesUIState: GetFindItGamesUiStateUseCase,
    private val internalPreferences: InternalPreferencesDataSource,
    savedStateHandle: SavedStateHandle,
) : LifeCycleViewModel(analytics), ViewModelNavigation {

    private val navigationDelegate = ViewModelNavigationImpl()

    override val navigationActionFlow: StateFlow<NavigationAction?>
        get() = navigationDelegate.navigationActionFlow

    /**
     * toRoute decodes the navigation arguments with NavTypeMaps.typeMap, so title and category
     * stay fixed for this view model's life.
     */
    private val findItGamesRoute = savedStateHandle.toRoute<FindItGamesRoute>(NavTypeMaps.typeMap)

    val uiState: FindItGamesUiState = getFindItGamesUIState(
        scope = viewModelScope,
        title = findItGamesRoute.title.value,
        onNavigation = ::navigate,
        getPainter = {
            val iso3Locale = runBlocking { internalPreferences.isoLanguageFlow.first() }
            val bitmap = runBlocking { getFindItBitmapUseCase(it.id, iso3Locale) }
            // Fall back to an empty async painter when no bitmap is available
            if (bitmap == null) {
                rememberAsyncImagePainter(null)
            } else {
                BitmapPainter(bitmap.asImageBitmap())
            }
        },
        category = findItGamesRoute.category,
    )

    override suspend fun getScreenInfo(): Pair<String, Map<String, Any>?> {
        // Analytics records this screen under a fixed name with no extra parameters.
        return Pair("Find it Listing", emptyMap())
    }

    override fun navigate(navigationAction: NavigationAction) {
        navigationDelegate.navigate(navigationAction)
    }

    override fun popBackStack(route: NavigationRoute?, inclusive: Boolean) =
        navigationDelegate.popBackStack(route, inclusive = inclusive)

    override fun resetNavigate(navigationAction: NavigationAction) =
        navigationDelegate.resetNavigate(navigationAction)
}
