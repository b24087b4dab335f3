/*
 * Draws the play-along detail screen for its route, giving it the shared NavHostController so
 * navigation from inside that screen uses the same back stack.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongScreen

internal class NavGraphComposable29(
    private val navController: NavHostController,
) {
    /**
     * Operator invoke lets an instance stand in for a destination's content lambda, receiving the
     * animation scope and the current back stack entry.
     */
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        PlayAlongScreen(navController)
    }
}
