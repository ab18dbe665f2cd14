/*
 * Matches a scanned code against the local Realm data and counts it for a scan-only flow.
 * findVariantInternal first tries variant and conversion barcodes, then piecewise barcodes through
 * checkPieceWiseBarcodeAndUpdateVariantBatchUid, which together give a status and a batchUid. On a
 * match it checks the batch against any pending audit session, then loads or builds the
 * ScannedBarcode record keyed by batch, barcode, location and stock-take location, and raises one
 * quantity inside a transaction. When nothing matches, checkEancode searches EAN and matrix batch
 * codes instead. The caller receives a status constant paired with an object.
 */
package com.rennero.stockmanagement.scanning

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Barcode
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.MatrixBatchEancode
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.lowerCaseTrim
import io.realm.Case
import io.realm.Realm
import org.joda.time.DateTime
import rx.Observable
import rx.schedulers.Schedulers

/**
 * Holds no state of its own, so the single companion INSTANCE can serve every scan.
 */
class OnlyScanBarcodeFinder : BarcodeVariantFinder() {
    /**
     * Emits one pair of status and payload, produced on the computation scheduler, with all Realm
     * work done inside one default-instance block.
     */
    override fun findVariantInternal(barcode: String, params: Array<out Any>): Observable<Pair<String, Any>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    // The params array must have a Long at index 4; otherwise the cast throws and
                    // the Observable ends with an error before any lookup.
                    params[4] as Long
                    var scanResult: String
                    // Stays an empty record unless a variant match loads or creates one, so
                    // non-matching scans return an empty ScannedBarcode.
                    var scannedBarcodeObject: ScannedBarcode = ScannedBarcode()
                    // The selected location scopes every lookup and is also part of the record id.
                    val selectedLocation:Location = Utils.getSelectedLocation()

