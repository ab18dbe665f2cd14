/*
 * Models one line of received stock as a Realm object that can also be passed between Android
 * components as a Parcelable and serialized with Gson. The constructor parameters hold the
 * persisted fields. A few body properties add derived values: a colon-joined batch parameter key,
 * the total stock in converted units, and two string keys built from the line's identifying
 * fields. writeToParcel and CREATOR.createFromParcel must stay in lock step. The creator reads
 * values by position in constructor parameter order, which is also the write order, so any new
 * constructor field needs a matching write and read at the same position.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNBagWeightParcelConverter
import com.rennero.stockmanagement.util.GRNWeightedAverageParcelConverter
import com.rennero.stockmanagement.util.NewSubcategoryParcelConverter
import com.rennero.stockmanagement.util.OSEScannedEancodeParcelConverter
import com.rennero.stockmanagement.util.SerialBarcodesParcelConverter
import com.rennero.stockmanagement.util.Utils
import com.google.gson.annotations.Expose
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import java.util.Date
import java.util.UUID
import org.joda.time.DateTime

@RealmClass
open class InwardDetails(

    @PrimaryKey
    var id: String = Utils.generateMobileUniqueId(
        0,
        UUID.randomUUID().toString()
    ), @Expose
    var serialNumber: Int = -1,
    @Expose

    var headerId: String = "",
    @Expose
    var grnId: String = "",
    @Expose
    var osId: String = "",
    @Expose
    var poId: String = "",
    @Expose
    var itemCode: Long = 0,
    @Expose
    var itemName: String = "",
    @Expose
    var eanCode: String = "",
    @Expose
    var manualBarcode: String = "",
    @Expose
    var quantity: Double = 0.0,
    @Expose
    var remarks: String = "",
    @Expose
    var mrp: Double = 0.0,
    @Expose
    var costPrice: Double = 0.0,
    @Expose
    var sellingPrice: Double = 0.0,
    @Expose
    var conversionFactor: Double = 1.0,
    @Expose
    var conversionType: String = Constants.NONE,
    @Expose
    var expiryDate: Date? = null,
    @Expose
    var packedDate: Date? = null,
    @Expose
    var batchNo: String = "",
    @Expose
    var isWeightedAverage: Boolean = false,
    @Expose
    var grnWeightedAverageItemList: RealmList<GRNWeightedAverage> = RealmList(),
    @Expose
    var bagWeightDetails: RealmList<GRNBagWeightDetails> = RealmList(),
    @Expose
    var newSubCategoryDetails: RealmList<NewSubcategoryDetails> = RealmList(),
    @Expose
    var bagsCount: Int = 0,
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
    var locationId: Long = 1,
    @Expose
    var companyId: Long = 1,
    @Expose
    var divisionId: Long = 1,
    @Expose
    var receivedUnit: Long = 1,

    @Expose
    var freeQuantity: Double = 0.0,
    @Expose
    var grnQuantity: Double = 0.0,
    @Expose
    var mfrBatchNumber: String = "",
    @Expose
    var rejectedQuantity: Double = 0.0,
    var poMRP: Double = 0.0,
    var poNumber: Long = 0,
    var poQuantity: Double = 0.0,
    var poRemarks: String = "",
    var isPoFreeAvailable: Boolean = false, var allowQtyGreaterPo: Boolean = false,
    @Expose
    var status: String = Constants.STATUS_PENDING,
    var time: Date = DateTime.now().toDate(), @Expose
    var poConversionFactor: Double = 0.0,
    @Expose
    var poConversionType: String = "",
    @Expose
    var serialBarcodes: RealmList<SerialBarcodes> = RealmList(),
    var poNoSno: String = "",
    @Expose
    var poSlNo: Long = 0,
    var screenType: String = Constants.GRN,
    var oseDetailId: String = "",
    @Expose
    var slNo: Int = 0,
    @Expose
    var oseScannedEancode: RealmList<OSEScannedEancode> = RealmList(),
    var productType: String = "",
    var balanceStock: Double = 0.0) : RealmObject(), Serializable, Parcelable {

    // writeToParcel writes none of the properties declared in the class body. After a parcel round
    // trip, batchParams is a new default GRNMatrixDetails and both purchase order ids are null.
    var batchParams: GRNMatrixDetails? = GRNMatrixDetails()

    /** The PO header and PO line this batch was received against, if any. */
    var purchaseOrderHeaderId: String? = null

    // Unlike most constructor fields, neither purchase order id carries @Expose.
    var purchaseOrderId: String? = null

    // Joins the ten batch parameters in order with colons. For example, batchParam1 = 5 with the
    // rest 0 gives "5:0:0:0:0:0:0:0:0:0", so two lines share this key only when all ten values
    // match. It is a getter with no backing field, so Realm does not store it.
    val batchParamId: String
        get() = "$batchParam1:$batchParam2:$batchParam3:$batchParam4:$batchParam5:$batchParam6:$batchParam7:$batchParam8:$batchParam9:$batchParam10"

    // Realm does not persist this field, and it is not parcelled. A read depends only on
    // productType.
    @Ignore
    var isConversionItem: Boolean = false
        get() = productType == Constants.ITEM_TYPE_CONVERSION

    // Counts paid and free units together and scales them by conversionFactor; rejectedQuantity is
    // not subtracted.
    val totalStock: Double
        get() {
            // For example, quantity 10, freeQuantity 2 and conversionFactor 12 give (10 + 2) * 12
            // = 144.
            return (quantity + freeQuantity) * conversionFactor
        }

    // Builds a key from the header, item, prices, batch, dates, barcodes, received unit and
    // poNoSno, so lines that differ in any of these get different keys, while quantities and
    // remarks do not affect it. The batchParamId argument shadows the property of the same name,
    // so the caller decides which batch key is used. The type is appended last, letting the same
    // line give distinct keys for different types.
    fun getDetailUniqueId(batchParamId: String, type: String): String {
        // Doubles are printed with Kotlin string conversion, so an mrp of 100 appears as "100.0".
        // A null date adds an empty string, while a set Date uses Date.toString, whose text
        // depends on the device's default time zone.
        return "headerId:" + headerId +
                ":itemCode:" + itemCode +
                ":batchParamId:" + batchParamId +

                ":mrp:" + mrp +
                ":sellingPrice:" + sellingPrice +
                ":costPrice:" + costPrice +

                ":batchNo:" + batchNo +
                ":expiryDate:" + (expiryDate ?: "") +
                ":packedDate:" + (packedDate ?: "") +

                ":conversionType:" + conversionType +
                ":eancode:" + eanCode +
                ":manualBarcode:" + manualBarcode +
                ":receivedUnit:" + receivedUnit +

                ":grnPoNoSno:" +
                poNoSno +

                ":type:" + type
    }

    // Uses the same segments in the same order as getDetailUniqueId, but item code, MRP, selling
    // price and cost come from the variant, with cost taken from recentPurchaseCost. Every other
    // segment comes from this line. Because the segment order is identical, a variant key equals a
    // detail key built from the same values.
    fun getVariantUniqueId(
        variant: Variant,
        batchParamId: String,
        type: String
    ): String {
        return "headerId:" + headerId +
                ":itemCode:" + variant.itemCode +
                ":batchParamId:" + batchParamId +

                ":mrp:" + variant.mrp +
                ":sellingPrice:" + variant.sellingPrice +
                ":costPrice:" + variant.recentPurchaseCost +

                ":batchNo:" + batchNo +
                ":expiryDate:" + (expiryDate ?: "") +
                ":packedDate:" + (packedDate ?: "") +

                ":conversionType:" + conversionType +
                ":eancode:" + eanCode +
                ":manualBarcode:" + manualBarcode +
                ":receivedUnit:" + receivedUnit +

                ":grnPoNoSno:" +
                poNoSno +

                ":type:" + type
    }

    // Writes each constructor field exactly once, in constructor order. A Parcel carries no field
    // names, so this order is the only contract with createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(serialNumber)
        dest.writeString(headerId)
        dest.writeString(grnId)
        dest.writeString(osId)
        dest.writeString(poId)
        dest.writeLong(itemCode)
        dest.writeString(itemName)
        dest.writeString(eanCode)
        dest.writeString(manualBarcode)
        dest.writeDouble(quantity)
        dest.writeString(remarks)
        dest.writeDouble(mrp)
        dest.writeDouble(costPrice)
        dest.writeDouble(sellingPrice)
        dest.writeDouble(conversionFactor)
        dest.writeString(conversionType)
        // writeSerializable accepts null, so unset expiry and packed dates come back as null.
        dest.writeSerializable(expiryDate)
        dest.writeSerializable(packedDate)
        dest.writeString(batchNo)
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        dest.writeInt(if (isWeightedAverage) 1 else 0)
        // Each RealmList is handed to its own converter. The converter's create must read back
        // exactly what write put in, or every field after it is misaligned.
        GRNWeightedAverageParcelConverter.write(
            grnWeightedAverageItemList,
            dest,
            flags
        )
        GRNBagWeightParcelConverter.write(
            bagWeightDetails,
            dest,
            flags
        )
        NewSubcategoryParcelConverter.write(
            newSubCategoryDetails,
            dest,
            flags
        )
        dest.writeInt(bagsCount)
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
        dest.writeLong(locationId)
        dest.writeLong(companyId)
        dest.writeLong(divisionId)
        dest.writeLong(receivedUnit)
        dest.writeDouble(freeQuantity)
        dest.writeDouble(grnQuantity)
        dest.writeString(mfrBatchNumber)
        dest.writeDouble(rejectedQuantity)
        dest.writeDouble(poMRP)
        dest.writeLong(poNumber)
        dest.writeDouble(poQuantity)
        dest.writeString(poRemarks)
        dest.writeInt(if (isPoFreeAvailable) 1 else 0)
        dest.writeInt(if (allowQtyGreaterPo) 1 else 0)
        dest.writeString(status)
        // time is never null, and the reader casts it back to a non-null Date.
        dest.writeSerializable(time)
        dest.writeDouble(poConversionFactor)
        dest.writeString(poConversionType)
        SerialBarcodesParcelConverter.write(
            serialBarcodes,
            dest,
            flags
        )
        dest.writeString(poNoSno)
        dest.writeLong(poSlNo)
        dest.writeString(screenType)
        dest.writeString(oseDetailId)
        dest.writeInt(slNo)
        OSEScannedEancodeParcelConverter.write(
            oseScannedEancode,
            dest,
            flags
        )
        dest.writeString(productType)
        dest.writeDouble(balanceStock)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InwardDetails> = object : Parcelable.Creator<InwardDetails> {
            // Reads the values in the same order writeToParcel writes them
            override fun createFromParcel(`in`: Parcel): InwardDetails {
                // Each read fills the constructor parameter at the same index. The !! after
                // readString holds because every string field is non-null and so was written
                // non-null. The id is read back rather than regenerated, so the primary key is
                // kept.
                return InwardDetails(
                    `in`.readString()!!,
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readLong(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readDouble(),
                    `in`.readString()!!,
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readString()!!,
                    `in`.readSerializable() as Date?,
                    `in`.readSerializable() as Date?,
                    `in`.readString()!!,
                    `in`.readInt() != 0,
                    GRNWeightedAverageParcelConverter.create(`in`),
                    GRNBagWeightParcelConverter.create(`in`),
                    NewSubcategoryParcelConverter.create(`in`),
                    `in`.readInt(),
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
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readString()!!,
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readLong(),
                    `in`.readDouble(),
                    `in`.readString()!!,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readString()!!,
                    `in`.readSerializable() as Date,
                    `in`.readDouble(),
                    `in`.readString()!!,
                    SerialBarcodesParcelConverter.create(`in`),
                    `in`.readString()!!,
                    `in`.readLong(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt(),
                    OSEScannedEancodeParcelConverter.create(`in`),
                    `in`.readString()!!,
                    `in`.readDouble()
                )
            }

            // Returns an array of the requested size with every slot null, as the Creator contract
            // expects.
            override fun newArray(size: Int): Array<InwardDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
