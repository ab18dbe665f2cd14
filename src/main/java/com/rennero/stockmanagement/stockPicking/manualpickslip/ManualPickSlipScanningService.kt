/*
 * Handles scans during manual pick-slip picking. A scanned string is matched against an item's EAN
 * codes, matrix batch EAN codes, item code and item barcodes, checked, and turned into one-unit
 * changes on the item and on its first customer still short of the ordered quantity.
 * findBarcodeDetails loads the header from Realm and picks a match. updateScannedQtyDetails asks
 * getItemScanStatus for a status, then lets updateBarcodeDetail or updateItemQuantity change the
 * counts. Every quantity change ends in updateItemQuantity, which writes the item back with
 * copyToRealmOrUpdate. The public observables run their work on the computation scheduler and emit
 * a status constant with the affected item and customer detail.
 */
package com.rennero.stockmanagement.stockPicking.manualpickslip

import com.rennero.stockmanagement.model.Barcode
import com.rennero.stockmanagement.model.ManualPickCustomerItemDetail
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.ManualPickSlipItem
import com.rennero.stockmanagement.model.MatrixBatchEancode
import com.rennero.stockmanagement.model.StockPickItemScannedBarcode
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.stockRefill.ItemBarcodes
import com.rennero.stockmanagement.util.Constants.BARCODE_BATCH_NOT_AVAILABLE
import com.rennero.stockmanagement.util.Constants.COMPLETED_SO
import com.rennero.stockmanagement.util.Constants.CONVERSION_TYPE_NOT_MAPPED
import com.rennero.stockmanagement.util.Constants.DEC_QUANTITY
import com.rennero.stockmanagement.util.Constants.EANCODE
import com.rennero.stockmanagement.util.Constants.EASY_BARCODE
import com.rennero.stockmanagement.util.Constants.INC_QUANTITY
import com.rennero.stockmanagement.util.Constants.INVALID_BARCODE
import com.rennero.stockmanagement.util.Constants.LESSER_SYSTEM_QUANTITY
import com.rennero.stockmanagement.util.Constants.LIFO_PRODUCT_FLOW
import com.rennero.stockmanagement.util.Constants.MANUAL_ENTERED_DATA_DETECTED
import com.rennero.stockmanagement.util.Constants.MANUAL_ENTERED_DATA_DETECTED_BARCODE
import com.rennero.stockmanagement.util.Constants.NEXT_ITEM_SO
import com.rennero.stockmanagement.util.Constants.NO_COMBINATION_FOUND
import com.rennero.stockmanagement.util.Constants.PICKED_EQUAL_ORDERED
import com.rennero.stockmanagement.util.Constants.PIECEWISEBARCODE_RETURN_STATUS
import com.rennero.stockmanagement.util.Constants.PIECEWISEBARCODE_SOLD_STATUS
import com.rennero.stockmanagement.util.Constants.PIECEWISE_BARCODE_ALREADY_SCANNED
import com.rennero.stockmanagement.util.Constants.PIECEWISE_BARCODE_ALREADY_SOLD
import com.rennero.stockmanagement.util.Constants.PIECEWISE_BARCODE_RETURNED
import com.rennero.stockmanagement.util.Constants.SCANNED_DIFFERENT_BATCH
import com.rennero.stockmanagement.util.Constants.SCANNED_DIFFERENT_UOM
import com.rennero.stockmanagement.util.Constants.SCANNED_ITEMCODE
import com.rennero.stockmanagement.util.Constants.SCANNED_QTY_UNDO
import com.rennero.stockmanagement.util.Constants.SCAN_SUCCESS
import com.rennero.stockmanagement.util.Constants.SERIAL_BARCODE_ALREADY_SCANNED
import com.rennero.stockmanagement.util.Constants.STOCKFLOW
import com.rennero.stockmanagement.util.Constants.TYPE_BARCODE
import com.rennero.stockmanagement.util.Constants.TYPE_EANCODE
import com.rennero.stockmanagement.util.Constants.TYPE_ITEM_CODE
import com.rennero.stockmanagement.util.Constants.TYPE_MATRIX_EANCODE
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.equalsWithoutCase
import com.rennero.stockmanagement.util.evict

import javax.inject.Inject

import rx.Observable
import rx.schedulers.Schedulers

/**
 * Keeps no fields of its own. Every call works on Realm objects that it loads or that the caller
 * passes in.
 */
