package org.valnoria.mobile.navigation

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController

sealed interface NavigationAction {

    /**
     * With popBackStack, the current entry is popped first, so the route takes its place.
     */
    data class Navigate(val route: NavigationRoute, val popBackStack: Boolean = false) : NavigationActionRoute {
        override fun navigate(navController: NavController, onNavigated: (NavigationActionRoute) -> Unit): Boolean {
            val popped = popBackStack && navController.popBackStack()
            navController.navigate(route)
            onNavigated(this)
            return popped
        }
    }

    /**
     * Pops the top entry, or, with untilRoute, every entry above that route (and the route itself
     * when inclusive).
     */
    data class Pop(val untilRoute: NavigationRoute? = null, val inclusive: Boolean = false) : NavigationActionRoute {
        override fun navigate(navController: NavController, onNavigated: (NavigationActionRoute) -> Unit): Boolean =
            (if (untilRoute == null) navController.popBackStack() else navController.popBackStack(untilRoute, inclusive))
                .also { onNavigated(this) }
    }

    /**
     * Goes back to the route when it is on the back stack, and navigates to it when it is not.
     */
    data class SnapTo(val route: NavigationRoute) : NavigationActionRoute {
        override fun navigate(navController: NavController, onNavigated: (NavigationActionRoute) -> Unit): Boolean =
            navController.popBackStack(route, inclusive = false)
                .also { popped -> if (!popped) navController.navigate(route) }
                .also { onNavigated(this) }
    }

    data class NavigateIntent(val intent: Intent, val options: Bundle? = null) : NavigationAction

    data class PopAndNavigateIntent(val intent: Intent, val options: Bundle? = null) : NavigationAction
}
