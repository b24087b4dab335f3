package org.valnoria.gospelforkids.ui.recyclerview.itemtouchhelper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.gospelforkids.ui.recyclerview.swipe.SwipeControllerActions
import org.valnoria.gospelforkids.ui.recyclerview.swipe.SwipeToDeleteViewHolder

/**
 * Swipe-to-delete for rows tagged "downloaded": a row swiped to the left uncovers the delete button on
 * its right, which [onDraw] paints; swiping it all the way calls [SwipeControllerActions.onRightClicked]
 * with the row's position. Rows with a [SwipeToDeleteViewHolder] move only their foreground view.
 */
class SwipeController(private val actions: SwipeControllerActions) : ItemTouchHelper.Callback() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var swipedView: RecyclerView.ViewHolder? = null
    private var swipedDx = 0f

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, if (viewHolder.itemView.tag == "downloaded") ItemTouchHelper.LEFT else 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        swipedView = null
        actions.onRightClicked(viewHolder.bindingAdapterPosition)
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean,
    ) {
        swipedView = viewHolder.takeIf { dX != 0f }
        swipedDx = dX
        val view = (viewHolder as? SwipeToDeleteViewHolder)?.foregroundView
        if (view != null) getDefaultUIUtil().onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive)
        else super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val view = (viewHolder as? SwipeToDeleteViewHolder)?.foregroundView
        if (view != null) getDefaultUIUtil().clearView(view) else super.clearView(recyclerView, viewHolder)
        if (swipedView == viewHolder) swipedView = null
    }

    /**
     * Paints the delete button in [buttonColor] with [buttonIcon] centred in the part of the swiped
     * row that its foreground has uncovered; nothing while no row is swiped.
     */
    fun onDraw(canvas: Canvas, buttonColor: Int, buttonIcon: Bitmap?) {
        val itemView = swipedView?.itemView ?: return
        val button = RectF(itemView.right + swipedDx, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
        paint.color = buttonColor
        canvas.drawRect(button, paint)
        if (buttonIcon != null && button.width() > buttonIcon.width) {
            canvas.drawBitmap(buttonIcon, button.centerX() - buttonIcon.width / 2f, button.centerY() - buttonIcon.height / 2f, null)
        }
    }
}
