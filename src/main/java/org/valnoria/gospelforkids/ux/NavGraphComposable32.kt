/*
 * Shows the quiz screen for its navigation route and hands it the shared NavHostController so the
 * quiz can navigate elsewhere when needed.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.quiz.QuizScreen

internal class NavGraphComposable32(
    private val navController: NavHostController,
) {
    /**
     * Invoke operator mirrors a destination's content signature, taking the animation scope and
     * the entry for this route on the back stack.
     */
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        QuizScreen(navController)
    }
}
