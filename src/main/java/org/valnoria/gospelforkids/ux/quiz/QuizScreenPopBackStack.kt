/*
 * Leaves the quiz screen by popping the navigation back stack once.
 */
package org.valnoria.gospelforkids.ux.quiz

import androidx.navigation.NavController

internal fun QuizScreenPopBackStack(navController: NavController) {
    navController.popBackStack()
}
