/*
 * Runs a stock-take scanning screen: it takes scanned or typed barcodes, resolves each one to a
 * product variant for the current location, and adds or removes counted quantity. bind()
 * subscribes to view-model output streams and view click streams. A scan goes from the barcode
 * field's editor action through the quantity-limit check, performScan, proceedScan and
 * proceedScanning, and the finder's status is then sent to handleScanResult or
 * handleOnlyScanEancodeResult. Mutable fields such as product, sessionData, scannedBarcode,
 * selectedVariant, lastScannedEancode and conversionType carry state between these steps, so
 * eancode flows must pick a variant and then a unit or type before updateQuantity runs. Two modes
 * exist: the onlyScan mode set from arguments in onCreate, and the product-based global scanning
 * mode.
 */
package com.rennero.stockmanagement.scanning.globalscanning

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.barcodewisecount.AllTypeBarcodeWiseCountFragment
import com.rennero.stockmanagement.freeflow.MultipleMatchItemViewHolder
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.model.ChildProduct
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.model.VariantBarcodes
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.scanning.BarcodeVariantFinders
import com.rennero.stockmanagement.scanning.ScanningViewModel
import com.rennero.stockmanagement.scanning.StockTakeVariantBottomSheetDialog
import com.rennero.stockmanagement.scanning.onlyScanningHome.StockTakeUomListDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.editorActionEvents
import com.jakewharton.rxbinding.widget.textChangeEvents
import com.trello.rxlifecycle.android.FragmentEvent
import dagger.hilt.android.AndroidEntryPoint
import io.realm.RealmList
import java.util.ArrayList
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

/**
 * The fragment implements several dialog and view-holder delegates, so dialogs opened with
 * setTargetFragment(this) report back through the override methods further down. Examples are the
 * chosen batch, UOM, child type, edited quantity and chosen product.
 */
