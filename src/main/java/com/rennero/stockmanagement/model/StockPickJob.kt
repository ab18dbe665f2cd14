/*
 * Stores a stock pick job in Realm, keyed by sales order number, with the fields marked @Expose
 * available to Gson. Constructing a job fills in defaults, including the picker name from shared
 * preferences and the creation time.
 */
package com.rennero.stockmanagement.model

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import org.joda.time.DateTime

@RealmClass
open class StockPickJob() : RealmObject() {
    @Expose
    @PrimaryKey
    var salesOrderNumber: Long = 0L
    @Expose
    var pickSlipNumber: Long = 0L
    @Expose
    var pickSlipType: String? = null
    @Expose
    private var stockPickerName: String? = null
    @Expose
    var status: String? = null
    @Expose
    var assignedBy: String? = null
    var location: String? = null
    var noOfItems: Long = 0
    private var timestamp: Date? = null

    /**
     * Runs on every construction, so Utils.sharedPreferences() must be ready first. Status starts
     * as STATUS_NEW, and the Joda time is converted to java.util.Date for the stored timestamp.
     */
    init {
        pickSlipType = ""
        stockPickerName = Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!
        status = Constants.STATUS_NEW
        assignedBy = ""
        location = ""
        timestamp = DateTime.now().toDate()
    }

    /**
     * Accessors for the private fields; the setter takes a non-null name, but the getter returns a
     * nullable one.
     */
    fun getStockPickerName(): String? {
        return stockPickerName
    }

    fun setStockPickerName(value: String) {
        stockPickerName = value
    }

    fun getTimestamp(): Date? {
        return timestamp
    }

    fun setTimestamp(value: Date?) {
        timestamp = value
    }
}
