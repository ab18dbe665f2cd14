/*
 * Chooses a barcode finder strategy for a product, and checks scanned codes against the piecewise,
 * variant and conversion barcode records stored in Realm. The three check methods each query their
 * record type and then walk an ordered chain of conditions. The first matching condition decides
 * the status string, which is returned paired with a batch UID. Because the order sets priority, a
 * barcode found on several items reports that before any rack or location problem. Only
 * checkPiecewiseBarcode writes to Realm, marking its record scanned inside a transaction on
 * success.
 */
package com.rennero.stockmanagement.scanning

import com.rennero.stockmanagement.model.ConversionBarcodes
import com.rennero.stockmanagement.model.PieceWiseBarcodes
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.model.VariantBarcodes
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import io.realm.Case
import io.realm.Realm

object BarcodeVariantFinders {

    /**
     * Precedence runs from top to bottom: the global EAN-only setting beats onlyScan. After that,
     * piecewise products use the global finder, as do batchwise products when more than one
     * variant is allowed. For example, a batchwise product with singleVariantOnly true falls
     * through to SimpleBarcodeFinder.
     */
    fun forProduct(product: Product, singleVariantOnly: Boolean, onlyScan: Boolean): BarcodeVariantFinder {
        return when {
            Utils.isOnlyScanEancodeEnabled() -> OnlyScanEancodeFinder.INSTANCE
            onlyScan -> OnlyScanBarcodeFinder.INSTANCE
            product.piecewiseBarcode ||
                    (!singleVariantOnly && product.batchwiseBarcode) -> GlobalBarcodeFinder.INSTANCE
            else -> SimpleBarcodeFinder.INSTANCE
        }
    }

    /**
     * An itemCode of -1 turns off the INVALID_ITEM check below, and an empty filteredBatchUIds
     * turns off the batch filter.
     */
    fun checkPiecewiseBarcode(barcode: String, itemCode: Long = -1, filteredBatchUIds : List<String> = emptyList(), locationId : Long, realm: Realm) : Pair<String, String> {
        val piecewiseBarcodes = Utils.getPiecewiseBarcode(barcode, itemCode, realm)
        // Rows are deduplicated by item code, so several rows of one item count once; more than
        // one distinct item means the barcode is ambiguous.
        val distinctPws = piecewiseBarcodes.distinctBy { it.itemCode }

        // With exactly one item, the row with the highest itemDtlRowId is chosen; with zero or
        // several items, a default-constructed PieceWiseBarcodes is used.
        var piecewiseBarcode = if (distinctPws.size == 1) {
            piecewiseBarcodes.maxBy { it.itemDtlRowId } ?: PieceWiseBarcodes()
        } else {
            PieceWiseBarcodes()
        }

        // The variant is looked up by the chosen record's batchUid; a null result makes the
        // barcode invalid below.
        val variant = realm.where(Variant::class.java).equalTo("batchUid", piecewiseBarcode.batchUid).findFirst()

        // The product is loaded only when the record has barcodes, so the rack and shelf checks
        // always receive some Product.
        val product = if (piecewiseBarcode.allBarcodes.isNotEmpty()) {
            Utils.getProductByItemCode(realm, piecewiseBarcode.itemCode)
        } else {
            Product()
        }

        // The first matching branch wins. For example, a barcode on items 12 and 34 yields the
        // multiple-items constant followed by ":12:34".
        val errorCode = when {
            distinctPws.size > 1 -> { val barcodeFoundInMultipleItems = Constants.BARCODE_FOUND_IN_MULTIPLE_ITEMS
                "$barcodeFoundInMultipleItems:" + distinctPws.joinToString(":") {
                it.itemCode.toString()
                }
            }
            // Past this branch, variant is smart-cast to non-null, which the later branches rely
            // on when they read itemName and locationId.
            piecewiseBarcode.allBarcodes.isEmpty() || variant == null -> {
                Constants.INVALID_BARCODE
            }
            // A record already marked SCANNED is rejected, so each piece barcode can succeed only
            // once through this method.
            piecewiseBarcode.status == Constants.SCANNED -> {
                Constants.PIECEWISE_BARCODE_ALREADY_SCANNED
            }
            filteredBatchUIds.isNotEmpty() && !filteredBatchUIds.contains(piecewiseBarcode.batchUid) -> {
                Constants.MATRIX_BATHCUID_FILTERED
            }
            // This branch applies only when the caller restricted the scan to one item; the
            // message carries the scanned variant's item name.
            itemCode != -1L && piecewiseBarcode.itemCode != itemCode -> {
                Constants.INVALID_ITEM + ":" + variant.itemName
            }
            piecewiseBarcode.allBarcodes.isNotEmpty() && Utils.isItemNotAvailableInSelectedRack(product) -> {
                Constants.BARCODE_NOT_AVAILABLE_IN_RACK
            }
            piecewiseBarcode.allBarcodes.isNotEmpty() && Utils.isItemNotAvailableInSelectedShelf(product) -> {
                Constants.BARCODE_NOT_AVAILABLE_IN_SHELF
            }
            // Combinations of the product's batchwise and piecewise flags are reported as mapping
            // conflicts.
            piecewiseBarcode.allBarcodes.isNotEmpty() && product.batchwiseBarcode && product.piecewiseBarcode -> {
                Constants.BATCH_WISE_AND_PIECE_MAPPED
            }
            piecewiseBarcode.allBarcodes.isNotEmpty() && product.batchwiseBarcode && !product.piecewiseBarcode -> {
                Constants.BATCH_WISE_MAPPED_PIECE_WISE_SCANNED
            }
            // The location is checked after every mapping check, and the message names the
            // variant's own location.
            variant.locationId != locationId  -> {
                Constants.INVALID_LOCATION + ":" + Utils.getLocationName(variant.locationId, realm)
            }
            else -> {
                // On success, the status is set and persisted in a transaction, so a repeat scan
                // of this barcode hits the SCANNED branch.
                realm.executeTransaction{
                    piecewiseBarcode.status = Constants.SCANNED
                    realm.copyToRealmOrUpdate(piecewiseBarcode)
                }

                Constants.SCANNED_PIECEWISE
            }
        }

        // The batchUid of the chosen record is returned with errors as well as with success.
        return Pair(errorCode, piecewiseBarcode.batchUid)
    }

