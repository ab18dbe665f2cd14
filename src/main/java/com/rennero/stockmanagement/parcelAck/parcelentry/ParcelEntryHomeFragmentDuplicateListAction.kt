package com.rennero.stockmanagement.parcelAck.parcelentry

import com.rennero.stockmanagement.parcelAck.ParcelActivity
import kotlin.jvm.functions.Function0

internal class ParcelEntryHomeFragmentDuplicateListAction(private val fragment: ParcelEntryHomeFragment) :
    Function0<Unit> {
  /**
   * Same call as ParcelEntryHomeFragmentNewParcelIdDuplicateCountAction but passes false; needs a ParcelActivity host.
   */
  override fun invoke() {
    (fragment.activity as ParcelActivity).viewModel().inputs.getDuplicateParcelHeaderList(fragment.grnParcelId, false)
  }
}
