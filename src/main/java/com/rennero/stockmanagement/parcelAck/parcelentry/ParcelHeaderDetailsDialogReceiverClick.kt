/*
 * Stateless object whose call ignores the Void event and returns Unit.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry

import rx.functions.Func1

object ParcelHeaderDetailsDialogReceiverClick : Func1<Void, Unit> {
  override fun call(_void: Void) {
  }
}