    /**
     * The barcode match ignores case and may return rows for several locations and items.
     */
    fun checkVariantBarcode(barcode: String, locationId: Long, itemCode: Long = -1, filteredBatchUIds : List<String> = emptyList(), realm: Realm) : Pair<String, String> {
        val results = realm.where(VariantBarcodes::class.java)
            .equalTo("barcode", barcode, Case.INSENSITIVE)
            .findAll()

        // When no itemCode is given, a row at the requested location is preferred over the first
        // row; a missing product falls back to a default Product.
        var product = if (results.isNotEmpty()) {
            // The product is looked up by the caller's itemCode, or by the matched row's item
            // code when no itemCode is given.
            realm.where(Product::class.java)
                .equalTo("itemCode", if (itemCode != -1L) itemCode else (results.firstOrNull { it.locationId == locationId } ?: results.first()).itemCode)
                .findFirst()
                ?: Product()
        } else {
            Product()
        }

        // Location is tested before rack, shelf and item. A barcode stored only at other locations
        // therefore reports the first row's location name.
        val errorCode = when {
            results.isEmpty() -> Constants.INVALID_BARCODE
            results.none { it.locationId == locationId } -> Constants.INVALID_LOCATION + ":" + Utils.getLocationName(results.first().locationId, realm)
            results.isNotEmpty() && Utils.isItemNotAvailableInSelectedRack(product) -> Constants.BARCODE_NOT_AVAILABLE_IN_RACK
            results.isNotEmpty() && Utils.isItemNotAvailableInSelectedShelf(product) -> Constants.BARCODE_NOT_AVAILABLE_IN_SHELF
            // This check needs a single row that matches both the item and the location; the
            // message names the first row's item.
            itemCode != -1L && results.none { it.itemCode == itemCode && it.locationId == locationId } -> Constants.INVALID_ITEM + ":" + results.first().itemName
            // The check passes when at least one filtered batch UID appears among the matched
            // rows' variantBatchUids.
            filteredBatchUIds.isNotEmpty() && !filteredBatchUIds.any { results.map { it.variantBatchUid }.contains(it) } -> Constants.MATRIX_BATHCUID_FILTERED
            results.isNotEmpty() && product.batchwiseBarcode && product.piecewiseBarcode -> Constants.BATCH_WISE_AND_PIECE_MAPPED
            results.isNotEmpty() && !product.batchwiseBarcode && product.piecewiseBarcode -> Constants.PIECEWISE_MAPPED_BATCH_WISE_SCANNED
            // More than one filter UOM, with UOM-based entry enabled, means a conversion barcode
            // was expected instead.
            results.isNotEmpty() && product.filterUoms.size > 1 && !Utils.isUomBasedEntryDisabled() -> Constants.CONVERSION_QTY_NOT_MAPPED
            else -> Constants.SCAN_SUCCESS
        }

        // On success, the earlier checks guarantee a matching row, so first finds one. For
        // example, itemCode 7 at location 3 picks the first row with both values. Other errors
        // still return the first row's UID.
        val variantBatchUid = when {
            errorCode == Constants.SCAN_SUCCESS && itemCode != -1L -> results.first {
                it.locationId == locationId && it.itemCode == itemCode
            }.variantBatchUid
            errorCode == Constants.SCAN_SUCCESS && itemCode == -1L -> results.first {
                it.locationId == locationId
            }.variantBatchUid
            errorCode != Constants.INVALID_BARCODE -> results.first()?.variantBatchUid ?: ""
            else -> ""
        }

        return Pair(errorCode, variantBatchUid)
    }

