/*
 * Single callback that reports a right-side click for the item at a given adapter position.
 */
package org.valnoria.gospelforkids.ui.recyclerview.swipe

interface SwipeControllerActions {
    fun onRightClicked(position: Int)
}
