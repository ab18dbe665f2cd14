/*
 * Adds up how many local records are still waiting to be synced, over sessions, inward headers,
 * parcels, stock-pick allocations, sales orders, pick slips, stock refills and verify-print data.
 * Each source is a Realm query filtered on its own status field, and each result is added to one
 * running Long. When the total is above zero, the separate figures are logged as one colon-joined
 * line so the source of a non-zero total can be traced. Only reads are made; no record is changed.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.PickSlipHeader
import com.rennero.stockmanagement.model.SPVerifyPrintData
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.parcelAck.ParcelHeader
import com.rennero.stockmanagement.stockRefill.StockRefillStatus
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

internal object DataSyncPendingQuery : (Realm) -> Long {
    override fun invoke(realm: Realm): Long {
        var dataSyncPending = 0L
        // The completed SessionData results are fetched once and reused by both item-code filters
        // below.
        val sessionData = evictResult(
            realm,
            realm.where(SessionData::class.java)
                .equalTo(
                    "status", Constants.STATUS_COMPLETE
                ).findAll()
        )
        // itemCode > -1 keeps codes of zero and above, and the later < 0 filter keeps the rest, so
        // together they count every completed session entry once; e.g. codes 3, 0, -1 give 2 here
        // and 1 below.
        val errors = sessionData.filter { it.itemCode > -1 }
        dataSyncPending += errors.count().toLong()//SessionData

        // The same helper is called three times, for OSE, GRN and PURCHASE_ORDER, each restricted
        // to STATUS_COMPLETED headers.
        val oseCount = Utils.queryInwardHeaderBasedOnScreenType(
            realm,
            Constants.OSE,
            completed = arrayOf(Constants.STATUS_COMPLETED)
        ).count()
        dataSyncPending += oseCount

        val grnCount = Utils.queryInwardHeaderBasedOnScreenType(
            realm,
            Constants.GRN,
            completed = arrayOf(Constants.STATUS_COMPLETED)
        ).count()
        dataSyncPending += grnCount

        val parcelCount = realm.where(ParcelHeader::class.java)
            .equalTo("status", Constants.STATUS_COMPLETED)
            .count()
        dataSyncPending += parcelCount

        val purchaseOrderCount = Utils.queryInwardHeaderBasedOnScreenType(
            realm,
            Constants.PURCHASE_ORDER,
            completed = arrayOf(Constants.STATUS_COMPLETED)
        ).count()
        dataSyncPending += purchaseOrderCount

        // entries with a negative item code are counted separately from the ones above
        val negativeItemCodeCount = sessionData.count { it.itemCode < 0 }.toLong()
        dataSyncPending += negativeItemCodeCount

        // distinctBy counts allocations, not detail rows: three synced, unposted rows sharing one
        // allocationId add 1.
        val stockPickAllocationCount = realm.where(StockPickAllocationDetails::class.java)
            .equalTo("status", Constants.STATUS_SYNCED)
            .equalTo("isPosted", false)
            .findAll().distinctBy { it.allocationId }.count().toLong()
        dataSyncPending += stockPickAllocationCount

        // Three sources form one figure: pending completed sales orders, accepted stock-pick jobs
        // and completed manual pick slips.
        val salesOrderCount = (realm.where(SalesOrderHeader::class.java)
            .equalTo("status", Constants.STATUS_COMPLETED)
            .equalTo("isPending", true)
            .count() +
                realm.where(StockPickJob::class.java)
                    .equalTo("status", Constants.STATUS_JOB_ACCEPTED)
                    .count()
                + realm.where(ManualPickSlipHeader::class.java).equalTo(
            "status", Constants.STATUS_COMPLETED
        ).count()
                )
        dataSyncPending += salesOrderCount

        val pickSlipCount = realm.where(PickSlipHeader::class.java)
            .equalTo("status", Constants.STATUS_COMPLETED)
            .count()
        dataSyncPending += pickSlipCount

        // Every StockRefillStatus row counts, plus refill tasks whose picking or refilling status
        // is completed; the OR query counts a task with both completed once. This sum has no named
        // variable, so it is not among the logged figures.
        dataSyncPending += realm.where(StockRefillStatus::class.java).count() + realm.where(
            StockRefillTasks::class.java
        ).equalTo(
            "pickingStatus", Constants.STATUS_COMPLETED
        ).or()
            .equalTo(
                "refillingStatus", Constants.STATUS_COMPLETED
            ).count()

        // Only verify-print rows whose status is in CORRECT_INCORRECT__NO_PRICE_STATUS_ARRAY are
        // counted.
        val verifyPrintCount = realm.where(SPVerifyPrintData::class.java)
            .`in`("status", Constants.CORRECT_INCORRECT__NO_PRICE_STATUS_ARRAY)
            .count()
        dataSyncPending += verifyPrintCount
        // The logged order is sessions, OSE, GRN, parcels, purchase orders, negative item codes,
        // allocations, sales orders, pick slips, verify-print.
        if (dataSyncPending > 0)
            Utils.logMessage(
                "sync_pending",
                "${errors.count()}: ${oseCount}:${grnCount}:${parcelCount}:${purchaseOrderCount}:${negativeItemCodeCount}:${stockPickAllocationCount}:${salesOrderCount}:${pickSlipCount}:${verifyPrintCount}",
                Constants.ERROR_MODE
            )
        return dataSyncPending
    }
}
