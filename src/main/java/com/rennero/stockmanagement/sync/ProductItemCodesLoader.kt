/*
 * Gathers the item codes of every Product whose timestamp is strictly greater than timeStamp into
 * the caller's Ref holder; with no match, the holder gets an empty array.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.model.Product
import io.realm.Realm
import kotlin.jvm.internal.Ref

class ProductItemCodesLoader(
    private val productItemCodes: Ref.ObjectRef<Array<Long?>>,
    private val timeStamp: Long
) : (Realm) -> Unit {
    override fun invoke(iService: Realm) {
        productItemCodes.element =
            iService.where(Product::class.java)
                .greaterThan("timestamp", timeStamp)
                .findAll().map { it.itemCode }.toTypedArray()
    }

}
