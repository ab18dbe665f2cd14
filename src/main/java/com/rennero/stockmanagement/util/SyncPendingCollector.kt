/*
 * Builds a Gson that writes only @Expose fields, renames them to lower_case_with_underscores, and
 * has custom adapters for Joda DateTime, Instant, Date and RealmList<RealmString>. It also ignores
 * fields that RealmObject declares. It then runs twelve queries, mostly by status, and passes each
 * result through realm.evictResult. Each group is serialized into one labelled text block, and the
 * group sizes are summed. The caller gets the text and the total back as a Pair.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.PickSlipHeader
import com.rennero.stockmanagement.model.SPVerifyPrintData
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.stockRefill.StockRefillStatus
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder

import io.realm.Realm

import kotlin.Pair

import org.joda.time.DateTime
import org.joda.time.Instant

import java.util.Date

// Serializes all records that are still waiting to be synced and counts them.
internal object SyncPendingCollector : (Realm) -> Pair<String, Int> {
    override fun invoke(realm: Realm): Pair<String, Int> {
        // A new Gson is built on every call, so adapter changes here affect only this export.
        val gson = GsonBuilder()
                .setExclusionStrategies(SkipRealmObjectFieldsStrategy())
                .registerTypeAdapter(DateTime::class.java, GsonTypeAdapters.DateTimeTypeConverter())
                .registerTypeAdapter(Instant::class.java, GsonTypeAdapters.InstantTypeConverter())
                .registerTypeAdapter(Date::class.java, GsonTypeAdapters.DateTypeConverter())
                .registerTypeAdapter(RealmStringListType().type, GsonTypeAdapters.RealmStringAdapter())
                .setDateFormat(GsonTypeAdapters.DateTimeTypeConverter().DATE_PATTERN)
                .excludeFieldsWithoutExposeAnnotation()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()

        // SessionData uses STATUS_COMPLETE, a different constant from the STATUS_COMPLETED used by
        // most queries below.
        val stockTake = realm.evictResult(realm.where(SessionData::class.java)
                .equalTo("status", Constants.STATUS_COMPLETE).findAll())

        // GRN, OSE and purchase-order headers share one inward-header query and differ only by
        // screen type.
        val grn = realm.evictResult(Utils.queryInwardHeaderBasedOnScreenType(realm, Constants.GRN,
                status = arrayOf(Constants.STATUS_COMPLETED)).findAll())

        // A reservation counts only when its status is synced and isPosted is still false.
        val stockReservation = realm.evictResult(realm.where(StockPickAllocationDetails::class.java)
                .equalTo("status", Constants.STATUS_SYNCED).equalTo("isPosted", false).findAll())

        val salesOrder = realm.evictResult(realm.where(SalesOrderHeader::class.java)
                .equalTo("status", Constants.STATUS_COMPLETED).findAll())

        // Stock picks count while their job status is accepted.
        val stockPick = realm.evictResult(realm.where(StockPickJob::class.java)
                .equalTo("status", Constants.STATUS_JOB_ACCEPTED).findAll())

        // Every StockRefillStatus row counts, with no filter.
        val stockRefillStatus = realm.evictResult(realm.where(StockRefillStatus::class.java).findAll())

        // A refill task counts if either its picking or its refilling status is completed.
        val stockRefill = realm.evictResult(realm.where(StockRefillTasks::class.java)
                .equalTo("pickingStatus", Constants.STATUS_COMPLETED).or()
                .equalTo("refillingStatus", Constants.STATUS_COMPLETED).findAll())

        val salesBillOrder = realm.evictResult(realm.where(PickSlipHeader::class.java)
                .equalTo("status", Constants.STATUS_COMPLETED).findAll())

        val manualPickSlip = realm.evictResult(realm.where(ManualPickSlipHeader::class.java)
                .equalTo("status", Constants.STATUS_COMPLETED).findAll())

        val ose = realm.evictResult(Utils.queryInwardHeaderBasedOnScreenType(realm, Constants.OSE,
                status = arrayOf(Constants.STATUS_COMPLETED)).findAll())

        val pruchaseOrder = realm.evictResult(Utils.queryInwardHeaderBasedOnScreenType(realm, Constants.PURCHASE_ORDER,
                status = arrayOf(Constants.STATUS_COMPLETED)).findAll())

        // An SP verify record counts when its status is any value in the given status array.
        val spVerifyPrint = realm.evictResult(realm.where(SPVerifyPrintData::class.java)
                .`in`("status", Constants.CORRECT_INCORRECT__NO_PRICE_STATUS_ARRAY).findAll())

        // Each block is "label - json". Only the first six blocks end with " \n"; from the
        // refill-status block on, the blocks run together, so the sales-bill label follows that
        // JSON directly.
        val dataToBeLost = "${Constants.STOCK_TAKE} - ${gson.toJson(stockTake)} \n" +
                "${Constants.GRN} - ${gson.toJson(grn)} \n" +
                "${Constants.STOCK_ALLOCATION_FEATURE} - ${gson.toJson(stockReservation)} \n" +
                "${Constants.SALES_ORDER_FEATURE} - ${gson.toJson(salesOrder)} \n" +
                "${Constants.SALES_ORDER_STATUS} - ${gson.toJson(stockPick)} \n" +
                "${Constants.STOCK_REFILL} - ${gson.toJson(stockRefill)} \n" +
                "${Constants.STOCK_REFILL_STATUS} - ${gson.toJson(stockRefillStatus)}" +
                "${Constants.SALES_BILL_STATUS} - ${gson.toJson(salesBillOrder)}" +
                "${Constants.MANUAL_PICK_SLIP_FEATURE} - ${gson.toJson(manualPickSlip)}" +
                "${Constants.OSE} - ${gson.toJson(ose)}" +
                "${Constants.PURCHASE_ORDER} - ${gson.toJson(pruchaseOrder)}" +
                "${Constants.SP_VERIFY} - ${gson.toJson(spVerifyPrint)}"

        // The total is the plain sum of group sizes; for example, 2 stock takes, 3 GRNs and
        // nothing else give 5.
        val itemsToBeLost = stockTake.size + grn.size + stockReservation.size +
                salesOrder.size + stockPick.size + stockRefillStatus.size +
                stockRefill.size + salesBillOrder.size + manualPickSlip.size + ose.size + pruchaseOrder.size + spVerifyPrint.size
        // Returns kotlin.Pair, with the text first and the count second.
        return Pair(dataToBeLost, itemsToBeLost)
    }

}
