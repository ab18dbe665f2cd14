/*
 * Zero-argument function that creates an OSECartFragment through newInstance, passing the stored
 * oseId together with Constants.OSE on every invocation.
 */
package com.rennero.stockmanagement.ose

import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.ose.scanneditems.OSECartFragment
import com.rennero.stockmanagement.util.Constants

internal class CartFragmentFactory(private val oseId: String) :() -> Fragment {
    override fun invoke() : Fragment = OSECartFragment.newInstance(oseId, Constants.OSE)
}
