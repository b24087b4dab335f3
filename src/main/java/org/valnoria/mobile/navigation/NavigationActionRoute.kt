package org.valnoria.mobile.navigation

import androidx.navigation.NavController

/**
 * A navigation action that runs on the NavController itself. It calls onNavigated once it has run
 * and returns whether the back stack was popped.
 */
interface NavigationActionRoute : NavigationAction {
    fun navigate(navController: NavController, onNavigated: (NavigationActionRoute) -> Unit): Boolean
}
