package com.rennero.stockmanagement.model

import io.realm.RealmObject
import java.io.Serializable

/** Serializable so a location chooser the system recreates keeps its matches in its saved state. */
open class MultipleMatchBarcode : RealmObject(), Serializable {
    var itemCode: Long
    var itemName: String
    var locationId: Long
    var locationName: String

    /**
     * -1 marks an unset item code or location id.
     */
    init {
        itemName = ""
        itemCode = -1
        locationId = -1
        locationName = ""
    }
}
