package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * The rack location history of one counted SessionData row, keyed by that row's id.
 */
@RealmClass
open class RackLocation : RealmObject() {

    @Expose
    @PrimaryKey
    var sessionDataId: String = ""
}
