/*
 * Upserts one Receiver per distinct non-empty name, each in its own transaction.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.parcelAck.Receiver

import io.realm.Realm

internal class SaveReceiverRealmAction(private val receiverList: List<String>) : Function1<Realm, Unit> {

    override fun invoke(realm: Realm) {
        // Empty and null names are dropped before de-duplication; e.g. ["X", "", "X"] saves one
        // receiver "X".
        receiverList.filter { !it.isNullOrEmpty() }.distinct().forEach {
            val receiver = Receiver()
            receiver.receiver = it ?: ""
            realm.executeTransaction { realm.copyToRealmOrUpdate(receiver) }
        }
    }

}
