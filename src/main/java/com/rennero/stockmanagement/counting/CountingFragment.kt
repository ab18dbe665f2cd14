/*
 * Shows the stock-take count rows for one product and keeps a running total, then sends the user
 * on to scanning, batch selection, barcode-wise counting or an earlier screen. onCreate reads the
 * launch arguments and builds the adapter, and onViewCreated attaches it to the list. onResume
 * loads the product and its session rows through the view model, and bind subscribes to the view
 * model's outputs on the main thread, each of which updates the adapter or opens another fragment.
 * Two lists are kept: sessionDataList holds every row, while the adapter may hold only the rows
 * with a quantity above zero when the global count view is filtering.
 */
package com.rennero.stockmanagement.counting

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.barcodewisecount.BarcodeWiseCountFragment
import com.rennero.stockmanagement.batchselection.BatchSelectionFragment
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.producttour.UglyToolTipView
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.scanning.CameraFragment
import com.rennero.stockmanagement.scanning.ScanningFragment
import com.rennero.stockmanagement.timeout.InactivityTimer
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers

/**
 * Passes itself into the adapter it builds. getSessionDataList near the end returns the full list
 * rather than the adapter's own list, which may be filtered.
 */
@AndroidEntryPoint
class CountingFragment : Hilt_CountingFragment<CountingViewModel>(), IBackPressHandlerFragment, VariantsAdapter.SessionDelegate {

    /**
     * onCreate reads viewModel.delegate to build the adapter, so injection must be complete before
     * onCreate runs.
     */
    @Inject
    override lateinit var viewModel: CountingViewModel

    /**
     * Read from the ITEM_CODE argument. onResume passes it with sessionIdList to load the product
     * and its rows.
     */
    private var itemCode: Long = 0L

    /**
     * Row ids taken from the SESSION_DATA_KEY string list. The list is empty when that argument is
     * missing.
     */
    lateinit var sessionIdList: List<String>

    private lateinit var variantsAdapter: VariantsAdapter

    private lateinit var totalStockView: TextView

    /**
     * Set in setupViewComponents. Every use goes through safe calls, and onDestroyView only
     * detaches its adapter.
     */
    private var variantsView: RecyclerView? = null

    private lateinit var startScan: FloatingActionButton

    /**
     * When true, onBackPress skips both the matrix landing branch and the global scanning branch.
     */
    private var directMatrixCounting: Boolean = false

    /**
     * Turns on filtering to rows with totalQuantity > 0, in both onChangeProduct and
     * filterSessionDataList.
     */
    private var globalCountView: Boolean = false

    /**
     * Only forwarded to the matrix landing screen in onBackPress.
     */
    private var multipleScannedItems: Boolean = false

    /**
     * Parsed from a string argument. A missing argument gives 0, but a non-numeric string makes
     * toLong throw.
     */
    private var sessionId: Long = 0L

    /**
     * Starts as a default Product. The productChange filter in bind compares incoming item codes
     * against it.
     */
    private var currentProduct: Product = Product()

    /**
     * The full, unfiltered row list. onChangeVariant and addNewVariant update it alongside the
     * adapter's list.
     */
    private var sessionDataList: List<SessionData> = emptyList()

    /**
     * Used in the header text and passed to changeLocation at the end of bind.
     */
    private var locationName = ""

    /**
     * Passed to the adapter, scan-button visibility and the barcode count dialog. When true, it
     * routes onBackPress to the recent stock-take screen.
     */
    private var recentStockTakeView: Boolean = false

