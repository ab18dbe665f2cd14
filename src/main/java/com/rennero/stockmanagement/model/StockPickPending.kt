/*
 * Realm-stored record of a pick slip awaiting work: who assigned it, how and when, plus its linked
 * slip, order and allocation numbers. pickSlipId is the primary key and has no @Expose, so a Gson
 * instance that excludes unannotated fields leaves it out of JSON.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import java.util.Date

@RealmClass
open class StockPickPending : RealmObject(), Serializable {
    @Expose
    var assignType: String = ""

    @Expose
    var assignedBy: String = ""

    @Expose
    var assignedDate: Date = Date()

    @Expose
    var remarks: String? = null

    @Expose
    var userId: Long? = null

    @Expose
    @SerializedName("pick_slip_number")
    var pickSlipNumber: Long = 0

    @Expose
    var salesBillPickSlipNumber: Long = 0

    @Expose
    var pickSlipRefNo: Long? = null

    @Expose
    var allocationId: Long? = null

    @Expose
    @SerializedName("sales_order_number")
    var salesOrderNumber: Long = 0

    @PrimaryKey
    var pickSlipId: String = ""

    @Expose
    var status: String? = null

    /**
     * Repeats the initializer defaults, so status starts as an empty string even though it is
     * declared nullable.
     */
    init {
        pickSlipId = ""
        status = ""
        assignedDate = Date()
        assignType = ""
        assignedBy = ""
    }
}
