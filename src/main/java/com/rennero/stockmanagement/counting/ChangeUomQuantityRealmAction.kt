/*
 * Wraps the service's changeUomQty as a function of a Realm. The session, quantity, unit and
 * damage flag are fixed at construction, and the Realm is supplied when the function runs.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.UOM
import io.realm.Realm

class ChangeUomQuantityRealmAction(private val service: CountingService,
                                   private val sessionData: SessionData,
                                   private val quantity: Double,
                                   private val uom: UOM,
                                   private val damage: Boolean) : ((Realm) -> SessionData) {

    override fun invoke(realm: Realm): SessionData {
        return service.changeUomQty(sessionData, quantity, uom, damage, realm)
    }
}
