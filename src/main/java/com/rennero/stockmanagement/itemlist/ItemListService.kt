/*
 * Resolves a scanned string to products in the local Realm database, then narrows the result by
 * location and audit rules. findItemByBarcode tries several lookups in a fixed priority order, and
 * for the stock-take module passes the match through audit-session, category-filter and rack/shelf
 * checks. Each check takes and returns a pair of products and a barcode string, where the string
 * may be replaced by a status constant that explains an empty result. The Triple it emits feeds
 * findProductLocation and getLocationBasedProductList, while changeLocation moves the module's
 * selection flag that those methods read. Every public method does its work in a map running on
 * the computation scheduler, inside Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.itemlist

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.freeflow.FreeFlowService
import com.rennero.stockmanagement.freeflow.ResetLocationSessionDetailsRealm
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Barcode
import com.rennero.stockmanagement.model.FindProduct
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.MatrixBatchEancode
import com.rennero.stockmanagement.model.MatrixFilteredVariants
import com.rennero.stockmanagement.model.MultipleMatchBarcode
import com.rennero.stockmanagement.model.PieceWiseBarcodes
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.model.VariantBarcodes
import com.rennero.stockmanagement.util.Constants.BARCODE_BATCH_NOT_AVAILABLE
import com.rennero.stockmanagement.util.Constants.BARCODE_NOT_AVAILABLE_IN_FILTER
import com.rennero.stockmanagement.util.Constants.BARCODE_NOT_AVAILABLE_IN_RACK
import com.rennero.stockmanagement.util.Constants.BARCODE_NOT_AVAILABLE_IN_SHELF
import com.rennero.stockmanagement.util.Constants.BARCODE_NOT_FOUND_IN_AUDIT
import com.rennero.stockmanagement.util.Constants.NO_AUDIT_SESSION_PENDING
import com.rennero.stockmanagement.util.Constants.SCANNED_EANCODE
import com.rennero.stockmanagement.util.Constants.STOCK_TAKE
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.evictResult
import com.rennero.stockmanagement.util.isNotBlankAndNone
import io.realm.Case
import io.realm.Realm
import rx.Observable
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * freeFlowService is used only to build the session reset step in changeLocation.
 */
class ItemListService @Inject constructor(val freeFlowService: FreeFlowService) {

