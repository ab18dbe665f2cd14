/*
 * Defines a Realm-stored inward header record that holds scanned, inward and purchase-order item
 * lists, with defaults taken from a generated id, the current time and the saved user name. The
 * same record moves three ways: Realm persists it, Gson serializes its @Expose fields, and an
 * Android Parcel carries it between components. The secondary constructor and writeToParcel share
 * one fixed field order, so they must change together. Only the location fallback reads from Realm
 * when the property is accessed.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.InwardItemListParcelConverter
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.isNotBlankAndNone
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable
import java.util.Date
import java.util.UUID

import org.joda.time.DateTime

@RealmClass
open class InwardHeader(@Expose @PrimaryKey open var id: String = Utils.generateMobileUniqueId(0, UUID.randomUUID().toString()),
                        @Expose open var counter: Long = 0,
                        @Expose open var userName: String = Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!,
                        @Expose open var startTime: Date = DateTime.now().toDate(),
                        @Expose open var endTime: Date = DateTime.now().toDate(),
                        @Expose open var timeTakenInSeconds: Long? = null,
                        @Expose open var lastDate: String = "",
                        @Expose open var invoiceNo: String = "",
                        @Expose open var invoiceAmount: Double = 0.0,
                        @Expose open var poNo: Long = 0,
                        @Expose open var poRefNo: Long = 0,
                        open var hqPoNo: Long = 0,
                        @Expose open var supplierCode: Long = 0,
                        @Expose open var supplierName: String = "",
                        open var isSupplierPriceMasterAvailable: Boolean = false,
                        @Expose open var remarks: String = "",
                        @Expose open var grnScannedItemList: RealmList<InwardDetails> = RealmList(),
                        @SerializedName("ose_mobile_item_details_list") @Expose open var inwardDetails: RealmList<InwardDetails> = RealmList(),
                        @Expose open var poDetails: RealmList<InwardDetails> = RealmList(),
                        @Expose open var invoiceDate: Date? = null,
                        open var locationName: String = "",
                        @Expose open var locationId: Long = 1,
                        open var companyName: String = "",
                        @Expose open var companyId: Long = 1,
                        open var divisionName: String = "",
                        @Expose open var divisionId: Long = 1,
                        @Expose open var status: String = Constants.STATUS_YET_TO_START,
                        @Expose open var newCategoryCreated: Boolean = false,
                        @Expose open var documentReferenceNumber: Long = 0,
                        @Expose open var grnId: String = "",
                        @Expose open var osId: String = "",
                        @Expose open var poId: String = "",
                        @Expose open var poDate: Date? = null,
                        @Expose open var poDeliveryDate: Date? = null,
                        @Expose open var poExpiryDate: Date? = null,
                        open var attachmentExists: Boolean = false,
                        open var screenType: String = Constants.GRN,
                        @Expose open var grnNo: Long = 0,
                        @Expose open var osNo: Long = 0,
                        @Expose open var empName: String = "",
                        @Expose open var grnStartTime: Date = DateTime.now().toDate(),
                        @Expose open var grnEndTime: Date = DateTime.now().toDate())
    : RealmObject(), Serializable, Parcelable {

    // The same flag as isSupplierPriceMasterAvailable, under the name the PO header reset clears.
    var supplierPriceMasterAvailable: Boolean
        // @JvmName gives the accessors distinct JVM names, because this setter would otherwise
        // clash with the setSupplierPriceMasterAvailable already generated for
        // isSupplierPriceMasterAvailable. With no backing field, it adds no Realm column and is
        // not parcelled.
        @JvmName("getSupplierPriceMasterAvailableAlias") get() = isSupplierPriceMasterAvailable
        @JvmName("setSupplierPriceMasterAvailableAlias") set(value) {
            isSupplierPriceMasterAvailable = value
        }

    // Reads values in exactly the order writeToParcel writes them and passes them positionally to
    // the primary constructor, so any mismatch shifts every later field. Strings go through !! and
    // throw if a null string is read, while timeTakenInSeconds first reads its presence flag.
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            InwardItemListParcelConverter.create(parcel),
            InwardItemListParcelConverter.create(parcel),
            InwardItemListParcelConverter.create(parcel),
            parcel.readSerializable() as Date?,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt() != 0, parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!, parcel.readSerializable() as Date?, parcel.readSerializable() as Date?, parcel.readSerializable() as Date?,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readSerializable() as Date, parcel.readSerializable() as Date)

    // Falls back to the first inward location when no location name is set
    val inwardHeaderLocationId: Long
        get() = if (locationName.isNotBlankAndNone()) locationId else Utils.realmDefaultInstance {
            // Only when locationName fails isNotBlankAndNone does this open a default Realm and
            // take the locationId of the first entry that Utils.getInwardLocationDetails returns.
            // first() throws if that result is empty.
            Utils.getInwardLocationDetails(it).first().locationId
        }

    // The field order here is the contract with the Parcel constructor. The three item lists are
    // handed to InwardItemListParcelConverter instead of being written directly.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeLong(counter)
        writeString(userName)
        writeSerializable(startTime)
        writeSerializable(endTime)
        // A presence flag comes before the nullable Long: null writes only 0, while 42 writes 1
        // and then 42, so the reader knows whether a long follows.
        if (timeTakenInSeconds == null) writeInt(0) else {
            writeInt(1)
            writeLong(timeTakenInSeconds!!)
        }
        writeString(lastDate)
        writeString(invoiceNo)
        writeDouble(invoiceAmount)
        writeLong(poNo)
        writeLong(poRefNo)
        writeLong(hqPoNo)
        writeLong(supplierCode)
        writeString(supplierName)
        // Booleans are written as 1 or 0 and read back as readInt() != 0.
        writeInt(if (isSupplierPriceMasterAvailable) 1 else 0)
        writeString(remarks)
        // The list order grnScannedItemList, inwardDetails, poDetails must match the three
        // InwardItemListParcelConverter.create calls in the constructor.
        InwardItemListParcelConverter.write(grnScannedItemList, parcel, flags)
        InwardItemListParcelConverter.write(inwardDetails, parcel, flags)
        InwardItemListParcelConverter.write(poDetails, parcel, flags)
        // writeSerializable accepts null, which is why invoiceDate and the three PO dates are read
        // back as Date?, while the non-null dates are cast to Date.
        writeSerializable(invoiceDate)
        writeString(locationName)
        writeLong(locationId)
        writeString(companyName)
        writeLong(companyId)
        writeString(divisionName)
        writeLong(divisionId)
        writeString(status)
        writeInt(if (newCategoryCreated) 1 else 0)
        writeLong(documentReferenceNumber)
        writeString(grnId)
        writeString(osId)
        writeString(poId)
        writeSerializable(poDate)
        writeSerializable(poDeliveryDate)
        writeSerializable(poExpiryDate)
        writeInt(if (attachmentExists) 1 else 0)
        writeString(screenType)
        writeLong(grnNo)
        writeLong(osNo)
        writeString(empName)
        writeSerializable(grnStartTime)
        writeSerializable(grnEndTime)
    }

    // Returning 0 declares no special contents such as file descriptors.
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<InwardHeader> {
        /**
         * Delegates to the Parcel constructor, which reads fields in writeToParcel order.
         */
        override fun createFromParcel(parcel: Parcel): InwardHeader = InwardHeader(parcel)
        override fun newArray(size: Int): Array<InwardHeader?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InwardHeader> = Creator()
    }

}
