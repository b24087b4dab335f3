/*
 * Draws SwipableGestureIndicator on a Material 3 Surface, giving it a background.
 */
package org.valnoria.gospelforkids.ui.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun SwipableGestureSurface() {
    Surface {
        SwipableGestureIndicator()
    }
}
