/*
 * Realm record linking a scanned barcode to a session and an item. Each instance gets a fresh
 * random UUID as its primary key.
 */
package com.rennero.stockmanagement.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.UUID

@RealmClass
open class BatchwiseSessionBarcode(): RealmObject() {
    /**
     * Must be assigned before it is read, or Kotlin throws.
     */
    lateinit var barcode: String
    var sessionDataId: String = ""
    @PrimaryKey
    var id: String
    var itemRowId: Long
    var itemCode: Long
    var itemName: String

    init {
        id = UUID.randomUUID().toString()
        itemRowId = -1
        itemCode = -1
        itemName = ""
    }
}
