/*
 * Wraps GRNDataService.checkPoQty as a Realm callback that checks a batch detail and item master
 * against the PO quantity and returns the Boolean result.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import io.realm.Realm

internal class QtyGreaterThanPoCheck(
    private val service: GRNDataService,
    private val grnBatchDetail: InwardDetails,
    private val grnItemMaster: GRNItemMaster
) :
    (Realm) -> Boolean {
    override fun invoke(realm: Realm) = service.checkPoQty(grnBatchDetail, grnItemMaster, realm)
}
