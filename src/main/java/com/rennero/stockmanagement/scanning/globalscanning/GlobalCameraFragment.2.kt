package com.rennero.stockmanagement.scanning.globalscanning

import android.content.Context
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.ImageButton
import android.widget.PopupMenu
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.barcodewisecount.AllTypeBarcodeWiseCountFragment
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.freeflow.MultipleMatchItemViewHolder
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.scanning.CameraViewModel
import com.rennero.stockmanagement.scanning.ManualBarcodeCameraPopupWrapper
import com.rennero.stockmanagement.scanning.StockTakeVariantBottomSheetDialog
import com.rennero.stockmanagement.scanning.onlyScanningHome.StockTakeUomListDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class GlobalCameraFragment : Hilt_GlobalCameraFragment<CameraViewModel>(),
    BarcodeGraphicTracker.BarcodeFilter, PopupMenu.OnMenuItemClickListener,
    IBackPressHandlerFragment, MatrixCategoryViewHolder.Delegate,
    ManualBarcodeCameraPopupWrapper.Delegate,
    GlobalScanningPopupDialog.Delegate,
    AllTypeBarcodeWiseCountFragment.Delegate,
    StockTakeVariantBottomSheetDialog.Delegate,
    StockTakeUomListDialog.Delegate, MultipleMatchItemViewHolder.Delegate {

    @Transient
    private lateinit var product: Product
    lateinit var scannedBarcode: ScannedBarcode
    /**
     * Not serialized; variantChange assigns it, and the undo path reads it in the normal flow.
     */
    @Transient
    private lateinit var sessionData: SessionData
    private var onlyScan: Boolean = false
    /**
     * Stays 0 until a session is assigned; it is passed unchanged to the matrix landing screen.
     */
    private var sessionId: Long = 0
    private var zoomInAnimation: Animation? = null
    private var zoomOutAnimation: Animation? = null
    private lateinit var contextMenuButton: ImageButton
    /**
     * Stays 0 until a location is set; quantity refreshes and audit lookups use whatever value is
     * present.
     */
    private var locationId: Long = 0
    private var currentBarcode: String? = null
    private var isConversionBarcodesScanned: Boolean = false

    override fun bind() {

        viewModel.outputs.productDetail()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                product = it
                //Should refresh inactive time when camera data updated
                setInactiveTimer()
                // Only-scan mode and the normal flow use different layouts for the same product.
                if (onlyScan) {
                    setUpOnlyScanLayout()
                } else {
                    setupLayout()
                }
            }

        viewModel.outputs.variantChange()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                sessionData = it
                // Reads the lateinit product, so a variant change arriving before the first
                // productDetail emission throws UninitializedPropertyAccessException.
                viewModel.inputs.updateGlobalProductQuantity(product.itemCode, locationId)
            }

        viewModel.outputs.quantityUpdate()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                refreshInputQuantity(it.first, it.second)
            }

        viewModel.outputs.barCodeStream()
            .bindToLifecycle(this)
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The emptiness check runs on the raw value and trimming comes after, so a
                // whitespace-only value passes the filter and arrives here as an empty string.
                checkProductQtyScanCountAndPerformScan(it.lowerCaseTrim())
            }

        viewModel.outputs.messageColorReset().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resetMessageColors() }

        viewModel.outputs.sessionDataCreatedInNormalFlow
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Utils.showAlert(
                    AlertOptions(
                        requireActivity(),
                        String.format(getString(R.string.CLEAR_SESSION_DATA)),
                        getString(R.string.key_okay),
                        null,
                        this.clearSessionCallback(this, it)
                    )
                )

            }

        viewModel.outputs.sessionDataUpdated()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Same rule as the variant refresh: product must already be set when session data
                // changes, or this line throws.
                viewModel.inputs.updateGlobalProductQuantity(product.itemCode, locationId)
            }

        viewModel.outputs.filteredBatchUIdAndProductsList()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleFilteredBatchUIdAndProductList(it) }


        viewModel.outputs.matrixGeneratedSessionData
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The progress dialog is closed before the matrix landing screen is shown, with
                // the current sessionId passed along.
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
                    // ACTION_MASK strips the pointer index bits, so only the first finger down
                    // starts scanning; extra fingers report ACTION_POINTER_DOWN and are ignored.
                    MotionEvent.ACTION_DOWN -> {
                        if (cameraDefaultMessage.visibility == View.VISIBLE) {
                            hideDefaultMessage()
                        }
                        (requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(100L)
                        viewModel.inputs.onScanButtonHold()
                        cameraSearchingText.visibility = View.VISIBLE
                        holdAndScanButton.startAnimation(zoomInAnimation)
                    }
                    // CANCEL and OUTSIDE count as a release as well, so scanning also stops when a
                    // parent takes over the gesture and no UP arrives.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                        viewModel.inputs.onScanButtonRelease()
                        holdAndScanButton.startAnimation(zoomOutAnimation)
                        cameraSearchingText.visibility = View.INVISIBLE
                        // Clears barcode boxes drawn during the hold so they do not stay on the
                        // preview after release.
                        mGraphicOverlay?.clear()
                    }
                }
            }

        RxView.clicks(doneScanButton)
            .map { Unit }
            .bindToLifecycle(this)
            .subscribe {
                (activity as InstockMainActivity).toggleNavDrawer(true)
                doneClickEvents()
            }

        RxView.clicks(changeBatch)
            .map { Unit }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleChangeBatchClicks()
            }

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
                // In only-scan mode the undo goes through scannedBarcode, a lateinit property that
                // has to be set by then or this throws.
                if (onlyScan) {
                    viewModel.onlyScanningInput.decOnlyScan(
                        scannedBarcode,
                        decOnlyScanCallback(this)
                    )
                } else {
                    // Conversion items are decremented in the unit of measure that matches the
                    // last barcode; all other items use the session's own uom. Each undo removes
                    // exactly 1.0.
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
                // Hiding the button after one use means only the latest scan can be undone, and
                // only once.
                cameraUndoScanButton.visibility = View.INVISIBLE
                cameraScanMessage.visibility = View.INVISIBLE
            }

        RxView.clicks(flashButton)
            .map { Unit }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
               toggleCameraFlash()
            }

        RxView.clicks(contextMenuButton)
            .map { Unit }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showMenu(contextMenuButton)
            }

        RxView.clicks(damageSwitchDisabled)
            .map { Unit }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Sets the app-wide scanning type, so later scans count as damaged until the
                // enabled switch is tapped.
                AppState.scanningProductType(Constants.DAMAGED_PRODUCT)
                toggleDamageSwich(true)
            }

        RxView.clicks(damageSwitchEnabled)
            .map { Unit }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Switches the app-wide scanning type back to normal products.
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

        viewModel.outputs.showBarcodeWiseCountDialog().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleSessionDataBarcodeList(it)
            }

        RxView.clicks(cameraItemQuantity)
            .map { Unit }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Taps can arrive before the first productDetail emission, so the lateinit product
                // is checked before handling the click.
                if (this::product.isInitialized) {
                    handleCameraQtyClicks()
                }
            }

        // Inside this with block, this is the permission holder, so the fragment has to be named
        // as this@GlobalCameraFragment for lifecycle binding and callbacks.
        with(StockManagementApplication.permissionGranted) {
            asObservable()
                .bindToLifecycle(this@GlobalCameraFragment)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Transformers.logAndSuppressError())
                .subscribe {
                    if (it) {
                        Utils.checkFragmentInActivity(
                            this@GlobalCameraFragment, this@GlobalCameraFragment.permissionGrantedCallback(
                                this@GlobalCameraFragment
                            ), Constants.STOCK_TAKE
                        )
                    } else {
                        Utils.checkFragmentInActivity(
                            this@GlobalCameraFragment, this@GlobalCameraFragment.permissionDeniedCallback(
                                this@GlobalCameraFragment
                            ), Constants.STOCK_TAKE
                        )
                    }
                }
        }

        RxView.clicks(auditItems)
            .map { Unit }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The audit item lookup is scoped to the current locationId.
                viewModel.onlyScanningInput.getAuditItems(locationId,
                    this.auditItemsCallback(this))
            }

    }

}
