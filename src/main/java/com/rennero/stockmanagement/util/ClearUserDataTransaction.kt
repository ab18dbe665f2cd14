package com.rennero.stockmanagement.util

import io.realm.RealmObject
import kotlin.jvm.internal.Ref

/**
 * A function object for [clearUserData] that deletes the tables
 * currently held by [dataToClear] from the default realm
 * */
internal class ClearUserDataTransaction(
    private val dataToClear: Ref.ObjectRef<List<Class<out RealmObject>>>,
) : Function1<List<Class<out RealmObject>>, Unit> {
    override fun invoke(p1: List<Class<out RealmObject>>) {
        Utils.realmDefaultInstance { db ->
            db.executeTransaction {
                // The list is read when invoked, so a list assigned to the ref after construction
                // is the one deleted.
                dataToClear.element.forEach {
                    db.delete(it)
                }
            }
        }
    }
}
