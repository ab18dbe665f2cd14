/*
 * Stores a repack child item as a Realm row keyed by itemCode, with Gson exposing all four fields,
 * and flattens it into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must
 * use the same field order, since a Parcel holds values by position only.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

@RealmClass
open class ChildProduct(itemCode: Long = 0, repackConversion: Double = 0.00, itemName: String = "", itemType: String = ""):
		RealmObject(), Parcelable, Serializable {

	@Expose
	@PrimaryKey
	var itemCode: Long = itemCode

	@Expose
	var repackConversion: Double = repackConversion

	@Expose
	var itemName: String = itemName

	@Expose
	var itemType: String = itemType

	/**
	 * Writes the fields in constructor order (Long, Double, String, String) so createFromParcel
	 * can pass its reads straight to the constructor.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(itemCode)
		parcel.writeDouble(repackConversion)
		parcel.writeString(itemName)
		parcel.writeString(itemType)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ChildProduct> {
		override fun createFromParcel(parcel: Parcel): ChildProduct {
			// The reads mirror writeToParcel's order, and the !! holds for parcels it wrote, since
			// it only writes non-null strings.
			return ChildProduct(
					parcel.readLong(),
					parcel.readDouble(),
					parcel.readString()!!,
					parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<ChildProduct?> {
			return arrayOfNulls(size)
		}
	}
}
