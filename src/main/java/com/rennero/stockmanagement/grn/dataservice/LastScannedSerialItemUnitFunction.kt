/*
 * Delegates to LastScannedSerialItemRealmFunction through Utils.realmDefaultInstance with the same
 * arguments. A call may therefore write a new in-progress InwardDetails row as a side effect.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.util.Utils

internal class LastScannedSerialItemUnitFunction(
    private val reset: Boolean,
    private val screenType: String,
    private val grnId: String,
    private val scannedGRNItemMaster: GRNItemMaster
) : (Unit) -> InwardDetails {

    override fun invoke(p1: Unit): InwardDetails {
        return Utils.realmDefaultInstance(LastScannedSerialItemRealmFunction(reset, screenType, grnId, scannedGRNItemMaster))
    }
}
