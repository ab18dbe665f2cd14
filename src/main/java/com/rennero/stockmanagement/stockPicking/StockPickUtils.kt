/*
 * Collects stock-picking helpers that read feature and config flags from shared preferences,
 * choose localized labels by transaction type, sort sales order items by picking progress, delete
 * manual pick slips together with their child lists in Realm, and count open documents off the
 * calling thread. The label methods all look up one shared map keyed by transaction type. The
 * deletion helpers call deleteAllFromRealm, which Realm only allows inside a write transaction, so
 * callers must open one first.
 */
package com.rennero.stockmanagement.stockPicking

import android.content.res.Resources

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.ManualPickSlipItem
import com.rennero.stockmanagement.model.PickSlipHeader
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.model.StockPickAllocation
import com.rennero.stockmanagement.model.StockPickCount
import com.rennero.stockmanagement.model.StockPickItemScannedBarcode
import com.rennero.stockmanagement.model.TransactionType
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.toDecimalPlaces

import io.realm.Realm
import io.realm.RealmResults

import rx.Observable
import rx.schedulers.Schedulers

object StockPickUtils {

    fun getSelectedStockPickFeature(): String {
        return Utils.sharedPreferences().getString(Constants.SELECTED_STOCK_PICK_FEATURE, "")!!
    }

    fun getAppName(res: Resources): String {
        // Any stored value other than the manual feature, including the empty default when nothing
        // was chosen, gives the sales order label.
        return if (getSelectedStockPickFeature() == Constants.MANUAL_PICK_SLIP_FEATURE) {
            res.getString(R.string.manual_pickslip)
        } else {
            res.getString(R.string.pick_slip_sales_order)
        }
    }

    fun deleteBarcodeDetails(ids: Array<String>, realm: Realm) {
        // Only scanned barcode rows whose id appears in ids are removed.
        realm.where(StockPickItemScannedBarcode::class.java).`in`("id", ids).findAll().deleteAllFromRealm()
    }

    fun deleteManualPickSlipHeaderDetails(manualPickSlipHeader: RealmResults<ManualPickSlipHeader>) {
        // Children go first: each item's lists, then the items, then the headers, because a
        // deleted header's item list can no longer be read.
        manualPickSlipHeader.forEach { pickSlipHeader ->
            deleteManualPickSlipItemDetails(pickSlipHeader.manualPickSlipItems)
            pickSlipHeader.manualPickSlipItems.deleteAllFromRealm()
        }
        manualPickSlipHeader.deleteAllFromRealm()
    }

    fun deleteManualPickSlipItemDetails(manualPickSlipItems: List<ManualPickSlipItem>) {
        // Only the four child lists are cleared here, not the items themselves; the header helper
        // deletes the items afterwards.
        manualPickSlipItems.forEach { pickSlipItem ->
            pickSlipItem.customerPickingDetails.deleteAllFromRealm()
            pickSlipItem.itemBarcodes.deleteAllFromRealm()
            pickSlipItem.eancodes.deleteAllFromRealm()
            pickSlipItem.matrixBatchEancodes.deleteAllFromRealm()
        }
    }

    fun getManualPickSlipCustomers(manualPickSlipHeader: ManualPickSlipHeader): List<String> {
        // Names are gathered across all items, and duplicates are dropped in first-seen order,
        // e.g. items for A,B and B,C give A,B,C.
        return manualPickSlipHeader.manualPickSlipItems.flatMap { it.customerPickingDetails.map { customerItemDetail -> customerItemDetail.customerName } }.distinct()
    }

    fun filterSOByPending(salesOrderItem: List<SalesOrderItem>): List<SalesOrderItem> {
        // Pending means not billed, nothing picked and a nonzero ordered quantity; an unbilled
        // item with 0 ordered and 0 picked lands in the completed filter instead.
        return salesOrderItem.filter { item -> item.billed.not() && item.totalPickedQty == 0.0 && item.totalOrderedQty != 0.0 }
    }

    fun filterSOByPartiallyCompleted(salesOrderItem: List<SalesOrderItem>): List<SalesOrderItem> {
        // For example, ordered 10 and picked 4 while still unbilled counts as partially completed.
        return salesOrderItem.filter { item -> item.billed.not() && item.totalPickedQty < item.totalOrderedQty && item.totalPickedQty != 0.0 }
    }

    fun filterSOByCompleted(salesOrderItem: List<SalesOrderItem>): List<SalesOrderItem> {
        // Because && binds tighter than ||, this keeps unbilled items picked exactly to their
        // ordered quantity plus every billed item whatever its quantities; an unbilled item with
        // 12 picked of 10 matches none of the three filters.
        return salesOrderItem.filter { item -> item.billed.not() && item.totalPickedQty == item.totalOrderedQty || item.billed }
    }

    // True when the default sales order grouping config is set to category
    private fun isCategoryBasedItemListingConfigEnabled(): Boolean {
        // When the key is unset it falls back to ITEMS, so item-based listing is the default.
        return Utils.sharedPreferences().getString(Constants.CONF_DEFAULT_SALES_ORDER_GROUPING_TYPE, Constants.ITEMS)!! == Constants.CATEGORY
    }

