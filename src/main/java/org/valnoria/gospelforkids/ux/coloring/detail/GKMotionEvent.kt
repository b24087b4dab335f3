/*
 * Wraps a MotionEvent and reports the first pointer's position divided by a scale factor, as whole
 * numbers.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import android.view.MotionEvent

class GKMotionEvent(
    private val motionEvent: MotionEvent,
    private val scaleAdj: Float,
) {
    val action: Int
        get() = motionEvent.action

    /**
     * Divides first, then truncates toward zero: x 250.7 with scaleAdj 2 gives 125.
     */
    val point: Pair<Int, Int>
        get() = Pair((motionEvent.x / scaleAdj).toInt(), (motionEvent.y / scaleAdj).toInt())

    val pointerCount: Int
        get() = motionEvent.pointerCount

    override fun toString(): String {
        return "action: ${motionEvent.action}, x: ${point.first}, y: ${point.second}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GKMotionEvent) return false

        if (motionEvent != other.motionEvent) return false
        // Uses compareTo rather than == so that NaN factors count as equal and 0.0 differs from
        // -0.0, which keeps equals consistent with Float.hashCode.
        return scaleAdj.compareTo(other.scaleAdj) == 0
    }

    override fun hashCode(): Int {
        var result = motionEvent.hashCode()
        result = 31 * result + scaleAdj.hashCode()
        return result
    }
}
