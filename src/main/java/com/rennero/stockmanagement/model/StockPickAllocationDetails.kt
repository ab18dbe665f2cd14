package com.rennero.stockmanagement.model

import android.os.Parcelable
import com.rennero.stockmanagement.util.BarcodeParcelConverter
import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import java.io.Serializable
import java.util.Date

/**
 * One outlet's share of an allocated item: the quantity to pick for that branch and what was
 * picked.
 */
@Parcelize
@RealmClass
open class StockPickAllocationDetails(
        @Expose
        @PrimaryKey
        var id: String = "",

        @Expose
        var allocationIdLocationIdItemCode: String = "",

        @Expose
        var allocationId: Long = 0,

        @Expose
        var allocationTime: String = "",

        @Expose
        var serialNumber: Long = 0,

        @Expose
        var branchId: Long = 0,

        @Expose
        var branchName: String = "",

        @Expose
        var branchCustomName: String? = null,

        @Expose
        var itemCode: Long = 0,

        @Expose
        var itemName: String = "",

        @Expose
        var quantity: Double = 0.0,

        @Expose
        var sellingPrice: Double = 0.0,

        @Expose
        var mrp: Double = 0.0,

        @Expose
        var companyId: Long? = null,

        @Expose
        var divisionId: Long? = null,

        @Expose
        var locationId: Long? = null,

        @Expose
        var customOffer: String? = null,

        @Expose
        var batchNumber: String? = null,

        @Expose
        var rowId: Long? = null,

        @Expose
        var expiryDate: String? = null,

        @Expose
        var packedDate: String? = null,

        @Expose
        var pickedQuantity: Double = 0.0,

        @Expose
        var isCompleted: Boolean = false,

        @Expose
        var startTime: Date? = null,

        @Expose
        var endTime: Date? = null,

        @Expose
        var isLastItem: Boolean = false,

        @Expose
        var barcodes: @WriteWith<BarcodeParcelConverter> RealmList<Barcode> = RealmList(),

        @Expose
        var pickedMatchesOrdered: Boolean = false,

        @Expose
        var status: String = Constants.STATUS_PENDING,

        @Expose
        var allocationCompleted: Boolean = false,

        @Expose
        var isPosted: Boolean = false,

        @Expose
        var pickedTime: Date? = null
) : RealmObject(), Parcelable, Serializable
