/*
 * Adapts bag deletion to a SessionData-to-SessionData step. The session passed to invoke goes,
 * with the bag, the damage flag and the service, to a DeleteBagFromInventoryRealmLambda run
 * through Utils.realmDefaultInstance, and that call's result is returned as the updated session.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.BagInventorySplitUp
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Utils

internal class DeleteBagFromInventoryLambda(private val bagInventorySplitUp: BagInventorySplitUp, private val damage: Boolean,
                                           private val service: CountingService) : (SessionData) -> SessionData {
    override fun invoke(sessionData: SessionData) = (scope@{
        return@scope Utils.realmDefaultInstance(DeleteBagFromInventoryRealmLambda(bagInventorySplitUp, damage, sessionData, service))
    })()
}
