/*
 * Finds the first ItemVariant with the given variantId on the caller's Realm.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.ItemVariant
import io.realm.Realm

/**
 * A function object to get [ItemVariant] by variantId
 * */
internal class ItemVariantByIdQuery(
    private val variantId: Long,
) : Function1<Realm, ItemVariant> {
    override fun invoke(realm: Realm): ItemVariant {
        // findFirst gives null when nothing matches, so a new empty ItemVariant is used and the
        // result is never null.
        val variant = realm.where(ItemVariant::class.java)
            .equalTo("variantId", variantId)
            .findFirst() ?: ItemVariant()
        return realm.evict(variant)
    }
}
