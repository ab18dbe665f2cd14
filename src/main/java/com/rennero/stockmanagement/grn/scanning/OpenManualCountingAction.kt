/*
 * Deferred action that has the host GRNMainActivity open manual counting with the given bundle.
 * The cast fails under any other host.
 */
package com.rennero.stockmanagement.grn.scanning

import android.os.Bundle

import com.rennero.stockmanagement.grn.GRNMainActivity

internal class OpenManualCountingAction(private val fragment: GRNScanningBaseFragment<*>,
                               private val bundle: Bundle) : () -> Unit {

    override fun invoke() {
        (fragment.activity as GRNMainActivity)
                .startGRNManualCountingFragment(bundle, "", false)

    }
}
