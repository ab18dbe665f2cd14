/*
 * A no-argument callback that opens the GRN manual counting screen with the stored Bundle and
 * fixed second and third arguments; the host activity must be a GRNMainActivity.
 */
package com.rennero.stockmanagement.filter

import android.os.Bundle
import com.rennero.stockmanagement.grn.GRNMainActivity

internal class GrnManualCountingAction(private val fragment: InwardInterstitialFragment,
                                       private val bundle:Bundle):()->Unit{
  override fun invoke() {
    (fragment.activity as GRNMainActivity).startGRNManualCountingFragment(bundle,"",false)
  }
}
