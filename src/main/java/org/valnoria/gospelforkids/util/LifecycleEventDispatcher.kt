/*
 * Observes the owner's lifecycle from construction and relays each start and stop event to its
 * lambda.
 */
package org.valnoria.gospelforkids.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Convenience class for dispatching [Lifecycle.Event] events to callbacks.
 */
class LifecycleEventDispatcher(
  lifecycleOwner: LifecycleOwner,
  val onStart: () -> Unit = {},
  val onStop: () -> Unit = {}
) : DefaultLifecycleObserver {

  init {
    lifecycleOwner.lifecycle.addObserver(this)
  }

  override fun onStart(owner: LifecycleOwner) {
    // No-argument call resolves to the lambda property, not this override.
    onStart()
  }

  override fun onStop(owner: LifecycleOwner) {
    onStop()
  }

}
