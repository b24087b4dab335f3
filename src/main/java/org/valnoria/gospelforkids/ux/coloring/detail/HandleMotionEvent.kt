/*
 * Passes a motion event straight to the view model's onMotionEvent handler.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

private fun ColoringPageDetailViewModel.handleMotionEvent(motionEvent: GKMotionEvent) {
    onMotionEvent(motionEvent)
}
