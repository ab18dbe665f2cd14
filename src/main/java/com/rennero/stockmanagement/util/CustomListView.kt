/*
 * A ListView that resizes its own height during onDraw so all rows fit, recomputing only when the
 * adapter count changes.
 */
package com.rennero.stockmanagement.util

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ListView

class CustomListView(context: Context, attrs: AttributeSet) : ListView(context, attrs) {
    private lateinit var params:ViewGroup.LayoutParams
    private var oldCount = 0

    // Grows the view's height to fit every row whenever the item count changes
    override fun onDraw(canvas: Canvas) {
        if (count != oldCount) {
            var childHeight = 0
            if (count != 0) {
                // Row height is the first child's height plus one, so 5 rows of 47px give 5 × 48 =
                // 240; zero rows give a height of 0.
                childHeight = getChildAt(0).height + 1
            }
            oldCount = count
            params = layoutParams
            params.height = count * childHeight
            setLayoutParams(params)
        }
        super.onDraw(canvas)
    }
}
