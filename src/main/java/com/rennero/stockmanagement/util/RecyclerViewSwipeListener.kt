package com.rennero.stockmanagement.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe a row left to delete it: the swipe hands the row's position to [actions] (which asks the
 * user first) and puts the row back. While the row moves, [onDraw] paints the delete background
 * and icon in the space it leaves.
 */
class RecyclerViewSwipeListener(private val actions: SwipeControllerActions) :
        ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private var swipedView: View? = null
    private var swipedDistance = 0f
    private val paint = Paint()

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        swipedView = null
        swipedDistance = 0f
        if (position == RecyclerView.NO_POSITION) return
        viewHolder.bindingAdapter?.notifyItemChanged(position)
        actions.onClicked(position)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float,
                             actionState: Int, isCurrentlyActive: Boolean) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            swipedView = viewHolder.itemView
            swipedDistance = dX
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (swipedView === viewHolder.itemView) {
            swipedView = null
            swipedDistance = 0f
        }
    }

    /**
     * Paints [color] behind the moving row and [icon], inset by [padding], in the middle of the
     * uncovered space.
     */
    fun onDraw(c: Canvas, icon: Drawable, color: Int, padding: Float) {
        val view = swipedView ?: return
        if (swipedDistance >= 0f) return
        val area = RectF(view.right + swipedDistance, view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat())
        paint.color = color
        paint.alpha = 40
        c.drawRect(area, paint)
        val size = minOf(area.height() - 2 * padding, area.width() - 2 * padding).toInt()
        if (size <= 0) return
        val left = (area.centerX() - size / 2f).toInt()
        val top = (area.centerY() - size / 2f).toInt()
        icon.setBounds(left, top, left + size, top + size)
        icon.draw(c)
    }
}
