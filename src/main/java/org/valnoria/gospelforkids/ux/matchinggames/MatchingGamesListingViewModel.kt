/*
 * Builds the listing screen's UI state from the route stored in the saved state, and supplies
 * navigation, thumbnail loading and analytics screen info.
 */
package org.valnoria.gospelforkids.ux.matchinggames

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.model.db.content.matchinggames.MatchingGameEntity
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl

class MatchingGamesListingViewModel(
    analytics: Analytics,
    private val appContentUtil: AppContentUtil,
    getMatchingGamesListingUiState: GetMatchingGamesListingUiStateUseCase,
    savedStateHandle: SavedStateHandle,
) : LifeCycleViewModel(analytics = analytics),
    ViewModelNavigation by ViewModelNavigationImpl() {
    /**
     * This property must stay declared above uiState, because Kotlin runs initializers in order
     * and uiState reads it; the type map is needed to decode the route's custom-typed fields.
     */
    private val matchingGamesListingRoute = savedStateHandle.toRoute<MatchingGamesListingRoute>(
        typeMap = NavTypeMaps.typeMap
    )

    /**
     * The state is built once, at construction, in viewModelScope; ::navigate comes from the
     * delegated navigation implementation, and the lambda turns getPainter into the composable
     * callback the use case expects.
     */
    val uiState = getMatchingGamesListingUiState(
        viewModelScope,
        matchingGamesListingRoute.title,
        ::navigate,
        { getPainter(it) },
        matchingGamesListingRoute.category,
    )

    /**
     * Must run inside composition; it joins locale, game id and thumbnail asset id into a content
     * path string for Coil and shows a bundled drawable while loading.
     */
    @Composable
    private fun getPainter(matchingGameEntity: MatchingGameEntity): AsyncImagePainter =
        rememberAsyncImagePainter(
            model = appContentUtil.getMatchingGameImagePath(
                matchingGameEntity.iso3Locale,
                matchingGameEntity.id,
                matchingGameEntity.thumbnailAssetId,
            ).toString(),
            placeholder = painterResource(R.drawable.matching_game_activites),
        )

    /**
     * Reports a fixed screen name with no extra parameters for analytics.
     */
    override suspend fun getScreenInfo(): Pair<String, Map<String, Any?>> =
        "Matching Games Listing" to emptyMap()
}
