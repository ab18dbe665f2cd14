package com.rennero.stockmanagement.scanning.globalscanning

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.barcodewisecount.AllTypeBarcodeWiseCountFragment
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.camera.SimpleGraphic
import com.rennero.stockmanagement.freeflow.MultipleMatchItemViewHolder
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.scanning.CameraViewModel
import com.rennero.stockmanagement.scanning.ManualBarcodeCameraPopupWrapper
import com.rennero.stockmanagement.scanning.StockTakeVariantBottomSheetDialog
import com.rennero.stockmanagement.scanning.onlyScanningHome.StockTakeUomListDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Constants.CAMERA_POPUP_WRAPPER
import com.rennero.stockmanagement.util.Constants.CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE
import com.rennero.stockmanagement.util.Constants.DEBUG_MODE
import com.rennero.stockmanagement.util.Constants.ITEM_TYPE_MATRIX
import com.rennero.stockmanagement.util.Constants.NO_AUDIT_SESSION_PENDING
import com.rennero.stockmanagement.util.Constants.SCANNING_MODE_EXTERNAL_SCANNER
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_KEY_GLOBAL_SCANNING_ENABLED
import com.rennero.stockmanagement.util.Constants.UNABLE_TO_OBTAIN_LOCK
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils.getProductEancodes
import com.rennero.stockmanagement.util.Utils.isScanOnlyModeEnabled
import com.rennero.stockmanagement.util.Utils.logMessage
import com.rennero.stockmanagement.util.Utils.sharedPreferences
import com.rennero.stockmanagement.util.showVisibility
import com.google.android.gms.vision.barcode.Barcode
import dagger.hilt.android.AndroidEntryPoint
import io.realm.RealmList

