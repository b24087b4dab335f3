package org.valnoria.mobile.navigation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ViewModelNavigationImpl : ViewModelNavigation {

    private val _navigationActionFlow = MutableStateFlow<NavigationAction?>(null)
    override val navigationActionFlow = _navigationActionFlow.asStateFlow()

    override fun navigate(navigationAction: NavigationAction) {
        _navigationActionFlow.value = navigationAction
    }

    override fun resetNavigate(navigationAction: NavigationAction) {
        // Clears only if the flow still holds this action, so a newer one posted meanwhile is kept.
        _navigationActionFlow.compareAndSet(navigationAction, null)
    }
}
