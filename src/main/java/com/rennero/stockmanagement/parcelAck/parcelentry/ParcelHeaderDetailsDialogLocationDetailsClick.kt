package com.rennero.stockmanagement.parcelAck.parcelentry

import rx.functions.Func1

/**
 * The Void argument is ignored; every call simply returns Unit.
 */
object ParcelHeaderDetailsDialogLocationDetailsClick : Func1<Void, Unit> {
  override fun call(_void: Void) {
  }
}
