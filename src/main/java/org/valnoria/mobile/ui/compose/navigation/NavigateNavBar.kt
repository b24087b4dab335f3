/*
 * Sends the current navigation bar navigator, if there is one, to the nav host. It passes the
 * reset callback along.
 */
package org.valnoria.mobile.ui.compose.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import org.valnoria.mobile.navigation.ViewModelNavigationBarNavigator

internal fun navigateNavBar(
  navController: NavHostController,
  resetNavigate: (ViewModelNavigationBarNavigator) -> Unit,
  navigatorDelegate: State<ViewModelNavigationBarNavigator?>
) {
  // When the state holds null, no navigation happens.
  navigatorDelegate.value?.let {
    it.navigate(navController, resetNavigate)
  }
}
