/*
 * Turns a matrix-details result into a navigation request. It builds a Bundle from the item
 * master, GRN id, camera-view flag, barcode and barcode type, and the cart quantity taken from
 * triple.second, then pushes that bundle with a target fragment key onto
 * viewModel.matrixCombinationBundle. A null or empty matrix list selects the filter fragment.
 * Otherwise the list is attached and the combination fragment is selected, so observers of that
 * subject decide which screen opens.
 */
package com.rennero.stockmanagement.grn.scanning

import android.os.Bundle

import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils

class MatrixDetailsCallback (
    private val itemMaster: GRNItemMaster,
    private val grnId: String,
    private val isCameraView: Boolean,
    private val barcodeType: String,
    private val barcode: String,
    private val viewModel: GRNCameraViewModel
) : (Triple<List<GRNMatrixDetails>, Double, List<String>>) -> Unit {
    override fun invoke(triple: Triple<List<GRNMatrixDetails>, Double, List<String>>) {
        val bundle = Bundle().apply {
            putParcelable(Constants.GRN_ITEM_MASTER, itemMaster)
            putString(Constants.INWARD_HEADER_ID, grnId)
            putDouble(Constants.INWARD_CART_QTY, triple.second)
            putBoolean(Constants.GRN_IS_CAMERA_VIEW, isCameraView)
        }
        GRNUtils.updateBundleWithNewBarcodeAndBarcodeType(bundle, barcodeType, barcode)
        // No matrix combinations yet: open the filter screen instead of the combination list
        if (triple.first.isNullOrEmpty()) {
            viewModel.matrixCombinationBundle.onNext(
                Pair(bundle, Constants.GRN_MATRIX_FILTER_FRAGMENT)
            )
        } else {
            // The list is copied into an ArrayList because putParcelableArrayList takes an
            // ArrayList rather than a List.
            bundle.putParcelableArrayList(Constants.GRN_MATRIX_DETAILS, ArrayList(triple.first))
            viewModel.matrixCombinationBundle.onNext(
                Pair(bundle, Constants.GRN_MATRIX_COMBINATION_FRAGMENT)
            )
        }
    }
}
