package org.valnoria.mobile.navigation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ViewModelNavigationBarImpl<T>(
    defaultNavItem: T,
    private val navigationBarConfig: NavBarConfig<T>,
) {
    /**
     * Starts as null. Readers of navigatorFlow must handle the case where no navigator has been set
     * yet.
     */
    private val _navigatorFlow = MutableStateFlow<ViewModelNavigationBarNavigator?>(null)
    val navigatorFlow = _navigatorFlow.asStateFlow()

    // Starts at the default item. Only the private mutable flow can change the selection.
    private val _selectedNavBarFlow = MutableStateFlow(defaultNavItem)
    val selectedNavBarFlow = _selectedNavBarFlow.asStateFlow()

    fun navigate(route: NavigationRoute, replaceExisting: Boolean = false) {
        _navigatorFlow.value = ViewModelNavigationBarNavigator.Navigate(route, replaceExisting)
    }

    /**
     * Selects the item and opens route, or the item's root route from the config when route is
     * null.
     */
    fun onNavBarItemSelected(selectedItem: T, route: NavigationRoute? = null) {
        _selectedNavBarFlow.value = selectedItem
        _navigatorFlow.value = ViewModelNavigationBarNavigator.SelectItem(route ?: navigationBarConfig.routes.getValue(selectedItem))
    }

    fun resetNavigate(navigator: ViewModelNavigationBarNavigator) {
        // Clears only if the flow still holds this navigator, so a newer one set meanwhile is kept.
        _navigatorFlow.compareAndSet(navigator, null)
    }
}
