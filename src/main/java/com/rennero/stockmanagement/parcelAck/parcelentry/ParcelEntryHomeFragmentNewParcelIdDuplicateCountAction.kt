/*
 * Function0 that asks the host ParcelActivity's view model for the duplicate parcel header list of
 * the fragment's grnParcelId, passing true.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry

import com.rennero.stockmanagement.parcelAck.ParcelActivity
import kotlin.jvm.functions.Function0

internal class ParcelEntryHomeFragmentNewParcelIdDuplicateCountAction(private val fragment: ParcelEntryHomeFragment) :
    Function0<Unit> {
  /**
   * Throws if the fragment's activity is null or not a ParcelActivity.
   */
  override fun invoke() {
    (fragment.activity as ParcelActivity).viewModel().inputs.getDuplicateParcelHeaderList(fragment.grnParcelId, true)
  }
}
