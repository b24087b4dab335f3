/*
 * Binds one navigation destination to the coloring books screen, reusing the NavHostController
 * given at construction for every composition.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.coloring.ColoringBooksScreen

/**
 * Navigation destination content that shows the coloring books screen.
 */
class ColoringBooksNavEntry(
    private val navController: NavHostController,
) {

    /**
     * Parameters mirror the scope and back stack entry that Navigation Compose gives destination
     * content.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        ColoringBooksScreen(navController)
    }
}