    /**
     * Emits Triple(barcode or status constant, matched products, batch uids). The first matching
     * branch wins, in this order: variant barcode, matrix batch eancode, ean code scanned list,
     * itemName, itemAlias, piece-wise barcode or serial, numeric item code, conversion barcode.
     * Batch uids are filled only by the variant barcode, eancode and piece-wise branches.
     */
    fun findItemByBarcode(scannedBarcode: String, module: String):
            Observable<Triple<String, List<Product>, List<String>>> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                // barcode may be overwritten by a status constant, so scannedBarcode is kept
                // separately as the raw value stamped onto products.
                var barcode = scannedBarcode
                var resultProducts = listOf<Product>()
                var variantBatchUId = listOf<String>()
                Utils.realmDefaultInstance { realm ->
                    val eanCodeScannedList =
                        Utils.getEanCodeScannedList(
                            scannedBarcode,
                            realm
                        )
                    // Every lookup below is a case-insensitive exact match, and all of them run
                    // before the branch is chosen.
                    val results = realm.where(VariantBarcodes::class.java)
                        .equalTo("barcode", barcode, Case.INSENSITIVE)
                        .findAll().toList()
                    val results1 = realm.where(Product::class.java).equalTo("itemAlias", barcode, Case.INSENSITIVE).findAll()
                    val results2 = realm.where(Product::class.java).equalTo("itemName", barcode, Case.INSENSITIVE).findAll()
                    // Matches rows where either the barcode or the autoSerialNo field equals the
                    // scanned value.
                    val results3 = realm.where(PieceWiseBarcodes::class.java)
                        .equalTo("barcode", barcode, Case.INSENSITIVE).or()
                        .equalTo("autoSerialNo", barcode, Case.INSENSITIVE).findAll()

                    // The group keeps the or() confined to the two eancode fields. When no row
                    // matches, a fresh MatrixBatchEancode is used, and the branch below treats an
                    // itemCode of -1L as no match.
                    val eancode = realm.where(MatrixBatchEancode::class.java)
                        .beginGroup()
                        .equalTo("eancode", barcode, Case.INSENSITIVE)
                        .or()
                        .equalTo("barcode", barcode, Case.INSENSITIVE)
                        .endGroup()
                        .findFirst() ?: MatrixBatchEancode()

                    val conversionBarcodeObj =
                        Utils.getConversionBarcodeObj(barcode, realm)
                    if (results.isNotEmpty()) {
                        resultProducts = Utils.getProductsList(results.map { it.itemCode }, module, realm)
                        resultProducts.forEach { it.scannedBarcode = scannedBarcode }
                        variantBatchUId = results.map { it.variantBatchUid }
                    } else if (eancode.itemCode != -1L) {
                        // Keeps variants of the eancode's item with the same batchParamId. A
                        // sellingPrice of 0.0 on the eancode row accepts any price; otherwise it
                        // must match exactly. With a price of 120.0, only variants priced 120.0
                        // survive.
                        variantBatchUId = realm.where(Variant::class.java)
                            .equalTo("itemCode", eancode.itemCode).findAll().filter {
                                it.batchParamId == eancode.batchParamId
                                        && (eancode.sellingPrice == 0.0
                                        || it.sellingPrice == eancode.sellingPrice)
                            }.map { it.batchUid }
                        // If no variant matched, this yields no products and the status
                        // BARCODE_BATCH_NOT_AVAILABLE.
                        val checkBarcodeBatchAvailablePair = checkBarcodeBatchAvailable(variantBatchUId, module, realm,
                                barcode, resultProducts, eancode)
                        resultProducts = checkBarcodeBatchAvailablePair.first
                        barcode = checkBarcodeBatchAvailablePair.second
                    } else if (eanCodeScannedList.isNotEmpty()) {
                        val scanResultPair = eancodeScanResults(module, realm, barcode,
                                resultProducts, eanCodeScannedList, scannedBarcode)
                        resultProducts = scanResultPair.first
                        barcode = scanResultPair.second
                    } else if (results2.isNotEmpty()) {
                        resultProducts = Utils.getProductsList(results2.map { it.itemCode }, module, realm)
                    } else if (results1.isNotEmpty()) {
                        resultProducts = Utils.getProductsList(results1.map { it.itemCode }, module, realm)
                    } else if (results3.isNotEmpty()) {
                        resultProducts = Utils.getProductsList(results3.map { it.itemCode }, module, realm)
                        resultProducts.forEach { it.scannedBarcode = scannedBarcode }
                        variantBatchUId = results3.map { it.batchUid }
                    } else if (Utils.isLong(barcode) && barcode.length <= 10) {
                        resultProducts = Utils.getProductsList(arrayListOf(barcode.trim().toLong()), module, realm)
                    } else if (conversionBarcodeObj.isNotEmpty()) {
                        resultProducts =
                            Utils.getProductsList(conversionBarcodeObj.map { it.itemCode }, module, realm)
                    }
                    // Runs after every branch, including when no branch matched, but it only
                    // changes anything for STOCK_TAKE with a non-empty product list.
                    val scannedResultPair = getScannedResult(module, resultProducts, realm, barcode)
                    resultProducts = scannedResultPair.first
                    barcode = scannedResultPair.second
                    return@realmDefaultInstance Triple(barcode, resultProducts, variantBatchUId)
                }
            }
    }

    /**
     * Requires barCodeObject to be non-empty, since first() is read from it. In stock take with
     * item-list-only scanning, no products are returned and the barcode becomes SCANNED_EANCODE.
     * Otherwise each product gets the raw scan and the first row's variantId.
     */
    private fun eancodeScanResults(module: String, realm: Realm, barcode: String, resultProducts: List<Product>,
                                   barCodeObject: List<Barcode>, scannedBarcode: String): Pair<List<Product>, String> {
        var resultProducts1 = resultProducts
        var barcode1 = barcode
        if (module == STOCK_TAKE && Utils.isItemListOnlyScanEnabled(realm)) {
            resultProducts1 = emptyList()
            barcode1 = SCANNED_EANCODE
        } else {
            resultProducts1 =
                Utils.getProductsList(barCodeObject.map { it.itemCode }, module, realm)
            resultProducts1.forEach {
                it.scannedBarcode = scannedBarcode
                it.selectedItemVariantId = barCodeObject.first().variantId
            }
            // The scanned unit is set only when exactly one barcode row exists and its
            // conversionType is not blank, and it is set on the first product only.
            if (module == STOCK_TAKE && (barCodeObject.size == 1 && !barCodeObject.first().conversionType.isNullOrBlank())) {
                resultProducts1.first().scannedUOM = barCodeObject.first().conversionType!!
            }
        }
        return Pair(resultProducts1, barcode1)
    }

    /**
     * The incoming resultProducts is replaced in both branches, so the outcome depends only on
     * whether any batch uid was found.
     */
    private fun checkBarcodeBatchAvailable(variantBatchUId: List<String>, module: String, realm: Realm,
                                           barcode: String, resultProducts: List<Product>,
                                           matrixBatchEancode: MatrixBatchEancode): Pair<List<Product>, String> {
        var resultProducts1 = resultProducts
        var barcode1 = barcode
        resultProducts1 = if (variantBatchUId.isNotEmpty()) {
            Utils.getProductsList(arrayListOf(matrixBatchEancode.itemCode), module, realm)
        } else {
            barcode1 = BARCODE_BATCH_NOT_AVAILABLE
            emptyList()
        }
        return Pair(resultProducts1, barcode1)
    }

    /**
     * Applies the audit, category and rack/shelf steps in that order, each step receiving the
     * previous step's products and barcode. A selected stock-take Location must exist whenever
     * products were found, because of the !!.
     */
    private fun getScannedResult(module: String , resultProducts: List<Product> , realm: Realm , barcode: String): Pair<List<Product> , String>{
        var resultProducts1 = resultProducts
        var barcode1 = barcode
        if (module == STOCK_TAKE) {
            val location = realm.where(Location::class.java).equalTo("selected", true).findFirst()
            if(resultProducts1.isNotEmpty()){
                val barcodeSearchInAuditItems = barcodeSearchInAuditItems(realm, location!!, resultProducts1, barcode1)
                val barcodeAvailableInFilteredCategory = barcodeAvailableInFilteredCategory(realm, barcodeSearchInAuditItems.first, barcodeSearchInAuditItems.second)
                val barcodeAvailableOnSelectedRackAndShelfLocation = barcodeAvailableOnSelectedRackAndShelfLocation(barcodeAvailableInFilteredCategory.first, barcodeAvailableInFilteredCategory.second)
                resultProducts1 = barcodeAvailableOnSelectedRackAndShelfLocation.first
                barcode1 = barcodeAvailableOnSelectedRackAndShelfLocation.second
            }
        }
        return Pair(resultProducts1, barcode1)
    }


    /**
     * Reads the rack and shelf from Utils.selectedRack and Utils.selectedShelf, and filters only
     * by those that isNotBlankAndNone accepts. The shelf is checked only if the rack left
     * products. For example, with rack A and shelf 3, products on A/2 and A/3 leave one product,
     * and products only on rack B give BARCODE_NOT_AVAILABLE_IN_RACK.
     */
    private fun barcodeAvailableOnSelectedRackAndShelfLocation(resultProducts: List<Product>, barcode: String): Pair<List<Product>, String> {
            var filteredProducts = resultProducts
            var barcode1 = barcode
                if (filteredProducts.isNotEmpty()) {
                    val regex = Utils.selectedRack
                    val shelf = Utils.selectedShelf
                    if (isNotBlankAndNone(regex)) {
                        filteredProducts = filteredProducts.filter {it.rack == regex}
                    }
                    if (filteredProducts.isEmpty()) {
                        barcode1 = BARCODE_NOT_AVAILABLE_IN_RACK
                    } else {
                        if (isNotBlankAndNone(shelf)) {
                            filteredProducts = filteredProducts.filter {it.shelf == shelf}
                        }
                        if (filteredProducts.isEmpty()) {
                            barcode1 = BARCODE_NOT_AVAILABLE_IN_SHELF
                        }
                    }
                }
        return Pair(filteredProducts, barcode1)
    }


    /**
     * An empty MatrixFilteredVariants table means no filter is applied. Otherwise only products
     * whose itemCode appears in it are kept, and losing them all sets
     * BARCODE_NOT_AVAILABLE_IN_FILTER.
     */
    private fun barcodeAvailableInFilteredCategory(realm: Realm, resultProducts: List<Product>, barcode: String): Pair<List<Product>, String> {
        var resultProducts1 = resultProducts
        var barcode1 = barcode
        val categoryItemCodes = realm.where(MatrixFilteredVariants::class.java).findAll().map{it.itemCode}
        if (categoryItemCodes.isNotEmpty()) {
            resultProducts1 = resultProducts1.filter { categoryItemCodes.contains(it.itemCode) }
            if (resultProducts1.isEmpty()) {
                barcode1 = BARCODE_NOT_AVAILABLE_IN_FILTER
            }
        }
        return Pair(resultProducts1, barcode1)
    }

    /**
     * Acts only while an audit session is pending and the current location has rows for that
     * session type; otherwise products pass through unchanged. The first row whose itemCode
     * matches any product decides the result, which becomes every Product row with that single
     * item code. For example, products 101 and 102 with session rows 205 and 102 become the
     * product rows for 102 only.
     */
    private fun barcodeSearchInAuditItems(realm: Realm, currentLocation: Location, resultProducts: List<Product>, barcode: String): Pair<List<Product>, String> {
        var resultProducts1 = resultProducts
        var barcode1 = barcode
        val sessionType =  AppState.currentAuditSessionType()
        if (sessionType != NO_AUDIT_SESSION_PENDING) {
            val locationAuditDetails = realm.where(AuditSessionLocation::class.java)
                .equalTo("location", currentLocation.toString())
                .equalTo("sessionType", sessionType)
                .findAll()
            if (locationAuditDetails.isNotEmpty()) {
                val itemCodes = resultProducts.map { it.itemCode }
                val sessionLocation =
                    locationAuditDetails.firstOrNull { itemCodes.contains(it.itemCode) } ?: AuditSessionLocation()
                if (sessionLocation.itemCode != -1L) {
                    resultProducts1 =
                        evictResult(
                            realm,
                            realm.where(Product::class.java).equalTo("itemCode", sessionLocation.itemCode)
                                .findAll()
                        )
                } else {
                    // The status carries the first product's name before the constant, separated
                    // by a colon.
                    barcode1 = "${resultProducts.first().itemName}:${BARCODE_NOT_FOUND_IN_AUDIT}"
                    resultProducts1 = listOf()
                }
            }
        }
        return Pair(resultProducts1, barcode1)

    }

    /**
     * STOCK_TAKE reads the selected flag and other modules read spVerifySelected. A matching
     * location must exist, or the !! throws.
     */
    private fun getModuleBasedCurrentLocationId(
        module: String,
        realm: Realm
    ): Long {
        val query = realm.where(Location::class.java)
        if (module == STOCK_TAKE) {
            query.equalTo("selected", true)
        } else {
            query.equalTo("spVerifySelected", true)
        }
        return query.findFirst()!!.locationId
    }

    /**
     * Takes the Triple from findItemByBarcode and reports whether exactly one product has a
     * variant at the module's current location. Two products there give productFound false and
     * otherLocation false.
     */
    fun findProductLocation(
        barcodeProductListPair: Triple<String, List<Product>, List<String>>,
        module: String
    ):
            Observable<FindProduct> {

        return Observable.just(barcodeProductListPair)
            .observeOn(Schedulers.computation())
            .map { item ->
                var products = listOf<Product>()
                var otherLocation = false
                var productFound = false

                val batchUIds = item.third
                Utils.realmDefaultInstance { realm ->
                    val currentLocationId = getModuleBasedCurrentLocationId(module, realm)
                    products = getFilteredProductByBatchIdAndLocation(
                        currentLocationId,
                        batchUIds,
                        item.second
                    )
                    // If no product has a variant at the current location, the result falls back
                    // to other locations when any product has variants. Note that an empty
                    // product list also sets otherLocation.
                    if (products.isEmpty() && (item.second.isEmpty() || item.second.any { it.variants.isNotEmpty() })) {
                        otherLocation = true
                        products = item.second.filter { it.variants.isNotEmpty() }
                    }
                    // The !otherLocation check keeps a single product from the fallback list from
                    // counting as found.
                    if (products.size == 1 && !otherLocation) productFound = true

                    return@realmDefaultInstance FindProduct(
                        productFound,
                        otherLocation,
                        products
                    )
                }
            }
    }

    /**
     * With no batch uids, any variant at the location qualifies a product. With uids, the same
     * variant must be at the location and have one of the listed batchUids.
     */
    private fun getFilteredProductByBatchIdAndLocation(
        currentLocationId: Long,
        batchUIds: List<String>,
        products: List<Product>
    ): List<Product> {
        return if (batchUIds.isEmpty()) {
            products.filter { product ->
                product.variants.any { variants ->
                    variants.locationId == currentLocationId
                }
            }
        } else {
            products.filter { product ->
                product.variants.any { variants ->
                    variants.locationId == currentLocationId && batchUIds.contains(variants.batchUid)
                }
            }
        }
    }


    /**
     * Builds one entry per product and distinct location of its variants, restricted to variants
     * in variantBatchUId when that list is not empty. The Location rows are read once, before the
     * products are iterated.
     */
    fun getLocationBasedProductList(products: List<Product>, variantBatchUId: List<String>): Observable<List<MultipleMatchBarcode>> {

        return Observable.just(products)
            .observeOn(Schedulers.computation())
            .map {
                val barcodeList = ArrayList<MultipleMatchBarcode>()
                var locationList = listOf<Location>()
                Utils.realmDefaultInstance { realm ->
                    locationList = evictResult(realm, realm.where(Location::class.java).findAll())
                }
                it.forEach { product ->
                    val variants = if(variantBatchUId.isEmpty()) {
                        product.variants
                    } else {
                        product.variants.filter { variantBatchUId.contains(it.batchUid) }
                    }
                    variants.distinctBy { it.locationId }.forEach { variant ->
                        val barcode = MultipleMatchBarcode()
                        barcode.itemCode = product.itemCode
                        barcode.itemName = product.itemName
                        barcode.locationId = variant.locationId
                        // Every variant's locationId must have a Location row, or first throws.
                        barcode.locationName = locationList.first { it.locationId == variant.locationId }.locationName
                        barcodeList.add(barcode)
                    }
                }
                return@map barcodeList
            }

    }

    /**
     * Within one transaction, the location with the given id gets the module's flag set to true
     * and every other location gets it cleared. The new location's name is returned, or an empty
     * string if no id matched, in which case all flags end up cleared.
     */
    fun changeLocation(locationId: Long , module : String): Observable<String> {
        return Observable.just(locationId)
            .observeOn(Schedulers.computation())
            .map {
                var changedLocation = ""
                Utils.realmDefaultInstance { realm ->
                    realm.executeTransaction {
                        val locations = realm.where(Location::class.java).findAll()
                        locations.forEach { location ->
                            if (location.locationId == locationId) {
                                setSelectedLocationAndResetOtherLocation(module, true, location)
                                changedLocation = location.locationName
                            } else {
                                setSelectedLocationAndResetOtherLocation(module, false, location)
                            }
                        }
                        // Writes the changed flags back inside the same transaction, so the
                        // selection switch commits as one unit.
                        realm.copyToRealmOrUpdate(locations)
                    }
                }
                // The stock-take session details are reset only after the new selection has been
                // committed, and before the caller goes on (rows it then makes are kept).
                if (module == STOCK_TAKE) {
                    Utils.realmDefaultInstance(ResetLocationSessionDetailsRealm(freeFlowService))
                }
                return@map changedLocation
            }
    }

    /**
     * The flag split matches the one used by getModuleBasedCurrentLocationId and
     * getSelectedLocation, so a location chosen here is the one those methods read for the same
     * module.
     */
    private fun setSelectedLocationAndResetOtherLocation(
        module: String,
        isSelected: Boolean,
        location: Location
    ) {
        if (module == STOCK_TAKE) {
            location.selected = isSelected
        } else {
            location.spVerifySelected = isSelected
        }
    }

    /**
     * Wraps Utils.getProductByItemCode so the lookup runs on the computation scheduler.
     */
    fun getProduct(itemCode: Long): Observable<Product> {
        return Observable.just(itemCode)
            .observeOn(Schedulers.computation())
            .map {
                Utils.realmDefaultInstance { realm ->
                    return@realmDefaultInstance Utils.getProductByItemCode(realm, it)
                }
            }
    }

    /**
     * Unlike getModuleBasedCurrentLocationId, this does not require a selection: when none exists
     * it emits a new Location.
     */
    fun getSelectedLocation(module: String): Observable<Location> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                Utils.realmDefaultInstance { realm ->
                    val query = realm.where(Location::class.java)
                    if (module == STOCK_TAKE) {
                        query.equalTo("selected", true)
                    } else {
                        query.equalTo("spVerifySelected", true)
                    }
                    return@realmDefaultInstance evict(realm, query.findFirst() ?: Location())
                }
            }
    }

}