@AndroidEntryPoint
class GlobalScanningFragment :
    Hilt_GlobalScanningFragment<ScanningViewModel>(),
    IBackPressHandlerFragment,
    MatrixCategoryViewHolder.Delegate,
    GlobalScanningPopupDialog.Delegate,
    AllTypeBarcodeWiseCountFragment.Delegate,
    StockTakeVariantBottomSheetDialog.Delegate,
    StockTakeUomListDialog.Delegate,
    MultipleMatchItemViewHolder.Delegate {

    /**
     * Hilt injects this field, and it overrides the base fragment's abstract viewModel.
     */
    @Inject
    public override lateinit var viewModel: ScanningViewModel
    val endScanButton: Button by bindView(R.id.endScanButton)
    val undoScanButton: Button by bindView(R.id.undoScanButton)
    val scanMessageText: TextView by bindView(R.id.scanMessageText)
    val scanInvalidText: TextView by bindView(R.id.scanInvalidText)
    val scannedQuantity: TextView by bindView(R.id.scannedQuantity)
    val barCode: EditText by bindView(R.id.barCode)
    val keyboardButton: ImageButton by bindView(R.id.keyboardButton)
    val itemName: TextView by bindView(R.id.itemName)

    private val damageSwitchDisabled: Button by bindView(R.id.damageSwitchDisabled)
    private val damageSwitchEnabled: Button by bindView(R.id.damageSwitchEnabled)
    private val scanningBox: View by bindView(R.id.scanningBox)
    private val categoryRecyclerList: RecyclerView by bindView(R.id.categoryList)
    private val combinationCard: CardView by bindView(R.id.combinationCard)
    private val cameraViewCombination: TextView by bindView(R.id.cameraViewCombination)
    private val totalScannedQty: TextView by bindView(R.id.totalScannedQty)
    private val changeBatch: TextView by bindView(R.id.batchChange)
    private val changeUom: TextView by bindView(R.id.uomChange)
    private val auditItems: TextView by bindView(R.id.auditItems)

    /**
     * This guard lets only one finder lookup run at a time. proceedScanning clears it when a
     * lookup starts, and the result, the error and the unsubscribe paths each set it back to true.
     * Barcodes submitted in between are dropped.
     */
    private var scanCompleted: Boolean = true
    /**
     * scanFailure sets this flag. While it is true, the first text change in the barcode field
     * clears it, and if the change starts after index 0 the field keeps only its last character.
     */
    private var scanError: Boolean = false
    private var position: Int = 0
    /**
     * This is the total scanned quantity last shown by refreshInputQuantity. The scan-count limit
     * check compares against it.
     */
    private var onlyScanTotalQty: Double = 0.0

    /**
     * This is the session record of the last counted scan in product mode. globalCountIncrement
     * and onVariantChange set it, and the undo button decrements it.
     */
    @Transient
    private lateinit var sessionData: SessionData

    /**
     * This comes from the arguments in product mode and stays 0 in onlyScan mode.
     */
    private var sessionId: Long = 0
    /**
     * This item code is read from the arguments and passed to getProductByItemCode in
     * onViewCreated.
     */
    private var itemCode: Long = 0
    /**
     * This is the quantity currently displayed. A value of 0 changes what the scanned-quantity tap
     * and the matrix end-scan path do.
     */
    private var totalCount: Double = 0.0
    /**
     * This is true when the variant list was opened from the change-batch link. selectedBatch then
     * only shows the existing quantity for the batch and does not count.
     */
    var isChangeBatchClicked: Boolean = false
    /**
     * This is true when the UOM or type list was opened from the change link. selectedUOM and
     * selectedType then only store conversionType and do not call updateQuantity.
     */
    var isChangeUomClicked: Boolean = false
    /**
     * This is the current product. Scans that resolve to another product replace it, as do
     * multi-product lists and eancode results.
     */
    @Transient
    private lateinit var product: Product
    /**
     * handleFilteredBatchUIdAndProductList appends to this list when more than one candidate
     * product arrives. While it holds more than one product, performScan first maps each barcode
     * to one of them.
     */
    private var productsList: ArrayList<Product> = arrayListOf()
    /**
     * This stays -1 until onCreate reads the location from the arguments or from the selected
     * location.
     */
    private var locationId: Long = -1L
    /**
     * productEanCodes recomputes these eancodes whenever the product changes. They are passed to
     * the finder and checked when an eancode is scanned where a barcode was expected.
     */
    private var eanCodes: Set<String> = emptySet()
    /**
     * This is the barcode of the last successful or multiple-match scan. Undo and the rescan in
     * changeProductType reuse it.
     */
    private var currentBarcode: String = ""
    /**
     * These batch uids restrict the finder lookup, the matrix session creation and the combination
     * list shown by showCombinationListFragment.
     */
    private var filteredBatchUid = listOf<String>()
    /**
     * This is the maximum scan count, loaded in onCreate. A value of 0 disables the limit in
     * checkProductQtyScanCountAndPerformScan.
     */
    var productScanningQtyCount: Long = 0
    private var locationName: String = ""
    private var toneGen: ToneGenerator? = null
    private var sessionDataBarcodeList: ArrayList<SessionData> = arrayListOf()
    /**
     * This is the eancode whose variant was last chosen. Scanning the same code again skips the
     * lookup and calls updateQuantity. resetOnlyEancodeScanProperties and resetLastScannedEancode
     * clear it.
     */
    private var lastScannedEancode: String = ""
    /**
     * This is recomputed from each result status. It decides whether increments, decrements and
     * updateQuantity use the barcode's conversion unit.
     */
    private var isConversionBarcodesScanned: Boolean = false
    /**
     * This holds the chosen UOM's conversion type or the chosen child product's item name.
     * listTypeAndUpdateQty reads the previous value back when it matches a parent-child entry.
     */
    var conversionType: String = ""
    private var onlyScan: Boolean = false
    /**
     * This is the batch param id parsed from a matrix eancode status. It narrows the variant list,
     * and blank means no narrowing.
     */
    private var lastScannedMatrixBatchParamId: String = ""
    /**
     * This is the only-scan record shown on screen. It is lateinit, and updateOnlyScanTotal reads
     * it without an isInitialized check, so a scan result or setUpOnlyScanLayout must set it
     * first.
     */
    internal lateinit var scannedBarcode: ScannedBarcode
    /**
     * A value of -1 means no override. changeProductType sets it to the item chosen in the
     * multiple-match dialog for the next lookup, and proceedScanning resets it after every
     * non-eancode result.
     */
    private var selectedItemCode = -1L
    /**
     * selectedBatch sets this, and updateQuantity reads it, so updateQuantity must not run before
     * a batch has been selected.
     */
    lateinit var selectedVariant: Variant

    /**
     * Every subscription is tied to the fragment lifecycle by bindToLifecycle. Streams that touch
     * views are observed on the main thread.
     */
    override fun bind() {

        // This stream answers getProductByItemCode from onViewCreated. The product is stored first
        // because the layout setup, name and total refresh all read it.
        this.viewModel.outputs.productDetail()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                product = it
                if (onlyScan) {
                    setUpOnlyScanLayout()
                } else {
                    setupLayout()
                    updateNameAndTotalQuantity()
                }
            }

        (activity as InstockMainActivity).viewModel().outputs.cameraToggleClickedStream()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Camera toggles are ignored until a product has loaded. After that the app-wide
                // scanning mode is switched to camera and the product and session are handed to
                // the session executor.
                if (!::product.isInitialized) return@subscribe
                StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_CAMERA)
                (activity as InstockMainActivity).sessionExecutor.startGlobalScanningProduct(
                    product,
                    sessionId
                )
            }

        // The view model reports a changed variant record here, and onVariantChange stores it and
        // reloads the total.
        this.viewModel.outputs.variantChange()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { variant -> onVariantChange(variant) }

        // The view model emits a pair of shown quantity and total scanned quantity.
        this.viewModel.outputs.quantityUpdate()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { quantity -> refreshInputQuantity(quantity.first, quantity.second) }

        // Session data created in the normal flow is deleted only after the user confirms the
        // alert.
        this.viewModel.outputs.getSessionDataCreatedInNormalFlow()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { sessionDataList ->

                Utils.showAlert(
                    AlertOptions(
                        activity = requireActivity(),
                        message = String.format(getString(R.string.CLEAR_SESSION_DATA)),
                        positiveButton = getString(R.string.key_okay),
                        positiveCallback = {
                            viewModel.inputs.deleteExistingNormalFlowSessionData(sessionDataList)
                        }
                    )
                )
            }

        // After any session data change the product total for this location is queried again, and
        // the answer comes back through quantityUpdate. This reads product, so the product must
        // already be set.
        this.viewModel.outputs.sessionDataUpdated()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.inputs.updateGlobalProductQuantity(product.itemCode, locationId)
            }

        // The pair holds the allowed batch uids first and the candidate products second.
        this.viewModel.outputs.filteredBatchUIdAndProductsList()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { batchUIdPairProduct ->
                handleFilteredBatchUIdAndProductList(batchUIdPairProduct)
            }

        // createMatrixSessionData opens the progress dialog, so it is closed here before the
        // matrix landing screen opens.
        this.viewModel.outputs.getMatrixGeneratedSessionData()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                ProgressDialog.close()
                (activity as InstockMainActivity).sessionExecutor.showMatrixLandingFragment(
                    product,
                    false,
                    sessionId = sessionId
                )
            }

        // endScanEvents chooses the next screen or action from the mode and product type.
        endScanButton.clicks()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                endScanEvents()
            }

        // This only acts right after a failed scan. For example, if the change starts at index 3
        // of "abcd", the field is reset to "d".
        barCode.textChangeEvents()
            .compose(bindToLifecycle())
            .filter { scanError }
            .subscribe {
                scanError = false
                if (it.start() > 0) {
                    barCode.setTextKeepState(it.text().last().toString())
                }
            }

        // An editor action, such as enter from the keyboard or a scanner, submits the field only
        // when it is not blank. The second filter passes every event.
        barCode.editorActionEvents()
            .compose(bindToLifecycle())
            .filter { barCode.text.isNotBlank() }.filter { true }
            .subscribe {
                checkProductQtyScanCountAndPerformScan(barCode.text.toString().lowerCaseTrim())
            }

        // In onlyScan mode the record is decremented by the view model and the returned record and
        // totals replace the shown ones. In product mode 1.0 is taken from sessionData for
        // currentBarcode.
        undoScanButton.clicks()
            .compose(bindToLifecycle()
            ).subscribe {
                if (onlyScan) {
                    viewModel.onlyScanningInput.decOnlyScan(scannedBarcode) { scannedBarcodeDetail, quantity, totalQuantity ->
                        scannedBarcode = scannedBarcodeDetail
                        updateScreenQty(scannedBarcodeDetail, quantity, totalQuantity)
                    }

                } else {
                    if (
                        Utils.isProductTypeConversionOrConversionBarcodesScanned(
                            product,
                            isConversionBarcodesScanned
                        )
                    ) {
                        // Conversion products and conversion barcodes decrement in the barcode's
                        // own unit of measure, and other products decrement in the session
                        // record's uom.
                        val unitOfMeasure = Utils.getUnitOfMeasureForBarcode(currentBarcode, product)
                        viewModel.inputs.decrQuantityForConversion(
                            sessionData,
                            1.0,
                            unitOfMeasure,
                            currentBarcode,
                            "",
                            isConversionBarcodesScanned
                        )
                    } else {
                        viewModel.inputs.decrQuantity(sessionData, 1.0, sessionData.uom, currentBarcode, "")
                    }
                }



                // Hiding the button allows one undo per successful scan, because scanSuccess shows
                // it again.
                undoScanButton.visibility = View.INVISIBLE
                scanMessageText.visibility = View.INVISIBLE
            }

        // With inputType TYPE_NULL no soft keyboard opens, which suits a hardware scanner. Each
        // tap switches between that state and typed text with the soft keyboard shown, and swaps
        // the hint to match.
        keyboardButton.clicks()
            .compose(bindToLifecycle())
            .subscribe {
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (barCode.inputType == EditorInfo.TYPE_NULL) {
                    scanError = false
                    barCode.inputType = EditorInfo.TYPE_CLASS_TEXT
                    barCode.invalidate()
                    barCode.hint = getString(R.string.key_enter_barcode_hint)
                    imm.showSoftInput(barCode, 0)
                } else {
                    barCode.inputType = EditorInfo.TYPE_NULL
                    barCode.invalidate()
                    barCode.hint = getString(R.string.key_start_scanning)
                    imm.hideSoftInputFromWindow(barCode.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
                }
            }

        // This sets the app-wide scanning product type to damaged. updateOnlyScanTotal then shows
        // damagedQuantity and the scanning box turns red.
        damageSwitchDisabled.clicks()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                AppState.scanningProductType(Constants.DAMAGED_PRODUCT)
                toggleDamageSwich(true)
                resetScanLayout()
            }

        // This switches back to the normal product type and restores the plain border.
        damageSwitchEnabled.clicks()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                AppState.scanningProductType(Constants.NORMAL_PRODUCT)
                toggleDamageSwich(false)
                resetScanLayout()
            }

        cameraViewCombination.clicks()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showCombinationListFragment()
            }

        this.viewModel.outputs.showBarcodeWiseCountDialog()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleSessionDataBarcodeList(it) }

        scannedQuantity.clicks().compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Taps before the product has loaded are ignored because
                // handleScannedQtyClickEvents reads product.
                if (::product.isInitialized) handleScannedQtyClickEvents()
            }

        changeBatch.clicks().compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleChangeBatchClicks()
            }

        changeUom.clicks().compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleChangeUomOrTypeClick()
            }

        auditItems.clicks().compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // This loads the audit items for the location, and the passed shower object
                // receives the result.
                viewModel.onlyScanningInput.getAuditItems(locationId, GlobalScanningFragmentAuditItemSelectionShower(this))
            }
    }

    /**
     * A scan proceeds when the limit is 0 or still above the current total. For example, with a
     * limit of 5 a total of 4 scans, and a total of 5 shows the exceeded alert.
     */
    private fun checkProductQtyScanCountAndPerformScan(barCodeText: String) {
        if (productScanningQtyCount > onlyScanTotalQty || productScanningQtyCount == 0.toLong()) {
            performScan(barCodeText.lowerCaseTrim())
        } else {
            Utils.showAlert(
                AlertOptions(
                    activity = requireActivity(),
                    message = getString(R.string.product_scanning_qty_exceed)
                )
            )
        }
    }

    /**
     * Parent-child products choose a child type and other products choose a UOM. True marks the
     * change-link case, so the choice is stored without counting.
     */
    private fun handleChangeUomOrTypeClick() {
        if ((::product.isInitialized)) {
            if (product.productType == Constants.ITEM_TYPE_PARENT_CHILD) {
                listType(product, true)
            } else {
                listUom(product, true)
            }
        }
    }

    /**
     * true keeps selectedBatch from counting, and it only displays the existing quantity of the
     * chosen batch.
     */
    private fun handleChangeBatchClicks() {
        if ((::product.isInitialized)) {
            listVariants(product, true)
        }
    }

    private fun handleSessionDataBarcodeList(showDialog: Boolean) {
        if (showDialog) {
            openAllTypeBarcodeWiseCountFragment()
        }
    }

    /**
     * With eancode only-scan enabled the record's batch params and item name are also shown, and
     * otherwise only the plain total is refreshed.
     */
    internal fun updateScreenQty(scannedBarcode: ScannedBarcode, quantity: Double, totalQuantity: Double) {
        if (Utils.isOnlyScanEancodeEnabled()) {
            updateEancodeOnlyScanTotal(scannedBarcode, quantity, totalQuantity)
        } else {
            updateOnlyScanTotal(totalQuantity)
        }
    }

    /**
     * The quantity edit popup calls this. The edited record is saved through the view model and
     * then redisplayed.
     */
    override fun updateQty(updatedScannedBarcode: ScannedBarcode) {
        viewModel.onlyScanningInput.updateOnlyScan(updatedScannedBarcode) { scannedBarcodeDetail, totalQuantity ->
            scannedBarcode = scannedBarcodeDetail
            updateOnlyScanTotal(totalQuantity)
        }
    }

    /**
     * When something is counted or the product is piecewise, global scanning products open the
     * barcode-wise count list and stop here. Otherwise the last only-scan record may be edited.
     * Piecewise records are refused with a toast, scan-only entry products open nothing, and other
     * products open the popup.
     */
    private fun handleScannedQtyClickEvents() {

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

        if (::scannedBarcode.isInitialized && scannedBarcode.itemCode != -1L) {
            if (scannedBarcode.isPieceWiseBarcode) {
                Toast.makeText(
                    requireContext(),
                    requireContext().resources.getString(R.string.piecewise_item_not_edit), Toast.LENGTH_SHORT
                ).show()
            } else if (product.dataEntryType != Constants.DATA_ENTRY_TYPE_SCAN) {
                resetScanLayout()
                GlobalScanningPopupDialog.newInstance(scannedBarcode).apply {
                    setTargetFragment(this@GlobalScanningFragment, Constants.GRN_DATE_PICKER_REQUEST_CODE)
                    show(requireActivity().supportFragmentManager, "GlobalScanningPopup")
                }
            }
        }
    }

    /**
     * With zero or one candidate the current product's eancodes are used, and with more the
     * candidates are appended for per-barcode resolution. In every case the batch uids are stored.
     */
    private fun handleFilteredBatchUIdAndProductList(batchUIdPairProduct: Pair<List<String>, List<Product>>) {
        if (batchUIdPairProduct.second.isEmpty() || (batchUIdPairProduct.second.size == 1)) {
            productEanCodes()
        } else {
            productsList.addAll(batchUIdPairProduct.second)
        }
        filteredBatchUid = batchUIdPairProduct.first
    }

    /**
     * The order of checks matters. Only-scan modes generate session data, matrix products go to
     * matrix landing, free-flow or item-list audits restart the product, and everything else
     * returns to the global session.
     */
    private fun endScanEvents() {
        if (onlyScan || Utils.isOnlyScanEancodeEnabled()) {
            generateSessionData()
        } else if (product.productType == Constants.ITEM_TYPE_MATRIX) {
            showMatrixLandingFragment()
        } else if (AppState.instockModeValue() == Constants.FREE_FLOW_MODE || AppState.currentAuditSessionType() in Constants.ITEM_LIST_AUDIT_TYPE) {
            (activity as InstockMainActivity).sessionExecutor.startProduct(product, true)
        } else {
            (activity as InstockMainActivity).sessionExecutor.startGlobalSession(sessionId)
        }
    }

    /**
     * The dialog gets item code and location through the bundle and reports back through this
     * fragment as its target.
     */
    private fun openAllTypeBarcodeWiseCountFragment() {
        val allTypeBarcodeWiseCountFragmentBundle = Utils.getAllTypeBarcodeWiseCountFragmentBundle(
            product.itemCode,
            locationId
        )
        AllTypeBarcodeWiseCountFragment.newInstance(allTypeBarcodeWiseCountFragmentBundle).apply {
            setTargetFragment(this@GlobalScanningFragment, Constants.ALL_TYPE_BARCODE_DIALOG_CODE)
            show(requireActivity().supportFragmentManager, "barcode_wise_count_fragment")
        }
    }

    /**
     * When several products are candidates, the barcode is first mapped to one of them. On success
     * that product becomes current and its name, total and eancodes are refreshed before the scan.
     * Any failure status goes to checkMatrixEancode instead.
     */
    fun performScan(barCodeText: String) {
        if (productsList.size > 1) {
            val productPair = getScannedBarcodeProduct(barCodeText)
            if (productPair.first == Constants.SCAN_SUCCESS) {
                product = productPair.second
                updateNameAndTotalQuantity()
                productEanCodes()
            } else {
                checkMatrixEancode(barCodeText, productPair.first)
                return
            }
        }
        proceedScan(barCodeText)
    }

    /**
     * In eancode modes a repeat of the last eancode clears the field and counts again for the
     * already chosen variant, with no new lookup.
     */
    private fun proceedScan(barCodeText: String) {
        if ((Utils.isOnlyScanEancodeEnabled() || (::product.isInitialized && product.dataEntryType == Constants.DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE))) {
            if (lastScannedEancode == barCodeText) {
                barCode.setText("")
                // Same eancode scanned again: update the quantity of the already selected variant
                updateQuantity()
                return
            }
        }
        proceedScanning(barCodeText)
    }

    /**
     * Clearing the eancode makes the next scan of the same code do a full lookup again.
     */
    private fun resetLastScannedEancode(msg: String) {
        lastScannedEancode = ""
        scanFailure(msg)
    }

    /**
     * Barcodes arriving while a lookup is pending are ignored. An empty Product() stands in when
     * nothing has loaded, so the finder always receives a product.
     */
    private fun proceedScanning(barCodeText: String) {
        if (scanCompleted) {
            scanCompleted = false
            if (!::product.isInitialized) {
                product = Product()
            }
            // bindUntilEvent(DESTROY_VIEW) drops results that arrive after the view is gone.
            // doOnUnsubscribe reopens the guard in that case, and the error callback reopens it
            // without any message.
            BarcodeVariantFinders.forProduct(product, singleVariantOnly = false, onlyScan = onlyScan)
                .findVariant(
                    barCodeText,
                    product,
                    eanCodes,
                    locationId,
                    filteredBatchUid,
                    selectedItemCode
                )
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .doOnUnsubscribe { scanCompleted = true }
                .subscribe({ scanResult: Pair<String, Any?> ->
                    scanCompleted = true
                    // This runs for every result, success or failure: it resets the layout,
                    // creates a fresh tone generator and clears the field.
                    resetScanLayout()
                    scanToneGenerator()

                    barCode.setText("")

                    if (Utils.isOnlyScanEancodeEnabled()) {
                        handleOnlyScanEancodeResult(scanResult, barCodeText)
                    } else {
                        // Non-eancode scans forget the last eancode and the item override, so a
                        // choice from the multiple-match dialog applies to one rescan only.
                        resetOnlyEancodeScanProperties()
                        selectedItemCode = -1L
                        handleScanResult(scanResult, barCodeText)
                    }
                }, { scanCompleted = true })
        }
    }

    /**
     * This also hides the change-batch and change-UOM links, because they only apply to a chosen
     * eancode variant.
     */
    private fun resetOnlyEancodeScanProperties() {
        lastScannedEancode = ""
        hideChangeBatchUOMVisibility()
    }

    private fun hideChangeBatchUOMVisibility() {
        changeBatch.visibility = View.GONE
        changeUom.visibility = View.GONE
    }

    /**
     * Statuses listed for eancode barcode-based update are handed to the eancode handler as
     * EANCODE_EXISTS. Success statuses carry either a SessionData, which is counted in the
     * session, or a ScannedBarcode, which is an only-scan record whose total is raised by 1.
     */
    private fun handleScanResult(scanResult: Pair<String, Any?>, barCode: String) {

        isConversionBarcodesScanned = scanResult.first == Constants.CONVERSION_BARCODE_SCANNED

        if (Constants.LIST_SCANNED_EANCODE_BARCODE_BASED_UPDATE.contains(scanResult.first)) {
            handleOnlyScanEancodeResult(Pair(Constants.EANCODE_EXISTS, scanResult.second), barCode)
        } else if (scanResult.first == Constants.SCAN_SUCCESS || scanResult.first == Constants.SCANNED_PIECEWISE || scanResult.first == Constants.CONVERSION_BARCODE_SCANNED) {
            currentBarcode = barCode

            scanSuccess()
            if (scanResult.second is SessionData) {
                globalCountIncrement(barCode, (scanResult.second as SessionData))
            } else {
                scannedBarcode = scanResult.second as ScannedBarcode
                updateOnlyScanTotal(onlyScanTotalQty + 1)
            }
        } else if (scanResult.first.contains(Constants.BARCODE_FOUND_IN_MULTIPLE_ITEMS)) {
            listBarcodeMatchedItem(scanResult.first, barCode)
        } else if (scanResult.first == Constants.BATCH_WISE_AND_PIECE_MAPPED) {
            scanFailure(getString(R.string.batch_piece_barcode))
        } else if (scanResult.first == Constants.BATCH_WISE_MAPPED_PIECE_WISE_SCANNED) {
            scanFailure(getString(R.string.batchwise_mapped_piecewise_scanned))
        } else if (scanResult.first == Constants.PIECEWISE_MAPPED_BATCH_WISE_SCANNED) {
            scanFailure(getString(R.string.piecewise_mapped_batchwise_scanned))
        } else if (scanResult.first == Constants.CONVERSION_QTY_NOT_MAPPED) {
            scanFailure(getString(R.string.key_conversionType_not_mapped))
        } else if (scanResult.first == Constants.CONVERSION_BARCODES_SCANNED_UOM_ENTRY_DISABLED) {
            scanFailure(getString(R.string.conversion_barcodes_scanned_uom_disables))
        } else if (scanResult.first == Constants.BARCODE_NOT_FOUND_IN_AUDIT) {
            scanFailure(
                String.format(
                    getString(R.string.BARCODE_NOT_FOUND_IN_AUDIT),
                    (scanResult.second as Product).itemName
                )
            )
        } else {
            // Remaining statuses, such as normal flow, filtered matrix batch or invalid item, are
            // handled by showErrorAlert.
            showErrorAlert(scanResult.first, barCode)
        }
    }

    /**
     * The item codes are the numeric ':'-separated parts of the status. For example,
     * "prefix:101:205" gives 101 and 205. The matching stock-take products are then offered in a
     * choice dialog.
     */
    private fun listBarcodeMatchedItem(multipleBarcodeFoundScannedResult: String, barCode: String) {
        currentBarcode = barCode

        val itemCodeList = multipleBarcodeFoundScannedResult.split(":").filter { Utils.isLong(it) }.map { it.toLong() }
        val products = Utils.getProductsList(itemCodeList, Constants.STOCK_TAKE, realm)

        Utils.showMultipleMatchDialog(products, requireContext(), this)
    }

    /**
     * The product chosen in the dialog steers the next lookup through selectedItemCode, and the
     * stored barcode is scanned again.
     */
    override fun changeProductType(product: Product, variantBatchUIds: List<String>) {
        selectedItemCode = product.itemCode
        proceedScanning(currentBarcode)
    }

    /**
     * Statuses are matched with contains, so statuses that carry a suffix, such as the matrix
     * status with its batch param id, still match.
     */
    private fun handleOnlyScanEancodeResult(scanResult: Pair<String, Any?>, barCode: String) {
        isConversionBarcodesScanned =
            scanResult.first.contains(Constants.EANCODE_EXISTS_IN_CONVERSION_BARCODES)

        if (listOf(
                Constants.EANCODE_EXISTS,
                Constants.EANCODE_EXISTS_IN_VARIANTS,
                Constants.SCANNED_ITEMCODE,
                Constants.MATRIX_EANCODE_SCANNED,
                Constants.EANCODE_EXISTS_IN_CONVERSION_BARCODES,
            ).any { scanResult.first.contains(it) }
        ) {
            eancodeScanResult(scanResult, barCode)
        } else if (scanResult.first == Constants.SCANNED_PIECEWISE) {
            scanFailure(getString(R.string.scanned_piecewise))
        } else if (scanResult.first == Constants.PRODUCT_INACTIVE) {
            scanFailure(getString(R.string.scanned_inactive_product))
        } else if (scanResult.first == Constants.BARCODE_NOT_AVAILABLE_IN_RACK || scanResult.first == Constants.BARCODE_NOT_AVAILABLE_IN_SHELF) {
            showBarcodeNotAvailableInRackOrShelf(scanResult.first)
        } else if (scanResult.first == Constants.SCANNED_SYSTEM_GENERATED_BARCODE_PRODUCT) {
            scanFailure(getString(R.string.scanned_system_generated_barcode_product))
        } else if (scanResult.first == Constants.SCANNED_MANUAL_EANCODE_BARCODE_BASED_UPDATE) {
            scanFailure(getString(R.string.scanned_manual_eancode_barcode_based_update))
        } else if (scanResult.first == Constants.BARCODE_NOT_FOUND_IN_AUDIT) {
            scanFailure(
                String.format(
                    getString(R.string.BARCODE_NOT_FOUND_IN_AUDIT),
                    (scanResult.second as Product).itemName
                )
            )
        } else {
            scanFailure(getString(R.string.invalid_eancode))
        }
    }

    private fun showBarcodeNotAvailableInRackOrShelf(scanResult: String) {
        if ((scanResult == Constants.BARCODE_NOT_AVAILABLE_IN_RACK)) {
            scanFailure(getString(R.string.barcode_not_found_in_rack))
        } else {
            scanFailure(getString(R.string.barcode_not_found_in_shelf))
        }
    }

    // A matrix eancode result carries the scanned batch param id after the "-"
    private fun getScannedMatrixBatchParamId(scanResult: Pair<String, Any?>): String {
        // The id is the text between the first and second '-'. For example, "S-42" gives "42".
        if (scanResult.first.contains(Constants.MATRIX_EANCODE_SCANNED)) {
            return scanResult.first.split("-")[1]
        }
        return ""
    }

    /**
     * The scanned product replaces the current one. A matrix eancode must name a batch param that
     * one of the variants carries, and bag inventory items are refused. Otherwise the eancode is
     * remembered and a variant is picked.
     */
    private fun eancodeScanResult(scanResult: Pair<String, Any?>, barCode: String) {
        product = scanResult.second as Product
        lastScannedMatrixBatchParamId = getScannedMatrixBatchParamId(scanResult)
        if (product.variants.isNotEmpty()) {
            if (product.productType == Constants.ITEM_TYPE_MATRIX && lastScannedMatrixBatchParamId.isNotBlank()) {
                // This is true when no variant carries the scanned batch param id.
                var matchedBatchIds: Boolean = product.variants.none {
                    it.batchParamId == lastScannedMatrixBatchParamId
                }

                if (matchedBatchIds) {
                    scanFailure(getString(R.string.no_batch_found))
                    return
                }
            }

            if (product.productType == Constants.ITEM_TYPE_BAG_INVENTORY) {
                scanFailure(getString(R.string.bag_item_not_support))
                return
            }

            lastScannedEancode = barCode

            // Variant-level statuses without a matrix id use the product's preselected variant.
            // Plain eancode and item-code statuses, and any matrix id, go through the variant
            // list.
            if (scanResult.first != Constants.EANCODE_EXISTS && scanResult.first != Constants.SCANNED_ITEMCODE && lastScannedMatrixBatchParamId.isBlank()) {
                handleScanningVariantBarcode()
            } else {
                listVariants(scanResult.second as Product, false)
            }
        } else {
            scanFailure(getString(R.string.no_batch_found))
        }
    }

    /**
     * The preselected batch must exist at this location. If it exists only elsewhere, the message
     * names that other location, and with no such batch at all location 0 is passed for the name.
     */
    private fun handleScanningVariantBarcode() {
        val variant =
            product.variants.firstOrNull { it.batchUid == product.selectedVariantBatchUid && it.locationId == locationId }

        if (variant == null) {
            var invalidLocationMsg = String.format(
                getString(R.string.INVALID_LOCATION),
                Utils.getLocationName(product.variants.firstOrNull { it.batchUid == product.selectedVariantBatchUid }?.locationId
                    ?: 0L, realm
                )
            )

            resetLastScannedEancode(invalidLocationMsg)
        } else {
            hideChangeBatchUOMVisibility()
            selectedBatch(product.selectedVariantBatchUid)
        }
    }

    /**
     * This looks for a candidate product whose matrix combination eancodes match the barcode. The
     * Product() fallback is treated as not found through its itemCode of -1, and the original
     * status is then shown.
     */
    private fun checkMatrixEancode(barcode: String, status: String) {
        var product = productsList.find { product ->
            product.getMatrixCombinationEancode()
                .any { it.isScannedMatrixEancodeOrBarcode(barcode) }
        }
            ?: Product()

        if (product.itemCode == -1L) {
            showErrorAlert(status, barcode)
        } else {
            this.product = product
            updateNameAndTotalQuantity()
            productEanCodes()
            proceedScanning(barcode)
        }
    }

    /**
     * The error tone plays first. The normal-flow status asks for confirmation before starting the
     * normal flow with this product and barcode.
     */
    private fun showErrorAlert(status: String, barCode: String) {
        scanToneGenerator()

        when (status) {
            Constants.NORMAL_FLOW -> {
                Utils.showAlert(
                    AlertOptions(
                        activity = requireActivity(),
                        message = getString(R.string.NORMAL_FLOW),
                        positiveCallback = {
                            Utils.startNormalFlow(requireActivity(), product, barCode)
                        }
                    )
                )
            }
            // The wording depends on whether an audit session is pending.
            Constants.MATRIX_BATHCUID_FILTERED -> {
                if (AppState.currentAuditSessionType() == Constants.NO_AUDIT_SESSION_PENDING) {
                    scanFailure(getString(R.string.MATRIX_BATHCUID_FILTERED))
                } else {
                    scanFailure(getString(R.string.MATRIX_AUDIT_BATCH_NOT_FOUND))
                }
            }
            // Serialised products get their own already-scanned message.
            Constants.PIECEWISE_BARCODE_ALREADY_SCANNED -> if (product.productType ==
                Constants.ITEM_TYPE_SERIALISED
            ) {
                scanFailure(getString(R.string.SERIALISED_BARCODE_EXIST))
            } else {
                scanFailure(getString(R.string.PIECEWISE_BARCODE_EXIST))
            }
            else -> if (status.contains(Constants.INVALID_ITEM)) {
                scanFailure(getString(R.string.INVALID_ITEM).format(status.split(":")[1]))
            } else if (status.contains(Constants.INVALID_LOCATION)) {
                scanFailure(getString(R.string.INVALID_LOCATION, status.split(":")[1]))
            } else if (status == Constants.SCANNED_EANCODE) {
                scanFailure(getString(R.string.scanned_eancode))
            } else if (status == Constants.BARCODE_NOT_AVAILABLE_IN_RACK || status == Constants.BARCODE_NOT_AVAILABLE_IN_SHELF) {
                showBarcodeNotAvailableInRackOrShelf(status)
            } else {
                // Any other status ends up as either the eancode-in-barcode-mode alert or the
                // invalid-barcode failure.
                eancodeScannedInBarcodeCodeType(barCode)
            }
        }
    }

    /**
     * The barcode is looked up first among variant barcodes, where an empty VariantBarcodes stands
     * for no match through its itemCode check against -1. Next it is looked up among piecewise
     * barcodes, where itemCode 0 means invalid. The product found must be one of the candidates,
     * and otherwise the filtered-matrix status is returned.
     */
    private fun getScannedBarcodeProduct(barCode: String): Pair<String, Product> {
        var itemCode: Long = -1

        var variantBarCode: VariantBarcodes? = realm
            .where(VariantBarcodes::class.java)
            .equalTo("barcode", barCode)
            .findFirst()

        if (variantBarCode == null) {
            variantBarCode = VariantBarcodes()
        }

        itemCode = variantBarCode.itemCode

        var product = if (itemCode == -1L) {
            val pieceWiseBarcode = Utils.getMaxRowIdPiecewiseBarcode(barCode, -1L, realm)
            if (pieceWiseBarcode.itemCode == 0L)
                return Pair(Constants.INVALID_BARCODE, realm.evict(Product()))
            productsList.find { item -> item.itemCode == pieceWiseBarcode.itemCode }
                ?: Product()
        } else {
            productsList.find { item -> item.itemCode == itemCode }
                ?: Product()
        }

        if (product.itemCode == -1L) {
            return Pair(Constants.MATRIX_BATHCUID_FILTERED, realm.evict(product))
        }

        return Pair(Constants.SCAN_SUCCESS, realm.evict(product))
    }

    private fun productEanCodes() {
        eanCodes = Utils.getProductEancodes(product, locationId)
    }

    /**
     * The generator is released and recreated on every scan result. The null check only ensures
     * there is one to release on the first call.
     */
    private fun scanToneGenerator() {
        if (toneGen == null) {
            toneGen = ToneGenerator(AudioManager.STREAM_MUSIC, 100)
        }
        toneGen!!.release()
        toneGen = ToneGenerator(AudioManager.STREAM_MUSIC, 100)
    }

    /**
     * A zero count in an audit other than recount asks whether to create zero stock for all
     * combinations. A zero count with no audit pending returns to the landing screen. Otherwise
     * several candidates open the matrix item list and a single product opens its matrix landing
     * screen.
     */
    private fun showMatrixLandingFragment() {

        if (totalCount == 0.toDouble() && AppState.currentAuditSessionType() != Constants.SESSION_TYPE_RECOUNT && AppState.currentAuditSessionType() != Constants.NO_AUDIT_SESSION_PENDING) {

            Utils.showAlert(
                AlertOptions(
                    activity = requireActivity(),
                    message = getString(R.string.create_zero_stock),
                    positiveButton = getString(R.string.key_yes),
                    negativeButton = getString(R.string.key_no),
                    positiveCallback = {
                        createMatrixSessionData()
                    }
                )
            )
        } else if (totalCount == 0.toDouble() && AppState.currentAuditSessionType() != Constants.SESSION_TYPE_RECOUNT) {
            (activity as InstockMainActivity).startLandingScreen(Constants.GLOBAL_SCANNING_SCREEN)
        } else {
            if (productsList.size > 1) {
                (requireActivity() as InstockMainActivity).sessionExecutor.showMatrixItemListFragment(
                    locationId,
                    true
                )
            } else {
                (activity as InstockMainActivity).sessionExecutor.showMatrixLandingFragment(
                    product,
                    globalCountView = true,
                    sessionId = sessionId
                )
            }
        }
    }

    /**
     * The product's code type is switched to eancode and saved in a Realm transaction before
     * session data for all combinations is requested. The getMatrixGeneratedSessionData
     * subscription closes the progress dialog.
     */
    private fun createMatrixSessionData() {
        realm.executeTransaction {
            product.updateCodeType(Constants.TYPE_EANCODE)
            realm.copyToRealmOrUpdate(product)
        }
        ProgressDialog.show(requireContext())
        viewModel.inputs.createSessionDataAllCombination(
            product, locationId, sessionId, filteredBatchUid
        )
    }

    private fun resetScanLayout() {
        undoScanButton.visibility = View.INVISIBLE
        scanInvalidText.visibility = View.INVISIBLE
        scanMessageText.visibility = View.INVISIBLE
    }

    /**
     * In product mode an eancode of the current product scanned as a barcode gets an explanatory
     * alert without the failure tone. Every other case is treated as an invalid barcode.
     */
    private fun eancodeScannedInBarcodeCodeType(barCode: String) {
        if (!onlyScan && Utils.checkEanCodeContainsBarcode(eanCodes, barCode)) {
            showAlertMessage(getString(R.string.SCANNED_EANCODE_MSG))
        } else {
            scanFailure(getString(R.string.key_invalid_barcode))
        }
    }

    /**
     * The device vibrates for 300 ms and the alert is shown.
     */
    private fun showAlertMessage(msg: String) {
        val v = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        v.vibrate(300)
        Utils.showAlert(
            AlertOptions(
                activity = requireActivity(),
                message = msg
            )
        )
        barCode.openKeyboard(false, requireContext())
    }

    /**
     * toneGen is created by scanToneGenerator, which runs for each scan result before this can be
     * reached. The undo button is made visible for one undo.
     */
    private fun scanSuccess() {
        Utils.scanToneSound(toneGen!!, true)
        undoScanButton.visibility = View.VISIBLE
        scanMessageText.visibility = View.VISIBLE
        scanError = false
    }

    /**
     * The record is stored for undo and its matrix combination is shown when it has batch params.
     * One unit is then added, in the barcode's conversion unit for conversion products and
     * conversion barcodes, and in the product's base UOM for others.
     */
    private fun globalCountIncrement(barCode: String, scannedSessionData: SessionData) {
        sessionData = scannedSessionData

        if (scannedSessionData.batchParams.isNotEmpty()) {
            showCombinationInfo(scannedSessionData.batchParams)
        } else {
            combinationCard.visibility = View.GONE
        }

        if (Utils.isProductTypeConversionOrConversionBarcodesScanned(product, isConversionBarcodesScanned)) {
            val unitOfMeasure = Utils.getUnitOfMeasureForBarcode(barCode, product)
            viewModel.inputs.incrQuantityForConversion(
                sessionData,
                1.0,
                unitOfMeasure,
                barCode, "",
                isConversionBarcodesScanned
            )
        } else {
            viewModel.inputs.incrQuantity(sessionData, 1.0, product.baseUOM.toString(), barCode, "")
        }
    }

    /**
     * Piecewise records fetch their total from the view model. Other records show one column: the
     * damaged quantity in damaged mode, otherwise the expired quantity for expired records,
     * otherwise the normal quantity. For example, an expired record in damaged mode shows
     * damagedQuantity.
     */
    private fun updateOnlyScanTotal(totalQuantity: Double) {
        scannedBarcode.let { scannedBarcode ->
            itemName.text = scannedBarcode.itemName
            if (scannedBarcode.isPieceWiseBarcode) {
                updateOnlyScanPiecewiseTotal(scannedBarcode.itemCode)
            } else {
                val quantity = if ((AppState.scanningProductTypeValue() == Constants.DAMAGED_PRODUCT)) {
                    scannedBarcode.damagedQuantity
                } else if (scannedBarcode.isExpired) {
                    scannedBarcode.expiredQuantity
                } else scannedBarcode.quantity

                refreshInputQuantity(quantity, totalQuantity)
            }
        }
    }

    private fun updateOnlyScanPiecewiseTotal(itemCode: Long) {
        viewModel.onlyScanningInput.getOnlyScanPiecewiseTotal(itemCode) { quantity, totalQuantity ->
            refreshInputQuantity(quantity, totalQuantity)
        }
    }

    /**
     * An app-wide lock keeps two session data generations from running at once. The callback
     * unlocks it, closes the progress dialog and returns to the landing screen, and when the lock
     * is already held the call only logs.
     */
    private fun generateSessionData() {
        ProgressDialog.show(requireContext())
        if (!StockManagementApplication.onlyScanGenerateSessionData.isLocked) {
            StockManagementApplication.onlyScanGenerateSessionData.lock()
            viewModel.onlyScanningInput.generateSessionData {
                StockManagementApplication.onlyScanGenerateSessionData.unlock()
                ProgressDialog.close()
                startLandingFragment()
            }
        } else {
            Utils.logMessage(
                Constants.UNABLE_TO_OBTAIN_LOCK,
                "Already session data generation in progress",
                Constants.DEBUG_MODE
            )
        }
    }

    /**
     * The card lists the batch params through MatrixCategoryListAdapter, with this fragment as the
     * click delegate.
     */
    private fun showCombinationInfo(batchParams: RealmList<BatchParams>) {
        combinationCard.visibility = View.VISIBLE
        categoryRecyclerList.layoutManager = LinearLayoutManager(context)
        categoryRecyclerList.adapter = MatrixCategoryListAdapter(batchParams, this, false)
    }

    override fun onCategoryClicked() {}

    /**
     * Setting scanError makes the next change in the barcode field reset its text to the newest
     * character.
     */
    private fun scanFailure(msg: String) {
        Utils.scanToneSound(toneGen!!, false)
        scanError = true
        showAlertMessage(msg)
    }

    /**
     * The new variant record becomes the undo target and the product total is reloaded.
     */
    private fun onVariantChange(variant: SessionData) {
        sessionData = variant
        viewModel.inputs.updateGlobalProductQuantity(product.itemCode, locationId)
    }

    /**
     * Variants are filtered first by location and by the selected item variant id, where 0 accepts
     * any. They are then narrowed to the scanned matrix batch param, and to active variants unless
     * eancode only-scan is enabled. The change-batch link is shown only when more than one variant
     * remains.
     */
    private fun listVariants(product: Product, changeBatchClicked: Boolean) {
        isChangeBatchClicked = changeBatchClicked
        this.product = product

        val filteredVariantList =
            product.variants.filter { item ->
                item.locationId == locationId &&
                        (product.selectedItemVariantId == 0L || Utils.checkVariantId(product.selectedItemVariantId, item.variantId))
            }

        var filteredVariantListByBatchUIds = filteredVariantList

        if (lastScannedMatrixBatchParamId.isNotBlank()) {
            filteredVariantListByBatchUIds =
                filteredVariantListByBatchUIds.filter { it.batchParamId == lastScannedMatrixBatchParamId }
        }

        if (!Utils.isOnlyScanEancodeEnabled()) {
            filteredVariantListByBatchUIds =
                filteredVariantListByBatchUIds.filter {
                    it.type == Constants.VARIANT_TYPE_ACTIVE
                }
        }

        changeBatch.showVisibility(filteredVariantListByBatchUIds.size > 1)

        // If no variant is at this location, the message names the first variant's location. With
        // exactly one remaining variant it is selected directly. Otherwise, including when
        // narrowing leaves none, a bottom sheet is shown, using the item-variant layout when the
        // location's variants span several variantIds.
        if (filteredVariantList.isEmpty()) {
            var invalidLocationMsg = String.format(
                getString(R.string.INVALID_LOCATION),
                Utils.getLocationName(product.variants.first().locationId, realm)
            )

            resetLastScannedEancode(invalidLocationMsg)
        } else if (filteredVariantListByBatchUIds.size == 1) {
            selectedBatch(filteredVariantListByBatchUIds.first().batchUid)
        } else {
            if (filteredVariantList.map { it.variantId }.distinct().size > 1) {
                startVariantBottomSheetDialog(
                    filteredVariantListByBatchUIds, Constants.ITEM_VARIANT_BOTTOM_SHEET_DIALOG,
                    Constants.ITEM_VARIANT_BOTTOMSHEET_DIALOG
                )
            } else {
                startVariantBottomSheetDialog(
                    filteredVariantListByBatchUIds, Constants.VARIANT_BOTTOM_SHEET_DIALOG,
                    Constants.STOCK_TAKE_VARIANT_BOTTOMSHEET_DIALOG
                )
            }
        }
    }

    /**
     * The sheet cannot be cancelled, so a choice must be made, and the dialog code is passed as
     * the target request code.
     */
    private fun startVariantBottomSheetDialog(
        filteredVariantList: List<Variant>,
        screenType: String,
        dialogCode: Int
    ) {
        StockTakeVariantBottomSheetDialog.newInstance(product, filteredVariantList, screenType)
            .apply {
                setTargetFragment(this@GlobalScanningFragment, dialogCode)
                show(requireFragmentManager(), "StockTakeVariant")
                isCancelable = false
            }
    }

    /**
     * The batch uid must belong to product.variants, because first throws NoSuchElementException
     * otherwise. Outside the change flow, matrix-conversion and parent-child products still need a
     * unit or type, and other products count with a blank conversion type.
     */
    override fun selectedBatch(batchUid: String) {
        selectedVariant = product.variants.first { it.batchUid == batchUid }

        if (!isChangeBatchClicked) {
            if (
                Utils.isProductTypeMatrixConversionAndConversion(product) || product.productType == Constants.ITEM_TYPE_PARENT_CHILD
            ) {
                listTypeAndUpdateQty()
            } else {
                setConversionTypeAndUpdateQunantity("")
            }
        } else viewModel.inputs.getAlreadyExistingQty(batchUid) { quantity ->
            refreshInputQuantity(quantity, onlyScanTotalQty)
        }
    }

    /**
     * Matrix-conversion products take the conversion type from the scanned eancode's unit of
     * measure. Parent-child products keep the previous conversionType only when it names one of
     * their children. A blank result opens the matching chooser, and otherwise counting goes
     * ahead.
     */
    private fun listTypeAndUpdateQty() {
        val conversionType =
            if (Utils.isProductTypeMatrixConversionAndConversion(product)) {
                Utils.getUnitOfMeasureForBarcode(lastScannedEancode, product).conversionType
            } else {
                product.parentChildProducts.firstOrNull { it.itemName == this.conversionType }?.itemName
                    ?: ""
            }

        if (
            conversionType.isBlank() && Utils.isProductTypeMatrixConversionAndConversion(product)
        ) {
            changeUom.text = getString(R.string.change_uom)
            listUom(product, false)
        } else if (
            conversionType.isBlank() && product.productType == Constants.ITEM_TYPE_PARENT_CHILD
        ) {
            changeUom.text = getString(R.string.change_type)
            listType(product, false)
        } else {
            setConversionTypeAndUpdateQunantity(conversionType)
        }
    }

    /**
     * A single UOM is chosen automatically, and otherwise the non-cancellable UOM dialog opens.
     * The change link is shown only when there is a choice.
     */
    private fun listUom(
        product: Product,
        changeUOMClicked: Boolean
    ) {
        isChangeUomClicked = changeUOMClicked
        val filteredUOMList = product.getFilterUoms()
        changeUom.showVisibility(filteredUOMList.size > 1)

        if (filteredUOMList.size == 1) {
            selectedUOM(filteredUOMList[0])
        } else {
            StockTakeUomListDialog.newInstance(filteredUOMList, emptyList())
                .apply {
                    setTargetFragment(this@GlobalScanningFragment, Constants.STOCK_TAKE_UOM_DIALOG)
                    show(requireFragmentManager(), "Stock_take_uom_dialog")
                    isCancelable = false
                }
        }
    }

    /**
     * This mirrors listUom but for child products: a single child is chosen automatically and
     * several open the same dialog in type mode.
     */
    fun listType(product: Product, changeUOMClicked: Boolean) {
        isChangeUomClicked = changeUOMClicked
        val parentChildProducts = product.parentChildProducts

        changeUom.showVisibility(parentChildProducts.size > 1)

        if (parentChildProducts.size == 1) {
            selectedType(parentChildProducts[0])
        } else {
            StockTakeUomListDialog.newInstance(emptyList(), parentChildProducts)
                .apply {
                    setTargetFragment(this@GlobalScanningFragment, Constants.STOCK_TAKE_UOM_DIALOG)
                    show(requireFragmentManager(), "Stock_take_uom_dialog")
                    isCancelable = false
                }
        }
    }

    /**
     * The chosen variant, last eancode, product and conversion type are sent to the view model.
     * The returned record and totals replace the shown ones, followed by the success feedback.
     */
    fun updateQuantity() {
        viewModel.onlyScanningInput.updateProductQty(
            selectedVariant,
            lastScannedEancode,
            product,
            conversionType,
            isConversionBarcodesScanned
        ) { scannedBarcodeDetails, quantity, totalQty ->
            scannedBarcode = scannedBarcodeDetails
            updateEancodeOnlyScanTotal(scannedBarcodeDetails, quantity, totalQty)
            scanSuccess()
        }
    }

    /**
     * The combination list is shown only when the record has batch params, and the name and
     * quantities are always refreshed.
     */
    private fun updateEancodeOnlyScanTotal(
        scannedBarcode: ScannedBarcode,
        quantity: Double,
        totalQuantity: Double
    ) {

        if (scannedBarcode.batchParams.isNotEmpty()) {
            showCombinationList()
            showCombinationInfo(scannedBarcode.batchParams)
        }
        categoryRecyclerList.showVisibility(scannedBarcode.batchParams.isNotEmpty())
        itemName.text = scannedBarcode.itemName
        refreshInputQuantity(quantity, totalQuantity)
    }

    /**
     * Outside the change flow, choosing a UOM counts immediately with its conversion type.
     */
    override fun selectedUOM(uom: UOM) {
        conversionType = uom.conversionType
        if (!isChangeUomClicked) updateQuantity()
    }

    private fun setConversionTypeAndUpdateQunantity(conversionType: String) {
        this.conversionType = conversionType
        updateQuantity()
    }

    /**
     * The child product's item name serves as the conversion type.
     */
    override fun selectedType(childProduct: ChildProduct) {
        conversionType = childProduct.itemName
        if (!isChangeUomClicked) updateQuantity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_global_scanning_home, container, false)
    }

    /**
     * In damaged mode the scanning box gets a red hollow overlay and the enabled button is shown
     * instead of the disabled one.
     */
    private fun toggleDamageSwich(enableDamage: Boolean) {
        if (enableDamage) {
            damageSwitchEnabled.visibility = View.VISIBLE
            damageSwitchDisabled.visibility = View.GONE
            scanningBox.background = resources.getDrawable(R.drawable.overlay_hollow_rectangle_red)
        } else {
            scanningBox.background = resources.getDrawable(R.drawable.view_border)
            damageSwitchEnabled.visibility = View.GONE
            damageSwitchDisabled.visibility = View.VISIBLE
        }
    }

    /**
     * The product request starts here, and the productDetail subscription then sets up the layout.
     * The barcode field takes focus so scanner input goes into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.inputs.getProductByItemCode(itemCode)
        damageFieldsVisibility()
        barCode.requestFocus()

        showAuditItem()
    }

    /**
     * The audit items link appears only in scan-only mode while an audit session is pending.
     */
    private fun showAuditItem() {
        auditItems.showVisibility(
            Utils.isScanOnlyModeEnabled() && AppState.currentAuditSessionType() != Constants.NO_AUDIT_SESSION_PENDING
        )
    }

    /**
     * With the eancode only-scan setting on, the screen starts from an empty record and a total of
     * 0. Otherwise the last scanned item and its total are loaded.
     */
    private fun setUpOnlyScanLayout() {
        val isOnlyScanEancodeEnabled = Utils.sharedPreferences().getString(Constants.CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE, "false")!!
        if (isOnlyScanEancodeEnabled.toBoolean()) {
            scannedBarcode = ScannedBarcode()
            updateOnlyScanTotal(0.0)
        } else {
            viewModel.onlyScanningInput.getLastScannedItem { scannedBarcodeDetail, totalQuantity ->
                scannedBarcode = scannedBarcodeDetail
                updateOnlyScanTotal(totalQuantity)
            }
        }
    }

    /**
     * When global scanning is enabled, the view model checks for session data left from the normal
     * flow, which can lead to the clear-data alert. Matrix products show the combination list and
     * load audit batch uids when an audit is pending, or the filtered batch uids and products
     * otherwise. Other products load their eancodes.
     */
    private fun setupLayout() {

        if (Utils.sharedPreferences()
            .getString(Constants.SHARED_PREF_KEY_GLOBAL_SCANNING_ENABLED, "false").toBoolean()
        ) {
            viewModel.inputs.checkSessionDataCreatedInNormalFlow(locationId)
        }

        if (product.productType == Constants.ITEM_TYPE_MATRIX) {
            showCombinationList()
            val auditType = AppState.currentAuditSessionType()
            if (auditType != Constants.NO_AUDIT_SESSION_PENDING) {
                cameraViewCombination.visibility = View.VISIBLE
                viewModel.inputs.getAuditSessionBatchUIds(
                    sessionId,
                    auditType,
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

    /**
     * Only variants within the filtered batch uids are passed, one per batch param id, together
     * with the product, location name and session.
     */
    private fun showCombinationListFragment() {
        val cameraListBundle = Bundle()
        cameraListBundle.putParcelable(Constants.ITEM_KEY, product)
        cameraListBundle.putParcelableArrayList(
            Constants.VARIANT_KEY,
            ArrayList(
                product.variants.filter { filteredBatchUid.contains(it.batchUid) }
                    .distinctBy { it.batchParamId }
            )
        )
        cameraListBundle.putBoolean(Constants.CAMERA_COMBINATION_VIEW, true)
        cameraListBundle.putString(Constants.LOCATION_KEY, locationName)
        cameraListBundle.putLong(Constants.SESSION_ID_KEY, sessionId)
        (activity as InstockMainActivity).startMatrixCombinationFragment(cameraListBundle)
    }

    private fun showCombinationList() {
        categoryRecyclerList.visibility = View.VISIBLE
    }

    private fun updateNameAndTotalQuantity() {
        itemName.text = product.itemName
        viewModel.inputs.updateGlobalProductQuantity(product.itemCode, locationId)
    }

    /**
     * The shown quantity and total are stored for the scan limit and the navigation checks. The
     * total label appears only when the total is above 0 and only-scanning is enabled, or the
     * product uses eancode barcode-based update or matrix conversion.
     */
    private fun refreshInputQuantity(quantity: Double, totalScannedQuantity: Double = 0.0) {
        totalCount = quantity
        onlyScanTotalQty = totalScannedQuantity
        scannedQuantity.text = quantity.toDecimalPlaces()
        totalScannedQty.text = getString(R.string.total_scanned_qty, totalScannedQuantity.toDecimalPlaces())
        totalScannedQty.showVisibility(
            totalScannedQuantity > 0 && (
                Utils.isOnlyScanningEnabled() || (
                    product.dataEntryType == Constants.DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE || Utils.isProductTypeMatrixConversionAndConversion(
                        product
                    )
                    )
                )
        )
    }

    /**
     * The switch starts in the stored product-type mode, and both buttons are hidden when the
     * damage button is turned off.
     */
    private fun damageFieldsVisibility() {
        if (AppState.scanningProductTypeValue() == Constants.NORMAL_PRODUCT) {
            toggleDamageSwich(false)
        } else toggleDamageSwich(true)
        if (!Utils.showDamageButton()) {
            damageSwitchDisabled.visibility = View.GONE
            damageSwitchEnabled.visibility = View.GONE
        }
    }

    companion object {
        val ID = -517592060
        /**
         * onCreate reads ONLY_SCAN from these arguments. In product mode it also reads ITEM_CODE,
         * LOCATION_ID, SESSION_ID_KEY and LOCATION_KEY.
         */
        fun newInstance(bundle: Bundle): GlobalScanningFragment {
            val fragment = GlobalScanningFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In onlyScan mode the location comes from the selected location. In product mode the
        // session id arrives as a string and is parsed, so a missing or non-numeric value throws.
        onlyScan = requireArguments().getBoolean(Constants.ONLY_SCAN)

        if (onlyScan) {
            (activity as InstockMainActivity).fireBaseAnalytics?.setCurrentScreen(
                requireActivity(), Constants.STOCK_TAKE, "STOCK_TAKE_ONLY_SCAN"
            )
            locationName = Utils.getSelectedLocation().locationName
            locationId = Utils.getSelectedLocation().locationId
        } else {
            itemCode = requireArguments().getLong(Constants.ITEM_CODE)
            locationId = requireArguments().getLong(Constants.LOCATION_ID)
            sessionId = requireArguments().getString(Constants.SESSION_ID_KEY)!!.toLong()
            locationName = requireArguments().getString(Constants.LOCATION_KEY)!!

            (activity as InstockMainActivity).fireBaseAnalytics?.setCurrentScreen(
                requireActivity(),
                Constants.STOCK_TAKE, "STOCK_TAKE_GLOBAL_SCANNING"
            )
        }
        // The limit is loaded once per fragment creation.
        productScanningQtyCount = Utils.getMaxScanningQtyCount()
    }

    /**
     * Back in the only-scan modes generates session data, the same as end scan, and every other
     * mode returns to the landing screen.
     */
    override fun onBackPress() {
        if (onlyScan || Utils.isOnlyScanEancodeEnabled()) {
          generateSessionData()
        } else {
            startLandingFragment()
        }
    }

    override fun onResume() {
        super.onResume()

        // The heading is built from the location name and set on the activity through
        // checkFragmentInActivity.
        val heading = Utils.getLocationHeaderStockTake(locationName, resources, true)

        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity).changeHeading(heading)
        }, Constants.STOCK_TAKE)
    }

    /**
     * The tone generator holds an audio resource, so it is released with the fragment.
     */
    override fun onDestroy() {
        toneGen?.release()
        toneGen = null
        super.onDestroy()
    }

    /**
     * Returning to the landing screen also turns the navigation drawer back on.
     */
    private fun startLandingFragment() {
        (activity as InstockMainActivity).startLandingFragment(Constants.GLOBAL_SCANNING_SCREEN)
        (activity as InstockMainActivity).toggleNavDrawer(true)
    }

    override fun updateTotalQty(quantity: Double, totalQuantity: Double) {
        refreshInputQuantity(quantity, totalQuantity)
    }

    /**
     * The delegate passes an already filtered variant list, which opens in the plain variant sheet
     * layout.
     */
    override fun selectedItemVariant(filteredVariantList: List<Variant>) {
        startVariantBottomSheetDialog(
            filteredVariantList, Constants.VARIANT_BOTTOM_SHEET_DIALOG,
            Constants.STOCK_TAKE_VARIANT_BOTTOMSHEET_DIALOG
        )
    }
}
