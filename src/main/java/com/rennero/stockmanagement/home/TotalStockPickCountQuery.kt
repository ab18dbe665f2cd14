/*
 * Counts the stock-pick work still open for whichever feature is saved under
 * SELECTED_STOCK_PICK_FEATURE in shared preferences. Each feature maps to one Realm class and its
 * own set of open statuses: sales orders, stock allocations, sales bills via pick slips, and
 * manual pick slips. Only one class is queried per call.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.PickSlipHeader
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.StockPickAllocation
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm

internal object TotalStockPickCountQuery : (Realm) -> Long {

    override fun invoke(realm: Realm): Long {
        // A missing preference reads as the default, which matches no feature and so gives 0.
        val selectedFeature =
            Utils.sharedPreferences().getString(Constants.SELECTED_STOCK_PICK_FEATURE, "")!!
        return if (selectedFeature == Constants.SALES_ORDER_FEATURE) {
            realm.where(SalesOrderHeader::class.java)
                .`in`(
                    "status",
                    arrayOf(Constants.STATUS_NEW, Constants.STATUS_ASSIGNED, Constants.STATUS_IN_PROGRESS)
                ).count()
        } else if (selectedFeature == Constants.STOCK_ALLOCATION_FEATURE) {
            // Stock allocations count as open only while pending; other features also accept
            // in-progress records.
            realm.where(StockPickAllocation::class.java)
                .equalTo("status", Constants.STATUS_PENDING).count()
        } else if (selectedFeature == Constants.SALES_BILL_FEATURE) {
            realm.where(PickSlipHeader::class.java)
                .`in`("status", arrayOf(Constants.STATUS_NEW, Constants.STATUS_IN_PROGRESS))
                .count()
        } else if (selectedFeature == Constants.MANUAL_PICK_SLIP_FEATURE) {
            // Manual pick slips also count urgent ones, which no other feature checks.
            realm.where(ManualPickSlipHeader::class.java).`in`(
                "status", arrayOf(
                    Constants.STATUS_PENDING,
                    Constants.STATUS_IN_PROGRESS,
                    Constants.STATUS_URGENT
                )
            ).count()
        } else {
            // Any unknown or unset feature gives a count of 0 without querying Realm.
            0
        }
    }
}
