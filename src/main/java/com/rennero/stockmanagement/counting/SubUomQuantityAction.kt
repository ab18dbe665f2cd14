/*
 * Lets SubUomQuantityTransaction be used as a (SessionData) -> SessionData step. invoke joins the
 * session row with the captured scan details and returns the SessionData that
 * Utils.realmDefaultInstance gets from running the transaction.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.util.Utils

internal class SubUomQuantityAction(
  private val isConversionBarcodeScanned: Boolean,
  private val barcode: String,
  private val uom: UOM,
  private val countingService: CountingService,
  private val damage: Boolean,
  private val eancode: String,
  private val quantity: Double,
) : (SessionData) -> SessionData {
  override fun invoke(sessionData: SessionData): SessionData =
    Utils.realmDefaultInstance(
      SubUomQuantityTransaction(
        sessionData,
        isConversionBarcodeScanned,
        barcode,
        uom,
        countingService,
        damage,
        eancode,
        quantity,
      ),
    )
}