    /**
     * The item restriction applies only when product.itemCode is not -1.
     */
    fun checkConversionBarcode(barcode: String, locationId: Long, product: Product = Product(), realm: Realm) : Pair<String, String> {
        var conversionBarcodes = realm.where(ConversionBarcodes::class.java)
            .equalTo("value", barcode, Case.INSENSITIVE)
            .findFirst() ?: ConversionBarcodes()

        // An itemCode of -1 on the looked-up record is treated as no match, returning
        // INVALID_BARCODE with an empty UID.
        val errorCode = if (conversionBarcodes.itemCode != -1L) {
            val productByItemCode = Utils.getProductByItemCode(realm, conversionBarcodes.itemCode)
            // Error branches produce a status that is returned with an empty UID, while both
            // success branches return directly with the record's batchUid.
            when {
                product.itemCode != -1L && conversionBarcodes.itemCode != product.itemCode -> {
                    Constants.INVALID_ITEM + ":" + productByItemCode.itemName
                }
                conversionBarcodes.locationId != locationId  -> {
                    Constants.INVALID_LOCATION + ":" + Utils.getLocationName(conversionBarcodes.locationId, realm)
                }
                Utils.isItemNotAvailableInSelectedRack(productByItemCode) -> {
                    Constants.BARCODE_NOT_AVAILABLE_IN_RACK
                }
                Utils.isItemNotAvailableInSelectedShelf(productByItemCode) -> {
                    Constants.BARCODE_NOT_AVAILABLE_IN_SHELF
                }
                // A conversion-type product with UOM entry disabled still counts as scanned, but
                // gets its own status.
                Utils.isProductTypeConversionAndUOMEntryDisabled(productByItemCode.productType) -> {
                    return Pair(Constants.CONVERSION_BARCODES_SCANNED_UOM_ENTRY_DISABLED, conversionBarcodes.batchUid)
                }
                else -> {
                    return Pair(Constants.CONVERSION_BARCODE_SCANNED, conversionBarcodes.batchUid)
                }
            }
        } else {
            return Pair(Constants.INVALID_BARCODE, "")
        }

        return Pair(errorCode, "")
    }

    /**
     * Returns the first product whose itemCode equals code or whose itemAlias matches scannedCode
     * ignoring case; a null code becomes -1. The group keeps the OR together, and findFirst yields
     * null when nothing matches.
     */
    fun checkScannedItemCodeOrItemAlias(realm:Realm,code: Long?,scannedCode:String): Product? {

        return realm.where(Product::class.java)
                .beginGroup()
                .equalTo("itemCode",code?:-1L)
                .or()
                .equalTo("itemAlias",scannedCode,Case.INSENSITIVE)
                .endGroup().findFirst()

    }
}
