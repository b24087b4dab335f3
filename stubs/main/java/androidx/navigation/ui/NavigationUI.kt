// Stand-in for androidx.navigation:navigation-ui's NavigationUI (navigation-ui is not served by any
// registry here): the action bar follows the NavController (title from the destination's label with
// its {argument}s filled in, Up arrow away from top-level destinations), and Up navigates.
package androidx.navigation.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination

object NavigationUI {
    /**
     * Up: opens the openable layout at a top-level destination, else navigates up, else asks the
     * configuration's fallback listener (false when there is none).
     */
    @JvmStatic
    fun navigateUp(navController: NavController, configuration: AppBarConfiguration): Boolean {
        val openableLayout = configuration.openableLayout
        val currentDestination = navController.currentDestination
        if (openableLayout != null && currentDestination != null && configuration.isTopLevelDestination(currentDestination)) {
            openableLayout.open()
            return true
        }
        return navController.navigateUp() || configuration.fallbackOnNavigateUpListener?.onNavigateUp() ?: false
    }

    @JvmStatic
    fun setupActionBarWithNavController(
        activity: AppCompatActivity,
        navController: NavController,
        configuration: AppBarConfiguration,
    ) {
        navController.addOnDestinationChangedListener { _, destination: NavDestination, arguments: Bundle? ->
            if (destination is FloatingWindow) return@addOnDestinationChangedListener
            val actionBar = activity.supportActionBar ?: return@addOnDestinationChangedListener
            destination.fillInLabel(activity, arguments)?.let { actionBar.title = it }
            actionBar.setDisplayHomeAsUpEnabled(configuration.openableLayout != null || !configuration.isTopLevelDestination(destination))
        }
    }
}
