package org.valnoria.mobile.navigation

import kotlinx.coroutines.flow.StateFlow

/**
 * A view model's navigation: actions are posted with navigate, run by HandleNavigation from
 * navigationActionFlow, and then cleared with resetNavigate.
 */
interface ViewModelNavigation {
    val navigationActionFlow: StateFlow<NavigationAction?>

    fun navigate(navigationAction: NavigationAction)

    fun navigate(route: NavigationRoute, popBackStack: Boolean = false) {
        navigate(NavigationAction.Navigate(route, popBackStack))
    }

    fun popBackStack(route: NavigationRoute? = null, inclusive: Boolean = false) {
        navigate(NavigationAction.Pop(route, inclusive))
    }

    fun resetNavigate(navigationAction: NavigationAction)
}
