/*
 * Runs a camera stock-take screen that reads barcodes while a button is held, resolves each one to
 * a product variant or scan record, and shows the running counts. bind() wires the view-model
 * streams and view clicks. Decoded codes arrive on barCodeStream, pass the scan-cap check, then
 * run through performScan, proceedScan and proceedScanning, whose result goes to handleScanResult
 * or handleOnlyScanEancodeResult. onCreate reads the arguments and picks one of two modes:
 * only-scan works on ScannedBarcode records, and the item flow works on SessionData for one item,
 * location and session. Variant, UOM and type choices come back through the dialog delegate
 * callbacks, which end in updateQuantity, and the quantityUpdate stream feeds
 * refreshInputQuantity, which also stores the totals that later checks read.
 */
package com.rennero.stockmanagement.scanning.globalscanning

import android.graphics.RectF
import android.media.ToneGenerator
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.barcodewisecount.AllTypeBarcodeWiseCountFragment
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.freeflow.MultipleMatchItemViewHolder
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.scanning.CameraViewModel
import com.rennero.stockmanagement.scanning.ManualBarcodeCameraPopupWrapper
import com.rennero.stockmanagement.scanning.StockTakeVariantBottomSheetDialog
import com.rennero.stockmanagement.scanning.onlyScanningHome.StockTakeUomListDialog
import com.rennero.stockmanagement.util.bindView
import com.google.android.flexbox.FlexboxLayout
import dagger.hilt.android.AndroidEntryPoint
import rx.subjects.PublishSubject
import javax.inject.Inject
import android.content.Context
import android.os.Vibrator
import android.view.MotionEvent
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import com.trello.rxlifecycle.kotlin.bindUntilEvent
import rx.android.schedulers.AndroidSchedulers
import android.hardware.Camera
import android.widget.Toast
import androidx.core.content.ContextCompat
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import com.rennero.stockmanagement.camera.ui.CameraSourcePreview
import com.rennero.stockmanagement.camera.ui.GraphicOverlay
import com.rennero.stockmanagement.model.VariantBarcodes
import com.rennero.stockmanagement.scanning.BarcodeVariantFinders
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.showVisibility
import android.media.AudioManager
import com.rennero.stockmanagement.util.toDecimalPlaces
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ScaleGestureDetector
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.camera.SimpleGraphic
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryListAdapter
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.util.Constants.CAMERA_POPUP_WRAPPER
import com.rennero.stockmanagement.util.Constants.CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE
import com.rennero.stockmanagement.util.Constants.DEBUG_MODE
import com.rennero.stockmanagement.util.Constants.ITEM_TYPE_MATRIX
import com.rennero.stockmanagement.util.Constants.NO_AUDIT_SESSION_PENDING
import com.rennero.stockmanagement.util.Constants.SCANNING_MODE_EXTERNAL_SCANNER
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_KEY_GLOBAL_SCANNING_ENABLED
import com.rennero.stockmanagement.util.Constants.UNABLE_TO_OBTAIN_LOCK
import com.rennero.stockmanagement.util.Utils.getProductEancodes
import com.rennero.stockmanagement.util.Utils.isScanOnlyModeEnabled
import com.rennero.stockmanagement.util.Utils.logMessage
import com.rennero.stockmanagement.util.Utils.sharedPreferences
import com.google.android.gms.vision.barcode.Barcode
import io.realm.RealmList
import com.rennero.stockmanagement.model.ChildProduct
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.timeout.InactivityTimer

/**
 * Acts as the tracker's barcode filter, the popup-menu listener and the delegate of each dialog it
 * opens. A dialog's choice therefore lands straight in this fragment's fields (product,
 * selectedVariant, conversionType) rather than being returned as a value.
 */
