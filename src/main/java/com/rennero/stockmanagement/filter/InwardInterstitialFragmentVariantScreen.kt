/*
 * No-argument callback that opens the variant screen on the host MainActivity, using a bundle
 * built by GRNUtils.getVariantScreenBundle.
 */
package com.rennero.stockmanagement.filter

import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.util.GRNUtils

internal class InwardInterstitialFragmentVariantScreen(
    private val fragment: InwardInterstitialFragment,
    private val matrixCombinationDetails: GRNMatrixDetails,
) : () -> Unit {
    /**
     * The bundle combines the fragment's screen type, header id and item master, read when the
     * callback runs, with the matrix combination details captured at construction.
     */
    override fun invoke() {
        (fragment.activity as MainActivity<*>).startVariantFragment(
            GRNUtils.getVariantScreenBundle(
                fragment.screenType,
                fragment.headerId,
                matrixCombinationDetails, fragment.grnItemMaster
            )
        )
    }
}
