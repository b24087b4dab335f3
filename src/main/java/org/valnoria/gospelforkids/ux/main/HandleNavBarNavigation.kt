package org.valnoria.gospelforkids.ux.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import org.valnoria.mobile.ui.compose.navigation.navigateNavBar

/**
 * Runs each nav bar move the view model posts on navController, once per move.
 */
@Composable
fun MainViewModel.HandleNavBarNavigation(navController: NavHostController) {
    val navigator = navigatorFlow.collectAsStateWithLifecycle()

    LaunchedEffect(navigator.value) {
        navigateNavBar(navController, ::resetNavigate, navigator)
    }
}
