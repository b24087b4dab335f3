/*
 * Shows the scripture reader for its navigation route, handing it the same NavHostController so
 * reading can lead back or onward within one back stack.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.scripturestories.scripturereader.ScriptureReaderScreen

internal class NavGraphComposable35(
    private val navController: NavHostController,
) {
    /**
     * Called with the animated content scope and back stack entry that a composable destination
     * supplies; the reader gets only the controller.
     */
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        ScriptureReaderScreen(navController)
    }
}
