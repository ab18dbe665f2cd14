package com.rennero.stockmanagement.model

import com.rennero.stockmanagement.util.Constants

/**
 * Extends no Realm or Parcelable type, so it cannot be persisted or parcelled directly.
 */
class GRNVariantDetails(
    var headerId: String = "",
    var itemMaster: GRNItemMaster = GRNItemMaster(),
    var barcode: String = "",
    var batchParamId: String = "",
    var matrixDetails: GRNMatrixDetails = GRNMatrixDetails(),
    var variant: Variant = Variant(),
    var screenType: String = Constants.GRN,
    var barcodeType: String = ""
)
