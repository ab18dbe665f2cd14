/*
 * Fragment factory that holds a Bundle and creates a fresh GRNScanningFragment from it each time
 * it is invoked.
 */
package com.rennero.stockmanagement.grn

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.grn.scanning.GRNScanningFragment

internal class ScanningFragmentFactory(private val bundle: Bundle) : () -> Fragment {
    override fun invoke(): Fragment {
        return GRNScanningFragment.newInstance(bundle)
    }
}
