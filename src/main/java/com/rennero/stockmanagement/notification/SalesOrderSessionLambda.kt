/*
 * Realm callback that copies salesOrderNumber and assignedBy from the JSON onto the given
 * StockPickJob and saves it with copyToRealmOrUpdate, all inside one transaction.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.model.StockPickJob
import io.realm.Realm
import org.json.JSONObject

internal class SalesOrderSessionLambda(private val salesOrderPickJob: StockPickJob, private val json: JSONObject) : Function1<Realm, Unit> {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            // getLong and getString throw JSONException on a missing key; executeTransaction then
            // cancels the write and rethrows, so the job is not saved.
            salesOrderPickJob.salesOrderNumber = json.getLong("salesOrderNumber")
            salesOrderPickJob.assignedBy = json.getString("assignedBy")
            realm.copyToRealmOrUpdate(salesOrderPickJob)
        }
    }
}
