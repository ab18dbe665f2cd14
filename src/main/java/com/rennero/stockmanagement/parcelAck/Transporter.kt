/*
 * Realm-stored transporter keyed by its numeric code; Parcelize lets it pass through Android
 * bundles, and every field carries a default so Realm gets a no-argument constructor.
 */
package com.rennero.stockmanagement.parcelAck

import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
@RealmClass
open class Transporter(
    @PrimaryKey
    @Expose
    var transporterCode: Long = 0L,
    @Expose
    var transporterName: String = "",
    @Expose
    var active: Boolean = false
) : RealmObject(), Serializable, Parcelable
