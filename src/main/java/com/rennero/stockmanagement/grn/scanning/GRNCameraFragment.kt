/*
 * Runs camera barcode scanning for GRN and OSE: touches on the hold button start and stop scanning
 * through the view model, and barcodes inside the focus box arrive on barCodeStream. Each barcode
 * either fills the selected serial chip or, after validation and the recount check, is sent to the
 * view model, whose result streams update lastScannedBatchDetails and redraw the header through
 * setUpLayout. Scan state such as scannedItemMaster, headerId and screenType is shared with the
 * base class, and each arriving header triggers a rebuild of the page. Flash, the context menu,
 * undo and a switch to the external scanner complete the screen.
 */
package com.rennero.stockmanagement.grn.scanning

import android.Manifest
import android.content.Context.VIBRATOR_SERVICE
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Camera
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.camera.SimpleGraphic
import com.rennero.stockmanagement.camera.ui.CameraSourcePreview
import com.rennero.stockmanagement.camera.ui.GraphicOverlay
import com.rennero.stockmanagement.databinding.CameraScannerBinding
import com.rennero.stockmanagement.grn.dataservice.GRNScanningData
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.GRNUtils.checkSerialItem
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.Utils.isGRNScreen
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.google.android.gms.vision.barcode.Barcode
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * The camera page of GRNCameraHomeFragment for GRN and OSE. While the hold-and-scan button is
 * pressed the camera reads barcodes inside the focus box; the scanned item is shown in the GRN or
 * OSE header, and the shared GRNCameraViewModel hands its batch to the details page. The scan
 * rules are GRNScanningBaseFragment's, as for the external-scanner GRNScanningFragment.
 */
@AndroidEntryPoint
class GRNCameraFragment : Hilt_GRNCameraFragment<GRNCameraViewModel>(), PopupMenu.OnMenuItemClickListener {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraScannerBinding

    /**
     * The focus box in window coordinates, computed on the first barcode and then kept.
     */
    @Volatile
    private var cameraFocusRect: RectF? = null

    private var zoomInAnimation: Animation? = null
    private var zoomOutAnimation: Animation? = null
    /**
     * Created with the fragment at volume 100, the top of ToneGenerator's range, and released in
     * onDestroy; scanSuccess, scanFailure and grnFailure play their tones on it.
     */
    private val toneGen = ToneGenerator(AudioManager.STREAM_MUSIC, 100)

    override fun onDestroy() {
        // Frees the generator's native resources; no tone can be played after this.
        toneGen.release()
        super.onDestroy()
    }

