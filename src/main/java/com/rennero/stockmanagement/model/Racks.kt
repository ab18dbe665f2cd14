/*
 * Realm record for one rack, keyed and Gson-exposed by its name, which toString returns; id is a
 * plain column.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Racks: RealmObject() {
    //Columns
    var id=1L
    @PrimaryKey
    @Expose
    var rack=""
    //Convenience Methods
    override fun toString() = rack
}
