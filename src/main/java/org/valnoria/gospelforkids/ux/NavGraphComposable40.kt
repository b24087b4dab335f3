/*
 * Renders the in-app web view screen for its route and gives it the NavHostController, which lets
 * that screen navigate back or to other destinations.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.webview.WebViewScreen

internal class NavGraphComposable40(
    private val navController: NavHostController,
) {
    /**
     * Invoke operator matches a composable destination's content shape, taking the animated scope
     * and the current entry on the back stack.
     */
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        WebViewScreen(navController)
    }
}
