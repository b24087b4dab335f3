/*
 * Describes navigation for sign-in screens. Intent actions implement SignInNavigationAction, while
 * Navigate and Pop implement NavigationActionRoute. Each of those acts on a NavController and then
 * reports itself through onNavigated.
 */
package org.valnoria.ldsaccount.ui.compose.shared

import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import org.valnoria.mobile.navigation.NavigationActionRoute

interface SignInNavigationAction {

    data class PopAndNavigateIntent(val intent: Intent, val options: NavOptions? = null) : SignInNavigationAction

    data class Navigate(val route: SignInNavigationRoute) : NavigationActionRoute {
        override fun navigate(navController: NavController, onNavigated: (NavigationActionRoute) -> Unit) =
            false.apply { navController.navigate(route); onNavigated(this@Navigate) }
    }

    class Pop : NavigationActionRoute {
        override fun navigate(navController: NavController, onNavigated: (NavigationActionRoute) -> Unit): Boolean =
            navController.popBackStack().also { onNavigated(this) }

        // Every Pop is equal to any other Pop
        override fun equals(other: Any?): Boolean = other is Pop

        override fun hashCode(): Int = false.hashCode()

        override fun toString(): String = "Pop(route=null, inclusive=false)"
    }

    data class NavigateIntent(val intent: Intent, val options: NavOptions? = null) : SignInNavigationAction
}
