/*
 * Drives the shared scanning screen for picking sales orders and manual pick slips. Subclasses
 * supply the views and the scan itself, and this base class turns view-model results into layout
 * updates, tones, alerts and navigation. Each request to the view model carries a tag such as
 * FIRST_SALES_ORDER_ITEM, ITEM_LIST or MOVE_COUNTING_FRAGMENT, and the handle methods branch on
 * that tag when the header comes back. updateBundleValuesAndSetUpScanTone must run before any
 * request, because stockPickNumber stays -1 until then. The lateinit item fields must be set
 * before undo, reset, next-item or quantity-edit paths read them.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.ManualPickCustomerItemDetail
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.ManualPickSlipItem
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.mvvm.CameraSupportFragment
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ScanQuantityEditDialog
import com.rennero.stockmanagement.util.ScanQuantityEditModel
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.equalsWithoutCase
import com.rennero.stockmanagement.util.toDecimalPlaces

/**
 * Abstract base for the scanning fragments. It also serves as the delegate for
 * SalesOrderNextItemDialog and ScanQuantityEditDialog, so choices made in those dialogs come back
 * through its overrides.
 */
abstract class SalesOrderScanBaseFragment<VIEWMODEL> : CameraSupportFragment<SalesOrderScanningViewModel>(), IBackPressHandlerFragment,
                                                       SalesOrderNextItemDialog.Delegate, ScanQuantityEditDialog.Delegate {

    /**
     * Label showing the picked quantity. The next-item paths overwrite it with the finished item's
     * ordered quantity.
     */
    val pickedQty by bindView<TextView>(R.id.pickedQty)
    /**
     * Set from the arguments bundle. It is sent with every header request, so it is still -1 if a
     * request goes out before the bundle is read.
     */
    var stockPickNumber = -1L
    /**
     * Category filter copied onto the sales order header when moving to the counting fragment, and
     * passed on when the scanner fragment is restarted.
     */
    var categoryIdList: LongArray = longArrayOf()
    /**
     * Last barcode handled. Undo, the date-suggestion rescan and the quantity-edit checks all read
     * it.
     */
    var scannedBarcode = ""
    var salesOrderNumber = 0L
    /**
     * Set from the result item just before scanFailure, because the different-location message
     * formats this value.
     */
    var location = ""
    var transactionType = ""
    /**
     * Created when the fragment is constructed and replaced in setUpScanTone.
     */
    var toneGen =
        ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME)
    /**
     * This class reads these three but never assigns them. Reading one before it is set throws
     * UninitializedPropertyAccessException, except where openScanQuantityEditDialog checks
     * isInitialized first.
     */
    lateinit var scannedItem: SalesOrderItem
    lateinit var manualPickSlipItem: ManualPickSlipItem
    lateinit var customerItemDetail: ManualPickCustomerItemDetail

    /**
     * Builds the alert text from a colon-separated status and offers a rescan. Segment 0 is
     * skipped, and segments 1 to 3 fill the string resource. Example: "X:A:B:null" has the literal
     * text "null" at index 3, so the without-batch string is used with A, the expired/packed word,
     * and B.
     */
    private fun showLessDateSuggestionAlert(
        alert: String,
        isExpiryDateSuggestion: Boolean,
        scannedBarcode: String
    ) {
        val stringArray = alert.split(":")
        val stringBuilder = if (stringArray[3] == null.toString()) {
            String.format(
                getString(R.string.less_expiry_date_suggestion_without_batch),
                stringArray[1], getDateString(isExpiryDateSuggestion), stringArray[2]
            )
        } else {
            String.format(
                getString(R.string.less_expiry_date_suggestion),
                stringArray[1], getDateString(isExpiryDateSuggestion), stringArray[2], stringArray[3]
            )
        }
        // Only the "No" button has an action: it calls performScan again on the same barcode with
        // the flag set to true. "Yes" just dismisses the alert.
        Utils.showAlert(
            AlertOptions(
                requireActivity(),
                stringBuilder,
                getString(R.string.key_yes),
                getString(R.string.key_no),
                negativeButtonAction = { performScan(scannedBarcode, true) }
            )
        )
    }

    /**
     * Routes a fetched sales order header by the tag sent with the request. FIRST_SALES_ORDER_ITEM
     * and SALES_PICKED_ITEMS refresh the picked/total counter, ITEM_LIST opens the next-item
     * dialog, and MOVE_COUNTING_FRAGMENT leaves for counting. Other tags are ignored.
     */
    fun handleSalesOrderScanningResult(pair: Pair<SalesOrderHeader, String>) {
        val salesOrderHeader = pair.first
        when (pair.second) {
            Constants.FIRST_SALES_ORDER_ITEM -> {
                // Billed lines are skipped. The item shown first is the first unbilled line not
                // yet fully picked, and if every one is complete it is simply the first unbilled
                // line. first throws NoSuchElementException when every line is billed.
                val filteredSalesOrderItems = salesOrderHeader.salesOrderDetails.filter { !it.billed }
                val firstSalesOrderItem =
                    filteredSalesOrderItems.firstOrNull { it.pickedQuantity != it.orderedQuantity }
                        ?: salesOrderHeader.salesOrderDetails.first { !it.billed }
                setupLayout(firstSalesOrderItem)
                // The picked count includes any line whose pickedQuantity is above zero, while the
                // total counts only unbilled lines.
                val pickedItemsCount =
                    salesOrderHeader.salesOrderDetails.count { it.pickedQuantity > 0 }
                val totalItemsCount =
                    salesOrderHeader.salesOrderDetails.count { !it.billed }
                updateTotalPickedItems(pickedItemsCount, totalItemsCount)
            }
            Constants.MOVE_COUNTING_FRAGMENT -> salesOrderCountingFragmentBundle(salesOrderHeader)
            Constants.ITEM_LIST -> openSalesOrderNextItemDialog(
                salesOrderHeader
            )
            Constants.SALES_PICKED_ITEMS -> {
                val pickedItemsCount =
                    salesOrderHeader.salesOrderDetails.count { it.pickedQuantity > 0 }
                val totalItemsCount =
                    salesOrderHeader.salesOrderDetails.count { !it.billed }
                updateTotalPickedItems(pickedItemsCount, totalItemsCount)
            }
        }
    }

    /**
     * Same routing as handleSalesOrderScanningResult, but for manual pick slips. It also stores
     * the header's transactionType on every result.
     */
    fun handleManualPickSlipScanningResult(pair: Pair<ManualPickSlipHeader, String>) {
        val manualPickSlipHeader = pair.first
        transactionType = manualPickSlipHeader.transactionType
        when (pair.second) {
            Constants.FIRST_SALES_ORDER_ITEM -> {
                // Picks the first item with pickedQuantity below orderedQuantity and, inside it,
                // the first customer detail still short. When nothing is short, it falls back to
                // the first entry. first throws when a list is empty.
                val firstManualPickSlipItem = manualPickSlipHeader.manualPickSlipItems.firstOrNull {
                    it.pickedQuantity < it.orderedQuantity
                } ?: manualPickSlipHeader.manualPickSlipItems.first()

                val firstCustomerDetail = firstManualPickSlipItem.customerPickingDetails.firstOrNull {
                    it.pickedQuantity < it.orderedQuantity
                } ?: firstManualPickSlipItem.customerPickingDetails.first()

                setUpManualPickSlipLayout(firstManualPickSlipItem, firstCustomerDetail)

                val pickedItemsCount =
                    manualPickSlipHeader.manualPickSlipItems.count { it.pickedQuantity > 0 }
                // Unlike sales orders, every pick slip item counts toward the total; there is no
                // billed filter.
                val totalItemsCount =
                    manualPickSlipHeader.manualPickSlipItems.size
                updateTotalPickedItems(pickedItemsCount, totalItemsCount)
            }
            Constants.SALES_PICKED_ITEMS -> {
                val pickedItemsCount =
                    manualPickSlipHeader.manualPickSlipItems.count { it.pickedQuantity > 0 }
                val totalItemsCount =
                    manualPickSlipHeader.manualPickSlipItems.size
                updateTotalPickedItems(pickedItemsCount, totalItemsCount)
            }
            Constants.ITEM_LIST -> openPickSlipNextItemDialog(manualPickSlipHeader)
            Constants.MOVE_COUNTING_FRAGMENT -> manualPickSlipCountingFragmentBundle(
                manualPickSlipHeader
            )
        }
    }

    /**
     * Wraps the pick slip header for the counting fragment. The cast assumes the host activity is
     * StockPickActivity.
     */
    private fun manualPickSlipCountingFragmentBundle(manualPickSlipHeader: ManualPickSlipHeader) {
        val bundle = Bundle().apply {
            putParcelable(Constants.MANUAL_PICK_SLIP_HEADER_KEY, manualPickSlipHeader)
        }
        (activity as StockPickActivity)
            .startSalesOrderCountingFragment(bundle)
    }

    /**
     * Receives the counts computed by both header handlers.
     */
    abstract fun updateTotalPickedItems(pickedItemCount: Int, totalItemCount: Int)

    /**
     * Hides undo before the dialog opens. The item chosen in the dialog comes back through this
     * class's SalesOrderNextItemDialog.Delegate overrides.
     */
    private fun openPickSlipNextItemDialog(manualPickSlipHeader: ManualPickSlipHeader) {
        showUndoScan(false)
        val bundle = Bundle().apply {
            putParcelable(Constants.MANUAL_PICK_SLIP_HEADER_KEY, manualPickSlipHeader)
        }
        SalesOrderNextItemDialog.newInstance(bundle, this)
            .show(requireActivity().supportFragmentManager, "sales_order_next_item")
    }

    private fun openSalesOrderNextItemDialog(salesOrderheader: SalesOrderHeader) {
        showUndoScan(false)
        val bundle = Bundle().apply {
            putParcelable(Constants.SALES_ORDER_KEY, salesOrderheader)
        }
        SalesOrderNextItemDialog.newInstance(bundle, this)
            .show(requireActivity().supportFragmentManager, "sales_order_next_item")
    }

    /**
     * Logs the item-list analytics event, then asks for the header with the ITEM_LIST tag. The
     * handlers above open the dialog once the header arrives.
     */
    fun showItemListDialog() {
        val firebaseBundle = Utils.fireBaseBundle
        firebaseBundle.putString(
            Constants.SALES_ORDER_SCREEN_FBA, Constants.SALES_ORDER_ITEM_LIST_FBA
        )
        (activity as StockPickActivity).fireBaseAnalytics?.logEvent(Constants.SALES_ORDER_FBA, firebaseBundle)
        viewModel.inputs.getStockPickHeaderDetails(stockPickNumber, Constants.ITEM_LIST)
    }

    /**
     * Writes the selected category ids onto the header before it is parcelled, so the counting
     * fragment receives the same filter.
     */
    private fun salesOrderCountingFragmentBundle(salesOrderHeader: SalesOrderHeader) {
        val bundle = Bundle().apply {
            salesOrderHeader.selectedCategoryIdList = categoryIdList.toList()
            putParcelable(Constants.SALES_ORDER_KEY, salesOrderHeader)
        }
        (activity as StockPickActivity).startSalesOrderCountingFragment(bundle)
    }

    private fun getDateString(isExpiryDateSuggestion: Boolean) =
        if (isExpiryDateSuggestion) getString(R.string.expired) else getString(R.string.packed)

    /**
     * Implemented by subclasses. It is called again from the date-suggestion alert with true as
     * the second argument.
     */
    abstract fun performScan(barcode: String, showExpiryDateSuggestion: Boolean)

    /**
     * Manual pick slips always fetch the header to find their first item. Sales orders first try
     * the item passed in the arguments.
     */
    fun getStockPickHeaderDetailOrSetUpLayout() {
        when (StockPickUtils.getSelectedStockPickFeature()) {
            Constants.MANUAL_PICK_SLIP_FEATURE -> viewModel.inputs.getStockPickHeaderDetails(stockPickNumber, Constants.FIRST_SALES_ORDER_ITEM)
            else -> setUpInitSalesOrderLayout()
        }
    }

    private fun setUpInitSalesOrderLayout() {
        // Requires a SalesOrderItem under SALES_ORDER_ITEM_KEY; the !! throws if it is missing. An
        // itemCode of -1 means no specific item was given, so the first item is chosen from the
        // fetched header.
        val salesOrderItem: SalesOrderItem = requireArguments().getParcelable<SalesOrderItem>(Constants.SALES_ORDER_ITEM_KEY)!!
        if (salesOrderItem.itemCode != -1L)
            setupLayout(salesOrderItem)
        else
            viewModel.inputs.getStockPickHeaderDetails(stockPickNumber, Constants.FIRST_SALES_ORDER_ITEM)
    }

    abstract override fun setupLayout(salesOrderItem: SalesOrderItem)

    abstract override fun setUpManualPickSlipLayout(item: ManualPickSlipItem, customerItemDetail: ManualPickCustomerItemDetail)

    /**
     * Must run before any header request, since it loads stockPickNumber. Arguments without
     * SELECTED_CATEGORY_ID_LIST leave an empty filter.
     */
    fun updateBundleValuesAndSetUpScanTone(bundle: Bundle) {
        stockPickNumber = bundle.getLong(Constants.STOCK_PICK_NO_KEY)
        categoryIdList = bundle.getLongArray(Constants.SELECTED_CATEGORY_ID_LIST) ?: longArrayOf()
        salesOrderNumber = bundle.getLong(Constants.SALES_ORDER_NUMBER_KEY)
        setUpScanTone()
    }

    /**
     * Reuses the shared Utils bundle, sets the screen name, logs the event, then records the
     * current screen with the given content string.
     */
    fun logScreenInFirebase(screenName: String, firebaseContent: String) {
        val firebaseBundle = Utils.fireBaseBundle
        firebaseBundle.putString(
            Constants.SALES_ORDER_SCREEN_FBA,
            screenName
        )
        (activity as StockPickActivity).fireBaseAnalytics?.logEvent(Constants.SALES_ORDER_FBA, firebaseBundle)
        (activity as StockPickActivity).fireBaseAnalytics?.setCurrentScreen(
            activity as StockPickActivity,
            Constants.SALES_ORDER_FBA,
            firebaseContent
        )
    }

    /**
     * Releases the ToneGenerator made at construction before creating a new one, so only the
     * newest instance is left live.
     */
    private fun setUpScanTone() {
        toneGen.release()
        toneGen =
            ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME)
    }

    /**
     * Shared by the manual-entry, EAN/item-code and barcode-quantity warnings. The message
     * resource is formatted with the item name. Confirming resets the item through the view model;
     * "No" leaves it unchanged.
     */
    private fun showManualEntryOrEancodeScannedAlert(itemName: String, itemId: String, message: Int) {
        Utils.showAlert(
            AlertOptions(
                requireActivity(),
                getString(message, itemName),
                negativeButtonTitle = getString(R.string.key_no),
                positiveButtonAction = { resetItem(itemId) }
            )
        )
    }

    /**
     * The view model answers with RESET_COMPLETED, and the detail handlers then redraw the item.
     */
    fun resetItem(itemId: String) {
        showUndoScan(false)
        viewModel.inputs.resetPickSlipItem(itemId)
    }

    /**
     * Plays the success tone and flash, then redraws with the updated item from the view model.
     */
    fun scanSuccess(salesOrderItem: SalesOrderItem) {
        showScanSuccess()
        setupLayout(salesOrderItem)
    }

    /**
     * The tone lasts 200 ms, the duration argument of startTone. Only on the camera screen does
     * the background turn teal, and resetColor(12) posts a return to white after 12 × 1000 = 12000
     * ms. Undo is offered only after a success.
     */
    private fun showScanSuccess() {
        toneGen.startTone(93, 200)
        if (Utils.isCameraScreen()) {
            changeColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.smSuccessTeal))
            resetColor(12)
        }
        showUndoScan(true)
    }

    abstract fun changeColor(color: Int)

    /**
     * Handler() binds to the calling thread's looper. This runs on the main thread, so the delayed
     * colour change also runs there.
     */
    private fun resetColor(seconds: Long) {
        Handler().postDelayed({
            changeColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.white))
        }, seconds * 1000)
    }

    /**
     * The current line is complete. The label is set to scannedItem's ordered quantity, and the
     * counter is refreshed through a SALES_PICKED_ITEMS request. The layout moves to the next item
     * only when the alert is confirmed.
     */
    private fun showAlertNextItemSalesOrder(salesOrderItem: SalesOrderItem) {
        showUndoScan(false)
        pickedQty.text = String.format(
            resources.getString(R.string.picked_qty),
            toDecimalPlaces(scannedItem.orderedQuantity)
        )
        viewModel.inputs.getStockPickHeaderDetails(stockPickNumber, Constants.SALES_PICKED_ITEMS)

        Utils.showAlert(
            AlertOptions(
                requireActivity(),
                getString(R.string.next_so_item, salesOrderItem.itemName),
                positiveButtonAction = { setupLayout(salesOrderItem) }
            )
        )
    }

    abstract fun showOrInvisibleCameraFocusBox(show: Boolean)

    /**
     * Dispatches per-scan results from the view model. The string is either a fixed status or, in
     * the else branch, a failure code or a colon-separated date-suggestion message.
     */
    fun handleSalesOrderItemDetailResults(detailPair: Pair<SalesOrderItem, String>) {
        val (first, second) = detailPair
        when (second) {
            Constants.SCAN_SUCCESS -> scanSuccess(first)
            Constants.SCANNED_QTY_UNDO -> setupLayout(first)
            Constants.NEXT_ITEM_SO -> showAlertNextItemSalesOrder(first)
            Constants.COMPLETED_SO -> completedStockPick()
            Constants.RESET_COMPLETED -> setupLayout(first)
            Constants.MANUAL_ENTERED_DATA_DETECTED ->
                showManualEntryOrEancodeScannedAlert(
                    first.itemName,
                    first.salesOrderNumberSerialId,
                    R.string.manual_data_entry_detected
                )
            Constants.MANUAL_ENTERED_DATA_DETECTED_BARCODE ->
                showManualEntryOrEancodeScannedAlert(
                    first.itemName,
                    first.salesOrderNumberSerialId,
                    R.string.manual_data_entry_detected_barcode
                )
            Constants.SCANNED_ITEMCODE ->
                showManualEntryOrEancodeScannedAlert(
                    first.itemName,
                    first.salesOrderNumberSerialId,
                    R.string.so_scanned_itemcode
                )
            Constants.SCANNED_EANCODE ->
                showManualEntryOrEancodeScannedAlert(
                    first.itemName,
                    first.salesOrderNumberSerialId,
                    R.string.so_scanned_eancode
                )
            else -> {
                // Date-suggestion statuses carry their data inside the string, so they are matched
                // with contains rather than equality.
                if (second.contains(Constants.LESS_DATE_SUGGESTION)) {
                    showLessDateSuggestionAlert(second, first.expiryDateFlag, scannedBarcode)
                } else {
                    // location must be stored before scanFailure, because the different-location
                    // message reads it.
                    location = first.location
                    scanFailure(first.itemName, second)
                }
            }
        }
    }

    /**
     * Shows a warning, and confirming it continues exactly as a successful scan.
     */
    private fun showConversionTypeNotMapped(
        item: ManualPickSlipItem,
        customerItemDetail: ManualPickCustomerItemDetail
    ) {
        Utils.showAlert(
            AlertOptions(
                requireActivity(),
                getString(R.string.key_conversionType_not_mapped),
                positiveButtonAction = { scanSuccessManualPick(item, customerItemDetail) }
            )
        )
    }

    /**
     * Failure feedback: a tone of 1029 ms, the camera focus box hidden on the camera screen, and
     * undo withdrawn. Any status not listed shows the generic invalid-barcode text.
     */
    fun scanFailure(itemName: String, status: String) {
        toneGen.startTone(93, 1029)
        if (Utils.isCameraScreen()) {
            showOrInvisibleCameraFocusBox(false)
        }
        showUndoScan(false)
        val message = when (status) {
            Constants.PICKED_EQUAL_ORDERED -> getString(R.string.picked_equals_ordered, itemName)
            Constants.PIECEWISE_BARCODE_ALREADY_SCANNED -> getString(R.string.PIECEWISE_BARCODE_EXIST)
            Constants.SERIAL_BARCODE_ALREADY_SCANNED -> getString(R.string.SERIALISED_BARCODE_EXIST)
            Constants.NO_COMBINATION_FOUND -> getString(R.string.pick_slip_combination_not_exist)
            Constants.PIECEWISE_BARCODE_ALREADY_SOLD -> getString(R.string.piecewise_barcode_already_sold)
            Constants.PIECEWISE_BARCODE_RETURNED -> getString(R.string.piecewise_barcode_returned)
            Constants.BARCODE_BATCH_NOT_AVAILABLE -> getString(R.string.pick_slip_batch_not_available)
            Constants.LESSER_SYSTEM_QUANTITY -> getString(R.string.lesser_system_qty)
            Constants.BILLED_IN_POS -> getString(R.string.billed_in_pos)
            Constants.SCANNED_DIFFERENT_BATCH -> getString(R.string.scan_other_batch)
            Constants.SCANNED_EXPIRY_BATCH -> getString(R.string.scanned_expiry_batch)
            // Reads scannedItem.locationId, so scannedItem must already be set when this status
            // arrives.
            Constants.IS_PICKING_IN_DIFFERENT_LOCATION -> String.format(
                getString(R.string.picking_in_diff_location),
                location,
                Utils.getLocationName(scannedItem.locationId, realm)
            )
            else -> getString(R.string.key_invalid_barcode)
        }
        setInvalidText(message)
    }

    abstract fun showUndoScan(show: Boolean)
    abstract fun setInvalidText(alertMessage: String)

    /**
     * The message depends on the selected feature. Confirming calls onBackPress, which fetches the
     * header and opens the counting fragment.
     */
    private fun completedStockPick() {
        val message = when (StockPickUtils.getSelectedStockPickFeature()) {
            Constants.MANUAL_PICK_SLIP_FEATURE -> getString(R.string.completed_pick_slip)
            else -> getString(R.string.completed_so)
        }
        Utils.showAlert(
            AlertOptions(
                requireActivity(),
                message,
                positiveButtonAction = {
                    onBackPress()
                }
            )
        )
    }

    /**
     * Manual pick slip counterpart of handleSalesOrderItemDetailResults, keyed by the item's id
     * instead of the sales order serial id. It has no date-suggestion branch, and every unlisted
     * status goes to scanFailure.
     */
    fun handleManualPickSlipItemDetailResult(triple: Triple<String, ManualPickSlipItem, ManualPickCustomerItemDetail>) {
        val item = triple.second
        val customerItem = triple.third
        when (triple.first) {
            Constants.SCAN_SUCCESS -> scanSuccessManualPick(item, customerItem)
            Constants.CONVERSION_TYPE_NOT_MAPPED -> showConversionTypeNotMapped(item, customerItem)
            Constants.SCANNED_QTY_UNDO -> {
                setUpManualPickSlipLayout(item, customerItem)
            }
            Constants.NEXT_ITEM_SO -> showNextItemManualPickSlip(item, customerItem)
            Constants.RESET_COMPLETED -> setUpManualPickSlipLayout(item, customerItem)
            Constants.COMPLETED_SO -> completedStockPick()
            Constants.MANUAL_ENTERED_DATA_DETECTED ->
                showManualEntryOrEancodeScannedAlert(
                    item.itemName,
                    item.id,
                    R.string.manual_data_entry_detected
                )
            Constants.SCANNED_EANCODE ->
                showManualEntryOrEancodeScannedAlert(
                    item.itemName,
                    item.id,
                    R.string.so_scanned_eancode
                )
            Constants.SCANNED_ITEMCODE ->
                showManualEntryOrEancodeScannedAlert(
                    item.itemName,
                    item.id,
                    R.string.so_scanned_itemcode
                )
            Constants.SCANNED_DIFFERENT_BATCH -> scanFailure(item.itemName, triple.first)
            Constants.MANUAL_ENTERED_DATA_DETECTED_BARCODE ->
                showManualEntryOrEancodeScannedAlert(
                    item.itemName,
                    item.id,
                    R.string.manual_data_entry_detected_barcode
                )
            else -> {
                scanFailure(item.itemName, triple.first)
            }
        }
    }

    private fun scanSuccessManualPick(
        item: ManualPickSlipItem,
        customerItemDetail: ManualPickCustomerItemDetail
    ) {
        showScanSuccess()
        setUpManualPickSlipLayout(item, customerItemDetail)
    }

    /**
     * The label shows the ordered quantity of the manualPickSlipItem field, the item just
     * finished, not the next item passed in. The next item's layout appears only after the alert
     * is confirmed.
     */
    private fun showNextItemManualPickSlip(
        item: ManualPickSlipItem,
        customerItemDetail: ManualPickCustomerItemDetail
    ) {
        showUndoScan(false)
        pickedQty.text = String.format(
            resources.getString(R.string.picked_qty),
            toDecimalPlaces(manualPickSlipItem.orderedQuantity)
        )
        viewModel.inputs.getStockPickHeaderDetails(stockPickNumber, Constants.SALES_PICKED_ITEMS)

        Utils.showAlert(
            AlertOptions(
                requireActivity(),
                getString(R.string.next_so_item, item.itemName),
                positiveButtonAction = {
                    setUpManualPickSlipLayout(
                        item,
                        customerItemDetail
                    )
                }
            )
        )
    }

    /**
     * Does not navigate directly. It requests the header with MOVE_COUNTING_FRAGMENT, and the
     * handlers start the counting fragment with the fresh header.
     */
    override fun onBackPress() {
        viewModel.inputs.getStockPickHeaderDetails(stockPickNumber, Constants.MOVE_COUNTING_FRAGMENT)
    }

    /**
     * Both branches pass the last scannedBarcode. The manual branch needs manualPickSlipItem and
     * customerItemDetail set, and the sales order branch needs scannedItem.
     */
    fun undoScanQty() {
        if (StockPickUtils.getSelectedStockPickFeature() == Constants.MANUAL_PICK_SLIP_FEATURE) {
            viewModel.inputs.undoScannedManualPickSlipQty(scannedBarcode, manualPickSlipItem, customerItemDetail)
        } else {
            viewModel.inputs.undoScannedQty(scannedBarcode, scannedItem, false)
        }
    }

    /**
     * Returns true for every click, including ids it does not handle and a null item.
     */
    @Suppress("DEPRECATION")
    fun handleMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // Flips between camera and external scanner, then restarts the scanning fragment with
            // the same pick number, filter and order number.
            R.id.switchBarcodeScanner -> {
                if (Utils.isCameraScreen())
                    StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_EXTERNAL_SCANNER)
                else
                    StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_CAMERA)
                val bundle = Bundle().apply {
                    putLong(
                        Constants.STOCK_PICK_NO_KEY,
                        stockPickNumber
                    )
                    // Passes a fresh SalesOrderItem. The restarted fragment's
                    // setUpInitSalesOrderLayout fetches the first item from the header whenever
                    // this item's itemCode is -1.
                    putParcelable(
                        Constants.SALES_ORDER_ITEM_KEY,
                        SalesOrderItem()
                    )
                    putLongArray(
                        Constants.SELECTED_CATEGORY_ID_LIST,
                        categoryIdList
                    )
                    putLong(Constants.SALES_ORDER_NUMBER_KEY, salesOrderNumber)
                }
                Utils.checkFragmentInActivity(
                    this,
                    startFragmentMethod = {
                        (activity as StockPickActivity).startSalesOrderScanningFragment(bundle)
                    },
                    tag = Constants.STOCK_PICK
                )
            }
            // Resets the item for the active feature, using the pick slip item id or the sales
            // order serial id.
            R.id.resetCountMenuItem -> {
                if (StockPickUtils.getSelectedStockPickFeature() == Constants.MANUAL_PICK_SLIP_FEATURE)
                    resetItem(manualPickSlipItem.id)
                else
                    resetItem(scannedItem.salesOrderNumberSerialId)
            }
        }
        return true
    }

    /**
     * Without a scanned item there is nothing to edit, so only a prompt is shown. The dialog is
     * targeted at this fragment, so the chosen value arrives in updateQty.
     */
    fun openScanQuantityEditDialog() {
        if (!::scannedItem.isInitialized) {
            Utils.showAlert(
                AlertOptions(
                    requireActivity(),
                    getString(R.string.scan_item_to_edit_quantity)
                )
            )
        } else {
            val scannedBarcodeDetails = scannedItem.scannedBarcodeDetails
            // Quantity can only be edited when every scan was an EAN code and the last scanned barcode is among them
            val hasNonEancode = scannedBarcodeDetails.any { !it.isEancode }
            // Example: with no barcode details the dialog opens. Details A and B, both EAN codes,
            // with scannedBarcode A also open it. Any non-EAN detail, or a scannedBarcode not
            // among them, shows the warning instead.
            if (hasNonEancode || (scannedBarcodeDetails.isNotEmpty() && !scannedBarcodeDetails.any { it.barcode == scannedBarcode })) {
                showManualEntryOrEancodeScannedAlert(scannedItem.itemName, scannedItem.salesOrderNumberSerialId, R.string.barcode_scanned_quantity_detected)
                return
            }

            ScanQuantityEditDialog.newInstance(
                ScanQuantityEditModel(
                    scannedItem.itemName,
                    scannedItem.pickedQuantity,
                    scannedItem.decimalPoint
                )
            ).apply {
                setTargetFragment(this@SalesOrderScanBaseFragment, Constants.SCAN_QUANTITY_EDIT_DIALOG_CODE)
            }.show(requireActivity().supportFragmentManager, "ScanQuantityEditDialog")
        }
    }

    /**
     * Only the sales order feature is handled. For any other feature the edited quantity is
     * dropped.
     */
    override fun updateQty(quantity: Double) {
        when (StockPickUtils.getSelectedStockPickFeature()) {
            Constants.SALES_ORDER_FEATURE -> {
                // When no barcode details exist, the new quantity alone must not exceed the
                // ordered quantity.
                if (scannedItem.orderedQuantity < quantity && scannedItem.scannedBarcodeDetails.isEmpty()) {
                    scanFailure(scannedItem.itemName, Constants.PICKED_EQUAL_ORDERED)
                } else {
                    if (scannedItem.scannedBarcodeDetails.isNotEmpty()) {
                        val orderedQty = scannedItem.orderedQuantity
                        // The barcode being edited is left out of the sum, matched without regard
                        // to case. Example: ordered 10, details A=4 and B=3, scannedBarcode "b".
                        // The others sum to 4, so a quantity of 7 gives 11 and fails, while 6
                        // gives 10 and passes.
                        val otherScannedBarcodeQty = scannedItem.scannedBarcodeDetails.filter { !it.barcode.equalsWithoutCase(scannedBarcode) }.sumOf { it.quantity }
                        if (orderedQty < otherScannedBarcodeQty + quantity) {
                            scanFailure(scannedItem.itemName, Constants.PICKED_EQUAL_ORDERED)
                            return
                        }
                    }
                    // The view model saves the quantity against the serial id and barcode, then
                    // hands back the updated item for redrawing.
                    viewModel.inputs.updateQuantity(scannedItem.salesOrderNumberSerialId, quantity, scannedBarcode) {
                        setupLayout(it)
                    }
                }
            }
        }
    }
}
