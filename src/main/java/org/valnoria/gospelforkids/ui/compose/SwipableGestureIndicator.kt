/*
 * Calls GestureIndicator with only its default arguments, without any animation.
 */
package org.valnoria.gospelforkids.ui.compose

import androidx.compose.runtime.Composable

@Composable
internal fun SwipableGestureIndicator() {
    GestureIndicator()
}
