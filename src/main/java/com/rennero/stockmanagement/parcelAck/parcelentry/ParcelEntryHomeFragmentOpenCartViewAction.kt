/*
 * Function0 that opens the cart fragment on the host ParcelActivity for a grnParcelId captured
 * when this action is built.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry

import com.rennero.stockmanagement.parcelAck.ParcelActivity
import kotlin.jvm.functions.Function0

internal class ParcelEntryHomeFragmentOpenCartViewAction(private val fragment: ParcelEntryHomeFragment,
    private val grnParcelId: String?) : Function0<Unit> {
  /**
   * The !! throws if the captured id was null.
   */
  override fun invoke() {
    (fragment.activity as
        ParcelActivity).startCartFragment(grnParcelId!!)
  }
}
