package com.rennero.stockmanagement.scanning.globalscanning

import android.hardware.Camera
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.barcodewisecount.AllTypeBarcodeWiseCountFragment
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.freeflow.MultipleMatchItemViewHolder
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.scanning.CameraViewModel
import com.rennero.stockmanagement.scanning.ManualBarcodeCameraPopupWrapper
import com.rennero.stockmanagement.scanning.StockTakeVariantBottomSheetDialog
import com.rennero.stockmanagement.scanning.onlyScanningHome.StockTakeUomListDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.lowerCaseTrim
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GlobalCameraFragment : Hilt_GlobalCameraFragment<CameraViewModel>(),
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

    private var itemCode: Long = 0

    internal lateinit var scannedBarcode: ScannedBarcode

    @Inject
    protected lateinit var viewModel: CameraViewModel

    private var productsList: ArrayList<Product> = ArrayList()
    private var locationId: Long = 0
    private var sessionId: Long = 0

    private var filteredBatchUid: List<String> = emptyList()

    private lateinit var cameraFocusBox: View
    private var onlyScan: Boolean = false
    private var onlyScanTotalQty: Double = 0.0
    private var productScanningQtyCount: Long = 0

    @Transient
    private lateinit var product: Product
    private var totalCount: Double = 0.0
    private var lastScannedEancode: String = ""

    private fun handleChangeUomOrTypeClick() {
        // product is lateinit. Clicks before a product is loaded do nothing. Parent-child products
        // list types, all others list UOMs.
        if (this::product.isInitialized) {
            if (product.productType == Constants.ITEM_TYPE_PARENT_CHILD) {
                listType(
                    product, true
                )
            } else {
                listUom(
                    product, true
                )
            }
        }
    }

    private fun resetLastScannedEancode(msg: String) {
        // The last scanned eancode is cleared before the failure is reported.
        lastScannedEancode = ""
        scanFailure(msg)

    }

    private fun handleChangeBatchClicks() {
        if (this::product.isInitialized) {
            listVariants(
                product, true
            )
        }
    }

    private fun handleSessionDataBarcodeList(show: Boolean) {

        if (show) openAllTypeBarcodeWiseCountFragment()
    }

    internal fun updateScreenQty(
        scannedBarcode: ScannedBarcode,
        quantity: Double,
        totalQuantity: Double,
    ) {
        // In eancode-only mode the per-barcode quantity is updated as well as the total. Otherwise
        // only the total changes.
        if (Utils.isOnlyScanEancodeEnabled()) {
            updateEancodeOnlyScanTotal(scannedBarcode, quantity, totalQuantity)
        } else {
            updateOnlyScanTotal(totalQuantity)
        }
    }

    private fun checkProductQtyScanCountAndPerformScan(barCodeText: String) {
        // A zero productScanningQtyCount means no limit. Otherwise scanning is allowed only while
        // the running total is below the limit: with a limit of 10, a total of 9.0 scans and 10.0
        // shows the exceed alert.
        if (productScanningQtyCount > onlyScanTotalQty || productScanningQtyCount == 0L)
            performScan(
                barCodeText.lowerCaseTrim()
            )
        else
            Utils.showAlert(
                AlertOptions(
                    requireActivity(),
                    getString(
                        R.string.product_scanning_qty_exceed
                    )
                )
            )
    }

    private fun openAllTypeBarcodeWiseCountFragment() {
        // product must be initialized here, since its itemCode builds the arguments.
        val args = Utils.getAllTypeBarcodeWiseCountFragmentBundle(
            product.itemCode,
            locationId
        )
        val fragment = AllTypeBarcodeWiseCountFragment.newInstance(
            args
        )
        fragment.setTargetFragment(this, Constants.ALL_TYPE_BARCODE_DIALOG_CODE)
        fragment.show(requireActivity().supportFragmentManager, "barcode_wise_count_fragment")
    }


    override fun updateTotalQty(quantity: Double, totalQuantity: Double) {
        refreshInputQuantity(quantity, totalQuantity)
    }

    private fun doneClickEvents() {
        // Both only-scan modes build session data here instead of navigating. The other branches
        // read product, so it must already be set.
        if (!onlyScan && !Utils.isOnlyScanEancodeEnabled()) {
            if (product.productType == Constants.ITEM_TYPE_MATRIX) {
                showMatrixLandingFragment()
            } else if (AppState.instockModeValue() != Constants.FREE_FLOW_MODE && !Constants.ITEM_LIST_AUDIT_TYPE.contains(
                    AppState.currentAuditSessionType()
                )
            ) {
                (activity as InstockMainActivity).sessionExecutor.startGlobalSession(sessionId)
            } else {
                (activity as InstockMainActivity).sessionExecutor.startProduct(
                    product, true
                )
            }
        } else {
            generateSessionData()
        }
    }

    private fun handleFilteredBatchUIdAndProductList(batchUIdPairProduct: Pair<List<String>, List<Product>>) {
        // Only a match of two or more products is added to productsList. An empty or
        // single-product match falls back to productEanCodes() instead.
        if (batchUIdPairProduct.second.isNotEmpty() && batchUIdPairProduct.second.size != 1) {
            productsList.addAll(batchUIdPairProduct.second)
        } else {
            productEanCodes()
        }

        // The batch UIDs are replaced on every result, even an empty one, and are later passed on
        // when session data is created.
        filteredBatchUid = batchUIdPairProduct.first
    }

    private fun handleCameraQtyClicks() {
        // Once something is counted, or for piecewise-barcode products, global scanning opens the
        // barcode-wise count. The return then skips the edit popup.
        if (totalCount > 0 || product.piecewiseBarcode) {
            if (Utils.isGlobalScanning(product)) {
                viewModel.inputs.showBarcodeWiseCount(
                    product.itemCode,
                    locationId,
                    product.piecewiseBarcode
                )
                return
            }
        }

        // Nothing happens before a first scan has set scannedBarcode, or when its itemCode is -1.
        if (this::scannedBarcode.isInitialized) {
            if (scannedBarcode.itemCode != -1L) {
                // Piecewise barcodes cannot be edited. Products whose data entry type is scan-only
                // get no popup either.
                if (scannedBarcode.isPieceWiseBarcode) {
                    Toast.makeText(
                        requireContext(),
                        requireContext().resources.getString(
                            R.string.piecewise_item_not_edit
                        ),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else if (product.dataEntryType != Constants.DATA_ENTRY_TYPE_SCAN) {
                    undoScanButtonVisibility(View.INVISIBLE)
                    val popupDialog = GlobalScanningPopupDialog.newInstance(scannedBarcode)
                    // Setting the target fragment lets the popup report edits back through this
                    // fragment's Delegate methods, such as updateQty.
                    popupDialog.setTargetFragment(this, Constants.GRN_DATE_PICKER_REQUEST_CODE)
                    popupDialog.show(requireActivity().supportFragmentManager, "GlobalScanningPopup")
                }
            }
        }
    }

    override fun updateQty(updatedScannedBarcode: ScannedBarcode) {
        // The record returned by the view model replaces scannedBarcode, so later edits start from
        // the updated values.
        viewModel.onlyScanningInput.updateOnlyScan(updatedScannedBarcode){ scannedBarcodeDetail, d ->
            scannedBarcode = scannedBarcodeDetail
            updateOnlyScanTotal(d)
        }

    }

    fun viewModel() = viewModel

    private fun toggleDamageSwich(enableDamage: Boolean) {
        if (enableDamage) {
            getDamageSwitchEnabled().visibility = View.VISIBLE
            getDamageSwitchDisabled().visibility = View.GONE

            cameraFocusBox.background =
                resources.getDrawable(R.drawable.overlay_hollow_rectangle_red)
            getHoldAndScanButton().background =
                resources.getDrawable(R.drawable.scan_hold_button_red)
        } else {
            cameraFocusBox.background = resources.getDrawable(R.drawable.overlay_hollow_rectangle)
            getDamageSwitchEnabled().visibility = View.GONE
            getDamageSwitchDisabled().visibility = View.VISIBLE
            getHoldAndScanButton().background = resources.getDrawable(R.drawable.scan_hold_button)
        }
        // Any damage toggle hides the undo button, whichever way it switches.
        undoScanButtonVisibility(View.INVISIBLE)
    }

    private fun toggleCameraFlash() {
        val flashMode = mCameraSource?.flashMode
        Utils.logMessage(
            "CameraFragment",
            "Current flashmode: $flashMode",
            Constants.DEBUG_MODE
        )
        val result: Boolean?
        if (flashMode == Camera.Parameters.FLASH_MODE_TORCH) {
            getFlashButton().background = resources.getDrawable(R.drawable.flashlight_button)
            result = mCameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
        } else {
            getFlashButton().background = resources.getDrawable(R.drawable.flashlight_button_white)
            result = mCameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
        }
        if (!result!!) {
            Toast.makeText(
                getContext(),
                getString(R.string.key_flash_toggle_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun resetMessageColors() {
        getCameraQuantity().setTextColor(
            ContextCompat.getColor(
                StockManagementApplication.appContext()!!, R.color.white
            )
        )
        getCameraScanMessage().setTextColor(
            ContextCompat.getColor(
                StockManagementApplication.appContext()!!, R.color.white
            )
        )
    }

    private fun hideDefaultMessage() {
        getCameraDefaultMessage().visibility = View.INVISIBLE
        getDoneScanButton().visibility = View.VISIBLE
        getBottomSeparator().visibility = View.VISIBLE
    }

    private fun showMatrixLandingFragment() {
        // A zero count outside a recount asks whether to create zero stock when audit items exist.
        // Confirming runs createMatrixSessionData. Without audit items it returns to the landing
        // screen. A recount with zero falls through to the list or landing below.
        if (totalCount == 0.0 && AppState.currentAuditSessionType() != Constants.SESSION_TYPE_RECOUNT && Utils.isAuditItemsAvailable()) {
            Utils.showAlert(AlertOptions(activity,
                getString(R.string.create_zero_stock),
                getString(R.string.key_yes),
                getString(R.string.key_no),
                { this.createMatrixSessionData() } )
            )
        } else if (totalCount == 0.0 && AppState.currentAuditSessionType() != Constants.SESSION_TYPE_RECOUNT) {
            (activity as InstockMainActivity).startLandingScreen(Constants.GLOBAL_SCANNING_SCREEN)
        } else if (productsList.size > 1) {
            (activity as InstockMainActivity).sessionExecutor.showMatrixItemListFragment(
                locationId,
                true
            )
        } else {
            (activity as InstockMainActivity).sessionExecutor.showMatrixLandingFragment(product,
                true,
                sessionId = sessionId)
        }
    }

    private fun createMatrixSessionData() {
        // The code type change and the save share one Realm transaction, so the product is stored
        // with TYPE_EANCODE before session data is created from it.
        getRealm().executeTransaction {
            product.updateCodeType(Constants.TYPE_EANCODE)
            getRealm().copyToRealmOrUpdate(product)
        }
        ProgressDialog.show(requireContext())
        viewModel.inputs.createSessionDataAllCombination(
            product,
            locationId,sessionId,filteredBatchUid
        )
    }

}
