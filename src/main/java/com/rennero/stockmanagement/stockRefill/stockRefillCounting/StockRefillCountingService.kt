/*
 * Reads and writes refill products through Utils.realmDefaultInstance, each wrapped in an RxJava 1
 * Observable whose work runs on the computation scheduler once subscribed. The update changes the
 * given task list and persists the product in one transaction.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillCounting

import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import javax.inject.Inject
import rx.Observable
import rx.schedulers.Schedulers

class StockRefillCountingService @Inject constructor() {

    fun getStockRefillProduct(id : String): Observable<RefillProduct> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                // findFirst()!! throws if no product has this id, so subscribers get an error
                // rather than null; what is emitted is the result of evict, not the queried
                // object.
                val product = Utils.realmDefaultInstance { realm ->
                    val temp = realm.where(RefillProduct::class.java)
                        .equalTo("id", id)
                        .findFirst()!!
                    evict(realm, temp)
                }
                return@map product
            }
    }

    fun updateStockRefillProduct(refillProduct: RefillProduct, refillTasks: StockRefillTasks): Observable<Unit> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                Utils.realmDefaultInstance { realm ->
                    realm.executeTransaction {
                        // With no matching id, indexOfFirst gives -1, so the next line throws and
                        // the stream ends in an error.
                        val index = refillTasks.refillProducts.indexOfFirst { it.id == refillProduct.id}
                        refillTasks.refillProducts[index] = refillProduct
                        realm.copyToRealmOrUpdate(refillProduct)
                    }
                }
            }
    }



}