@AndroidEntryPoint
class GlobalCameraFragment : CameraFragment<CameraViewModel>(), BarcodeGraphicTracker.BarcodeFilter,
    PopupMenu.OnMenuItemClickListener, IBackPressHandlerFragment, MatrixCategoryViewHolder.Delegate,
    ManualBarcodeCameraPopupWrapper.Delegate, GlobalScanningPopupDialog.Delegate,
    AllTypeBarcodeWiseCountFragment.Delegate, StockTakeVariantBottomSheetDialog.Delegate,
    StockTakeUomListDialog.Delegate, MultipleMatchItemViewHolder.Delegate {

    @Transient
    private lateinit var product: Product
    private var itemCode: Long = 0
    private var onlyScan: Boolean = false
    private var locationId: Long = 0
    private lateinit var cameraFocusBox: View
    private var contextMenuButton: ImageButton? = null
    private var sessionId: Long = 0
    private var locationName: String? = null

    // Screen area of the focus box, computed on the first filtered barcode
    @Volatile
    private var mCameraFocusRect: RectF? = null
    lateinit var scannedBarcode: ScannedBarcode

    /**
     * Called for every detected barcode, so the focus rectangle is measured once and cached; later
     * calls reuse it even if the layout changes.
     */
    override fun filterBarcode(barcode: Barcode): Boolean {
        val simpleGraphic = SimpleGraphic(mGraphicOverlay)
        if (mCameraFocusRect == null) {
            val actionBarSisze = getExtraHeight()
            val rect = IntArray(2)
            cameraFocusBox.getLocationOnScreen(rect)
            val left = rect[0]
            // Screen coordinates are shifted up by the top of the visible window area. Box at
            // screen (40, 300), 600x400, offset 60 gives Rect(40, 240, 640, 640).
            val top = rect[1] - actionBarSisze
            val right = cameraFocusBox.width + left
            val bottom = rect[1] + cameraFocusBox.height - actionBarSisze
            val graphicRect = Rect(left, top, right, bottom)
            mCameraFocusRect = RectF(graphicRect)
            logMessage(
                "CameraFragment",
                "Inside filterBarcode: " + graphicRect.top + ", " + graphicRect.left + ", " + graphicRect.bottom + ", " + graphicRect.right,
                DEBUG_MODE
            )
            logMessage("CameraFragment", "ActionBarSisze: $actionBarSisze", DEBUG_MODE)
        }
        // Only barcodes inside the focus box pass the filter.
        return simpleGraphic.isContainedWithin(barcode, mCameraFocusRect)
    }


    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.manualEntryMenuItem -> {
                val manualBarcodeCameraPopupWrapper = ManualBarcodeCameraPopupWrapper()
                manualBarcodeCameraPopupWrapper.setTargetFragment(this, CAMERA_POPUP_WRAPPER)
                manualBarcodeCameraPopupWrapper.show(
                    requireFragmentManager(),
                    "ManualBarcodeCameraPopupWrapper"
                )
            }
            R.id.resetCountMenuItem -> {
                undoScanButtonVisibility(View.INVISIBLE)
                // The quantity text must hold a second space-separated word; the reset request is
                // sent only when that word is not "0".
                if (cameraQuantity.text.toString().split(" ")[1] != "0")
                    viewModel.inputs.resetQuantityGlobalCamera(product.itemCode, product, locationId)
            }
            R.id.switchBarcodeScanner -> {
                // The scanning mode is switched before leaving, so the next screen opens in
                // external scanner mode.
                StockManagementApplication.setScanninMode(SCANNING_MODE_EXTERNAL_SCANNER)
                // In only-scan mode the generic scanning screen opens; otherwise scanning
                // continues for the current product and session.
                when (onlyScan) {
                    true -> (activity as InstockMainActivity).startGlobalScanningFragment(
                        Bundle(),
                        true
                    )
                    false -> (activity as InstockMainActivity).sessionExecutor.startGlobalScanningProduct(
                        product,
                        sessionId
                    )
                }
            }
            else -> logMessage("CameraFragment", "Menu id not found", DEBUG_MODE)
        }
        // Every item, including an unknown id, is reported as handled.
        return true
    }


    /**
     * Returns how far the visible window area starts below the screen top, the offset subtracted
     * from the focus box position.
     */
    private fun getExtraHeight(): Int {
        val r = Rect()
        val view = requireActivity().window.decorView
        view.getWindowVisibleDisplayFrame(r)
        return r.top
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.camera_scanner, container, false)
        cameraFocusBox = rootView.findViewById(R.id.cameraFocusBox)
        (activity as AppCompatActivity).supportActionBar?.hide()
        (activity as InstockMainActivity).toggleNavDrawer(false)
        contextMenuButton = rootView.findViewById<View>(R.id.contextMenuButton) as ImageButton
        return rootView
    }

    private fun showMenu(anchor: View) {
        val popup = PopupMenu(context, anchor)
        popup.inflate(R.menu.global_camera_context)
        popup.setOnMenuItemClickListener(this)
        // Reset count reads the product, so it is offered only outside only-scan mode.
        if (onlyScan) {
            popup.menu.findItem(R.id.resetCountMenuItem).isVisible = false
        }
        popup.show()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rc = ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        )
        // The camera source is created only when permission is already granted; otherwise
        // permission is requested first.
        if (rc == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(
                autoFocus = true,
                useFlash = false
            )
        } else {
            requestCameraPermission(this.view)
        }
        // The graphic overlay goes inside the preview so that detections are drawn over the camera
        // image.
        mPreview?.addView(mGraphicOverlay)
        scaleGestureDetector = ScaleGestureDetector(requireContext(), ScaleListener())
        val preview = view.findViewById<View>(R.id.camera_preview) as FrameLayout
        preview.addView(mPreview)
        damageFieldsVisibility()
        showAuditItem()
    }


    private fun showAuditItem() {
        showVisibility(
            auditItems,
            (isScanOnlyModeEnabled()
                    && AppState.currentAuditSessionType() != NO_AUDIT_SESSION_PENDING)
        )
    }

    private fun setUpOnlyScanLayout() {
        cameraScanMrpText.visibility = View.GONE
        // The flag is stored as a string; a missing value counts as false.
        val scannedBarcodes = sharedPreferences()
            .getString(CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE, false.toString())!!.toBoolean()
        // When set, counting starts from an empty barcode with a zero total; otherwise the last
        // scanned item and its total are restored.
        if (scannedBarcodes) {
            scannedBarcode = ScannedBarcode()
            updateOnlyScanTotal(0.0)
        } else {
            viewModel.onlyScanningInput.getLastScannedItem { barcodeDetail, totalQuantity ->
                scannedBarcode = barcodeDetail
                updateOnlyScanTotal(totalQuantity)
            }
        }
    }

    private fun updateOnlyScanPiecewiseTotal(itemCode: Long) {
        viewModel.onlyScanningInput.getOnlyScanPiecewiseTotal(itemCode) { quantity, totalScannedQty ->
            refreshInputQuantity(quantity, totalScannedQty)
        }
    }


    private fun generateSessionData() {
        ProgressDialog.show(requireContext())
        // Only one session data generation may run at a time
        if (!StockManagementApplication.onlyScanGenerateSessionData.isLocked) {
            StockManagementApplication.onlyScanGenerateSessionData.lock()
            viewModel.onlyScanningInput.generateSessionData {
                // The lock is released only in the completion callback, before the dialog closes
                // and the landing screen opens.
                StockManagementApplication.onlyScanGenerateSessionData.unlock()
                ProgressDialog.close()
                startLandingFragment()
            }
        } else {
            // The progress dialog shown above is not closed on this path.
            logMessage(UNABLE_TO_OBTAIN_LOCK, "Already session data generation in progress", DEBUG_MODE)
        }
    }


    private fun setupLayout() {
        bindUIComponents()
        val isGlobalScanningOption = sharedPreferences().getString(
            SHARED_PREF_KEY_GLOBAL_SCANNING_ENABLED,
            "false"
        ).toBoolean()
        if (isGlobalScanningOption) {
            viewModel.inputs.checkSessionDataCreatedInNormalFlow(locationId)
        }
        // Matrix products list batch combinations; other products only need their EAN codes
        // collected.
        if (product.productType == ITEM_TYPE_MATRIX) {
            showCombinationList()
            val auditSessionTypes = AppState.currentAuditSessionType()
            // With a pending audit session, batch ids come from that session; otherwise the
            // filtered batch ids are requested.
            if (auditSessionTypes != NO_AUDIT_SESSION_PENDING) {
                cameraViewCombination.visibility = View.VISIBLE
                viewModel.inputs.getAuditSessionBatchUIds(
                    sessionId,
                    auditSessionTypes,
                    product.itemCode,
                    locationId
                )
            } else {
                viewModel.inputs.getFilteredBatchUIdAndProduct()
            }
        } else {
            productEanCodes()
        }
    }

    private var filteredBatchUid: List<String> = emptyList()

    private fun showCombinationListFragment() {
        val bundle = Bundle()
        bundle.putParcelable(Constants.ITEM_KEY, product)
        bundle.putParcelableArrayList(
            Constants.VARIANT_KEY,
            ArrayList(
                product.variants.filter { filteredBatchUid.contains(it.batchUid) }
                    .distinctBy { it.batchParamId }
            )
        )
        bundle.putBoolean(Constants.CAMERA_COMBINATION_VIEW, true)
        bundle.putString(Constants.LOCATION_KEY, locationName)
        bundle.putLong(Constants.SESSION_ID_KEY, sessionId)
        (activity as InstockMainActivity).startMatrixCombinationFragment(bundle)
    }


    private var eanCodes: Set<String>? = null
    private fun productEanCodes() {
        eanCodes = getProductEancodes(product, locationId)
    }

    private fun showCombinationList() {
        // The quantity view is anchored below the flexbox so the combination list has room.
        val params = cameraQuantity.layoutParams as ConstraintLayout.LayoutParams
        params.topToBottom = cameraScanFlexboxLayout.id
        cameraQuantity.requestLayout()
        categoryRecyclerList.visibility = View.VISIBLE
    }

    private fun bindUIComponents() {
        updateNameAndTotalQuantity()
        cameraScanMrpText.visibility = View.INVISIBLE
    }

    private fun showCombinationInfo(batchParams: RealmList<BatchParams>) {
        categoryRecyclerList.layoutManager = LinearLayoutManager(context)
        categoryRecyclerList.adapter = MatrixCategoryListAdapter(batchParams, this, true)
        arrowDown.visibility = View.VISIBLE
    }

    @Suppress("SameReturnValue")
    private inner class ScaleListener : ScaleGestureDetector.OnScaleGestureListener {
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            // Zoom is applied once, when the pinch ends, using the detector's final scale factor.
            mCameraSource?.doZoom(detector.scaleFactor)
        }

        /**
         * Returning false keeps the detector accumulating the scale from the gesture start instead
         * of resetting it on each move.
         */
        override fun onScale(detector: ScaleGestureDetector) = false

        /**
         * Returning true lets the detector track the gesture through to onScaleEnd.
         */
        override fun onScaleBegin(detector: ScaleGestureDetector) = true
    }

}
