/*
 * Sets the uom on the stored Product whose itemCode matches the given product, inside one Realm
 * transaction. The !! throws when no such record exists.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.Product

import io.realm.Realm

internal class SetProductUomTransaction(
  private val product: Product,
  private val uom: String,
) : (Realm) -> Unit {
  override fun invoke(realm: Realm) {
    realm.executeTransaction {
      val productEntity =
        realm.where(Product::class.java).equalTo("itemCode", product.itemCode).findFirst()!!
      productEntity.uom = uom
      realm.copyToRealmOrUpdate(productEntity)
    }
  }
}
