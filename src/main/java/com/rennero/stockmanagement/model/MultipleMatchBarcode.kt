package com.rennero.stockmanagement.model

import io.realm.RealmObject

open class MultipleMatchBarcode : RealmObject() {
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
