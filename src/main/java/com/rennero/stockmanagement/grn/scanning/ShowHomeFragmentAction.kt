/*
 * Deferred action that shows the landing fragment through the host activity, which must be a
 * GRNMainActivity for the cast to succeed.
 */
package com.rennero.stockmanagement.grn.scanning

import com.rennero.stockmanagement.grn.GRNMainActivity

internal class ShowHomeFragmentAction(private val fragment: GRNScanningBaseFragment<*>) : () -> Unit {

    override fun invoke() {
        (fragment.activity as GRNMainActivity).startLandingFragment()
    }

}
