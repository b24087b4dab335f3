/*
 * Carries out one NavigationAction from a ViewModelNavigation. Intent actions start an activity,
 * and failures are logged instead of thrown. Route actions navigate themselves with the
 * NavController. A null action does nothing.
 */
package org.valnoria.mobile.ui.compose.navigation

import android.content.Context
import androidx.navigation.NavController
import co.touchlab.kermit.Logger
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.navigation.NavigationActionRoute
import org.valnoria.mobile.navigation.ViewModelNavigation

internal fun handleNavigationAction(
  action: NavigationAction?,
  context: Context,
  navController: NavController,
  navigation: ViewModelNavigation,
) {
  action?.also {
    // The bound reference is handed to route actions and called directly after intents, so the
    // same reset runs on each path.
    val resetNavigate = navigation::resetNavigate

    when (it) {
      is NavigationAction.NavigateIntent -> {
        try {
          context.startActivity(it.intent, it.options)
        } catch (e: Exception) {
          Logger.e("Failed to startActivity for intent (${it.intent.data})", e)
        }
        // The reset runs even when startActivity threw, so a failed intent is still cleared.
        resetNavigate(it)
      }

      is NavigationActionRoute -> it.navigate(navController, resetNavigate)
      is NavigationAction.PopAndNavigateIntent -> {
        // The pop happens before the launch and is not undone if the launch then fails.
        navController.popBackStack()
        try {
          context.startActivity(it.intent, it.options)
        } catch (e: Exception) {
          Logger.e("Failed to startActivity for intent (${it.intent.data})", e)
        }
        resetNavigate(it)
      }
    }
  }
}
