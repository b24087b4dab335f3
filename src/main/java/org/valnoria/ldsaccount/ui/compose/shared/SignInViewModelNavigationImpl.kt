/*
 * Holds the current sign-in navigation action in a StateFlow and exposes it read-only.
 * resetNavigate clears the action to null only while the held action still equals the one passed
 * in, so a newer action already stored is not lost.
 */
package org.valnoria.ldsaccount.ui.compose.shared

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SignInViewModelNavigationImpl : SignInViewModelNavigation {

    private val _navigatorFlow = MutableStateFlow<SignInNavigationAction?>(null)
    override val navigationActionFlow = _navigatorFlow.asStateFlow()

    override fun resetNavigate(navigationAction: SignInNavigationAction) {
        _navigatorFlow.compareAndSet(navigationAction, null)
    }
}
