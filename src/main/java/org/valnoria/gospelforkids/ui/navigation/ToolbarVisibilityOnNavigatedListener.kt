package org.valnoria.gospelforkids.ui.navigation

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Shows the activity's toolbar only on destinations that have a label for it to show; a destination
 * without one (a screen with its own toolbar or none) hides it.
 */
class ToolbarVisibilityOnNavigatedListener(private val toolbar: Toolbar) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        toolbar.isVisible = destination.label != null
    }
}
