package org.valnoria.gospelforkids.ux.settings.developer

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun WorkManagerStatusScreen(
    navController: NavController,
) {
    // Calls the overload that takes onBack. Back pops the navigation stack.
    WorkManagerStatusScreen(
        onBack = { navController.popBackStack() },
    )
}
