/*
 * Packages one view-model request as a no-argument function; since it holds the fragment rather
 * than the id, grnParcelId is read afresh on each invoke.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry

import com.rennero.stockmanagement.parcelAck.ParcelActivity
import kotlin.jvm.functions.Function0

internal class ParcelEntryHomeFragmentResumeDuplicateCountAction(private val fragment: ParcelEntryHomeFragment) :
    Function0<Unit> {
  /**
   * Same call as ParcelEntryHomeFragmentNewParcelIdDuplicateCountAction, passing true; needs a ParcelActivity host.
   */
  override fun invoke() {
    (fragment.activity as ParcelActivity).viewModel().inputs.getDuplicateParcelHeaderList(fragment.grnParcelId, true)
  }
}
