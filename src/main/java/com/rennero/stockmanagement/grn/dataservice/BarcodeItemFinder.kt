/*
 * Checks a scanned barcode against one item master and returns that item paired with either a
 * tax-error code or the barcode text to use as its shipper barcode.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import kotlin.Pair

internal class BarcodeItemFinder(private val barcodeText: String, private val item: GRNItemMaster) :
    (GRNItemMaster) -> Pair<GRNItemMaster, String> {
    override fun invoke(p1: GRNItemMaster): Pair<GRNItemMaster, String> {
        val barcodeByFilteringDelimiter = GRNUtils.getBarcodeByFilteringDelimiter(barcodeText)

        // Tax validity is checked first, so an item whose tax type fails for GRN returns
        // Constants.INVALID_TAX whatever the barcode is.
        if (!Utils.itemTaxValidity(item.taxType, Constants.GRN)) {
            return Pair(item, Constants.INVALID_TAX)
        }

        var itemCodeShipperBarcode = ""

        // The raw barcode text is returned only when it lacks the unique-barcode marker and its
        // delimiter-filtered form passes the EAN check against the item; otherwise the second
        // value stays blank.
        if ((!barcodeText.contains(Constants.BARCODE_TYPE_UNIQUE) && GRNUtils.checkScannedBarcodeIsEancode(
                item,
                barcodeByFilteringDelimiter
            ))
        ) {
            itemCodeShipperBarcode = barcodeText
        }

        return Pair(item, itemCodeShipperBarcode)
    }
}
