/*
 * Finds the products that still have pending count records on the current rack at one location,
 * limited to item codes listed in MatrixFilteredVariants. The work is three Realm queries in a
 * row: item codes from MatrixFilteredVariants, then pending SessionData with those codes, rack and
 * location, then the Products with the codes that remain.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.MatrixFilteredVariants
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

class MultipleProductsScannedQuery(private val locationId: Long) : (Realm) -> List<Product> {

    override fun invoke(realm: Realm): List<Product> {
        // With no stored location, the rack name is an empty string and only records whose
        // rackName is exactly that match.
        val rackName = Utils.sharedPreferences().getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")

        val matrixFilteredVariants = realm.where(MatrixFilteredVariants::class.java).findAll()
        val matrixFilteredVariantItemCode = matrixFilteredVariants.map { it.itemCode }
        // distinct() removes repeated codes before the in clause; the SessionData codes passed on
        // later may still repeat.
        val sessionDataItemCode = realm.where(SessionData::class.java).`in`("itemCode", matrixFilteredVariantItemCode.distinct().toTypedArray()).
                equalTo("rackName", rackName).equalTo("locationId", locationId).equalTo("status", Constants.STATUS_PENDING).findAll().map { it.itemCode }
        return evictResult(realm, realm.where(Product::class.java).`in`("itemCode", sessionDataItemCode.toTypedArray()).findAll())
    }
}
