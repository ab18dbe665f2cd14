package com.rennero.stockmanagement.util

import io.realm.RealmObject

/**
 * A function object that resets matrix selections and deletes the
 * [dataToClear] tables from the default realm
 * */
internal class ClearAppDataTransaction(
    private val dataToClear: List<Class<out RealmObject>>
) : Function1<List<Class<out RealmObject>>, Unit> {
    /**
     * The argument is ignored; the tables come from the constructor list.
     */
    override fun invoke(p1: List<Class<out RealmObject>>) {
        Utils.realmDefaultInstance { db ->
            db.executeTransaction {
                Utils.clearSelectedMatrixItems(db)
                Utils.resetMatrixBatchParamSync(db)
                dataToClear.forEach {
                    db.delete(it)
                }
            }
        }
    }
}
