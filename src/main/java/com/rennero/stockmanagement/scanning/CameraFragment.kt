/*
 * Runs a hold-to-scan counting screen for one product and its session record, where each accepted
 * barcode adds one unit through the view model. onResume asks the view model for the product and
 * session; each emission stores both, rebuilds the lowercased eanCodes and barCodes sets and
 * refreshes the views. Camera detections must pass filterBarcode (inside the focus box), then
 * arrive through barCodeStream and performScan, which classifies them with a variant finder and
 * routes them to scanSuccess or scanFailure. product, sessionData, currentEancode and
 * isConversionBarcodesScanned are shared across these steps. product and sessionData are lateinit,
 * so scans, undo and menu actions depend on the first productAndSessionData emission having
 * arrived.
 */
package com.rennero.stockmanagement.scanning

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Camera
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.camera.SimpleGraphic
import com.rennero.stockmanagement.camera.ui.CameraSourcePreview
import com.rennero.stockmanagement.camera.ui.GraphicOverlay
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.BatchwiseBarcodes
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.producttour.UglyToolTipView
import com.rennero.stockmanagement.timeout.InactivityTimer
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Constants.CAMERA_FRAGMENT
import com.rennero.stockmanagement.util.Constants.CAMERA_POPUP_WRAPPER
import com.rennero.stockmanagement.util.Constants.CONVERSION_BARCODE_SCANNED
import com.rennero.stockmanagement.util.Constants.DEBUG_MODE
import com.rennero.stockmanagement.util.Constants.SCAN_OTHER_BATCH
import com.rennero.stockmanagement.util.Constants.SCAN_SUCCESS
import com.rennero.stockmanagement.util.Constants.VARIANT_TYPE_ACTIVE
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.google.android.gms.vision.barcode.Barcode
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

