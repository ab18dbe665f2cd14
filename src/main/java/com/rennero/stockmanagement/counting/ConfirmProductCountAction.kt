/*
 * Finishes counting for a product. Every session in the constructor's list is marked complete,
 * then each goes through the service's print, barcode, EAN code, unit statistics, row id and sync
 * percentage steps within one Realm transaction. The sessions are then saved together, the
 * product's code type is cleared when set, and recent items are updated. In scan-only mode,
 * scanned barcodes are deleted afterwards, and the product with its sessions is emitted as a
 * single Observable value.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import kotlin.Pair
import org.joda.time.DateTime
import rx.Observable

class ConfirmProductCountAction(private val sessionDataList: List<SessionData>,
                                private val service: CountingService,
                                private val item: Product) : ((List<SessionData>) -> Observable<Pair<Product, List<SessionData>>>) {

    override fun invoke(data: List<SessionData>): Observable<Pair<Product, List<SessionData>>> {
        sessionDataList.forEach {
            // An existing end time is kept, and only a missing one is set to now; the save inside
            // the transaction below persists these changes.
            it.endTime = it.endTime ?: DateTime.now().toDate()
            it.status = Constants.STATUS_COMPLETE
        }

        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                service.apply {
                    sessionDataList.forEachIndexed { i, sessionData ->
                        val baseItem = getItem(sessionData, item, realm)
                        sessionData.professionalStockTakenItemsForPrint(baseItem, realm)
                        deleteBatchWiseSessionBarcode(baseItem, sessionData, realm)
                        updatePiecewiseUniqueBarcode(baseItem, sessionData, realm)
                        updateSessionDataConversionBarcodeStats(sessionData, realm)
                        checkAndUpdateBasedOnDataEntry(sessionData, baseItem, realm)
                        updateSessionDataBarcode(baseItem, sessionData, realm)
                        updateSessionDataEancode(sessionData)
                        updateSessionDataUOMStats(baseItem, sessionData, realm)
                        checkAndUpdateRowIdIfChanged(baseItem, sessionData, realm)
                        // This receives the whole list and this session's index.
                        updateSyncPercentage(sessionDataList, item, i)
                    }

                    realm.copyToRealmOrUpdate(sessionDataList)
                    // This is skipped for item code -1 or an empty code type; otherwise the code
                    // type is reset to empty and the product is saved.
                    if (item.itemCode != -1L && item.codeType != "") {
                        item.updateCodeType("")
                        realm.copyToRealmOrUpdate(item)
                    }
                    //update recent items
                    updateRecentItems(item, realm, sessionDataList)
                }
            }
        }

        // This runs after the transaction has closed.
        if (Utils.isScanOnlyModeEnabled) {
            service.deleteOnlyScannedBarcodes(sessionDataList)
        }
        return Observable.just(Pair(item, sessionDataList))
    }
}
