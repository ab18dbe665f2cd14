package com.rennero.stockmanagement.util

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmList
import io.realm.RealmModel

import kotlinx.parcelize.Parceler

/**
 * Implementers supply clazz, whose class loader is used to read each item back.
 */
interface RealmListParceler<T> : Parceler<RealmList<T>?> where T : RealmModel, T : Parcelable {
    val clazz: Class<T>
    // The models' constructors take non-null lists, so a list written as null reads back empty.
    override fun create(parcel: Parcel): RealmList<T> {
        return parcel.readRealmList(clazz) ?: RealmList()
    }

    override fun RealmList<T>?.write(parcel: Parcel, flags: Int) {
        parcel.writeRealmList(this, clazz)
    }

    // The models' writeToParcel call Converter.write(list, parcel, flags). Typed List, not
    // RealmList, so its JVM signature differs from the extension write above.
    fun write(realmList: List<T>?, parcel: Parcel, flags: Int) {
        parcel.writeRealmList(realmList as RealmList<T>?, clazz)
    }
}
