/*
 * A Realm record that links a barcode, indexed for queries on that field, to item code, variant,
 * location and batch identifiers; its numeric ids default to -1 or 0.
 */
package com.rennero.stockmanagement.model

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class VariantBarcodes : RealmObject() {
    @PrimaryKey
    var id: String = ""
    @Index
    var barcode: String = ""
    var itemCode: Long = -1
    var variantId: Long = -1
    var locationId: Long = -1
    var variantBatchUid: String = ""
    var itemName: String = ""
    var rowId: Long = 0
    var itemVariantId: Long = 0
}
