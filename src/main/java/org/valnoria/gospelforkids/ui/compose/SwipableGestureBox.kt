/*
 * Slides GestureIndicator leftward from the box's right edge across its full width while fading it
 * out, and repeats this forever.
 */
package org.valnoria.gospelforkids.ui.compose

import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp

@Composable
fun BoxWithConstraintsScope.SwipableGestureBox() {
    // One infinite transition drives both animations, so the fade and the slide advance on the
    // same clock.
    val infiniteTransition = rememberInfiniteTransition()

    // Fades from 0.8 to transparent over 2000 ms after a 100 ms delay. infiniteRepeatable restarts
    // at 0.8 by default.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0.8f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 2000,
                delayMillis = 100
            )
        )
    )

    // The offset runs from 0 to minus the max width. For example, a box 360 dp wide moves the
    // indicator 360 dp left. The spec matches the fade, so both stay in step.
    val offsetX by infiniteTransition.animateValue(
        initialValue = Dp(0f),
        targetValue = Dp(-maxWidth.value),
        typeConverter = Dp.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 2000,
                delayMillis = 100
            )
        )
    )

    // CenterEnd makes a zero offset sit at the right edge, so the negative offset moves it left.
    GestureIndicator(
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .offset(x = offsetX)
            .alpha(alpha)
    )
}
