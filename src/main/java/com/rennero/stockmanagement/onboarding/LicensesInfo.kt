/*
 * Stores one licence record as a Realm object whose @Expose fields Gson can map, and offers the
 * expiry date rewritten from one date pattern to another. Instances can travel as Serializable or
 * Parcelable, but a parcel carries only a marker int, so the receiving side builds a new default
 * instance.
 */
package com.rennero.stockmanagement.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

@RealmClass
open class LicensesInfo : RealmObject(), Serializable, Parcelable {

    @PrimaryKey
    @get:JvmName("getId")
    @set:JvmName("setId")
    var id: String

    @Expose
    @get:JvmName("getName")
    @set:JvmName("setName")
    var name: String

    @Expose
    @get:JvmName("getCode")
    @set:JvmName("setCode")
    var code: String

    @Expose
    @get:JvmName("getExpiryDate")
    @set:JvmName("setExpiryDate")
    var expiryDate: String

    @Expose
    @get:JvmName("getInstalledDate")
    @set:JvmName("setInstalledDate")
    var installedDate: String? = ""

    @Expose
    @get:JvmName("getLicenseCount")
    @set:JvmName("setLicenseCount")
    var licenseCount: String? = ""

    @Expose
    @get:JvmName("getUserType")
    @set:JvmName("setUserType")
    var userType: String

    /**
     * The non-null properties without initializers must be assigned here, and each new instance
     * gets its own random UUID as key.
     */
    init {
        id = UUID.randomUUID().toString()
        name = ""
        code = ""
        expiryDate = ""
        installedDate = ""
        licenseCount = ""
        userType = ""
    }

    /**
     * Converts the expiry date from the YEAR_MONTH_DAY_FORMAT pattern to the
     * DATE_FORMAT_YEAR_MONTH_DAY pattern.
     */
    val samExpiryDateFormat: String get() {
        // Locale.ENGLISH keeps both patterns independent of the device locale, and a
        // ParseException propagates when expiryDate does not match YEAR_MONTH_DAY_FORMAT.
        val sdf = SimpleDateFormat(Constants.DATE_FORMAT_YEAR_MONTH_DAY, Locale.ENGLISH)
        val date = SimpleDateFormat(Constants.YEAR_MONTH_DAY_FORMAT, Locale.ENGLISH)
            .parse(expiryDate)
        return sdf.format(date!!)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the fields are not written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<LicensesInfo> {
        override fun createFromParcel(parcel: Parcel): LicensesInfo {
            // Reads the marker int written by writeToParcel so the parcel position stays in step.
            parcel.readInt()
            return LicensesInfo()
        }

        override fun newArray(size: Int): Array<LicensesInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LicensesInfo> = Creator()
    }
}
