/*
 * Deletes duplicated GRN headers of one screen type that have no detail rows, skipping the header
 * whose id is grnId, and returns the duplicated headers that remain.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

class DuplicateGRNHeaderListRealmLambda(private val screenType: String, private val grnId: String) : Function1<Realm, List<InwardHeader>> {
    override fun invoke(realm: Realm): List<InwardHeader> {
        val headers = Utils.queryInwardHeaderBasedOnScreenType(realm, screenType, status = arrayOf(Constants.STATUS_DUPLICATED))
                .notEqualTo("id", grnId).findAll()
        realm.executeTransaction {
            val iterator = headers.iterator()
            // Empty headers are collected first and deleted after the loop, so the loop never
            // deletes from the results it is walking.
            val headerList = mutableListOf<InwardHeader>()
            while (iterator.hasNext()) {
                val current = iterator.next()
                if (Utils.getHeaderDetailsList(screenType, current).isEmpty()) {
                    headerList.add(current)
                }
            }
            headerList.forEach {
                it.deleteFromRealm()
            }
        }
        // headers is a live result set, so headers deleted above no longer appear in it when it is
        // passed to evictResult.
        return evictResult(realm, headers)
    }
}
