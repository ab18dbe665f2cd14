package com.rennero.stockmanagement.scanning.globalscanning

import android.media.AudioManager
import android.media.ToneGenerator
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.barcodewisecount.AllTypeBarcodeWiseCountFragment
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.freeflow.MultipleMatchItemViewHolder
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.scanning.CameraViewModel
import com.rennero.stockmanagement.scanning.ManualBarcodeCameraPopupWrapper
import com.rennero.stockmanagement.scanning.StockTakeVariantBottomSheetDialog
import com.rennero.stockmanagement.scanning.onlyScanningHome.StockTakeUomListDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlobalCameraFragment :
    BaseCameraFragment<CameraViewModel>(),
    BarcodeGraphicTracker.BarcodeFilter,
    PopupMenu.OnMenuItemClickListener,
    IBackPressHandlerFragment,
    MatrixCategoryViewHolder.Delegate,
    ManualBarcodeCameraPopupWrapper.Delegate,
    GlobalScanningPopupDialog.Delegate,
    AllTypeBarcodeWiseCountFragment.Delegate,
    StockTakeVariantBottomSheetDialog.Delegate,
    StockTakeUomListDialog.Delegate,
    MultipleMatchItemViewHolder.Delegate {

    /**
     * Excluded from Java serialization, so it must be reassigned before use after any restore.
     */
    @Transient
    private lateinit var product: Product

    @Transient
    private lateinit var sessionData: SessionData
    private var totalCount: Double = 0.0
    private var onlyScanTotalQty = 0.0
    private lateinit var cameraFocusBox: View
    private lateinit var toneGen: ToneGenerator
    private var isConversionBarcodesScanned = false
    private var onlyScan = false
    lateinit var scannedBarcode: ScannedBarcode
    private var eanCodes: Set<String>? = null

    private fun showErrorAlert(
        status: String,
        barCodeText: String
    ) {
        // showAlertMessage and scanFailure play through toneGen, so it must exist before any
        // branch below runs.
        scanToneGenerator()
        when {
            status == Constants.NORMAL_FLOW -> {
                Utils.showAlert(
                    AlertOptions(
                        activity = requireActivity(),
                        msg = getString(R.string.NORMAL_FLOW),
                        positiveBtnAction = {
                            Utils.startNormalFlow(
                                requireActivity(),
                                product,
                                barCodeText
                            )
                        }
                    )
                )
            }

            status == Constants.MATRIX_BATHCUID_FILTERED -> {
                if (Utils.isAuditItemsAvailable()) {
                    showAlertMessage(getString(R.string.MATRIX_AUDIT_BATCH_NOT_FOUND))
                } else {
                    showAlertMessage(getString(R.string.MATRIX_BATHCUID_FILTERED))
                }
            }

            status == Constants.PIECEWISE_BARCODE_ALREADY_SCANNED -> {
                when (product.productType) {
                    Constants.ITEM_TYPE_SERIALISED -> {
                        showAlertMessage(getString(R.string.SERIALISED_BARCODE_EXIST))
                    }

                    else -> {
                        showAlertMessage(getString(R.string.PIECEWISE_BARCODE_EXIST))
                    }
                }
            }

            // Matched with contains rather than equality because the status carries a suffix after
            // the marker.
            status.contains(Constants.INVALID_ITEM) -> {
                // Status is expected as "<marker>:<value>". Without a colon, split returns one
                // element and index 1 throws.
                scanFailure(String.format(getString(R.string.INVALID_ITEM), status.split(":")[1]))
            }

            status.contains(Constants.INVALID_LOCATION) -> {
                scanFailure(
                    getString(
                        R.string.INVALID_LOCATION,
                        status.split(":")[1]
                    )
                )
            }

            status == Constants.BARCODE_NOT_AVAILABLE_IN_RACK ||
                status == Constants.BARCODE_NOT_AVAILABLE_IN_SHELF -> {
                showBarcodeNotAvailableInRackOrShelf(status)
            }

            status == Constants.SCANNED_EANCODE -> {
                scanFailure(getString(R.string.scanned_eancode))
            }

            else -> {
                eancodeScannedInBarcodeCodeType(barCodeText)
            }
        }
        // Runs after every branch, including the normal-flow alert, so undo is never offered after
        // a failed scan.
        undoScanButtonVisibility(View.INVISIBLE)
    }

    private fun scanToneGenerator() {
        // Every call leaves a fresh ToneGenerator. The previous one is released first so its
        // native audio resources are freed, and the first call creates one only so there is
        // something to release.
        if (!this::toneGen.isInitialized) {
            toneGen =
                ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME)
        }
        toneGen.release()
        toneGen = ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME)
    }

    private fun eancodeScannedInBarcodeCodeType(barCodeText: String) {
        when {
            // The EAN-code hint appears only outside only-scan mode and only when the barcode is
            // among eanCodes. Everything else falls back to the generic invalid-barcode dialog.
            !onlyScan && Utils.checkEanCodeContainsBarcode(
                eanCodes,
                barCodeText
            ) -> {
                showAlertMessage(getString(R.string.SCANNED_EANCODE_MSG))
            }

            else -> {
                scanFailure(getString(R.string.key_invalid_barcode))
            }
        }
    }

    private fun refreshInputQuantity(totalStockAdded: Double, totalScannedQty: Double = 0.0) {
        val itemQty = totalStockAdded
        totalCount = totalStockAdded
        onlyScanTotalQty = totalScannedQty
        showVisibility(
            getCameraQuantity(),
            (
                Utils.isOnlyScanningEnabled() || product.dataEntryType ==
                    Constants.DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE ||
                    (Utils.isProductTypeMatrixConversionAndConversion(product))
                )
        )
        // The per-item label stays hidden while the count is zero or negative.
        showVisibility(getCameraItemQuantity(), itemQty > 0)
        // A non-zero scanned total switches the labels. With 3 added and 10 scanned, the item
        // label shows 3 and the total label shows 10. Otherwise both show the added stock.
        if (totalScannedQty > 0) {
            getCameraItemQuantity().text =
                String.format(resources.getString(R.string.camera_qty), totalStockAdded.toDecimalPlaces())
            getCameraQuantity().text = getString(
                R.string.camera_total_qty,
                totalScannedQty.toDecimalPlaces()
            )
        } else {
            getCameraQuantity().text = String.format(resources.getString(R.string.key_total_stock), totalStockAdded.toDecimalPlaces())
            getCameraItemQuantity().text =
                String.format(resources.getString(R.string.camera_qty), totalStockAdded.toDecimalPlaces())
        }
    }

    private fun showAlertMessage(msg: String) {
        Utils.scanToneSound(toneGen, false)
        // An alert keeps the focus box visible, while scanFailure hides it until the dialog's
        // positive button restores it.
        cameraFocusBox.visibility = View.VISIBLE
        Utils.showAlert(
            AlertOptions(
                activity = requireActivity(),
                msg = msg
            )
        )
    }

    private fun scanFailure(msg: String) {
        Utils.scanToneSound(toneGen, false)
        cameraFocusBox.visibility = View.INVISIBLE
        Utils.showInvalidBarcodeDialog(
            requireContext(),
            msg,
            positiveBtnAction = {
                scanFailureAction()
            }
        )
    }

    private fun scanFailureAction() {
        cameraFocusBox.visibility = View.VISIBLE
    }

    private fun scanSuccess() {
        Utils.scanToneSound(toneGen, true)
        undoScanButtonVisibility(View.VISIBLE)
        getCameraScanMessage().text = resources.getString(R.string.key_scan_success_message)
        val successColor = ContextCompat.getColor(
            StockManagementApplication.appContext()!!,
            R.color.smSuccessTeal
        )
        getCameraScanMessage().setTextColor(successColor)
        getCameraQuantity().setTextColor(successColor)
    }

    private fun globalCountIncrement(barcode: String) {
        when {
            // Combination info is shown before the count changes, and only when batch parameters
            // exist.
            sessionData.batchParams.isNotEmpty() -> showCombinationInfo(sessionData.batchParams)
        }
        when {
            // Conversion scans are counted in the barcode's own unit of measure, all others in the
            // base unit. Each scan adds exactly 1.0.
            Utils.isProductTypeConversionOrConversionBarcodesScanned(
                product,
                isConversionBarcodesScanned
            ) -> {
                val uom =
                    Utils.getUnitOfMeasureForBarcode(barcode, product)
                viewModel.getInputs().incrQuantityForConversion(
                    sessionData,
                    1.0,
                    uom,
                    barcode,
                    "",
                    isConversionBarcodesScanned
                )
            }

            else -> {
                viewModel.getInputs().incrQuantity(
                    sessionData,
                    1.0,
                    product.baseUOM.toString(),
                    barcode,
                    ""
                )
            }
        }
    }

    private fun updateOnlyScanTotal(totalQuantity: Double) {
        updateItemName(scannedBarcode.itemName)
        // Piecewise barcodes are totalled per item code rather than from this barcode's
        // quantities.
        if (scannedBarcode.isPieceWiseBarcode) {
            updateOnlyScanPiecewiseTotal(scannedBarcode.itemCode)
        } else {
            // Damaged mode takes precedence over expiry, and expiry over the plain quantity.
            refreshInputQuantity(
                totalStockAdded = if (AppState.scanningProductTypeValue() == Constants.DAMAGED_PRODUCT)scannedBarcode.damagedQuantity else if(scannedBarcode.isExpired) scannedBarcode.expiredQuantity else scannedBarcode.quantity,
                totalScannedQty = totalQuantity
            )
        }
    }
}
