package org.valnoria.gospelforkids.ux.settings.about

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import org.valnoria.mobile.about.ux.about.AboutScreen as AboutLibraryScreen

/**
 * The about library's screen (terms, privacy, acknowledgements, copyright and the app instance id);
 * its back arrow pops the navigation stack.
 */
@Composable
fun AboutScreen(navController: NavController) {
    AboutLibraryScreen(onNavigateUp = { navController.popBackStack() })
}
