/*
 * When invoked, sets the host activity's heading to the key_location_header string formatted with
 * the triple's first element, the location name.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.Product

import kotlin.Triple

internal class LocationHeadingAction(private val fragment: FreeFlowFragment,
                                     private val locationNameProductBatchUId: Triple<String, Product, List<String>>) : () -> Unit {
    /**
     * The cast throws if the fragment's activity is null or is not an InstockMainActivity.
     */
    override fun invoke() {
        (fragment.activity as InstockMainActivity).changeHeading(
                fragment.getString(R.string.key_location_header, locationNameProductBatchUId.first))
    }
}
