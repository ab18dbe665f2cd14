/*
 * Gives stock refill screens three helpers. The first tests whether a status counts as refilling.
 * The second copies an ItemBarcodes record into a new StockRefillItemScannedBarcode keyed by
 * refill status. The third is an Rx Observable that counts active StockRefillTasks by querying
 * Realm through Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.stockRefill.ItemBarcodes
import com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import rx.Observable
import rx.schedulers.Schedulers

object StockRefillUtils {

    fun isRefilling(status: String): Boolean {
        // True only for the refilling and picked statuses, so any other status, such as STATUS_NEW
        // or STOCK_REFILL_PICKING, gives false.
        return status in arrayOf(Constants.STOCK_REFILL_REFILLING, Constants.STOCK_REFILL_STATUS_PICKED)
    }

    fun addBarcodeDetails(barcodeDetails: ItemBarcodes, refillStatus: String, totalSystemQuantity: Double, scannedBarcodeValue: String): StockRefillItemScannedBarcode {

        return StockRefillItemScannedBarcode().apply {
            // Joins the record id and the refill status with a colon, so id 12 and status s give
            // 12:s. The same barcode record thus gets a distinct id for each status.
            id = barcodeDetails.id + ":" + refillStatus
            // Takes the scanned string argument, not any value read from barcodeDetails.
            barcode = scannedBarcodeValue
            barcodeId = barcodeDetails.barcodeId
            itemRowId = barcodeDetails.itemRowId
            refillSessionId = barcodeDetails.refillSessionId
            barcodeStatus = barcodeDetails.barcodeStatus
            systemQuantity = barcodeDetails.systemQuantity
            companyId = barcodeDetails.companyId
            divisionId = barcodeDetails.divisionId
            locationId = barcodeDetails.locationId
            batchUid = barcodeDetails.batchUid
            autoSerialNo = barcodeDetails.autoSerialNo
            // Comes from the caller, while systemQuantity above is copied from the record.
            totalSysQty = totalSystemQuantity
        }
    }

    fun getTotalStockRefillCount(): Observable<Long> {
        // Starts from a single Unit item, and observeOn moves the map below, and so the Realm
        // query, onto the computation scheduler.
        return rx.Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                // A task counts as active only in one of these four statuses.
                val activePickStatus: Array<String> = arrayOf(
                    Constants.STATUS_NEW,
                    Constants.STOCK_REFILL_PICKING,
                    Constants.STOCK_REFILL_STATUS_PICKED,
                    Constants.STOCK_REFILL_REFILLING
                )
                // checkAndAddTruePOSCondition further narrows the status filter, and count yields
                // the Long that is emitted once.
                Utils.realmDefaultInstance { realm ->
                    realm.where(StockRefillTasks::class.java)
                        .`in`("status", activePickStatus)
                        .checkAndAddTruePOSCondition()
                        .count()
                }
            }
    }
}
