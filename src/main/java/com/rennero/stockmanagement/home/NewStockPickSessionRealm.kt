/*
 * Returns the incoming manual pick slips whose reference number is not already held by a stored
 * slip that is neither completed nor synced. It also lets HomeService update those stored slips
 * against the incoming list.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm

class NewStockPickSessionRealm(private val manualPickSlipList : List<ManualPickSlipHeader>, private val service: HomeService) : (Realm) -> List<ManualPickSlipHeader> {
    override fun invoke(realm: Realm): List<ManualPickSlipHeader> {
        val mSlipListResults = realm.where(ManualPickSlipHeader::class.java).not().`in`("status", arrayOf(Constants.STATUS_COMPLETED,Constants.STATUS_SYNCED)).findAll()
        val existingRefNo = mSlipListResults.map { it.pickSlipRefNo }
        val newPickSlipList = manualPickSlipList.filter {
            !existingRefNo.contains(it.pickSlipRefNo)
        }
        // newPickSlipList is already built at this point, so this update does not change which
        // slips are returned.
        service.updateExistingPickSlipRef(mSlipListResults, manualPickSlipList, realm)
        return newPickSlipList
    }
}
