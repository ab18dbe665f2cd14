/*
 * Realm callback that loads every in-progress Session, passes the results through evictResult, and
 * stores the list in the shared ObjectRef so the caller can read it after invoke returns.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm
import kotlin.jvm.internal.Ref

internal class NewAuditSessionLambda(private val session: Ref.ObjectRef<List<Session>>) : Function1<Realm, Unit> {
    override fun invoke(realm: Realm) {
        session.element = evictResult(realm, realm.where(Session::class.java).equalTo("status", Constants.STATUS_IN_PROGRESS).findAll())
    }
}
