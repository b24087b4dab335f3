/*
 * Shows the WorkManager status screen found in the developer settings, passing the shared
 * NavHostController so it can return to settings or move on.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.settings.developer.WorkManagerStatusScreen

internal class NavGraphComposable41(
    private val navController: NavHostController,
) {
    /**
     * Operator invoke lets this object act as a destination's content, receiving the animation
     * scope and back stack entry as plain arguments.
     */
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        WorkManagerStatusScreen(navController)
    }
}
