/*
 * Renders the list of play-along songs for its destination, passing in the NavHostController that
 * the screen uses for any onward or backward navigation.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.playalong.songs.PlayAlongSongsScreen

internal class NavGraphComposable30(
    private val navController: NavHostController,
) {
    /**
     * Takes the animation scope and back stack entry that a composable destination supplies; the
     * song list itself receives only the controller.
     */
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        PlayAlongSongsScreen(navController)
    }
}
