/*
 * Logs each destination change that carries a deep-link Intent in its arguments. Route-based
 * navigation is logged with its route and the destination's route pattern, and any other URI is
 * logged as a deep link. When the arguments, the intent or its data are null, nothing is logged.
 */
package org.valnoria.ldsaccount.ui.navigation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import co.touchlab.kermit.Logger

/**
 * Logs navigation routes and deep link uris when the destination changes.
 */
class NavUriLogger : NavController.OnDestinationChangedListener {
    private val prefix = ""

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (arguments != null) {
            // From API 33 the typed getParcelable is used. Older versions read a Parcelable and
            // safe-cast it, giving null when it is not an Intent.
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(NavController.KEY_DEEP_LINK_INTENT, Intent::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>(NavController.KEY_DEEP_LINK_INTENT) as? Intent
            }
            intent?.let {
                val data = it.data
                data?.let {
                    val uriString = it.toString()
                    if (uriString.startsWith("android-app://androidx.navigation/")) {
                        val route = uriString.removePrefix("android-app://androidx.navigation/")
                        Logger.d { "$prefix Route Navigate -> route: [$route] definition: [${destination.route}]" }
                    } else {
                        Logger.d { "$prefix DeepLink Navigate -> uri: [$uriString] " }
                    }
                }
            }
        }
    }
}
