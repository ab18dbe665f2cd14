/*
 * Realm-stored, serializable product record that Gson can fill, keyed by base product code and
 * holding its store links, demo info and signup flag.
 */
package com.rennero.stockmanagement.onboarding

import com.google.gson.annotations.Expose

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

@RealmClass
open class ProductInfo : RealmObject(), Serializable {

    /**
     * As the Realm primary key, each code maps to at most one stored row.
     */
    @Expose
    @PrimaryKey
    var baseProductCode: String = ""

    @Expose
    var urlExtension: String = ""

    @Expose
    var name: String = ""

    @Expose
    var storeUrl: RealmList<StoreInfo> = RealmList()

    @Expose
    var demoUrl: DemoInfo? = DemoInfo()

    @Expose
    var isSignupAvailable: Boolean = false

}
