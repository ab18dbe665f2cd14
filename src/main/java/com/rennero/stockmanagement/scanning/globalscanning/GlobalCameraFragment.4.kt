package com.rennero.stockmanagement.scanning.globalscanning

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import android.widget.TextView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.barcodewisecount.AllTypeBarcodeWiseCountFragment
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.camera.ui.CameraSourcePreview
import com.rennero.stockmanagement.camera.ui.GraphicOverlay
import com.rennero.stockmanagement.freeflow.MultipleMatchItemViewHolder
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.VariantBarcodes
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.scanning.BarcodeVariantFinders
import com.rennero.stockmanagement.scanning.CameraViewModel
import com.rennero.stockmanagement.scanning.ManualBarcodeCameraPopupWrapper
import com.rennero.stockmanagement.scanning.StockTakeVariantBottomSheetDialog
import com.rennero.stockmanagement.scanning.onlyScanningHome.StockTakeUomListDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import dagger.hilt.android.AndroidEntryPoint
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

@AndroidEntryPoint
class GlobalCameraFragment : BaseCameraFragment<CameraViewModel>(), BarcodeGraphicTracker.BarcodeFilter,
    PopupMenu.OnMenuItemClickListener, IBackPressHandlerFragment, MatrixCategoryViewHolder.Delegate,
    ManualBarcodeCameraPopupWrapper.Delegate, GlobalScanningPopupDialog.Delegate,
    AllTypeBarcodeWiseCountFragment.Delegate,
    StockTakeVariantBottomSheetDialog.Delegate,
    StockTakeUomListDialog.Delegate,
    MultipleMatchItemViewHolder.Delegate {

    private var onlyScan: Boolean = false
    private var itemCode: Long = 0L
    private var locationId: Long = 0
    private lateinit var locationName: String
    private var sessionId: Long = 0
    private var isConversionBarcodesScanned = false
    private var scannedBarcode: ScannedBarcode? = null
    private var filteredBatchUid: List<String> = emptyList()
    private var onlyScanTotalQty: Double = 0.0
    @Transient
    private var product: Product? = null
    private var eanCodes: Set<String> = emptySet()
    private lateinit var zoomInAnimation: Animation
    private lateinit var zoomOutAnimation: Animation
    private var productsList: ArrayList<Product> = ArrayList()
    private val cameraSearchingText by lazy { product_img_bg.findViewById(R.id.product_searching_text) as TextView }
    private var scanCompleted = false
    @Transient
    private var sessionData: SessionData? = null
    private var productScanningQtyCount: Long = 0
    private val firstScanDone: PublishSubject<Unit> = PublishSubject.create()
    private var currentBarcode: String? = null
    private var lastScannedEancode: String = ""
    /**
     * -1 means no item has been picked from a multiple-match list.
     */
    private var selectedItemCode: Long = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        mPreview = CameraSourcePreview(context)
        mGraphicOverlay = GraphicOverlay(context)

        zoomInAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
        zoomOutAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_out)

        // In only-scan mode the location comes from the globally selected location, and no item,
        // session or location name is read from the arguments.
        onlyScan = requireArguments().getBoolean(Constants.ONLY_SCAN)
        if (onlyScan) {
            locationId = Utils.selectedLocation.locationId
            (activity as InstockMainActivity).fireBaseAnalytics?.setCurrentScreen(activity as InstockMainActivity, Constants.STOCK_TAKE, "STOCK_TAKE_ONLY_SCAN")
        } else {
            itemCode = requireArguments().getLong(Constants.ITEM_CODE)
            locationId = requireArguments().getLong(Constants.LOCATION_ID)
            // The session id is passed as a string; a missing or non-numeric value throws here.
            sessionId = requireArguments().getString(Constants.SESSION_ID_KEY)!!.toLong()
            locationName = requireArguments().getString(Constants.LOCATION_KEY)!!
            (activity as InstockMainActivity).fireBaseAnalytics?.setCurrentScreen(activity as InstockMainActivity, Constants.STOCK_TAKE, "STOCK_TAKE_GLOBAL_CAMERA")
        }

        productScanningQtyCount = Utils.getMaxScanningQtyCount()
    }

    override fun getBarcodeFilter(): BarcodeGraphicTracker.BarcodeFilter {
        return this
    }

    /**
     * Every detected value is accepted here; invalid barcodes are reported by the lookup result.
     */
    override fun isValidBarcode(barcodeValue: String?): Boolean {
        return true
    }

    private fun getScannedBarcodeProduct(barCodeText: String): Pair<String, Product> {
        var scannedProduct: Product = Product()
        val variantBarcodes = realm.where(VariantBarcodes::class.java).equalTo("barcode", barCodeText).findFirst()
                ?: VariantBarcodes()
        // When no variant barcode row matches the text, or the row has itemCode -1, the piecewise
        // barcode with the highest row id is used instead; itemCode 0 from it means the barcode is
        // unknown.
        if (variantBarcodes.itemCode == -1L) {
            val barcodes = Utils.getMaxRowIdPiecewiseBarcode(barCodeText, -1, realm)
            if (barcodes.itemCode == 0L) {
                return Pair(Constants.INVALID_BARCODE, realm.evict(scannedProduct))
            }
            // Only the first match is used if productsList holds the item code more than once.
            val filteredProduct = productsList.filter { it.itemCode == barcodes.itemCode }
            if (filteredProduct.isNotEmpty()) {
                scannedProduct = filteredProduct[0]
            }
        } else {
            val filteredProduct = productsList.filter { it.itemCode == variantBarcodes.itemCode }
            if (filteredProduct.isNotEmpty()) {
                scannedProduct = filteredProduct[0]
            }
        }
        // scannedProduct is still the default Product() when no entry of productsList matched;
        // itemCode -1 is reported as MATRIX_BATHCUID_FILTERED.
        if (scannedProduct.itemCode == -1L) {
            return Pair(Constants.MATRIX_BATHCUID_FILTERED, realm.evict(scannedProduct))
        }
        return (Pair(Constants.SCAN_SUCCESS, realm.evict(scannedProduct)))
    }

    override fun performScan(barCodeText: String) {
        // A product is resolved for each barcode only when several products are loaded; otherwise
        // the current product is kept.
        if (productsList.size > 1) {
            val scannedBarcodeProduct = getScannedBarcodeProduct(barCodeText)
            if (scannedBarcodeProduct.first != Constants.SCAN_SUCCESS) {
                return checkMatrixEancode(barCodeText, scannedBarcodeProduct.first)
            }
            product = scannedBarcodeProduct.second
            updateNameAndTotalQuantity()
            productEanCodes()
        }
        proceedScan(barCodeText)
    }

    /**
     * Unless only-scan-eancode mode is on, every scan goes to a full lookup, except when the
     * current product uses manual EAN-code barcode-based update.
     */
    private fun proceedScan(barCodeText: String) {
        if (!Utils.isOnlyScanEancodeEnabled()) {
            if (product == null) {
                proceedScanning(barCodeText)
                return
            } else if (product!!.dataEntryType != Constants.DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE) {
                proceedScanning(barCodeText)
                return
            }
        }

        //If same EANcode scanned
        if (lastScannedEancode == barCodeText) {
            updateQuantity()
            return
        }
        proceedScanning(barCodeText)
    }

    private fun proceedScanning(barCodeText: String) {
        if (scanCompleted) {
            scanCompleted = false
            if (product == null) {
                product = Product()
            }
            // A lookup starts only while scanCompleted is true, and the flag is cleared first, so
            // barcodes detected while a lookup is pending are dropped until its result arrives on
            // the main thread.
            BarcodeVariantFinders.forProduct(product!!, false, onlyScan).findVariant(barCodeText, product!!, eanCodes, locationId, filteredBatchUid, selectedItemCode).observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        scanCompleted = true
                        scanToneGenerator()
                        if (Utils.isOnlyScanEancodeEnabled()) {
                            handleOnlyScanEancodeResult(it, barCodeText)
                        } else {
                            resetOnlyEancodeScanProperties()
                            // The item picked from a multiple-match list applies to one lookup
                            // only, so it is cleared after each result.
                            selectedItemCode = -1L
                            handleScanResult(it, barCodeText)
                            viewModel.inputs.resetMessageColorAfterSeconds(2)
                            firstScanDone.onNext(Unit)
                            cameraSearchingText.visibility = View.INVISIBLE
                            viewModel.inputs.onScanButtonRelease()
                        }
                    }
        }
    }

    private fun resetOnlyEancodeScanProperties() {
        lastScannedEancode = ""
        hideChangeBatchUOMVisibility()
    }

    private fun handleScanResult(errorMsg: Pair<String, Any>, barCodeText: String) {
        // Recomputed on every result, so a later non-conversion scan clears it.
        isConversionBarcodesScanned = errorMsg.first == Constants.CONVERSION_BARCODE_SCANNED
        // These result codes are handled as an existing EAN code, whatever the current mode.
        if (Constants.LIST_SCANNED_EANCODE_BARCODE_BASED_UPDATE.contains(errorMsg.first)) {
            handleOnlyScanEancodeResult(Pair(Constants.EANCODE_EXISTS, errorMsg.second), barCodeText)
        } else if (errorMsg.first != Constants.SCAN_SUCCESS && errorMsg.first != Constants.SCANNED_PIECEWISE && errorMsg.first != Constants.CONVERSION_BARCODE_SCANNED) {
            // Matched with contains because this result code carries more text than the constant.
            if (errorMsg.first.contains(Constants.BARCODE_FOUND_IN_MULTIPLE_ITEMS)) {
                listBarcodeMatchedItem(errorMsg.first, barCodeText)
            } else if (errorMsg.first == Constants.BATCH_WISE_AND_PIECE_MAPPED) {
                scanFailure(getString(R.string.batch_piece_barcode))
            } else if (errorMsg.first == Constants.BATCH_WISE_MAPPED_PIECE_WISE_SCANNED) {
                scanFailure(getString(R.string.batchwise_mapped_piecewise_scanned))
            } else if (errorMsg.first == Constants.PIECEWISE_MAPPED_BATCH_WISE_SCANNED) {
                scanFailure(getString(R.string.piecewise_mapped_batchwise_scanned))
            } else if (errorMsg.first == Constants.CONVERSION_QTY_NOT_MAPPED) {
                scanFailure(getString(R.string.key_conversionType_not_mapped))
            } else if (errorMsg.first == Constants.CONVERSION_BARCODES_SCANNED_UOM_ENTRY_DISABLED) {
                scanFailure(getString(R.string.conversion_barcodes_scanned_uom_disables))
            } else if (errorMsg.first == Constants.BARCODE_NOT_FOUND_IN_AUDIT) {
                // For this result the second value must be a Product, or the cast throws.
                scanFailure(String.format(getString(R.string.BARCODE_NOT_FOUND_IN_AUDIT), (errorMsg.second as Product).itemName))
            } else {
                showErrorAlert(errorMsg.first, barCodeText)
            }
        } else {
            currentBarcode = barCodeText
            scanSuccess()
            // A successful result holds either SessionData, which updates the global count, or a
            // ScannedBarcode, which adds one to the only-scan total.
            if (errorMsg.second is SessionData) {
                sessionData = errorMsg.second as SessionData
                globalCountIncrement(barCodeText)
            } else {
                scannedBarcode = errorMsg.second as ScannedBarcode
                updateOnlyScanTotal(onlyScanTotalQty + 1)
            }
        }
    }

}
