/*
 * Forwards a navigation action raised from sharing to the view model's navigate method.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import org.valnoria.mobile.navigation.NavigationAction

private fun ColoringPageDetailViewModel.navigateFromShare(action: NavigationAction) {
    navigate(action)
}
