package com.rennero.stockmanagement.ugly_tooltip

import android.app.Activity
import android.view.View

/**
 * One step of a tour: the view to point at, its title and text, and the view that "previous"
 * clicks to go back. id names the step for the delegate; clickable tells it to click the view
 * when the user moves on.
 */
class TooltipObject(
    val view: View?,
    val title: String?,
    val text: String,
    val id: String? = null,
    val clickable: Boolean = false,
    val shouldShowNextPreviousArrows: Boolean = false,
    val fragmentActivity: Activity? = null,
    val backView: View? = null,
)
