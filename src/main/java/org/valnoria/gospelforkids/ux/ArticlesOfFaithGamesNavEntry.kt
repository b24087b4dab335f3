/*
 * Binds one navigation destination to the Articles of Faith games screen, handing it the
 * NavHostController the instance was built with.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesScreen

/**
 * Navigation destination content that shows the Articles of Faith games screen.
 */
class ArticlesOfFaithGamesNavEntry(
    private val navController: NavHostController,
) {

    /**
     * Being an operator, it lets callers invoke the instance like a function.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        ArticlesOfFaithGamesScreen(navController)
    }
}
