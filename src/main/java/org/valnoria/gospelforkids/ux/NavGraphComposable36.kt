/*
 * Draws the listing of scripture stories for its destination, passing in the held
 * NavHostController so choosing a story can navigate using the shared back stack.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting.ScriptureStoryListingScreen

internal class NavGraphComposable36(
    private val navController: NavHostController,
) {
    /**
     * Invoke operator stands in for a destination's content lambda, taking its animation scope and
     * the back stack entry for this route.
     */
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        ScriptureStoryListingScreen(navController)
    }
}
