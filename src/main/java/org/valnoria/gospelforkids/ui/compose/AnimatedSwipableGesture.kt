/*
 * Wraps the swipe gesture animation in a full-size box whose constraints give the animation the
 * width it travels across.
 */
package org.valnoria.gospelforkids.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AnimatedVisibilityScope.AnimatedSwipableGesture() {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        SwipableGestureBox()
    }
}
