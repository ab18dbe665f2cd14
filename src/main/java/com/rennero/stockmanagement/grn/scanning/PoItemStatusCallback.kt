/*
 * When invoked, runs PoItemStatusRealmAction for the captured item through
 * Utils.realmDefaultInstance, which changes its PO status to completed via GRNUtils.
 */
package com.rennero.stockmanagement.grn.scanning

import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.util.Utils

class PoItemStatusCallback (private val itemDetails: InwardDetails) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        Utils.realmDefaultInstance(PoItemStatusRealmAction(itemDetails))
    }

}
