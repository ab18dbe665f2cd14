/*
 * Ignores its Unit input and hands the receiver names to SaveReceiverRealmAction through
 * Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.util.Utils

internal class SaveReceiverAction(private val receiverList: List<String>) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        Utils.realmDefaultInstance(SaveReceiverRealmAction(receiverList))
    }

}
