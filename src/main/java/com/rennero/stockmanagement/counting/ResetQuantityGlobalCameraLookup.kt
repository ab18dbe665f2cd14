/*
 * Runs ResetQuantityGlobalCameraRealmQuery for the given item code with the constructor's product
 * and service, then returns that same item code.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.util.Utils

class ResetQuantityGlobalCameraLookup(private val product: Product, private val service: CountingService) : (Long) -> Long by {
    Utils.realmDefaultInstance(ResetQuantityGlobalCameraRealmQuery(it, product, service)); it
}