    fun isGroupItemsBasedOnCategory(salesOrder: SalesOrderHeader): Boolean {
        // Either the global config or a non-empty category selection on this order turns on
        // category grouping.
        return isCategoryBasedItemListingConfigEnabled() || salesOrder.selectedCategoryIdList.isNotEmpty()
    }

    fun getPickSlipTextWithSlipNo(transactionType: String, resources: Resources, refNo: String): String {
        // getValue throws NoSuchElementException for any transaction type that is not one of the
        // three map keys.
        return String.format(resources.getString(R.string.transaction_type_with_pickslip_no), dynamicTransactionBasedMap.getValue(transactionType).salesOrSto, refNo)
    }

    fun getPickSlipListType(transactionType: String, resources: Resources): String {
        return String.format(resources.getString(R.string.view_customer_or_outlet), dynamicTransactionBasedMap.getValue(transactionType).customerOrOutlet)
    }

    fun getPickSlipOrderType(transactionType: String, resources: Resources, orderTypeList: String): String {
        return String.format(resources.getString(R.string.customer_name_or_outlet_name), dynamicTransactionBasedMap.getValue(transactionType).customerOrOutlet, orderTypeList)
    }

    /**
     * SALES_ORDER maps to an empty customer-or-outlet text, so the list and order-type strings get
     * an empty slot for it.
     */
    private val dynamicTransactionBasedMap = mapOf(
            Constants.TRANSACTION_TYPE_SALES to TransactionBasedText(Constants.CUSTOMER, Constants.SALES),
            Constants.TRANSACTION_TYPE_STO to TransactionBasedText(Constants.OUTLET, Constants.STOCK_TRANSFER_OUT),
            Constants.SALES_ORDER to TransactionBasedText("", Constants.SALES_ORDER))

    /**
     * The first field fills the customer or outlet strings and the second fills the slip-number
     * string.
     */
    class TransactionBasedText(var customerOrOutlet: String, var salesOrSto: String)

    fun getSelectedTransactionTypes(transactionTypes: List<TransactionType>): List<String> {
        // Keeps the selected entries in their original order; an empty input gives an empty list
        // on either branch.
        return if (transactionTypes.isNotEmpty()) transactionTypes.filter { it.selected }.map { it.transactionType } else emptyList()
    }

    fun showStockPickNearestExpiryPopup(): Boolean {
        // toBoolean is true only for "true" in any letter case, so a missing key or any other text
        // means false.
        return Utils.sharedPreferences().getString(Constants.CONF_STOCK_PICK_NEAREST_EXPIRY_POPUP, "false").toBoolean()
    }

    fun isStockPickOnlyScanning(): Boolean {
        return Utils.sharedPreferences().getString(Constants.CONF_ONLY_SCANNING_STOCK_PICK, "false").toBoolean()
    }

    fun getSalesOrderNumber(salesOrderHeader: SalesOrderHeader): Long {
        // A zero reference number counts as absent, so the order number is used instead.
        return if (salesOrderHeader.salesOrderRefNo != 0L) salesOrderHeader.salesOrderRefNo else salesOrderHeader.salesOrderNumber
    }

    fun getConversionQtyValue(item: ManualPickSlipItem, qty: Double): String {
        // The quantity is converted with the item's conversion factor, formatted by
        // toDecimalPlaces, then followed by a space and the item's conversion type.
        return "${Utils.getItemConversionQtyValue(item.conversionFactor, qty).toDecimalPlaces()} ${item.conversionType}"
    }

    fun getPendingPickSlipsCount(): Observable<StockPickCount> {
        // observeOn moves the map step, and with it all four Realm count queries, onto the
        // computation scheduler once the single Unit is emitted.
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance { realm: Realm ->
                        StockPickCount(
                                pendingSOCount = realm
                                        .where(SalesOrderHeader::class.java)
                                        .`in`("status", arrayOf(Constants.STATUS_NEW, Constants.STATUS_ASSIGNED, Constants.STATUS_IN_PROGRESS))
                                        .count(),
                                pendingPickAllocationCount = realm.where(StockPickAllocation::class.java).equalTo("status", Constants.STATUS_PENDING).count(),
                                pendingPickSlipCount = realm
                                        .where(PickSlipHeader::class.java)
                                        .`in`("status", arrayOf(Constants.STATUS_NEW, Constants.STATUS_IN_PROGRESS))
                                        .count(),
                                manualPickSlipCount = realm
                                        .where(ManualPickSlipHeader::class.java)
                                        .`in`("status", arrayOf(Constants.STATUS_PENDING, Constants.STATUS_IN_PROGRESS, Constants.STATUS_URGENT))
                                        .count()
                        )
                    }
                }
    }

    fun getSalesOrderConversionFactor(conversionFactor: Double): Double {
        // A factor of exactly 0.0 becomes 1.0, and every other value, including negatives, is
        // returned unchanged.
        return if (conversionFactor == 0.0) 1.0 else conversionFactor
    }
}
