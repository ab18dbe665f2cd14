/*
 * Stores a string-keyed Realm row with a timestamp and a page number, both zero by default.
 */
package com.rennero.stockmanagement.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class GRNSyncDetail : RealmObject {

    @PrimaryKey
    var key = ""

    var timestamp = 0L
    var pageNumber = 0L

    /**
     * Realm needs this no-argument form; the other constructor calls it, then sets each field.
     */
    constructor() : super()

    constructor(
        key: String,
        timestamp: Long,
        pageNumber: Long
    ) : this() {
        this.key = key
        this.timestamp = timestamp
        this.pageNumber = pageNumber
    }
}
