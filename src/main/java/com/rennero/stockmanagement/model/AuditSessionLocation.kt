/*
 * Persists one audit session entry in Realm, tying an item code and name to a location and session
 * type, and lets the entry cross a Parcel. The entry starts with a random UUID key and pending
 * status. isSessionComplete and sessionWeightage are derived on each read from status and
 * sessionType. writeToParcel and the companion's createFromParcel walk the persisted fields in one
 * fixed order. The three list fields go through VariantParcelConverter and
 * RealmStringParcelConverter on both sides.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.RealmStringParcelConverter
import com.rennero.stockmanagement.util.VariantParcelConverter

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.util.UUID

@RealmClass
open class AuditSessionLocation(
  @PrimaryKey open var id: String = UUID.randomUUID().toString(),
  open var sessionId: Long = 0,
  open var itemCode: Long = -1,
  open var itemName: String = "",
  open var productType: String = "",
  open var location: String = "",
  open var sessionType: String = "",
  open var virtualLocation: String = "",
  open var locationId: Long = -1,
  open var auditItemVariant: RealmList<Variant> = RealmList(),
  open var auditCompletedMatrixCombination: RealmList<RealmString> = RealmList(),
  open var status: String = Constants.STATUS_PENDING,
  open var stockTakenLocationList: RealmList<RealmString> = RealmList()

) : RealmObject(), Parcelable {

  /**
   * True only when status equals Constants.STATUS_COMPLETE; the default pending status and any
   * other string read as incomplete.
   */
  val isSessionComplete: Boolean
    get() = status == Constants.STATUS_COMPLETE

  // Sort order: recount sessions first, manual audit sessions second, all others after.
  @Ignore
  open var sessionWeightage: Int = 0
    get() {
      // Computed from sessionType on every read without consulting the stored field, so assigning
      // the property does not change what it returns; for example a SESSION_TYPE_MANUAL_AUDIT
      // entry yields 2.
      return when {
        sessionType == Constants.SESSION_TYPE_RECOUNT -> 1
        sessionType == Constants.SESSION_TYPE_MANUAL_AUDIT -> 2
        else -> 3
      }
    }

  /**
   * Each field is written at a position that createFromParcel reads back in the same order, so
   * adding or moving a field on only one side shifts every later read.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeLong(sessionId)
    parcel.writeLong(itemCode)
    parcel.writeString(itemName)
    parcel.writeString(productType)
    parcel.writeString(location)
    parcel.writeString(sessionType)
    parcel.writeString(virtualLocation)
    parcel.writeLong(locationId)
    // The list converters write in the middle of the sequence, so status and
    // stockTakenLocationList must still follow them on the read side.
    VariantParcelConverter.write(auditItemVariant, parcel, flags)
    RealmStringParcelConverter.write(auditCompletedMatrixCombination, parcel, flags)
    parcel.writeString(status)
    RealmStringParcelConverter.write(stockTakenLocationList, parcel, flags)
  }

  /**
   * Zero declares no special contents such as file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AuditSessionLocation> {
    override fun createFromParcel(parcel: Parcel): AuditSessionLocation {
      // The !! assertions hold only because every string field has a non-null type, so
      // writeToParcel never writes a null string; a parcel from elsewhere with a null there would
      // throw.
      return AuditSessionLocation(
        id = parcel.readString()!!,
        sessionId = parcel.readLong(),
        itemCode = parcel.readLong(),
        itemName = parcel.readString()!!,
        productType = parcel.readString()!!,
        location = parcel.readString()!!,
        sessionType = parcel.readString()!!,
        virtualLocation = parcel.readString()!!,
        locationId = parcel.readLong(),
        auditItemVariant = VariantParcelConverter.create(parcel),
        auditCompletedMatrixCombination = RealmStringParcelConverter.create(parcel),
        status = parcel.readString()!!,
        stockTakenLocationList = RealmStringParcelConverter.create(parcel)
      )
    }

    override fun newArray(size: Int): Array<AuditSessionLocation?> {
      return arrayOfNulls(size)
    }
  }
}
