package org.valnoria.gospelforkids.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.analytics.Analytics

/**
 * A view model that follows the lifecycle of the screen showing it: the screen hands its lifecycle
 * events to handleLifecycle, which calls the matching on* function. Each time the screen starts,
 * the screen named by getScreenInfo is logged to analytics.
 */
abstract class LifeCycleViewModel(
    private val analytics: Analytics? = null,
) : ViewModel() {

    /**
     * The screen name and its attributes for analytics, or null for a screen that is not logged.
     */
    open suspend fun getScreenInfo(): Pair<String, Map<String, Any?>?>? = null

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    fun handleLifecycle(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                onStart()
                logScreen()
            }
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_STOP -> onStop()
            else -> Unit
        }
    }

    private fun logScreen() {
        val analytics = analytics ?: return
        viewModelScope.launch {
            getScreenInfo()?.let { (screen, attributes) ->
                analytics.logScreen(screen, attributes.orEmpty())
            }
        }
    }
}
