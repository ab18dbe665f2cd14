/*
 * Looks up the product's unit of measure for the scanned barcode, then returns
 * UomScannedQtyRealmQuery's formatted quantity text for that unit in the session.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Utils

class UomScannedQtyLookup(private val eancode: String, private val product: Product, private val sessionData: SessionData) : (Unit) -> String by {
    val convUom = Utils.getUnitOfMeasureForBarcode(eancode, product)
    Utils.realmDefaultInstance(UomScannedQtyRealmQuery(sessionData, convUom))
}
