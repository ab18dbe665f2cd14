/*
 * Counts stock for an inward batch (InwardDetails) as barcodes or item codes are scanned, and
 * supports undoing, resetting and re-mapping those counts. Each public method defers its work into
 * an Observable mapped on the computation scheduler, opens a Realm, changes the passed
 * InwardDetails and its oseScannedEancode entries inside one transaction, and writes the batch
 * back with copyToRealmOrUpdate. findBarcode sorts a scan into a status string through an ordered
 * chain of checks and hands the stock change to the internal helpers. Conversion items carry a
 * conversion type and factor taken from a UOM, while other items only count quantity.
 */
package com.rennero.stockmanagement.ose.scanning

import com.rennero.stockmanagement.model.Barcode
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.OSEScannedEancode
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict

import io.realm.Case
import io.realm.Realm

import javax.inject.Inject

import rx.Observable
import rx.schedulers.Schedulers

/**
 * Keeps no state of its own, so every result depends only on the arguments and on what is stored
 * in Realm at the time of the call.
 */
class OSEScanningService @Inject constructor() {

    /**
     * Emits the status code paired with the same selectedBatchDetails instance, changed in place;
     * nothing runs until the Observable is subscribed.
     */
    fun findBarcode(barcode: String, product: GRNItemMaster, selectedBatchDetails: InwardDetails, updateManualStock: String): Observable<Pair<String, InwardDetails>> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance { realm ->
                var statusCode = ""
                realm.executeTransaction {
                    // A code owned by another item ends the scan with no change and no save.
                    if (checkEancodeExistsForOtherItem(realm, barcode, selectedBatchDetails)) {
                        statusCode = Constants.EANCODE_EXISTS_IN_OTHER_ITEMS
                    } else {
                        // Looks for an earlier scan of this code for this item and header,
                        // ignoring case; when none exists a new empty instance stands in, and the
                        // INVALID_BARCODE branch below reads itemCode 0L as no earlier scan.
                        var scannedBarcodeObj = realm.where(OSEScannedEancode::class.java).equalTo("itemCode", selectedBatchDetails.itemCode).equalTo("code", barcode, Case.INSENSITIVE)
                                .equalTo("headerId", selectedBatchDetails.headerId).findFirst() ?: OSEScannedEancode()
                        scannedBarcodeObj = realm.evict(scannedBarcodeObj) as OSEScannedEancode

                        // Branch order decides the outcome. Example: product item code 1234,
                        // barcode "1234", no scanned entries yet gives an item-code count; the
                        // same scan once entries exist gives SCANNED_ITEMCODE with no change. A
                        // non-numeric barcode becomes 0L, so it never matches a non-zero item
                        // code. Manual quantity on a first scan stops with
                        // MANUAL_ENTERED_DATA_DETECTED. The last branch uses the master barcode's
                        // conversion type when it is not blank, otherwise the earlier scan's type.
                        statusCode = if (product.itemCode == barcode.toLongOrNull() ?: 0L && selectedBatchDetails.oseScannedEancode.isEmpty()) updateStockByScanItemCodeOnly(selectedBatchDetails, product, realm)
                                     else if (selectedBatchDetails.quantity > 0.0 && selectedBatchDetails.oseScannedEancode.isEmpty() && updateManualStock == Constants.FIRST_OSE_SCAN) Constants.MANUAL_ENTERED_DATA_DETECTED
                                     else if (product.itemCode == barcode.toLongOrNull() ?: 0L && !selectedBatchDetails.oseScannedEancode.isEmpty()) Constants.SCANNED_ITEMCODE
                                     else if (selectedBatchDetails.oseScannedEancode.any { it.code == barcode }) updateStockForAlreadyScannedEancode(selectedBatchDetails, barcode, realm)
                                     else if (scannedBarcodeObj.itemCode == 0L && product.barcodes.none { it.code == barcode }) Constants.INVALID_BARCODE
                                     else updateStockForExistingBarcode((product.barcodes.find { it.code == barcode }?.conversionType ?: "").takeIf { it.isNotBlank() } ?: scannedBarcodeObj.conversionType, selectedBatchDetails, scannedBarcodeObj, product, barcode, updateManualStock, realm)
                        // Saves in every branch here, including the ones that only return a
                        // status.
                        realm.copyToRealmOrUpdate(selectedBatchDetails)
                    }
                }
                Pair(statusCode, selectedBatchDetails)
            }
        }
    }

    /**
     * Reports a mismatch only when all five conditions hold. Example: the batch is already set to
     * type "A", the barcode maps to "B", and the earlier scan is not "A"; any other case counts
     * the scan.
     */
    internal fun updateStockForExistingBarcode(conversionTypeByBarcode: String, selectedBatchDetails: InwardDetails, scannedBarcodeObj: OSEScannedEancode, product: GRNItemMaster,
                                               barcode: String, updateManualStock: String, realm: Realm): String {
        return if (selectedBatchDetails.isConversionItem && selectedBatchDetails.conversionType != Constants.NONE && !conversionTypeByBarcode.isBlank() && scannedBarcodeObj.conversionType != selectedBatchDetails.conversionType
                   && conversionTypeByBarcode != selectedBatchDetails.conversionType) Constants.CONVERSION_TYPE_MISMATCHED
               else updateStockForExistingBarcodeOrBarcodeExistingInCart(selectedBatchDetails, product, barcode, updateManualStock, scannedBarcodeObj, realm)
    }

    /**
     * Item-code scan: a conversion item with zero or several UOMs and no chosen type returns
     * MAP_CONVERSION_TYPE and leaves stock unchanged. With exactly one UOM, or with a type already
     * chosen, it adds one in that UOM.
     */
    internal fun updateStockByScanItemCodeOnly(selectedBatchDetails: InwardDetails, product: GRNItemMaster, realm: Realm): String {
        return if (selectedBatchDetails.isConversionItem) {
            val uomList = GRNUtils.getUOMList(product.itemCode, realm)
            if (uomList.size != 1 && selectedBatchDetails.conversionType == Constants.NONE) {
                Constants.MAP_CONVERSION_TYPE
            } else {
                updateStockWithBatchUOMForConversionItem(realm, selectedBatchDetails, getUOM(selectedBatchDetails.conversionType, uomList), true)
                Constants.SCAN_SUCCESS
            }
        } else {
            selectedBatchDetails.quantity++
            Constants.SCAN_SUCCESS
        }
    }

    /**
     * Expects a UOM with the given type to exist, or the list to be non-empty when the type is
     * NONE; otherwise it throws.
     */
    private fun getUOM(conversionType: String, uoms: List<UOM>): UOM {
        return if (conversionType != Constants.NONE) uoms.find { it.conversionType == conversionType }!! else uoms.first()
    }

    /**
     * Repeat scan of a code already in the batch: adds one to the batch and one to that entry.
     * Conversion items also re-apply the UOM recorded on that entry.
     */
    internal fun updateStockForAlreadyScannedEancode(selectedBatchDetails: InwardDetails, barcode: String, realm: Realm): String {
        if (selectedBatchDetails.isConversionItem) {
            updateStockWithBatchUOMForConversionItem(realm, selectedBatchDetails, Utils.getUomDetail(selectedBatchDetails.oseScannedEancode.find { it.code == barcode }!!.conversionType, selectedBatchDetails.itemCode, realm), true)
        } else {
            selectedBatchDetails.quantity++
        }
        val scannedBarcodeObj = selectedBatchDetails.oseScannedEancode.find { it.code == barcode }
        incrementOSEScannedEancodeQty(scannedBarcodeObj!!, realm)
        return Constants.SCAN_SUCCESS
    }

    /**
     * First scan of a known barcode in this batch. Returns MAP_CONVERSION_TYPE without counting
     * only for a conversion item whose type cannot be found on the earlier scan, the master
     * barcode or the batch.
     */
    private fun updateStockForExistingBarcodeOrBarcodeExistingInCart(selectedBatchDetails: InwardDetails, product: GRNItemMaster, barcode: String, updateManualStock: String,
                                                                     scannedBarcodeObj: OSEScannedEancode, realm: Realm): String {
        var statusCode = Constants.SCAN_SUCCESS
        if (selectedBatchDetails.isConversionItem) {
            // Prefers the type stored on the earlier scan record and falls back to the master
            // barcode's type.
            var sequence = scannedBarcodeObj.conversionType
            if (sequence.isEmpty()) {
                sequence = product.barcodes.find { it.code == barcode }?.conversionType ?: ""
            }
            if (sequence.isNotEmpty() || selectedBatchDetails.conversionType != Constants.NONE) {
                // The new entry gets quantity 1 and the batch quantity is recomputed as the sum of
                // all entries.
                updateUOMWithStock(Utils.getUomDetail(sequence.takeIf { it.isNotBlank() } ?: selectedBatchDetails.conversionType, product.itemCode, realm), selectedBatchDetails, barcode, realm)
            } else {
                statusCode = Constants.MAP_CONVERSION_TYPE
            }
        } else {
            // Only YES keeps the manually entered quantity and adds one to it; any other value
            // restarts the count at 1.0.
            if ((updateManualStock != Constants.FIRST_OSE_SCAN) && (updateManualStock == Constants.YES)) {
                selectedBatchDetails.quantity++
            } else {
                selectedBatchDetails.quantity = 1.0
            }
            // The new entry takes the whole batch quantity. Example: a manual 5 with YES becomes
            // 6, and the entry also records 6.
            selectedBatchDetails.oseScannedEancode.add(Utils.getCreatedScannedEancode(selectedBatchDetails, barcode, selectedBatchDetails.quantity, realm))
        }
        return statusCode
    }

    /**
     * Returns true only when the item-code lookup yields itemCode -1L (including the fallback
     * Product) and the code, ignoring case, is a master barcode of another item or was scanned for
     * another item under the same header.
     */
    internal fun checkEancodeExistsForOtherItem(realm: Realm, barcode: String, inwardDetails: InwardDetails): Boolean {
        val scannedBarcodeExistInForOtherItemFromMaster = realm.where(Barcode::class.java).equalTo("code", barcode, Case.INSENSITIVE).notEqualTo("itemCode", inwardDetails.itemCode).findAll()
        val scannedBarcodeExistInForOtherItemFromOSEScannedBarcode = realm.where(OSEScannedEancode::class.java).equalTo("code", barcode, Case.INSENSITIVE).notEqualTo("itemCode", inwardDetails.itemCode)
                .equalTo("headerId", inwardDetails.headerId).findAll()
        // A non-numeric barcode is looked up as item code 0L.
        return (realm.where(Product::class.java).equalTo("itemCode", barcode.toLongOrNull() ?: 0L).findFirst() ?: Product()).itemCode == -1L && (scannedBarcodeExistInForOtherItemFromOSEScannedBarcode.isNotEmpty() || scannedBarcodeExistInForOtherItemFromMaster.isNotEmpty())
    }

    /**
     * Saves the entry on its own, because it is changed apart from the batch copy.
     */
    private fun incrementOSEScannedEancodeQty(oseScannedEancode: OSEScannedEancode, realm: Realm) {
        oseScannedEancode.quantity++
        realm.copyToRealmOrUpdate(oseScannedEancode)
    }

    /**
     * Attaches a scanned code to the batch and counts it. With updateManualStock the manual
     * quantity gains one and the new entry carries that total (4 becomes 5, entry 5). Otherwise
     * the first entry resets the count to 1.0, later entries add one, and each new entry records
     * 1.0.
     */
    fun mapEancode(inwardDetails: InwardDetails, scannedCode: String, updateManualStock: Boolean): Observable<InwardDetails> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    if (updateManualStock) inwardDetails.quantity++
                    else if(inwardDetails.oseScannedEancode.isEmpty()) {
                        inwardDetails.quantity = 1.0
                    } else {
                        inwardDetails.quantity++
                    }
                    inwardDetails.oseScannedEancode.add(Utils.getCreatedScannedEancode(inwardDetails, scannedCode, if(updateManualStock) inwardDetails.quantity else 1.0, realm))
                    realm.copyToRealmOrUpdate(inwardDetails)
                }
                inwardDetails
            }
        }
    }

    /**
     * Reverses one scan. The code is matched case-sensitively against this batch's id and header;
     * when no record matches, the last scan is undone as an item-code scan using the
     * conversionType argument.
     */
    fun undoLastScannedQty(inwardDetails: InwardDetails, barcode: String, conversionType: String): Observable<InwardDetails> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    val lastScannedBarcodeObj = realm.where(OSEScannedEancode::class.java).equalTo("itemCode", inwardDetails.itemCode).equalTo("code", barcode).equalTo("oseDetailsUniqueId", inwardDetails.id)
                            .equalTo("headerId", inwardDetails.headerId).findFirst()
                    if (lastScannedBarcodeObj != null) undoLastScannedQtyByEancode(inwardDetails, realm, barcode, lastScannedBarcodeObj)
                    else undoLastScannedQtyByItemCode(inwardDetails, realm, conversionType)
                    realm.copyToRealmOrUpdate(inwardDetails)
                }
                inwardDetails
            }
        }
    }

    /**
     * An entry above 1 loses one from the batch, from the list element and from the stored record,
     * since these are separate objects. An entry at 1 or below is removed from the list and
     * deleted from Realm after the batch count drops by one.
     */
    internal fun undoLastScannedQtyByEancode(inwardDetails: InwardDetails, realm: Realm, barcode: String, lastScannedBarcodeObj: OSEScannedEancode) {
        if (lastScannedBarcodeObj.quantity > 1.0) {
            updateStockBasedOnProductType(inwardDetails, realm, lastScannedBarcodeObj.conversionType)
            // Assumes the batch list still holds an entry with this code; otherwise this throws.
            inwardDetails.oseScannedEancode.find { it.code == barcode }!!.quantity -= 1
            lastScannedBarcodeObj.quantity -= 1
            realm.copyToRealmOrUpdate(lastScannedBarcodeObj)
        } else {
            if (inwardDetails.isConversionItem) {
                updateStockWithBatchUOMForConversionItem(realm, inwardDetails, Utils.getUomDetail(lastScannedBarcodeObj.conversionType, inwardDetails.itemCode, realm), false)
            } else {
                inwardDetails.quantity--
            }
            val eanCodeList = inwardDetails.oseScannedEancode
            eanCodeList.find { it.code == barcode }?.let { eanCodeList.remove(it) }
            lastScannedBarcodeObj.deleteFromRealm()
        }
    }

    /**
     * Conversion items go back one unit in the UOM of the conversionType argument and take that
     * UOM's type and factor.
     */
    internal fun undoLastScannedQtyByItemCode(inwardDetails: InwardDetails, realm: Realm, conversionType: String) {
        if (inwardDetails.isConversionItem) {
            updateStockBasedOnProductType(inwardDetails, realm, conversionType)
        } else {
            inwardDetails.quantity--
        }
    }

    private fun updateStockBasedOnProductType(inwardDetails: InwardDetails, realm: Realm, conversionType: String) {
        if (inwardDetails.isConversionItem) {
            updateStockWithBatchUOMForConversionItem(realm, inwardDetails, Utils.getUomDetail(conversionType, inwardDetails.itemCode, realm), false)
        } else {
            inwardDetails.quantity--
        }
    }

    /**
     * Sets the count to zero and deletes every scanned-code and serial-barcode record linked to
     * the batch.
     */
    fun resetCount(inwardDetails: InwardDetails): Observable<InwardDetails> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    inwardDetails.quantity = 0.0
                    val eanCodesToDelete = inwardDetails.oseScannedEancode
                    // Collects the ids before the list is emptied, and builds the query only when
                    // there is at least one id.
                    val eanCodeResults = eanCodesToDelete.map { it.id }.toTypedArray().takeIf { it.isNotEmpty() }?.let { realm.where(OSEScannedEancode::class.java).`in`("id", it).findAll() }

                    val serialBarcodesToDelete = inwardDetails.serialBarcodes.map { it.itemCodeGrnIdSerialNo1 }.toTypedArray()
                    if (serialBarcodesToDelete.isNotEmpty()) {
                        val serialBarcodesList = realm.where(SerialBarcodes::class.java).`in`("itemCodeGrnIdSerialNo1", serialBarcodesToDelete).findAll()
                        // Unlinks the serial records from the batch before deleting them from
                        // Realm.
                        inwardDetails.serialBarcodes.removeAll(serialBarcodesList)
                        serialBarcodesList.deleteAllFromRealm()
                    }

                    inwardDetails.oseScannedEancode.removeAll(eanCodesToDelete)
                    eanCodeResults?.deleteAllFromRealm()
                    realm.copyToRealmOrUpdate(inwardDetails)
                }
                inwardDetails
            }
        }
    }

    /**
     * Adds one to the batch and to the entry with the selected code; the entry is saved only
     * through the batch copy. Throws when no entry matches.
     */
    fun updateOSEQtyAgainstEancode(selectedEancode: OSEScannedEancode, inwardDetails: InwardDetails): Observable<InwardDetails> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    inwardDetails.quantity++

                    val eanCodeObj = inwardDetails.oseScannedEancode.find { it.code == selectedEancode.code }
                    eanCodeObj!!.quantity++

                    realm.copyToRealmOrUpdate(inwardDetails)
                }
            }
            inwardDetails
        }
    }

    /**
     * Applies a UOM the user chose, typically after MAP_CONVERSION_TYPE, and records the scanned
     * code under it.
     */
    fun updateBatchUOMAndStock(selectedUom: UOM, selectedBatchInwardDetails: InwardDetails, scannedCode: String): Observable<InwardDetails> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    updateUOMWithStock(selectedUom, selectedBatchInwardDetails, scannedCode, realm)
                }
                selectedBatchInwardDetails
            }
        }
    }

    /**
     * Overwrites the batch quantity with the sum of its entries. Example: entries of 2 and 1 plus
     * a new entry of 1 give 4. When scannedCode is empty, no entry is added and the quantity is
     * only recomputed.
     */
    internal fun updateUOMWithStock(selectedUom: UOM, selectedBatchInwardDetails: InwardDetails, scannedCode: String = "", realm: Realm) {
        if (scannedCode.isNotEmpty()) {
            selectedBatchInwardDetails.oseScannedEancode.add(Utils.getCreatedScannedEancode(selectedBatchInwardDetails, scannedCode, 1.0, realm, selectedUom))
        }
        // Sets type and factor only on a batch that has none yet, and only from a UOM whose id is
        // not blank.
        if (selectedBatchInwardDetails.conversionType == Constants.NONE && selectedUom.id.isNotBlank()) {
            selectedBatchInwardDetails.conversionType = selectedUom.conversionType
            selectedBatchInwardDetails.conversionFactor = selectedUom.conversionQuantity
        }
        var totalQty = 0.0
        selectedBatchInwardDetails.oseScannedEancode.forEach { totalQty += it.quantity }
        selectedBatchInwardDetails.quantity = totalQty
        realm.copyToRealmOrUpdate(selectedBatchInwardDetails)
    }

    /**
     * Always overwrites type and factor with the given UOM, then moves the count by one in the
     * requested direction.
     */
    private fun updateStockWithBatchUOMForConversionItem(realm: Realm, selectedBatchInwardDetails: InwardDetails, selectedUom: UOM, increment: Boolean) {
        selectedBatchInwardDetails.conversionFactor = selectedUom.conversionQuantity
        selectedBatchInwardDetails.conversionType = selectedUom.conversionType
        if (increment) {
            selectedBatchInwardDetails.quantity++
        } else {
            selectedBatchInwardDetails.quantity--
        }
        realm.copyToRealmOrUpdate(selectedBatchInwardDetails)
    }

    /**
     * Saves the batch exactly as passed in and emits Unit.
     */
    fun updateOSEDetails(details: InwardDetails): Observable<Unit> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    realm.copyToRealmOrUpdate(details)
                }
            }
        }
    }
}
