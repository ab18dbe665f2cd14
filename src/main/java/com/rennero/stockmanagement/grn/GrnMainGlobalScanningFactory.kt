/*
 * Stateless fragment factory that returns GRNGlobalScanningHomeFragment.newInstance() on each
 * invoke.
 */
package com.rennero.stockmanagement.grn

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.grn.globalScanning.GRNGlobalScanningHomeFragment

object GrnMainGlobalScanningFactory : () -> Fragment {
    override fun invoke() = GRNGlobalScanningHomeFragment.newInstance()
}
