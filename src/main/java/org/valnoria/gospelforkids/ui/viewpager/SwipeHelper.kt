/*
 * Classifies a horizontal swipe by comparing each move or up event's x with the x recorded at
 * touch down. The result is written into shared flags on SwipeDirection.
 */
package org.valnoria.gospelforkids.ui.viewpager

import android.view.MotionEvent

import org.valnoria.gospelforkids.model.swipe.SwipeDirection

object SwipeHelper {
    /**
     * This is process-wide state. An ACTION_DOWN must come first, otherwise the comparison uses
     * the previous gesture's start.
     */
    private var downXStart = 0f

    fun instantiateSwipeEvent(event: MotionEvent) {
        val action = event.action
        when (action) {
            MotionEvent.ACTION_DOWN -> downXStart = event.x
            // For example, down at 300 and move to 250 gives 50 > 0, so a left swipe. Equal x
            // leaves both flags unchanged.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> if (downXStart - event.x > 0) {
                SwipeDirection.SWIPE_LEFT.swiped = true
                SwipeDirection.SWIPE_RIGHT.swiped = false
            } else if (downXStart - event.x < 0) {
                SwipeDirection.SWIPE_RIGHT.swiped = true
                SwipeDirection.SWIPE_LEFT.swiped = false
            }
        }
    }
}
