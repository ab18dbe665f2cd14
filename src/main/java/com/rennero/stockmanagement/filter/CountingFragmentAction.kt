/*
 * A no-argument callback that opens the counting screen through the fragment's host activity with
 * the stored Bundle; that host must be an InstockMainActivity, or the cast throws.
 */
package com.rennero.stockmanagement.filter

import android.os.Bundle
import com.rennero.stockmanagement.instockmain.InstockMainActivity

internal class CountingFragmentAction(private val fragment: InwardInterstitialFragment,
                                      private val bundle:Bundle):()->Unit{
  override fun invoke() {
    (fragment.activity as InstockMainActivity).startCountingFragment(bundle)
  }
}
