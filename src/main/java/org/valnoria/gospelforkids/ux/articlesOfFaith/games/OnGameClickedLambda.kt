package org.valnoria.gospelforkids.ux.articlesOfFaith.games

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.domain.enums.ArticlesOfFaithGame
import org.valnoria.mobile.navigation.NavigationAction

/**
 * Handles a game click by launching the use case's click handling in [scope].
 */
class OnGameClickedLambda(
    private val scope: CoroutineScope,
    private val useCase: GetArticlesOfFaithGamesUiStateUseCase,
    private val navigate: (NavigationAction) -> Unit,
) : (ArticlesOfFaithGame) -> Unit {
    override fun invoke(game: ArticlesOfFaithGame) {
        // invoke returns at once; once scope is cancelled, clicks start no handling and no
        // navigation.
        scope.launch {
            useCase.onGameClicked(game, navigate)
        }
    }
}
