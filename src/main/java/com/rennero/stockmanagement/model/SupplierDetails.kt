/*
 * Supplier record persisted in Realm; every field is marked @Expose for Gson, and the class is
 * also Serializable.
 */
package com.rennero.stockmanagement.model

import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class SupplierDetails : RealmObject(),Serializable {

    /**
     * Realm primary key, so only one stored record can exist per supplierCode.
     */
    @PrimaryKey
    @Expose
    var supplierCode: Long =0

    @Expose
    var supplierName: String=""

    @Expose
    var supplybasedOn: Int=-1

    @Expose
    var purchaseFormula: Int=-1

    @Expose
    var poExpDateNdays: Int=0

    @Expose
    var purchasePricePolicy: Int?=null

    @Expose
    var location: String? = Constants.SUPPLIER_TYPE_LOCAL

    @Expose
    var stateCode: Long? = 0


    /**
     * The text form is just the supplier name, which is empty until set.
     */
    override fun toString(): String {
        return this.supplierName
    }

}
