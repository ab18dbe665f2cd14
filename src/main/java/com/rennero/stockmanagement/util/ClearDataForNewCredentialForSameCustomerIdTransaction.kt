package com.rennero.stockmanagement.util

import io.realm.RealmObject

/**
 * A function object that deletes the [dataToClear] tables from the default realm
 * */
internal class ClearDataForNewCredentialForSameCustomerIdTransaction(
    private val dataToClear: List<Class<out RealmObject>>
) : Function1<List<Class<out RealmObject>>, Unit> {
    /**
     * The argument is ignored; only the constructor list is deleted, all in one transaction.
     */
    override fun invoke(p1: List<Class<out RealmObject>>) {
        Utils.realmDefaultInstance { db ->
            db.executeTransaction {
                dataToClear.forEach {
                    db.delete(it)
                }
            }
        }
    }
}
