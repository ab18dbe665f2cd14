/*
 * Dialog whose touch and key dispatch first resets the shared InactivityTimer and then hands the
 * event to the normal dispatch, so the reset happens whether or not any view consumes the event.
 */
package com.rennero.stockmanagement.scanning

import android.view.KeyEvent
import android.view.MotionEvent

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity

import com.rennero.stockmanagement.timeout.InactivityTimer

class ScanningDialog internal constructor(activity: FragmentActivity, theme: Int) : AppCompatDialog(activity, theme) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        InactivityTimer.reset()
        return super.dispatchTouchEvent(ev)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean { //resetting timer on key event
        InactivityTimer.reset()
        return super.dispatchKeyEvent(event)
    }
}