class ManualPickSlipScanningService @Inject constructor() {

    /**
     * Emits (status, item, customer detail). The Realm read and all the matching run inside map
     * after observeOn, so they happen on a computation thread once something subscribes.
     */
    fun findBarcodeDetails(scannedBarcode: String, pickSlipRefNo: Long): Observable<Triple<String, ManualPickSlipItem, ManualPickCustomerItemDetail>> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            val manualPickSlipHeader = getManualPickSlipHeader(pickSlipRefNo)
            // Each lookup falls back to an empty ManualPickSlipItem. The branches below treat an
            // itemCode of -1 as "no match".
            val scannedMfreceiptItemCodes = getScannedEanCodeItem(scannedBarcode, manualPickSlipHeader)
            val scannedMatrixEanCodeItem = getScannedMatrixEanCodeItem(scannedBarcode,manualPickSlipHeader)
            val scannedMfreceiptBarcode = getScannedBarcodeItem(scannedBarcode, manualPickSlipHeader)

            // The item code is compared as text and ignores case, so the scan "123" matches
            // itemCode 123.
            val scannedItem = manualPickSlipHeader.manualPickSlipItems.firstOrNull { it.itemCode.toString().equals(scannedBarcode, true) } ?: ManualPickSlipItem()
            // Branch order sets the priority. Items that already carry barcode-scanned quantity
            // are reported as conflicts before any update. Item-code matches on items with
            // EAN-scanned quantity return SCANNED_ITEMCODE. Updates are then tried by EAN, matrix
            // EAN, item code, and finally item barcode. If a string is both an EAN of item A and a
            // barcode of item B, item A is updated.
            var data = when {
                scannedMfreceiptItemCodes.itemCode != -1L && scannedMfreceiptItemCodes.scannedBarcodeQty > 0 -> Triple(MANUAL_ENTERED_DATA_DETECTED_BARCODE, scannedMfreceiptItemCodes, ManualPickCustomerItemDetail())
                scannedMatrixEanCodeItem.itemCode != -1L && scannedMatrixEanCodeItem.scannedBarcodeQty > 0 -> Triple(MANUAL_ENTERED_DATA_DETECTED_BARCODE, scannedMatrixEanCodeItem, ManualPickCustomerItemDetail())
                scannedItem.itemCode != -1L && scannedItem.scannedBarcodeQty > 0 -> Triple(MANUAL_ENTERED_DATA_DETECTED_BARCODE, scannedItem, ManualPickCustomerItemDetail())
                scannedItem.itemCode != -1L && scannedItem.scannedEancodeQty > 0 -> Triple(SCANNED_ITEMCODE, scannedItem, ManualPickCustomerItemDetail())
                scannedMfreceiptItemCodes.itemCode != -1L -> updateScannedQtyDetails(manualPickSlipHeader, scannedMfreceiptItemCodes, TYPE_EANCODE, scannedBarcode)
                scannedMatrixEanCodeItem.itemCode != -1L -> updateScannedQtyDetails(manualPickSlipHeader, scannedMatrixEanCodeItem, TYPE_MATRIX_EANCODE, scannedBarcode)
                scannedItem.itemCode != -1L -> updateScannedQtyDetails(manualPickSlipHeader, scannedItem, TYPE_ITEM_CODE, scannedBarcode)
                scannedMfreceiptBarcode.itemCode != -1L && scannedMfreceiptBarcode.scannedEancodeQty > 0 -> Triple(SCANNED_ITEMCODE, scannedMfreceiptBarcode, ManualPickCustomerItemDetail())
                scannedMfreceiptBarcode.itemCode != -1L -> updateScannedQtyDetails(manualPickSlipHeader, scannedMfreceiptBarcode, TYPE_BARCODE, scannedBarcode)
                else -> Triple(INVALID_BARCODE, ManualPickSlipItem(), ManualPickCustomerItemDetail())
            }
            // A successful scan that brings the item to its ordered quantity is replaced by the
            // next pending item, or by COMPLETED_SO when nothing is left. The comparison is exact
            // equality on Double values.
            if (data.first == SCAN_SUCCESS && data.second.pickedQuantity == data.second.orderedQuantity) {
                data = getNextItem(manualPickSlipHeader)
            }
            data
        }
    }

    private fun getNextItem(manualPickSlipHeader: ManualPickSlipHeader): Triple<String, ManualPickSlipItem, ManualPickCustomerItemDetail> {
        // Takes the first item with ordered above picked, then the first of its customers with the
        // same gap. The inner first throws NoSuchElementException if the item is short but none of
        // its customers is.
        val nextItem = manualPickSlipHeader.manualPickSlipItems.firstOrNull { it.orderedQuantity > it.pickedQuantity }
        return if (nextItem != null) {
            Triple(NEXT_ITEM_SO, nextItem, nextItem.customerPickingDetails.first { it.orderedQuantity > it.pickedQuantity })
        } else {
            Triple(COMPLETED_SO, ManualPickSlipItem(), ManualPickCustomerItemDetail())
        }
    }

    /**
     * The !! throws if no header has this pickSlipRefNo. What it.evict returns for the header is
     * what callers work on. Their changes reach the database only through the copyToRealmOrUpdate
     * in updateItemQuantity.
     */
    fun getManualPickSlipHeader(pickSlipRefNo: Long): ManualPickSlipHeader {
        return Utils.realmDefaultInstance {
            val manualPickSlipHeader = it.where(ManualPickSlipHeader::class.java).equalTo("pickSlipRefNo", pickSlipRefNo).findFirst()!!
            it.evict(manualPickSlipHeader)
        }
    }

    private fun getScannedEanCodeItem(scannedBarcode: String, manualPickSlipHeader: ManualPickSlipHeader): ManualPickSlipItem {
        // Items already picked past their ordered quantity are skipped. Items at exactly the
        // ordered quantity still match, so getItemScanStatus can answer PICKED_EQUAL_ORDERED.
        return manualPickSlipHeader.manualPickSlipItems.firstOrNull { it -> it.eancodes.any { it.code.equalsWithoutCase(scannedBarcode) } && it.pickedQuantity <= it.orderedQuantity } ?: ManualPickSlipItem()
    }

    private fun getScannedMatrixEanCodeItem(scannedBarcode: String, manualPickSlipHeader: ManualPickSlipHeader):ManualPickSlipItem{
        // Uses the same rule as the EAN lookup, but through isScannedMatrixEancodeOrBarcode on
        // each matrix batch EAN code.
        return manualPickSlipHeader.manualPickSlipItems.firstOrNull { it -> it.matrixBatchEancodes.any { it.isScannedMatrixEancodeOrBarcode(scannedBarcode) } && it.pickedQuantity <= it.orderedQuantity } ?: ManualPickSlipItem()
    }

    /**
     * Barcode matches have no picked-quantity filter. The first matching item's barcode record
     * supplies a batchUid. If that record sits at the header's location, the first matching item
     * with that batchUid is preferred. Otherwise the first matching item is returned.
     */
    private fun getScannedBarcodeItem(scannedBarcode: String, manualPickSlipHeader: ManualPickSlipHeader): ManualPickSlipItem {
        val scannedItems = manualPickSlipHeader.manualPickSlipItems.filter { it -> it.itemBarcodes.any { it.barcodeExist(scannedBarcode) } }
        if (scannedItems.isNotEmpty()) {
            val item = scannedItems.first().itemBarcodes.first { it.barcodeExist(scannedBarcode) }
            return scannedItems.firstOrNull { it.batchUid == item.batchUid && manualPickSlipHeader.locationUniqueId == item.locationUniqueId } ?: scannedItems.first()
        }
        return ManualPickSlipItem()
    }

    /**
     * Keeps only barcode records whose locationUniqueId equals the header's. System quantities and
     * row choice are both limited to the current location this way.
     */
    private fun getCurrentLocationBarcodes(itemBarcodes: List<ItemBarcodes>, manualPickSlipHeader: ManualPickSlipHeader):List<ItemBarcodes>{
        return itemBarcodes.filter { it.locationUniqueId == manualPickSlipHeader.locationUniqueId }
    }

    /**
     * Only TYPE_BARCODE looks up a barcode record: the first match at the current location in
     * stock-flow order, or an empty ItemBarcodes when there is none. Other types pass empty
     * objects for the parts they do not use. CONVERSION_TYPE_NOT_MAPPED still counts the scan, but
     * that status is returned in place of SCAN_SUCCESS. Item-code scans change quantities without
     * creating any scanned-barcode record.
     */
    private fun updateScannedQtyDetails(manualPickSlipHeader: ManualPickSlipHeader, manualPickSlipItem: ManualPickSlipItem, barcodeType : String, scannedBarcode: String) : Triple<String, ManualPickSlipItem, ManualPickCustomerItemDetail> {
        val manualPickItemBarcode = if(barcodeType == TYPE_BARCODE ) getSortedItemBarcodes(manualPickSlipHeader, manualPickSlipItem).firstOrNull { it.barcodeExist(scannedBarcode) } ?: ItemBarcodes() else ItemBarcodes()
        val  manualPickSlipEancodes = getEancodes(manualPickSlipItem,scannedBarcode,barcodeType)
        val  matrixBatchEancode = getMatrixBatchEancode(manualPickSlipItem,scannedBarcode,barcodeType)
        val status = getItemScanStatus(manualPickSlipItem, barcodeType, scannedBarcode, manualPickItemBarcode, manualPickSlipHeader, manualPickSlipEancodes )
        val response = if(status == SCAN_SUCCESS || status == CONVERSION_TYPE_NOT_MAPPED ) {
            if(barcodeType ==  TYPE_ITEM_CODE) updateItemQuantity(manualPickSlipItem,getPendingCustomer(manualPickSlipItem),INC_QUANTITY) else updateBarcodeDetail(manualPickItemBarcode, manualPickSlipItem, manualPickSlipHeader, manualPickSlipEancodes,barcodeType,matrixBatchEancode,scannedBarcode)
        }
        else Pair(manualPickSlipItem,ManualPickCustomerItemDetail())
        return Triple(status,response.first,response.second)
    }

    /**
     * Returns a real EAN record only for TYPE_EANCODE scans. Every other type gets an empty
     * Barcode, so the EAN checks in getItemScanStatus fail on its blank code.
     */
    private fun getEancodes(manualPickSlipItem: ManualPickSlipItem, scannedBarcode: String, barcodeType: String):Barcode{
        return if (barcodeType ==  TYPE_EANCODE) {
            manualPickSlipItem.eancodes.firstOrNull { it.code.equalsWithoutCase(scannedBarcode) } ?: Barcode()
        }else{
            Barcode()
        }
    }
    /**
     * Returns a real record only for TYPE_MATRIX_EANCODE scans, using the same match as
     * getScannedMatrixEanCodeItem.
     */
    private fun getMatrixBatchEancode(manualPickSlipItem: ManualPickSlipItem,scannedBarcode: String,barcodeType: String):MatrixBatchEancode{
        return  if(barcodeType == TYPE_MATRIX_EANCODE) manualPickSlipItem.matrixBatchEancodes.firstOrNull { it.isScannedMatrixEancodeOrBarcode(scannedBarcode)} ?: MatrixBatchEancode()
        else MatrixBatchEancode()

    }

    /**
     * Checks run in order, and the first that fails returns its status. Most checks apply only to
     * TYPE_BARCODE, and the last three only to EAN scans.
     */
    private fun getItemScanStatus(manualPickSlipItem: ManualPickSlipItem, barcodeType: String, scannedBarcode: String, manualPickItemBarcode: ItemBarcodes, manualPickSlipHeader: ManualPickSlipHeader, manualPickSlipEancodes: Barcode): String {

        if (manualPickSlipItem.pickedQuantity == manualPickSlipItem.orderedQuantity)
            return PICKED_EQUAL_ORDERED

        if(barcodeType == TYPE_MATRIX_EANCODE){
            // The !! relies on getScannedMatrixEanCodeItem having chosen this item with the same
            // predicate. The matched code's batchParamId must equal the item's.
            if(manualPickSlipItem.matrixBatchEancodes.firstOrNull { it.isScannedMatrixEancodeOrBarcode(scannedBarcode) }!!.batchParamId != manualPickSlipItem.batchParamId)
                return NO_COMBINATION_FOUND
        }

        // Item-code scans raise pickedQuantity but not scannedQuantity. For example, picked 3 with
        // scanned 2 means quantity was entered without a barcode, and the barcode scan is refused.
        if (barcodeType == TYPE_BARCODE && manualPickSlipItem.pickedQuantity > manualPickSlipItem.scannedQuantity) {
            return MANUAL_ENTERED_DATA_DETECTED
        }

        if (barcodeType == TYPE_BARCODE && manualPickSlipItem.isUniqueBarcodeItem) {
            // For unique-barcode items, the barcode already appearing under any customer of the
            // item counts as a repeat scan.
            val customerPickingDetail = manualPickSlipItem.customerPickingDetails.any { it.pickedItemBarcodes.any { it.barcodeExist(scannedBarcode) } }

            if (customerPickingDetail)
                return if (manualPickSlipItem.piecewiseBarcode) PIECEWISE_BARCODE_ALREADY_SCANNED else SERIAL_BARCODE_ALREADY_SCANNED

        }

        if (barcodeType == TYPE_BARCODE && manualPickSlipItem.isUniqueBarcodeItem && manualPickItemBarcode.barcodeStatus == PIECEWISEBARCODE_SOLD_STATUS) {
            return PIECEWISE_BARCODE_ALREADY_SOLD
        }

        if (barcodeType == TYPE_BARCODE && manualPickSlipItem.isUniqueBarcodeItem && manualPickItemBarcode.barcodeStatus == PIECEWISEBARCODE_RETURN_STATUS) {
            return PIECEWISE_BARCODE_RETURNED
        }

        // A null batchUid on the barcode record compares as empty. The row id is checked only when
        // the item has a nonzero itemRowId. An empty ItemBarcodes from a failed location lookup is
        // compared the same way.
        if (barcodeType == TYPE_BARCODE && (manualPickSlipItem.batchUid != (manualPickItemBarcode.batchUid ?: "") ||
                (manualPickSlipItem.itemRowId != 0L && manualPickSlipItem.itemRowId != manualPickItemBarcode.itemRowId))) {
            return BARCODE_BATCH_NOT_AVAILABLE
        }

        if (barcodeType == TYPE_BARCODE) {
            // The quantity already picked for this barcode across all customers must stay below
            // the summed system quantity of matching records at this location. With system 5 and 5
            // picked, the result is LESSER_SYSTEM_QUANTITY. With no matching record here,
            // systemQty is 0 and 0 >= 0 also refuses the scan.
            val pickedQty = manualPickSlipItem.customerPickingDetails.sumOf { it.pickedItemBarcodes.filter { it.barcodeExist(scannedBarcode) }.sumOf { it.quantity } }
            val systemQty = getCurrentLocationBarcodes(manualPickSlipItem.itemBarcodes,manualPickSlipHeader).filter { it.barcodeExist(scannedBarcode) }.sumOf { it.systemQuantity ?: 0.0 }
            if (pickedQty >= systemQty)
                return LESSER_SYSTEM_QUANTITY
        }

        // Applies when the item has a conversion type and the EAN is of type EANCODE but its own
        // conversion type is blank. A null conversionType does not count as blank here, so it
        // falls through to the unit-of-measure check below as a mismatch.
        if(checkEancodeTypeAndValidConversionType(manualPickSlipItem, manualPickSlipEancodes, barcodeType) && manualPickSlipEancodes.conversionType?.isBlank() == true)
            return CONVERSION_TYPE_NOT_MAPPED

        if (checkEancodeTypeAndValidConversionType(manualPickSlipItem, manualPickSlipEancodes, barcodeType) && manualPickSlipEancodes.conversionType != manualPickSlipItem.conversionType) {
            return SCANNED_DIFFERENT_UOM
        }

        // For EASY_BARCODE EAN codes, a selling price different from the item's is reported as a
        // different batch.
        if (barcodeType == TYPE_EANCODE && manualPickSlipEancodes.code.isNotBlank() && manualPickSlipEancodes.eancodeType == EASY_BARCODE && manualPickSlipItem.sellingPrice != manualPickSlipEancodes.sellingPrice) {
            return SCANNED_DIFFERENT_BATCH
        }

        return SCAN_SUCCESS
    }

    /**
     * True only for EAN scans where the item's conversion type is set, the matched EAN has a code,
     * and the EAN type is EANCODE.
     */
    private fun checkEancodeTypeAndValidConversionType(manualPickSlipItem: ManualPickSlipItem, manualPickSlipEancodes: Barcode, barcodeType: String): Boolean {
        return barcodeType == TYPE_EANCODE && manualPickSlipItem.conversionType.isNotBlank() && manualPickSlipEancodes.code.isNotBlank() && manualPickSlipEancodes.eancodeType == EANCODE
    }

    private fun getSortedItemBarcodes(manualPickSlipHeader: ManualPickSlipHeader, manualPickSlipItem: ManualPickSlipItem): List<ItemBarcodes> {
        // Reads the STOCKFLOW preference. LIFO_PRODUCT_FLOW orders rows by descending itemRowId,
        // and anything else orders them ascending. With rows 10 and 12, LIFO takes 12 first and
        // the other flow takes 10.
        val comparator: Comparator<ItemBarcodes> = if (Utils.sharedPreferences().getString(STOCKFLOW, "") == LIFO_PRODUCT_FLOW)
            compareByDescending { it.itemRowId }
        else
            compareBy { it.itemRowId }

        return getCurrentLocationBarcodes(manualPickSlipItem.itemBarcodes,manualPickSlipHeader).sortedWith(comparator)
    }

    /**
     * The barcode text comes from the barcode record first, then the EAN code, then the matrix
     * eancode. Only one of these is non-blank for a given scan type.
     */
    private fun updateBarcodeDetail(itemBarcodes: ItemBarcodes, manualPickSlipItem: ManualPickSlipItem, manualPickSlipHeader: ManualPickSlipHeader, manualPickSlipEancodes: Barcode, barcodeType: String, matrixEancode: MatrixBatchEancode,scannedBarcode: String): Pair<ManualPickSlipItem, ManualPickCustomerItemDetail> {

        val barcode = itemBarcodes.barcode.ifBlank {
            manualPickSlipEancodes.code.ifBlank {
                matrixEancode.eancode ?: ""
            }
        }
        // Quantities go to the first customer still short of its ordered quantity. first throws if
        // no customer is short.
        val customerItemDetail = getPendingCustomer(manualPickSlipItem)
        // An existing record of this customer is reused. For item barcodes, reuse happens only
        // while that record's quantity is below its systemQuantity.
        var scannedBarcode = customerItemDetail.pickedItemBarcodes.firstOrNull { it.barcodeExist(barcode) && (barcodeType == TYPE_EANCODE || barcodeType == TYPE_MATRIX_EANCODE || it.systemQuantity > it.quantity) }
        // Whether this barcode is already scanned up to the system quantity of its distinct item rows across all customers
        val exceedsSoSqty =manualPickSlipItem.customerPickingDetails.flatMap { it.pickedItemBarcodes }.filter { it.barcodeExist(barcode) }.sumOf { it.quantity } >=manualPickSlipItem.customerPickingDetails.flatMap { it.pickedItemBarcodes }.filter { it.barcodeExist(barcode) }.distinctBy { it.itemRowId }.sumOf { it.systemQuantity }
        // A new record is made when none can be reused. For item barcodes, one is also made when
        // the summed scans reach the system total. For example, with rows 10 (system 2) and 12
        // (system 3), scans of 2 and 2 give 4 < 5, so the existing record is kept.
        if ((scannedBarcode == null || (exceedsSoSqty && barcodeType == TYPE_BARCODE)) ){
            scannedBarcode = if (barcodeType == TYPE_BARCODE) {
                // Item rows whose scanned quantity already reached their system quantity (0 otherwise)
                val uniqueItemRowIds =  manualPickSlipItem.customerPickingDetails.flatMap { it.pickedItemBarcodes }.filter { it.barcodeExist(barcode) }.groupBy { it.itemRowId }.map {
                    val scanQty=  it.value.sumOf { it -> it.quantity }
                    val systemQty =  it.value.first().systemQuantity
                    // Groups scans by item row. A row whose summed scans reach the first record's
                    // systemQuantity yields its row id. Other rows yield 0, which never blocks a
                    // row with a real id.
                    if(scanQty >= systemQty) it.value.first().itemRowId
                    else 0L
                }
                // Takes the first location record in stock-flow order that matches all of the
                // chosen barcode's codes and whose row is not exhausted. first throws when every
                // such row is exhausted.
                val current = getSortedItemBarcodes(manualPickSlipHeader, manualPickSlipItem).filter { it.barcodeExist(itemBarcodes.allBarcodes) }.first {  !uniqueItemRowIds.contains(it.itemRowId) }

                createScannedBarcode(current, customerItemDetail, barcode)
            } else {
                if (barcodeType == TYPE_EANCODE) createScannedEancode(manualPickSlipEancodes, customerItemDetail) else createScannedMatrixEancode(matrixEancode,customerItemDetail)
            }
            // The new record is added to the customer's list before updateBarcodeQty runs, so its
            // quantity is part of the recomputed total.
            customerItemDetail.pickedItemBarcodes.add(scannedBarcode!!)
        }
        // Every successful barcode, EAN or matrix scan adds one to the record and one converted
        // unit to the customer and the item.
        return updateBarcodeQty(scannedBarcode!!, customerItemDetail, manualPickSlipItem, INC_QUANTITY)
    }

    private fun getPendingCustomer(manualPickSlipItem: ManualPickSlipItem): ManualPickCustomerItemDetail {
        return manualPickSlipItem.customerPickingDetails.first { it.pickedQuantity < it.orderedQuantity }
    }

    private fun createScannedBarcode(itemBarcodes: ItemBarcodes, customerItemDetail: ManualPickCustomerItemDetail, scannedBarcode: String): StockPickItemScannedBarcode {

        val pickSlipBarcode = StockPickItemScannedBarcode()
        // The id joins ref no, row id, barcode id, item code, customer id and serial number with
        // colons. The same barcode row picked for two customers therefore gives two records.
        pickSlipBarcode.id = "${itemBarcodes.pickSlipRefNo}:${itemBarcodes.itemRowId}:${itemBarcodes.barcodeId}:${itemBarcodes.itemCode}:${customerItemDetail.customerId}:${itemBarcodes.autoSerialNo}"
        pickSlipBarcode.barcode = scannedBarcode
        pickSlipBarcode.barcodeId = itemBarcodes.barcodeId
        pickSlipBarcode.itemRowId = itemBarcodes.itemRowId
        pickSlipBarcode.systemQuantity = itemBarcodes.systemQuantity ?: 0.0
        pickSlipBarcode.pickSlipRefNo = itemBarcodes.pickSlipRefNo
        pickSlipBarcode.itemCode = itemBarcodes.itemCode
        pickSlipBarcode.autoSerialNo = itemBarcodes.autoSerialNo
        // A false flag marks the record as an item barcode rather than an EAN code.
        updateCustomerIdAndBarcodeType(customerItemDetail, false, pickSlipBarcode)
        return pickSlipBarcode
    }

    private fun createScannedEancode(itemBarcodes: Barcode, customerItemDetail: ManualPickCustomerItemDetail): StockPickItemScannedBarcode {
        val pickSlipBarcode = StockPickItemScannedBarcode()
        // Has no row id or serial number, so each EAN key yields one record per customer and item.
        pickSlipBarcode.id = "${itemBarcodes.pickSlipRefNo}:${itemBarcodes.key}:${itemBarcodes.itemCode}:${customerItemDetail.customerId}"
        pickSlipBarcode.barcode = itemBarcodes.code
        pickSlipBarcode.barcodeId = itemBarcodes.id
        pickSlipBarcode.pickSlipRefNo = itemBarcodes.pickSlipRefNo
        pickSlipBarcode.itemCode = itemBarcodes.itemCode
        updateCustomerIdAndBarcodeType(customerItemDetail, true, pickSlipBarcode)
        return pickSlipBarcode
    }

    private fun updateCustomerIdAndBarcodeType(customerItemDetail: ManualPickCustomerItemDetail, isEancode: Boolean, scannedBarcode: StockPickItemScannedBarcode) {
        scannedBarcode.customerId = customerItemDetail.customerId
        scannedBarcode.isEancode = isEancode
    }
    private fun createScannedMatrixEancode(matrixBatchEancode: MatrixBatchEancode, customerItemDetail: ManualPickCustomerItemDetail): StockPickItemScannedBarcode {
        val itemSerialBarcode= StockPickItemScannedBarcode()
        itemSerialBarcode.id = "${matrixBatchEancode.pickSlipRefNo}:${matrixBatchEancode.id}:${matrixBatchEancode.itemCode}:${customerItemDetail.customerId}"
        // Prefers the eancode, then the barcode, then an empty string.
        itemSerialBarcode.barcode = matrixBatchEancode.eancode ?: matrixBatchEancode.barcode ?:""
        itemSerialBarcode.pickSlipRefNo = matrixBatchEancode.pickSlipRefNo
        itemSerialBarcode.itemCode = matrixBatchEancode.itemCode
        updateCustomerIdAndBarcodeType(customerItemDetail, true, itemSerialBarcode)
        return itemSerialBarcode
    }

    /**
     * INC_QUANTITY adds one to the record and DEC_QUANTITY subtracts one. scannedQuantity is then
     * recomputed from every record of every customer, passed through getQtyAfterConversion with
     * the item's conversion factor.
     */
    fun updateBarcodeQty(scannedBarcode: StockPickItemScannedBarcode, customerItemDetail: ManualPickCustomerItemDetail, manualPickSlipItem: ManualPickSlipItem, operator: String): Pair<ManualPickSlipItem, ManualPickCustomerItemDetail> {
        if(operator == INC_QUANTITY){
            scannedBarcode.quantity++
        }else if(operator == DEC_QUANTITY)
            scannedBarcode.quantity--
        val pickedQty = manualPickSlipItem.customerPickingDetails.sumOf { it.pickedItemBarcodes.sumOf { it.quantity } }
        manualPickSlipItem.scannedQuantity = Utils.getQtyAfterConversion(manualPickSlipItem.conversionFactor, pickedQty)
        return updateItemQuantity(manualPickSlipItem, customerItemDetail, operator)
    }

    /**
     * Moves both picked quantities by one unit converted with the item's conversion factor. Any
     * operator other than INC_QUANTITY subtracts. Only the item is handed to copyToRealmOrUpdate,
     * inside its own transaction.
     */
    fun updateItemQuantity(manualPickSlipItem: ManualPickSlipItem, customerItemDetail: ManualPickCustomerItemDetail, operator: String): Pair<ManualPickSlipItem, ManualPickCustomerItemDetail> {
        val qty = Utils.getQtyAfterConversion(manualPickSlipItem.conversionFactor, 1.0)

        if(operator == INC_QUANTITY) {
            customerItemDetail.pickedQuantity += qty
            manualPickSlipItem.pickedQuantity += qty
        }else {
            customerItemDetail.pickedQuantity -= qty
            manualPickSlipItem.pickedQuantity -= qty
        }
        Utils.realmDefaultInstance {
            it.executeTransaction {
                it.copyToRealmOrUpdate(manualPickSlipItem)
            }
        }
        return Pair(manualPickSlipItem, customerItemDetail)
    }

    /**
     * Undoes one scan. If the customer has a record for the barcode, that record and the counts go
     * down by one. Otherwise only the picked quantities go down, as for an item-code scan.
     * SCANNED_QTY_UNDO is emitted in both cases, and a record at quantity 0 stays in the list.
     */
    fun undoScan(customerItemDetail: ManualPickCustomerItemDetail,manualPickSlipItem: ManualPickSlipItem,barcode :String): Observable<Triple<String, ManualPickSlipItem, ManualPickCustomerItemDetail>> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            val barcodeItem = customerItemDetail.pickedItemBarcodes.firstOrNull { it.barcodeExist(barcode) }
            if (barcodeItem!=null)
                updateBarcodeQty(barcodeItem, customerItemDetail, manualPickSlipItem, DEC_QUANTITY)
            else
                updateItemQuantity(manualPickSlipItem, customerItemDetail, DEC_QUANTITY)
            Triple(SCANNED_QTY_UNDO, manualPickSlipItem, customerItemDetail)
        }
    }

    /**
     * Works on the managed item found by id, and the !! throws when no item has that id. Every
     * count is zeroed and the item's scanned records are deleted in a single transaction.
     */
    fun resetItem(itemId: String): Observable<Pair<ManualPickSlipItem, ManualPickCustomerItemDetail>> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance {
                val manualPickSlipItem = it.where(ManualPickSlipItem::class.java).equalTo("id",itemId).findFirst()!!
                it.executeTransaction {
                    manualPickSlipItem.pickedQuantity = 0.0
                    manualPickSlipItem.scannedQuantity = 0.0
                    manualPickSlipItem.customerPickingDetails.forEach { it.pickedQuantity = 0.0 }
                    // Collects the ids of every scanned record under all customers.
                    // StockPickUtils.deleteBarcodeDetails is called only when at least one exists.
                    val deletedIds = manualPickSlipItem.customerPickingDetails.flatMap {
                        it.pickedItemBarcodes.map { it.id }
                    }.toTypedArray()
                    if (deletedIds.isNotEmpty()){
                        StockPickUtils.deleteBarcodeDetails(deletedIds, it)
                    }
                    it.copyToRealmOrUpdate(manualPickSlipItem)
                }
                // Returns the evicted item and its first customer detail. first throws if the item
                // has no customers.
                Pair(it.evict(manualPickSlipItem), it.evict(manualPickSlipItem.customerPickingDetails.first()))
            }
        }
    }
}
