/*
 * Realm row for a division keyed by divisionId; companyId is a plain Long rather than a Realm
 * link, so nothing ties it to an existing Company row.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Division : RealmObject() {
                    @Expose
                    var companyId: Long = 0L
                    @Expose
                    @PrimaryKey
                    var divisionId: Long = 0L
                    @Expose
                    var divisionName: String = ""
}