@AndroidEntryPoint
class CameraFragment : Hilt_CameraFragment<CameraViewModel>(),
        BarcodeGraphicTracker.BarcodeFilter,
        PopupMenu.OnMenuItemClickListener, ManualBarcodeCameraPopupWrapper.Delegate {
    /**
     * Injected view model; bind subscribes to its outputs, and every count change goes through its
     * inputs.
     */
    @Inject
    override lateinit var viewModel: CameraViewModel
    private val TAG = "Barcode-reader"
    val autoFocus = "AutoFocus"
    val useFlash = "UseFlash"
    val barcodeObject = "Barcode"
    private val holdAndScanButton by bindView<Button>(R.id.holdAndScanButton)
    private val doneScanButton by bindView<Button>(R.id.doneScanButton)
    private val cameraDefaultMessage by bindView<TextView>(R.id.defaultScanMessage)
    private val bottomSeparator by bindView<View>(R.id.bottomSeparator)
    private val cameraUndoScanButton by bindView<Button>(R.id.cameraUndoScanButton)
    private val cameraScanMessage by bindView<TextView>(R.id.cameraScanMessage)
    private val cameraQuantity by bindView<TextView>(R.id.cameraQuantity)
    private val cameraUOMQuantity by bindView<TextView>(R.id.cameraUOMQuantity)
    private val flashButton by bindView<ImageButton>(R.id.flashButton)
    private val cameraScanSellingPriceText by bindView<TextView>(R.id.cameraScanSellingPriceText)
    private val availableStock by bindView<TextView>(R.id.availableStockText)
    private val cameraScanMrpText by bindView<TextView>(R.id.cameraScanMrpText)
    private val cameraSearchingText by bindView<TextView>(R.id.cameraSearchingText)
    private val damageSwitchDisabled by bindView<ImageButton>(R.id.damageSwitchDisabled)
    private val damageSwitchEnabled by bindView<ImageButton>(R.id.damageSwitchEnabled)
    /**
     * Set on every finder result, true only for CONVERSION_BARCODE_SCANNED; it steers success,
     * undo and the per-UOM count toward the conversion paths.
     */
    private var isConversionBarcodesScanned = false
    /**
     * Looked up in onCreateView; its screen position defines the filterBarcode area and its
     * background marks damaged mode.
     */
    private lateinit var cameraFocusBox: View
    private var position = 0
    /**
     * itemCode and sessionDataId together key the product and session request made in each
     * onResume.
     */
    private var itemCode = 0L
    private var zoomOutAnimation: Animation? = null
    private var zoomInAnimation: Animation? = null
    /**
     * Chooses how the barcode sets are built and what an unrecognised code falls back to in
     * performScan.
     */
    private var singleVariantOnly: Boolean = false
    /**
     * Created lazily in scanToneGenerator and released in onDestroy.
     */
    private lateinit var toneGen: ToneGenerator
    @Transient
    private lateinit var product: Product
    @Transient
    private lateinit var sessionData: SessionData
    private lateinit var contextMenuButton: ImageButton
    /**
     * eanCodes and barCodes are lowercased sets rebuilt on every product/session emission. Scanned
     * text is lowercased and trimmed before lookup, so a stored "ABC1 " and a scanned "abc1" both
     * compare as "abc1".
     */
    private var eanCodes: Set<String> = setOf()
    private var barCodes: Set<String> = setOf()
    private lateinit var variantChangeSubject: PublishSubject<SessionData>
    @Volatile
    private var mCameraFocusRect: RectF? = null
    /**
     * Required argument; onCreate applies !! to it, so a bundle without it throws.
     */
    private var sessionDataId = ""
    /**
     * Last successfully scanned code, empty until the first success. Undo uses it to pick the unit
     * to subtract, and setStockCount uses it to ask for the per-UOM count.
     */
    private var currentEancode = ""

    /**
     * Wires view-model outputs and view events to the screen. Every subscription is bound to the
     * fragment lifecycle, and most are observed on the main thread because they touch views.
     */
    override fun bind() {
        this.viewModel.outputs.productAndSessionData()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Storing the pair comes first, because setInactiveTimer checks that product
                    // is initialised and bindUIComponents reads sessionData.
                    updateProductDetailsAndSessionData(it)
                    setInactiveTimer()
                    bindUIComponents()
                }

        this.viewModel.outputs.variantChange()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Keeps the current product and swaps in the new session, so the barcode sets
                    // are rebuilt for that variant; of the texts, only the count is refreshed
                    // here.
                    updateProductDetailsAndSessionData(Pair(product, it))
                    setStockCount()
                }

        this.viewModel.outputs
                .barCodeStream()
                .bindToLifecycle(this)
                .filter { it.isValidBarcode() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { performScan(it.lowerCaseTrim()) }

        viewModel.outputs
                .messageColorReset()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    resetMessageColors()
                }

        // Shows the per-UOM count that setStockCount requests after a conversion scan.
        viewModel.outputs.uomScannedQty()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    cameraUOMQuantity.setText(it)
                    cameraUOMQuantity.visibility = View.VISIBLE
                }


        // Scanning runs only while the button is held down
        RxView.touches(this.holdAndScanButton)
                .bindToLifecycle(this)
                .subscribe {
                    // Masking strips the pointer-index bits so the plain action can be compared.
                    when (it.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_DOWN -> {
                            if (cameraDefaultMessage.visibility == View.VISIBLE) {
                                hideDefaultMessage()
                            }
                            // Gives a 100 ms vibration as feedback that scanning has started.
                            val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            vibrator.vibrate(100)
                            this.viewModel.inputs.onScanButtonHold()
                            cameraSearchingText.visibility = View.VISIBLE
                            this.holdAndScanButton.startAnimation(zoomInAnimation)
                        }
                        MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE -> {
                            this.viewModel.inputs.onScanButtonRelease()
                            this.holdAndScanButton.startAnimation(zoomOutAnimation)
                            cameraSearchingText.visibility = View.INVISIBLE
                            // Clears drawn barcode graphics once scanning stops.
                            mGraphicOverlay?.clear()
                        }
                    }

                }

        RxView.clicks(this.doneScanButton)
                .map { Unit }
                .bindToLifecycle(this)
                .subscribe {
                    // Restores the action bar that onCreateView hid, before leaving the screen.
                    val actionBar = (activity as AppCompatActivity).supportActionBar
                    if (actionBar != null) {
                        actionBar.show()
                    }
                    this.requireActivity().supportFragmentManager.popBackStackImmediate()
                    // Emits the current session to the subject passed to newInstance, if one was
                    // passed, after this fragment has been popped.
                    if (this::variantChangeSubject.isInitialized) {
                        variantChangeSubject.onNext(this.sessionData)
                    }
                }

        RxView.clicks(this.cameraUndoScanButton)
                .map { Unit }
                .bindToLifecycle(this)
                .subscribe {
                    // The undo is symmetric with scanSuccess. A plain product subtracts one in the
                    // session UOM. A conversion product or conversion code subtracts one in the
                    // UOM mapped to currentEancode, the unit the last success added. Hiding the
                    // button afterwards allows one undo per success.
                    if (! Utils.isProductTypeMatrixConversionAndConversion(product) && !isConversionBarcodesScanned){
                        val uom =  this@CameraFragment.sessionData.uom
                        this.viewModel.inputs.decrQuantity(this@CameraFragment.sessionData, 1.0, uom, "", currentEancode)

                    } else {
                        val uom = Utils.getUnitOfMeasureForBarcode(currentEancode,product)
                        this.viewModel.inputs.decrQuantityForConversion(this.sessionData, 1.0, uom,"", currentEancode,
                                isConversionBarcodesScanned)
                    }
                    undoScanButtonVisibility(View.INVISIBLE)
                }

        RxView.clicks(this.flashButton)
                .map { Unit }
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { toggleCameraFlash() }

        RxView.clicks(contextMenuButton).map { Unit }.bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { showMenu(contextMenuButton) }

        // The damaged and normal switches set the app-wide scanning type, swap which button shows
        // and recount, since setStockCount picks the quantity by that type.
        RxView.clicks(damageSwitchDisabled)
                .map { Unit }
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    AppState.scanningProductType(Constants.DAMAGED_PRODUCT)
                    toggleDamageSwich(true)
                    setStockCount()
                }

        RxView.clicks(damageSwitchEnabled)
                .map { Unit }
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    AppState.scanningProductType(Constants.NORMAL_PRODUCT)
                    toggleDamageSwich(false)
                    setStockCount()
                }
    }

    fun viewModel(): CameraViewModel {
        return this.viewModel
    }

    /**
     * A torch mode switches to off; any other mode, including null when there is no camera source,
     * switches to torch. With no camera source, flag stays null and the toast is shown.
     */
    private fun toggleCameraFlash() {
        var flashmode: String? = this.mCameraSource?.flashMode
        Utils.logMessage(CAMERA_FRAGMENT, "Current flashmode: $flashmode", DEBUG_MODE)
        var flag: Boolean? = null
        if (flashmode == Camera.Parameters.FLASH_MODE_TORCH) {
            flag = this.mCameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
            if (flag == true) flashButton.background = resources.getDrawable(R.drawable.flashlight_button)
        } else {
            flag = this.mCameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
            if (flag == true) flashButton.background = resources.getDrawable(R.drawable.flashlight_button_white)
        }
        // A false result means the camera refused the mode change. The button background is
        // switched only when the change is accepted.
        if(flag != true) {
            Toast.makeText(context, getString(R.string.key_flash_toggle_message), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows at most one of the two switch buttons, and that one only when Utils.showDamageButton
     * allows it. The red frame and button mark damaged mode. Every switch hides undo and the
     * success message.
     */
    private fun toggleDamageSwich(enableDamage: Boolean) {
        if(enableDamage){
            damageSwitchEnabled.showVisibility(enableDamage && Utils.showDamageButton())
            damageSwitchDisabled.visibility = View.GONE
            cameraFocusBox.background = resources.getDrawable(R.drawable.overlay_hollow_rectangle_red)
            holdAndScanButton.background = resources.getDrawable(R.drawable.scan_hold_button_red)
        } else {
            cameraFocusBox.background = resources.getDrawable(R.drawable.overlay_hollow_rectangle)
            damageSwitchEnabled.visibility = View.GONE
            damageSwitchDisabled.showVisibility(!enableDamage && Utils.showDamageButton())
            holdAndScanButton.background = resources.getDrawable(R.drawable.scan_hold_button)
        }
        undoScanButtonVisibility(View.INVISIBLE)
    }

    /**
     * Returns the count and message texts to white after scanSuccess turned them teal.
     */
    private fun resetMessageColors() {
        cameraQuantity.setTextColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.white))
        cameraUOMQuantity.setTextColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.white))
        cameraScanMessage.setTextColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.white))
    }

    /**
     * Called on the first press of the scan button, replacing the default hint with the Done
     * button.
     */
    fun hideDefaultMessage() {
        cameraDefaultMessage.visibility = View.INVISIBLE
        doneScanButton.visibility = View.VISIBLE
        bottomSeparator.visibility = View.VISIBLE
    }

    /**
     * Hides the soft keyboard and creates the preview and overlay that onViewCreated later
     * attaches. Arguments are required, and the host must be an InstockMainActivity, or the casts
     * fail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        mPreview = CameraSourcePreview(context)
        mGraphicOverlay = GraphicOverlay(context)
        zoomInAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
        zoomOutAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
        position  = requireArguments().getInt(Constants.ADAPTER_POSITION_KEY)
        itemCode = requireArguments().getLong(Constants.ITEM_CODE)
        sessionDataId= requireArguments().getString(Constants.SESSION_DATA_KEY)!!
        singleVariantOnly = requireArguments().getBoolean(Constants.SINGLE_VARIANT_ONLY)
        val activity = activity as InstockMainActivity
        activity.fireBaseAnalytics?.setCurrentScreen(activity,
            Constants.STOCK_TAKE, "STOCK_TAKE_CAMERA")
    }

    /**
     * Builds a finder for the current product on each scan and handles its result on the main
     * thread. The tone generator is recreated before any sound plays. Success and conversion
     * results are validated further. SCAN_OTHER_BATCH fails with its own message. Any other result
     * fails as invalid, unless singleVariantOnly, in which case batchwiseBarcodeProducts checks
     * whether the code belongs to another batch.
     */
    override fun performScan(barCodeText: String) {
        val barcodeVariantFinder = BarcodeVariantFinders.forProduct(product,
                singleVariantOnly, false)
        barcodeVariantFinder.findVariant(barCodeText, sessionData, eanCodes, barCodes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pair ->
                    scanToneGenerator()
                    isConversionBarcodesScanned = pair.first == Constants.CONVERSION_BARCODE_SCANNED
                when (pair.first) {
                    SCAN_SUCCESS, CONVERSION_BARCODE_SCANNED ->
                        validateSuccessAndProceed(barCodeText)
                    SCAN_OTHER_BATCH ->
                         scanFailure(resources.getString(R.string.scan_other_batch))
                    else -> {
                        if (singleVariantOnly) {
                            batchwiseBarcodeProducts(barCodeText)
                        } else {
                            scanFailure(resources.getString(R.string.key_invalid_barcode))
                        }
                    }
                }

            }
    }

    /**
     * Conversion products, or conversion codes, must map to a unit of measure before counting;
     * other successes count directly.
     */
    private fun validateSuccessAndProceed(barCodeText: String) {
        if (Utils.isProductTypeConversionOrConversionBarcodesScanned(product,isConversionBarcodesScanned))
            isConversionTypeBarcodeMapped(barCodeText) else scanSuccess(barCodeText)
    }

    /**
     * Releases and recreates the generator on every scan, so the first call creates one and
     * replaces it at once. Volume 100 on the music stream.
     */
    private fun scanToneGenerator() {
        if (!this::toneGen.isInitialized) {
            this.toneGen = ToneGenerator(AudioManager.STREAM_MUSIC, 100)
        }
        this.toneGen.release()
        this.toneGen = ToneGenerator(AudioManager.STREAM_MUSIC, 100)
    }

    /**
     * Fails when a conversion code is scanned but UOM entry is disabled for the product type. A
     * code found in either set, or any conversion code, succeeds only when its mapped UOM has a
     * non-empty id. Otherwise a code found among the variant barcodes gets the "scan conversion
     * code" message, and any other code gets "not mapped".
     */
    private fun isConversionTypeBarcodeMapped(barCodeText: String) {
        if (isConversionBarcodesScanned){
            if (Utils.isProductTypeConversionAndUOMEntryDisabled(product.productType)) {
                scanFailure(getString(R.string.conversion_barcodes_scanned_uom_disables))
                return
            }
        }
        if (eanCodes.contains(barCodeText)
                || barCodes.contains(barCodeText) || isConversionBarcodesScanned) {
            val uom = Utils.getUnitOfMeasureForBarcode(barCodeText,product)
            if(uom.id !=""){
                scanSuccess(barCodeText)
                return
            }
        }
        if (barCodes.contains(barCodeText)) {
            scanFailure(getString(R.string.scan_conversion_eancode))
        } else {
            scanFailure(getString(R.string.key_conversionType_not_mapped))
        }
    }

    /**
     * Reached only in single-variant mode for codes the finder did not accept. It gathers every
     * variant's batchwise barcodes, trimmed and lowercased. A code matching those or the product's
     * codes triggers the other-batch alert; anything else is invalid.
     */
    private fun batchwiseBarcodeProducts(barCodeText: String) {
        val productBarcodes = Utils.getProductEancodes(product, sessionData.locationId)
        val batchWiseBarcodesList = arrayListOf<BatchwiseBarcodes>()

        product.variants.forEach { variant ->
            batchWiseBarcodesList.addAll(variant.batchwiseBarcodes)
        }

        val batchBarCodes = batchWiseBarcodesList.map { it.value.trim().lowercase() }

        if (!productBarcodes.contains(barCodeText) && !batchBarCodes.contains(barCodeText)) {
            scanFailure(resources.getString(R.string.key_invalid_barcode))
        } else {
            Utils.showAlert(AlertOptions(requireActivity(), getString(R.string.BARCODE_OTHER_BATCH)))
        }
    }

    /**
     * Hides the focus box while the error dialog is open; the dialog callback shows it again
     * through scanFailureAction. Undo is hidden, so it cannot follow a failure.
     */
    private fun scanFailure(errorMessage: String) {
        Utils.scanToneSound(this.toneGen, false)
        cameraFocusBox.visibility = View.INVISIBLE
        undoScanButtonVisibility(View.INVISIBLE)
        Utils.showInvalidBarcodeDialog(requireContext(), errorMessage) {
           scanFailureAction()
        }
    }

    private fun scanFailureAction(){
        cameraFocusBox.visibility = View.VISIBLE
    }

    /**
     * Records the code for undo and UOM lookups, turns the texts teal until messageColorReset, and
     * adds 1.0. Plain products add it in the base UOM; conversion cases add it in the UOM mapped
     * to the scanned code.
     */
    private fun scanSuccess(barcodeText:String) {
        currentEancode = barcodeText
        Utils.scanToneSound(this.toneGen, true)
        undoScanButtonVisibility(View.VISIBLE)
        cameraScanMessage.text = this.resources.getString(R.string.key_scan_success_message)
        val color = ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.smSuccessTeal)
        cameraScanMessage.setTextColor(color)
        cameraQuantity.setTextColor(color)
        cameraUOMQuantity.setTextColor(color)
        val uom = product.baseUOM.toString()
        if(Utils.isProductTypeConversionOrConversionBarcodesScanned(product,isConversionBarcodesScanned)){
            val uom = Utils.getUnitOfMeasureForBarcode(barcodeText,product)
            this.viewModel.inputs.incrQuantityForConversion(sessionData, 1.0,uom,"", barcodeText,
                    isConversionBarcodesScanned)
        }else{
            this.viewModel.inputs.incrQuantity(sessionData, 1.0,uom,"",barcodeText)
        }
    }

    /**
     * Hides the action bar and disables the navigation drawer. Done restores the bar, and
     * onDestroy re-enables the drawer.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.camera_scanner, container, false)!!
        cameraFocusBox = rootView.findViewById(R.id.cameraFocusBox)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        if (actionBar != null) {
            actionBar.hide()
        }
        (activity as InstockMainActivity).toggleNavDrawer(false)
        contextMenuButton = rootView.findViewById(R.id.contextMenuButton)
        return rootView
    }

    private fun showMenu(view: View) {
        val popupMenu = PopupMenu(this.context, view)
        popupMenu.inflate(R.menu.camera_context)
        popupMenu.setOnMenuItemClickListener(this)
        popupMenu.show()
    }

    /**
     * Manual entry opens the popup with this fragment as its target, so the popup can reach it
     * through the Delegate interface. Reset sets the count to 0.0 through the conversion or the
     * plain path and hides undo. Always returns true.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.manualEntryMenuItem -> {
                val manualBarcodeCameraPopupWrapper = ManualBarcodeCameraPopupWrapper()
                manualBarcodeCameraPopupWrapper.setTargetFragment(this, CAMERA_POPUP_WRAPPER)
                manualBarcodeCameraPopupWrapper.show(requireActivity().supportFragmentManager,"ManualBarcodeCameraPopupWrapper")
            }
            R.id.resetCountMenuItem -> {
                undoScanButtonVisibility(View.INVISIBLE)
                if (Utils.isProductTypeMatrixConversionAndConversion(product)) {
                    this.viewModel.inputs.resetQuantityForConversion(sessionData, 0.0)
                } else {
                    this.viewModel.inputs.setQuantity(sessionData, 0.0, sessionData.uom, "", "reset")
                }
            }
            else -> {
                Utils.logMessage(CAMERA_FRAGMENT, "Menu id not found", DEBUG_MODE)
            }
        }
        return true
    }

    companion object {

        val ID = 430891189

        /**
         * Creates the fragment with its argument bundle and the subject that receives the session
         * when Done is clicked.
         */
        fun newInstance(bundle: Bundle, variantChangeSubject: PublishSubject<SessionData>): CameraFragment {
            val fragment = CameraFragment()
            fragment.arguments = bundle
            // variantChangeSubject is set only here. A fragment created any other way emits
            // nothing when Done is clicked.
            fragment.variantChangeSubject = variantChangeSubject
            return fragment
        }
    }

    /**
     * onScale returns false, so the detector keeps measuring from the gesture's start. The zoom is
     * applied once at the end with the whole factor: pinching from a 200 px span to a 400 px span
     * passes 2.0 to doZoom.
     */
    private inner class ScaleListener : ScaleGestureDetector.OnScaleGestureListener {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            return false
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            this@CameraFragment.mCameraSource?.doZoom(detector.scaleFactor)
        }
    }

    // A scanned value is handled only when it holds more than blanks, as the other camera screens do.
    private fun String.isValidBarcode() = isNotBlank()

    // Accepts only barcodes that lie inside the on-screen focus box
    override fun filterBarcode(barcode: Barcode): Boolean {
        // The focus-box rect is built once from the box's screen position minus
        // Utils.getExtraHeight. A box at (100, 500), 600×300 in size, with an extra height of 80
        // gives Rect(100, 420, 700, 720).
        val graphicOverlay = this.mGraphicOverlay
        val graphic = SimpleGraphic(graphicOverlay)
        if (mCameraFocusRect === null) {
            val actionBarSize = Utils.getExtraHeight(requireActivity())
            val overlayLocation = IntArray(2)
            cameraFocusBox.getLocationOnScreen(overlayLocation)
            val rect =  Rect(overlayLocation[0], overlayLocation[1] - actionBarSize, overlayLocation[0] + cameraFocusBox.width,
                    overlayLocation[1] + cameraFocusBox.height - actionBarSize)
            mCameraFocusRect = RectF(rect)
            Utils.logMessage("CameraFragment", "Inside filterBarcode: ${rect.top}, ${rect.left}, ${rect.bottom}, ${rect.right}", DEBUG_MODE)
            Utils.logMessage("CameraFragment", "ActionBarSisze: $actionBarSize", DEBUG_MODE)
        }
        return graphic.isContainedWithin(barcode, mCameraFocusRect as RectF)
    }

    /**
     * Creates the camera source and nests the overlay in the preview and the preview in the
     * layout. The tooltip sequence is posted to run 1000 ms later, through
     * Utils.checkFragmentInActivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createCameraSource(true, false)
        mPreview?.addView(mGraphicOverlay)
        var scaleGestureDetector = ScaleGestureDetector(requireContext(), ScaleListener())
        this.scaleGestureDetector = scaleGestureDetector
        val cameraPreview = view.findViewById<FrameLayout>(R.id.camera_preview)
        cameraPreview.addView(mPreview)
        damageFieldsVisibility()
        Handler().postDelayed({
            Utils.checkFragmentInActivity(this, { this.presentShowcaseSequence() }, Constants.STOCK_TAKE)
        }, 1000)
    }

    internal fun presentShowcaseSequence() {
        val idList: List<Int> = listOf(CAMERA_FRAGMENT.hashCode())
        UglyToolTipView.initUglyTooltip(requireFragmentManager(), idList, requireActivity(), resources, context)
    }

    /**
     * Fills in the count, price and available-stock texts. For an expired session both damage
     * buttons are hidden; otherwise the switch is restored from the scanning type stored in
     * AppState.
     */
    private fun bindUIComponents() {
        setStockCount()
        val currencySymbol = StockManagementApplication.currencySymbol.value
        cameraScanMrpText.text = String.format(resources.getString(R.string.key_mrp_text), currencySymbol, sessionData.mrp)
        cameraScanSellingPriceText.text = String.format(resources.getString(R.string.key_rate_text), currencySymbol, sessionData.sellingPrice)
        availableStock.text = String.format(resources.getString(R.string.available_stock), sessionData.balanceStock)
        availableStock.showVisibility(Utils.showAvailableStockInStockTake())
        if (sessionData.expiryDate != null && sessionData.expiryDate !! < Date()) {
            damageSwitchDisabled.visibility = View.GONE
            damageSwitchEnabled.visibility = View.GONE
        }else {
            if (AppState.scanningProductTypeValue() ==  Constants.NORMAL_PRODUCT){
                toggleDamageSwich(false)
            } else {
                toggleDamageSwich(true)
            }
        }
    }

    /**
     * Expired sessions show expiredQuantity; otherwise the normal or damaged quantity follows
     * AppState. Matrix/conversion products show decimals with the base conversion type. Others
     * truncate with toLong, so 2.7 shows as 2. After a conversion scan, the per-UOM count is
     * requested and arrives through uomScannedQty.
     */
    private fun setStockCount() {
        val stock = if (sessionData.expiryDate != null && sessionData.expiryDate !! < Date()) sessionData.expiredQuantity
        else if (AppState.scanningProductTypeValue() ==  Constants.NORMAL_PRODUCT) sessionData.normalQuantity else sessionData.damagedQuantity
        val matrixConversionAndConversion = Utils.isProductTypeMatrixConversionAndConversion(product)
        if (matrixConversionAndConversion) {
            cameraQuantity.text = String.format(resources.getString(R.string.key_total_stock_uom), stock.toDecimalPlaces(), product.baseUOM!!.conversionType)
        } else {
            cameraQuantity.text = String.format(resources.getString(R.string.key_total_stock), stock.toLong())
        }
        if (currentEancode.length > 0) {
            if(Utils.isProductTypeConversionOrConversionBarcodesScanned(product,isConversionBarcodesScanned)){
                this.viewModel.inputs.getUOMScannedQty(sessionData, currentEancode, product)
            }
        }
    }

    /**
     * The undo button and the success message always share visibility.
     */
    private fun undoScanButtonVisibility(visibility: Int) {
        cameraUndoScanButton.visibility = visibility
        cameraScanMessage.visibility = visibility
    }

    private fun damageFieldsVisibility() {
        if(!Utils.showDamageButton()) {
            damageSwitchDisabled.visibility = View.GONE
            damageSwitchEnabled.visibility = View.GONE
        }
    }

    private fun finish() {
        this.requireActivity().finish()
    }

    /**
     * Re-requests the product and session on every resume; the answer drives bind's first
     * subscription. The camera restarts here as well.
     */
    override fun onResume() {
        super.onResume()
        this.viewModel.inputs.getProductAndSessionData(itemCode, sessionDataId)
        startCameraSource()
    }

    /**
     * Stops the preview and the inactivity timer; the timer restarts when data next arrives after
     * resume.
     */
    override fun onPause() {
        super.onPause()
        mPreview?.stop()
        InactivityTimer.stop()
    }

    /**
     * Starts the timer with the product only once product has been set.
     */
    private fun setInactiveTimer() {
        if (this::product.isInitialized) {
            val params = mapOf<String, Product>(
                "product" to product
            )
            InactivityTimer.start(params)
        }
    }

    /**
     * In single-variant mode, barCodes comes from the first variant matching both the session
     * batch and the variant id, so at least one variant must match. Otherwise, eanCodes keeps the
     * product barcodes for the session variant, and barCodes gathers the barcodes of active
     * variants at the session location.
     */
    private fun updateProductDetailsAndSessionData(productSessionDataPair: Pair<Product, SessionData>) {
        this.product = productSessionDataPair.first
        this.sessionData  = productSessionDataPair.second
        if (singleVariantOnly) {
            this.eanCodes = Utils.getProductEancodes(product, sessionData.locationId, sessionData)
            val variant = product.variants.filter { it.batchUid == sessionData.batchUid && Utils.checkVariantId(sessionData.variantId,it.variantId) }
            this.barCodes = variant[0].barcodes.map { it.value.lowercase().trim() }.toSet()
        } else {
            this.eanCodes = product.barcodes
                    .filter { Utils.checkVariantId(sessionData.variantId,it.variantId) }
                    .map { it.code.lowercase() }.toSet()
            this.barCodes = product.variants
                    .filter { it.type == VARIANT_TYPE_ACTIVE && it.locationId == sessionData.locationId
                            && Utils.checkVariantId(sessionData.variantId,it.variantId)  }
                .flatMap { it.barcodes }.map { it.value.lowercase().trim() }.toSet()
        }
    }

    /**
     * Frees the preview and the tone generator and re-enables the drawer that onCreateView
     * disabled.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPreview?.release()
        if (this::toneGen.isInitialized) {
            this.toneGen.release()
        }
        (activity as InstockMainActivity).toggleNavDrawer(true)
    }

    /**
     * Closes any tooltip opened by presentShowcaseSequence.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        UglyToolTipView.close()
    }
}
