/*
 * Realm-stored record linking a list of refill session ids to a status that defaults to the picked
 * constant; only those two fields are marked for Gson.
 */
package com.rennero.stockmanagement.stockRefill

import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * The id field is the Realm primary key, so two records with the same id cannot coexist in one
 * Realm.
 */
@RealmClass
open class StockRefillStatus(
    @PrimaryKey
    var id: String = "",
    @Expose
    open var refillSessionId: RealmList<Long> = RealmList(),
    @Expose
    open var status: String = Constants.STOCK_REFILL_STATUS_PICKED
) : RealmObject(), Serializable {
}
