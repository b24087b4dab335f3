/*
 * Shows the detail screen for a song at its destination, handing it the held NavHostController so
 * navigation from the detail view uses one back stack.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.music.songdetail.SongDetailScreen

internal class NavGraphComposable38(
    private val navController: NavHostController,
) {
    /**
     * Operator form lets the instance be called inside a composable destination, with the
     * animation scope and current entry as its arguments.
     */
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        SongDetailScreen(navController)
    }
}
