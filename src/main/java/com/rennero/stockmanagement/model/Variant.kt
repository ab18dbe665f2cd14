/*
 * Variant stores one stock batch for a product. Realm persists it, Gson maps it to and from JSON
 * through its serialized names, and Android can pass it as a Parcelable. The constructor
 * properties hold the stored and exchanged data. The @Ignore quantities exist only in memory.
 * writeToParcel and Creator.createFromParcel form a pair that must keep the same field order,
 * because values are read back by position into the constructor. batchParamId and
 * batchParamIdOrVariantId build string keys that identify a batch.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.BatchwiseBarcodesParcelConverter
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ConversionBarcodesParcelConverter
import com.rennero.stockmanagement.util.RealmStringParcelConverter
import com.rennero.stockmanagement.util.Utils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * batchUid is the Realm primary key, so two instances with the same batchUid refer to one stored
 * row. The class is open and every constructor parameter has a default because Realm subclasses
 * model classes and creates them without arguments.
 */
@RealmClass
open class Variant(
    @Expose
    @SerializedName("row_id")
    var id: Long = 0,
    @Expose
    @SerializedName("selling")
    var sellingPrice: Double = 0.0,
    @Expose
    @SerializedName("cost")
    var costPrice: Double = 0.0,
    @Expose
    @SerializedName("mrp")
    var mrp: Double = 0.0,
    @Expose
    var expiryDate: Date? = null,
    @Expose
    var packedDate: Date? = null,
    @Expose
    var mfrBatchNumber: String? = null,
    @Expose
    var purchaseCost: Double? = 0.0,
    @Expose
    var landingCost: Double? = 0.0,
    @Expose
    var recentPurchaseCost: Double? = 0.0,
    @Expose
    var eancodes: RealmList<RealmString> = RealmList(),
    @Expose
    var barcodes: RealmList<RealmString> = RealmList(),
    @Expose
    var batchwiseBarcodes: RealmList<BatchwiseBarcodes> = RealmList(),
    @Expose
    var conversionBarcodes: RealmList<ConversionBarcodes> = RealmList(),
    @Expose
    @SerializedName("custom_offer")
    var customOffers: String? = null,
    @Expose
    var type: String = Constants.VARIANT_TYPE_ACTIVE,
    @Expose
    @SerializedName("inventory_type")
    var inventoryType: Int = 1,
    @Expose
    @SerializedName("location_id")
    var locationId: Long = 1,
    @Expose
    @PrimaryKey
    var batchUid: String = "",
    @Expose
    var itemCode: Long = 0,
    @Expose
    var itemName: String = "",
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
    var balanceStock: Double = 0.0,
    var timestamp: Long = 0,
    @Expose
    var variantId: Long = 0,
    @Expose
    var batchFromItemMaster: Boolean = false
) : RealmObject(), Parcelable, Serializable {

    // Batch stock taken up by counted batch params; CountingService.resetCountingData gives it back.
    @Ignore var usedQty: BigDecimal = BigDecimal.ZERO
    // Like usedQty, these working quantities are @Ignore, so Realm does not store them and
    // writeToParcel does not write them. A Variant rebuilt from a parcel starts them all at zero.
    @Ignore var unUsedQty: BigDecimal = BigDecimal.ZERO
    @Ignore var damagedQty: BigDecimal = BigDecimal.ZERO
    @Ignore var baggingQty: BigDecimal = BigDecimal.ZERO
    @Ignore var parentBaggingQty: BigDecimal = BigDecimal.ZERO
    @Ignore var pieceBaggingQty: BigDecimal = BigDecimal.ZERO

    // Joins the ten batch params in order with colons, so the key always has nine separators. For
    // example, batchParam1 = 5 with the rest zero gives "5:0:0:0:0:0:0:0:0:0".
    val batchParamId: String
        get() {
            return (batchParam1.toString() + ":" + batchParam2
                    + ":" + batchParam3 + ":" + batchParam4
                    + ":" + batchParam5 + ":" + batchParam6
                    + ":" + batchParam7 + ":" + batchParam8
                    + ":" + batchParam9 + ":" + batchParam10)
        }

    // Under the SERVE_QUICK base product, variantId alone is the key, so a variantId of 42 gives
    // "42". In every other product, the colon-joined batch param key is used.
    val batchParamIdOrVariantId: String
        get() = if (Utils.baseProduct() == Constants.SERVE_QUICK) {
            variantId.toString()
        } else batchParamId

    // Returns 0 because nothing written to the parcel is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // The order of writes here is the parcel format. Any added, removed or moved write needs the
    // same change in createFromParcel, or every later value is read into the wrong parameter.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeDouble(sellingPrice)
        writeDouble(costPrice)
        writeDouble(mrp)
        writeSerializable(expiryDate)
        writeSerializable(packedDate)
        writeString(mfrBatchNumber)
        // Each nullable Double is written as a flag (0 for null, 1 for present), and the value
        // follows only when present. The local copy lets the mutable property smart-cast to
        // Double.
        val purchaseCost = purchaseCost
        if (purchaseCost == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(purchaseCost)
        }
        val landingCost = landingCost
        if (landingCost == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(landingCost)
        }
        val recentPurchaseCost = recentPurchaseCost
        if (recentPurchaseCost == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(recentPurchaseCost)
        }
        // The four lists go through their converters in this exact order, and createFromParcel
        // calls the matching create methods in the same sequence.
        RealmStringParcelConverter.write(
            eancodes,
            dest,
            flags
        )
        RealmStringParcelConverter.write(
            barcodes,
            dest,
            flags
        )
        BatchwiseBarcodesParcelConverter.write(
            batchwiseBarcodes,
            dest,
            flags
        )
        ConversionBarcodesParcelConverter.write(
            conversionBarcodes,
            dest,
            flags
        )
        // customOffers may be null. type, batchUid and itemName are non-null properties, which the
        // reader relies on.
        writeString(customOffers)
        writeString(type)
        writeInt(inventoryType)
        writeLong(locationId)
        writeString(batchUid)
        writeLong(itemCode)
        writeString(itemName)
        writeLong(batchParam1)
        writeLong(batchParam2)
        writeLong(batchParam3)
        writeLong(batchParam4)
        writeLong(batchParam5)
        writeLong(batchParam6)
        writeLong(batchParam7)
        writeLong(batchParam8)
        writeLong(batchParam9)
        writeLong(batchParam10)
        writeDouble(balanceStock)
        writeLong(timestamp)
        writeLong(variantId)
        // The Boolean travels as an int, and the reader treats any nonzero value as true.
        writeInt(if (batchFromItemMaster) 1 else 0)
    }

    class Creator : Parcelable.Creator<Variant> {
        /**
         * Rebuilds a Variant by reading values positionally into the constructor parameters. The
         * readString()!! calls throw if a null string arrives where type, batchUid or itemName is
         * expected.
         */
        override fun createFromParcel(parcel: Parcel): Variant = with(parcel) {
            Variant(
                readLong(),
                readDouble(),
                readDouble(),
                readDouble(),
                readSerializable() as Date?,
                readSerializable() as Date?,
                readString(),
                if (readInt() == 0) null else readDouble(),
                if (readInt() == 0) null else readDouble(),
                if (readInt() == 0) null else readDouble(),
                RealmStringParcelConverter.create(parcel),
                RealmStringParcelConverter.create(parcel),
                BatchwiseBarcodesParcelConverter.create(parcel),
                ConversionBarcodesParcelConverter.create(parcel),
                readString(),
                readString()!!,
                readInt(),
                readLong(),
                readString()!!,
                readLong(),
                readString()!!,
                readLong(),
                readLong(),
                readLong(),
                readLong(),
                readLong(),
                readLong(),
                readLong(),
                readLong(),
                readLong(),
                readLong(),
                readDouble(),
                readLong(),
                readLong(),
                readInt() != 0
            )
        }

        /**
         * Parcelable arrays are created empty and filled later, so the slots start as null.
         */
        override fun newArray(size: Int): Array<Variant?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Variant> = Creator()
    }
}
