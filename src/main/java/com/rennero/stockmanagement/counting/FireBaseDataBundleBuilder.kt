/*
 * Builds a Firebase analytics bundle summarising one product's stock take from its session data
 * entries. Quantities are summed across all entries, and the scanned sum is subtracted from the
 * total to give the manual count. Elapsed time and location are taken from the first entry only.
 */
package com.rennero.stockmanagement.counting

import android.os.Bundle

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import kotlin.Unit

import org.joda.time.DateTime

class FireBaseDataBundleBuilder(val sessionDataList:List<SessionData>,private val product:Product) : (Unit) -> Bundle {
    override fun invoke(void: Unit): Bundle {
        val bundle = Utils.getFireBaseBundle()

        val normalQuantity = sessionDataList.sumByDouble { it.normalQuantity }
        val damagedQuantity = sessionDataList.sumByDouble { it.damagedQuantity }
        val expiredQuantity = sessionDataList.sumByDouble { it.expiredQuantity }
        val totalQuantity = normalQuantity + damagedQuantity + expiredQuantity

        val scannedQty = sessionDataList.sumByDouble { it.scannedQuantity }
        // Manual count is whatever was not scanned, e.g. total 12 with 8 scanned gives 4.
        val manualQty = totalQuantity - scannedQty

        // first() throws on an empty list, so sessionDataList must hold at least one entry; a
        // missing time falls back to now.
        val startTime = sessionDataList.first().endTime ?: DateTime.now().toDate()
        val endTime = sessionDataList.first().startTime ?: DateTime.now().toDate()
        // Minutes from the first entry's startTime to its endTime, cut down by integer division,
        // e.g. 1,530,000 ms gives 25.
        val time = (startTime.time - endTime.time) / (1000 * 60)

        bundle.putString(Constants.PRODUCT_TYPE_FBA, product.productType)
        bundle.putDouble(Constants.STOCK_TAKE_PRODUCT_NORMAL_COUNT_FBA, normalQuantity)
        bundle.putDouble(Constants.STOCK_TAKE_PRODUCT_DAMAGED_COUNT_FBA, damagedQuantity)
        bundle.putDouble(Constants.STOCK_TAKE_PRODUCT_EXPIRED_COUNT_FBA, expiredQuantity)
        bundle.putDouble(Constants.STOCK_TAKE_PRODUCT_SCANNED_COUNT_FBA, scannedQty)
        bundle.putDouble(Constants.STOCK_TAKE_PRODUCT_MANUAL_COUNT_FBA, manualQty)
        bundle.putDouble(Constants.STOCK_TAKE_PRODUCT_TOTAL_COUNT_FBA, totalQuantity)
        bundle.putLong(Constants.STOCK_TAKE_LOCATION_FBA, sessionDataList.first().locationId)
        val batchCount = product.variants.count { it.type == Constants.VARIANT_TYPE_ACTIVE }
        // An entry counts when any of its three quantities is positive; the bundle stores active
        // variants and counted entries as "a:b", e.g. 5 and 3 give "5:3".
        val countedBatches = sessionDataList.count { it.normalQuantity>0 || it.damagedQuantity>0 || it.expiredQuantity>0 }
        bundle.putString(Constants.STOCK_TAKE_BATCHES_FBA, "$batchCount:$countedBatches")
        bundle.putLong(Constants.STOCK_TAKEN_TIME_FBA, time)
        return bundle
    }
}
