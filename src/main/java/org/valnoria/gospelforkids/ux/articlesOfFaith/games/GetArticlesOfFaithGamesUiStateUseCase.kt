/*
 * Builds the UI state for the articles-of-faith games screen and turns game taps into navigation.
 * invoke wires three parts into ArticlesOfFaithGamesUiState: the breadcrumb routes, a title flow
 * seeded from the current title, and a click handler. That handler, OnGameClickedLambda, is given
 * the caller's scope, this use case and the navigate callback. onGameClicked maps a game to a
 * navigation to ArticlesOfFaithRoute.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith.games

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

import org.valnoria.gospelforkids.domain.StringResource
import org.valnoria.gospelforkids.domain.enums.ArticlesOfFaithGame
import org.valnoria.gospelforkids.model.repository.ArticlesOfFaithRepository
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.articlesOfFaith.ArticlesOfFaithRoute
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.NavigationAction

class GetArticlesOfFaithGamesUiStateUseCase @Inject constructor(
    private val articlesOfFaithRepository: ArticlesOfFaithRepository,
    private val breadcrumbManager: BreadcrumbManager,
    private val stringResource: StringResource,
) {
    /**
     * Breadcrumb routes become a state flow in the caller's scope, starting from an empty list;
     * popping a crumb sends NavigationAction.Pop for that route through navigate.
     */
    operator fun invoke(
        scope: CoroutineScope,
        currentTitle: Title,
        navigate: (NavigationAction) -> Unit,
    ) = ArticlesOfFaithGamesUiState(
        breadcrumbUiState = BreadcrumbUiState(
            breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(scope, emptyList()),
            onPopRoute = { route -> navigate(NavigationAction.Pop(route)) },
        ),
        titleFlow = MutableStateFlow(currentTitle.value),
        onGameClicked = OnGameClickedLambda(scope, this, navigate),
    )

    /**
     * Opens the article list for [game], titled with the game's label.
     */
    suspend fun onGameClicked(game: ArticlesOfFaithGame, navigate: (NavigationAction) -> Unit) {
        // The label is resolved through stringResource at click time, and that text becomes the
        // next screen's title.
        val title = Title(stringResource.getString(game.labelResId))
        navigate(NavigationAction.Navigate(ArticlesOfFaithRoute(title, game)))
    }
}
