package com.rennero.stockmanagement.model

import com.rennero.stockmanagement.util.Constants

/**
 * Extends no Realm or Parcelable type, so it cannot be persisted or parcelled directly. The GRN
 * screens name three of the arguments differently: grnId is the header id, matrixParams or
 * batchParams the matrix details, receiveType or inwardType the screen type.
 */
class GRNVariantDetails(
    grnId: String = "",
    var itemMaster: GRNItemMaster = GRNItemMaster(),
    var barcode: String = "",
    var batchParamId: String = "",
    matrixDetails: GRNMatrixDetails = GRNMatrixDetails(),
    var variant: Variant = Variant(),
    screenType: String = Constants.GRN,
    var barcodeType: String = "",
    matrixParams: GRNMatrixDetails? = null,
    batchParams: GRNMatrixDetails? = null,
    receiveType: String? = null,
    inwardType: String? = null
) {
    var headerId: String = grnId

    var matrixDetails: GRNMatrixDetails = matrixParams ?: batchParams ?: matrixDetails

    var screenType: String = receiveType ?: inwardType ?: screenType
}
