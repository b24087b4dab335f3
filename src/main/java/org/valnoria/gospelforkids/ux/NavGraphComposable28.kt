/*
 * Shows the music landing screen for one navigation destination by passing along the held
 * NavHostController, so that screen can move on to other routes itself.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.music.MusicLandingScreen

internal class NavGraphComposable28(
    private val navController: NavHostController,
) {
    /**
     * Called like a function; the scope and back stack entry match what a Navigation Compose
     * destination's content lambda provides.
     */
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        MusicLandingScreen(navController)
    }
}
