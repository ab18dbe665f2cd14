/*
 * Deletes the given session data and the matching ScannedBarcode rows together in one Realm
 * transaction. Scanned rows are matched on the first entry's item code, location and rack, and on
 * any batchUid from the list, so every entry is taken to share those three values.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Utils

internal class DeleteScannedDetail(private val sessionDataList: List<SessionData>, private val service: OnlyScanningService) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        Utils.realmDefaultInstance {
            it.executeTransaction { _ ->
                val scannedDetails = it.where(ScannedBarcode::class.java)
                    .equalTo("itemCode", sessionDataList.first().itemCode)
                    .equalTo("locationId", sessionDataList.first().locationId)
                    .equalTo("rackName", sessionDataList.first().rackName)
                    .`in`("batchUid", sessionDataList.map { sessionData -> sessionData.batchUid }
                        .toTypedArray()).findAll()
                // The scanned rows are already found before this deletion, and both deletions
                // share the transaction.
                service.deleteSessionData(sessionDataList, it)
                scannedDetails.deleteAllFromRealm()
            }
        }
    }
}
