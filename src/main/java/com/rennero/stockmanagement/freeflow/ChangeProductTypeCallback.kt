/*
 * Updates a scanned product's code type inside a Realm transaction and returns the same product
 * object to the caller.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

class ChangeProductTypeCallback(
    private val product: Product,
    private val service: FreeFlowService,
    private val barcode: String,
) : (Unit) -> Product {

    override fun invoke(p1: Unit): Product {
        return Utils.realmDefaultInstance { realm ->
            val locationId = realm.where(Location::class.java).equalTo("selected", true)
                .findFirst()!!.locationId
            realm.executeTransaction {
                val codeType = service.checkBarcodeInEancode(product, locationId, barcode)
                // An empty result from checkBarcodeInEancode leaves the product's code type
                // unchanged.
                if (codeType != "") product.updateCodeType(codeType)
                // Only standalone licenses store the scanned barcode on the product.
                if (AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_STANDALONE) {
                    product.scannedEancode = barcode
                }
                realm.copyToRealmOrUpdate(product)
            }
            // Returns the passed-in instance, not the managed copy that copyToRealmOrUpdate
            // returns.
            product
        }
    }
}
