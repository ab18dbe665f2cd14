/*
 * Touch listener that moves focus to the touched view, then returns false so the view's own touch
 * handling still runs.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry

import android.view.MotionEvent
import android.view.View

class ParcelEntryHomeFragmentTouchListener internal constructor() : View.OnTouchListener {
  override fun onTouch(v: View, event: MotionEvent?): Boolean {
    v.requestFocusFromTouch()
    return false
  }
}
