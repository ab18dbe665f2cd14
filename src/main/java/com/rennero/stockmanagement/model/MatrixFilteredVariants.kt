/*
 * Realm record keyed by variantBatchUid that ties a variant batch to an item code and a location
 * string; only itemCode carries @Expose.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class MatrixFilteredVariants() : RealmObject() {

    @Expose
    var itemCode: Long

    @PrimaryKey
    var variantBatchUid: String

    var location: String

    constructor(variantBatchUId: String, itemCode: Long, location: String) : this() {
        this.variantBatchUid = variantBatchUId
        this.itemCode = itemCode
        this.location = location
    }

    /**
     * This runs before the secondary constructor's body, so these placeholder defaults are
     * overwritten there.
     */
    init {
        variantBatchUid = ""
        itemCode = -1
        location = ""
    }
}
