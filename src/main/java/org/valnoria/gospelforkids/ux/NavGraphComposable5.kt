/*
 * Renders the activities screen for a second destination, giving it the held NavHostController
 * exactly as NavGraphComposable4 does for its own route.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.activities.ActivitiesScreen

internal class NavGraphComposable5(
    private val navController: NavHostController,
) {
    /**
     * Takes the animated scope and back stack entry that a destination supplies; ActivitiesScreen
     * itself gets only the navigation controller.
     */
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        ActivitiesScreen(navController)
    }
}
