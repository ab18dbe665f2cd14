/*
 * Recomputes a session's damage or normal quantity from its batch-wise conversion rows after a
 * parent-child change. The service first updates the batch unit rows. One transaction then sums
 * the rows for this session, item and batch, stores the total and the start time, and saves the
 * session. realm.evict of the session is returned.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp
import com.rennero.stockmanagement.model.ChildProduct
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.evict
import io.realm.Realm

class ChangeParentChildQuantityRealmAction(private val service: CountingService,
                                           private val sessionData: SessionData,
                                           private val childProduct: ChildProduct,
                                           private val damage: Boolean,
                                           private val quantity: Double) : (Realm) -> SessionData {

    override fun invoke(realm: Realm): SessionData {
        // This runs before the rows are read below, and outside the transaction.
        service.updateBatchUOM(sessionData, realm, childProduct, damage, quantity)
        realm.executeTransaction {
            val batchWiseList = realm.where(BatchWiseConversionSplitUp::class.java)
                    .equalTo("sessionDataId", sessionData.id)
                    .equalTo("itemCode", sessionData.itemCode)
                    .equalTo("batchUid", sessionData.batchUid)
                    .findAll()
            val product = realm.where(Product::class.java).equalTo("itemCode", sessionData.itemCode).findFirst()
            var uomQuantity = 0.0
            // Each row adds its quantity times conversionQuantity, divided by the product's
            // repackConversion. For example, normal rows 2×6 and 1×12 with repackConversion 12
            // give (12 + 12) / 12 = 2.0. With no rows the total stays 0.0 and product is never
            // dereferenced. A repackConversion of zero gives an infinite or NaN double, not an
            // exception.
            for (up in batchWiseList) {
                val quantity1 = if (damage) up.damageQuantity else up.normalQuantity
                val totalQuantity = quantity1 * up.conversionQuantity
                uomQuantity += (totalQuantity / product!!.repackConversion)
            }
            sessionData.startTime = service.updateSessionDataStartTime(sessionData)
            // The damage flag decides which session quantity takes the sum.
            service.updateSessionQty(sessionData, damage, uomQuantity)
            realm.copyToRealmOrUpdate(sessionData)
        }
        return realm.evict(sessionData)
    }
}
