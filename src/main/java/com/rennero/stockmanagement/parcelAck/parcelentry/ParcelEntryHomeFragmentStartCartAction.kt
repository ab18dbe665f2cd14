/*
 * Function0 that opens the cart fragment on the host ParcelActivity, reading the fragment's
 * grnParcelId when invoked rather than when built.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry

import com.rennero.stockmanagement.parcelAck.ParcelActivity
import kotlin.jvm.functions.Function0

internal class ParcelEntryHomeFragmentStartCartAction(private val fragment: ParcelEntryHomeFragment) :
    Function0<Unit> {
  override fun invoke() {
    (fragment.activity as ParcelActivity).startCartFragment(fragment.grnParcelId)
  }
}
