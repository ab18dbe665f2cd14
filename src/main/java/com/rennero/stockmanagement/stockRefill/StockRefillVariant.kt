/*
 * Holds one product batch taking part in a stock refill: its prices, dates, batch identifiers,
 * stock and the picked and refilled quantities. The same object is stored by Realm, mapped to JSON
 * by Gson through its serialized names, and passed between Android components as a Parcel.
 * writeToParcel and createFromParcel share no field map, so both depend on one fixed order of
 * values. refillSessionId and uniqueId carry no @Expose, so a Gson instance that keeps only
 * exposed fields neither reads nor writes them.
 */
package com.rennero.stockmanagement.stockRefill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import java.util.Date

/**
 * Every constructor parameter has a default, which gives the no-argument constructor Realm needs,
 * and the class is open so Realm can subclass it. uniqueId is the primary key, so two objects with
 * the same uniqueId address the same stored row.
 */
@RealmClass
open class StockRefillVariant(
        @SerializedName(value = "row_id")
        @Expose
        var id: Long = 0,
        @SerializedName(value = "selling")
        @Expose
        var sellingPrice: Double = 0.00,
        @SerializedName(value = "cost")
        @Expose
        var costPrice: Double = 0.00,
        @SerializedName(value = "mrp")
        @Expose
        var mrp: Double = 0.00,
        @Expose
        var expiryDate: Date? = null,
        @Expose
        var packedDate: Date? = null,
        @Expose
        var mfrBatchNumber: String? = null,
        @Expose
        var purchaseCost: Double? = 0.00,
        @Expose
        var landingCost: Double? = 0.00,
        @Expose
        var recentPurchaseCost: Double? = 0.00,

        @Expose
        @SerializedName(value = "custom_offer")
        var customOffers: String? = null,

        @Expose
        @SerializedName(value = "inventory_type")
        var inventoryType: Int = 1,

        @Expose
        @SerializedName(value = "location_id")
        var locationId: Long = 1,

        @Expose
        var batchUid: String = "",
        @Expose
        var batchParam1: Long = 0,
        @Expose
        var batchParam2: Long = 0,
        @Expose
        var batchParam3: Long = 0,
        @Expose
        var batchParam4: Long = 0,
        @Expose
        var batchParam5: Long = 0,
        @Expose
        var batchParam6: Long = 0,
        @Expose
        var batchParam7: Long = 0,
        @Expose
        var batchParam8: Long = 0,
        @Expose
        var batchParam9: Long = 0,
        @Expose
        var batchParam10: Long = 0,
        @Expose
        var balanceStock: Double = 0.00,
        @Expose
        var variantId: Long = 0,
        @Expose
        var pickedQuantity : Double = 0.00,
        @Expose
        var refilledQuantity : Double = 0.00,
        @Expose
        var itemCode : Long = 0,
        var refillSessionId : Long = -1,
        @PrimaryKey
        var uniqueId : String = ""
) : RealmObject(), Serializable, Parcelable
{
    // Returns 0 because no file descriptors are written to the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Values go out in declaration order, and createFromParcel reads them back positionally.
    // Adding, removing or reordering a field here without the same change there shifts every later
    // value into the wrong field. Dates use writeSerializable, which carries null as well as a
    // value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeDouble(sellingPrice)
        dest.writeDouble(costPrice)
        dest.writeDouble(mrp)
        dest.writeSerializable(expiryDate)
        dest.writeSerializable(packedDate)
        dest.writeString(mfrBatchNumber)
        // Nullable costs are written as a presence flag followed by the value
        if (purchaseCost == null) {
            dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeDouble(purchaseCost!!)
        }
        if (landingCost == null) {
            dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeDouble(landingCost!!)
        }
        if (recentPurchaseCost == null) {
            dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeDouble(recentPurchaseCost!!)
        }
        dest.writeString(customOffers)
        dest.writeInt(inventoryType)
        dest.writeLong(locationId)
        // batchUid is non-null, so the reader can apply !! to this string. A null string here
        // would make that read throw.
        dest.writeString(batchUid)
        dest.writeLong(batchParam1)
        dest.writeLong(batchParam2)
        dest.writeLong(batchParam3)
        dest.writeLong(batchParam4)
        dest.writeLong(batchParam5)
        dest.writeLong(batchParam6)
        dest.writeLong(batchParam7)
        dest.writeLong(batchParam8)
        dest.writeLong(batchParam9)
        dest.writeLong(batchParam10)
        dest.writeDouble(balanceStock)
        dest.writeLong(variantId)
        dest.writeDouble(pickedQuantity)
        dest.writeDouble(refilledQuantity)
        dest.writeLong(itemCode)
        // refillSessionId is parcelled even though Gson skips it, so a refill session link
        // survives passing between components. Its default is -1.
        dest.writeLong(refillSessionId)
        dest.writeString(uniqueId)
    }

    // Android finds a Parcelable's creator through a static field named CREATOR, and naming the
    // companion CREATOR supplies that field.
    companion object CREATOR : Parcelable.Creator<StockRefillVariant> {
        /**
         * Each argument consumes the next value in the stream, in constructor order. For a
         * nullable cost the flag decides how much is read. A purchaseCost of 12.5 was written as 1
         * then 12.5, so the reader sees 1 and reads 12.5. A null was written as 0 alone, so the
         * reader returns null without consuming a double and the next value lines up with
         * landingCost.
         */
        override fun createFromParcel(`in`: Parcel): StockRefillVariant {
            return StockRefillVariant(
                    `in`.readLong(),
                    `in`.readDouble(),
                    `in`.readDouble(), `in`.readDouble(),
                    `in`.readSerializable() as Date?,
                    `in`.readSerializable() as Date?,
                    `in`.readString(),
                    if (`in`.readInt()==0) null else `in`.readDouble() ,
                    if (`in`.readInt()==0) null else `in`.readDouble() ,
                    if (`in`.readInt()==0) null else `in`.readDouble() ,
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readLong(),
                    `in`.readString()!!,
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readDouble(),
                    `in`.readLong(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the platform to fill
         * when it unpacks a list of these objects.
         */
        override fun newArray(size: Int): Array<StockRefillVariant?> {
            return arrayOfNulls(size)
        }
    }
}
