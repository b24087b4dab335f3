/*
 * Renders the screen where a scripture activity is picked, passing the held NavHostController so
 * that each choice can navigate to its own destination from within the screen.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection.ScriptureActivitySelectionScreen

internal class NavGraphComposable33(
    private val navController: NavHostController,
) {
    /**
     * Receives the animated scope and back stack entry from the navigation host's content call;
     * only the controller reaches the selection screen.
     */
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        ScriptureActivitySelectionScreen(navController)
    }
}