@AndroidEntryPoint
class GlobalCameraFragment :
    Hilt_GlobalCameraFragment<CameraViewModel>(),
    BarcodeGraphicTracker.BarcodeFilter,
    PopupMenu.OnMenuItemClickListener, IBackPressHandlerFragment, MatrixCategoryViewHolder.Delegate,
    ManualBarcodeCameraPopupWrapper.Delegate,
    GlobalScanningPopupDialog.Delegate,
    AllTypeBarcodeWiseCountFragment.Delegate,
    StockTakeVariantBottomSheetDialog.Delegate,
    StockTakeUomListDialog.Delegate,
    MultipleMatchItemViewHolder.Delegate {

    /**
     * Injected by Hilt and overrides the base class's view-model property; inputs start work and
     * outputs are observed in bind().
     */
    @Inject
    public override lateinit var viewModel: CameraViewModel

    private val holdAndScanButton by bindView<Button>(R.id.holdAndScanButton)
    private val doneScanButton by bindView<Button>(R.id.doneScanButton)
    private val changeBatch by bindView<TextView>(R.id.batchChange)
    private val changeUom by bindView<TextView>(R.id.uomChange)
    private val cameraDefaultMessage by bindView<TextView>(R.id.defaultScanMessage)
    private val bottomSeparator by bindView<View>(R.id.bottomSeparator)
    private val cameraUndoScanButton by bindView<Button>(R.id.cameraUndoScanButton)
    private val cameraScanMessage by bindView<TextView>(R.id.cameraScanMessage)
    private val cameraQuantity by bindView<TextView>(R.id.cameraQuantity)
    private val cameraItemQuantity by bindView<TextView>(R.id.cameraUOMQuantity)

    /**
     * Looked up in onCreateView rather than through bindView. Its on-screen bounds define the area
     * filterBarcode accepts, its background shows the damage mode, and scanFailure hides it until
     * the failure dialog is acknowledged.
     */
    private lateinit var cameraFocusBox: View
    private val flashButton by bindView<ImageButton>(R.id.flashButton)
    private val cameraScanSellingPriceText by bindView<TextView>(R.id.cameraScanSellingPriceText)

    /**
     * Candidate products for a matrix item, filled only when the view model returns more than one.
     * While it holds more than one entry, performScan first resolves which product the scanned
     * code belongs to.
     */
    private var productsList: ArrayList<Product> = ArrayList()
    /**
     * Maximum scanned quantity, read once in onCreate; zero disables the cap in
     * checkProductQtyScanCountAndPerformScan.
     */
    var productScanningQtyCount = 0L

    private val cameraScanMrpText by bindView<TextView>(R.id.cameraScanMrpText)
    private val cameraSearchingText by bindView<TextView>(R.id.cameraSearchingText)
    private val damageSwitchDisabled by bindView<ImageButton>(R.id.damageSwitchDisabled)
    private val damageSwitchEnabled by bindView<ImageButton>(R.id.damageSwitchEnabled)
    private val categoryRecyclerList by bindView<RecyclerView>(R.id.categoryList)
    private val cameraScanFlexboxLayout by bindView<FlexboxLayout>(R.id.cameraScanFlexboxLayout)
    private val arrowDown by bindView<ImageView>(R.id.arrowDown)
    private val cameraViewCombination by bindView<TextView>(R.id.cameraViewCombination)
    private val auditItems by bindView<TextView>(R.id.auditItems)
    private lateinit var contextMenuButton: ImageButton
    /**
     * Stays -1 until onCreate reads it, either from the selected location in only-scan mode or
     * from the arguments.
     */
    private var locationId: Long = -1L
    private var locationName: String = ""
    /**
     * Guards against overlapping variant lookups: proceedScanning drops a new barcode while this
     * is false. It is set back to true on result, on error and on unsubscribe.
     */
    private var scanCompleted = true
    /**
     * Total stock from the last refreshInputQuantity; handleCameraQtyClicks and
     * showMatrixLandingFragment branch on it being above zero or exactly zero.
     */
    private var totalCount: Double = 0.0
    /**
     * Total scanned quantity from the last refresh; it is compared against the scan cap and used
     * as the base for the local +1 on an only-scan success.
     */
    private var onlyScanTotalQty = 0.0
    /**
     * True while the variant dialog was opened from the Change Batch text; selectedBatch then only
     * refreshes the batch quantity and records no scan.
     */
    var isChangeBatchClicked = false
    /**
     * Same role for the UOM or type dialog: when true, selectedUOM and selectedType only store the
     * choice.
     */
    var isChangeUomClicked = false
    private var variantChangeSubject: PublishSubject<SessionData>? = null
    /**
     * Batch uids for the matrix item, delivered by the view model. They are passed to the variant
     * finder and to the all-combination session request, and they filter the combinations shown in
     * showCombinationListFragment.
     */
    private var filteredBatchUid: List<String> = emptyList()
    private var onlyScan = false
    /**
     * Set from each scan result; it picks the conversion increment or decrement path and is passed
     * on with quantity updates.
     */
    private var isConversionBarcodesScanned = false
    /**
     * EAN codes of the current product at this location. productEanCodes recomputes it whenever
     * the product changes, and the variant finder and eancodeScannedInBarcodeCodeType read it.
     */
    private var eanCodes: Set<String> = emptySet()
    private var sessionId: Long = 0
    private val firstScanDone: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Barcode of the last successful item-flow scan or multiple-match scan; undo decrements
     * against it, and changeProductType rescans it.
     */
    private var currentBarcode: String = ""
    /**
     * Code of the last successful EAN-code resolution. proceedScan compares a new scan against it
     * to skip the lookup and go straight to updateQuantity. It is cleared when the result is a
     * failure or in the plain item flow.
     */
    private var lastScannedEancode = ""
    /**
     * Batch-param id taken from a matrix EAN-code result; when not blank it narrows the variants
     * offered to that batch param. It is reset to empty by any other EAN-code result.
     */
    private var lastScannedMatrixBatchParamId = ""
    /**
     * Must be set by selectedBatch before updateQuantity runs, because the quantity update is
     * recorded against this variant.
     */
    lateinit var selectedVariant: Variant
    /**
     * Current only-scan record. Undo, the quantity popup and updateOnlyScanTotal read it, so it
     * has to be set before those run, which setUpOnlyScanLayout and the scan results do.
     */
    lateinit var scannedBarcode: ScannedBarcode
    @Transient
    private lateinit var sessionData: SessionData
    /**
     * Conversion type of the chosen UOM, or the chosen child item's name for parent-child items.
     * It is passed to updateProductQty and kept until another choice replaces it.
     */
    var conversionType: String = ""

    @Transient
    private lateinit var product: Product
    private var position: Int = 0
    /**
     * Read from the arguments only in the item flow; in only-scan mode it stays 0, yet onResume
     * still requests the product by it.
     */
    private var itemCode: Long = 0L
    /**
     * Item code the user picked from a multiple-match list, or -1 for none. It is passed to the
     * variant finder and reset after the next item-flow result, so the choice applies to one
     * lookup.
     */
    private var selectedItemCode: Long = -1
    /**
     * Created on first use in scanToneGenerator and released in onDestroy; Utils.scanToneSound
     * plays through it.
     */
    private lateinit var toneGen: ToneGenerator
    private var zoomInAnimation: Animation? = null
    private var zoomOutAnimation: Animation? = null

    @Volatile
    private var mCameraFocusRect: RectF? = null

    private val TAG: String = "Global-Barcode-reader"
    val AutoFocus: String = "AutoFocus"
    val UseFlash: String = "UseFlash"
    val BarcodeObject: String = "Barcode"

    companion object {
        /**
         * Builds the fragment with the given bundle as arguments; onCreate requires ONLY_SCAN and,
         * in the item flow, the item, location, session id and location name keys.
         */
        fun newInstance(from: Bundle): GlobalCameraFragment {
            val globalCameraFragment = GlobalCameraFragment()
            globalCameraFragment.setArguments(from)
            return globalCameraFragment
        }

        val ID = 430891189
    }

    /**
     * Subscribes to the view-model outputs and view events the screen uses, each tied to the
     * fragment lifecycle with bindToLifecycle. Handlers that touch views are moved onto the main
     * thread with observeOn.
     */
    override fun bind() {

        // Bound after the hop to the main thread, so an item that comes back after the view is
        // gone is dropped rather than laid out.
        viewModel.outputs.productDetail()
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(this)
            .subscribe {
                // Stored before the timer and layout setup because both read product.
                product = it
                //Should refresh inactive time when camera data updated
                setInactiveTimer()
                // Mode picks the layout: only-scan shows the last scanned record, while the item
                // flow binds the item name and loads EAN codes or matrix data.
                if (onlyScan) {
                    setUpOnlyScanLayout()
                } else {
                    setupLayout()
                }
            }

        // New session data is kept for later increments and undo, and then a fresh quantity is
        // requested for this item and location; that quantity comes back through quantityUpdate.
        viewModel.outputs.variantChange()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                sessionData = it
                viewModel.inputs.updateGlobalProductQuantity(product.itemCode, locationId)
            }

        // The pair carries the total stock added and then the total scanned quantity.
        viewModel.outputs.quantityUpdate()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                refreshInputQuantity(it.first, it.second)
            }

        // Empty reads are dropped and the code is lower-cased and trimmed before the scan-cap
        // check.
        viewModel.outputs.barCodeStream()
            .bindToLifecycle(this)
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                checkProductQtyScanCountAndPerformScan(it.lowerCaseTrim())
            }

        // Turns the quantity and message text back to white after scanSuccess colored them teal.
        viewModel.outputs.messageColorReset().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resetMessageColors() }

        // Offers to clear session data created in the normal flow. DeleteSessionDataAction
        // receives the emitted value and runs when the user confirms.
        viewModel.outputs.getSessionDataCreatedInNormalFlow()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Utils.showAlert(
                    AlertOptions(
                        requireActivity(),
                        String.format(getString(R.string.CLEAR_SESSION_DATA)),
                        getString(R.string.key_okay),
                        null,
                        DeleteSessionDataAction(this, it)
                    )
                )

            }

        // Any session data change refreshes the displayed quantity for the current item at this
        // location.
        viewModel.outputs.sessionDataUpdated()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.inputs.updateGlobalProductQuantity(product.itemCode, locationId)
            }

        // Delivers the matrix batch uids and candidate products;
        // handleFilteredBatchUIdAndProductList decides whether product resolution is needed per
        // scan.
        viewModel.outputs.filteredBatchUIdAndProductsList()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleFilteredBatchUIdAndProductList(it) }

        // Closes the progress dialog opened in createMatrixSessionData and opens the matrix
        // landing screen for the product without the second flag.
        viewModel.outputs.getMatrixGeneratedSessionData()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                ProgressDialog.close()
                (activity as InstockMainActivity).sessionExecutor.showMatrixLandingFragment(
                    product, false, sessionId = sessionId
                )
            }

        // Scanning runs while the button is held and stops when it is released
        RxView.touches(holdAndScanButton)
            .bindToLifecycle(this)
            .subscribe { event ->
                when (event.action and MotionEvent.ACTION_MASK) {
                    // Press: the first press hides the default hint and reveals Done, vibrates for
                    // 100 ms, tells the view model scanning is active and shows the searching
                    // text.
                    MotionEvent.ACTION_DOWN -> {
                        if (cameraDefaultMessage.visibility == View.VISIBLE) {
                            hideDefaultMessage()
                        }
                        (requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(100L)
                        viewModel.inputs.onScanButtonHold()
                        cameraSearchingText.visibility = View.VISIBLE
                        holdAndScanButton.startAnimation(zoomInAnimation)
                    }
                    // Release, cancel or a touch outside all end the hold the same way, and the
                    // overlay is cleared so no detection boxes are left drawn.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                        viewModel.inputs.onScanButtonRelease()
                        holdAndScanButton.startAnimation(zoomOutAnimation)
                        cameraSearchingText.visibility = View.INVISIBLE
                        mGraphicOverlay?.clear()
                    }
                }
            }

        // Done re-enables the navigation drawer before doneClickEvents moves to the next screen.
        RxView.clicks(doneScanButton)
            .map { Unit }
            .bindToLifecycle(this)
            .subscribe {
                (activity as InstockMainActivity).toggleNavDrawer(true)
                doneClickEvents()
            }

        // Reopens the variant list with the change flag set, so picking a batch only refreshes its
        // quantity.
        RxView.clicks(changeBatch)
            .map { Unit }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleChangeBatchClicks()
            }

        // Reopens the UOM or type list with the change flag set, so the pick is stored without
        // recording a scan.
        RxView.clicks(changeUom)
            .map { Unit }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleChangeUomOrTypeClick()
            }

        // Undo the last scan
        RxView.clicks(cameraUndoScanButton)
            .map { Unit }
            .bindToLifecycle(this)
            .subscribe {
                // Only-scan undo goes through the view model with the current record, and
                // ScannedBarcodeUpdater applies the result to this fragment. The item flow takes 1
                // off currentBarcode, in that barcode's unit of measure for conversion items, or
                // in the session's uom otherwise.
                if (onlyScan) {
                    viewModel.onlyScanningInput.decOnlyScan(
                        scannedBarcode,
                        ScannedBarcodeUpdater(this)
                    )
                } else {
                    if (Utils.isProductTypeConversionOrConversionBarcodesScanned(
                            product,
                            isConversionBarcodesScanned
                        )
                    ) {
                        val unitOfMeasure = Utils.getUnitOfMeasureForBarcode(currentBarcode, product)
                        viewModel.inputs.decrQuantityForConversion(
                            sessionData, 1.0,
                            unitOfMeasure, currentBarcode, "", isConversionBarcodesScanned
                        )
                    } else {
                        viewModel.inputs.decrQuantity(
                            sessionData, 1.0,
                            sessionData.uom, currentBarcode, ""
                        )
                    }
                }
                // Hiding the buttons right away allows one undo per successful scan, because only
                // scanSuccess shows them again.
                cameraUndoScanButton.visibility = View.INVISIBLE
                cameraScanMessage.visibility = View.INVISIBLE
            }

        RxView.clicks(flashButton)
            .map { Unit }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
               // Switches the torch and updates the button; a toast appears when the switch fails.
               toggleCameraFlash()
            }

        RxView.clicks(contextMenuButton)
            .map { Unit }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showMenu(contextMenuButton)
            }

        // The damage switch sets the global scanning product type. updateOnlyScanTotal later reads
        // it to show the damaged quantity instead of the normal one.
        RxView.clicks(damageSwitchDisabled)
            .map { Unit }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                AppState.scanningProductType(Constants.DAMAGED_PRODUCT)
                toggleDamageSwich(true)
            }

        RxView.clicks(damageSwitchEnabled)
            .map { Unit }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                AppState.scanningProductType(Constants.NORMAL_PRODUCT)
                toggleDamageSwich(false)
            }

        RxView.clicks(cameraViewCombination)
            .map { Unit }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showCombinationListFragment()
            }

        // Opens the barcode-wise count dialog only when the view model emits true.
        viewModel.outputs.showBarcodeWiseCountDialog().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleSessionDataBarcodeList(it)
            }

        // Taps on the quantity are ignored until the product has loaded, since
        // handleCameraQtyClicks reads it.
        RxView.clicks(cameraItemQuantity)
            .map { Unit }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (this::product.isInitialized) {
                    handleCameraQtyClicks()
                }
            }

        // Reacts to the app-wide camera-permission flag. Granted hands a landing-screen navigator
        // to Utils.checkFragmentInActivity for the stock-take screen; denied hands a permission
        // requester.
        with(StockManagementApplication.permissionGranted) {
            asObservable()
                .bindToLifecycle(this@GlobalCameraFragment)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Transformers.logAndSuppressError())
                .subscribe {
                    if (it) {
                        Utils.checkFragmentInActivity(
                            this@GlobalCameraFragment, LandingScreenNavigator(
                                this@GlobalCameraFragment
                            ), Constants.STOCK_TAKE
                        )
                    } else {
                        Utils.checkFragmentInActivity(
                            this@GlobalCameraFragment, CameraPermissionRequester(
                                this@GlobalCameraFragment
                            ), Constants.STOCK_TAKE
                        )
                    }
                }
        }

        // Asks the view model for the audit items of this location; AuditItemSelectionShower
        // receives the answer.
        RxView.clicks(auditItems)
            .map { Unit }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.onlyScanningInput.getAuditItems(locationId,
                    AuditItemSelectionShower(this))
            }

    }

    /**
     * Parent-child items choose a child type and other items choose a UOM. Passing true marks it
     * as a change click, so the choice does not trigger a quantity update.
     */
    private fun handleChangeUomOrTypeClick() {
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

    /**
     * Clears the remembered code so the next scan of the same code runs a full lookup instead of
     * the repeat shortcut, then shows the failure.
     */
    private fun resetLastScannedEancode(msg: String) {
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

    /**
     * Opens the barcode-wise count dialog for a true value and does nothing for false.
     */
    private fun handleSessionDataBarcodeList(show: Boolean) {

        if (show) openAllTypeBarcodeWiseCountFragment()
    }

    /**
     * Chooses how an only-scan total is shown. In EAN-code only-scan mode the given record,
     * quantity and total are shown with combination info. Otherwise updateOnlyScanTotal uses the
     * stored scannedBarcode, and the passed record and quantity are not used.
     */
    internal fun updateScreenQty(
        scannedBarcode: ScannedBarcode,
        quantity: Double,
        totalQuantity: Double,
    ) {
        if (Utils.isOnlyScanEancodeEnabled()) {
            updateEancodeOnlyScanTotal(scannedBarcode, quantity, totalQuantity)
        } else {
            updateOnlyScanTotal(totalQuantity)
        }
    }

    /**
     * Scans only while the cap is above the scanned total, or when the cap is zero. Example: with
     * a cap of 5 and 4 scanned, 5 > 4 lets the scan through; at 5 scanned, 5 > 5 is false and the
     * exceed alert shows instead.
     */
    private fun checkProductQtyScanCountAndPerformScan(barCodeText: String) {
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

    /**
     * Targets this fragment so the dialog's Delegate callback updateTotalQty can push the new
     * totals back into this screen.
     */
    private fun openAllTypeBarcodeWiseCountFragment() {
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

    /**
     * Delegate callback from the barcode-wise count dialog; it shows the totals the dialog
     * computed.
     */
    override fun updateTotalQty(quantity: Double, totalQuantity: Double) {
        refreshInputQuantity(quantity, totalQuantity)
    }

    /**
     * Item flow: matrix items go to showMatrixLandingFragment. Outside free-flow mode with an
     * audit type not in ITEM_LIST_AUDIT_TYPE, the global session starts; otherwise the product
     * screen starts. Only-scan and EAN-code only-scan generate session data first.
     */
    private fun doneClickEvents() {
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

    /**
     * The list is kept only when more than one product came back. With zero or one, the list stays
     * empty and EAN codes are rebuilt for the current product, so performScan skips per-scan
     * resolution. Example: two products fill the list; one product leaves it empty.
     */
    private fun handleFilteredBatchUIdAndProductList(batchUIdPairProduct: Pair<List<String>, List<Product>>) {
        productsList.clear()
        if (batchUIdPairProduct.second.isNotEmpty() && batchUIdPairProduct.second.size != 1) {
            productsList.addAll(batchUIdPairProduct.second)
        } else {
            productEanCodes()
        }

        filteredBatchUid = batchUIdPairProduct.first
    }

    /**
     * With stock already counted, or for a piecewise item, a global-scanning item opens the
     * barcode-wise count and stops here. Otherwise an only-scan record for a real item opens the
     * edit popup, unless the record is piecewise (toast) or the item's data entry type is
     * scan-only.
     */
    private fun handleCameraQtyClicks() {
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

        // An item code of -1 on the record means there is nothing to edit.
        if (this::scannedBarcode.isInitialized) {
            if (scannedBarcode.itemCode != -1L) {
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
                    // The popup targets this fragment, so its edits come back through updateQty.
                    val popupDialog = GlobalScanningPopupDialog.newInstance(scannedBarcode)
                    popupDialog.setTargetFragment(this, Constants.GRN_DATE_PICKER_REQUEST_CODE)
                    popupDialog.show(requireActivity().supportFragmentManager, "GlobalScanningPopup")
                }
            }
        }
    }

    /**
     * Delegate callback from the quantity popup: the view model stores the edited record, and the
     * returned record and total replace the shown values.
     */
    override fun updateQty(updatedScannedBarcode: ScannedBarcode) {
        viewModel.onlyScanningInput.updateOnlyScan(updatedScannedBarcode){ scannedBarcodeDetail, d ->
            scannedBarcode = scannedBarcodeDetail
            updateOnlyScanTotal(d)
        }

    }

    /**
     * Damage mode turns the focus box and scan button red and normal mode restores them. Undo and
     * the scan message are hidden in both cases.
     */
    private fun toggleDamageSwich(enableDamage: Boolean) {
        if (enableDamage) {
            damageSwitchEnabled.visibility = View.VISIBLE
            damageSwitchDisabled.visibility = View.GONE

            cameraFocusBox.background =
                resources.getDrawable(R.drawable.overlay_hollow_rectangle_red)
            holdAndScanButton.background =
                resources.getDrawable(R.drawable.scan_hold_button_red)
        } else {
            cameraFocusBox.background = resources.getDrawable(R.drawable.overlay_hollow_rectangle)
            damageSwitchEnabled.visibility = View.GONE
            damageSwitchDisabled.visibility = View.VISIBLE
            holdAndScanButton.background = resources.getDrawable(R.drawable.scan_hold_button)
        }
        undoScanButtonVisibility(View.INVISIBLE)
    }

    /**
     * Torch on switches to off and anything else switches to torch. The button art changes only
     * when setFlashMode reports true, and a null camera source or a false result shows the toast.
     */
    private fun toggleCameraFlash() {
        val flashMode = mCameraSource?.flashMode
        Utils.logMessage(
            "CameraFragment",
            "Current flashmode: $flashMode",
            Constants.DEBUG_MODE
        )
        val result: Boolean?
        if (flashMode == Camera.Parameters.FLASH_MODE_TORCH) {
            result = mCameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
            if (result == true) flashButton.background = resources.getDrawable(R.drawable.flashlight_button)
        } else {
            result = mCameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
            if (result == true) flashButton.background = resources.getDrawable(R.drawable.flashlight_button_white)
        }
        if (result != true) {
            Toast.makeText(
                getContext(),
                getString(R.string.key_flash_toggle_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Uses the application context for the color, so it does not depend on this fragment still
     * being attached.
     */
    private fun resetMessageColors() {
        cameraQuantity.setTextColor(
            ContextCompat.getColor(
                StockManagementApplication.appContext()!!, R.color.white
            )
        )
        cameraScanMessage.setTextColor(
            ContextCompat.getColor(
                StockManagementApplication.appContext()!!, R.color.white
            )
        )
    }

    /**
     * The first press reveals Done and the separator in place of the hint, which is why the touch
     * handler checks the hint's visibility first.
     */
    private fun hideDefaultMessage() {
        cameraDefaultMessage.visibility = View.INVISIBLE
        doneScanButton.visibility = View.VISIBLE
        bottomSeparator.visibility = View.VISIBLE
    }

    /**
     * No stock counted outside a recount: with audit items, the user is asked to create zero
     * stock; without them, the landing screen opens. Otherwise several candidate products open the
     * matrix item list for the location, and one product opens its matrix landing screen.
     */
    private fun showMatrixLandingFragment() {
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

    /**
     * Marks the product's code type as EAN-code and writes it to Realm inside a transaction before
     * the all-combination session data is requested. The progress shown here is closed by the
     * getMatrixGeneratedSessionData subscription.
     */
    private fun createMatrixSessionData() {
        realm.executeTransaction {
            product.updateCodeType(Constants.TYPE_EANCODE)
            realm.copyToRealmOrUpdate(product)
        }
        ProgressDialog.show(requireContext())
        viewModel.inputs.createSessionDataAllCombination(
            product,
            locationId,sessionId,filteredBatchUid
        )
    }

    /**
     * The keyboard is hidden, and the preview and overlay are created here so onViewCreated can
     * attach them. In the item flow the session id and location name arguments must be present,
     * because !! throws otherwise, and the session id string must parse as a Long, for example
     * "42" becomes 42.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        mPreview = CameraSourcePreview(context)
        mGraphicOverlay = GraphicOverlay(context)

        zoomInAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
        zoomOutAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_out)

        onlyScan = requireArguments().getBoolean(Constants.ONLY_SCAN)
        if (onlyScan) {
            locationId = Utils.selectedLocation.locationId
            (activity as InstockMainActivity).fireBaseAnalytics?.setCurrentScreen(activity as InstockMainActivity, Constants.STOCK_TAKE, "STOCK_TAKE_ONLY_SCAN")
        } else {
            itemCode = requireArguments().getLong(Constants.ITEM_CODE)
            locationId = requireArguments().getLong(Constants.LOCATION_ID)
            sessionId = requireArguments().getString(Constants.SESSION_ID_KEY)!!.toLong()
            locationName = requireArguments().getString(Constants.LOCATION_KEY)!!
            (activity as InstockMainActivity).fireBaseAnalytics?.setCurrentScreen(activity as InstockMainActivity, Constants.STOCK_TAKE, "STOCK_TAKE_GLOBAL_CAMERA")
        }

        // The scan cap is read once per fragment creation, so a changed setting applies from the
        // next screen.
        productScanningQtyCount = Utils.getMaxScanningQtyCount()
    }

    /**
     * Returns this fragment so the tracker routes detections through filterBarcode.
     */
    fun getBarcodeFilter(): BarcodeGraphicTracker.BarcodeFilter {
        return this
    }

    /**
     * Accepts any value, null included.
     */
    fun isValidBarcode(barcodeValue: String?): Boolean {
        return true
    }

    /**
     * Maps a barcode to one of the candidate products. A variant-barcode row is tried first; when
     * it carries item code -1, the max-row piecewise barcode is tried, and item code 0 there gives
     * INVALID_BARCODE. A match is looked up in productsList, and no match leaves a new Product
     * with item code -1, reported as MATRIX_BATHCUID_FILTERED.
     */
    private fun getScannedBarcodeProduct(barCodeText: String): Pair<String, Product> {
        var scannedProduct: Product = Product()
        val variantBarcodes = realm.where(VariantBarcodes::class.java).equalTo("barcode", barCodeText).findFirst()
                ?: VariantBarcodes()
        if (variantBarcodes.itemCode == -1L) {
            val barcodes = Utils.getMaxRowIdPiecewiseBarcode(barCodeText, -1, realm)
            if (barcodes.itemCode == 0L) {
                return Pair(Constants.INVALID_BARCODE, realm.evict(scannedProduct))
            }
            val filteredProduct = productsList.filter { it.itemCode == barcodes.itemCode }
            if (filteredProduct.isNotEmpty()) {
                scannedProduct = filteredProduct[0]
            }
        } else {
            val filteredProduct = productsList.filter { it.itemCode == variantBarcodes.itemCode }
            if (filteredProduct.isNotEmpty()) {
                scannedProduct = filteredProduct[0]
            }
        }
        if (scannedProduct.itemCode == -1L) {
            return Pair(Constants.MATRIX_BATHCUID_FILTERED, realm.evict(scannedProduct))
        }
        // The returned product is passed through realm.evict before it is used as the current
        // product.
        return (Pair(Constants.SCAN_SUCCESS, realm.evict(scannedProduct)))
    }

    /**
     * With several candidate products, the scanned code must first pick one. A failure goes to
     * checkMatrixEancode, which tries the matrix combination codes. A success swaps the product
     * and reloads its name, quantity and EAN codes before the lookup.
     */
    override fun performScan(barCodeText: String) {
        if (productsList.size > 1) {
            val scannedBarcodeProduct = getScannedBarcodeProduct(barCodeText)
            if (scannedBarcodeProduct.first != Constants.SCAN_SUCCESS) {
                return checkMatrixEancode(barCodeText, scannedBarcodeProduct.first)
            }
            product = scannedBarcodeProduct.second
            updateNameAndTotalQuantity()
            productEanCodes()
        }
        proceedScan(barCodeText)
    }

    /**
     * Outside EAN-code only-scan mode, only items whose data entry type is manual EAN-code
     * barcode-based update reach the repeat shortcut. Example: such an item scanned twice with the
     * same code calls updateQuantity the second time with no lookup.
     */
    private fun proceedScan(barCodeText: String) {
        if (!Utils.isOnlyScanEancodeEnabled()) {
            if (product == null) {
                proceedScanning(barCodeText)
                return
            } else if (product!!.dataEntryType != Constants.DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE) {
                proceedScanning(barCodeText)
                return
            }
        }

        //If same EANcode scanned
        if (lastScannedEancode == barCodeText) {
            updateQuantity()
            return
        }
        proceedScanning(barCodeText)
    }

    /**
     * A scan that arrives while another lookup is pending is dropped. The finder is chosen for the
     * current product and is bound until the view is destroyed, and doOnUnsubscribe resets the
     * flag so a destroyed view does not leave scanning blocked.
     */
    private fun proceedScanning(barCodeText: String) {
        if (scanCompleted) {
            scanCompleted = false
            if (product == null) {
                product = Product()
            }
            BarcodeVariantFinders.forProduct(product!!, false, onlyScan).findVariant(barCodeText, product!!, eanCodes, locationId, filteredBatchUid, selectedItemCode).observeOn(AndroidSchedulers.mainThread())
                    .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
                    .doOnUnsubscribe { scanCompleted = true }
                    .subscribe({
                        scanCompleted = true
                        scanToneGenerator()
                        // EAN-code only-scan results keep the remembered code and batch/UOM
                        // controls; the item-flow branch clears them first.
                        if (Utils.isOnlyScanEancodeEnabled()) {
                            handleOnlyScanEancodeResult(it, barCodeText)
                        } else {
                            resetOnlyEancodeScanProperties()
                            // The multiple-match choice is used for this lookup only.
                            selectedItemCode = -1L
                            handleScanResult(it, barCodeText)
                            viewModel.inputs.resetMessageColorAfterSeconds(2)
                            firstScanDone.onNext(Unit)
                            cameraSearchingText.visibility = View.INVISIBLE
                            // In the item flow the hold ends after one result, and the view model
                            // is told as if the button were released.
                            viewModel.inputs.onScanButtonRelease()
                        }
                    }, { scanCompleted = true })
        }
    }

    private fun resetOnlyEancodeScanProperties() {
        lastScannedEancode = ""
        hideChangeBatchUOMVisibility()
    }

    /**
     * Result codes in LIST_SCANNED_EANCODE_BARCODE_BASED_UPDATE are re-sent as EANCODE_EXISTS to
     * the EAN-code handling. Other failures show a specific message or go to showErrorAlert.
     * Success, piecewise and conversion results count the scan, either on session data or on an
     * only-scan record.
     */
    private fun handleScanResult(errorMsg: Pair<String, Any>, barCodeText: String) {
        isConversionBarcodesScanned = errorMsg.first == Constants.CONVERSION_BARCODE_SCANNED
        if (Constants.LIST_SCANNED_EANCODE_BARCODE_BASED_UPDATE.contains(errorMsg.first)) {
            handleOnlyScanEancodeResult(Pair(Constants.EANCODE_EXISTS, errorMsg.second), barCodeText)
        } else if (errorMsg.first != Constants.SCAN_SUCCESS && errorMsg.first != Constants.SCANNED_PIECEWISE && errorMsg.first != Constants.CONVERSION_BARCODE_SCANNED) {
            // A contains check, because this result carries the matching item codes appended to
            // the status.
            if (errorMsg.first.contains(Constants.BARCODE_FOUND_IN_MULTIPLE_ITEMS)) {
                listBarcodeMatchedItem(errorMsg.first, barCodeText)
            } else if (errorMsg.first == Constants.BATCH_WISE_AND_PIECE_MAPPED) {
                scanFailure(getString(R.string.batch_piece_barcode))
            } else if (errorMsg.first == Constants.BATCH_WISE_MAPPED_PIECE_WISE_SCANNED) {
                scanFailure(getString(R.string.batchwise_mapped_piecewise_scanned))
            } else if (errorMsg.first == Constants.PIECEWISE_MAPPED_BATCH_WISE_SCANNED) {
                scanFailure(getString(R.string.piecewise_mapped_batchwise_scanned))
            } else if (errorMsg.first == Constants.CONVERSION_QTY_NOT_MAPPED) {
                scanFailure(getString(R.string.key_conversionType_not_mapped))
            } else if (errorMsg.first == Constants.CONVERSION_BARCODES_SCANNED_UOM_ENTRY_DISABLED) {
                scanFailure(getString(R.string.conversion_barcodes_scanned_uom_disables))
            } else if (errorMsg.first == Constants.BARCODE_NOT_FOUND_IN_AUDIT) {
                // For this status the second element is the Product, and its name goes into the
                // message.
                scanFailure(String.format(getString(R.string.BARCODE_NOT_FOUND_IN_AUDIT), (errorMsg.second as Product).itemName))
            } else {
                showErrorAlert(errorMsg.first, barCodeText)
            }
        } else {
            currentBarcode = barCodeText
            scanSuccess()
            if (errorMsg.second is SessionData) {
                sessionData = errorMsg.second as SessionData
                // Shows the combination info and adds 1 in the right unit through the view model.
                globalCountIncrement(barCodeText)
            } else {
                scannedBarcode = errorMsg.second as ScannedBarcode
                // Adds 1 locally to the last known total. Example: a total of 4 shows as 5 before
                // any view-model update arrives.
                updateOnlyScanTotal(onlyScanTotalQty + 1)
            }
        }
    }

    /**
     * The result is split on ":" and only the numeric parts are kept as item codes. Example: a
     * status followed by ":101:202" yields 101 and 202, and those products are offered. The local
     * list shadows the productsList field.
     */
    private fun listBarcodeMatchedItem(multipleBarcodeFoundScannedResult: String, barCodeText: String) {
        currentBarcode = barCodeText

        val productsList = Utils.getProductsList(
            multipleBarcodeFoundScannedResult.split(":")
                .filter { Utils.isLong(it) }
                .map { it.toLong() },
            Constants.STOCK_TAKE,
            realm,
        )
        Utils.showMultipleMatchDialog(productsList, requireContext(), this)
    }

    /**
     * Delegate callback from the multiple-match list: the chosen item code narrows a rescan of the
     * same barcode.
     */
    override fun changeProductType(product: Product, variantBatchUIds: List<String>) {
        selectedItemCode = product.itemCode
        proceedScanning(currentBarcode)
    }

    /**
     * Matching uses contains, so statuses carrying a suffix, such as a matrix result with its
     * batch-param id, still reach eancodeScanResult. That check runs before the exact-match cases.
     */
    private fun handleOnlyScanEancodeResult(scanResult: Pair<String, Any?>, barCodeText: String) {
        isConversionBarcodesScanned = scanResult.first.contains(Constants.EANCODE_EXISTS_IN_CONVERSION_BARCODES)
        when {
            arrayOf(
                Constants.EANCODE_EXISTS,
                Constants.EANCODE_EXISTS_IN_VARIANTS,
                Constants.SCANNED_ITEMCODE,
                Constants.MATRIX_EANCODE_SCANNED,
                Constants.EANCODE_EXISTS_IN_CONVERSION_BARCODES
            ).any { scanResult.first.contains(it) } -> {
                eancodeScanResult(scanResult, barCodeText)
            }
            scanResult.first == Constants.SCANNED_PIECEWISE -> {
                scanFailure(getString(R.string.scanned_piecewise))
            }
            scanResult.first == Constants.PRODUCT_INACTIVE -> {
                scanFailure(getString(R.string.scanned_inactive_product))
            }
            scanResult.first == Constants.BARCODE_NOT_AVAILABLE_IN_RACK || scanResult.first == Constants.BARCODE_NOT_AVAILABLE_IN_SHELF -> {
                showBarcodeNotAvailableInRackOrShelf(scanResult.first)
            }
            scanResult.first == Constants.SCANNED_SYSTEM_GENERATED_BARCODE_PRODUCT -> {
                scanFailure(getString(R.string.scanned_system_generated_barcode_product))
            }
            scanResult.first == Constants.SCANNED_MANUAL_EANCODE_BARCODE_BASED_UPDATE -> {
                scanFailure(getString(R.string.scanned_manual_eancode_barcode_based_update))
            }
            scanResult.first == Constants.BARCODE_NOT_FOUND_IN_AUDIT -> {
                val msg = String.format(
                    getString(R.string.BARCODE_NOT_FOUND_IN_AUDIT),
                    (scanResult.second as Product).itemName
                )
                scanFailure(msg)
            }
            else -> {
                scanFailure(getString(R.string.invalid_eancode))
            }
        }
    }

    private fun showBarcodeNotAvailableInRackOrShelf(scanResult: String) {
        if (scanResult == Constants.BARCODE_NOT_AVAILABLE_IN_RACK) {
            scanFailure(getString(R.string.barcode_not_found_in_rack))
        } else {
            scanFailure(getString(R.string.barcode_not_found_in_shelf))
        }
    }

    /**
     * Takes the product from the result; for a matrix result, the text after the first "-" is the
     * batch-param id, for example a status ending "-B12" gives "B12". Matrix results without that
     * batch, bag items and products without variants fail. Otherwise the code is remembered, then
     * the product's preselected batch or a variant list is used.
     */
    private fun eancodeScanResult(scanResult: Pair<String, Any?>, barCodeText: String) {
        product = scanResult.second as Product
        lastScannedMatrixBatchParamId = if (scanResult.first.contains(Constants.MATRIX_EANCODE_SCANNED)) {
            scanResult.first.split("-")[1]
        } else {
            ""
        }
        if (product.variants.isNotEmpty()) {
            if (product.productType == Constants.ITEM_TYPE_MATRIX && lastScannedMatrixBatchParamId.isNotBlank()) {
                val batchFound = product.variants.any { it.batchParamId == lastScannedMatrixBatchParamId }
                if (!batchFound) {
                    scanFailure(getString(R.string.no_batch_found))
                    return
                }
            }
            if (product.productType == Constants.ITEM_TYPE_BAG_INVENTORY) {
                scanFailure(getString(R.string.bag_item_not_support))
                return
            }
            // Stored before the variant is chosen, so a repeat of this code goes to updateQuantity
            // through proceedScan.
            lastScannedEancode = barCodeText
            if (scanResult.first != Constants.EANCODE_EXISTS &&
                scanResult.first != Constants.SCANNED_ITEMCODE &&
                lastScannedMatrixBatchParamId.isBlank()
            ) {
                handleScanningVariantBarcode()
            } else {
                listVariants(scanResult.second as Product, false)
            }
        } else {
            scanFailure(getString(R.string.no_batch_found))
        }
    }

    private fun hideChangeBatchUOMVisibility() {
        changeBatch.visibility = View.GONE
        changeUom.visibility = View.GONE
    }

    /**
     * A variant barcode points at the product's preselected batch, which must belong to the
     * current location. If it does not, the message names the location of that batch uid, or
     * location 0 when there is none, and the remembered code is cleared.
     */
    private fun handleScanningVariantBarcode() {
        val selectedVariant =
            product.variants.firstOrNull { it.batchUid == product.selectedVariantBatchUid && it.locationId == locationId }
        if (selectedVariant == null) {
            val msg: String = String.format(
                getString(R.string.INVALID_LOCATION),
                Utils.getLocationName(
                    product.variants.firstOrNull { it.batchUid == product.selectedVariantBatchUid }?.locationId ?: 0L,
                    realm
                )
            )
            resetLastScannedEancode(msg)
        } else {
            hideChangeBatchUOMVisibility()
            selectedBatch(product.selectedVariantBatchUid)
        }
    }

    /**
     * Variants are kept when they are at this location and match the selected item variant, where
     * 0 means any. A matrix batch param narrows them further, and outside EAN-code only-scan only
     * active ones stay. No variants at the location fails; exactly one is selected directly. More
     * than one opens a dialog, the item-variant kind when their variant ids differ.
     */
    private fun listVariants(product: Product, changeBatchClicked: Boolean = false) {
        isChangeBatchClicked = changeBatchClicked
        this.product = product
        val locationVariantList = product.variants.filter {
            it.locationId == locationId &&
                ((product.selectedItemVariantId == 0L) ||
                    Utils.checkVariantId(product.selectedItemVariantId, it.variantId))
        }
        var filteredVariantList = if (lastScannedMatrixBatchParamId.isNotBlank()) {
            locationVariantList.filter {
                it.batchParamId == lastScannedMatrixBatchParamId
            }
        } else {
            locationVariantList
        }
        if (!Utils.isOnlyScanEancodeEnabled()) {
            filteredVariantList = filteredVariantList.filter { it.type == Constants.VARIANT_TYPE_ACTIVE }
        }
        // Change Batch is shown only when there is more than one candidate to switch between.
        changeBatch.showVisibility(filteredVariantList.size > 1)

        when {
            locationVariantList.isEmpty() -> {
                val msg: String = String.format(
                    getString(R.string.INVALID_LOCATION),
                    Utils.getLocationName(product.variants.first()?.locationId ?: 0L, realm)
                )
                resetLastScannedEancode(msg)
            }
            filteredVariantList.size == 1 -> selectedBatch(filteredVariantList.first().batchUid)
            else -> {
                // Example: three variants at the location sharing one variant id open the plain
                // stock-take variant dialog; two distinct ids open the item-variant dialog.
                val itemVariantList = locationVariantList.map { it.variantId }.distinct()
                if (itemVariantList.size > 1) {
                    startVariantBottomSheetDialog(
                        filteredVariantList,
                        Constants.ITEM_VARIANT_BOTTOM_SHEET_DIALOG,
                        Constants.ITEM_VARIANT_BOTTOMSHEET_DIALOG
                    )
                } else {
                    startVariantBottomSheetDialog(
                        filteredVariantList,
                        Constants.VARIANT_BOTTOM_SHEET_DIALOG,
                        Constants.STOCK_TAKE_VARIANT_BOTTOMSHEET_DIALOG,
                    )
                }
            }
        }
    }

    /**
     * The dialog targets this fragment and cannot be cancelled, so it ends in selectedBatch or
     * selectedItemVariant.
     */
    private fun startVariantBottomSheetDialog(
        filteredVariantList: List<Variant>,
        screenType: String,
        dialogCode: Int
    ) {
        StockTakeVariantBottomSheetDialog.newInstance(product, filteredVariantList, screenType).apply {
            setTargetFragment(this@GlobalCameraFragment, dialogCode)
            show(requireFragmentManager(), "StockTakeVariant")
            isCancelable = false
        }
    }

    private fun checkMatrixEancode(barcode: String, status: String) {
        // An empty Product (item code -1) stands for no matching product
        val product = productsList.firstOrNull { matchedProduct ->
            matchedProduct.matrixCombinationEancode.any {
                it.isScannedMatrixEancodeOrBarcode(barcode)
            }
        } ?: Product()
        // No product's combination codes match the barcode, so the original status is reported.
        if (product.itemCode == -1L) {
            showErrorAlert(status, barcode)
        } else {
            // The matching product becomes current and its name, quantity and EAN codes are
            // reloaded before the lookup reruns.
            this.product = product
            updateNameAndTotalQuantity()
            productEanCodes()
            proceedScanning(barcode)
        }
    }

    /**
     * Turns a failure status into a message. Normal-flow offers to start that flow with this
     * product and code. Matrix and piecewise statuses use alert dialogs, and the rest use the
     * failure dialog. INVALID_ITEM and INVALID_LOCATION show the text after the first ":". Unknown
     * statuses fall to the EAN-code check, and undo is hidden afterwards.
     */
    private fun showErrorAlert(
        status: String,
        barCodeText: String
    ) {
        scanToneGenerator()
        when {
            status == Constants.NORMAL_FLOW -> {
                Utils.showAlert(
                    AlertOptions(
                        activity = requireActivity(),
                        msg = getString(R.string.NORMAL_FLOW),
                        positiveBtnAction = {
                            Utils.startNormalFlow(
                                requireActivity(),
                                product,
                                barCodeText
                            )
                        }
                    )
                )
            }

            status == Constants.MATRIX_BATHCUID_FILTERED -> {
                if (Utils.isAuditItemsAvailable()) {
                    showAlertMessage(getString(R.string.MATRIX_AUDIT_BATCH_NOT_FOUND))
                } else {
                    showAlertMessage(getString(R.string.MATRIX_BATHCUID_FILTERED))
                }
            }

            status == Constants.PIECEWISE_BARCODE_ALREADY_SCANNED -> {
                when (product.productType) {
                    Constants.ITEM_TYPE_SERIALISED -> {
                        showAlertMessage(getString(R.string.SERIALISED_BARCODE_EXIST))
                    }

                    else -> {
                        showAlertMessage(getString(R.string.PIECEWISE_BARCODE_EXIST))
                    }
                }
            }

            status.contains(Constants.INVALID_ITEM) -> {
                scanFailure(String.format(getString(R.string.INVALID_ITEM), status.split(":")[1]))
            }

            status.contains(Constants.INVALID_LOCATION) -> {
                scanFailure(
                    getString(
                        R.string.INVALID_LOCATION,
                        status.split(":")[1]
                    )
                )
            }

            status == Constants.BARCODE_NOT_AVAILABLE_IN_RACK ||
                status == Constants.BARCODE_NOT_AVAILABLE_IN_SHELF -> {
                showBarcodeNotAvailableInRackOrShelf(status)
            }

            status == Constants.SCANNED_EANCODE -> {
                scanFailure(getString(R.string.scanned_eancode))
            }

            else -> {
                eancodeScannedInBarcodeCodeType(barCodeText)
            }
        }
        undoScanButtonVisibility(View.INVISIBLE)
    }

    /**
     * Creates the generator on first use and then releases it and creates a new one, so the later
     * scanToneSound calls play on the new generator.
     */
    private fun scanToneGenerator() {
        if (!this::toneGen.isInitialized) {
            toneGen =
                ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME)
        }
        toneGen.release()
        toneGen = ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME)
    }

    /**
     * In the item flow, a scanned code found among the product's EAN codes gets a hint about
     * scanning an EAN-code; anything else is an invalid barcode.
     */
    private fun eancodeScannedInBarcodeCodeType(barCodeText: String) {
        when {
            !onlyScan && Utils.checkEanCodeContainsBarcode(
                eanCodes,
                barCodeText
            ) -> {
                showAlertMessage(getString(R.string.SCANNED_EANCODE_MSG))
            }

            else -> {
                scanFailure(getString(R.string.key_invalid_barcode))
            }
        }
    }

    /**
     * Stores both totals for the cap check and the branches on totalCount. The product must
     * already be set, because its data entry type is read here. Example: (3.0, 10.0) shows 3 as
     * the item quantity and 10 as the scanned total; (3.0, 0.0) shows 3 in both as total stock.
     */
    private fun refreshInputQuantity(totalStockAdded: Double, totalScannedQty: Double = 0.0) {
        val itemQty = totalStockAdded
        totalCount = totalStockAdded
        onlyScanTotalQty = totalScannedQty
        // The total line appears only in only-scanning mode, for manual EAN-code barcode-based
        // items, or for matrix-conversion and conversion items.
        showVisibility(
            cameraQuantity,
            (
                Utils.isOnlyScanningEnabled() || product.dataEntryType ==
                    Constants.DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE ||
                    (Utils.isProductTypeMatrixConversionAndConversion(product))
                )
        )
        showVisibility(cameraItemQuantity, itemQty > 0)
        if (totalScannedQty > 0) {
            cameraItemQuantity.text =
                String.format(resources.getString(R.string.camera_qty), totalStockAdded.toDecimalPlaces())
            cameraQuantity.text = getString(
                R.string.camera_total_qty,
                totalScannedQty.toDecimalPlaces()
            )
        } else {
            cameraQuantity.text = String.format(resources.getString(R.string.key_total_stock), totalStockAdded.toDecimalPlaces())
            cameraItemQuantity.text =
                String.format(resources.getString(R.string.camera_qty), totalStockAdded.toDecimalPlaces())
        }
    }

    private fun showAlertMessage(msg: String) {
        Utils.scanToneSound(toneGen, false)
        // Unlike scanFailure, the focus box stays visible while this alert is up.
        cameraFocusBox.visibility = View.VISIBLE
        Utils.showAlert(
            AlertOptions(
                activity = requireActivity(),
                msg = msg
            )
        )
    }

    /**
     * Plays the failure tone and hides the focus box; it comes back only when the user confirms
     * the dialog.
     */
    private fun scanFailure(msg: String) {
        Utils.scanToneSound(toneGen, false)
        cameraFocusBox.visibility = View.INVISIBLE
        Utils.showInvalidBarcodeDialog(
            requireContext(),
            msg,
            positiveBtnAction = {
                scanFailureAction()
            }
        )
    }

    private fun scanFailureAction() {
        cameraFocusBox.visibility = View.VISIBLE
    }

    /**
     * Shows undo for this scan and colors the message and quantity teal; messageColorReset later
     * turns them white.
     */
    private fun scanSuccess() {
        Utils.scanToneSound(toneGen, true)
        undoScanButtonVisibility(View.VISIBLE)
        cameraScanMessage.text = resources.getString(R.string.key_scan_success_message)
        val successColor = ContextCompat.getColor(
            StockManagementApplication.appContext()!!,
            R.color.smSuccessTeal
        )
        cameraScanMessage.setTextColor(successColor)
        cameraQuantity.setTextColor(successColor)
    }

    /**
     * Shows combination info first when the session has batch params. It then adds 1 in the
     * barcode's unit of measure for conversion items, or in the product's base UOM otherwise.
     */
    private fun globalCountIncrement(barcode: String) {
        when {
            sessionData.batchParams.isNotEmpty() -> showCombinationInfo(sessionData.batchParams)
        }
        when {
            Utils.isProductTypeConversionOrConversionBarcodesScanned(
                product,
                isConversionBarcodesScanned
            ) -> {
                val uom =
                    Utils.getUnitOfMeasureForBarcode(barcode, product)
                viewModel.inputs.incrQuantityForConversion(
                    sessionData,
                    1.0,
                    uom,
                    barcode,
                    "",
                    isConversionBarcodesScanned
                )
            }

            else -> {
                viewModel.inputs.incrQuantity(
                    sessionData,
                    1.0,
                    product.baseUOM.toString(),
                    barcode,
                    ""
                )
            }
        }
    }

    /**
     * Piecewise records ask the view model for their totals. Others show the damaged quantity in
     * damage mode, else the expired quantity for expired records, else the plain quantity, next to
     * the given total. Example: damage mode with damagedQuantity 2 shows 2.
     */
    private fun updateOnlyScanTotal(totalQuantity: Double) {
        updateItemName(scannedBarcode.itemName)
        if (scannedBarcode.isPieceWiseBarcode) {
            updateOnlyScanPiecewiseTotal(scannedBarcode.itemCode)
        } else {
            refreshInputQuantity(
                totalStockAdded = if (AppState.scanningProductTypeValue() == Constants.DAMAGED_PRODUCT)scannedBarcode.damagedQuantity else if(scannedBarcode.isExpired) scannedBarcode.expiredQuantity else scannedBarcode.quantity,
                totalScannedQty = totalQuantity
            )
        }
    }

    /**
     * On the first call the box's screen position is moved up by the status-bar height from
     * getExtraHeight. Example: a box at (40, 300) sized 200x100 with 24 above gives Rect(40, 276,
     * 240, 376). Only detections inside that rectangle pass, and the rectangle is not recomputed
     * afterwards.
     */
    override fun filterBarcode(barcode: Barcode): Boolean {
        val simpleGraphic = SimpleGraphic(mGraphicOverlay)
        if (mCameraFocusRect == null) {
            val actionBarSisze = getExtraHeight()
            val rect = IntArray(2)
            cameraFocusBox.getLocationOnScreen(rect)
            val left = rect[0]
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
        return simpleGraphic.isContainedWithin(barcode, mCameraFocusRect)
    }

    /**
     * Manual entry opens a popup that targets this fragment. Reset is skipped when the second
     * space-separated word of the quantity text is "0". Switching to the external scanner restarts
     * scanning in that mode for only-scan or for this product and session. Returns true so the
     * menu treats every item as handled.
     */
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
                if (cameraQuantity.text.toString().split(" ")[1] != "0")
                    viewModel.inputs.resetQuantityGlobalCamera(product.itemCode, product, locationId)
            }
            R.id.switchBarcodeScanner -> {
                StockManagementApplication.setScanninMode(SCANNING_MODE_EXTERNAL_SCANNER)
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
        return true
    }

    /**
     * Returns the top of the window's visible frame, the height taken above the content, which
     * filterBarcode subtracts to match overlay coordinates.
     */
    private fun getExtraHeight(): Int {
        val r = Rect()
        val view = requireActivity().window.decorView
        view.getWindowVisibleDisplayFrame(r)
        return r.top
    }

    /**
     * Hides the action bar and navigation drawer for the full-screen camera; onDestroyView shows
     * them again.
     */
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

    /**
     * Reset count is hidden in only-scan mode.
     */
    private fun showMenu(anchor: View) {
        val popup = PopupMenu(context, anchor)
        popup.inflate(R.menu.global_camera_context)
        popup.setOnMenuItemClickListener(this)
        if (onlyScan) {
            popup.menu.findItem(R.id.resetCountMenuItem).isVisible = false
        }
        popup.show()
    }

    /**
     * The camera source is created only when the permission is already held; otherwise a
     * permission request starts. The overlay goes inside the preview and the preview goes into the
     * layout container. The damage switch and audit button are then set from the current state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rc = ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        )
        if (rc == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(
                autoFocus = true,
                useFlash = false
            )
        } else {
            requestCameraPermission(view)
        }
        mPreview?.addView(mGraphicOverlay)
        scaleGestureDetector = ScaleGestureDetector(requireContext(), ScaleListener())
        val preview = view.findViewById<View>(R.id.camera_preview) as FrameLayout
        preview.addView(mPreview)
        damageFieldsVisibility()
        showAuditItem()
    }

    /**
     * The audit button appears only in scan-only mode while an audit session is pending.
     */
    private fun showAuditItem() {
        showVisibility(
            auditItems,
            (isScanOnlyModeEnabled()
                    && AppState.currentAuditSessionType() != NO_AUDIT_SESSION_PENDING)
        )
    }

    /**
     * The preference is stored as text and read with a "false" default. When true, a blank record
     * with zero totals is shown; otherwise the view model supplies the last scanned record and its
     * total.
     */
    private fun setUpOnlyScanLayout() {
        cameraScanMrpText.visibility = View.GONE
        val scannedBarcodes = sharedPreferences()
            .getString(CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE, false.toString())!!.toBoolean()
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

    /**
     * The view model supplies both numbers for a piecewise item and they go straight to the
     * display.
     */
    private fun updateOnlyScanPiecewiseTotal(itemCode: Long) {
        viewModel.onlyScanningInput.getOnlyScanPiecewiseTotal(itemCode) { quantity, totalScannedQty ->
            refreshInputQuantity(quantity, totalScannedQty)
        }
    }

    /**
     * The progress dialog opens before the lock check. When the lock is free, it is taken, and the
     * completion callback releases it, closes the progress and opens the landing screen. When
     * held, the attempt is only logged.
     */
    private fun generateSessionData() {
        ProgressDialog.show(requireContext())
        // Only one session data generation may run at a time
        if (!StockManagementApplication.onlyScanGenerateSessionData.isLocked) {
            StockManagementApplication.onlyScanGenerateSessionData.lock()
            viewModel.onlyScanningInput.generateSessionData {
                StockManagementApplication.onlyScanGenerateSessionData.unlock()
                ProgressDialog.close()
                startLandingFragment()
            }
        } else {
            logMessage(UNABLE_TO_OBTAIN_LOCK, "Already session data generation in progress", DEBUG_MODE)
        }
    }

    /**
     * Binds the name and quantity, optionally checks for normal-flow session data, and for matrix
     * items shows the combination list and asks for batch uids. In an audit this is scoped to the
     * session and item; otherwise it is unfiltered. Other items load their EAN codes.
     */
    private fun setupLayout() {
        bindUIComponents()
        val isGlobalScanningOption = sharedPreferences().getString(
            SHARED_PREF_KEY_GLOBAL_SCANNING_ENABLED,
            "false"
        ).toBoolean()
        if (isGlobalScanningOption) {
            viewModel.inputs.checkSessionDataCreatedInNormalFlow(locationId)
        }
        if (product.productType == ITEM_TYPE_MATRIX) {
            showCombinationList()
            val auditSessionTypes = AppState.currentAuditSessionType()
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

    /**
     * Passes the product, its variants within the filtered batches with one per batch param, and
     * the location and session to the matrix combination screen.
     */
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
    private fun productEanCodes() {
        eanCodes = getProductEancodes(product, locationId)
    }

    /**
     * Moves the quantity below the combination chips before showing the category list.
     */
    private fun showCombinationList() {
        val params = cameraQuantity.layoutParams as ConstraintLayout.LayoutParams
        params.topToBottom = cameraScanFlexboxLayout.id
        cameraQuantity.requestLayout()
        categoryRecyclerList.visibility = View.VISIBLE
    }

    private fun bindUIComponents() {
        updateNameAndTotalQuantity()
        cameraScanMrpText.visibility = View.INVISIBLE
    }

    /**
     * A new adapter is built for each call with this fragment as its delegate; the arrow is shown
     * alongside.
     */
    private fun showCombinationInfo(batchParams: RealmList<BatchParams>) {
        categoryRecyclerList.layoutManager = LinearLayoutManager(context)
        categoryRecyclerList.adapter = MatrixCategoryListAdapter(batchParams, this, true)
        arrowDown.visibility = View.VISIBLE
    }

    /**
     * The zoom is applied once, at the end of the pinch. onScale returns false so the detector
     * keeps measuring from the start of the gesture, and onScaleEnd gets the whole change.
     */
    @Suppress("SameReturnValue")
    private inner class ScaleListener : ScaleGestureDetector.OnScaleGestureListener {
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            mCameraSource?.doZoom(detector.scaleFactor)
        }

        override fun onScale(detector: ScaleGestureDetector) = false

        override fun onScaleBegin(detector: ScaleGestureDetector) = true
    }

    /**
     * Asks for a fresh quantity, which arrives through quantityUpdate, and shows the product name
     * right away.
     */
    private fun updateNameAndTotalQuantity() {
        viewModel.inputs.updateGlobalProductQuantity(product.itemCode, locationId)
        updateItemName(product.itemName)
    }

    /**
     * Undo and the scan message are always shown or hidden together.
     */
    private fun undoScanButtonVisibility(visibility: Int) {
        cameraUndoScanButton.visibility = visibility
        cameraScanMessage.visibility = visibility
    }

    /**
     * Sets the switch from the current scanning product type, then hides both buttons when the
     * damage button is turned off.
     */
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

    /**
     * Requests the product on each resume, which restarts the layout setup through productDetail,
     * and restarts the camera.
     */
    override fun onResume() {
        super.onResume()
        viewModel.inputs.getProductByItemCode(itemCode)
        startCameraSource()
    }

    /**
     * Stops the preview and the inactivity timer; the timer is started again when product detail
     * next arrives.
     */
    override fun onPause() {
        super.onPause()
        if (mPreview != null) {
            mPreview!!.stop()
        }
        InactivityTimer.stop()
    }

    /**
     * Only the item flow with a loaded product starts the inactivity timer, with the product in
     * its payload.
     */
    private fun setInactiveTimer() {
        if (!onlyScan && this::product.isInitialized) {
            InactivityTimer.start(mapOf("product" to product))
        }
    }

    override fun onDestroyView() {
        (activity as AppCompatActivity).supportActionBar?.show()
        (activity as InstockMainActivity).toggleNavDrawer(true)
        super.onDestroyView()
    }

    /**
     * Detaches the views from their parent before the preview and the tone generator are released.
     */
    override fun onDestroy() {
        if (view != null) {
            val parent = requireView().parent as ViewGroup
            parent.removeAllViews()
        }
        super.onDestroy()
        mPreview?.release()
        if (this::toneGen.isInitialized) {
            toneGen.release()
        }
    }

    /**
     * Only-scan modes turn the scans into session data before leaving; the item flow returns to
     * the landing screen.
     */
    override fun onBackPress() {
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

    /**
     * The batch uid must belong to the product's variants, because a miss throws on !!. During
     * scanning, conversion and parent-child items first resolve a type and the rest update with an
     * empty conversion type. After Change Batch, only that batch's existing quantity is shown.
     */
    override fun selectedBatch(batchUid: String) {
        selectedVariant = product.variants.find { it.batchUid == batchUid }!!
        if (!isChangeBatchClicked) {
            if (Utils.isProductTypeMatrixConversionAndConversion(product) || product.productType == Constants.ITEM_TYPE_PARENT_CHILD) {
                listTypeAndUpdateQty()
            } else setConversionTypeAndUpdateQunantity("")
        } else {
            viewModel.inputs.getAlreadyExistingQty(batchUid) { latestQuantity ->
                refreshInputQuantity(latestQuantity, onlyScanTotalQty)
            }
        }
    }

    /**
     * Delegate callback from the item-variant dialog: the next step offers the batches of the
     * picked item variant.
     */
    override fun selectedItemVariant(filteredVariantList: List<Variant>) {
        startVariantBottomSheetDialog(filteredVariantList, Constants.VARIANT_BOTTOM_SHEET_DIALOG, Constants.STOCK_TAKE_VARIANT_BOTTOMSHEET_DIALOG)
    }

    // Resolves the conversion type for the scan; asks the user to pick a UOM or type when none is known.
    private fun listTypeAndUpdateQty() {
        // Parent-child items reuse the stored child name when it still names one of the children.
        // Conversion items take the conversion type of the remembered code's unit. A blank result
        // opens the matching chooser, and a found one updates the quantity.
        val itemName = if (!Utils.isProductTypeMatrixConversionAndConversion(product)) {
            product.parentChildProducts.find { it.itemName == conversionType }?.itemName ?: ""
        } else {
            Utils.getUnitOfMeasureForBarcode(lastScannedEancode, product).conversionType
        }
        if (itemName.isBlank() && Utils.isProductTypeMatrixConversionAndConversion(product)) {
            changeUom.text = getString(R.string.change_uom)
            listUom(product, false)
        } else if (itemName.isBlank() && product.productType == Constants.ITEM_TYPE_PARENT_CHILD) {
            changeUom.text = getString(R.string.change_type)
            listType(product, false)
        } else setConversionTypeAndUpdateQunantity(itemName)
    }

    /**
     * A single UOM is chosen directly and Change UOM stays hidden; several open a dialog that
     * cannot be cancelled and answers through selectedUOM.
     */
    private fun listUom(product: Product, changeUOMClicked: Boolean) {
        isChangeUomClicked = changeUOMClicked
        val uoms = product.filterUoms
        changeUom.showVisibility(uoms.size > 1)
        if (uoms.size == 1) selectedUOM(uoms[0]!!)
        else {
            val dialog = StockTakeUomListDialog.newInstance(uoms, listOf()).apply {
                setTargetFragment(this@GlobalCameraFragment, Constants.STOCK_TAKE_UOM_DIALOG)
            }
            dialog.show(requireFragmentManager(), "Stock_take_uom_dialog")
            dialog.isCancelable = false
        }
    }

    /**
     * Same flow for parent-child items, with the children offered in place of UOMs and the answer
     * coming through selectedType.
     */
    fun listType(product: Product, changeUOMClicked: Boolean) {
        isChangeUomClicked = changeUOMClicked
        val childProducts = product.parentChildProducts
        changeUom.showVisibility(childProducts.size > 1)
        if (childProducts.size == 1) selectedType(childProducts[0]!!)
        else {
            val dialog = StockTakeUomListDialog.newInstance(listOf(), childProducts).apply {
                setTargetFragment(this@GlobalCameraFragment, Constants.STOCK_TAKE_UOM_DIALOG)
            }
            dialog.show(requireFragmentManager(), "Stock_take_uom_dialog")
            dialog.isCancelable = false
        }
    }

    /**
     * Records the scan for the selected variant and remembered code with the current conversion
     * type. The returned record and totals replace the shown values before the success tone.
     */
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

    /**
     * Shows combination chips only when the record has batch params and hides them otherwise, then
     * shows the name and quantities.
     */
    private fun updateEancodeOnlyScanTotal(scannedBarcode: ScannedBarcode, quantity: Double, totalQuantity: Double) {
        if (scannedBarcode.batchParams.isNotEmpty()) {
            showCombinationList()
            showCombinationInfo(scannedBarcode.batchParams)
        }
        handleCombinationListVisibility(scannedBarcode.batchParams.isNotEmpty())
        updateItemName(scannedBarcode.itemName)
        refreshInputQuantity(quantity, totalQuantity)
    }

    /**
     * Single-line so a long name does not push the other controls down.
     */
    private fun updateItemName(itemName: String?) {
        cameraScanSellingPriceText.text = itemName
        cameraScanSellingPriceText.isSingleLine = true
    }

    private fun handleCombinationListVisibility(show: Boolean) {
        categoryRecyclerList.showVisibility(show)
        arrowDown.showVisibility(show)
    }

    /**
     * After a Change UOM click the choice is only stored, and the next scan of the code uses it.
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
     * Same rule for child types: the child item's name becomes the conversion type.
     */
    override fun selectedType(childProduct: ChildProduct) {
        conversionType = childProduct.itemName
        if (!isChangeUomClicked) updateQuantity()
    }

    override fun onCategoryClicked() {
    }
}
