/*
 * Renders the settings screen for its route and gives it the shared NavHostController, which the
 * screen uses to reach other destinations or return.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.settings.SettingsScreen

internal class NavGraphComposable37(
    private val navController: NavHostController,
) {
    /**
     * Takes the destination's animated scope and back stack entry as plain arguments; the settings
     * screen receives only the controller.
     */
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        SettingsScreen(navController)
    }
}
