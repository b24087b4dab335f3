package org.valnoria.mobile.navigation

import kotlinx.coroutines.flow.StateFlow

/**
 * A view model's navigation: actions are posted to navigationActionFlow, run by HandleNavigation,
 * and then cleared with resetNavigate.
 */
interface ViewModelNavigation {
    val navigationActionFlow: StateFlow<NavigationAction?>

    fun navigate(navigationAction: NavigationAction)

    fun navigate(route: NavigationRoute, popBackStack: Boolean = false)

    fun popBackStack(route: NavigationRoute? = null, inclusive: Boolean = false)

    fun resetNavigate(navigationAction: NavigationAction)
}
