/*
 * Realm model for the sequence row that the parcel code reads with findFirst. Its newParcelId and
 * seqNo are copied onto a new parcel header, and the success screen shows seqNo minus one.
 */
package com.rennero.stockmanagement.parcelAck

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import java.util.UUID

@RealmClass
open class ParcelSequence : RealmObject(), Serializable {
        @PrimaryKey var id: String = UUID.randomUUID().toString()
        var timeStamp: String = ""
        var lastParcel: Boolean = false
        var newParcelId: String = ""
        var seqNo: Int = 0
        var lastDate: String = ""
}
