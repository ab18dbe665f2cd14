/*
 * Realm-stored receiver keyed by its name string, and toString returns that name so the object can
 * be displayed directly.
 */
package com.rennero.stockmanagement.parcelAck

import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Receiver : RealmObject() {
    @PrimaryKey
    @Expose
    var receiver: String = ""

    override fun toString(): String {
        return receiver
    }
}
