/*
 * Singleton Func1 whose call has an empty body and returns Unit.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry

import rx.functions.Func1

object ParcelHeaderDetailsDialogArrowUpClick : Func1<Void, Unit> {
  override fun call(_void: Void) {
  }
}
