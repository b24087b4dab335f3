/*
 * Contract for exposing a navigation action flow, popping the back stack to a route, and resetting
 * a given NavigationAction.
 */
package org.valnoria.mobile.navigation;

import kotlinx.coroutines.flow.ReadonlyStateFlow;

public interface ViewModelNavigation {
    ReadonlyStateFlow getNavigationActionFlow();

    void popBackStack(NavigationRoute navigationRoute, boolean inclusive);

    void resetNavigate(NavigationAction navigationAction);
}
