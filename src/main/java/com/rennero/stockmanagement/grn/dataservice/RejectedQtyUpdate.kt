/*
 * Records a rejected quantity from a Unit-taking callable by passing a RejectedQtyTransaction to
 * Utils.realmDefaultInstance. The serial barcode, inward detail and quantity are passed through
 * unchanged.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.util.Utils

internal class RejectedQtyUpdate(
    private val serialBarcode: SerialBarcodes,
    private val inwardDetails: InwardDetails,
    private val rejectedQty: Int
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        Utils.realmDefaultInstance(
            RejectedQtyTransaction(
                serialBarcode,
                inwardDetails,
                rejectedQty
            )
        )
    }
}
