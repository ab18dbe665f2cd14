/*
 * Models an item's unit of measure, persisted by Realm under uomId, serialized by Gson through its
 * exposed fields, and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, which is also the
 * constructor's parameter order.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.Utils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class UOM(@Expose var id: String = "",
               @Expose @PrimaryKey var uomId: String = "",
               @Expose var itemCode: Long = -1,
               @Expose @SerializedName("type") var type: String? = "",
               @Expose @SerializedName("quantity") var quantity: Double = 0.0,
               @Expose @SerializedName("conversion_quantity") var conversionQuantity: Double = 1.0,
               @Expose @SerializedName("conversion_type") var conversionType: String = "",
               @Expose var uomRate: Double? = 0.0,
               @Expose var conversionCode: Double? = 0.0,
               @Expose @SerializedName("parent_conversion_code") var parentConversionCode: Long = -1,
               @Expose var conversionAttributeType: String = "",
               @Expose var variantId: Long = 0,
               @Ignore var base: Boolean = false
) : RealmObject(), Serializable, Parcelable {

    /**
     * True only when conversionQuantity is exactly 1.0 and parentConversionCode equals
     * Utils.getParentConversionCode(); it is computed on each read and does not depend on the base
     * field.
     */
    val isBase: Boolean
        get() = conversionQuantity == 1.0 && parentConversionCode == Utils.getParentConversionCode()

    /**
     * The text form is just conversionType.
     */
    override fun toString(): String {
        return conversionType
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.uomId)
        dest.writeLong(this.itemCode)
        dest.writeString(this.type)
        dest.writeDouble(this.quantity)
        dest.writeDouble(this.conversionQuantity)
        dest.writeString(this.conversionType)
        // Nullable doubles get an int flag first: 0 for null, or 1 followed by the value; a null
        // uomRate writes only 0, so the reader returns null without reading a double.
        if (this.uomRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.uomRate!!)
        }
        if (this.conversionCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.conversionCode!!)
        }
        dest.writeLong(this.parentConversionCode)
        dest.writeString(this.conversionAttributeType)
        dest.writeLong(this.variantId)
        // base is parcelled even though @Ignore keeps it out of Realm, so it survives parcelling
        // but not storage.
        dest.writeInt(if (this.base) 1 else 0)
    }

    class Creator : Parcelable.Creator<UOM> {
        override fun createFromParcel(source: Parcel): UOM {
            // Arguments map positionally to constructor parameters in write order, and any nonzero
            // final int makes base true.
            return UOM(source.readString(), source.readString(), source.readLong(), source.readString(), source.readDouble(), source.readDouble(), source.readString(), if (source.readInt() == 0) null else source.readDouble(), if (source.readInt() == 0) null else source.readDouble(), source.readLong(), source.readString(), source.readLong(), source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UOM?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UOM> = Creator()
    }
}
