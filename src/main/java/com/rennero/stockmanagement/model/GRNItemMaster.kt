package com.rennero.stockmanagement.model

import android.os.Parcelable
import com.rennero.stockmanagement.util.GRNItemMasterBarcodeParcelConverter
import com.rennero.stockmanagement.util.ItemPropertyParcelConverter
import com.rennero.stockmanagement.util.MatrixParamDataParcelConverter
import com.rennero.stockmanagement.util.RealmStringParcelConverter
import com.rennero.stockmanagement.util.VariantParcelConverter
import com.google.gson.annotations.Expose
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import java.io.Serializable

@Parcelize
@RealmClass
open class GRNItemMaster(
        @Expose
        var itemName: String = "",

        @Expose
        var itemAlias: String = "",

        @Expose
        @PrimaryKey
        var itemCode: Long = -1L,

        @Expose
        var totalStock: Double = 0.0,

        @Expose
        var barcodeSearchType: String = "",

        @Expose
        var barcodeStarts: String = "",

        @Expose
        var barcodeMinLength: Int = 0,

        @Expose
        var barcodeMaxLength: Int = 0,

        @Expose
        var barcodeFormat: Int = 0,

        @Expose
        var suppliers: @WriteWith<RealmStringParcelConverter> RealmList<RealmString> = RealmList(),

        @Expose
        var barcodes: @WriteWith<GRNItemMasterBarcodeParcelConverter> RealmList<GRNItemMasterBarcode> = RealmList(),

        @Expose
        var batchParamData: @WriteWith<MatrixParamDataParcelConverter> RealmList<MatrixParamData> = RealmList(),

        @Expose
        var variants: @WriteWith<VariantParcelConverter> RealmList<Variant> = RealmList(),

        @Expose
        var taxType: Int = 0,

        @Expose
        var itemProperties: @WriteWith<ItemPropertyParcelConverter> RealmList<ItemProperty> = RealmList(),

        @Expose
        var dataEntryType: String = "",

        @Expose
        var productStatus: String = "",

        @Expose
        var shelfLife: Int = 0,

        @Expose
        var allowPurchase: String = "",

        @Expose
        var priceType: String = "",

        @Expose
        var receivedUnit: Long = 0,

        @Expose
        var minShelfLifePercentage: Int = 0,

        @Expose
        var minShelfLife: Int = 0,

        @Expose
        var productType: String = "",

        @Expose
        var poNoSNo: String = "",

        @Expose
        var decimalPoint: Long = 0,

        @Expose
        var piecewiseBarcode: Boolean = false,

        @Expose
        var expiryDateFlag: Boolean = false,

        @Expose
        var expiryDateConfirmation: String = "",

        @Expose
        var packedDateFlag: Boolean = false,

        @Expose
        var packedDateConfirmation: String = "",

        @Expose
        var mfrBatchFlag: Boolean = false,

        @Expose
        var serialNumberCount: Int = 0,

        @Expose
        var prepared: String = "",

        @Expose
        var manualBarcodeAllowed: Boolean = false,

        @Expose
        var category1: Long = 0,

        @Expose
        var category2: Long = 0,

        @Expose
        var category3: Long = 0,

        @Expose
        var category4: Long = 0,

        @Expose
        var category5: Long = 0,

        @Expose
        var category6: Long = 0,

        @Expose
        var category7: Long = 0,

        @Expose
        var category8: Long = 0,

        @Expose
        var category9: Long = 0,

        @Expose
        var category10: Long = 0,

        @Expose
        var sessionId: Long = 0,

        @Expose
        var timestamp: Long = 0
) : RealmObject(), Parcelable, Serializable
