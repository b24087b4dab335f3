package org.valnoria.mobile.navigation

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

/**
 * One pending move of the navigation bar, run on the NavHostController by navigate, which then calls
 * onNavigated.
 */
sealed class ViewModelNavigationBarNavigator {

    abstract fun navigate(navController: NavHostController, onNavigated: (ViewModelNavigationBarNavigator) -> Unit)

    /**
     * Switches to a navigation bar item. Popping to the graph's start destination with saveState,
     * together with restoreState and launchSingleTop, keeps a single copy of each item's route and
     * restores the back stack it had when it is opened again.
     */
    data class SelectItem(val route: NavigationRoute) : ViewModelNavigationBarNavigator() {
        override fun navigate(navController: NavHostController, onNavigated: (ViewModelNavigationBarNavigator) -> Unit) {
            navController.navigate(route) {
                launchSingleTop = true
                restoreState = true
                popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
            }
            onNavigated(this)
        }
    }

    /**
     * Navigates within the selected item; with replaceExisting the current entry is popped, so the
     * route takes its place.
     */
    data class Navigate(val route: NavigationRoute, val replaceExisting: Boolean) : ViewModelNavigationBarNavigator() {
        override fun navigate(navController: NavHostController, onNavigated: (ViewModelNavigationBarNavigator) -> Unit) {
            navController.navigate(route) {
                if (replaceExisting) {
                    navController.currentDestination?.let { popUpTo(it.id) { inclusive = true } }
                }
            }
            onNavigated(this)
        }
    }
}
