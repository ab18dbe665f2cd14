/*
 * Defines a location stored in Realm, whose @Expose fields carry its server data and whose
 * unexposed flags keep selection state per screen on the device. Callers flip a screen's flag
 * through select(), which maps a screen-type constant to the matching flag, while isSelected is a
 * second name for the general selected flag.
 */
package com.rennero.stockmanagement.model

import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Location : RealmObject() {

    // The same flag as selected, under the name the location selection sets.
    var isSelected: Boolean
        @JvmName("isSelectedAlias") get() = selected
        /**
         * Renamed on the JVM because a property named isSelected would otherwise get a setSelected
         * setter that clashes with the one generated for selected.
         */
        @JvmName("setSelectedAlias") set(value) {
            selected = value
        }

    @PrimaryKey
    @Expose
    open var locationId: Long = 0

    @Expose
    open var locationName: String = ""

    @Expose
    open var companyId:Long = 0

    @Expose
    open var status = true

    @Expose
    open var stateCode: Long? = 0

    @Expose
    open var refillLocationType: String? = ""

    open var selected: Boolean = false

    open var grnSelected: Boolean = false

    open var purchaseOrderSelected: Boolean = false

    open var pickingSelected: Boolean = false

    open var refillingSelected: Boolean = false

    open var spVerifySelected: Boolean = false

    //to store from local db not mandatory for building object
    @Ignore
    open var pendingAuditItemCount: Long = 0

    open var employeeMappedLocation = false

    /**
     * Returning the name lets list widgets that call toString, such as ArrayAdapter, show the
     * location by name.
     */
    override fun toString(): String {
        return locationName
    }

    /**
     * Only GRN and PURCHASE_ORDER change a flag; any other screen type, including picking or
     * refilling, leaves every flag as it was.
     */
    fun select(screenType: String, select: Boolean) {
        if (screenType == Constants.GRN)
            grnSelected = select
        else if (screenType == Constants.PURCHASE_ORDER)
            purchaseOrderSelected = select
    }

}
