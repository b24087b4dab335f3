/*
 * Sets the host view's keep-screen-on flag while this is composed; disposal, or a new view, clears
 * it.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView

@Composable
fun KeepScreenOn() {
    val view = LocalView.current
    DisposableEffect(view) {
        view.keepScreenOn = true
        onDispose {
            view.keepScreenOn = false
        }
    }
}
