/*
 * Connects a composable to the Android lifecycle. An observer is added when it enters composition,
 * and removed when it leaves or when the lifecycle owner changes.
 */
package org.valnoria.mobile.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Passes every lifecycle event of the current LifecycleOwner to onEvent while this is composed.
 */
@Composable
fun HandleLifecycle(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer always calls the latest onEvent without being registered again on each
    // recomposition.
    val currentOnEvent by rememberUpdatedState(onEvent)

    // Keyed on the owner, so a new owner moves the observer to that owner's lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { owner, event -> currentOnEvent(owner, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
