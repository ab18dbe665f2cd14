package com.rennero.stockmanagement.util

import rx.functions.Func1

// Maps a click event to Unit.
object ManualBarcodeMultipleMatchClick : Func1<Void, Unit> {
  /**
   * Void has no instances, so the argument is always null; only the event counts.
   */
  override fun call(v: Void?) {
  }
}
