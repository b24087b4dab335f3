/*
 * Binds one navigation destination to the Articles of Faith screen, passing along the
 * NavHostController supplied at construction.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.articlesOfFaith.ArticlesOfFaithScreen

/**
 * Navigation destination content that shows the Articles of Faith screen.
 */
class ArticlesOfFaithNavEntry(
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Only the stored controller reaches the screen; the scope and entry arguments are not
        // forwarded.
        ArticlesOfFaithScreen(navController)
    }
}
