/*
 * Resolves a scanned code to a status string and a Product by running several Realm lookups inside
 * one Realm instance on the computation scheduler, then choosing the first match in a fixed
 * priority order. The private helpers turn a matched item code into a Product passed through
 * evict, plus a status that the rack and shelf checks can replace. While an audit session is
 * pending, checkItemExistInAudit can turn the result into a not-found-in-audit status. Last, the
 * product's dataEntryType can override the status once more.
 */
package com.rennero.stockmanagement.scanning

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.ConversionBarcodes
import com.rennero.stockmanagement.model.MatrixBatchEancode
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.VariantBarcodes
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict

import io.realm.Case
import io.realm.Realm

import rx.Observable
import rx.schedulers.Schedulers

class OnlyScanEancodeFinder : BarcodeVariantFinder() {

    companion object {
        /**
         * The class declares no fields, so this single shared instance carries no state from one
         * scan to the next.
         */
        val INSTANCE = OnlyScanEancodeFinder()
    }

    /**
     * Nothing is checked here, and findVariantInternal never reads params.
     */
    override fun validateVariantParams(params: Array<out Any>) {}

    override fun findVariantInternal(
        scannedEancode: String,
        params: Array<out Any>
    ): Observable<Pair<String, Any>> {
        // The single Unit emission moves onto a computation thread, so every Realm query in map
        // runs on that thread and blocks it.
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                Utils.realmDefaultInstance { realmDefaultInstance ->
                    val variants = Utils.getEanCodeScannedList(scannedEancode, realmDefaultInstance).firstOrNull()

                    // Only this lookup trims the scan; the other lookups match the raw string,
                    // ignoring case where a Case argument is given.
                    val matrixEancodeData = realmDefaultInstance.where(MatrixBatchEancode::class.java)
                        .equalTo("eancode", scannedEancode.trim(), Case.INSENSITIVE).findFirst()

                    // The priority chain below treats an itemCode of 0 on this result as no
                    // piecewise match.
                    val maxRowIdPiecewiseBarcode = Utils.getMaxRowIdPiecewiseBarcode(scannedEancode, -1, realmDefaultInstance)

                    val conversionDetails = realmDefaultInstance.where(ConversionBarcodes::class.java)
                        .equalTo("value", scannedEancode, Case.INSENSITIVE).findFirst()

                    // Non-numeric scans such as "AB12", and digit strings too large for a Long,
                    // give null here, but the alias lookup still receives the raw string.
                    val itemCode = scannedEancode.toLongOrNull()
                    val sdProduct = BarcodeVariantFinders.checkScannedItemCodeOrItemAlias(realmDefaultInstance, itemCode, scannedEancode)

                    // Every lookup above runs for every scan, even though only the
                    // highest-priority hit is used.
                    var result: Pair<String, Product>

                    //check in barcode table
                    if (variants != null) {
                        // Barcode-list hits have the top priority and carry their variantId into
                        // selectedItemVariantId. The empty batch id keeps the plain EANCODE_EXISTS
                        // status.
                        result = scanningProductResults(variants.itemCode, realmDefaultInstance, "", variants.variantId)
                    } else {
                        // Matrix hits produce a status of the form MATRIX_EANCODE_SCANNED + "-" +
                        // batchParamId, which checkItemExistInAudit later splits again.
                        if (matrixEancodeData != null) {
                            result = scanningProductResults(
                                matrixEancodeData.itemCode,
                                realmDefaultInstance,
                                matrixEancodeData.batchParamId
                            )
                        } else {
                            // The fallback order is variant barcode, then conversion barcode, then
                            // piecewise barcode, then item code or alias, and otherwise not found.
                            val variantBarcodes = realmDefaultInstance.where(VariantBarcodes::class.java)
                                .equalTo("barcode", scannedEancode, Case.INSENSITIVE)
                                .findFirst()

                            //check in variant table
                            var (resultProduct: Product, scanResult: String) =
                                if (variantBarcodes != null) {
                                    getResultProductAndScanResult(
                                        variantBarcodes.itemCode,
                                        Constants.BARCODE_TYPE_VARIANT,
                                        realmDefaultInstance,
                                        variantBarcodes
                                    )
                                } else if (conversionDetails != null) {
                                    //check in conversion table
                                    getResultProductAndScanResult(
                                        conversionDetails.itemCode,
                                        Constants.BARCODE_TYPE_CONVERSION_BARCODE,
                                        realmDefaultInstance,
                                        conversionBarcodes = conversionDetails
                                    )
                                } else if (maxRowIdPiecewiseBarcode.itemCode != 0L) { //Check in Piecewise items
                                    getResultProductAndScanResult(
                                        maxRowIdPiecewiseBarcode.itemCode,
                                        Constants.BARCODE_TYPE_UNIQUE,
                                        realmDefaultInstance
                                    )
                                } else if (sdProduct != null) {
                                    // The alias match goes through evict, the same as the other
                                    // branches, before it is returned.
                                    val product = evict(realmDefaultInstance, sdProduct)
                                    Pair(product, Constants.SCANNED_ITEMCODE)
                                } else {
                                    Pair(
                                        Product(),
                                        Constants.EANCODE_NOT_EXISTS
                                    )
                                }
                            // Every fallback branch passes the rack and shelf check, including the
                            // empty Product of the not-found case.
                            scanResult = isItemAvailableInRackAndShelves(resultProduct, scanResult)
                            result = Pair(scanResult, resultProduct)
                        }
                    }

                    if (AppState.currentAuditSessionType() != Constants.NO_AUDIT_SESSION_PENDING) {
                        // Statuses without the matrix prefix, and products without a
                        // selectedVariantBatchUid, always pass this check, so only batch-specific
                        // scans can fail it.
                        if (!checkItemExistInAudit(realmDefaultInstance, result.first, result.second))
                            return@realmDefaultInstance Pair(
                                Constants.BARCODE_NOT_FOUND_IN_AUDIT,
                                result.second
                            )
                    }

                    // This runs after the rack and shelf checks, so a matching dataEntryType
                    // replaces even a not-available-in-rack status.
                    when (result.second.dataEntryType) {
                        Constants.DATA_ENTRY_TYPE_ONLY_SYSTEM_GENERATED_BARCODE -> result = Pair(
                            Constants.SCANNED_SYSTEM_GENERATED_BARCODE_PRODUCT,
                            result.second
                        )

                        Constants.DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE -> result = Pair(
                            Constants.SCANNED_MANUAL_EANCODE_BARCODE_BASED_UPDATE,
                            result.second
                        )
                    }
                    return@realmDefaultInstance result
                }
            }
    }

    fun checkItemExistInAudit(
        realmDefaultInstance: Realm,
        responseStatus: String,
        product: Product
    ): Boolean {

        // The query matches session rows for the current session type, the selected location and
        // the product's item code. An empty result makes both batch checks below return false.
        val sessionLocations =
            realmDefaultInstance.where(AuditSessionLocation::class.java)
                .equalTo("sessionType", AppState.currentAuditSessionType())
                .equalTo("locationId", Utils.getSelectedLocation().locationId)
                .equalTo("itemCode", product.itemCode).findAll()
        if (responseStatus.contains(Constants.MATRIX_EANCODE_SCANNED)) {
            // Takes the segment after the first hyphen. For example, when the prefix has no
            // hyphen, a status ending in "-B7" gives "B7".
            val batchId = responseStatus.split("-")[1]
            sessionLocations.forEach {
                it.auditItemVariant.forEach {
                    if (it.batchParamId == batchId) return true
                }
            }
            // The batch param id was not found in any audit variant of these session locations.
            return false
        } else if (product.selectedVariantBatchUid.isNullOrEmpty().not()) {
            // The result is set to true once any audit variant's batchUid equals the product's
            // selectedVariantBatchUid. It stays false when nothing matches.
            var result: Boolean = false
            sessionLocations.forEach {
                it.auditItemVariant.forEach {
                    if (it.batchUid == product.selectedVariantBatchUid ?: "") {
                        result = true
                        return@forEach
                    }
                }
                if (result == true) return@forEach
            }
            return result
        }
        // Scans that are tied to no batch are accepted without looking at the audit data.
        return true
    }

    private fun getResultProductAndScanResult(
        itemCode: Long,
        barcodeType: String,
        realmDefaultInstance: Realm,
        variantBarcodes: VariantBarcodes = VariantBarcodes(),
        conversionBarcodes: ConversionBarcodes = ConversionBarcodes()
    ): Pair<Product, String> {
        val itemCodes: ArrayList<Long> = ArrayList()
        itemCodes.add(itemCode)
        val products = Utils.getProductsList(itemCodes, Constants.STOCK_TAKE, realmDefaultInstance)
        val resultProduct: Product
        val scanResult: String

        // When the STOCK_TAKE product list has no entry for this item code, the result is
        // PRODUCT_INACTIVE with an empty Product.
        if (products.isNotEmpty()) {
            if (barcodeType == Constants.BARCODE_TYPE_VARIANT) {
                products.first().let { variantProduct ->
                    resultProduct = evict(realmDefaultInstance, variantProduct)
                    // The batch uid goes onto the product so that the audit check can later match
                    // it against batchUid.
                    resultProduct.selectedVariantBatchUid = variantBarcodes.variantBatchUid
                    scanResult = Constants.EANCODE_EXISTS_IN_VARIANTS
                }
            } else if (barcodeType == Constants.BARCODE_TYPE_CONVERSION_BARCODE) {
                products.first().let { conversionBarcodeProduct ->
                    resultProduct = evict(realmDefaultInstance, conversionBarcodeProduct)
                    resultProduct.selectedVariantBatchUid = conversionBarcodes.batchUid
                    scanResult = Constants.EANCODE_EXISTS_IN_CONVERSION_BARCODES
                }
            } else {
                // Piecewise matches set no batch uid, so the audit check accepts them.
                evict(realmDefaultInstance, products.first()).let { product ->
                    resultProduct = product
                    scanResult = Constants.SCANNED_PIECEWISE
                }
            }
        } else {
            resultProduct = Product()
            scanResult = Constants.PRODUCT_INACTIVE
        }
        return Pair(resultProduct, scanResult)
    }

    /**
     * The rack check runs first, so a product missing from both the rack and the shelf reports the
     * rack status. Otherwise the given status is returned unchanged.
     */
    fun isItemAvailableInRackAndShelves(product: Product, scanResult: String): String {
        var scanResult1 = scanResult
        if (Utils.isItemNotAvailableInSelectedRack(product)) {
            scanResult1 = Constants.BARCODE_NOT_AVAILABLE_IN_RACK
        } else if (Utils.isItemNotAvailableInSelectedShelf(product)) {
            scanResult1 = Constants.BARCODE_NOT_AVAILABLE_IN_SHELF
        }
        return scanResult1
    }

    private fun scanningProductResults(
        itemCode: Long,
        realmDefaultInstance: Realm,
        matrixBatchParamId: String = "",
        itemVariantId: Long = 0
    ): Pair<String, Product> {
        val itemCodes = ArrayList<Long>()
        itemCodes.add(itemCode)
        val listDefaultProduct = Utils.getProductsList(itemCodes, Constants.STOCK_TAKE, realmDefaultInstance)
        // A missing product falls back to an empty Product so that evict and the itemCode test
        // below always have an object to work on.
        val defaultProduct: Product = listDefaultProduct.firstOrNull() ?: Product()
        val defaultProduct1 = evict(realmDefaultInstance, defaultProduct)
        var resultProduct: Product
        var scanResult: String
        // An itemCode of -1 is reported as EANCODE_NOT_EXISTS.
        if (defaultProduct1.itemCode == -1L) {
            scanResult = Constants.EANCODE_NOT_EXISTS
            resultProduct = Product()
        } else if (defaultProduct1.productType == Constants.ITEM_TYPE_SERIALISED) {
            scanResult = Constants.SCANNED_PIECEWISE
            resultProduct = Product()
        } else {
            scanResult = Constants.EANCODE_EXISTS
            if (matrixBatchParamId.isNotBlank()){
                scanResult = Constants.MATRIX_EANCODE_SCANNED +"-"+ matrixBatchParamId
            }
            // This is the barcode-list variantId on the barcode path and 0 on the matrix path.
            defaultProduct1.selectedItemVariantId = itemVariantId
            resultProduct = defaultProduct1
        }
        // Rack and shelf availability is checked against the looked-up product
        scanResult = isItemAvailableInRackAndShelves(defaultProduct1, scanResult)

        return Pair(scanResult, resultProduct)
    }
}
