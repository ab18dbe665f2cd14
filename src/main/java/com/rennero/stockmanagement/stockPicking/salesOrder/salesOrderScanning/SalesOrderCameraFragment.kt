/*
 * Runs the camera scanning screen for picking sales orders and manual pick slips. bind() connects
 * button touches, clicks and view-model output streams to UI handlers. Pressing the hold-and-scan
 * button starts scanning in the view model and releasing it stops scanning. Each non-blank barcode
 * from the view model goes through performScan back into findBarcode. filterBarcode accepts only
 * barcodes that lie inside the on-screen focus box. setupLayout and setUpManualPickSlipLayout fill
 * the item panel for their two flows. onCreate builds the preview and overlay views that
 * onViewCreated later attaches to the layout.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import android.Manifest
import android.content.Context.VIBRATOR_SERVICE
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Camera
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.camera.SimpleGraphic
import com.rennero.stockmanagement.camera.ui.CameraSourcePreview
import com.rennero.stockmanagement.camera.ui.GraphicOverlay
import com.rennero.stockmanagement.databinding.CameraScannerBinding
import com.rennero.stockmanagement.model.ManualPickCustomerItemDetail
import com.rennero.stockmanagement.model.ManualPickSlipItem
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.mvvm.CameraSupportFragment
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.removeTrailingZeros
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.google.android.gms.vision.barcode.Barcode
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Implements BarcodeFilter through filterBarcode and handles popup-menu clicks. State such as
 * mPreview, mGraphicOverlay, mCameraSource, scannedItem, manualPickSlipItem and stockPickNumber
 * comes from the superclass and is shared with its scanning logic.
 */
