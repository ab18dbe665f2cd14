/*
 * Stores one customer record in Realm, keyed by customerId, with contact details, the OTP medium,
 * a message, a care number and a list of ProductInfo entries.
 */
package com.rennero.stockmanagement.onboarding

import com.google.gson.annotations.Expose

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

@RealmClass
open class CustomerInfo : RealmObject(), Serializable {

    @Expose
    @PrimaryKey
    var customerId: String = ""

    @Expose
    var productCode: String = ""

    @Expose
    var mobileNumber: String = ""

    @Expose
    var emailId: String = ""

    @Expose
    var otpMedium: String= ""

    @Expose
    var message: String= ""

    @Expose
    var customerCareNo: String =""

    /**
     * Saved as a Realm to-many relation together with the customer record.
     */
    @Expose
    var productList = RealmList<ProductInfo>()
}
