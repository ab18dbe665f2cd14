/*
 * Adapts an add-quantity action on a SessionData into a realm operation. It wraps the scan details
 * in an AddUomQuantityRealmLambda and runs that through Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.util.Utils

internal class AddUomQuantityLambda(
    private val isConversionBarcodeScanned: Boolean,
    private val barcode: String,
    private val uom: UOM,
    private val countingService: CountingService,
    private val damage: Boolean,
    private val eancode: String,
    private val quantity: Double
) : (SessionData) -> SessionData {
    /**
     * The incoming SessionData becomes the realm lambda's starting record; the result is that
     * lambda's returned record.
     */
    override fun invoke(sd: SessionData): SessionData = Utils.realmDefaultInstance(
        AddUomQuantityRealmLambda(sd, isConversionBarcodeScanned, barcode, uom, countingService, damage, eancode, quantity)
    )
}
