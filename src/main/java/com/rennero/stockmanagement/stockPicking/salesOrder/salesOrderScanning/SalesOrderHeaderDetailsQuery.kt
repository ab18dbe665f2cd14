/*
 * Looks up the sales order header with the given number and returns it through evict. The trailing
 * !! throws when no header matches, so the result is never null.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.util.evict
import io.realm.Realm

class SalesOrderHeaderDetailsQuery(private val salesOrderNumber: Long) : (Realm) -> SalesOrderHeader {
    override fun invoke(realm: Realm): SalesOrderHeader {
        return realm.where(SalesOrderHeader::class.java)
            .equalTo("salesOrderNumber", salesOrderNumber)
            .findFirst()?.let { evict(realm, it) }!!
    }
}
