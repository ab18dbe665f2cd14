package com.rennero.stockmanagement.ose.home

import rx.functions.Func1

/**
 * Stateless singleton that ignores the nullable click value and returns Unit.
 */
object OSEHomeFragmentFilterIconClick : Func1<Void?, Unit> {
  // Maps the click event to Unit.
  override fun call(it: Void?) {
  }
}
