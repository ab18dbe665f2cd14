/*
 * Fragment factory that keeps a Bundle and builds a new GRNCameraHomeFragment from that same
 * Bundle on every invocation.
 */
package com.rennero.stockmanagement.grn

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.grn.scanning.GRNCameraHomeFragment

internal class ScanningCameraHomeFactory(private val bundle: Bundle) : () -> Fragment {
    override fun invoke(): Fragment {
        return GRNCameraHomeFragment.newInstance(bundle)
    }
}
