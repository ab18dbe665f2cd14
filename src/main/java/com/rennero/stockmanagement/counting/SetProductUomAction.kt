/*
 * Applies the captured uom to the captured product's stored record by passing
 * SetProductUomTransaction to Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.util.Utils

internal class SetProductUomAction(
  private val product: Product,
  private val uom: String,
) : (Product) -> Unit {
  override fun invoke(it: Product) {
    Utils.realmDefaultInstance(
      SetProductUomTransaction(
        product,
        uom,
      ),
    )
  }
}
