/*
 * Defines a Realm-persisted store record keyed by customerId. Its @Expose fields are the ones Gson
 * maps when it is built to exclude unannotated fields. The licence and user-type strings feed two
 * derived values, isExpired and sortingOrder, which are computed on each read and never stored.
 * The Parcelable methods write and read only a single int.
 */
package com.rennero.stockmanagement.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class StoreInfo : RealmObject(), Serializable, Parcelable {
    /**
     * Primary key, so no two StoreInfo rows in a Realm can share a customerId.
     */
    @PrimaryKey
    @Expose
    var customerId: String = ""
    @Expose
    var shopName: String = ""
    @Expose
    var shopLocation: String? = ""
    @Expose
    var appInstallDate: String? = ""
    @Expose
    var verticalType: String = ""
    @Expose
    var appLicenseType: String? = ""
    @Expose
    var appExpiryDate: String? = ""
    @Expose
    var internetUrl: String? = ""
    @Expose
    var intranetUrl: String? = ""
    @Expose
    var serverName: String? = ""
    @Expose
    var isLive: Boolean? = false
    @Expose
    var userType: String = ""
    @Expose
    var systemIp: String? = ""
    @Expose
    var welcomeMessage: String? = ""

    var mobileNumber: String = ""
    var qrScanned: Boolean = false
    var selected: Boolean = false

    /**
     * Realm does not persist this field, and the getter ignores any assigned value. It ranks an
     * expired demo as 3, any other demo user or licence as 4, a trial as 2, and anything else as
     * 1. For example, a demo userType with an appExpiryDate set gives 3, and the same user with an
     * empty date gives 4.
     */
    @Ignore
    var sortingOrder: Int = 0
        get() {
            if (isExpired) return 3
            return if (userType == Constants.USER_TYPE_DEMO ||
                appLicenseType == Constants.USER_TYPE_DEMO
            ) {
                4
            } else {
                if (appLicenseType == Constants.TRIAL) 2 else 1
            }
        }

    @Expose var customLicenses: RealmList<LicensesInfo> = RealmList()

    init {
        customerId = ""
        userType = ""
        shopName = ""
        shopLocation = ""
        internetUrl = ""
        intranetUrl = ""
        serverName = ""
        systemIp = ""
        verticalType = ""
        isLive = false
        appExpiryDate = ""
        appInstallDate = ""
        appLicenseType = ""
        welcomeMessage = ""
        mobileNumber = ""
        customLicenses = RealmList()
    }

    /**
     * True only for a demo userType whose expiry date is non-null and non-empty. The date itself
     * is never compared with anything.
     */
    val isExpired: Boolean
        get() = userType == Constants.USER_TYPE_DEMO && appExpiryDate != null && appExpiryDate != ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only a marker int. createFromParcel reads that int back and returns a new instance
     * holding default values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1);
    }

    companion object CREATOR : Parcelable.Creator<StoreInfo> {
        override fun createFromParcel(parcel: Parcel): StoreInfo {
            parcel.readInt()
            return StoreInfo()
        }

        override fun newArray(size: Int): Array<StoreInfo?> {
            return arrayOfNulls(size)
        }
    }
}
