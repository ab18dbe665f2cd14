/*
 * Gives the pixel height a full-screen sheet dialog can use: the measured sheet coordinator when
 * laid out, otherwise the activity window minus system bars and cutout.
 */
package com.rennero.stockmanagement.util

import android.content.res.Resources
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.R

fun DialogFragment.fullScreenSheetHeight(): Int {
    // A height of 0 means the coordinator is not laid out yet, so the estimate is used.
    return dialog?.findViewById<View>(R.id.coordinator)?.height?.takeIf { it > 0 }
        ?: windowHeightWithoutSystemBars()
}

private fun DialogFragment.windowHeightWithoutSystemBars(): Int {
    val decorView = activity?.window?.decorView

    // Before layout the decor view reports 0, so the whole display height is used.
    val decorViewHeight = decorView?.height?.takeIf { it > 0 } ?: Resources.getSystem().displayMetrics.heightPixels

    // Subtract system bars and display cutout from the available height
    val systemBarInsets =
        decorView?.let { view ->
            val insets = ViewCompat.getRootWindowInsets(view)
            insets?.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        }

    // Without a window or insets, nothing is subtracted.
    val topInset = systemBarInsets?.top ?: 0
    val bottomInset = systemBarInsets?.bottom ?: 0
    return decorViewHeight - topInset - bottomInset
}
