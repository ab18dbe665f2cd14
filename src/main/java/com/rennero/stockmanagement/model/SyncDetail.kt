/*
 * Realm record that keeps the last sync timestamp and page number for each string key.
 */
package com.rennero.stockmanagement.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class SyncDetail() : RealmObject() {

    @PrimaryKey
    var key: String = ""

    var timestamp: Long = 0

    var pageNumber: Long = 0

    /**
     * Realm needs the no-arg primary constructor; this one fills every field, with pageNumber
     * defaulting to 0.
     */
    constructor(key: String, timestamp: Long, pageNumber: Long = 0) : this() {
        this.key = key
        this.timestamp = timestamp
        this.pageNumber = pageNumber
    }
}
