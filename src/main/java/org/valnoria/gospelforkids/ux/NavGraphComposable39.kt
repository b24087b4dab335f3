/*
 * Renders the song list for its navigation route, passing the shared NavHostController so that
 * choosing a song or going back goes through that one controller.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.music.songlist.SongListScreen

internal class NavGraphComposable39(
    private val navController: NavHostController,
) {
    /**
     * Invoked like a destination's content lambda, receiving the animated content scope and the
     * back stack entry for this route.
     */
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        SongListScreen(navController)
    }
}
