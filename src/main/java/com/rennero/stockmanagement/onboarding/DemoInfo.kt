/*
 * Stores demo customer settings in Realm, keyed by demoCustomerId: a URL, a welcome message, the
 * shop name and location, and a list of LicensesInfo entries.
 */
package com.rennero.stockmanagement.onboarding

import com.google.gson.annotations.Expose

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

@RealmClass
open class DemoInfo : RealmObject(), Serializable {

    @Expose
    @PrimaryKey
    var demoCustomerId: String = ""

    @Expose
    var internetUrl: String = ""

    @Expose
    var welcomeMessage: String = ""

    @Expose
    var shopName: String = ""

    /**
     * This is the only nullable field here, so code that reads it must handle null.
     */
    @Expose
    var shopLocation: String? = ""

    @Expose
    var customLicenses = RealmList<LicensesInfo>()
}
