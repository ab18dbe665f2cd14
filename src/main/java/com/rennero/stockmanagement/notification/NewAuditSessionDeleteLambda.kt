/*
 * Realm callback that deletes, in a single transaction, every Session whose sessionType equals the
 * ad hoc constant; the query itself runs before the transaction.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm

internal object NewAuditSessionDeleteLambda : Function1<Realm, Unit> {
    override fun invoke(realm: Realm) {
        val session = realm.where(Session::class.java).equalTo("sessionType", Constants.SESSION_TYPE_ADHOC).findAll()
        realm.executeTransaction {
            session.deleteAllFromRealm()
        }
    }
}
