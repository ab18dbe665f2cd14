/*
 * Looks up the location name for the barcode details' location id and sets it on the product, then
 * returns the product with IS_PICKING_IN_DIFFERENT_LOCATION; it opens no transaction and does not
 * copy the product to Realm.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import com.rennero.stockmanagement.stockRefill.ItemBarcodes
import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm

internal class BarcodeScanLocationTransaction(
    private val refillProduct: RefillProduct,
    private val barcodeDetails: ItemBarcodes
) : (Realm) -> Pair<RefillProduct, String> {

    override fun invoke(realm: Realm): Pair<RefillProduct, String> {
        refillProduct.location = Utils.getLocationName(barcodeDetails.locationId, realm)
        return refillProduct to Constants.IS_PICKING_IN_DIFFERENT_LOCATION
    }
}
