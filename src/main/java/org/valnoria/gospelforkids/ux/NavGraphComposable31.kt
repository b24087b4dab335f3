/*
 * Builds the playlists destination by giving PlaylistsScreen the held NavHostController, so moves
 * between playlist views stay on the app's single back stack.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.music.playlists.PlaylistsScreen

internal class NavGraphComposable31(
    private val navController: NavHostController,
) {
    /**
     * Invoked as if it were a composable lambda, with the destination's animated scope and back
     * stack entry passed in as arguments.
     */
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        PlaylistsScreen(navController)
    }
}
