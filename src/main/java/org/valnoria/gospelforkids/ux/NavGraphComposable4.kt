/*
 * Shows the activities screen for its destination by handing over the held NavHostController;
 * NavGraphComposable5 renders the same screen with identical wiring.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.activities.ActivitiesScreen

internal class NavGraphComposable4(
    private val navController: NavHostController,
) {
    /**
     * Called as a function with the destination's animation scope and back stack entry; only the
     * controller is passed to ActivitiesScreen.
     */
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        ActivitiesScreen(navController)
    }
}
