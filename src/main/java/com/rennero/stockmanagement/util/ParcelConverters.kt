/*
 * Writes a nullable RealmList to a Parcel as a presence flag, then its size, then each element as
 * a Parcelable. Reading takes these back in the same order, so the two functions must stay in
 * step.
 */
package com.rennero.stockmanagement.util

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmList
import io.realm.RealmModel

fun <T> Parcel.readRealmList(clazz: Class<T>): RealmList<T>? where T : RealmModel, T : Parcelable {
    // A flag of 0 means the list was written as null.
    return if (readInt() > 0) {
        RealmList<T>().apply {
            val size = readInt()
            if (size > 0) {
                repeat(size) {
                    add(readParcelable(clazz.classLoader))
                }
            }
        }
    } else {
        null
    }
}

fun <T> Parcel.writeRealmList(realmList: RealmList<T>?, clazz: Class<T>)
        where T : RealmModel, T : Parcelable {
    writeInt(if (realmList == null) 0 else 1)
    realmList?.let {
        writeInt(realmList.size)
        for (ti: T in realmList) {
            writeParcelable(ti, 0)
        }
    }
}
