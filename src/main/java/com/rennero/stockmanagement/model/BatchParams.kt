/*
 * Holds one batch parameter, a named long value, tied to a session, sales order, refill session or
 * manual pick slip and stored by Realm under its string id. Six BigDecimal quantities are marked
 * @Ignore, so Realm does not store them and the Parcel does not carry them. They live only on this
 * in-memory instance, and resetSessionBatchParam zeroes them together. Private fields are reached
 * through explicit getters and setters, and the Parcel write and the CREATOR read keep the same
 * nine-field order.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.math.BigDecimal

@RealmClass
open class BatchParams : RealmObject, Parcelable {

    @PrimaryKey
    private var id: String = ""
    @Expose
    private var paramName: String = ""
    @Expose
    private var paramValue: Long = 0
    @Expose
    var paramDisplayName: String = ""
    var paramMetaNameDisplayName: String = ""
    var sessionDataId: String = ""
    private var salesOrderNumber: Long = 0
    var refillSessionId: Long = 0
    var manualPickSlipRefNo: Long = 0
    // The variant (by batchUid) whose stock a counted batch param takes up, and how much.
    var productVariantUid: String = ""
    /**
     * Not persisted, so a copy read back from Realm or a Parcel starts with all six at zero.
     */
    @Ignore var usedQty: BigDecimal = BigDecimal.ZERO
    @Ignore var unUsedQty: BigDecimal = BigDecimal.ZERO
    @Ignore var damagedQty: BigDecimal = BigDecimal.ZERO
    @Ignore var baggedQty: BigDecimal = BigDecimal.ZERO
    @Ignore var parentBaggedQty: BigDecimal = BigDecimal.ZERO
    @Ignore var pieceBaggedQty: BigDecimal = BigDecimal.ZERO

    /**
     * These defaults differ from the field initializers. paramValue, salesOrderNumber and
     * refillSessionId become -1 when omitted, while manualPickSlipRefNo stays 0. JvmOverloads also
     * produces the no-arg constructor that Realm needs.
     */
    @JvmOverloads constructor(
            id: String = "",
            paramName: String = "",
            paramValue: Long = -1L,
            paramDisplayName: String = "",
            paramMetaNameDisplayName: String = "",
            sessionDataId: String = "",
            salesOrderNumber: Long = -1L,
            refillSessionId: Long = -1L,
            manualPickSlipRefNo: Long = 0L
    ) : super() {
        this.id = id
        this.paramName = paramName
        this.paramValue = paramValue
        this.paramDisplayName = paramDisplayName
        this.paramMetaNameDisplayName = paramMetaNameDisplayName
        this.sessionDataId = sessionDataId
        this.salesOrderNumber = salesOrderNumber
        this.refillSessionId = refillSessionId
        this.manualPickSlipRefNo = manualPickSlipRefNo
    }

    /**
     * Clears the quantities this batch param counted, after they were given back to its variant.
     */
    fun resetSessionBatchParam() {
        // Zeroes only the in-memory quantities; persisted fields and productVariantUid keep their
        // values.
        usedQty = BigDecimal.ZERO
        unUsedQty = BigDecimal.ZERO
        damagedQty = BigDecimal.ZERO
        baggedQty = BigDecimal.ZERO
        parentBaggedQty = BigDecimal.ZERO
        pieceBaggedQty = BigDecimal.ZERO
    }

    fun getId(): String {
        return id
    }

    fun setId(id: String) {
        this.id = id
    }

    fun getParamName(): String {
        return paramName
    }

    fun setParamName(paramName: String) {
        this.paramName = paramName
    }

    fun getParamValue(): Long {
        return paramValue
    }

    fun setParamValue(paramValue: Long) {
        this.paramValue = paramValue
    }

    fun getSalesOrderNumber(): Long {
        return salesOrderNumber
    }

    fun setSalesOrderNumber(salesOrderNumber: Long) {
        this.salesOrderNumber = salesOrderNumber
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * productVariantUid is not written, so a parcelled copy comes back with it empty.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(paramName)
        out.writeLong(paramValue)
        out.writeString(paramDisplayName)
        out.writeString(paramMetaNameDisplayName)
        out.writeString(sessionDataId)
        out.writeLong(salesOrderNumber)
        out.writeLong(refillSessionId)
        out.writeLong(manualPickSlipRefNo)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable looks up.
     * Reads must follow the order of writeToParcel. Each string read is asserted non-null, which
     * matches the non-null strings that are written.
     */
    companion object CREATOR : Parcelable.Creator<BatchParams> {
        override fun createFromParcel(parcel: Parcel): BatchParams {
            return BatchParams(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BatchParams?> {
            return arrayOfNulls(size)
        }
    }

}