                    Utils.realmDefaultInstance { realm ->
                        var variantBatchUid: String = ""
                        var variantBarcodeResult: Pair<String, String> = BarcodeVariantFinders.checkVariantBarcode(barcode, selectedLocation.locationId, realm = realm)
                        // The conversion check may replace the status from the plain variant
                        // lookup, so it must run before scanResult is read.
                        variantBarcodeResult = Utils.checkBarcodesAreConversionBarcodeAndUpdateScanResult(variantBarcodeResult,barcode,selectedLocation.locationId,realm)
                        scanResult=variantBarcodeResult.first

                        // The piecewise lookup only runs when the earlier checks returned
                        // INVALID_BARCODE; the other statuses pass through with their own
                        // batchUid.
                        val checkPieceWiseBarcodeAndUpdateVariantBatchUid = checkPieceWiseBarcodeAndUpdateVariantBatchUid(variantBarcodeResult,scanResult,variantBatchUid,barcode,selectedLocation,realm)

                        scanResult = checkPieceWiseBarcodeAndUpdateVariantBatchUid.first
                        variantBatchUid = checkPieceWiseBarcodeAndUpdateVariantBatchUid.second

                        // All three statuses identify a concrete variant batch, so each goes
                        // through the same counting path.
                        if (scanResult == Constants.SCAN_SUCCESS || scanResult == Constants.CONVERSION_BARCODE_SCANNED || scanResult == Constants.SCANNED_PIECEWISE) {
                            // Expects a Variant row to exist for the matched batchUid; a null
                            // result would throw at the non-null assertion.
                            val productVariant: Variant = realm.where(Variant::class.java).equalTo("batchUid", variantBatchUid).findFirst()!!
                            // With an audit running, only batches listed for this item and
                            // location in the current session may be counted.
                            if (AppState.currentAuditSessionType() != Constants.NO_AUDIT_SESSION_PENDING) {
                                val auditSessionLocations = realm.where(AuditSessionLocation::class.java)
                                        .equalTo("sessionType", AppState.currentAuditSessionType())
                                        .equalTo("locationId", productVariant.locationId)
                                        .equalTo("itemCode", productVariant.itemCode)
                                        .findAll()
                                // The scanned batch has to be one of the audited variants of this item and location
                                if (auditSessionLocations.none { sessionLocation -> sessionLocation.auditItemVariant.any { it.batchUid == variantBatchUid } }) {
                                    // Returns the evicted product with the audit status and leaves
                                    // every quantity unchanged.
                                    val product = realm.where(Product::class.java).equalTo("itemCode",productVariant.itemCode).findFirst()!!
                                    return@realmDefaultInstance Pair(Constants.BARCODE_NOT_FOUND_IN_AUDIT,realm.evict(product))
                                }
                            }
                            // The id is batchUid:barcode:locationId:stock-take location, with the
                            // lowercased, trimmed barcode and an empty last part when no stock-take location is
                            // saved. The record is evicted so it can be edited outside the
                            // transaction and written back below.
                            scannedBarcodeObject =realm.evict(realm.where(ScannedBarcode::class.java).equalTo("id", productVariant.batchUid + ":" + barcode.lowerCaseTrim() + ":" + selectedLocation.locationId + ":" + Utils.sharedPreferences().getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")!!)
                                    .findFirst() ?: ScannedBarcode())

                            // All field changes and the write-back run in one transaction, so a
                            // failure leaves the stored record as it was.
                            realm.executeTransaction {
                                // An empty barcode means no stored record was found and a fresh
                                // ScannedBarcode was used, so its identity fields are filled once
                                // here.
                                if(scannedBarcodeObject!!.barcode.isEmpty()){
                                    val product: Product = realm.where(Product::class.java).equalTo("itemCode",productVariant.itemCode).findFirst()!!
                                    scannedBarcodeObject = createScannedBarcode(productVariant, barcode, scannedBarcodeObject!!, selectedLocation, product)
                                    scannedBarcodeObject!!.itemName = product.itemName
                                    scannedBarcodeObject!!.pieceWiseBarcode = (scanResult == Constants.SCANNED_PIECEWISE)
                                    updateProductConversionTypeAndScannedBarcodeObject(product, barcode, scannedBarcodeObject!!, scanResult, productVariant)
                                }
                                // Every accepted scan adds exactly one, whether the record is new
                                // or already stored.
                                updateScannedBarcodeObjectQty(scannedBarcodeObject!!)
                                scannedBarcodeObject!!.endTime = DateTime.now().toDate()
                                // Upserts by id, so a repeat scan updates the same row rather than
                                // adding one.
                                realm.copyToRealmOrUpdate(scannedBarcodeObject!!)
                            }
                        } else if (scanResult == Constants.INVALID_BARCODE) {
                            // Falls back to EAN and matrix codes only after both variant and
                            // piecewise checks failed.
                            val checkEancodeAndIncrement = checkEancode(barcode, realm)
                            // Barcode-based-update statuses return their Product directly; any
                            // other result only replaces the status and keeps the empty
                            // ScannedBarcode.
                            if (Constants.LIST_SCANNED_EANCODE_BARCODE_BASED_UPDATE.contains(checkEancodeAndIncrement.first)) {
                                return@realmDefaultInstance checkEancodeAndIncrement
                            } else {
                                scanResult = checkEancodeAndIncrement.first
                            }
                        }
                        return@realmDefaultInstance Pair(scanResult, scannedBarcodeObject)

                    } as Pair<String, ScannedBarcode>
                }
    }

    /**
     * Merges the piecewise check into the variant result. For example, INVALID_BARCODE becomes
     * whatever checkPiecewiseBarcode returns, SCAN_SUCCESS keeps its status and takes the batch
     * from the pair's second value, and any other status comes back with the incoming batchUid.
     */
    internal fun checkPieceWiseBarcodeAndUpdateVariantBatchUid(variantBarcodeResult: Pair<String, String>,
                                                               scanResult: String,
                                                               variantBatchUid: String,
                                                               barcode: String,
                                                               selectedLocation: Location,
                                                               realm: Realm): Pair<String, String> {

        var scanResult1 = scanResult
        var variantBatchUid1 = variantBatchUid
        when (variantBarcodeResult.first) {
            Constants.INVALID_BARCODE -> {
                val checkPiecewiseBarcodePair = BarcodeVariantFinders.checkPiecewiseBarcode(barcode, locationId = selectedLocation.locationId, realm = realm)
                scanResult1 = checkPiecewiseBarcodePair.first
                variantBatchUid1 = checkPiecewiseBarcodePair.second
            }
            Constants.SCAN_SUCCESS, Constants.CONVERSION_BARCODE_SCANNED -> variantBatchUid1 = variantBarcodeResult.second
        }
        return Pair(scanResult1,variantBatchUid1)
    }

    /**
     * Damaged mode takes precedence over expiry: an expired record scanned while damaged products
     * are selected raises damagedQuantity, not expiredQuantity.
     */
    internal fun updateScannedBarcodeObjectQty(scannedBarcodeObject:ScannedBarcode){
        when {
            AppState.scanningProductTypeValue() == Constants.DAMAGED_PRODUCT -> ++scannedBarcodeObject.damagedQuantity
            scannedBarcodeObject.isExpired -> ++scannedBarcodeObject.expiredQuantity
            else -> ++scannedBarcodeObject.quantity
        }
    }

    /**
     * Matches conversion barcodes after lowercasing and trimming both sides, and expects the
     * scanned code to be among this variant's conversion barcodes, since find returning null would
     * throw.
     */
    private fun updateScannedBarcodeObject(productVariant: Variant, barcode: String, scannedBarcodeObject: ScannedBarcode) {
        scannedBarcodeObject.rowId = productVariant.conversionBarcodes.find {
            it.value.lowerCaseTrim() == barcode.lowerCaseTrim()
        }!!.rowId
        scannedBarcodeObject.scannedBarcodeType = Constants.CONVERSION_BARCODE_SCANNED
    }

    /**
     * Conversion type and quantity are set only for matrix conversion products; the conversion row
     * id is set only when the scan was a conversion barcode.
     */
    internal fun updateProductConversionTypeAndScannedBarcodeObject(product: Product,
                                                                    barcode: String,
                                                                    scannedBarcodeObject: ScannedBarcode,
                                                                    scanResult: String,
                                                                    productVariant: Variant) {
        if (Utils.isProductTypeMatrixConversionAndConversion(product)) {
            val unitOfMeasure = Utils.getUnitOfMeasureForBarcode(barcode, product)
            scannedBarcodeObject.conversionType = unitOfMeasure.conversionType
            scannedBarcodeObject.conversionQty = unitOfMeasure.conversionQuantity
        }

        if (scanResult == Constants.CONVERSION_BARCODE_SCANNED) {
            updateScannedBarcodeObject(productVariant, barcode, scannedBarcodeObject)
        }
    }

    /**
     * Tries an exact, case-sensitive match in Barcode first, then a case-insensitive match on
     * MatrixBatchEancode, and returns INVALID_BARCODE with an empty Product when neither matches.
     */
    internal fun checkEancode(barcode: String, realm: Realm): Pair<String, Product> {
        var product: Product
        if(realm.where(Barcode::class.java).equalTo("code",barcode).findFirst()!=null) {
            product = Utils.getProductByItemCode(realm,realm.where(Barcode::class.java).equalTo("code",barcode).findFirst()!!.itemCode)
            // Products with the manual barcode-based update entry type get their own status so the
            // caller can return them without counting.
            if (product.dataEntryType == Constants.DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE) {
                return Pair(Constants.SCANNED_EANCODE_BARCODE_BASED_UPDATE,product)
            }
            return Pair(Constants.SCANNED_EANCODE,product)
        }
            // The group makes the OR cover only the two code fields, matching either the eancode
            // or the barcode column regardless of case.
            val matrixBatchEancode = realm.where(MatrixBatchEancode::class.java)
                    .beginGroup()
                    .equalTo("eancode",barcode,Case.INSENSITIVE)
                    .or()
                    .equalTo("barcode",barcode,Case.INSENSITIVE)
                    .endGroup()
                    .findFirst()
        if(matrixBatchEancode!=null){
            product = Utils.getProductByItemCode(realm, matrixBatchEancode.itemCode)
            if (product.dataEntryType == Constants.DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE) {
                return Pair(Constants.SCANNED_MATRIX_EANCODE_BARCODE_BASED_UPDATE,product)

            }
            return Pair(Constants.SCANNED_EANCODE,product)

        }
         return Pair(Constants.INVALID_BARCODE,Product())
    }

    /**
     * Builds the same id format used for the lookup in findVariantInternal; if the two formats
     * differ, each scan would create a new row instead of updating one.
     */
    internal fun createScannedBarcode(productVariant: Variant, barcode: String, scannedBarcode: ScannedBarcode, location: Location, product: Product): ScannedBarcode {
        val id: String = productVariant.batchUid + ":" + barcode.lowerCaseTrim() + ":" + location.locationId + ":" + Utils.sharedPreferences()
                .getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")!!
        Utils.updateScannedBarcodes(id, scannedBarcode, productVariant, barcode,product,Constants.SCANNED_VARIANT_BARCODE)
        return scannedBarcode
    }

    /**
     * Accepts any params without checks.
     */
    override fun validateVariantParams(params: Array<out Any>) {
    }

    companion object {
        val INSTANCE: OnlyScanBarcodeFinder = OnlyScanBarcodeFinder()
    }
}
