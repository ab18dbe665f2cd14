/*
 * Defines a Realm row, also Parcelable and Serializable, that pairs an item's quantity with a cost
 * price under header and GRN ids; every field has a default, so a no-argument constructor exists.
 */
package com.rennero.stockmanagement.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
@RealmClass
open class GRNWeightedAverage(
        @PrimaryKey
        var id: String = "",
        @Expose var serialNumber: Int = -1,
        @Expose var headerId: String = "",
        @Expose var grnId: String = "",
        @Expose var itemCode: Long = -1,
        @Expose var quantity: Double = 0.0,
        @Expose var costPrice: Double = 0.0
) : RealmObject(), Serializable, Parcelable
