/*
 * Stores one printed stock-take tag as a Realm record, holding its rack, stock taker, item and
 * quantity with unit.
 */
package com.rennero.stockmanagement.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class PrintedStockTakeItems : RealmObject() {
    /**
     * The primary key means each tagId maps to at most one stored record.
     */
    @PrimaryKey
    var tagId: Long = 0
    var rackName: String = ""
    var stockTaker: String = ""
    var itemAlias: String = ""
    var itemName: String = ""
    var quantity: Double = 0.0
    var uom: String = ""
}
