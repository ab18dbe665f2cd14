/*
 * Records one bag for an item batch in Realm, with its count, quantity, damage flag and owning
 * session row, and lets it cross a Parcel. Only batchUid is marked @Expose, so a Gson instance
 * that requires the annotation serializes that field alone.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.util.UUID

@RealmClass
open class BagInventorySplitUp(
  @PrimaryKey open var id: String = UUID.randomUUID().toString(),
  open var itemCode: Long = -1,
  @Expose open var batchUid: String = "",
  open var bagCount: Long = 0,
  open var bagQuantity: Double = 0.0,
  open var damage: Boolean = false,
  open var sessionDataId: String = ""

) : RealmObject(), Parcelable {

  /** One-based number of the bag within its session row, set when the bag is added. */
  open var bagNumber: Int = 0

  /**
   * bagNumber is not written, so a copy rebuilt by createFromParcel comes back with bagNumber 0.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeLong(itemCode)
    parcel.writeString(batchUid)
    parcel.writeLong(bagCount)
    parcel.writeDouble(bagQuantity)
    // damage is encoded as 1 or 0, and createFromParcel treats any nonzero value as true.
    parcel.writeInt(if (damage) 1 else 0)
    parcel.writeString(sessionDataId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<BagInventorySplitUp> {
    override fun createFromParcel(parcel: Parcel): BagInventorySplitUp {
      // The id is read back rather than left to its default, so the rebuilt object keeps the
      // original primary key instead of getting a fresh UUID.
      return BagInventorySplitUp(
        id = parcel.readString()!!,
        itemCode = parcel.readLong(),
        batchUid = parcel.readString()!!,
        bagCount = parcel.readLong(),
        bagQuantity = parcel.readDouble(),
        damage = parcel.readInt() != 0,
        sessionDataId = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<BagInventorySplitUp?> {
      return arrayOfNulls(size)
    }
  }
}
