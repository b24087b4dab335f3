/*
 * Runs the navigation requests that a view model posts against a NavController in Compose.
 */
package org.valnoria.mobile.ui.compose.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.mobile.navigation.ViewModelNavigation

/**
 * Runs each navigation action the view model posts on navController, once per action.
 */
@Composable
fun HandleNavigation(viewModelNav: ViewModelNavigation, navController: NavController) {
    val context = LocalContext.current
    // Collection stops while the lifecycle is below started, so no action runs for a screen that
    // is not shown.
    val navigationAction by viewModelNav.navigationActionFlow.collectAsStateWithLifecycle()

    // The effect restarts only when the collected value changes, so recomposition alone does not
    // run the same action again.
    LaunchedEffect(navigationAction) {
        handleNavigationAction(navigationAction, context, navController, viewModelNav)
    }
}
