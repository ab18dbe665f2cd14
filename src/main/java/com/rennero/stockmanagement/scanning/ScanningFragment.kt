/*
 * Runs a stock-take scanning dialog that counts scans of one product batch into its normal,
 * damaged or expired quantity. onCreate reads the item code, session id and batch position from
 * the arguments, and each onResume asks the view model for the product and session data. When that
 * pair arrives, the code rebuilds the accepted code sets, starts the inactivity timer and picks
 * the quantity type. A scan submitted from the barcode field goes through a variant finder, and
 * the result leads to an increment through the view model or to an error. The view model's
 * variantChange stream then feeds the updated session data back to refresh the quantity shown.
 * Ending the scan or cancelling the dialog publishes the current session data to the subject
 * passed to newInstance.
 */
package com.rennero.stockmanagement.scanning

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.timeout.InactivityTimer
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Constants.CONVERSION_BARCODE_SCANNED
import com.rennero.stockmanagement.util.Constants.DAMAGED_PRODUCT
import com.rennero.stockmanagement.util.Constants.DEBUG_MODE
import com.rennero.stockmanagement.util.Constants.EXPIRED_PRODUCT
import com.rennero.stockmanagement.util.Constants.NORMAL_PRODUCT
import com.rennero.stockmanagement.util.Constants.RPOS_6
import com.rennero.stockmanagement.util.Constants.SCAN_OTHER_BATCH
import com.rennero.stockmanagement.util.Constants.SCAN_SUCCESS
import com.rennero.stockmanagement.util.Constants.SESSION_DATA_KEY
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_KEY_BASE_PRODUCT_NAME
import com.rennero.stockmanagement.util.Constants.SINGLE_VARIANT_ONLY
import com.rennero.stockmanagement.util.Constants.STOCK_TAKE
import com.rennero.stockmanagement.util.Constants.VARIANT_TYPE_ACTIVE
import com.rennero.stockmanagement.util.Utils.checkVariantId
import com.rennero.stockmanagement.util.Utils.getProductEancodes
import com.rennero.stockmanagement.util.Utils.getUnitOfMeasureForBarcode
import com.rennero.stockmanagement.util.Utils.isProductTypeConversionAndUOMEntryDisabled
import com.rennero.stockmanagement.util.Utils.isProductTypeConversionOrConversionBarcodesScanned
import com.rennero.stockmanagement.util.Utils.isProductTypeMatrixConversionAndConversion
import com.rennero.stockmanagement.util.Utils.logMessage
import com.rennero.stockmanagement.util.Utils.scanToneSound
import com.rennero.stockmanagement.util.Utils.sharedPreferences
import com.rennero.stockmanagement.util.Utils.showAlert
import com.rennero.stockmanagement.util.Utils.showAvailableStockInStockTake
import com.rennero.stockmanagement.util.Utils.showDamageButton
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ScanningFragment : Hilt_ScanningFragment<ScanningViewModel>() {
    companion object {
        val ID = -1808653759

        /**
         * The subject is assigned to the instance and is not kept in the bundle, so instances must
         * come from this factory: the end buttons and onCancel all publish to it.
         */
        fun newInstance(
            bundle: Bundle,
            variantChangeSubject: PublishSubject<SessionData>
        ): ScanningFragment {
            val fragment = ScanningFragment()
            fragment.arguments = bundle
            fragment.variantChangeSubject = variantChangeSubject
            return fragment
        }
    }

    /**
     * Adapter position from the arguments; it is used only to fill the batch number label.
     */
    private var position: Int = 0

    /**
     * Passed with sessionDataId to getProductAndSessionData on every resume.
     */
    private var itemCode: Long = 0

    @Inject
    override lateinit var viewModel: ScanningViewModel

    val endScanButton: Button by bindView(R.id.endScanButton)

    val popupBatchNumberText: TextView by bindView(R.id.popupBatchNumberText)

    val popupSellingPriceText: TextView by bindView(R.id.popupSellingPriceText)

    val availableStock: TextView by bindView(R.id.availableStock)

    val popupMrpText: TextView by bindView(R.id.popupMrpText)

    /**
     * Shows whichever of the three session quantities matches productTypeValue.
     */
    val popupinputQuantityView: TextView by bindView(R.id.popupinputQuantityView)

    val endScanButtonRpos7: Button by bindView(R.id.endScanButtonRpos7)

    /**
     * Stays hidden until uomScannedQty first emits.
     */
    private val cameraUOMQuantity: TextView by bindView(R.id.cameraUOMQuantity)

    val undoScanButton: Button by bindView(R.id.undoScanButton)

    val scanMessageText: TextView by bindView(R.id.scanMessageText)

    val scanInvalidText: TextView by bindView(R.id.scanInvalidText)

    /**
     * In scanner mode its inputType is TYPE_NULL, so no soft keyboard opens; the keyboard button
     * switches it to TYPE_CLASS_TEXT for typed codes.
     */
    val barCode: EditText by bindView(R.id.barCode)

    val resetButton: Button by bindView(R.id.resetButton)

    val keyboardButton: ImageButton by bindView(R.id.keyboardButton)

    val damageLayout: RelativeLayout by bindView(R.id.damageLayout)

    val productType: TextView by bindView(R.id.productType)

    /**
     * Holds NORMAL_PRODUCT, DAMAGED_PRODUCT or EXPIRED_PRODUCT once bindViewComponents has run. It
     * selects the quantity shown, the refresh used on variant change and the setter used by reset.
     * While it is still empty, every when here falls to its normal branch.
     */
    private var productTypeValue = ""

    private val damageSwitchDisabled: ImageButton by bindView(R.id.damageSwitchDisabled)

    private val damageSwitchEnabled: ImageButton by bindView(R.id.damageSwitchEnabled)

    private lateinit var variantChangeSubject: PublishSubject<SessionData>
    /**
     * Set only in updateProductDetailsAndSessionData, so any handler that reads it needs the first
     * productAndSessionData emission to have arrived.
     */
    @Transient
    private lateinit var product: Product
    /**
     * From the arguments. It chooses how eanCodes and barCodes are built, and sends unmatched
     * scans to batchwiseBarcodeProducts instead of straight to failure.
     */
    private var singleVariantOnly = false
    /**
     * Set by scanFailure. It is cleared by scanSuccess, by switching to keyboard mode and by the
     * text-change handler.
     */
    private var scanError: Boolean = false

    /**
     * Last successfully scanned code, used by undo and the UOM quantity lookup. It stays empty
     * until the first success, and updateQuantity skips the lookup until then.
     */
    private var currentEancode = ""

    /**
     * Both sets hold lowercased codes, because performScan lowercases and trims the input before
     * matching.
     */
    private var eanCodes = setOf<String>()
    private var barCodes = setOf<String>()
    private var sessionDataId: String = ""
    private var baseProductName: String = RPOS_6

    @Transient
    private lateinit var sessionData: SessionData

    /**
     * Replaced on every scan by scanToneGenerator; scanSuccess, scanFailure and
     * batchwiseBarcodeProducts rely on it being non-null.
     */
    private var toneGen: ToneGenerator? = null

    override fun bind() {
        viewModel.outputs.productAndSessionData()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // This must run first: setInactiveTimer checks that product is initialised,
                    // and bindViewComponents reads the product and session data it stores.
                    updateProductDetailsAndSessionData(it)
                    setInactiveTimer()
                    bindViewComponents(sessionData)
                }

        // Dismisses, then publishes the latest sessionData so the listener gets the counts as they
        // stand.
        RxView.clicks(endScanButton)
                .map {}
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dismiss()
                    variantChangeSubject.onNext(sessionData)
                }

        RxView.clicks(endScanButtonRpos7)
                .map {}
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dismiss()
                    variantChangeSubject.onNext(sessionData)
                }

        // Each emission replaces sessionData and redraws the quantity for the current type.
        viewModel.outputs.variantChange()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onVariantChange(it)
                }

        viewModel.outputs.uomScannedQty()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    cameraUOMQuantity.text = it
                    cameraUOMQuantity.visibility = View.VISIBLE
                }

        // After a failed scan, the next typed input replaces the previous text with its last character
        RxTextView.textChangeEvents(barCode)
                .bindToLifecycle(this)
                .filter { scanError }
                .subscribe {
                    scanError = false
                    // start() is where the change began. Example: after a failure the field holds
                    // "abc" and a scanner appends "x" at index 3, so the field becomes "x". A
                    // change at index 0 keeps the text. scanError is cleared before
                    // setTextKeepState, so the change event that call fires is dropped by the
                    // filter instead of truncating again.
                    if (it.start() > 0) {
                        barCode.setTextKeepState(it.text().last().toString())
                    }
                }

        RxTextView.editorActionEvents(barCode)
                .bindToLifecycle(this)
                .filter { !barCode.text.isBlank() }
                .filter { true }
                .subscribe {
                    // Blank input is dropped by the filter above; the text is lowercased and
                    // trimmed to match the stored code sets.
                    performScan(barCode.text.toString().lowerCaseTrim())
                }

        RxView.clicks(undoScanButton)
                .map { }
                .bindToLifecycle(this)
                .subscribe {
                    // Takes back one unit of the last scanned code. Hiding the button allows one
                    // undo per successful scan until the next success shows it again.
                    decrementQtyByProductType()
                    undoScanButton.visibility = View.INVISIBLE
                    scanMessageText.visibility = View.INVISIBLE
                }

        // Clicks do nothing unless at least one of the three quantities is above zero.
        RxView.clicks(resetButton)
                .map { }
                .bindToLifecycle(this)
                .filter { sessionData.normalQuantity > 0 || sessionData.damagedQuantity > 0 || sessionData.expiredQuantity > 0 }
                .subscribe {
                    // Conversion products reset through resetQuantityForConversion whatever the
                    // type. Damaged and expired modes both go through setDamageQuantity, and
                    // normal mode through setQuantity, each with 0.0.
                    if (isProductTypeMatrixConversionAndConversion(product)) {
                        viewModel.resetQuantityForConversion(sessionData, 0.0)
                    } else if (productTypeValue == DAMAGED_PRODUCT || productTypeValue == EXPIRED_PRODUCT) {
                        viewModel.inputs.setDamageQuantity(sessionData, 0.0, sessionData.uom, "", "reset")
                    } else {
                        viewModel.inputs.setQuantity(sessionData, 0.0, sessionData.uom, "", "reset")
                    }
                    undoScanButton.visibility = View.INVISIBLE
                    scanMessageText.visibility = View.INVISIBLE
                }

        RxView.clicks(keyboardButton)
                .map { }
                .bindToLifecycle(this)
                .subscribe {
                    handleKeyBoardButtonClicks()
                }

        RxView.clicks(damageSwitchDisabled)
                .map { }
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Saved in AppState so the next bindViewComponents restores damaged mode.
                    // productTypeValue must be set before updateQuantity so that it shows
                    // damagedQuantity.
                    AppState.scanningProductType(DAMAGED_PRODUCT)
                    damageSwitchDisabled.visibility = View.GONE
                    damageSwitchEnabled.visibility = View.VISIBLE
                    damageLayout.setBackgroundColor(resources.getColor(R.color.smErrorRed))
                    refreshInputDamageQuantity()
                    productTypeValue = DAMAGED_PRODUCT
                    undoScanButtonVisibility()
                    updateQuantity()
                }

        RxView.clicks(damageSwitchEnabled)
                .map { }
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Mirror of the damaged switch: stores normal mode, restores the white
                    // background and redraws normalQuantity.
                    AppState.scanningProductType(NORMAL_PRODUCT)
                    damageSwitchEnabled.visibility = View.GONE
                    damageSwitchDisabled.visibility = View.VISIBLE
                    damageLayout.setBackgroundColor(resources.getColor(R.color.white))
                    refreshInputQuantity()
                    productTypeValue = NORMAL_PRODUCT
                    undoScanButtonVisibility()
                    updateQuantity()
                }
    }

    /**
     * Toggles the barcode field between scanner mode and keyboard mode, with or without the soft
     * keyboard. Entering keyboard mode hides the end and damage controls. Leaving it restores the
     * end button for the current layout and calls onVariantChange with the current data, which
     * sets the damage switches again for the current type and redraws the quantity.
     */
    private fun handleKeyBoardButtonClicks() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (barCode.inputType == InputType.TYPE_NULL) {
            // Cleared so that typed input is not cut to its last character by the text-change
            // handler.
            scanError = false
            barCode.inputType = InputType.TYPE_CLASS_TEXT
            barCode.invalidate()
            barCode.hint = getString(R.string.key_enter_barcode_hint)
            imm.showSoftInput(barCode, 0)
            if (showDamageButton()) {
                damageSwitchDisabled.visibility = View.INVISIBLE
                damageSwitchEnabled.visibility = View.INVISIBLE
                endScanButton.visibility = View.INVISIBLE
            } else {
                endScanButtonRpos7.visibility = View.INVISIBLE
            }
        } else {
            barCode.inputType = InputType.TYPE_NULL
            barCode.invalidate()
            barCode.hint = getString(R.string.key_start_scanning)
            imm.hideSoftInputFromWindow(barCode.windowToken, 0)
            if (showDamageButton()) {
                endScanButton.visibility = View.VISIBLE
            } else {
                endScanButtonRpos7.visibility = View.VISIBLE
            }
            onVariantChange(sessionData)
        }
    }

    /**
     * Entry point for fresh session data from the view model; it also reapplies the switch state
     * when keyboard mode ends.
     */
    private fun onVariantChange(variant: SessionData) {
        sessionData = variant
        when (productTypeValue) {
            DAMAGED_PRODUCT -> {
                refreshInputDamageQuantity()
            }
            EXPIRED_PRODUCT -> {
                refreshInputExpiredQuantity()
            }
            else -> {
                refreshInputQuantity()
            }
        }
        updateQuantity()
    }

    /**
     * Picks the quantity for productTypeValue, falling back to normalQuantity. For conversion
     * products it formats that value together with the base UOM's conversionType, so baseUOM must
     * be non-null for them.
     */
    private fun updateQuantity() {
        val value = when (productTypeValue) {
            EXPIRED_PRODUCT -> {
                sessionData.expiredQuantity
            }
            DAMAGED_PRODUCT -> {
                sessionData.damagedQuantity
            }
            else -> {
                sessionData.normalQuantity
            }
        }

        if (isProductTypeMatrixConversionAndConversion(product)) {
            popupinputQuantityView.text = resources.getString(R.string.qty_uom, value.toDecimalPlaces(), product.baseUOM!!.conversionType)
        } else {
            popupinputQuantityView.text = "${value.toDecimalPlaces()}"
        }
        // Asks the view model for the per-UOM count of the last code only after a successful scan,
        // and only for conversion products or conversion barcodes; the result arrives through
        // uomScannedQty.
        if (currentEancode.isNotEmpty()) {
            if (isProductTypeConversionOrConversionBarcodesScanned(product, isConversionBarcodesScanned)) {
                viewModel.inputs.getUOMScannedQty(sessionData, currentEancode, product)
            }
        }
    }

    /**
     * Fills the header labels and returns the field to scanner mode on every emission. An expiry
     * date before now forces expired mode and returns early, so the saved normal or damaged choice
     * is never applied to that batch. Example: a date of yesterday gives the "EXPIRED BATCH"
     * label, a red background and the expired icon. A null date falls through.
     */
    private fun bindViewComponents(sessionData: SessionData) {
        val currencySymbol = StockManagementApplication.currencySymbol.value
        popupBatchNumberText.text = String.format(resources.getString(R.string.key_batch_number), position)
        popupSellingPriceText.text = String.format(resources.getString(R.string.key_rate_text),
                currencySymbol, sessionData.sellingPrice)
        availableStock.text = String.format(resources.getString(R.string.available_stock),
                sessionData.balanceStock)
        availableStock.showVisibility(showAvailableStockInStockTake())
        popupMrpText.text = String.format(resources.getString(R.string.key_mrp_text), currencySymbol,
                sessionData.mrp)
        barCode.inputType = InputType.TYPE_NULL
        sessionData.expiryDate.let {
            if (it != null && it.before(Date())) {
                productType.text = "EXPIRED BATCH"
                damageLayout.setBackgroundColor(resources.getColor(R.color.smErrorRed))
                refreshInputExpiredQuantity()
                productTypeValue = EXPIRED_PRODUCT
                barCode.requestFocus()
                updateQuantity()
                return
            }
        }
        // Any saved value other than NORMAL_PRODUCT is treated as damaged.
        if (AppState.scanningProductTypeValue() == NORMAL_PRODUCT) {
            damageLayout.setBackgroundColor(resources.getColor(R.color.white))
            refreshInputQuantity()
            productTypeValue = NORMAL_PRODUCT
        } else {
            damageLayout.setBackgroundColor(resources.getColor(R.color.smErrorRed))
            refreshInputDamageQuantity()
            productTypeValue = DAMAGED_PRODUCT
        }
        barCode.requestFocus()
        updateQuantity()
    }

    /**
     * Runs again on each data emission and is stopped in onPause.
     */
    private fun setInactiveTimer() {
        if (this::product.isInitialized)
            InactivityTimer.start(mapOf("product" to product))
    }

    /**
     * Rebuilds the accepted code sets from the latest product. In single-variant mode barCodes
     * come from the first variant with the session's batchUid and a matching variant id, so
     * indexing with [0] needs such a variant. Otherwise eanCodes are product barcodes for the
     * variant, lowercased but not trimmed, and barCodes come from every active variant at the
     * session's location.
     */
    private fun updateProductDetailsAndSessionData(productSessionDataPair: Pair<Product, SessionData>) {
        this.product = productSessionDataPair.first
        this.sessionData = productSessionDataPair.second
        if (singleVariantOnly) {
            eanCodes = getProductEancodes(product, sessionData.locationId, sessionData)
            barCodes = product.variants.filter { variant ->
                variant.batchUid == sessionData.batchUid && checkVariantId(sessionData.variantId, variant.variantId)
            }[0].barcodes.map { it.value.lowercase(Locale.getDefault()).trim() }.toSet()
        } else {
            eanCodes = product.barcodes.filter { barcode ->
                checkVariantId(sessionData.variantId, barcode.variantId)
            }.map { it.code.lowercase(Locale.getDefault()) }.toSet()
            barCodes = product.variants.filter { variant ->
                (variant.type == VARIANT_TYPE_ACTIVE && variant.locationId == sessionData.locationId
                        && checkVariantId(sessionData.variantId, variant.variantId))
            }.flatMap { it.barcodes }.map { it.value.lowercase(Locale.getDefault()).trim() }.toSet()
        }
    }

    /**
     * Hides both views whenever the quantity type changes, so no undo is offered across types.
     */
    private fun undoScanButtonVisibility() {
        undoScanButton.visibility = View.INVISIBLE
        scanMessageText.visibility = View.INVISIBLE
    }

    /**
     * The enabled switch is always removed; the disabled one returns only where damage entry is
     * shown.
     */
    private fun refreshInputQuantity() {
        damageSwitchEnabled.visibility = View.GONE
        if (showDamageButton()) {
            damageSwitchDisabled.visibility = View.VISIBLE
        }
    }

    private fun refreshInputDamageQuantity() {
        if (showDamageButton()) {
            damageSwitchEnabled.visibility = View.VISIBLE
            damageSwitchDisabled.visibility = View.GONE
        }
    }

    /**
     * Reuses the enabled switch as an expired marker: its icon becomes ic_expired and it is marked
     * non-clickable. The disabled switch is removed whatever the damage setting.
     */
    private fun refreshInputExpiredQuantity() {
        if (showDamageButton()) {
            damageSwitchEnabled.visibility = View.VISIBLE
        }
        damageSwitchDisabled.visibility = View.GONE
        damageSwitchEnabled.isClickable = false
        val drawable = resources.getDrawable(R.drawable.ic_expired)
        damageSwitchEnabled.setImageDrawable(drawable)
    }

    /**
     * The !! makes a missing SESSION_DATA_KEY argument throw, and the casts require the host to be
     * InstockMainActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseProductName = sharedPreferences().getString(SHARED_PREF_KEY_BASE_PRODUCT_NAME, "Unknown")!!
        position = requireArguments().getInt(Constants.ADAPTER_POSITION_KEY)
        itemCode = requireArguments().getLong(Constants.ITEM_CODE)
        sessionDataId = requireArguments().getString(SESSION_DATA_KEY)!!
        singleVariantOnly = requireArguments().getBoolean(SINGLE_VARIANT_ONLY)
        (activity as InstockMainActivity).fireBaseAnalytics?.setCurrentScreen(activity as InstockMainActivity, STOCK_TAKE, "STOCK_TAKE_SCANNING")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_scanning, container, false)
    }

    /**
     * Runs after inflation because the bound views only exist from this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        damageFieldsVisibility()
    }

    /**
     * No title bar, and touches outside do not close the dialog; a back press still cancels it and
     * reaches onCancel.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : Dialog(activity, theme) {}
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Overwritten by every scan response, failures included, before the response is routed. Undo
     * and updateQuantity read the latest value.
     */
    private var isConversionBarcodesScanned = false
    /**
     * Ordinary products take back one unit in the session's UOM. Conversion products, or
     * conversion barcodes, take it back in the UOM mapped to currentEancode.
     */
    private fun decrementQtyByProductType() {

        if (!isProductTypeMatrixConversionAndConversion(product) && !isConversionBarcodesScanned) {
            viewModel.inputs.decrQuantity(sessionData, 1.0, sessionData.uom, "", currentEancode)
        } else {
            val uom = getUnitOfMeasureForBarcode(currentEancode, product)
            viewModel.inputs.decrQuantityForConversion(sessionData, 1.0, uom, "", currentEancode, isConversionBarcodesScanned)
        }
    }

    /**
     * The finder is chosen from the product and singleVariantOnly, and the first element of the
     * response is a status. SCAN_OTHER_BATCH shows its own message, and both success statuses go
     * through validation. Any other status is an invalid barcode, except in single-variant mode,
     * where other batches are checked first. The tone generator is refreshed before any branch
     * plays a sound.
     */
    private fun performScan(barCodeText: String) {
        logMessage("ScanningFragment", "Read barcode: $barCodeText", DEBUG_MODE)
        BarcodeVariantFinders.forProduct(product, singleVariantOnly, false).findVariant(barCodeText, sessionData, eanCodes, barCodes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { scanResponse ->
                    scanToneGenerator()
                    isConversionBarcodesScanned = scanResponse.first == CONVERSION_BARCODE_SCANNED
                    when (scanResponse.first) {
                        SCAN_OTHER_BATCH -> scanFailure(resources.getString(R.string.scan_other_batch))
                        SCAN_SUCCESS -> validateSuccessAndProceed(barCodeText)
                        CONVERSION_BARCODE_SCANNED -> validateSuccessAndProceed(barCodeText)
                        else -> {
                            if (singleVariantOnly) batchwiseBarcodeProducts(barCodeText) else scanFailure(resources.getString(R.string.key_invalid_barcode))
                        }
                    }
                }
    }

    /**
     * Conversion products and conversion barcodes need a mapped UOM check before counting;
     * everything else counts at once.
     */
    private fun validateSuccessAndProceed(barCodeText: String) {
        if (isProductTypeConversionOrConversionBarcodesScanned(product, isConversionBarcodesScanned))
            isConversionTypeBarcodeMapped(barCodeText)
        else
            scanSuccess(barCodeText)
    }

    /**
     * Every call ends with a new generator at volume 100 on the music stream. On the first call
     * one is created only to be released straight away.
     */
    private fun scanToneGenerator() {
        if (toneGen == null) {
            toneGen = ToneGenerator(AudioManager.STREAM_MUSIC, 100)
        }
        toneGen!!.release()
        toneGen = ToneGenerator(AudioManager.STREAM_MUSIC, 100)
    }

    /**
     * Conversion scans count one unit of the UOM mapped to the code; other scans count one base
     * UOM unit. The field is cleared and the error flag reset so the next scan starts empty.
     */
    private fun scanSuccess(barCodeText: String) {
        scanToneSound(toneGen!!, true)
        currentEancode = barCodeText
        undoScanButton.visibility = View.VISIBLE
        scanInvalidText.visibility = View.INVISIBLE
        scanMessageText.visibility = View.VISIBLE
        if (isProductTypeConversionOrConversionBarcodesScanned(product, isConversionBarcodesScanned)) {
            val uom = getUnitOfMeasureForBarcode(barCodeText, product)
            viewModel.inputs.incrQuantityForConversion(sessionData, 1.0, uom, "", barCodeText, isConversionBarcodesScanned)
        } else {
            viewModel.inputs.incrQuantity(sessionData, 1.0, product.baseUOM.toString(), "", barCodeText)
        }
        barCode.setText("")
        scanError = false
    }

    /**
     * The wrong text stays in the field; scanError then makes the next typed character replace it.
     */
    private fun scanFailure(errorMessage: String) {
        scanToneSound(toneGen!!, false)
        scanInvalidText.text = errorMessage
        scanMessageText.visibility = View.INVISIBLE
        undoScanButton.visibility = View.INVISIBLE
        scanInvalidText.visibility = View.VISIBLE
        scanError = true
    }

    /**
     * With UOM entry disabled, a conversion barcode fails at once. Otherwise the code must be in
     * eanCodes or barCodes, or be a conversion barcode. A non-empty UOM id then counts the scan.
     * With an empty id, codes from barCodes get the scan_conversion_eancode message, and the rest
     * get the not-mapped message.
     */
    private fun isConversionTypeBarcodeMapped(barCodeText: String) {
        if (isConversionBarcodesScanned) {
            if (isProductTypeConversionAndUOMEntryDisabled(product.productType)) {
                scanFailure(getString(R.string.conversion_barcodes_scanned_uom_disables))
                return
            }
        }
        if (eanCodes.contains(barCodeText) || barCodes.contains(barCodeText) || isConversionBarcodesScanned) {
            if (getUnitOfMeasureForBarcode(barCodeText, product).id != "") {
                scanSuccess(barCodeText)
            } else if (barCodes.contains(barCodeText)) {
                scanFailure(getString(R.string.scan_conversion_eancode))
            } else {
                scanFailure(getString(R.string.key_conversionType_not_mapped))
            }
        } else {
            scanFailure(getString(R.string.key_conversionType_not_mapped))
        }
    }

    /**
     * Checks the code against the product's codes at this location, without the session filter,
     * and against the batchwise barcodes of every variant. A match plays the error tone and shows
     * the other-batch alert, but does not set scanError or clear the field.
     */
    private fun batchwiseBarcodeProducts(barCodeText: String) {
        val batchwiseBarcodes = getProductEancodes(product, sessionData.locationId)
        val barcodes = product.variants.flatMap { it.batchwiseBarcodes }.map {
            it.value.trim().lowercase(Locale.getDefault())
        }
        if (barCodeText in batchwiseBarcodes || barCodeText in barcodes) {
            scanToneSound(toneGen!!, false)
            showAlert(AlertOptions(requireActivity(), getString(R.string.BARCODE_OTHER_BATCH)))
        } else {
            scanFailure(resources.getString(R.string.key_invalid_barcode))
        }
    }

    override fun onResume() {
        // Requested before super so each resume reloads the pair and re-runs the data handler in
        // bind.
        viewModel.inputs.getProductAndSessionData(itemCode, sessionDataId)
        super.onResume()
        // Full width and content height, centred; dialog!! assumes the fragment is shown as a
        // dialog.
        with(dialog?.window!!) {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the start made on each data emission.
        InactivityTimer.stop()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        // Frees the native tone resources; the null makes any later use of toneGen!! throw.
        toneGen?.release()
        toneGen = null
        super.onDestroy()
    }

    /**
     * Where damage entry is off, both switches and the main end button are removed and the
     * alternate end button is shown instead.
     */
    private fun damageFieldsVisibility() {
        if (!(showDamageButton())) {
            damageSwitchDisabled.visibility = View.GONE
            damageSwitchEnabled.visibility = View.GONE
            endScanButton.visibility = View.GONE
            endScanButtonRpos7.visibility = View.VISIBLE
        }

    }

    override fun onCancel(di: DialogInterface) {
        super.onCancel(di)
        // Publishes the same data as the end buttons, without dismissing, because cancelling
        // already closes the dialog.
        variantChangeSubject.onNext(sessionData)
    }
}
