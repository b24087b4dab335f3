/*
 * Wraps content in a box that pinch-zooms and pans it with two or more fingers, while
 * single-finger input still reaches the content. Gesture callbacks write a scale state and a
 * target offset state. The layer applies the scale directly and eases toward the offset through an
 * animation. A new versionedOffset instance moves the target offset from outside.
 */
package org.valnoria.gospelforkids.ui.compose

import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import org.valnoria.gospelforkids.util.Versioned

@Composable
fun PanAndZoom(
  modifier: Modifier,
  scalingLimit: ClosedFloatingPointRange<Float> = 0.5f..4f,
  versionedOffset: Versioned<Offset> = remember { Versioned(Offset.Zero) },
  content: @Composable BoxWithConstraintsScope.(scale: Float, offset: Offset) -> Unit,
) {
  val scale = remember { mutableFloatStateOf(1f) }
  val offset = remember { mutableStateOf(versionedOffset.obj) }
  // Only the translation is animated, so pans glide to their target while zoom follows the fingers
  // at once.
  val offsetState = animateOffsetAsState(offset.value, label = "animatedOffset")
  // Keyed on the Versioned instance, so passing a new instance reapplies its offset even if the
  // value is equal; scale is left as it is.
  LaunchedEffect(versionedOffset) {
    offset.value = versionedOffset.obj
  }

  BoxWithConstraints(modifier = modifier
    .pointerInput(Unit) {
      // The Initial pass sees the events before the content does, so a multi-finger gesture can be
      // claimed before children react.
      appDetectTransformGestures(
        pass = PointerEventPass.Initial,
        panZoomLock = false,
        onGesture = { _, pan, zoom, _, fingers ->
          // Only react to multi-finger gestures so single-finger input reaches the content
          if (fingers.size >= 2) {
            // This checks the scale from before this event's zoom, so a pinch that starts at
            // exactly 1 resets the offset to zero, and panning applies from the next event.
            offset.value = if (scale.floatValue == 1f) Offset.Zero else (offset.value + pan)

            // Clamped to scalingLimit, so with the default range 3 × 2 gives 4 and 0.6 × 0.5 gives
            // 0.5.
            scale.floatValue = (scale.floatValue * zoom).coerceIn(scalingLimit)

            // Consuming every finger's change keeps the content from also handling this gesture.
            fingers.forEach { it.consume() }
          }
        },
        canAwaitAllPointersUp = false,
      )
    }
    .graphicsLayer(
      // Apply the zoom and pan effect
      scaleX = scale.floatValue,
      scaleY = scale.floatValue,
      translationX = offsetState.value.x,
      translationY = offsetState.value.y,
    )) {

    // The content receives the target offset rather than the animated one, so during a pan it can
    // be ahead of what is drawn.
    content(scale.floatValue, offset.value)
  }

}
