/*
 * Hosts the navigation graph and hands the one remembered NavController to the view model for
 * breadcrumbs, lifecycle events and nav-bar navigation.
 */
package org.valnoria.gospelforkids.ux.main

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import org.valnoria.gospelforkids.ux.NavGraph
import org.valnoria.mobile.ui.compose.HandleLifecycle

@Composable
fun MainScreen(model: MainViewModel = getSharedMainViewModel()) {
    val navController = rememberNavController()
    NavGraph(navController)

    // Runs on each recomposition, always with the same remembered controller.
    model.initBreadcrumbManager(navController)

    HandleLifecycle(model::handleLifecycle)
    model.HandleNavBarNavigation(navController)
}
