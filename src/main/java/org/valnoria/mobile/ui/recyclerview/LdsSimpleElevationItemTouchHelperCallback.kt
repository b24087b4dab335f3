/*
 * Item-touch callback that raises the dragged row above every visible row while it is dragged,
 * then restores its earlier elevation when the drag ends. onChildDraw elevates only once per drag,
 * guarded by isElevated, and clearView undoes it. originalElevation carries the value between
 * those two calls, so one instance handles one drag at a time.
 */
package org.valnoria.mobile.ui.recyclerview

import android.graphics.Canvas
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.DOWN
import androidx.recyclerview.widget.ItemTouchHelper.LEFT
import androidx.recyclerview.widget.ItemTouchHelper.RIGHT
import androidx.recyclerview.widget.ItemTouchHelper.UP
import androidx.recyclerview.widget.RecyclerView

abstract class LdsSimpleElevationItemTouchHelperCallback constructor(
    dragDirections: Int = DEFAULT_DRAG_DIRECTIONS_LIST,
    swipeDirections: Int = DEFAULT_SWIPE_DIRECTIONS,
    private val dragElevationHeight: Float = DEFAULT_DRAG_ELEVATION_HEIGHT
) :
    ItemTouchHelper.SimpleCallback(dragDirections, swipeDirections) {

    companion object {
        const val DEFAULT_DRAG_DIRECTIONS_LIST = UP or DOWN
        const val DEFAULT_DRAG_DIRECTIONS_GRID = UP or DOWN or LEFT or RIGHT
        const val DEFAULT_SWIPE_DIRECTIONS = 0 // disable swiping
        const val DEFAULT_DRAG_ELEVATION_HEIGHT = 8f
    }

    private var originalElevation = 0f
    private var isElevated = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // isCurrentlyActive is passed as false so the base drawing only moves the view and
        // elevation stays under updateElevation.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, false)

        // Elevate only once while dragging
        if (isCurrentlyActive && !isElevated) {
            updateElevation(recyclerView, viewHolder, true)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        updateElevation(recyclerView, viewHolder, false)
    }

    private fun updateElevation(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder, elevate: Boolean) {
        if (elevate) {
            // Saved before the change so clearView can put it back.
            originalElevation = ViewCompat.getElevation(holder.itemView)
            // The dragged view is itself a child, so its own elevation counts. With children at 2
            // and 4 and the default 8, the result is 12.
            val maxElevation = dragElevationHeight + findMaxElevation(recyclerView)
            ViewCompat.setElevation(holder.itemView, maxElevation)
            isElevated = true
        } else {
            ViewCompat.setElevation(holder.itemView, originalElevation)
            originalElevation = 0f
            isElevated = false
        }
    }

    private fun findMaxElevation(recyclerView: RecyclerView): Float {
        (0 until recyclerView.childCount)
            .asSequence()
            .map { recyclerView.getChildAt(it) }
            .map(ViewCompat::getElevation)
            .maxOrNull()?.let { return it }

        // An empty list gives 0, which leaves the dragged item at dragElevationHeight.
        return 0f
    }
}
