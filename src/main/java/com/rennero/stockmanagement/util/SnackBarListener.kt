package com.rennero.stockmanagement.util

// No-op snackbar listener.
internal object SnackBarListener : (Unit) -> Unit {
  /**
   * The event is ignored; this fills any slot that needs a (Unit) -> Unit callback.
   */
  override fun invoke(it: Unit) {
  }
}
