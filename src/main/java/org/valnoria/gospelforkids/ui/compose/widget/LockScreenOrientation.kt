/*
 * Locks the hosting activity to the given orientation while this composable is in composition, and
 * restores the previous orientation when it leaves or the argument changes.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode

@Composable
fun LockScreenOrientation(orientation: ScreenOrientation) {

  val context = LocalContext.current

  // Returning before the effect keeps the activity cast and the orientation change from running in
  // inspection mode.
  if (LocalInspectionMode.current) {
    return
  }

  DisposableEffect(orientation) {
    val activity = context as ComponentActivity
    val originalOrientation = activity.requestedOrientation
    activity.requestedOrientation = orientation.value
    onDispose {
      // restore original orientation when view disappears
      if (originalOrientation != orientation.value) {
        activity.requestedOrientation = originalOrientation
      }
    }
  }
}
