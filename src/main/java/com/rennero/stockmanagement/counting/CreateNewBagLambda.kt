/*
 * Adapts bag creation to a SessionData-to-SessionData step: invoke hands a CreateNewBagRealmLambda
 * to Utils.realmDefaultInstance and returns its argument unchanged.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Utils

internal class CreateNewBagLambda(private val damage: Boolean, private val sessionData: SessionData) : (SessionData) -> SessionData {
    override fun invoke(sessionData: SessionData) = (sessionDataUpdated@{
        // The argument supplies the item code and batch uid, and the constructor's sessionData
        // supplies the id the bag is linked to.
        Utils.realmDefaultInstance(CreateNewBagRealmLambda(sessionData, damage, this.sessionData))
        return@sessionDataUpdated sessionData
    })()
}
