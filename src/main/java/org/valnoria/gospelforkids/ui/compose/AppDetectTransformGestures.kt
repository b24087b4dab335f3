/*
 * Detects multi-pointer pan, zoom and rotation and reports them to onGesture as changes per event.
 * Each gesture starts at the first pointer down. Motion is summed until one kind of motion passes
 * the touch slop, and after that every event that changes something is passed straight to
 * onGesture. The loop stops when any change in an event is consumed, whether by the caller from
 * inside onGesture or by another handler. It also stops when the pointers lift, as
 * canAwaitAllPointersUp decides.
 */
package org.valnoria.gospelforkids.ui.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.PI
import kotlin.math.abs

/**
 * Like detectTransformGestures, but on the given pass, handing onGesture the pointer changes and
 * leaving them unconsumed, so the caller decides which gestures to take. With canAwaitAllPointersUp
 * false the gesture ends as soon as one pointer is lifted.
 */
suspend fun PointerInputScope.appDetectTransformGestures(
    pass: PointerEventPass = PointerEventPass.Main,
    panZoomLock: Boolean = false,
    canAwaitAllPointersUp: Boolean = true,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float, changes: List<PointerInputChange>) -> Unit,
) {
    // These values are reset for each gesture and start at no motion: zoom factor 1, rotation 0
    // degrees and zero pan. They are only summed until the touch slop is passed.
    awaitEachGesture {
        var rotation = 0f
        var zoom = 1f
        var pan = Offset.Zero
        var pastTouchSlop = false
        val touchSlop = viewConfiguration.touchSlop
        var lockedToPanZoom = false

        // A down that another handler has already consumed still starts the gesture here.
        awaitFirstDown(requireUnconsumed = false, pass = pass)
        // With canAwaitAllPointersUp the loop runs while any pointer is still down. Otherwise it
        // ends at the first event in which any pointer is up.
        do {
            val event = awaitPointerEvent(pass)
            // A consumed change skips this event and then also ends the loop through the while
            // condition.
            val canceled = event.changes.any { it.isConsumed }
            if (!canceled) {
                val zoomChange = event.calculateZoom()
                val rotationChange = event.calculateRotation()
                val panChange = event.calculatePan()

                if (!pastTouchSlop) {
                    zoom *= zoomChange
                    rotation += rotationChange
                    pan += panChange

                    // Zoom and rotation are turned into pixel distances so they can be compared
                    // with the slop. With a centroid size of 100 px, a zoom of 1.1 gives 10 px,
                    // and 6 degrees of rotation gives 6·π·100/180 ≈ 10.5 px.
                    val centroidSize = event.calculateCentroidSize(useCurrent = false)
                    val zoomMotion = abs(1 - zoom) * centroidSize
                    val rotationMotion = abs(rotation * PI.toFloat() * centroidSize / 180f)
                    val panMotion = pan.getDistance()

                    if (zoomMotion > touchSlop || rotationMotion > touchSlop || panMotion > touchSlop) {
                        pastTouchSlop = true
                        // The pan-zoom lock is decided once, when the slop is crossed. If rotation
                        // was under the slop then, rotation is reported as 0 for the rest of the
                        // gesture.
                        lockedToPanZoom = panZoomLock && rotationMotion < touchSlop
                    }
                }

                if (pastTouchSlop) {
                    // The event that crosses the slop reports only its own changes. Motion summed
                    // before the slop is never passed to onGesture.
                    val centroid = event.calculateCentroid(useCurrent = false)
                    val effectiveRotation = if (lockedToPanZoom) 0f else rotationChange
                    if (effectiveRotation != 0f || zoomChange != 1f || panChange != Offset.Zero) {
                        onGesture(centroid, panChange, zoomChange, effectiveRotation, event.changes)
                    }
                }
            }
        } while (
            !canceled &&
            if (canAwaitAllPointersUp) event.changes.any { it.pressed } else event.changes.all { it.pressed }
        )
    }
}
