package com.rennero.stockmanagement.scanning.globalscanning

import android.os.Bundle
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.barcodewisecount.AllTypeBarcodeWiseCountFragment
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.freeflow.MultipleMatchItemViewHolder
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.ChildProduct
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.scanning.CameraViewModel
import com.rennero.stockmanagement.scanning.ManualBarcodeCameraPopupWrapper
import com.rennero.stockmanagement.scanning.StockTakeVariantBottomSheetDialog
import com.rennero.stockmanagement.scanning.onlyScanningHome.StockTakeUomListDialog
import com.rennero.stockmanagement.timeout.InactivityTimer
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlobalCameraFragment : Hilt_GlobalCameraFragment<CameraViewModel>(), BarcodeGraphicTracker.BarcodeFilter, PopupMenu.OnMenuItemClickListener, IBackPressHandlerFragment, MatrixCategoryViewHolder.Delegate, ManualBarcodeCameraPopupWrapper.Delegate,
    GlobalScanningPopupDialog.Delegate, AllTypeBarcodeWiseCountFragment.Delegate, StockTakeVariantBottomSheetDialog.Delegate, StockTakeUomListDialog.Delegate, MultipleMatchItemViewHolder.Delegate {
    private var isChangeBatchClicked: Boolean = false
    private var isChangeUomClicked: Boolean = false
    private var isConversionBarcodesScanned: Boolean = false
    private var itemCode: Long = -1
    private var onlyScan: Boolean = false
    @Transient
    private lateinit var product: Product
    lateinit var scannedBarcode: ScannedBarcode
    private var locationId: Long = -1
    private var lastScannedEancode: String? = null
    private var conversionType: String? = null

    private fun updateNameAndTotalQuantity() {
        viewModel.inputs.updateGlobalProductQuantity(product.itemCode, locationId)
        updateItemName(product.itemName)
    }

    private fun undoScanButtonVisibility(visibility: Int) {
        cameraUndoScanButton.visibility = visibility
        cameraScanMessage.visibility = visibility
    }

    private fun damageFieldsVisibility() {
        if (AppState.scanningProductTypeValue() == Constants.NORMAL_PRODUCT) {
            toggleDamageSwich(false)
        } else {
            toggleDamageSwich(true)
        }
        if (!Utils.showDamageButton()) {
            damageSwitchDisabled.visibility = View.GONE
            damageSwitchEnabled.visibility = View.GONE
        }
    }

    private fun finish() {
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()
        // The product is reloaded on every resume, so counts made elsewhere are picked up.
        viewModel.inputs.getProductByItemCode(itemCode)
        startCameraSource()
    }

    override fun onPause() {
        super.onPause()
        if (mPreview != null) {
            mPreview!!.stop()
        }
        InactivityTimer.stop()
    }

    private fun setInactiveTimer() {
        // The timer needs the loaded product; the isInitialized check avoids reading it before
        // getProductByItemCode has filled it, and only-scan mode runs no timer.
        if (!onlyScan && this::product.isInitialized) {
            InactivityTimer.start(mapOf("product" to product))
        }
    }

    override fun onDestroyView() {
        (activity as AppCompatActivity).supportActionBar?.show()
        (activity as InstockMainActivity).toggleNavDrawer(true)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The view may never have been created, and requireView would throw then.
        if (view != null) {
            val parent = requireView().parent as ViewGroup
            parent.removeAllViews()
        }
        super.onDestroy()
        // The camera preview is released only after the fragment itself is destroyed.
        mPreview?.release()
    }

    override fun onBackPress() {
        // In only-scan mode, leaving produces the session data instead of returning to the landing
        // screen.
        if (onlyScan || Utils.isOnlyScanEancodeEnabled()) {
            generateSessionData()
        } else {
            startLandingFragment()
        }
    }

    private fun startLandingFragment() {
        (activity as InstockMainActivity).startLandingScreen(Constants.GLOBAL_SCANNING_SCREEN)
        (activity as InstockMainActivity).toggleNavDrawer(true)
    }

    override fun selectedBatch(batchUid: String) {
        // Throws if no variant of the product has this batchUid, so the callback must only pass
        // batch ids taken from product.variants.
        selectedVariant = product.variants.find { it.batchUid == batchUid }!!
        // A batch picked through the change-batch action only reloads the quantity already stored
        // for that batch; no new scan is recorded.
        if (!isChangeBatchClicked) {
            if (Utils.isProductTypeMatrixConversionAndConversion(product) || product.productType == Constants.ITEM_TYPE_PARENT_CHILD) {
                listTypeAndUpdateQty()
            } else setConversionTypeAndUpdateQunantity("")
        } else {
            // The callback receives the quantity already stored for the chosen batch.
            viewModel.inputs.getAlreadyExistingQty(batchUid) { latestQuantity ->
                refreshInputQuantity(latestQuantity)
            }
        }
    }

    override fun selectedItemVariant(filteredVariantList: List<Variant>) {
        startVariantBottomSheetDialog(filteredVariantList, Constants.VARIANT_BOTTOM_SHEET_DIALOG, Constants.STOCK_TAKE_VARIANT_BOTTOMSHEET_DIALOG)
    }

    // Resolves the conversion type for the scan; asks the user to pick a UOM or type when none is known.
    private fun listTypeAndUpdateQty() {
        // For parent-child products the stored conversionType is matched against child item names;
        // with no match the name is blank. Matrix or conversion products take the type from the
        // unit of measure of the last scanned barcode.
        val itemName = if (!Utils.isProductTypeMatrixConversionAndConversion(product)) {
            product.parentChildProducts.find { it.itemName == conversionType }?.itemName ?: ""
        } else {
            Utils.getUnitOfMeasureForBarcode(lastScannedEancode, product).conversionType
        }
        // A blank name means the type is still unknown, so the user must pick one before the
        // quantity is updated.
        if (itemName.isBlank() && Utils.isProductTypeMatrixConversionAndConversion(product)) {
            changeUom.text = getString(R.string.change_uom)
            listUom(product, false)
        } else if (itemName.isBlank() && product.productType == Constants.ITEM_TYPE_PARENT_CHILD) {
            changeUom.text = getString(R.string.change_type)
            listType(product, false)
        } else setConversionTypeAndUpdateQunantity(itemName)
    }

    private fun listUom(product: Product, changeUOMClicked: Boolean) {
        isChangeUomClicked = changeUOMClicked
        val uoms = product.filterUoms
        changeUom.showVisibility(uoms.size > 1)
        // A single UOM is applied without a dialog; the change button appears only when there is
        // more than one to pick from.
        if (uoms.size == 1) selectedUOM(uoms[0]!!)
        else {
            val dialog = StockTakeUomListDialog.newInstance(uoms, listOf()).apply {
                setTargetFragment(this@GlobalCameraFragment, Constants.STOCK_TAKE_UOM_DIALOG)
            }
            dialog.show(requireFragmentManager(), "Stock_take_uom_dialog")
            // The dialog cannot be dismissed without a choice, because the scan is only recorded
            // from the selection callback.
            dialog.isCancelable = false
        }
    }

    fun listType(product: Product, changeUOMClicked: Boolean) {
        isChangeUomClicked = changeUOMClicked
        val childProducts = product.parentChildProducts
        changeUom.showVisibility(childProducts.size > 1)
        // As with UOMs, a single child product is applied directly without a dialog.
        if (childProducts.size == 1) selectedType(childProducts[0]!!)
        else {
            val dialog = StockTakeUomListDialog.newInstance(listOf(), childProducts).apply {
                setTargetFragment(this@GlobalCameraFragment, Constants.STOCK_TAKE_UOM_DIALOG)
            }
            dialog.show(requireFragmentManager(), "Stock_take_uom_dialog")
            dialog.isCancelable = false
        }
    }

    fun updateQuantity() {
        viewModel.onlyScanningInput.updateProductQty(
            selectedVariant,
            lastScannedEancode,
            product,
            conversionType,
            isConversionBarcodesScanned
        ) { scannedBarcodeDetail, latestScannedQty, latestTotalQty ->
            scannedBarcode = scannedBarcodeDetail
            updateEancodeOnlyScanTotal(scannedBarcode, latestScannedQty, latestTotalQty)
            scanSuccess()
        }
    }

    private fun updateEancodeOnlyScanTotal(scannedBarcode: ScannedBarcode, quantity: Double, totalQuantity: Double) {
        // Batch combination details are shown only for barcodes that carry batch parameters.
        if (scannedBarcode.batchParams.isNotEmpty()) {
            showCombinationList()
            showCombinationInfo(scannedBarcode.batchParams)
        }
        handleCombinationListVisibility(scannedBarcode.batchParams.isNotEmpty())
        updateItemName(scannedBarcode.itemName)
        refreshInputQuantity(quantity, totalQuantity)
    }

    private fun updateItemName(itemName: String?) {
        cameraScanSellingPriceText.text = itemName
        cameraScanSellingPriceText.isSingleLine = true
    }

    private fun handleCombinationListVisibility(show: Boolean) {
        categoryRecyclerList.showVisibility(show)
        arrowDown.showVisibility(show)
    }

    override fun selectedUOM(uom: UOM) {
        conversionType = uom.conversionType
        // A pick made through the change-UOM action only stores the new type; the quantity is
        // counted on the next scan.
        if (!isChangeUomClicked) updateQuantity()
    }

    private fun setConversionTypeAndUpdateQunantity(conversionType: String?) {
        this.conversionType = conversionType
        updateQuantity()
    }

    override fun selectedType(childProduct: ChildProduct) {
        conversionType = childProduct.itemName
        // Same rule as selectedUOM: a change-type pick only stores the type.
        if (!isChangeUomClicked) updateQuantity()
    }

    override fun onCategoryClicked() {
    }

    private inner class ScaleListener : ScaleGestureDetector.OnScaleGestureListener {
        /**
         * Returning false keeps the detector's scale factor accumulating from the start of the
         * pinch, so onScaleEnd applies the whole gesture as one zoom step.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean = false
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = true
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            mCameraSource?.doZoom(detector.scaleFactor)
        }
    }

    companion object {
        /**
         * Generated once per process, so every instance shares the same id.
         */
        val ID: Int = View.generateViewId()

        fun newInstance(bundle: Bundle): GlobalCameraFragment {
            val fragment = GlobalCameraFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
