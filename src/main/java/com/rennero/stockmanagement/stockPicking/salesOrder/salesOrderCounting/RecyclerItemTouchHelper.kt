/*
 * ItemTouchHelper calls this callback throughout a swipe. Every selection, drawing and reset step
 * is routed through foreground, so the dX translation moves that view while the rest of the row
 * stays in place. onMove always returns false, so a drag never reorders rows.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe handling for the sales-order item rows: only a row's foreground moves, uncovering its
 * background, and a finished swipe is handed to [listener] with the row's position.
 */
class RecyclerItemTouchHelper(
    dragDirs: Int,
    swipeDirs: Int,
    private val listener: RecyclerItemTouchHelperListener
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    interface RecyclerItemTouchHelperListener {
        fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // A null holder means the selection was cleared, so there is no view to lift.
        viewHolder?.let { getDefaultUIUtil().onSelected(foreground(it)) }
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        getDefaultUIUtil().onDraw(c, recyclerView, foreground(viewHolder), dX, dY, actionState, isCurrentlyActive)
    }

    override fun onChildDrawOver(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        viewHolder?.let {
            getDefaultUIUtil().onDrawOver(c, recyclerView, foreground(it), dX, dY, actionState, isCurrentlyActive)
        }
    }

    /**
     * Resets the foreground view's translation, so a cancelled or recycled row returns to its
     * resting position.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        getDefaultUIUtil().clearView(foreground(viewHolder))
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no longer
        // bound to the adapter, so the listener may receive -1.
        listener.onSwiped(viewHolder, direction, viewHolder.bindingAdapterPosition)
    }

    /** Sales-order rows move their foreground layer; any other row moves whole. */
    private fun foreground(viewHolder: RecyclerView.ViewHolder): View =
        (viewHolder as? SalesOrderItemListViewHolder)?.viewForeground ?: viewHolder.itemView
}
