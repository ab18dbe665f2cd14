/*
 * Callback that, on a Unit event, asks the fragment's view model inputs to change to the captured
 * location for the fragment's product.
 */
package com.rennero.stockmanagement.filter

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Variant

internal class InwardInterstitialFragmentChangeLocation(
    private val fragment: InwardInterstitialFragment,
    private val location: Location,
    private val variantLocationPair: Pair<List<Variant>, List<Location>>,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // Only the variant list from the pair is passed; the pair's location list is not used
        // here.
        fragment.viewModel.inputs.changeLocation(location, variantLocationPair.first, fragment.product)
    }
}
