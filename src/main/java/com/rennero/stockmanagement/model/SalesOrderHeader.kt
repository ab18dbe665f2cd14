/*
 * Defines a sales order header (pick slip) that Realm stores as a RealmObject, that Gson maps to
 * JSON through the @Expose fields, and that Android can pass between components as a Parcelable.
 * The line items, barcodes and EAN codes are held in Realm lists on the header. writeToParcel and
 * createFromParcel must read and write the fields in exactly the same order. The two @Ignore
 * fields are not stored by Realm, but they are still carried through the parcel.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.stockRefill.ItemBarcodes
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ItemBarcodeParcelConverter
import com.rennero.stockmanagement.util.SalesOrderEancodeParcelConverter
import com.rennero.stockmanagement.util.SalesOrderItemParcelConverter
import com.rennero.stockmanagement.util.Utils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Each default is evaluated only when its argument is left out. pickerName therefore reads the
 * saved user name from shared preferences at that moment. createFromParcel passes every argument,
 * so that read does not happen there.
 */
@RealmClass
open class SalesOrderHeader( @Expose @PrimaryKey
                             var salesOrderNumber: Long = -1L,
                             @Expose
                             var salesOrderRefNo: Long = 0L,
                             @Expose
                             var pickSlipNumber: Long = -1L,
                             @Expose
                             var customerCode: Long = 0L,
                             var customerName: String = "",
                             var numberOfItems: Long = 0L,
                             var deliveryDate: String = "",
                             @Expose
                             var companyId: Long = 0L,
                             @Expose
                             var divisionId: Long = 0L,
                             @Expose
                             var locationId: Long = -1L,
                             @Expose
                             var endTime: Date? = null,
                             @Expose
                             var startTime: Date? = null,
                             @Expose
                             var pickerName: String = Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!,
                             @Expose
                             var status: String = Constants.STATUS_PENDING,
                             var isJobAcceptPending: Boolean = false,
                             var itemBarcodes: RealmList<ItemBarcodes> = RealmList(),
                             var eancode: RealmList<SalesOrderEancode> = RealmList(),
                             @Expose
                             @SerializedName("pick_slip_data_details")
                             var salesOrderDetails: RealmList<SalesOrderItem> = RealmList(),
                             var isPending: Boolean = false,
                             @Ignore
                             var isFilterByNonBilledItem:Boolean = false,
                             @Ignore
                             var selectedCategoryIdList: List<Long> = emptyList()

                             ): RealmObject(),Serializable, Parcelable {

    // The same flag as isFilterByNonBilledItem, under the name the counting tabs set.
    var filterByNonBilledItem: Boolean
        // The boolean property isFilterByNonBilledItem already compiles to the JVM methods
        // isFilterByNonBilledItem() and setFilterByNonBilledItem(). Without the JvmName renames,
        // this alias's setter would compile to the same setFilterByNonBilledItem signature and
        // clash.
        @JvmName("getFilterByNonBilledItemAlias") get() = isFilterByNonBilledItem
        @JvmName("setFilterByNonBilledItemAlias") set(value) {
            isFilterByNonBilledItem = value
        }

    // The write order here defines the parcel layout. Any field added, removed or moved must be
    // changed in the same position in createFromParcel, or every later value is read from the
    // wrong offset. Booleans are written as the ints 1 or 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(salesOrderNumber)
        parcel.writeLong(salesOrderRefNo)
        parcel.writeLong(pickSlipNumber)
        parcel.writeLong(customerCode)
        parcel.writeString(customerName)
        parcel.writeLong(numberOfItems)
        parcel.writeString(deliveryDate)
        parcel.writeLong(companyId)
        parcel.writeLong(divisionId)
        parcel.writeLong(locationId)
        // writeSerializable accepts null, so a missing start or end time survives the round trip
        // as null.
        parcel.writeSerializable(endTime)
        parcel.writeSerializable(startTime)
        parcel.writeString(pickerName)
        parcel.writeString(status)
        parcel.writeInt(if (isJobAcceptPending) 1 else 0)
        // Each converter owns the layout of its list. It must be read back by the create call of
        // the same converter, in this same sequence.
        ItemBarcodeParcelConverter.write(itemBarcodes,parcel,flags)
        SalesOrderEancodeParcelConverter.write(eancode,parcel,flags)
        SalesOrderItemParcelConverter.write(salesOrderDetails,parcel,flags)
        parcel.writeInt(if (isPending) 1 else 0)
        parcel.writeInt(if (isFilterByNonBilledItem) 1 else 0)
        // The category ids are written as a count followed by the values. For example, the list
        // [4, 9] is written as 2, 4, 9.
        parcel.writeInt(selectedCategoryIdList.size)
        selectedCategoryIdList.forEach { parcel.writeLong(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Android looks up the Parcelable creator through a static field named CREATOR, which is why
    // the companion object carries that name.
    companion object CREATOR : Parcelable.Creator<SalesOrderHeader> {
        override fun createFromParcel(parcel: Parcel): SalesOrderHeader {
           // Values are passed to the constructor by position, so the reads follow the
           // constructor's parameter order. The string reads use !! and expect non-null values,
           // which holds here because writeToParcel writes them from non-null properties.
           return SalesOrderHeader(
                   (parcel.readLong()),
                   (parcel.readLong()),
                   (parcel.readLong()),
                   (parcel.readLong()),
                   (parcel.readString()!!),
                   (parcel.readLong()),
                   (parcel.readString()!!),
                   (parcel.readLong()),
                   (parcel.readLong()),
                   (parcel.readLong()),
                   (parcel.readSerializable()) as Date?,
                   (parcel.readSerializable()) as Date?,
                   (parcel.readString()!!),
                   (parcel.readString()!!),
                   (parcel.readInt() != 0),
                   (ItemBarcodeParcelConverter.create(parcel)),
                   (SalesOrderEancodeParcelConverter.create(parcel)),
                   (SalesOrderItemParcelConverter.create(parcel)),
                   (parcel.readInt() != 0),
                   parcel.readInt() != 0,
                   (mutableListOf<Long>().apply {
                       // The loop reads back as many longs as the count says. A count of zero
                       // gives an empty list.
                       var size = parcel.readInt()
                       while (size >0) {
                           add(parcel.readLong())
                           size--
                       }
                   })
                  )
        }

        /**
         * Android uses this to size arrays of parcelled headers; the slots start as null.
         */
        override fun newArray(size: Int): Array<SalesOrderHeader?> {
            return arrayOfNulls(size)
        }
    }

}
