/*
 * Drives a stock refill scanning screen by reading the session ids, refill status and selected
 * tasks from an arguments bundle, asking the view model for tasks or scan actions, and turning
 * each returned result into a layout update, tone, alert or dialog. Results arrive as pairs whose
 * second element is a Constants tag: performRefillTasks dispatches task loads, and
 * handleRefillScanResult dispatches scan outcomes. Subclasses supply the view-level pieces, such
 * as layout, totals, undo button, invalid text, colour and focus box, through the abstract
 * methods. updateBundleValuesAndSetUpToneGen must run before any call that reads refillSessionId
 * or selectedTasks, and scannedItem must hold a value before undo, reset, the barcode list, the
 * next-item alert or a failure message touches it.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.mvvm.CameraSupportFragment
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.scanning.ManualBarcodeCameraPopupWrapper
import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillActivity
import com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.removeTrailingZeros

import io.realm.RealmList

abstract class StockRefillScanBaseFragment<VIEWMODEL> : CameraSupportFragment<StockRefillScanningViewModel>(),
        BarcodeGraphicTracker.BarcodeFilter,
        IBackPressHandlerFragment, PopupMenu.OnMenuItemClickListener, ManualBarcodeCameraPopupWrapper.Delegate,
        StockRefillNextItemDialog.Delegate, StockRefillScannedBarcodeDialog.Delegate {

    /**
     * Created at construction, replaced by setUpScanTone and released in onDestroy; scanSuccess
     * and scanFailure play their tones through it.
     */
    var toneGen = ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME)
    /**
     * Empty until performRefillTasks stores the latest load; scanFailure falls back to
     * selectedTasks while it is still empty.
     */
    var stockRefillTasks = emptyList<StockRefillTasks>()
    var refillStatus: String = ""
    /**
     * Passed to undoScannedQty by performUndoScan; it starts as an empty string.
     */
    var scannedBarcode: String = ""
    lateinit var refillPickedQty: TextView
    /**
     * Read by undo, reset, the barcode list, the next-item alert and failure messages; reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var scannedItem: RefillProduct
    /**
     * Sent with every getRefillProductTask request and forwarded unchanged when the scanner mode
     * is switched.
     */
    lateinit var refillSessionId: LongArray
    lateinit var selectedTasks: StockRefillTasks

    fun updateBundleValuesAndSetUpToneGen(bundle: Bundle) {
        // The !! throws if the bundle has no session id array, while a missing status becomes an
        // empty string and missing tasks become a new empty StockRefillTasks.
        refillSessionId = bundle.getLongArray(Constants.REFILL_SESSION_ID_KEY)!!
        refillStatus = bundle.getString(Constants.REFILL_TASK_STATUS) ?: ""
        selectedTasks = bundle.getParcelable(Constants.SELECTED_REFILL_TASKS) ?: StockRefillTasks()
        setUpScanTone()
    }

    override fun onDestroy() {
        toneGen.release()
        super.onDestroy()
    }

    private fun setUpScanTone() {
        // The existing generator is released before it is replaced, so two generators are never
        // held at once.
        toneGen.release()
        toneGen = ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME)
    }

    override fun updateRefillProduct(refillProduct: RefillProduct, position: Int) {
    }

    override fun updatePickedQtyAgainstBarcodeAndGetBarcodeList(scannedBarcodeList: ArrayList<StockRefillItemScannedBarcode>,
                                                                refillProduct: RefillProduct, position: Int, refillStatus: String) {
    }

    override fun startScanningFragment(refillProduct: RefillProduct) {
    }

    abstract override fun setupLayout(refillProduct: RefillProduct)

    /**
     * Either shows the product passed in the bundle or, when the bundle product has no item code,
     * asks the view model for tasks tagged FIRST_REFILL_PRODUCT. The !! throws if no product was
     * put in the bundle.
     */
    fun setUpRefillLayoutOrGetRefillTasks(bundle: Bundle) {
        val product = bundle.getParcelable<RefillProduct>(Constants.STOCK_REFILL_PRODUCT)!!
        // An itemCode of -1 means no specific product was given, so the first product to work on
        // has to be looked up.
        if (product.itemCode != -1L) {
            setupLayout(product)
        } else {
            viewModel.inputs.getRefillProductTask(refillSessionId, refillStatus, Constants.FIRST_REFILL_PRODUCT)
        }
    }

    fun performRefillTasks(pair: Pair<List<StockRefillTasks>, String>) {
        this.stockRefillTasks = pair.first
        // Flattens the products of every task into one list, in task order; the cast holds because
        // toMutableList returns a java.util.ArrayList.
        val list = stockRefillTasks.flatMap {
            it.refillProducts
        }.toMutableList() as ArrayList
        val type = pair.second
        // Picks the first product that is not finished yet: while picking, one whose picked
        // quantity is below its pick quantity, and otherwise one whose refilled quantity differs
        // from its picked quantity. With products picked 5 of 5 and 1 of 3, the second is shown.
        // If all are finished, the first is shown, and an empty list throws
        // NoSuchElementException.
        if (type == Constants.FIRST_REFILL_PRODUCT) {
            if (Utils.isPicking(refillStatus)) {
                setupLayout(list.find {
                    it.pickedQuantity != it.pickQuantity
                } ?: list.first())
            } else {
                setupLayout(list.find {
                    it.refilledQuantity != it.pickedQuantity
                } ?: list.first())
            }
            updateTotalPickedItems(list)
        } else if (type == Constants.MOVE_PICKING_FRAGMENT) {
            createRefillTasks(stockRefillTasks, selectedTasks)
            pickingFragmentBundle(selectedTasks)
        } else if (type == Constants.ITEM_LIST) {
            openItemListDialog(ArrayList(stockRefillTasks))
        } else if (type == Constants.REFILL_PICKED_ITEMS) {
            // Only refreshes the totals; showAlertNextItem requests this tag.
            updateTotalPickedItems(list)
        }
    }

    private fun openItemListDialog(stockRefillTasks: ArrayList<StockRefillTasks>) {
        // The undo button is hidden before the item list dialog opens.
        showUndoScan(false)
        val bundle = Bundle()
        bundle.putParcelableArrayList(Constants.REFILL_TASK_LIST, stockRefillTasks)
        StockRefillNextItemDialog.newInstance(bundle, this).show(requireActivity().supportFragmentManager, "stock_refill_next_item")
    }

    private fun pickingFragmentBundle(stockRefillTasks: StockRefillTasks) {
        val bundle = Bundle()
        bundle.putParcelable(Constants.STOCK_REFILL_KEY, stockRefillTasks)
        (activity as StockRefillActivity).startRefillItemFragment(bundle)
    }

    abstract fun updateTotalPickedItems(refillProducts: ArrayList<RefillProduct>)

    /**
     * Each of the three lists on selectedTasks is replaced with a new RealmList and then filled
     * from every task in order, so the old contents are dropped and calling this again adds no
     * duplicates.
     */
    private fun createRefillTasks(refillTasks: List<StockRefillTasks>, selectedTasks: StockRefillTasks) {
        selectedTasks.refillProducts = RealmList()
        selectedTasks.pickedProducts = RealmList()
        selectedTasks.refilledProducts = RealmList()
        selectedTasks.refillProducts.addAll(refillTasks.flatMap { it.refillProducts })
        selectedTasks.pickedProducts.addAll(refillTasks.flatMap { it.pickedProducts })
        selectedTasks.refilledProducts.addAll(refillTasks.flatMap { it.refilledProducts })
    }

    /**
     * Back press does not navigate here. It requests tasks tagged MOVE_PICKING_FRAGMENT, which
     * performRefillTasks answers by rebuilding selectedTasks and opening the picking fragment.
     */
    override fun onBackPress() {
        viewModel.inputs.getRefillProductTask(refillSessionId, refillStatus, Constants.MOVE_PICKING_FRAGMENT)
    }


    abstract fun showUndoScan(show: Boolean)

    fun performUndoScan() {
        //Reset current scanned picked qty.
        viewModel.inputs.undoScannedQty(scannedBarcode, scannedItem, false, refillStatus)
        // The undo button stays hidden until the next successful scan.
        showUndoScan(false)
    }

    fun openBarcodeList() {
        val bundle = Bundle()
        bundle.putParcelable(Constants.STOCK_REFILL_PRODUCT_KEY, scannedItem)
        bundle.putString(Constants.STOCK_REFILL_STATUS_KEY, refillStatus)
        // The barcode list opens read-only and cannot be dismissed by tapping outside it or
        // pressing back.
        bundle.putBoolean(Constants.IS_BARCODE_EDITABLE, false)
        val dialog = StockRefillScannedBarcodeDialog.newInstance(bundle, this)
        dialog.isCancelable = false
        dialog.show(requireFragmentManager(), "stock_refill_barcode_dialog")
    }

    private fun resetColor() {
        // Turns the screen back to white 12 seconds after each success. Earlier pending resets are
        // not cancelled, so successes at 0 s and 10 s give white at 12 s, which is 2 s after the
        // second success.
        Handler().postDelayed({
            // The !! throws if the application context is null.
            val context = StockManagementApplication.appContext()!!
            changeColor(ContextCompat.getColor(context, R.color.white))
        }, 12000L)
    }

    fun scanSuccess(refillProduct: RefillProduct) {
        // A 200 ms tone; scanFailure plays the same tone type for 1029 ms, so the two outcomes
        // sound different.
        toneGen.startTone(93, 200)
        showUndoScan(true)
        setupLayout(refillProduct)
        if (Utils.isCameraScreen()) {
            val context = StockManagementApplication.appContext()!!
            changeColor(ContextCompat.getColor(context, R.color.smSuccessTeal))
            resetColor()
        }
    }

    fun handleRefillScanResult(pair: Pair<RefillProduct, String>) {
        val refillProduct = pair.first
        // This check runs first, so on a SaaS base product an item code or EAN scan goes to the
        // counting screen, and the SCANNED_EANCODE branch below is reached only on other products.
        if (Utils.isSaasBaseProduct() && (pair.second.equals(Constants.SCANNED_ITEMCODE) || pair.second.equals(Constants.SCANNED_EANCODE))) {
            showAlertAndMoveToCountingScreen(pair.first, selectedTasks)
        } else if (pair.second.equals(Constants.SCAN_SUCCESS)) {
            scanSuccess(refillProduct)
        } else if (pair.second.equals(Constants.SCANNED_QTY_UNDO)) {
            setupLayout(refillProduct)
        } else if (pair.second.equals(Constants.NEXT_ITEM_SR)) {
            showAlertNextItem(refillProduct)
        } else if (pair.second.equals(Constants.COMPLETED_SR)) {
            completedSR()
        } else if (pair.second.equals(Constants.RESET_COMPLETED)) {
            setupLayout(refillProduct)
        } else if (pair.second.equals(Constants.MANUAL_ENTERED_DATA_DETECTED)) {
            showManualEntryOrEancodeAlert(Constants.MANUAL_ENTERED_DATA_DETECTED, refillProduct)
        } else if (pair.second.equals(Constants.SCANNED_EANCODE)) {
            showManualEntryOrEancodeAlert(Constants.SCANNED_EANCODE, refillProduct)
        } else {
            // Any tag not matched above, including the specific error tags, is shown as a failure.
            scanFailure(pair)
        }
    }

    private fun showAlertAndMoveToCountingScreen(refillProduct: RefillProduct, refillTasks: StockRefillTasks) {
        Utils.showAlert(AlertOptions(requireActivity(),
                getString(R.string.scanned_eancode_itemcode_stock_refill),
                positiveAction = {
                    (activity as StockRefillActivity).startStockRefillCountingFragment(refillProduct.id, refillTasks)
                }))
    }

    private fun completedSR() {
        // The completion message depends on whether the session is picking or refilling;
        // confirming it runs the same request as a back press.
        val message = if (Utils.isPicking(refillStatus)) getString(R.string.completed_sr) else getString(R.string.completed_srr)
        Utils.showAlert(AlertOptions(requireActivity(), message,
                positiveAction = {
                    onBackPress()
                }))
    }

    fun resetItem(refillProduct: RefillProduct) {
        showUndoScan(false)
        // The invalid text is only cleared off the camera screen, which is the only place
        // scanFailure shows it.
        if (!Utils.isCameraScreen()) {
            showInvalidText(false)
        }
        // Called both from the manual-entry alert and from the reset menu item.
        viewModel.inputs.resetRefillProduct(refillProduct, refillStatus)
    }

    abstract fun showInvalidText(show: Boolean, alertMessage: String = "")

    private fun showManualEntryOrEancodeAlert(state: String, refillProduct: RefillProduct) {
        val message = if (state == Constants.SCANNED_EANCODE) {
            getString(R.string.so_scanned_eancode, refillProduct.itemName)
        } else {
            if (Utils.isPicking(refillStatus))
                getString(R.string.manual_data_entry_detected, refillProduct.itemName)
            else
                getString(R.string.manual_data_entry_detected_refilling, refillProduct.itemName)
        }
        // Only the positive button resets the product; the "No" button has no action attached
        // here.
        Utils.showAlert(AlertOptions(requireActivity(), message,
                negativeButtonText = getString(R.string.key_no),
                positiveAction = {
                    resetItem(refillProduct)
                }))
    }

    private fun showAlertNextItem(refillProduct: RefillProduct) {
        showUndoScan(false)
        if (Utils.isPicking(refillStatus)) {
            // The label is set from scannedItem, the product just finished, rather than the next
            // one. Picking shows its pick quantity, and refilling shows its picked quantity as the
            // refilled amount.
            refillPickedQty.text = String.format(resources.getString(R.string.picked_qty), removeTrailingZeros(scannedItem.pickQuantity))
            Utils.showAlert(AlertOptions(requireActivity(),
                    getString(R.string.next_so_item,
                            refillProduct.itemName),
                    positiveAction = {
                        setupLayout(refillProduct)
                    }))
        } else {
            refillPickedQty.text = String.format(resources.getString(R.string.refilled_qnty), removeTrailingZeros(scannedItem.pickedQuantity))
            Utils.showAlert(AlertOptions(requireActivity(),
                    getString(R.string.next_sr_item, refillProduct.itemName),
                    positiveAction = {
                        setupLayout(refillProduct)
                    }))
        }
        // The totals refresh is requested as soon as the alert is shown, without waiting for it to
        // be confirmed.
        viewModel.inputs.getRefillProductTask(refillSessionId, refillStatus, Constants.REFILL_PICKED_ITEMS)
    }

    abstract fun changeColor(color: Int)

    fun scanFailure(pair: Pair<RefillProduct, String>) {
        toneGen.startTone(93, 1029)
        showUndoScan(false)
        if (Utils.isCameraScreen()) {
            // The focus box is hidden while the invalid barcode dialog is up and shown again in
            // its dismiss callback.
            showOrInvisibleCameraFocusBox(false)
        }
        val message = when (pair.second) {
            // The wording depends on whether scannedItem is a serialised product; any other
            // product type gets the piecewise message.
            Constants.PIECEWISE_BARCODE_ALREADY_SCANNED -> if (scannedItem.productType == Constants.ITEM_TYPE_SERIALISED_CODE) getString(R.string.SERIALISED_BARCODE_EXIST) else getString(R.string.PIECEWISE_BARCODE_EXIST)
            Constants.BARCODE_QUANTITY_ALREADY_SCANNED -> getString(R.string.barcode_qty_already_scanned)
            Constants.BARCODE_NOT_PICKED -> getString(R.string.barcode_not_picked)
            Constants.LESSER_SYSTEM_QUANTITY -> getString(R.string.lesser_system_qty)
            Constants.PICK_EQUAL_PICKED -> getString(R.string.pick_equals_picked, pair.first.itemName)
            Constants.PIECEWISE_BARCODE_ALREADY_SOLD -> getString(R.string.piecewise_barcode_already_sold)
            Constants.PIECEWISE_BARCODE_RETURNED -> getString(R.string.piecewise_barcode_returned)
            // When no tasks have been loaded, the selected tasks supply the location.
            Constants.IS_PICKING_IN_DIFFERENT_LOCATION -> String.format(getString(R.string.picking_in_diff_location), pair.first.location, (stockRefillTasks.firstOrNull() ?: selectedTasks).inwardLocationId)
            else -> getString(R.string.key_invalid_barcode)
        }
        if (Utils.isCameraScreen()) {
            Utils.showInvalidBarcodeDialog(requireContext(), message) {
                showOrInvisibleCameraFocusBox(true)
            }
        } else {
            showInvalidText(true, message)
        }
    }

    abstract fun showOrInvisibleCameraFocusBox(show: Boolean)

    override fun deleteZeroQtyScannedBarcodes(zeroQtyScannedBarcodeId: List<String>) {
    }

    fun handleOptionsMenu(item: MenuItem?): Boolean {
        // A null item or an unknown id matches no branch.
        when (item?.itemId) {
            R.id.resetCountMenuItem -> {
                resetItem(scannedItem)
            }
            R.id.manualEntryMenuItem -> {
                val popUpWrapper = ManualBarcodeCameraPopupWrapper()
                popUpWrapper.setTargetFragment(this, Constants.CAMERA_POPUP_WRAPPER)
                popUpWrapper.show(requireFragmentManager(), "ManualBarcodeCameraPopupWrapper")
            }
            R.id.switchBarcodeScanner -> {
                // Toggles between camera and external scanner, then restarts the scanning
                // fragment. The new fragment gets a fresh RefillProduct in place of the current
                // one, plus the same session ids, selected tasks and status.
                if (Utils.isCameraScreen()) {
                    StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_EXTERNAL_SCANNER)
                } else {
                    StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_CAMERA)
                }
                val bundle = Bundle()
                bundle.putParcelable(Constants.STOCK_REFILL_PRODUCT, RefillProduct())
                bundle.putLongArray(Constants.REFILL_SESSION_ID_KEY, refillSessionId)
                bundle.putParcelable(Constants.SELECTED_REFILL_TASKS, selectedTasks)
                bundle.putString(Constants.REFILL_TASK_STATUS, refillStatus)
                (activity as StockRefillActivity).startStockRefillScanningFragment(bundle)
            }
        }
        // The event is always reported as handled, including for ids that matched no branch.
        return true
    }
}