    companion object {
        fun newInstance(bundle: Bundle): GRNCameraFragment =
            GRNCameraFragment().apply { arguments = bundle }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These steps run before super.onCreate, so the arguments, preview, overlay and animations
        // are in place when the base class's onCreate runs; the preview and overlay join the
        // layout only in onViewCreated.
        fetchBundle()
        mPreview = CameraSourcePreview(context)
        mGraphicOverlay = GraphicOverlay(context)
        zoomInAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
        zoomOutAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CameraScannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenInFireBase(Constants.SCANNING_MODE_CAMERA)
        // The camera source is built only with the permission; otherwise it is asked for.
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(true, false)
        } else {
            requestCameraPermission(view)
        }
        // The overlay goes into the preview first, so barcode graphics are drawn over the image.
        mPreview?.addView(mGraphicOverlay)
        scaleGestureDetector = ScaleGestureDetector(requireContext(), ScaleListener())
        view.findViewById<FrameLayout>(R.id.camera_preview).addView(mPreview)
        // GRN screens call getRecountGrn here; handleScannedBarcode applies the recount check only
        // while recountGrn is non-empty.
        if (isGRNScreen(screenType)) getRecountGrn()
        val grn = isGRNScreen(screenType)
        binding.grnHeader.root.showVisibility(grn)
        binding.grnHeaderLayout.showVisibility(grn)
        binding.oseHeader.root.showVisibility(!grn)
        binding.oseHeaderLayout.showVisibility(!grn)
        binding.refillHeader.root.visibility = View.GONE
        binding.refillHeaderLayout.visibility = View.GONE
        binding.salesOrderTotalLayout.visibility = View.GONE
        binding.doneScanButton.visibility = View.VISIBLE
        // itemName and serialChipGroup point at the header of the active screen type, and must be
        // set before setUpScanningLayout, which writes itemName.
        itemName = if (grn) binding.grnHeader.grnItemName else binding.oseHeader.oseItemName
        serialChipGroup = if (grn) binding.grnHeader.serialChipGroupLayout.serialChipGroup
        else binding.oseHeader.serialChipGroupLayout.serialChipGroup
        updateProductUOMS()
        setUpScanningLayout()
    }

    /**
     * The header is requested on every resume; grnHeaderDetail then rebuilds the page.
     */
    override fun onResume() {
        viewModel.inputs.getHeaderDetails(headerId, screenType)
        super.onResume()
    }

    override fun bind() {
        // Scanning runs only while the button is held.
        RxView.touches(binding.holdAndScanButton)
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        binding.defaultScanMessage.visibility = View.INVISIBLE
                        (requireContext().getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(100)
                        viewModel.inputs.onScanButtonHold()
                        binding.holdAndScanButton.startAnimation(zoomInAnimation)
                    }
                    // Cancel and outside end the scan like a release, so an interrupted gesture
                    // does not leave scanning on.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                        viewModel.inputs.onScanButtonRelease()
                        binding.holdAndScanButton.startAnimation(zoomOutAnimation)
                        binding.cameraSearchingText.visibility = View.INVISIBLE
                        // Clearing the overlay removes the barcode outlines drawn during the hold.
                        mGraphicOverlay?.clear()
                    }
                    else -> Unit
                }
            }

        // The searching text appears only once the view model reports the hold, and the release
        // handler hides it again.
        viewModel.outputs.scanButtonHeld().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.cameraSearchingText.visibility = View.VISIBLE }

        viewModel.outputs.barCodeStream().bindToLifecycle(this)
            .filter { GRNCameraFragmentNonBlankBarcodeFilter(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { barcode -> handleScannedBarcode(barcode) }

        // Pairs with resetMessageColorAfterSeconds: a red or teal scan message turns white when
        // the view model signals.
        viewModel.outputs.messageColorReset().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setMessageColor(R.color.white) }

        RxView.clicks(binding.doneScanButton).map(GRNCameraFragmentDoneScanClick)
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Set before backPress so the back handling can tell a done click from a plain
                // back.
                clickedVariable = Constants.DONE_CLICKS
                backPress()
            }

        RxView.clicks(binding.cameraUndoScanButton).map(GRNCameraFragmentUndoScanClick)
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleUndoScan() }

        RxView.clicks(binding.flashButton).map(GRNCameraFragmentFlashClick)
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe { toggleCameraFlash() }

        Observable.merge(
            RxView.clicks(binding.contextMenuButton).map(GRNCameraFragmentContextMenuClick),
            RxView.clicks(binding.grnHeader.grnContextMenuButton).map(GRNCameraFragmentGrnHeaderContextMenuClick))
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe { showMenu(binding.contextMenuButton) }

        RxView.clicks(binding.itemList).map(GRNCameraFragmentItemListClick)
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe { listItems() }

        RxView.clicks(binding.uomChange).map(GRNCameraFragmentUomChangeClick)
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe { listUom() }

        // The item's details, batch and quantities are edited on the details page.
        Observable.merge(listOf(
            RxView.clicks(binding.grnHeader.changeBatch).map(GRNCameraFragmentGrnHeaderChangeBatchClick),
            RxView.clicks(binding.oseHeader.changeBatch).map(GRNCameraFragmentOseHeaderChangeBatchClick),
            RxView.clicks(binding.grnHeader.swipeInfo).map(GRNCameraFragmentSwipeInfoClick),
            RxView.clicks(binding.grnHeader.swipeIcon).map(GRNCameraFragmentSwipeIconClick),
            RxView.clicks(binding.grnHeader.grnStockQuantity).map(GRNCameraFragmentStockQuantityClick)))
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .filter { lastScannedBatchDetails.itemCode != 0L }
            .subscribe { viewModel.inputs.switchTabCameraHomeAdapter(Constants.SWITCH_TO_ITEM_DETAILS) }

        // Remarks open only after an item is scanned; itemCode 0 means lastScannedBatchDetails is
        // still empty.
        Observable.merge(
            RxView.clicks(binding.grnHeader.remarksButton).map(GRNCameraFragmentRemarksClick),
            RxView.clicks(binding.grnHeader.grnItemRemarks).map(GRNCameraFragmentItemRemarksClick))
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .filter { lastScannedBatchDetails.itemCode != 0L }
            .subscribe { showRemarksDialog() }

        // quantitySwitch.isChecked is also passed to getScanOperator when a serial set is saved in
        // updateAllSerialBarcodes.
        RxView.clicks(quantitySwitch).map(GRNCameraFragmentQuantitySwitchClick)
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleFreeQtySwitch(binding.grnHeader.grnFreeQuantity) }

        Observable.merge(listOf(
            RxView.clicks(binding.grnHeader.viewCombinationInfo).map(GRNCameraFragmentViewCombinationInfoClick),
            RxView.clicks(binding.grnHeader.combinationInfoIcon).map(GRNCameraFragmentGrnHeaderCombinationInfoIconClick),
            RxView.clicks(binding.oseHeader.combinationInfoIcon).map(GRNCameraFragmentOseHeaderCombinationInfoIconClick)))
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .filter { lastScannedBatchDetails.itemCode != 0L }
            .subscribe { viewModel.inputs.switchTabCameraHomeAdapter(Constants.SWITCH_TO_ITEM_DETAILS) }

        // Back on the camera page comes from the home fragment through the view model.
        viewModel.outputs.backPressClicked().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { backPress() }

        viewModel.outputs.cameraScreenRefreshSerialBarcodeView().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { refreshViewSerialBarcode() }

        viewModel.outputs.grnHeaderDetail().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The header is read by the layout, so it is set before the rebuild.
                inwardHeader = it
                checkUpdateScreenFromMatrixCombination()
            }

        // A missing item master is replaced by an empty GRNItemMaster, so handleScannedItemDetail
        // never receives null.
        viewModel.outputs.itemDetails().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleScannedItemDetail(Triple(it.first ?: GRNItemMaster(), it.second, it.third)) }

        // The batch is stored first, so handleBarcodeScanResult and any redraw it leads to read
        // the new batch.
        viewModel.outputs.barcodeScanResult().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                lastScannedBatchDetails = it.second
                handleBarcodeScanResult(it.first)
            }

        viewModel.outputs.barcodeNotFoundResult().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleBarcodeResultNotFound(it) }

        viewModel.outputs.multipleMatchBarcode().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleMultipleMatchBarcode(it) }

        viewModel.outputs.updatedOSEDetail().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                lastScannedBatchDetails = it.first
                handleUpdatedResult(it.second)
            }

        viewModel.outputs.matrixScreen().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showMatrixFilterScreenOrCombinationScreen(it) }

        viewModel.outputs.serialProductList().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showSerialItemListDialog(it) }

        // The serial item chosen after grnFailure's mapping prompt becomes the scanned item, and
        // the page is redrawn without resetting it.
        viewModel.outputs.getSerialProductSelected().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                scannedItemMaster = it
                bindViewComponents(false)
            }

        viewModel.outputs.notifyPoScannedQuantityGreater().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showPOQtyGreater(it) }

        // The details page saves the batch; the header follows it.
        Observable.merge(
            viewModel.outputs.getBatchDetails().map { it.first },
            viewModel.outputs.completeCounting().map { it.first })
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Storing the batch before setUpLayout makes the header show the values saved on
                // the details page.
                lastScannedBatchDetails = it
                setUpLayout()
            }
    }

    private fun handleScannedBarcode(barcodeText: String) {
        // Normalised with lowerCaseTrim before any comparison below, so scannedBarcode and the
        // chip serials hold the normalised form.
        val barcode = lowerCaseTrim(barcodeText)
        // Serial items take the barcode as a serial number, so validation and the recount check
        // are skipped for them.
        if (checkSerialItem(scannedItemMaster, screenType)) {
            updateSelectedChipBarcode(barcode)
            return
        }
        val validationResult = validationSuccessBarcode(barcode)
        // Any result other than SCAN_SUCCESS is itself the message shown in the alert.
        if (validationResult != Constants.SCAN_SUCCESS) {
            Utils.showAlert(AlertOptions(requireActivity(), validationResult))
            return
        }
        // While a GRN recount is open, only its items may be scanned.
        if (isGRNScreen(screenType) && recountGrn.isNotEmpty() && !verifyRecount(barcode)) return
        performScan(barcode)
    }

    private fun performScan(barcode: String) {
        if (isGRNScreen(screenType)) {
            // A new barcode starts from clean per-item state; the same barcode builds on it.
            if (scannedBarcode != barcode) resetVariables()
            scannedBarcode = barcode
            viewModel.inputs.scannedBarcode(barcode, headerId)
        } else {
            scannedBarcode = barcode
            // OSE sends the current item and batch with the barcode and keeps per-item state even
            // when the barcode changes.
            viewModel.inputs.findBarcode(barcode, scannedItemMaster, lastScannedBatchDetails, Constants.FIRST_OSE_SCAN)
        }
        // One barcode per hold: the scan stops until the button is pressed again.
        viewModel.inputs.onScanButtonRelease()
    }

    /**
     * Fills the selected chip of a serial item; when every chip holds a barcode the set is saved.
     */
    private fun updateSelectedChipBarcode(barcode: String) {
        // Chips are numbered 1 to 5; 0 means none is picked, which changeScannedChipBackground
        // sets after each fill.
        val selected = serialBarcodes.selectedSerialChip
        when {
            // Chip 1 alone is checked for duplicates, and it is filled later, in the callback,
            // only if its key is unused.
            selected == 1 && serialBarcodes.serial1.isBlank() -> checkDuplicateBarcodes(barcode)
            selected == 2 && serialBarcodes.serial2.isBlank() -> { serialBarcodes.serial2 = barcode; changeScannedChipBackground() }
            selected == 3 && serialBarcodes.serial3.isBlank() -> { serialBarcodes.serial3 = barcode; changeScannedChipBackground() }
            selected == 4 && serialBarcodes.serial4.isBlank() -> { serialBarcodes.serial4 = barcode; changeScannedChipBackground() }
            selected == 5 && serialBarcodes.serial5.isBlank() -> { serialBarcodes.serial5 = barcode; changeScannedChipBackground() }
            // With no chip picked the user is asked to pick one, unless serialNumberCount equals
            // SERIAL_CONSTANTS; that case and an already filled chip fall through to the toast.
            selected == 0 && scannedItemMaster.serialNumberCount != Constants.SERIAL_CONSTANTS ->
                Utils.showAlert(AlertOptions(requireActivity(), getString(R.string.select_any_chip)))
            else -> Toast.makeText(requireContext(), getString(R.string.barcode_chip_scanned), Toast.LENGTH_LONG).show()
        }
        // These run for every outcome, including rejected barcodes and a chip 1 whose check is
        // still pending.
        updateSerialBarcodeList()
        updateSerialBarcodeDetails(serialBarcodes)
        // A complete set is saved; otherwise undo stays hidden, as no unit has been recorded yet.
        if (checkAllChipScanned()) updateAllSerialBarcodes() else undoScanVisibility(false)
    }

    private fun checkDuplicateBarcodes(barcode: String) {
        // Key of item code, header id and barcode: item 42, header H7 and barcode abc give
        // 42:H7:abc, so the same serial is accepted under another item or header.
        val itemCodeGrnIdSerialNo1 = "${scannedItemMaster.itemCode}:$headerId:$barcode"
        viewModel.inputs.checkDuplicateBarcodes(itemCodeGrnIdSerialNo1) { isDuplicate ->
            if (isDuplicate) {
                Toast.makeText(requireContext(), getString(R.string.exist_barcode, barcode), Toast.LENGTH_SHORT).show()
            } else {
                serialBarcodes.itemCodeGrnIdSerialNo1 = itemCodeGrnIdSerialNo1
                serialBarcodes.serial1 = barcode
                changeScannedChipBackground()
                // This callback completes chip 1 after the caller's own check.
                if (checkAllChipScanned()) updateAllSerialBarcodes()
            }
        }
    }

    private fun changeScannedChipBackground() {
        selectedChip.isCloseIconEnabled = true
        selectedChip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.smSuccessTeal))
        // The next barcode waits until the user picks a chip.
        serialBarcodes.selectedSerialChip = 0
    }

    private fun updateAllSerialBarcodes() {
        if (isGRNScreen(screenType)) {
            // On GRN the quantity is left to the view model, which receives the whole
            // serialBarcodeList.
            viewModel.inputs.sendSerialBarcodes(serialBarcodeList)
        } else {
            // Off GRN each completed serial set is one unit.
            lastScannedBatchDetails.quantity++
        }
        // The set joins the batch before the update, so the GRNScanningData sent below already
        // contains it.
        lastScannedBatchDetails.serialBarcodes.add(serialBarcodes)
        viewModel.inputs.updateScannedSerialBarcodes(serialBarcodes, headerId, GRNScanningData(
            scannedItemMaster, lastScannedBatchDetails, false, "", "",
            Constants.DEFAULT_BATCH_PARAM_ID, GRNUtils.getScanOperator(true, quantitySwitch.isChecked), ""), screenType)
        refreshViewSerialBarcode()
        // Undo is offered once a set has been saved.
        undoScanVisibility(true)
    }

    /**
     * Coming back from a matrix combination rebuilds the scan from the arguments.
     */
    private fun checkUpdateScreenFromMatrixCombination() {
        // The flag is removed at once, so a later header arrival takes the bindViewComponents path
        // instead of rebuilding again.
        if (requireArguments().getBoolean(Constants.UPDATE_CAMERA_SCREEN, false)) {
            requireArguments().remove(Constants.UPDATE_CAMERA_SCREEN)
            batchParamId = requireArguments().getString(Constants.BATCH_PARAM_ID_KEY, Constants.DEFAULT_BATCH_PARAM_ID)
            // The argument holds barcode type and barcode joined by
            // BARCODE_TYPE_BARCODE_DELIMITER; a missing argument splits into one empty part, so
            // both type and barcode become empty.
            val barcodeTypeAndBarcode = requireArguments().getString(Constants.SELECTED_BARCODE_TYPE, "")
                .split(Constants.BARCODE_TYPE_BARCODE_DELIMITER)
            selectedBarcodeType = barcodeTypeAndBarcode[0]
            scannedBarcode = barcodeTypeAndBarcode.getOrElse(1) { "" }
            updateGRNDetails(scannedItemMaster, true, GRNUtils.getConversionType(scannedItemMaster, scannedBarcode, realm),
                batchParamId, scannedBarcode, selectedBarcodeType)
        } else {
            bindViewComponents(false)
        }
    }

    private fun bindViewComponents(resetSerialItem: Boolean) {
        updateGRNAndTotalCount()
        if (checkSerialItem(scannedItemMaster, screenType)) {
            getSerialItemLastScannedDetails(resetSerialItem)
            undoScanVisibility(false)
        } else {
            if (lastScannedBatchDetails.itemName.isBlank()) itemName.text = getString(R.string.key_product_name)
            // Non-serial items restart totalCount at 0.0 before setUpLayout shows it.
            totalCount = 0.0
        }
        setUpLayout()
    }

    /**
     * Fills the header of the screen type with the last scanned batch.
     */
    private fun setUpLayout() {
        val currency = StockManagementApplication.currencySymbol.value
        // loaded is true once the batch has a name; it gates the batch, swipe and remarks controls
        // below.
        val loaded = lastScannedBatchDetails.itemName.isNotBlank()
        if (loaded) itemName.text = lastScannedBatchDetails.itemName
        if (isGRNScreen(screenType)) {
            binding.grnHeader.grnTotalQuantity.text = getString(R.string.key_grn_total_stock, toDecimalPlaces(totalCount))
            binding.grnHeader.grnStockQuantity.text = getString(R.string.key_grn_camera_stock_count, toDecimalPlaces(lastScannedBatchDetails.quantity))
            // NONE is shown as blank, so the free text then carries no unit.
            val conversionType = if (lastScannedBatchDetails.conversionType == Constants.NONE) "" else lastScannedBatchDetails.conversionType
            binding.grnHeader.grnFreeQuantity.text = getString(R.string.grn_scanning_free, toDecimalPlaces(lastScannedBatchDetails.freeQuantity), conversionType)
            binding.grnHeader.poFreeNote.showVisibility(lastScannedBatchDetails.isPoFreeAvailable)
            // PO remarks come before the item's own.
            val remarks = lastScannedBatchDetails.poRemarks.ifBlank { lastScannedBatchDetails.remarks }
            binding.grnHeader.grnItemRemarks.text = remarks
            binding.grnHeader.grnItemRemarks.showVisibility(remarks.isNotBlank())
            binding.grnHeader.availableStock.showVisibility(scannedItemMaster.itemName.isNotEmpty())
            // Until the header arrives, isGrnHeaderInitialized is false and location 1 is used
            // instead.
            binding.grnHeader.availableStock.text = getString(R.string.available_stock,
                GRNUtils.itemAvailableStock(scannedItemMaster, if (isGrnHeaderInitialized()) inwardHeader.inwardHeaderLocationId else 1L))
            binding.grnHeader.changeBatch.showVisibility(loaded)
            binding.grnHeader.swipeInfo.showVisibility(loaded)
            binding.grnHeader.swipeIcon.showVisibility(loaded)
            binding.grnHeader.remarksButton.isEnabled = loaded
        } else {
            binding.oseHeader.mrp.text = getString(R.string.key_mrp_text, currency, toDecimalPlaces(lastScannedBatchDetails.mrp))
            binding.oseHeader.costPrice.text = getString(R.string.cost_text, currency, toDecimalPlaces(lastScannedBatchDetails.costPrice))
            binding.oseHeader.sellingPrice.text = getString(R.string.key_selling_text, currency, toDecimalPlaces(lastScannedBatchDetails.sellingPrice))
            binding.oseHeader.changeBatch.showVisibility(loaded)
            binding.cameraQuantity.text = getString(R.string.key_total_stock, toDecimalPlaces(lastScannedBatchDetails.quantity))
        }
        // Combination text is shown only for matrix items with batch params; values join with
        // joinToString's default comma and space, so Red and XL give Red, XL.
        val matrix = scannedItemMaster.productType == Constants.ITEM_TYPE_MATRIX && lastScannedBatchDetails.batchParams != null
        val combination = if (matrix) lastScannedBatchDetails.batchParams!!.paramValues.joinToString { it.value } else ""
        listOf(binding.grnHeader.viewCombinationInfo, binding.oseHeader.viewCombinationInfo).forEach {
            it.text = combination
            it.showVisibility(matrix)
        }
        binding.grnHeader.combinationInfoIcon.showVisibility(matrix)
        binding.oseHeader.combinationInfoIcon.showVisibility(matrix)
        // The UOM change button is offered only for OSE conversion items.
        binding.uomChange.showVisibility(!isGRNScreen(screenType) && lastScannedBatchDetails.isConversionItem)
        if (checkSerialItem(scannedItemMaster, screenType)) updateSerialBarcodes(lastScannedBatchDetails)
    }

    override fun setUpScanningLayout() {
        quantitySwitch.showVisibility(isGRNScreen(screenType))
        binding.grnHeader.grnFreeQuantity.showVisibility(isGRNScreen(screenType))
        binding.cameraQuantity.showVisibility(!isGRNScreen(screenType))
        if (!isGRNScreen(screenType)) itemName.text = lastScannedBatchDetails.itemName.ifBlank { getString(R.string.key_product_name) }
        undoScanVisibility(false)
    }

    override fun scanSuccess() {
        // updateManualStock is reset on both success and failure.
        updateManualStock = Constants.NO
        // Tone type 93 for 200 ms.
        toneGen.startTone(93, 200)
        binding.cameraScanMessage.text = getString(R.string.key_scan_success_message)
        setMessageColor(R.color.smSuccessTeal)
        // The teal message returns to white when messageColorReset fires.
        viewModel.inputs.resetMessageColorAfterSeconds(2)
        // Undo becomes available for the scan just counted.
        undoScanVisibility(true)
        setUpLayout()
    }

    override fun scanFailure() {
        updateManualStock = Constants.NO
        // The success tone, held longer.
        toneGen.startTone(93, 1029)
        undoScanVisibility(false)
        showScanMessage(getString(R.string.key_invalid_barcode))
    }

    override fun grnFailure(msg: String) {
        // A different tone type, 21, played for one second, marks a GRN failure.
        toneGen.startTone(21, 1000)
        undoScanVisibility(false)
        showScanMessage(msg)
        // A barcode no item has may be mapped to a serial item when serial numbers are mandatory.
        if (msg == getString(R.string.barcode_not_available) && GRNUtils.isSerialNumMandatoryConfigEnabled(screenType)) {
            Utils.showAlert(AlertOptions(requireActivity(), getString(R.string.map_serialised_item), null,
                getString(R.string.no), { viewModel.inputs.getSerialItemProductList() }, null, null, R.string.map_item))
        }
    }

    private fun showScanMessage(message: String) {
        binding.cameraScanMessage.text = message
        binding.cameraScanMessage.visibility = View.VISIBLE
        setMessageColor(R.color.red)
        viewModel.inputs.resetMessageColorAfterSeconds(2)
    }

    private fun setMessageColor(color: Int) {
        binding.cameraScanMessage.setTextColor(ContextCompat.getColor(requireContext(), color))
    }

    override fun resetLayout() {
        // Serial items keep their batch and only clear the chips; other items drop the batch and
        // per-item state.
        if (checkSerialItem(scannedItemMaster, screenType)) {
            resetChipsAndSerialBarcodes()
        } else {
            lastScannedBatchDetails = InwardDetails()
            resetVariables()
            itemName.text = getString(R.string.key_product_name)
        }
        undoScanVisibility(false)
        // This is the only caller that passes resetSerialItem as true.
        bindViewComponents(true)
    }

    override fun undoScanVisibility(show: Boolean) {
        // The scan message is shown and hidden with the undo button, so hiding undo also hides the
        // last message.
        binding.cameraUndoScanButton.visibility = if (show) View.VISIBLE else View.INVISIBLE
        binding.cameraScanMessage.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun showSnackBarMessage(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    override fun dismissOpenedSnackBar() {
        // Messages here are toasts, which close themselves.
    }

    override fun selectedPOBatchDetails(inwardDetails: InwardDetails, itemMaster: GRNItemMaster,
                                        newBatch: Boolean, batchParamId: String, barcode: String, changeBatch: Boolean) {
        // batchParamId and barcode are dropped; only the batch, the item and the two flags reach
        // selectedBatchDetails.
        selectedBatchDetails(inwardDetails, itemMaster, newBatch, changeBatch)
    }

    override fun selectedVariant(bundle: Bundle) {
        // Variants are chosen on the details page.
    }

    override fun onCategoryClicked() {
        viewModel.inputs.switchTabCameraHomeAdapter(Constants.SWITCH_TO_ITEM_DETAILS)
    }

    override fun serialItemClicked(serialItem: GRNItemMaster) {
        viewModel.inputs.serialItemClicked(serialItem)
    }

    /**
     * A barcode counts only inside the focus box.
     */
    override fun filterBarcode(barcode: Barcode?): Boolean {
        // Null barcodes are rejected before the focus box is measured.
        if (barcode == null) return false
        val focusRect = cameraFocusRect ?: run {
            // The visible frame's top is subtracted so the rectangle is in window rather than
            // screen coordinates; a 300 by 200 box at screen point (100, 400) with frame top 60
            // gives RectF(100, 340, 400, 540).
            val frameTop = Rect().also { requireActivity().window.decorView.getWindowVisibleDisplayFrame(it) }.top
            val location = IntArray(2)
            binding.cameraFocusBox.getLocationOnScreen(location)
            RectF(Rect(location[0], location[1] - frameTop,
                location[0] + binding.cameraFocusBox.width, location[1] + binding.cameraFocusBox.height - frameTop))
                .also { cameraFocusRect = it }
        }
        return SimpleGraphic(mGraphicOverlay).isContainedWithin(barcode, focusRect)
    }

    private fun showMenu(anchor: View) {
        PopupMenu(context, anchor).apply {
            inflate(R.menu.grn_camera_context)
            setOnMenuItemClickListener(this@GRNCameraFragment)
            // Reset count is offered only once a batch has been scanned.
            menu.findItem(R.id.resetCountMenuItem).isVisible = lastScannedBatchDetails.itemCode != 0L
            show()
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            // Adds a batch of the scanned item by hand, edited on the details page.
            R.id.manualEntryMenuItem -> GRNCameraFragmentManualEntryAction(this).invoke(Unit)
            R.id.resetCountMenuItem -> resetItem(lastScannedBatchDetails)
            R.id.switchBarcodeScanner -> {
                // The mode is stored before navigating, and the bundle hands the batch, header id,
                // item and cart flag to the scanner fragment.
                StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_EXTERNAL_SCANNER)
                val bundle = Bundle().apply {
                    putParcelable(Constants.INWARD_DETAILS, lastScannedBatchDetails)
                    putString(Constants.INWARD_HEADER_ID, headerId)
                    putParcelable(Constants.GRN_ITEM_MASTER, scannedItemMaster)
                    putBoolean(Constants.IS_CART_VIEW, isCartView)
                }
                (activity as MainActivity<*>).startScanningFragment(bundle)
            }
        }
        // Every item, including unmatched ids, is reported as handled.
        return true
    }

    private fun toggleCameraFlash() {
        // A null camera source counts as torch off.
        val torchOn = mCameraSource?.flashMode == Camera.Parameters.FLASH_MODE_TORCH
        binding.flashButton.background = ContextCompat.getDrawable(requireContext(),
            if (torchOn) R.drawable.flashlight_button else R.drawable.flashlight_button_white)
        val applied = mCameraSource?.setFlashMode(
            if (torchOn) Camera.Parameters.FLASH_MODE_OFF else Camera.Parameters.FLASH_MODE_TORCH) ?: false
        // A null camera source and a refused mode both give false, which shows the toast.
        if (!applied) Toast.makeText(context, getString(R.string.key_flash_toggle_message), Toast.LENGTH_SHORT).show()
    }
}