@AndroidEntryPoint
class SalesOrderCameraFragment : Hilt_SalesOrderCameraFragment<SalesOrderScanningViewModel>(),
    BarcodeGraphicTracker.BarcodeFilter, PopupMenu.OnMenuItemClickListener {

    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CameraScannerBinding

    /**
     * Stores the Rect of the barcode overlay as defined in the XML layout.
     * This is the view in which we scan the barcode.
     */
    @Volatile
    private var mCameraFocusRect: RectF? = null

    /**
     * Injected by Hilt. It overrides the abstract view model of the superclass, so base-class code
     * and this fragment use the same instance.
     */
    @Inject
    protected override lateinit var viewModel: SalesOrderScanningViewModel

    /**
     * Loaded in onCreate. Played on the hold-and-scan button when it is pressed (zoom in) and
     * released (zoom out).
     */
    private var zoomInAnimation: Animation? = null
    private var zoomOutAnimation: Animation? = null

    /**
     * Every subscription is tied to the fragment lifecycle with bindToLifecycle and observed on
     * the main thread, because each handler touches views.
     */
    override fun bind() {
        // Masking with ACTION_MASK removes the pointer-index bits. For example, a second finger's
        // ACTION_POINTER_DOWN of 0x0105 becomes 0x05, which does not match ACTION_DOWN and falls
        // to the else branch.
        RxView.touches(binding.holdAndScanButton)
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                when (event.action and MotionEvent.ACTION_MASK) {
                    // A press hides the first-time hint, vibrates for 100 ms, tells the view model
                    // that scanning is active, shows the "searching" text and zooms the button.
                    MotionEvent.ACTION_DOWN -> {
                        if (binding.defaultScanMessage.visibility == VISIBLE) {
                            hideDefaultMessage()
                        }
                        val vibrator =
                            requireContext().getSystemService(VIBRATOR_SERVICE) as Vibrator
                        vibrator.vibrate(100)
                        viewModel.inputs.onScanButtonHold()
                        binding.cameraSearchingText.visibility = VISIBLE
                        binding.holdAndScanButton.startAnimation(zoomInAnimation)
                    }
                    // Release, cancel and outside events all end the hold. A gesture taken over by
                    // the system therefore still stops scanning and resets the button.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                        viewModel.inputs.onScanButtonRelease()
                        binding.holdAndScanButton.startAnimation(zoomOutAnimation)
                        binding.cameraSearchingText.visibility = INVISIBLE
                        // Clears any barcode graphics drawn while the button was held, so none
                        // remain on screen after release.
                        mGraphicOverlay?.clear()
                    }
                    else -> Unit
                }
            }

        // map {} turns each click event into Unit, since only the fact that a click happened
        // matters.
        RxView.clicks(binding.doneScanButton)
            .map {}
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onBackPress() }

        RxView.clicks(binding.itemList)
            .map {}
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showItemListDialog() }

        // run is applied to the result of undoScanQty, so the undo button and scan message are
        // hidden after every undo, whatever it returned.
        RxView.clicks(binding.cameraUndoScanButton)
            .map {}
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { undoScanQty().run { showUndoScan(false) } }

        RxView.clicks(binding.flashButton)
            .map {}
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { toggleCameraFlash() }

        RxView.clicks(binding.contextMenuButton)
            .map { }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showMenu(binding.contextMenuButton) }

        // Clicks on the combination label and on the info icon are merged, so both open the same
        // dialog.
        Observable.merge(
            RxView.clicks(binding.soViewCombinationInfo).map { },
            RxView.clicks(binding.infoIcon).map { })
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showCombinationDialog() }

        viewModel.outputs.salesOrderHeaderDetails()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { headerDetailPair -> handleSalesOrderScanningResult(headerDetailPair) }

        // The filter runs before observeOn, so blank barcodes are dropped on the emitting thread
        // and never reach performScan. The expiry-date suggestion flag is false here.
        viewModel.outputs.barCodeStream()
            .bindToLifecycle(this)
            .filter { it.isNotBlank() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { barcode -> performScan(barcode, false) }

        viewModel.outputs.getSalesOrderItemDetails()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { salesOrderItemPair -> handleSalesOrderItemDetailResults(salesOrderItemPair) }

        viewModel.outputs.getManualPickSlipItemDetails()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { manualPickSlipItemPair ->
                handleManualPickSlipItemDetailResult(
                    manualPickSlipItemPair
                )
            }

        viewModel.outputs.getManualPickSlipHeaderDetails()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { manualPickSlipHeaderPair -> handleManualPickSlipScanningResult(manualPickSlipHeaderPair) }

        // Tapping the picked quantity opens the dialog for editing it.
        RxView.clicks(binding.pickedQty)
            .map {}
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { openScanQuantityEditDialog() }
    }

    /**
     * The preview, overlay and animations are created before super.onCreate, so they exist when
     * onViewCreated attaches them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mPreview = CameraSourcePreview(context)
        mGraphicOverlay = GraphicOverlay(context)
        zoomInAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
        zoomOutAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
        // requireArguments throws IllegalStateException if the fragment has no arguments bundle.
        // newInstance always sets one.
        updateBundleValuesAndSetUpScanTone(requireArguments())
        logScreenInFirebase(Constants.SALES_ORDER_CAMERA_FBA, Constants.CAMERA)
        super.onCreate(savedInstanceState)
    }

    /**
     * Hides the action bar and disables the navigation drawer; onDestroyView restores both. The
     * casts require the host activity to be a StockPickActivity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CameraScannerBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).supportActionBar?.hide()
        (activity as StockPickActivity).toggleNavDrawer(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Check for the camera permission before accessing the camera.  If the
        // permission is not granted yet, request permission.
        val rc = ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        )
        // With permission already granted, the camera source is created immediately. Otherwise
        // only a permission request is made at this point.
        if (rc == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(true, false)
        } else {
            requestCameraPermission(requireView())
        }
        // The overlay is nested inside the preview so that scan graphics are drawn on top of the
        // camera image. The preview then goes into the camera_preview frame.
        mPreview?.addView(mGraphicOverlay)
        // Stored in the inherited scaleGestureDetector, with ScaleListener handling pinch
        // gestures.
        scaleGestureDetector = ScaleGestureDetector(requireContext(), ScaleListener())
        view.findViewById<FrameLayout>(R.id.camera_preview).addView(mPreview)
        binding.doneScanButton.visibility = VISIBLE
        binding.bottomSeparator.visibility = VISIBLE
        // On this screen the quantity entry is hidden and the sales-order totals row is shown.
        binding.cameraQuantity.visibility = GONE
        binding.salesOrderTotalLayout.visibility = VISIBLE
        getStockPickHeaderDetailOrSetUpLayout()
    }

    /**
     * Stores the item in scannedItem, which showCombinationDialog later reads outside the manual
     * pick slip flow. The cast of currencySymbol.value to String throws if the value is null.
     */
    override fun setupLayout(salesOrderItem: SalesOrderItem) {
        scannedItem = salesOrderItem
        val currencySymbol = StockManagementApplication.currencySymbol.value as String
        var text: String = resources.getString(R.string.key_mrp_text)
        binding.cameraScanMrpText.text = String.format(text, currencySymbol, salesOrderItem.mrp)
        text = resources.getString(R.string.key_rate_text)
        binding.cameraScanSellingPriceText.text =
            String.format(text, currencySymbol, salesOrderItem.sellingPrice)
        binding.itemName.text = salesOrderItem.itemName
        text = resources.getString(R.string.ordered_qty)
        binding.orderedQty.text =
            String.format(
                text, salesOrderItem.orderedQuantity.removeTrailingZeros(), salesOrderItem.conversionType
            )
        pickedQty.text = String.format(
            resources.getString(R.string.picked_qty), salesOrderItem.totalPickedQty.removeTrailingZeros()
        )
        // The combination views are shown only when the item has batch parameters.
        if (salesOrderItem.batchParams.isEmpty()) showMatrixCombinationIcon(View.GONE)
        else showMatrixCombinationIcon(View.VISIBLE)
        // Requests fresh header details for this pick number each time the layout is filled, so
        // the totals match the latest picked items.
        viewModel.inputs.getStockPickHeaderDetails(
            stockPickNumber,
            Constants.SALES_PICKED_ITEMS
        )
        // The free-quantity row appears only when the item is free and the base product is
        // Constants.DE. In every other case it is GONE.
        if (salesOrderItem.isFree && Utils.baseProduct() == Constants.DE) {
            binding.freeQty.text = String.format(
                resources.getString(R.string.free_qty),
                salesOrderItem.orderedFreeQuantity.removeTrailingZeros(), salesOrderItem.conversionType
            )
            binding.freeQty.visibility = VISIBLE
        } else binding.freeQty.visibility = GONE
    }

    /**
     * The manual-pick-slip counterpart of setupLayout. It stores item and customerDetail for later
     * dialogs. The ordered quantity is first converted with the item's conversion factor, while
     * the picked quantity is shown as stored.
     */
    override fun setUpManualPickSlipLayout(
        item: ManualPickSlipItem,
        customerDetail: ManualPickCustomerItemDetail
    ) {
        manualPickSlipItem = item
        customerItemDetail = customerDetail
        val currencySymbol = StockManagementApplication.currencySymbol.value as String
        var text: String = resources.getString(R.string.key_mrp_text)
        binding.cameraScanMrpText.text = String.format(text, currencySymbol, item.mrp)
        text = resources.getString(R.string.key_rate_text)
        binding.cameraScanSellingPriceText.text =
            String.format(text, currencySymbol, item.sellingPrice)
        binding.itemName.text = item.itemName
        text = resources.getString(R.string.ordered_qty)
        binding.orderedQty.text = String.format(
            text, Utils.getItemConversionQtyValue(
                item.conversionFactor,
                item.orderedQuantity
            ).toDecimalPlaces(), item.conversionType
        )
        pickedQty.text = String.format(
            resources.getString(R.string.picked_qty),
            item.pickedQuantity.toDecimalPlaces()
        )
        binding.customerName.visibility = View.VISIBLE
        // The customer line shows an order-type text built from transactionType and the customer
        // name.
        val orderType = StockPickUtils.getPickSlipOrderType(
            transactionType, resources,
            customerDetail.customerName
        )
        binding.customerName.text = orderType
        viewModel.inputs.getStockPickHeaderDetails(
            stockPickNumber,
            Constants.SALES_PICKED_ITEMS
        )
        if (item.batchParams.isEmpty()) showMatrixCombinationIcon(View.GONE)
        else showMatrixCombinationIcon(View.VISIBLE)
    }

    /**
     * Applies one visibility value to both combination views, so they always appear and disappear
     * together.
     */
    private fun showMatrixCombinationIcon(visibility: Int) {
        binding.soViewCombinationInfo.visibility = visibility
        binding.infoIcon.visibility = visibility
    }

    private fun showCombinationDialog() {
        val bundle = Bundle()
        // Chooses the item by the selected stock-pick feature. It relies on the matching setup
        // method having already stored manualPickSlipItem or scannedItem.
        if (StockPickUtils.getSelectedStockPickFeature() == Constants.MANUAL_PICK_SLIP_FEATURE) {
            bundle.putString(Constants.ITEM_NAME_KEY, manualPickSlipItem.itemName)
            // Wrapped in ArrayList because putParcelableArrayList accepts only an ArrayList.
            bundle.putParcelableArrayList(
                Constants.MATRIX_PARAMS_KEY,
                ArrayList(manualPickSlipItem.batchParams)
            )
        } else {
            bundle.putString(Constants.ITEM_NAME_KEY, scannedItem.itemName)
            bundle.putParcelableArrayList(
                Constants.MATRIX_PARAMS_KEY,
                ArrayList(scannedItem.batchParams)
            )
        }
        SalesOrderMatrixCombinationDialog.newInstance(bundle)
            .show(requireActivity().supportFragmentManager, "sales_order_matrix_combination_dialog")
    }

    private fun hideDefaultMessage() {
        binding.defaultScanMessage.visibility = INVISIBLE
    }

    /**
     * Applies the same color to the scan message and the picked-quantity text.
     */
    override fun changeColor(color: Int) {
        binding.cameraScanMessage.setTextColor(color)
        pickedQty.setTextColor(color)
    }

    /**
     * Remembers the barcode, asks the view model to look it up within this stock pick, and calls
     * onScanButtonRelease. Scanning therefore stops after one result even if the button is still
     * held.
     */
    override fun performScan(barCodeText: String, showExpiryDateSuggestion: Boolean) {
        scannedBarcode = barCodeText
        viewModel.inputs.findBarcode(barCodeText, stockPickNumber, showExpiryDateSuggestion)
        binding.cameraSearchingText.visibility = INVISIBLE
        viewModel.inputs.onScanButtonRelease()
    }

    /**
     * A new SimpleGraphic is built on every call. The focus rectangle is computed only on the
     * first call, because mCameraFocusRect is never reset afterwards.
     */
    override fun filterBarcode(barcode: Barcode): Boolean {
        val graphic = SimpleGraphic(mGraphicOverlay)
        if (mCameraFocusRect == null) {
            // getLocationOnScreen measures from the top of the screen. Subtracting the visible
            // frame's top moves the box into window coordinates. Example: a box at (100, 400),
            // 300×200 in size, with extraHeight 60 gives the rect (100, 340, 400, 540).
            val extraHeight = getExtraHeight()
            val location = IntArray(2)
            binding.cameraFocusBox.getLocationOnScreen(location)
            val newRect = Rect(
                location[0],
                location[1] - extraHeight,
                location[0] + binding.cameraFocusBox.width,
                location[1] + binding.cameraFocusBox.height - extraHeight
            )
            mCameraFocusRect = RectF(newRect)
        }
        // Returns true only when SimpleGraphic judges the barcode to lie within the cached focus
        // rectangle.
        return graphic.isContainedWithin(barcode, mCameraFocusRect)
    }

    /**
     * Returns the top edge of the window's visible display frame, which is the height taken by
     * system bars above the window.
     */
    private fun getExtraHeight(): Int = Rect().also {
        requireActivity().window.decorView.getWindowVisibleDisplayFrame(it)
    }.let { it.top }

    /**
     * Updates the item list label with the picked and total item counts.
     */
    override fun updateTotalPickedItems(pickedItemCount: Int, totalItemCount: Int) {
        // For example, 3 picked out of 10 items fills both values of the item_list string in that
        // order.
        binding.itemList.text =
            String.format(getString(R.string.item_list), pickedItemCount, totalItemCount)
    }

    /**
     * Toggles the visibility of the undo button and the scan message.
     */
    override fun showUndoScan(display: Boolean) {
        if (display) {
            binding.cameraScanMessage.visibility = VISIBLE
            binding.cameraUndoScanButton.visibility = VISIBLE
        } else {
            binding.cameraScanMessage.visibility = INVISIBLE
            binding.cameraUndoScanButton.visibility = INVISIBLE
        }
    }

    /**
     * Opens the context menu anchored to the given view.
     */
    private fun showMenu(v: View) {
        // The manual-entry item is hidden on this screen. Selections are routed back through this
        // fragment's onMenuItemClick.
        PopupMenu(context, v).apply {
            inflate(R.menu.global_camera_context)
            setOnMenuItemClickListener(this@SalesOrderCameraFragment)
            menu.findItem(R.id.manualEntryMenuItem).isVisible = false
            show()
        }
    }

    /**
     * Delegates to the shared menu handler inherited from the superclass.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = handleMenuItemClick(item)

    /**
     * Switches the flashlight of the camera.
     */
    private fun toggleCameraFlash() {
        val flashToggleResult: Boolean
        // Reads the current mode to decide the direction: torch becomes off, and any other mode
        // becomes torch.
        if (mCameraSource?.flashMode == Camera.Parameters.FLASH_MODE_TORCH) {
            binding.flashButton.background = resources.getDrawable(R.drawable.flashlight_button)
            // A null camera source counts as a failed toggle through the elvis operator, which
            // leads to the toast below.
            flashToggleResult = mCameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_OFF) ?: false
        } else {
            binding.flashButton.background =
                resources.getDrawable(R.drawable.flashlight_button_white)
            flashToggleResult = mCameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH) ?: false
        }
        if (!flashToggleResult) {
            Toast.makeText(
                context,
                getString(R.string.key_flash_toggle_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Shows the invalid barcode dialog with the given message.
     */
    override fun setInvalidText(alertMessage: String) {
        // When the invalid-barcode dialog calls back, scanFailureAction shows the focus box again.
        Utils.showInvalidBarcodeDialog(
            requireContext(), alertMessage
        ) { scanFailureAction() }
    }

    private fun scanFailureAction() {
        showOrInvisibleCameraFocusBox(true)
    }

    /**
     * Undoes the action-bar and drawer changes made in onCreateView before the view is torn down.
     */
    override fun onDestroyView() {
        (activity as AppCompatActivity).supportActionBar?.show()
        (activity as StockPickActivity).toggleNavDrawer(true)
        super.onDestroyView()
    }

    override fun showOrInvisibleCameraFocusBox(show: Boolean) {
        // Hiding uses INVISIBLE rather than GONE, so the box keeps its layout position and size.
        if (show) binding.cameraFocusBox.showVisibility(true)
        else binding.cameraFocusBox.visibility = INVISIBLE
    }

    companion object {
        /**
         * Sets the arguments bundle that onCreate reads through requireArguments.
         */
        fun newInstance(bundle: Bundle): SalesOrderCameraFragment =
            SalesOrderCameraFragment().also { it.arguments = bundle }
    }
}
