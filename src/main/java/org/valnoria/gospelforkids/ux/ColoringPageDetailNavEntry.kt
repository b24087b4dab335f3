/*
 * Binds one navigation destination to the coloring page detail screen, which gets only the
 * NavHostController held by this class.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.coloring.detail.ColoringPageDetailScreen

/**
 * Navigation destination content that shows the coloring page detail screen.
 */
class ColoringPageDetailNavEntry(
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Nothing from entry is passed down; the screen receives the controller alone.
        ColoringPageDetailScreen(navController)
    }
}
