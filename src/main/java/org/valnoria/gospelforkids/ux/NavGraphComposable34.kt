/*
 * Presents the list of scripture books for its destination, giving the listing screen the shared
 * NavHostController to open further scripture screens from there.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.scripturestories.ScriptureBookListingScreen

internal class NavGraphComposable34(
    private val navController: NavHostController,
) {
    /**
     * Operator invoke, so the instance is called directly inside a destination's content block
     * with the animation scope and the current entry.
     */
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        ScriptureBookListingScreen(navController)
    }
}
