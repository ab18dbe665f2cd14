package com.rennero.stockmanagement.scanning.globalscanning

import android.view.View
import android.widget.PopupMenu
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.barcodewisecount.AllTypeBarcodeWiseCountFragment
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.freeflow.MultipleMatchItemViewHolder
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.scanning.CameraViewModel
import com.rennero.stockmanagement.scanning.ManualBarcodeCameraPopupWrapper
import com.rennero.stockmanagement.scanning.StockTakeVariantBottomSheetDialog
import com.rennero.stockmanagement.scanning.onlyScanningHome.StockTakeUomListDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlobalCameraFragment : BaseCameraScanningFragment<CameraViewModel>(), PopupMenu.OnMenuItemClickListener,
    BarcodeGraphicTracker.BarcodeFilter, IBackPressHandlerFragment, MatrixCategoryViewHolder.Delegate,
    ManualBarcodeCameraPopupWrapper.Delegate, GlobalScanningPopupDialog.Delegate,
    AllTypeBarcodeWiseCountFragment.Delegate, StockTakeVariantBottomSheetDialog.Delegate,
    StockTakeUomListDialog.Delegate, MultipleMatchItemViewHolder.Delegate {

    private var isChangeBatchClicked = false
    private var isConversionBarcodesScanned: Boolean = false
    @Transient
    private lateinit var product: Product
    private var productsList = ArrayList<Product>()
    private var locationId = 0L
    private var currentBarcode = ""
    private var lastScannedEancode = ""
    private var lastScannedMatrixBatchParamId: String = ""
    private var selectedItemCode = 0L

    private fun listBarcodeMatchedItem(multipleBarcodeFoundScannedResult: String, barCodeText: String) {
        // Stored so that changeProductType can rerun scanning on this same barcode once the user
        // picks a match.
        currentBarcode = barCodeText

        // Keeps only the numeric pieces of the colon-separated result, so "A:101:202" yields 101
        // and 202.
        val productsList = Utils.getProductsList(
            multipleBarcodeFoundScannedResult.split(":")
                .filter { Utils.isLong(it) }
                .map { it.toLong() },
            Constants.STOCK_TAKE,
            realm,
        )
        Utils.showMultipleMatchDialog(productsList, requireContext(), this)
    }

    override fun changeProductType(product: Product, variantBatchUIds: List<String>) {
        selectedItemCode = product.itemCode
        proceedScanning(currentBarcode)
    }

    private fun handleOnlyScanEancodeResult(scanResult: Pair<String, Any?>, barCodeText: String) {
        // Set before the when so that every outcome, failures included, leaves the flag matching
        // the latest scan.
        isConversionBarcodesScanned = scanResult.first.contains(Constants.EANCODE_EXISTS_IN_CONVERSION_BARCODES)
        when {
            // Uses contains rather than equality so that statuses carrying extra text, such as a
            // matrix batch id after a hyphen, still land here. The branches below need exact
            // matches.
            arrayOf(
                Constants.EANCODE_EXISTS,
                Constants.EANCODE_EXISTS_IN_VARIANTS,
                Constants.SCANNED_ITEMCODE,
                Constants.MATRIX_EANCODE_SCANNED,
                Constants.EANCODE_EXISTS_IN_CONVERSION_BARCODES
            ).any { scanResult.first.contains(it) } -> {
                eancodeScanResult(scanResult, barCodeText)
            }
            scanResult.first == Constants.SCANNED_PIECEWISE -> {
                scanFailure(getString(R.string.scanned_piecewise))
            }
            scanResult.first == Constants.PRODUCT_INACTIVE -> {
                scanFailure(getString(R.string.scanned_inactive_product))
            }
            scanResult.first == Constants.BARCODE_NOT_AVAILABLE_IN_RACK || scanResult.first == Constants.BARCODE_NOT_AVAILABLE_IN_SHELF -> {
                showBarcodeNotAvailableInRackOrShelf(scanResult.first)
            }
            scanResult.first == Constants.SCANNED_SYSTEM_GENERATED_BARCODE_PRODUCT -> {
                scanFailure(getString(R.string.scanned_system_generated_barcode_product))
            }
            scanResult.first == Constants.SCANNED_MANUAL_EANCODE_BARCODE_BASED_UPDATE -> {
                scanFailure(getString(R.string.scanned_manual_eancode_barcode_based_update))
            }
            scanResult.first == Constants.BARCODE_NOT_FOUND_IN_AUDIT -> {
                val msg = String.format(
                    getString(R.string.BARCODE_NOT_FOUND_IN_AUDIT),
                    (scanResult.second as Product).itemName
                )
                scanFailure(msg)
            }
            else -> {
                scanFailure(getString(R.string.invalid_eancode))
            }
        }
    }

    private fun showBarcodeNotAvailableInRackOrShelf(scanResult: String) {
        if (scanResult == Constants.BARCODE_NOT_AVAILABLE_IN_RACK) {
            scanFailure(getString(R.string.barcode_not_found_in_rack))
        } else {
            scanFailure(getString(R.string.barcode_not_found_in_shelf))
        }
    }

    private fun eancodeScanResult(scanResult: Pair<String, Any?>, barCodeText: String) {
        product = scanResult.second as Product
        lastScannedMatrixBatchParamId = if (scanResult.first.contains(Constants.MATRIX_EANCODE_SCANNED)) {
            // Takes the text between the first and second hyphen, so "X-42-Y" gives "42". The
            // status must contain a hyphen here, or split returns one element and index 1 throws.
            scanResult.first.split("-")[1]
        } else {
            ""
        }
        if (product.variants.isNotEmpty()) {
            if (product.productType == Constants.ITEM_TYPE_MATRIX && lastScannedMatrixBatchParamId.isNotBlank()) {
                val batchFound = product.variants.any { it.batchParamId == lastScannedMatrixBatchParamId }
                if (!batchFound) {
                    scanFailure(getString(R.string.no_batch_found))
                    return
                }
            }
            if (product.productType == Constants.ITEM_TYPE_BAG_INVENTORY) {
                scanFailure(getString(R.string.bag_item_not_support))
                return
            }
            lastScannedEancode = barCodeText
            // Only variant or conversion barcodes without a matrix batch id go straight to the
            // product's preselected batch. Plain eancode scans, item code scans and matrix scans
            // go through the variant list instead.
            if (scanResult.first != Constants.EANCODE_EXISTS &&
                scanResult.first != Constants.SCANNED_ITEMCODE &&
                lastScannedMatrixBatchParamId.isBlank()
            ) {
                handleScanningVariantBarcode()
            } else {
                listVariants(scanResult.second as Product, false)
            }
        } else {
            scanFailure(getString(R.string.no_batch_found))
        }
    }

    private fun hideChangeBatchUOMVisibility() {
        getChangeBatch().visibility = View.GONE
        getChangeUom().visibility = View.GONE
    }

    private fun handleScanningVariantBarcode() {
        // The preselected batch is accepted only at the current location. Otherwise the message
        // names that batch's own location, or location 0 when no variant has that batch.
        val selectedVariant =
            product.variants.firstOrNull { it.batchUid == product.selectedVariantBatchUid && it.locationId == locationId }
        if (selectedVariant == null) {
            val msg: String = String.format(
                getString(R.string.INVALID_LOCATION),
                Utils.getLocationName(
                    product.variants.firstOrNull { it.batchUid == product.selectedVariantBatchUid }?.locationId ?: 0L,
                    realm
                )
            )
            resetLastScannedEancode(msg)
        } else {
            hideChangeBatchUOMVisibility()
            selectedBatch(product.selectedVariantBatchUid)
        }
    }

    private fun listVariants(product: Product, changeBatchClicked: Boolean = false) {
        isChangeBatchClicked = changeBatchClicked
        this.product = product
        // A selectedItemVariantId of 0 means no item-variant restriction, so every variant at this
        // location qualifies.
        val locationVariantList = product.variants.filter {
            it.locationId == locationId &&
                ((product.selectedItemVariantId == 0L) ||
                    Utils.checkVariantId(product.selectedItemVariantId, it.variantId))
        }
        var filteredVariantList = if (lastScannedMatrixBatchParamId.isNotBlank()) {
            locationVariantList.filter {
                it.batchParamId == lastScannedMatrixBatchParamId
            }
        } else {
            locationVariantList
        }
        // Inactive variants stay selectable only when only-scan-eancode mode is on.
        if (!Utils.isOnlyScanEancodeEnabled()) {
            filteredVariantList = filteredVariantList.filter { it.type == Constants.VARIANT_TYPE_ACTIVE }
        }
        // Change batch is offered only when more than one candidate batch remains after filtering.
        getChangeBatch().showVisibility(filteredVariantList.size > 1)

        when {
            // Checks the location list, not the filtered one, so the location error appears only
            // when nothing exists at this location. The message reports the first variant's
            // location.
            locationVariantList.isEmpty() -> {
                val msg: String = String.format(
                    getString(R.string.INVALID_LOCATION),
                    Utils.getLocationName(product.variants.first()?.locationId ?: 0L, realm)
                )
                resetLastScannedEancode(msg)
            }
            // A single candidate is selected without asking the user.
            filteredVariantList.size == 1 -> selectedBatch(filteredVariantList.first().batchUid)
            else -> {
                // More than one distinct variantId at this location opens the item-variant sheet.
                // Otherwise the plain batch sheet is shown.
                val itemVariantList = locationVariantList.map { it.variantId }.distinct()
                if (itemVariantList.size > 1) {
                    startVariantBottomSheetDialog(
                        filteredVariantList,
                        Constants.ITEM_VARIANT_BOTTOM_SHEET_DIALOG,
                        Constants.ITEM_VARIANT_BOTTOMSHEET_DIALOG
                    )
                } else {
                    startVariantBottomSheetDialog(
                        filteredVariantList,
                        Constants.VARIANT_BOTTOM_SHEET_DIALOG,
                        Constants.STOCK_TAKE_VARIANT_BOTTOMSHEET_DIALOG,
                    )
                }
            }
        }
    }

    private fun startVariantBottomSheetDialog(
        filteredVariantList: List<Variant>,
        screenType: String,
        dialogCode: Int
    ) {
        StockTakeVariantBottomSheetDialog.newInstance(product, filteredVariantList, screenType).apply {
            // The dialog code tells this fragment which sheet the returned choice came from.
            setTargetFragment(this@GlobalCameraFragment, dialogCode)
            show(requireFragmentManager(), "StockTakeVariant")
            // Not cancelable, so the scan cannot continue without a batch choice.
            isCancelable = false
        }
    }

    private fun checkMatrixEancode(barcode: String, status: String) {
        // An empty Product (item code -1) stands for no matching product
        val product = productsList.firstOrNull { matchedProduct ->
            matchedProduct.matrixCombinationEancode.any {
                it.isScannedMatrixEancodeOrBarcode(barcode)
            }
        } ?: Product()
        if (product.itemCode == -1L) {
            showErrorAlert(status, barcode)
        } else {
            // The product is assigned first, because the name, quantity and eancode updates and
            // the rescan all read it.
            this.product = product
            updateNameAndTotalQuantity()
            productEanCodes()
            proceedScanning(barcode)
        }
    }

}
