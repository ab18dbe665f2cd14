/*
 * Creates a fresh PriroRiaFragment on each invoke, passing the stored allocation ID.
 */
package com.rennero.stockmanagement.stockPicking

import androidx.fragment.app.Fragment

import priroRia.PriroRiaFragment

internal class PriroRiaFactory(val allocationId: String) : () -> Fragment {
    override fun invoke(): Fragment {
        return PriroRiaFragment.newInstance(allocationId)
    }

}
