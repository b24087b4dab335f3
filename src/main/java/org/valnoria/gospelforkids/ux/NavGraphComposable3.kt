/*
 * Shows the About screen with a back action wired straight to the held controller, so no other
 * navigation object is needed here.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class NavGraphComposable3(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Back click pops the top entry off the controller's back stack, returning to whichever
        // destination sat beneath the About screen.
        AboutScreen(
            onBackClick = navController::popBackStack,
        )
    }
}
