/*
 * A no-argument callback that, on back press, opens the GRN matrix combination screen with the
 * stored Bundle; the host activity must be a MainActivity.
 */
package com.rennero.stockmanagement.filter

import android.os.Bundle
import com.rennero.stockmanagement.MainActivity

internal class GrnVariantScreenBackPressAction(private val fragment: InwardInterstitialFragment,
                                               private val bundle:Bundle):()->Unit{
  override fun invoke() {
    (fragment.activity as MainActivity<*>).startGRNMatrixCombinationFragment(bundle)
  }
}
