package com.rennero.stockmanagement.util

import io.realm.RealmObject

/**
 * A function object that deletes all tables of the flattened [dataToClear]
 * lists from the default realm
 * */
internal class ClearDataForNewCredentialTransaction(
    private val dataToClear: List<List<Class<out RealmObject>>>
) : Function1<List<List<Class<out RealmObject>>>, Unit> {
    /**
     * The argument is ignored; the constructor lists are used.
     */
    override fun invoke(p1: List<List<Class<out RealmObject>>>) {
        Utils.realmDefaultInstance { db ->
            db.executeTransaction {
                // Flattening deletes every table from all groups inside one transaction.
                dataToClear.flatten().forEach {
                    db.delete(it)
                }
            }
        }
    }
}