    companion object {
        @IdRes
        val ID = -2066030589

        /**
         * The bundle must carry the keys onCreate reads. Missing boolean keys read as false and a
         * missing item code reads as 0.
         */
        fun newInstance(
            bundle: Bundle
        ): CountingFragment {
            val fragment = CountingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * variantsAdapter is created in onCreate, so it already exists when setupViewComponents
     * attaches it here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViewComponents(view)

        // An empty adapter means the onResume load has not delivered yet, so the loader stays up
        // until onChangeProduct or an error hides it.
        if (variantsAdapter.getSessionDataList().isEmpty()) {
            setLoaderVisibility(true)
        }
        super.onViewCreated(view, savedInstanceState)
        // Give the list time to lay out before showing the tooltips
        Handler().postDelayed({
            // The one-second delay lets the list lay out first, because presentShowcaseSequence
            // checks whether the last item is fully visible.
            Utils.checkFragmentInActivity(this, {
                presentShowcaseSequence()
            }, Constants.STOCK_TAKE)
        }, 1000L)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(
            R.layout.fragment_counting,
            container,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the adapter is built, because the adapter takes this flag in its
        // constructor.
        recentStockTakeView = arguments?.getBoolean(Constants.RECENT_STOCK_TAKE_VIEW) ?: false
        this.variantsAdapter = VariantsAdapter(
            viewModel.delegate,
            requireArguments().getBoolean(Constants.GLOBAL_COUNT_VIEW),
            recentStockTakeView,
            this,
            this
        )
        AppState.scanningProductType(Constants.NORMAL_PRODUCT)
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS. It hides any keyboard left open by the
        // previous screen.
        imm.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 2)
        directMatrixCounting = requireArguments().getBoolean(Constants.DIRECT_MATRIX_COUNTING)
        globalCountView = requireArguments().getBoolean(Constants.GLOBAL_COUNT_VIEW)
        multipleScannedItems = requireArguments().getBoolean(Constants.MUTIPLE_PRODUCTS_SCANNED)
        // A missing SESSION_ID_KEY gives 0L.
        sessionId = arguments?.getString(Constants.SESSION_ID_KEY)?.toLong() ?: 0L
        locationName = requireArguments().getString(Constants.LOCATION_KEY) ?: ""
        itemCode = requireArguments().getLong(Constants.ITEM_CODE)
        sessionIdList = requireArguments().getStringArrayList(Constants.SESSION_DATA_KEY)
            ?.toList() ?: emptyList()

        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity).fireBaseAnalytics
                ?.setCurrentScreen(
                    (activity as InstockMainActivity),
                    Constants.STOCK_TAKE,
                    "STOCK_TAKE_COUNTING"
                )
        }, Constants.STOCK_TAKE)
    }

    /**
     * Reloads on every resume, so returning from scanning or batch selection refreshes the product
     * and its rows.
     */
    override fun onResume() {
        super.onResume()
        viewModel.inputs.getProductAndSessionDataList(
            itemCode,
            sessionIdList
        ) {
            // The callback delivers a pair: the product first, then its session rows.
            currentProduct = it.first
            sessionDataList = it.second
            variantsAdapter.setProduct(it.first)
            // The unfiltered list goes in first. onChangeProduct then applies the global-view
            // filter, hides the loader and recalculates the total, but only when there are rows.
            variantsAdapter.setSessionDataList(sessionDataList)
            if (variantsAdapter.getSessionDataList().isNotEmpty()) {
                onChangeProduct(currentProduct, variantsAdapter.getSessionDataList())
            }
            // This also restarts the inactivity timer that onPause and the scanning dialogs stop.
            InactivityTimer.start(mapOf("product" to currentProduct))
            updateLocation()
        }

    }

    private fun setupViewComponents(view: View) {
        this.variantsView = view.findViewById<RecyclerView>(R.id.variantsView)
        this.variantsView?.layoutManager = LinearLayoutManager(requireActivity().applicationContext)
        this.variantsView?.adapter = variantsAdapter
        // Forces a redraw when the view is recreated while the adapter still holds data from an
        // earlier load.
        variantsAdapter.notifyDataSetChanged()
        this.totalStockView = view.findViewById(R.id.totalStockView)
        this.startScan = view.findViewById(R.id.fab)
    }

    override fun bind() {
        // Drops emissions for the product already on screen. For example, if
        // currentProduct.itemCode is 42, a 42 emission is ignored, so same-product updates neither
        // reset the list nor restart the timer.
        viewModel.outputs.productChange().filter { it.first.itemCode != currentProduct.itemCode }
            .observeOn(AndroidSchedulers.mainThread()).bindToLifecycle(this)
            .subscribe(
                {
                    onChangeProduct(it.first, it.second)
                    InactivityTimer.reset()
                    InactivityTimer.start(mapOf("product" to currentProduct))
                }
            )

        // Buffers variant updates so a fast burst from the scanners is not dropped before the main
        // thread handles it.
        viewModel.outputs.variantChange().onBackpressureBuffer().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onChangeVariant(it)
                }
            )

        viewModel.outputs.scanStart().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    startScan(it.first, it.second)
                }
            )

        viewModel.outputs.loaderShow().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    setLoaderVisibility(it)
                }
            )

        viewModel.outputs.totalStockValue().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    setTotalStock()
                }
            )

        viewModel.outputs.otherBatchSelection().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    // add keeps this fragment under the batch selection screen.
                    // executePendingTransactions runs the commit immediately instead of on a later
                    // pass.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(
                            R.id.content_main, BatchSelectionFragment.newInstance(
                                getBundleForBatchSelectionScreen(),
                                viewModel.inputs.newVariantSubject()
                            )
                        )
                        .addToBackStack("batch_selection").commit()

                    requireActivity().supportFragmentManager.executePendingTransactions()
                }
            )

        viewModel.outputs.newVariant().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    addNewVariant(it)
                }
            )

        viewModel.outputs.productComplete().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    (activity as InstockMainActivity).sessionExecutor.onCompletedProduct(it)
                    setLoaderVisibility(false)
                }
            )

        viewModel.outputs.viewBarcodeCount().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The view model's variantChangeSubject is handed to the dialog. The
                    // inactivity timer is stopped while the dialog is open.
                    val fragmentBarcodeWiseCount = BarcodeWiseCountFragment.newInstance(
                        currentProduct,
                        it.first,
                        it.second,
                        viewModel.inputs.variantChangeSubject(),
                        recentStockTakeView
                    )
                    InactivityTimer.stop()
                    fragmentBarcodeWiseCount.show(
                        requireActivity().supportFragmentManager,
                        "barcode_wise_count_fragment"
                    )
                }
            )

        viewModel.errors.appError().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    showError(it)
                }
            )

        // Tapping the floating button runs the same routing as the back key.
        startScan.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { onBackPress() }

        viewModel.outputs.getFireBaseData().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Utils.checkFragmentInActivity(
                    this,
                    {
                        ((activity as InstockMainActivity).fireBaseAnalytics)?.logEvent(
                            Constants.STOCK_TAKE_PRODUCT_FBA,
                            it
                        )
                    }, Constants.STOCK_TAKE
                )
            }

        viewModel.outputs.filterSessionBasedOnCheckbox().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    filterSessionDataList(it)
                }
            )

        // logAndSuppressError keeps an error from ending this subscription. A false value opens
        // the camera permission dialog.
        StockManagementApplication.permissionGranted.asObservable()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(Transformers.logAndSuppressError())
            .subscribe {
                if (!it) {
                    Utils.checkFragmentInActivity(this, {
                        Utils.openCameraPermissionDialog(requireActivity())
                    }, Constants.STOCK_TAKE)
                }
            }

        // Sends the location name once all outputs are subscribed.
        viewModel.inputs.changeLocation(locationName)
    }

    /**
     * The adapter list must not be empty, otherwise [0] and first() throw. When the global view is
     * filtering, the first row is the first row shown, not the first row stored.
     */
    private fun getBundleForBatchSelectionScreen(): Bundle {
        val locationId =
            variantsAdapter.getSessionDataList()[0].locationId
        return bundleOf(
            Pair(Constants.ITEM_CODE, currentProduct.itemCode),
            Pair(Constants.SESSION_ID_KEY, sessionId),
            Pair(Constants.LOCATION_ID, locationId),
            Pair(
                Constants.BATCH_PARAM_ID_KEY,
                variantsAdapter.getSessionDataList().first().batchParamId
            ),
            Pair(
                Constants.ITEM_VARIANT_ID,
                variantsAdapter.getSessionDataList().first().variantId
            )
        )
    }

    /**
     * Hides the loader first so the message is not shown under a spinner. The snackbar anchors to
     * the total view.
     */
    private fun showError(message: String) {
        setLoaderVisibility(false)
        Utils.simpleSnackbar(totalStockView, message)
    }

    /**
     * The variant must already be in the adapter list, otherwise indexOfFirst returns -1 and the
     * array write throws. Both lists are updated so a later filter does not bring back the old
     * row.
     */
    private fun onChangeVariant(variant: SessionData) {
        val index = variantsAdapter.getSessionDataList().indexOfFirst { it.id == variant.id }
        val newVariantList = variantsAdapter.getSessionDataList().toTypedArray()
        newVariantList[index] = variant

        sessionDataList = sessionDataList.map { if (it.id == variant.id) variant else it }
        variantsAdapter.setSessionDataList(newVariantList.toList())
        // Adapter positions run one ahead of list indices, so list index 2 is adapter position 3.
        // startScan uses the same offset.
        variantsAdapter.notifyItemChanged(index + 1, variant)
        setTotalStock()
    }

    /**
     * Picks one of three header texts. A standalone recount shows the stored stock-take location
     * with locationName. Otherwise, standalone with a stored rack name shows that rack with
     * locationName. Otherwise only locationName is shown.
     */
    private fun updateLocation() {
        val rackNameSharedPreferences =
            Utils.sharedPreferences().getString(Constants.SHARED_PREF_KEY_RACK_NAME, "")!!
        val stockTakeLocationName =
            Utils.sharedPreferences().getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")
        val message = if (Utils.isStandAlone() && AppState.currentAuditSessionType() == Constants.SESSION_TYPE_RECOUNT) {
            String.format(
                resources.getString(R.string.key_rack_location_header_counting),
                stockTakeLocationName,
                locationName
            )
        } else if (Utils.isStandAlone() && rackNameSharedPreferences.isNotEmpty()) {
            String.format(
                resources.getString(R.string.key_rack_location_header_counting),
                rackNameSharedPreferences,
                locationName
            )
        } else {
            String.format(
                resources.getString(R.string.key_location_header_counting),
                locationName
            )
        }
        Utils.checkFragmentInActivity(this, {
            ((activity as InstockMainActivity)).changeHeading(message)
        }, Constants.STOCK_TAKE)
        Utils.checkFragmentInActivity(this, {
            ((activity as InstockMainActivity)).scanToggleVisibility(
                getScanButtonVisibility()
            )
        }, Constants.STOCK_TAKE)
    }

    /**
     * Serialised, standard-matrix and similar types must also fail checkProductDetails before the
     * scan button shows. All other types need only to be scannable and editable.
     */
    private fun getScanButtonVisibility(): Boolean {
        return if (Constants.STANDARD_MATRIX_SERIALISED.contains(
                currentProduct.productType
            )
        )
            Utils.isProductScannable(currentProduct) && !Utils.stockTakeQuantityInputReadOnly(
                recentStockTakeView,
                currentProduct
            ) && !Utils.checkProductDetails(currentProduct)
        else
            Utils.isProductScannable(currentProduct) && !Utils.stockTakeQuantityInputReadOnly(
                recentStockTakeView,
                currentProduct
            )
    }

    /**
     * Opens the camera screen or the scanner dialog for one row. An id not in the list gives index
     * -1, so position 0 is passed on.
     */
    fun startScan(sessionData: SessionData, singleVariantOnly: Boolean) {
        val index = variantsAdapter.getSessionDataList().indexOfFirst { it.id == sessionData.id }
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard with no extra conditions.
        imm.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
        // In camera mode, replace swaps this fragment out of content_main. A missing permission
        // sends the user to requestCameraPermission instead of opening the camera.
        if (StockManagementApplication.scanningMode() == Constants.SCANNING_MODE_CAMERA) {
            val rc = ActivityCompat.checkSelfPermission(
                requireActivity(),
                android.Manifest.permission.CAMERA
            )
            if (rc == PackageManager.PERMISSION_GRANTED) {
                val fragmentCamera = CameraFragment.newInstance(
                    getCameraFragmentBundle(sessionData, index + 1, singleVariantOnly),
                    viewModel.inputs.variantChangeSubject()
                )

                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.content_main, fragmentCamera
                    )
                    .addToBackStack("camera_fragment")
                    .commit()

                requireActivity().supportFragmentManager.executePendingTransactions()
            } else {
                requestCameraPermission()
            }
        } else {
            // Non-camera scanning opens as a dialog over this fragment, with the inactivity timer
            // stopped while it is open.
            val fragmentCamera = ScanningFragment.newInstance(
                getCameraFragmentBundle(sessionData, index + 1, singleVariantOnly),
                viewModel.inputs.variantChangeSubject()
            )
            InactivityTimer.stop()
            fragmentCamera.show(
                requireActivity().supportFragmentManager,
                "scanning_fragment"
            )
        }
    }

    private fun getCameraFragmentBundle(
        sessionData: SessionData,
        position: Int,
        singleVariantOnly: Boolean
    ): Bundle {
        return bundleOf(
            Pair(
                Constants.SESSION_DATA_KEY,
                sessionData.id
            ),
            Pair(Constants.ADAPTER_POSITION_KEY, position),
            Pair(Constants.ITEM_CODE, currentProduct.itemCode),
            Pair(Constants.SINGLE_VARIANT_ONLY, singleVariantOnly)
        )
    }

    /**
     * shouldShowRequestPermissionRationale is false both before the first request and after a
     * permanent denial, so both cases request directly. Only after an earlier plain denial does an
     * indefinite snackbar ask first.
     */
    private fun requestCameraPermission() {
        val permissions = arrayOf(android.Manifest.permission.CAMERA)
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), android.Manifest.permission.CAMERA
            )
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                permissions,
                Constants.RC_HANDLE_CAMERA_PERM
            )
            return
        }
        val listener = View.OnClickListener {
            ActivityCompat.requestPermissions(
                requireActivity(),
                permissions,
                Constants.RC_HANDLE_CAMERA_PERM
            )
        }
        Snackbar.make(
            requireView(),
            R.string.key_permission_camera_rationale,
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(R.string.key_okay, listener)
            .show()
    }

    /**
     * Has no effect outside the global count view. For example, with 5 rows of which 2 have
     * quantity > 0, a checked box shows 2 rows and the unscanned count is 3. With no scanned rows,
     * all 5 are shown even when the box is checked.
     */
    fun filterSessionDataList(scannedCheckbox: Boolean) {
        if (globalCountView) {
            val sessionVariants = sessionDataList.filter { it.totalQuantity > 0 }
            if (scannedCheckbox && sessionVariants.isNotEmpty()) {
                variantsAdapter.setSessionDataList(sessionVariants)
            } else {
                variantsAdapter.setSessionDataList(sessionDataList)
            }
            variantsAdapter.setUnscannedBatchCount(sessionDataList.size - sessionVariants.size)
            variantsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The keyboard is hidden and the timer stopped here. onResume restarts the timer once its load
     * returns.
     */
    override fun onPause() {
        super.onPause()
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 2)
        InactivityTimer.stop()
    }

    /**
     * In the global view, scanned rows are shown on their own whenever any exist, whatever the
     * checkbox state. The scroll returns to the top for the new product.
     */
    fun onChangeProduct(product: Product, variantCounts: List<SessionData>) {
        currentProduct = product
        variantsAdapter.setProduct(currentProduct)
        sessionDataList = variantCounts
        val sessionVariants = variantCounts.filter { it.totalQuantity > 0 }
        if (globalCountView && sessionVariants.isNotEmpty())
            variantsAdapter.setSessionDataList(sessionVariants)
        else
            variantsAdapter.setSessionDataList(sessionDataList)
        variantsAdapter.setUnscannedBatchCount(sessionDataList.size - sessionVariants.size)
        variantsAdapter.notifyDataSetChanged()
        this.variantsView?.layoutManager?.scrollToPosition(0)
        setLoaderVisibility(false)
        setTotalStock()
    }

    /**
     * The full list is replaced with the adapter's list plus the new row. If the adapter was
     * filtered, rows it left out are therefore no longer in sessionDataList.
     */
    private fun addNewVariant(sessionData: SessionData) {
        variantsAdapter.setSessionDataList(variantsAdapter.getSessionDataList() + sessionData)
        sessionDataList = variantsAdapter.getSessionDataList()
        variantsAdapter.notifyDataSetChanged()
        variantsView?.layoutManager?.scrollToPosition(variantsAdapter.getSessionDataList().size)
    }

    /**
     * The adapter lives as long as the fragment, so it is detached from the old RecyclerView. Any
     * open tooltips are closed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this@CountingFragment.variantsView?.adapter = null
        UglyToolTipView.close()
    }

    /**
     * Sums normal, damaged and expired quantities over the adapter's list, which is the filtered
     * list when filtering applies. For example, 2.5, 1 and 0.5 give 4.0, shown as "4.00" with
     * decimalPoint 2 or as "4" with 0. toInt truncates, so 3.7 shows as 3.
     */
    private fun setTotalStock() {
        // The unit is the base UOM's conversionType, unless the product has no base UOM or
        // UOM-based entry is disabled, in which case the unit string resource is used.
        val uomName = if (variantsAdapter.getProduct().baseUOM != null && !Utils.isUomBasedEntryDisabled()) {
            variantsAdapter.getProduct().baseUOM!!.conversionType
        } else {
            resources.getString(R.string.unit)
        }

        // An empty list shows a total of "0" with no unit.
        if (variantsAdapter.getSessionDataList().isEmpty()) {
            totalStockView.text = String.format(
                resources.getString(R.string.key_total_stock_uom),
                "0",
                "")
        } else {
            var totalStock = variantsAdapter.getSessionDataList().sumOf { it.normalQuantity }
            totalStock += variantsAdapter.getSessionDataList().sumOf { it.damagedQuantity }
            totalStock += variantsAdapter.getSessionDataList().sumOf { it.expiredQuantity }
            // Bag inventory always shows three decimals, for example 4.0 shows as "4.000".
            if (currentProduct.bagInventory) {
                totalStockView.text = "Total: ${String.format("%.3f", totalStock)} ${uomName}"
            } else if (Utils.isProductTypeMatrixConversionAndConversion(currentProduct)) {
                totalStockView.text = String.format(
                    resources.getString(R.string.key_total_stock_uom),
                    totalStock.toDecimalPlaces(),
                    uomName)
            } else {
                val totalStockDecimal =
                    if (variantsAdapter.getProduct().decimalPoint > 0) String.format(
                        "%." + variantsAdapter.getProduct().decimalPoint + "f",
                        totalStock
                    )
                    else totalStock.toInt()
                totalStockView.text = "${"Total: ${totalStockDecimal}"} ${uomName}"
            }
        }
    }

    /**
     * INVISIBLE hides the list while loading but keeps its space in the layout.
     */
    private fun setLoaderVisibility(visibility: Boolean) {
        Utils.logMessage(Constants.DEBUG_MODE, "setLoaderVisibility called with ${visibility}", Constants.DEBUG_MODE)
        if (visibility) {
            ProgressDialog.show(requireActivity())
            variantsView?.visibility = View.INVISIBLE
        } else {
            ProgressDialog.close()
            variantsView?.visibility = View.VISIBLE
        }
    }

    /**
     * The branches are checked in order and the first match wins: recent stock-take view,
     * scan-only mode, a matrix item that is not in a recount or direct matrix counting, global
     * scanning, the SERVE_QUICK base product, and finally the landing screen.
     */
    override fun onBackPress() {
        if (recentStockTakeView) {
            Utils.checkFragmentInActivity(this, {
                (activity as InstockMainActivity).startRecentStockTakeFragment()
            }, Constants.STOCK_TAKE)
        } else if (Utils.isOnlyScanOrEancodeOnlyScanEnabled()) {
            Utils.checkFragmentInActivity(this, {
                ((activity as InstockMainActivity)).startLandingFragment(Constants.STOCK_TAKE_COUNTING_SCREEN)
            }, Constants.STOCK_TAKE)
        } else if (currentProduct.productType == Constants.ITEM_TYPE_MATRIX
            && AppState.currentAuditSessionType() != Constants.SESSION_TYPE_RECOUNT
            && !directMatrixCounting
        ) {
            Utils.checkFragmentInActivity(this, {
                (activity as InstockMainActivity).sessionExecutor.showMatrixLandingFragment(
                    currentProduct,
                    globalCountView,
                    multipleScannedItems,
                    sessionId = sessionId
                )
            }, Constants.STOCK_TAKE)
        } else if (
            !Utils.checkStockTakeOnlyManualEnabled()
            && !directMatrixCounting
            && Utils.isGlobalScanning(currentProduct)
        ) {
            Utils.checkFragmentInActivity(this, {
                (activity as InstockMainActivity).sessionExecutor.startGlobalScanningProduct(
                    currentProduct, sessionId
                )
            }, Constants.STOCK_TAKE)

        } else if (Utils.baseProduct() == Constants.SERVE_QUICK) {
            Utils.checkFragmentInActivity(this, {
                (activity as InstockMainActivity).sessionExecutor.startItemVariantFilterScreen(
                    currentProduct.itemCode,
                    Constants.STOCK_TAKE_COUNTING_SCREEN
                )
            }, Constants.STOCK_TAKE)
        } else {
            Utils.checkFragmentInActivity(this, {
                ((activity as InstockMainActivity)).startLandingFragment(Constants.STOCK_TAKE_COUNTING_SCREEN)
            }, Constants.STOCK_TAKE)
        }

    }

    /**
     * Returns the full list, not the adapter's possibly filtered one.
     */
    override fun getSessionDataList(): List<SessionData> {
        return sessionDataList
    }

    /**
     * The footer tooltip is only added when the last item is fully on screen, so it never points
     * at a row that is off screen.
     */
    private fun presentShowcaseSequence() {
        val toolTipIdList: List<Int> = if (isLastVisible()) {
            listOf(
                Constants.ITEM_VIEW_HOLDER.hashCode(),
                Constants.FOOTER_VIEW_HOLDER.hashCode()
            )
        } else {
            listOf(
                Constants.ITEM_VIEW_HOLDER.hashCode(),
            )
        }
        UglyToolTipView.initUglyTooltip(requireFragmentManager(), toolTipIdList, requireActivity(), resources, context)
    }

    /**
     * For example, with 4 items and item 3 fully visible, 3 >= 3 is true. With no fully visible
     * item, the position is -1, which only passes when there are no items at all.
     */
    private fun isLastVisible(): Boolean {
        val layoutManager = variantsView?.layoutManager as LinearLayoutManager
        val pos: Int = layoutManager.findLastCompletelyVisibleItemPosition()
        val numItems = variantsView?.adapter?.itemCount

        /** footer visible*/
        return pos >= (numItems ?: 0) - 1
    }
}
