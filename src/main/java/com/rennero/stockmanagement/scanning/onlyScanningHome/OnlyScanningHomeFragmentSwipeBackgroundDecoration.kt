/*
 * List decoration that lets a swipe listener paint its icon, colour and padding behind the rows.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.util.RecyclerViewSwipeListener

class OnlyScanningHomeFragmentSwipeBackgroundDecoration(private val swipeListener: RecyclerViewSwipeListener,
                                                        private val image: Drawable,
                                                        private val color: Int,
                                                        private val padding: Float) : RecyclerView.ItemDecoration() {
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // ItemDecoration.onDraw runs before the child views are drawn, so this background ends up
        // beneath the row being swiped.
        swipeListener.onDraw(c, image, color, padding)
        super.onDraw(c, parent, state)
    }
}
