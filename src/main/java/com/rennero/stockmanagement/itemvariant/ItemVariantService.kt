/*
 * Loads a product with the item variants to show for the currently selected location plus the
 * variant ids already counted as completed in the current audit, and reactivates a single item
 * variant. Both public methods start from Observable.just(Unit) and do their Realm work inside map
 * after observeOn(Schedulers.io()), so database access happens on the IO scheduler and only once
 * the Observable is subscribed. The private helper decides whether variants come from audit
 * session locations or from the product itself.
 */
package com.rennero.stockmanagement.itemvariant

import com.rennero.stockmanagement.AppState.currentAuditSessionType
import com.rennero.stockmanagement.model.ItemVariant
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Constants.SESSION_TYPE_RECOUNT
import com.rennero.stockmanagement.util.Constants.STATUS_COMPLETE
import com.rennero.stockmanagement.util.Constants.VARIANT_TYPE_ACTIVE
import com.rennero.stockmanagement.util.Utils.getAuditSessionLocationByVariantId
import com.rennero.stockmanagement.util.Utils.getAuditSessionLocations
import com.rennero.stockmanagement.util.Utils.getProductByItemCode
import com.rennero.stockmanagement.util.Utils.getSelectedLocation
import com.rennero.stockmanagement.util.Utils.isAuditItemsAvailable
import com.rennero.stockmanagement.util.Utils.realmDefaultInstance
import com.rennero.stockmanagement.util.evictResult
import com.rennero.stockmanagement.util.toLongList
import io.realm.Realm
import javax.inject.Inject
import rx.Observable
import rx.schedulers.Schedulers

class ItemVariantService @Inject constructor() {
    fun getProductAndVariantList(itemCode: Long): Observable<Triple<Product, List<ItemVariant>, List<Long>>> {
        return Observable.just(Unit).observeOn(Schedulers.io()).map {
            val location = getSelectedLocation()
            realmDefaultInstance { realm ->
                val product = getProductByItemCode(realm, itemCode)
                val pair = getVariantAndStockTakeCompletedVariantIds(itemCode, realm, product)
                // Variants with id 0 or from another location are dropped, and repeated ids are
                // collapsed; for example (5, loc 1), (5, loc 1), (0, loc 1), (7, loc 2) with
                // selected location 1 give [5].
                val variantIds = pair.first.filter { variant -> variant.variantId != 0L && location.locationId == variant.locationId }.map { variant -> variant.variantId }.distinct()
                val list = realm.where(ItemVariant::class.java).`in`("variantId", variantIds.toTypedArray()).findAll()
                return@realmDefaultInstance Triple(product, realm.evictResult(list), pair.second)

            } as Triple<Product, List<ItemVariant>, List<Long>>

        }

    }

    /**
     * Returns the variants to consider and the ids counted as completed; when no audit items are
     * available, the product's own variants are used and the completed list stays empty.
     */
    private fun getVariantAndStockTakeCompletedVariantIds(itemCode: Long, realm: Realm, product: Product
    ): Pair<List<Variant>, ArrayList<Long>> {
        val completedVariants = ArrayList<Long>()
        val variants: List<Variant> = if (isAuditItemsAvailable()) {
            val sessionLocations =
                getAuditSessionLocations(itemCode, realm)
            val auditVariants = sessionLocations.flatMap { eachLocation -> eachLocation.auditItemVariant }
            when (currentAuditSessionType()) {
                SESSION_TYPE_RECOUNT -> {
                    // A variant is completed once every audit location holding it is complete
                    auditVariants.forEach { variant ->
                        val auditSessionLocations = getAuditSessionLocationByVariantId(itemCode, realm, variant.variantId)
                        // all returns true on an empty list, so a variant with no matching session
                        // location is also marked completed.
                        if (auditSessionLocations.all { it.status == STATUS_COMPLETE })
                            completedVariants.add(variant.variantId)
                    }
                }
                else -> {
                    // Other session types take completed ids from each location's stored
                    // combination via toLongList; an id stored on several locations is added once
                    // per location.
                    sessionLocations.flatMap { it.auditCompletedMatrixCombination.toLongList() }
                            .let {
                                completedVariants.addAll(it)
                            }
                }
            }
            auditVariants
        } else {
            product.variants
        }

        return Pair(variants, completedVariants)
    }

    fun changeItemVariantToActive(variantId: Long): Observable<Unit> {
        return Observable.just(Unit).observeOn(Schedulers.io()).map {
            realmDefaultInstance { realm ->
                val variant = realm.where(ItemVariant::class.java).equalTo("variantId", variantId).findFirst()
                // If no variant matches, the transaction commits without changes; otherwise the
                // status and the cleared deleted flag are written back together in one
                // transaction.
                realm.executeTransaction {
                    variant?.let {
                        it.status = VARIANT_TYPE_ACTIVE
                        it.deleted = 0
                        realm.copyToRealmOrUpdate(it)
                    }
                }
            }
        }
    }
}
