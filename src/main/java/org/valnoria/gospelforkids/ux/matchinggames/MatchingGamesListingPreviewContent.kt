/*
 * Renders the matching-games listing from fixed, inert state so its layout can be seen without a
 * view model. Only the games list comes from the caller; refreshing stays false, the title is
 * fixed, and the click and refresh callbacks do nothing.
 */
package org.valnoria.gospelforkids.ux.matchinggames

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.model.db.content.matchinggames.MatchingGameEntity
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.main.MainUiState

private class MatchingGamesListingPreviewContent(
    private val gamesFlow: MutableStateFlow<List<MatchingGameEntity>>
) {
    @Composable
    operator fun invoke() {
        // An empty list in gamesFlow shows the empty state with its refresh action instead of the
        // grid.
        MatchingGamesListingContent(
            uiState = MatchingGamesListingUiState(
                breadcrumbUiState = BreadcrumbUiState(),
                isRefreshingFlow = MutableStateFlow(false),
                matchingGamesFlow = gamesFlow,
                titleFlow = MutableStateFlow(Title("Matching Games")),
                onClicked = {},
                onRefresh = {},
            ),
            mainUiState = MainUiState(),
        )
    }
}
