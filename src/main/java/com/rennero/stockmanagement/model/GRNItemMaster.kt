package com.rennero.stockmanagement.model

import android.os.Parcelable
import com.rennero.stockmanagement.util.GRNItemMasterBarcodeParcelConverter
import com.rennero.stockmanagement.util.ItemPropertyParcelConverter
import com.rennero.stockmanagement.util.MatrixParamDataParcelConverter
import com.rennero.stockmanagement.util.RealmStringParcelConverter
import com.rennero.stockmanagement.util.VariantParcelConverter
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import java.io.Serializable

/**
 * The GRN copy of an item master row: what goods receipt and opening stock need of a product.
 * It is built on the device from Product, never read from JSON. GRNItemMaster() with itemCode -1
 * stands for "no item".
 */
@Parcelize
@RealmClass
open class GRNItemMaster(
        var itemName: String = "",

        var itemAlias: String = "",

        @PrimaryKey
        var itemCode: Long = -1L,

        var totalStock: Double = 0.0,

        var barcodeSearchType: String = "",

        var barcodeStarts: String = "",

        var barcodeMinLength: Int = 0,

        var barcodeMaxLength: Int = 0,

        var barcodeFormat: Int = 0,

        var suppliers: @WriteWith<RealmStringParcelConverter> RealmList<RealmString> = RealmList(),

        var barcodes: @WriteWith<GRNItemMasterBarcodeParcelConverter> RealmList<GRNItemMasterBarcode> = RealmList(),

        var batchParamData: @WriteWith<MatrixParamDataParcelConverter> RealmList<MatrixParamData> = RealmList(),

        var variants: @WriteWith<VariantParcelConverter> RealmList<Variant> = RealmList(),

        var taxType: Int = 0,

        var itemProperties: @WriteWith<ItemPropertyParcelConverter> RealmList<ItemProperty> = RealmList(),

        var dataEntryType: String = "",

        var productStatus: String = "",

        var shelfLife: Int = 0,

        var allowPurchase: String? = null,

        var priceType: String = "",

        var receivedUnit: Long = 0,

        var minShelfLifePercentage: Int = 0,

        var minShelfLife: Int = 0,

        var productType: String = "",

        var poNoSNo: String = "",

        var decimalPoint: Long = 0,

        var piecewiseBarcode: Boolean = false,

        var expiryDateFlag: Boolean = false,

        var expiryDateConfirmation: String = "",

        var packedDateFlag: Boolean = false,

        var packedDateConfirmation: String? = null,

        var mfrBatchFlag: Boolean = false,

        var serialNumberCount: Int = 0,

        var prepared: String? = null,

        var manualBarcodeAllowed: Boolean = false,

        var category1: Long = 0,

        var category2: Long = 0,

        var category3: Long = 0,

        var category4: Long = 0,

        var category5: Long = 0,

        var category6: Long = 0,

        var category7: Long = 0,

        var category8: Long = 0,

        var category9: Long = 0,

        var category10: Long = 0,

        var sessionId: Long = 0,

        var timestamp: Long = 0,

        var subCategoryId: Long = 0,

        var grnId: String = "",

        var isSerialItem: Boolean = false,

        var isNonOrderItem: Boolean = false,

        var orderUnitCost: Double = 0.0,

        var nonOrderUnitCost: Double = 0.0
) : RealmObject(), Parcelable, Serializable
