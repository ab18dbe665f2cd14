/*
 * Stateless object; call takes the Void event and performs nothing.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry

import rx.functions.Func1

object ParcelHeaderDetailsDialogCalendarIconClick : Func1<Void, Unit> {
  override fun call(_void: Void) {
  }
}
