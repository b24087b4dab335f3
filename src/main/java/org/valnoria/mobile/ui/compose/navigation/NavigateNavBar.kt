package org.valnoria.mobile.ui.compose.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.mobile.navigation.ViewModelNavigationBarNavigator

internal fun navigateNavBar(
  context: Context,
  navController: NavHostController,
  viewModelNavBar: MainViewModel,
  navigatorDelegate: MutableState<ViewModelNavigationBarNavigator?>
) {
  // A null navigator makes this a no-op, so nothing is navigated until the delegate is set.
  navigatorDelegate.value?.let {
    it.navigate(context, navController, viewModelNavBar)
  }
}
