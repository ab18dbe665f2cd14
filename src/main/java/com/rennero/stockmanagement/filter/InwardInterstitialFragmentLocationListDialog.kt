/*
 * Callback that, on a Unit event, asks the owning fragment to show its location list dialog.
 */
package com.rennero.stockmanagement.filter

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Variant

internal class InwardInterstitialFragmentLocationListDialog(
    private val fragment: InwardInterstitialFragment,
    private val variantLocationPair: Pair<List<Variant>, List<Location>>,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // The whole variant and location pair captured at construction is handed over unchanged.
        fragment.showLocationListDialog(variantLocationPair)
    }
}
