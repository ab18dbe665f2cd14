/*
 * Runs several stock-take and goods-inward screens from one fragment class, choosing the screen by
 * a fragment type string kept in the arguments. The screens are matrix category filtering,
 * combination lists, item and GRN variant lists, a PO item sheet, a category value bottom sheet
 * and a scanned serial barcode list. For the current type, onCreateView inflates the matching
 * binding, onViewCreated reads that type's bundle fields and fills the views, and bind subscribes
 * to that type's FilterViewModel outputs and button clicks. User actions go to viewModel.inputs,
 * and results come back through output streams or callbacks that navigate through methods on the
 * hosting activity. The category bottom sheet is a second instance of this class shown as a dialog
 * with this fragment as its target, and it reports back through onActivityResult.
 */
package com.rennero.stockmanagement.filter

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.rennero.stockmanagement.databinding.BottomsheetMatrixBinding
import com.rennero.stockmanagement.databinding.FragmentGrnVariantBinding
import com.rennero.stockmanagement.databinding.FragmentMatrixCombinationBinding
import com.rennero.stockmanagement.databinding.FragmentMatrixFilterBinding
import com.rennero.stockmanagement.databinding.GrnPoBottomSheetDialogBinding
import com.rennero.stockmanagement.databinding.GrnVariantRowBinding
import com.rennero.stockmanagement.databinding.SerialItemsScannedBarcodesBinding
import com.rennero.stockmanagement.freeflow.RecountVirtualLocationDialog
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCombinationListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixLocationViewHolder
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.ItemVariant
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GenericAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.annotation.SuppressLint
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.util.Utils
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import rx.android.schedulers.AndroidSchedulers
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.util.Constants.GRN_MATRIX_COMBINATION_FRAGMENT
import com.rennero.stockmanagement.util.Constants.GRN_PO_BOTTOM_SHEET_DIALOG
import com.rennero.stockmanagement.util.Constants.GRN_VARIANT_BOTTOM_SHEET_DIALOG
import com.rennero.stockmanagement.util.Constants.GRN_VARIANT_FRAGMENT
import com.rennero.stockmanagement.util.Constants.ITEM_VARIANT_SCREEN
import com.rennero.stockmanagement.util.Constants.MATRIX_BOTTOM_SHEET_DIALOG
import com.rennero.stockmanagement.util.Constants.MATRIX_COMBINATION_SCREEN
import com.rennero.stockmanagement.util.Constants.MATRIX_FILTER_SCREEN
import com.rennero.stockmanagement.util.Constants.SCANNED_SERIAL_BARCODE_DIALOG
import com.rennero.stockmanagement.util.Constants.STOCK_TAKE
import android.widget.Toast
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.clicks
import android.app.Activity
import android.content.Intent
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.matrix.RemoveParamName
import com.rennero.stockmanagement.matrix.fragments.MatrixMultipleLocationDialog
import com.rennero.stockmanagement.matrix.fragments.RemoveFilterDialog
import com.rennero.stockmanagement.util.Constants.GRN_MATRIX_PARAM_CATEGORY_VALUE
import com.rennero.stockmanagement.util.Constants.PARAM_DISPLAY_NAME
import com.rennero.stockmanagement.util.Constants.PRODUCT_SPECIFIC_COMBINATION
import com.rennero.stockmanagement.util.Constants.SCREEN_TYPE
import com.rennero.stockmanagement.util.Constants.SINGLE_CATEGORY_ALLOWED
import com.rennero.stockmanagement.util.GRNUtils
import kotlin.Pair
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCameraCombinationListAdapter
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.model.GRNVariantDetails
import com.rennero.stockmanagement.util.isBatchParamId
import com.trello.rxlifecycle.LifecycleProvider
import com.trello.rxlifecycle.android.FragmentEvent
import android.content.Context
import android.content.res.Resources
import com.rennero.stockmanagement.model.POItemDetails
import io.realm.RealmResults
import android.widget.SearchView
import com.rennero.stockmanagement.util.openKeyboard
import rx.Observable
import android.widget.AutoCompleteTextView
import com.rennero.stockmanagement.util.lowerAllAndCapitalizeFirstChar
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.OSEScannedEancode

/**
 * Implements many adapter and dialog delegate interfaces so that each screen's rows and dialogs
 * can call back into it; callbacks that none of these screens act on have empty bodies near the
 * end of the class. Lateinit fields are filled only for the current fragment type, so code for one
 * screen must not read another screen's state or it throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class InwardInterstitialFragment : Hilt_InwardInterstitialFragment<FilterViewModel>(), IBackPressHandlerFragment, MatrixLocationViewHolder.Delegate,
    RecountVirtualLocationDialog.Delegate, AdapterUtils.InwardVariantDelegate, AdapterUtils.GRNPOItemListDelegate,
    GRNMatrixCategoryViewHolder.Delegate, GRNMatrixCombinationListAdapter.IGRNMatrixCombinationListAdapter,
    AdapterUtils.MatrixParamNameListAdapterDelegate, AdapterUtils.StockTakeMatrixParamNameListAdapterDelegate,
    AdapterUtils.StockTakeCombinationListDelegate, AdapterUtils.StockTakeItemVariantListDelegate,
    AdapterUtils.GRNMatrixBottomSheetDialogDelegate, AdapterUtils.ScannedSerialBarcodeDelegate,
    InwardPopUpDialogFragment.Delegate {

    /**
     * Every screen type talks to this same injected view model; which of its outputs matter
     * depends on the subscriptions bind sets up for the current type.
     */
    @Inject
    public override lateinit var viewModel: FilterViewModel

    /**
     * Taken from the dialog's parent view in bindView, and only for the category value bottom
     * sheet; onStart and the search focus listener use it to expand the sheet, so it has to be
     * assigned before either of them runs.
     */
    private lateinit var bottomSheetBehaviour: BottomSheetBehavior<View>
    private lateinit var bottomSheetMatrixBinding: BottomsheetMatrixBinding
    /**
     * True when the stock-take combination screen lists combinations built from camera-scanned
     * variants; it decides which bundle fields are read, hides the new-combination button and
     * sends back press to global scanning.
     */
    private var cameraCombinationView = false
    /**
     * Quantity already in the inward cart for the item; the GRN combination screen shows it only
     * when above zero, and it is forwarded unchanged in the bundles that move between the filter
     * and combination screens.
     */
    private var cartQty = 0.0
    /**
     * Stock-take values of one category shown in the bottom sheet; setUpValue reads its first
     * entry for the sheet title, so the list handed in must not be empty.
     */
    private lateinit var categoryValueList: List<MatrixBatchParamData>
    /**
     * Read from the variant and PO bundles and passed through to delegate.selectedBatchDetails
     * unchanged.
     */
    internal var changeBatch = false
    private lateinit var currentLocation: Location

    /**
     * Assigned only when newInstance receives one; the variant bottom sheet reports the chosen
     * variant through it, so that sheet must be created with a delegate or the lateinit access
     * throws.
     */
    lateinit var delegate: Delegate
    private lateinit var fragmentGrnVariantBinding: FragmentGrnVariantBinding
    /**
     * True when the stock-take combination screen was opened from a global count; it hides the
     * new-combination button and makes back press return to global scanning.
     */
    private var globalCountView = false

    private lateinit var grnCategoryListDetails: List<MatrixParamData>
    private lateinit var grnCategoryValueList: List<MatrixParamDataValue>
    internal lateinit var grnItemMaster: GRNItemMaster
    /**
     * Combinations listed on the GRN combination screen, read from that screen's bundle and also
     * handed on to the filter screen when a new combination is requested.
     */
    private lateinit var grnMatrixDetail: List<GRNMatrixDetails>
    /**
     * Combinations already formed, passed in to the GRN filter screen; when non-empty, back press
     * returns to the combination screen with them instead of going to the landing screen.
     */
    private lateinit var grnMatrixDetails: List<GRNMatrixDetails>
    private lateinit var grnPoBottomSheetDialogBinding: GrnPoBottomSheetDialogBinding
    internal lateinit var headerId: String
    /**
     * Set once the inactive variants were revealed; together with the hidden button it makes the
     * next back press restore the active list rather than leave the screen. Nothing in this class
     * sets it back to false.
     */
    private var inactiveVariantsClicked = false
    private lateinit var inwardDetails: InwardDetails
    /**
     * Filled asynchronously by the getGRNVariantHeader callback in
     * grnMatrixCombinationScreenOutputs; selecting a GRN combination reads it, so that callback
     * has to have run first.
     */
    private lateinit var inwardHeader: InwardHeader
    private var isCamerView = false
    private var isCameraCountingPage = false
    private var isCartView = false
    private var isRecountSession = false
    /**
     * Layout params of the current sheet's root, captured just before setFullScreen changes their
     * height.
     */
    private lateinit var linearLayoutParams: LinearLayout.LayoutParams
    /**
     * Built by getHeaderDetails once the header or id list arrives, and attached to the variant
     * list by setUpListAdapter.
     */
    private var listAdapter: GenericAdapter<Variant, GrnVariantRowBinding, String>? = null

    private lateinit var matrixCombinationScreenBinding: FragmentMatrixCombinationBinding
    private lateinit var matrixDetails: GRNMatrixDetails

    private lateinit var matrixFilterScreenBinding: FragmentMatrixFilterBinding

    private lateinit var matrixParamData: MatrixParamData
    /**
     * True when several products matched the scan in the filter; back press then returns to the
     * matrix item list for the location.
     */
    private var multipleItemScannedInFilter = false
    internal lateinit var product: Product
    /**
     * True when the stock-take bottom sheet was opened from a product's filter screen, that is,
     * with an item code other than -1L; it is passed to the row adapter as extra data.
     */
    internal var productSpecificCombination = false
    /**
     * Rebuilt by every updateSerialBarcodeList call; deletions tell it about the changed list
     * through notifySerialItemRemoved.
     */
    private lateinit var scannedSerialBarcodesAdapter: GenericAdapter<SerialBarcodes, SerialItemsScannedBarcodesBinding, Pair<Boolean, ArrayList<SerialBarcodes>>>
    lateinit var screenName: String
    /**
     * Stored when a variant is picked, so the later recount virtual location callback, which
     * receives only a product and a location, can start that same variant.
     */
    private var selectedVariantId: Long = 0
    private var serialNumberCount = 0
    private lateinit var sessionData: List<SessionData>
    /**
     * From the bundle; while true, back press from a stock-take product filter goes to the start
     * landing screen. Creating session data sets it false, so back press then goes to the
     * product's matrix landing screen.
     */
    private var sessionDataEmpty = false
    private var sessionId: Long = 0
    private var showRejectedQty = false
    /**
     * Whether each category may keep exactly one value; read in the bottom sheet and handed to its
     * value adapter.
     */
    private var singleCategoryAllowed = false
    private lateinit var stockTakeCategoryListDetails: List<MatrixBatchParamData>
    private lateinit var variants: List<Variant>
    /**
     * -1L, the initial value, turns the filter screen into a plain category filter with an apply
     * button; any other value means combinations are formed for that product or item.
     */
    private var itemCode: Long = -1L
    internal var screenType: String = ""
    /**
     * Request code set on the category bottom sheet's target link; onActivityResult acts only on
     * results that carry it.
     */
    private val bottomSheetDialogCode = 108
    private var barcodeType = ""
    /**
     * Overwritten by newInstance and again by onAttach from the arguments, so the default applies
     * only when neither supplies a type.
     */
    private var fragmentType: String = Constants.MATRIX_FILTER_SCREEN
    private var itemVariantsList: List<ItemVariant> = emptyList()
    /**
     * Ids of variants already counted, passed to the item variant adapter along with the variants.
     */
    private var stockTakeCompletedVariantIds: List<Long> = emptyList()
    private var locationName = ""
    private var locationId: Long = -1L
    /**
     * Scanned barcode from the bundle, copied into each inward detail created by
     * getCreatedInwardDetail.
     */
    var barcode: String = ""
    private var batchParamId = ""
    /**
     * Current order of the bottom sheet's value list; flipped by the two sort icons.
     */
    private var isSortingOrderAscending = true
    /**
     * Last search text in the bottom sheet; re-applied when the sort order flips and copied into
     * the new subcategory field when add mode opens.
     */
    private var searchTerm = ""
    /**
     * Values created or matched while the bottom sheet is in add mode, newest first; shown
     * unsorted in that mode and replaced by a new empty list on back or done.
     */
    var newlyAddedMatrixParamDataValue: ArrayList<MatrixParamDataValue> = ArrayList()
    /**
     * Working list for the serial barcode dialog; deletions change it in place, and edits replace
     * it with the list returned by the view model.
     */
    private var scannedSerialBarcodeList = ArrayList<SerialBarcodes>()

    companion object {
        // Argument key under which newInstance stores the screen type and onAttach reads it back.
        private const val FRAGMENT_TYPE_KEY = "inward_interstitial_fragment_type"

        // fragmentType is stored in a field and also in the bundle, so it is set directly on the
        // instance right after the arguments are attached and read back when it is recreated.
        fun newInstance(bundle: Bundle, fragmentType: String, delegate: Delegate? = null): InwardInterstitialFragment {
            val fragment = InwardInterstitialFragment()
            bundle.putString(FRAGMENT_TYPE_KEY, fragmentType)
            fragment.arguments = bundle
            fragment.fragmentType = fragmentType
            if (delegate != null) fragment.delegate = delegate
            return fragment
        }
    }

    /**
     * Wires output subscriptions and click streams for the current screen type only. The PO bottom
     * sheet has no branch here; it reacts only through the adapter callback onProductSelected.
     */
    override fun bind() {
        when (fragmentType) {
            Constants.MATRIX_FILTER_SCREEN -> {
                matrixFilterScreenOutputs()
            }
            Constants.MATRIX_COMBINATION_SCREEN -> {
                matrixCombinationScreenOutputs()
            }
            Constants.ITEM_VARIANT_SCREEN -> {
                itemVariantScreenOutputs()
            }
            Constants.GRN_VARIANT_BOTTOM_SHEET_DIALOG -> {
                grnVariantBottomSheetOutputs()
            }
            Constants.GRN_VARIANT_FRAGMENT -> {
                grnVariantScreenOutputs()
            }
            Constants.GRN_MATRIX_COMBINATION_FRAGMENT -> {
                grnMatrixCombinationScreenOutputs()
            }
            Constants.MATRIX_BOTTOM_SHEET_DIALOG -> {
                matrixBottomSheetDialogOutputs()
            }
            Constants.SCANNED_SERIAL_BARCODE_DIALOG -> {
                serialBarcodeDialogOutputs()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun matrixFilterScreenOutputs() {

        // Stock-take categories arrive here after onResume asks for them; they replace the working
        // list that every later selection, filter, validation and removal reads.
        viewModel.outputs.combinationList()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { categoryListDetails ->
                stockTakeCategoryListDetails = categoryListDetails
                updateParamList()
            }

        // true means the chosen filter matches no products and the screen stays open with an
        // alert; false closes the filter screen.
        viewModel.outputs.categoryFiltersApplied()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it -> handleFiltersApplied(it) }

        viewModel.outputs.sessionDataCreated()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe() {
                // Session data exists now, so its id is kept before deciding where navigation
                // goes.
                sessionId = it
                handleBackpressFilterScreenBasedOnSessionType()
            }

        viewModel.outputs.combinationFoundIsEmpty()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe() { response ->
                showCombinationNotFoundAlert(response)
            }

        // Receives the variants of the combination together with a list of locations. With exactly
        // one location the user confirms first through an alert naming the current location and
        // that one; any other count goes straight to the location picker.
        viewModel.outputs.getLocationList()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { variantLocationPair ->

                if (variantLocationPair.second.size == 1) {
                    // With exactly one other location, the alert depends on whether that location
                    // has virtual locations. If it has none, confirming moves the count there, as
                    // choosing it in the dialog does.
                    val location = variantLocationPair.second.first()
                    if (Utils.getVirtualLocationList(
                            location.locationId
                        ).isEmpty()
                    ) {
                        Utils.showAlert(
                            AlertOptions(
                                activity = requireActivity(),
                                message = getString(
                                    R.string.COMBINATION_FOUND_OTHER_LOCATION,
                                    currentLocation.locationName,
                                    location.locationName
                                ),
                                positiveButtonAction = {
                                    selectedLocation(location, variantLocationPair.first)
                                },
                                negativeButtonText = getString(R.string.key_cancel)
                            )
                        )

                        return@subscribe
                    }
                    // This location has virtual locations, so confirming opens the picker instead
                    // of moving the count directly.
                    Utils.showAlert(
                        AlertOptions(
                            activity = requireActivity(),
                            message = getString(
                                R.string.COMBINATION_FOUND_OTHER_LOCATION,
                                currentLocation.locationName,
                                location.locationName
                            ),
                            positiveButtonAction = {
                                showLocationListDialog(variantLocationPair)
                            },
                            negativeButtonText = getString(R.string.key_cancel)
                        )
                    )

                } else {
                    showLocationListDialog(variantLocationPair)
                }
            }

        // Category-filter mode: sends the whole working list, with its selection flags, to be
        // applied; the answer arrives on categoryFiltersApplied.
        RxView.clicks(matrixFilterScreenBinding.applyFilters).map { }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe() {
                viewModel.inputs.updateFilteredCategory(stockTakeCategoryListDetails)
            }

        // Product mode: a stock-take recount validates one value per category first, a normal
        // stock take creates session data directly, and GRN validates and generates combinations,
        // whose result arrives on getGRNMatrixDetails.
        RxView.clicks(matrixFilterScreenBinding.addCombinations).map { }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe() {
                if (Utils.isStockTake(screenType)) {
                    if (isRecountSession) {
                        validateSelectedCombination()
                    } else {
                        viewModel.inputs.createSessionDataForCombination(
                            stockTakeCategoryListDetails,
                            product,
                            currentLocation
                        )
                    }
                } else {
                    validateAndGenerateCombination()
                }
            }

        // handle matrix details
        viewModel.outputs.getGRNMatrixDetails()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { combination ->
                startGRNCombinationFragment(combination)
            }

        RxView.clicks(matrixFilterScreenBinding.backButton).map { }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe() {
                onBackPress()
            }
    }

    /**
     * The !! after getBoolean and getDouble never fires, since those return false or zero for
     * missing keys; the product, item master and header id must be present. Stock take takes its
     * location from Utils.getSelectedLocation rather than from the bundle.
     */
    private fun fetchBundleForMatrixFilterScreen() {
        if (Utils.isStockTake(screenType)) {
            product = requireArguments()?.getParcelable(Constants.PRODUCT_KEY)!!
            sessionDataEmpty = requireArguments()?.getBoolean(Constants.SESSION_DATA_EMPTY)!!
            isRecountSession = requireArguments()?.getBoolean(Constants.IS_RECOUNT_SESSION_KEY)!!
            itemCode = product.itemCode
            currentLocation = Utils.getSelectedLocation()
        } else {
            grnItemMaster = requireArguments()?.getParcelable(Constants.GRN_ITEM_MASTER)!!
            headerId = requireArguments()?.getString(Constants.INWARD_HEADER_ID)!!
            cartQty = requireArguments()?.getDouble(Constants.INWARD_CART_QTY)!!
            // A missing combination list becomes empty, which makes GRN back press go to the
            // landing fragment.
            grnMatrixDetails =
                requireArguments().getParcelableArrayList(Constants.GRN_MATRIX_DETAILS) ?: ArrayList()
            barcodeType = requireArguments()?.getString(Constants.SELECTED_BARCODE_TYPE, "") ?: ""
            isCamerView = requireArguments().getBoolean(Constants.GRN_IS_CAMERA_VIEW, false)
            itemCode = grnItemMaster.itemCode
        }
    }

    /**
     * Camera and non-camera modes read different keys, so sessionData is set only in non-camera
     * mode and variants only in camera mode; handleVisibilityAndBindDataForMatrixCombinationScreen
     * follows the same split.
     */
    private fun fetchBundleForMatrixCombinationScreen() {
        product = requireArguments().getParcelable<Parcelable>(Constants.ITEM_KEY)!! as Product
        cameraCombinationView =
            requireArguments().getBoolean(Constants.CAMERA_COMBINATION_VIEW)
        locationName =
            requireArguments().getString(Constants.LOCATION_KEY)!!
        sessionId = requireArguments().getLong(Constants.SESSION_ID_KEY)

        if (!cameraCombinationView) {
            globalCountView =
                requireArguments().getBoolean(Constants.GLOBAL_COUNT_VIEW)
            locationId =
                requireArguments().getLong(Constants.LOCATION_ID)
            multipleItemScannedInFilter =
                requireArguments().getBoolean(Constants.MUTIPLE_PRODUCTS_SCANNED)
            sessionData =
                requireArguments().getParcelableArrayList<SessionData>(Constants.SESSION_DATA_KEY)!!
        } else {
            variants =
                requireArguments().getParcelableArrayList<Variant>(Constants.VARIANT_KEY)!!
        }
    }

    /**
     * Shared by the variant bottom sheet and the variant fragment. Only the item master and header
     * id are required; the other keys fall back to empty values, and missing combination details
     * become a new GRNMatrixDetails.
     */
    private fun fetchBundleForVariantScreen(){
        grnItemMaster = requireArguments().getParcelable<GRNItemMaster>(Constants.GRN_ITEM_MASTER)!!
        headerId = requireArguments().getString(Constants.INWARD_HEADER_ID)!!
        barcode = requireArguments().getString(Constants.GRN_BARCODE) ?: ""
        batchParamId = requireArguments().getString(Constants.GRN_BATCH_PARAM_ID) ?: ""
        screenName = requireArguments().getString(Constants.SCREEN_NAME) ?:""
        matrixDetails = requireArguments().getParcelable<GRNMatrixDetails>(Constants.GRN_MATRIX_DETAILS) ?: GRNMatrixDetails()
        barcodeType = requireArguments().getString(Constants.SELECTED_BARCODE_TYPE, "") ?: ""
        changeBatch = requireArguments().getBoolean(Constants.CHANGE_BATCH, false)
    }

    /**
     * Reads the same required keys as the variant screen, without combination details or barcode
     * type.
     */
    private fun fetchBundleForPOBottomSheetDialog(){
        grnItemMaster = requireArguments().getParcelable<GRNItemMaster>(Constants.GRN_ITEM_MASTER)!!
        headerId = requireArguments().getString(Constants.INWARD_HEADER_ID)!!
        barcode = requireArguments().getString(Constants.GRN_BARCODE) ?: ""
        batchParamId = requireArguments().getString(Constants.GRN_BATCH_PARAM_ID) ?: ""
        screenName = requireArguments().getString(Constants.SCREEN_NAME) ?:""
        changeBatch = requireArguments().getBoolean(Constants.CHANGE_BATCH, false)
    }

    /**
     * The item master, combination list and header id are required and throw when missing; cart
     * quantity, barcode type and the camera flag fall back to zero, empty and false.
     */
    private fun fetchBundleForGRNMatrixCombinationScreen(){
        grnItemMaster = requireArguments().getParcelable<GRNItemMaster>(Constants.GRN_ITEM_MASTER)!!
        grnMatrixDetail = requireArguments().getParcelableArrayList<GRNMatrixDetails>(Constants.GRN_MATRIX_DETAILS)!!
        headerId = requireArguments().getString(Constants.INWARD_HEADER_ID)!!
        cartQty = requireArguments().getDouble(Constants.INWARD_CART_QTY)
        barcodeType = requireArguments().getString(Constants.SELECTED_BARCODE_TYPE, "") ?: ""
        isCamerView = requireArguments().getBoolean(Constants.GRN_IS_CAMERA_VIEW, false)
    }

    /**
     * Stock take needs the category value list; GRN needs one category with its values, and that
     * value list also drives the selected count.
     */
    private fun fetchBundleForMatrixBottomSheetDialog() {
        if (Utils.isStockTake(screenType)) {
            categoryValueList =
                (arguments?.getParcelableArrayList<MatrixBatchParamData>(Constants.MATRIX_PARAM_CATEGORY_VALUE))!!
            productSpecificCombination =
                requireArguments().getBoolean(Constants.PRODUCT_SPECIFIC_COMBINATION)

        }
        else {
            singleCategoryAllowed =
                requireArguments().getBoolean(Constants.SINGLE_CATEGORY_ALLOWED)
            matrixParamData =
                (arguments?.getParcelable<MatrixParamData>(Constants.GRN_MATRIX_PARAM_CATEGORY_VALUE))!!
            grnCategoryValueList = matrixParamData!!.paramValues
        }
    }

    // Inflates the binding that belongs to the current fragment type
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Types without their own branch, the stock-take combination, item variant and GRN
        // combination screens, share the matrix combination layout. Any binding not inflated for
        // the current type stays uninitialized and throws if touched.
        return when (fragmentType) {
            MATRIX_FILTER_SCREEN -> {
                matrixFilterScreenBinding = FragmentMatrixFilterBinding.inflate(inflater, container, false)
                matrixFilterScreenBinding.root
            }
            GRN_VARIANT_BOTTOM_SHEET_DIALOG, GRN_VARIANT_FRAGMENT, SCANNED_SERIAL_BARCODE_DIALOG -> {
                fragmentGrnVariantBinding = FragmentGrnVariantBinding.inflate(inflater, container, false)
                fragmentGrnVariantBinding.root
            }
            GRN_PO_BOTTOM_SHEET_DIALOG -> {
                grnPoBottomSheetDialogBinding = GrnPoBottomSheetDialogBinding.inflate(inflater, container, false)
                grnPoBottomSheetDialogBinding.root
            }
            MATRIX_BOTTOM_SHEET_DIALOG -> {
                bottomSheetMatrixBinding = BottomsheetMatrixBinding.inflate(inflater, container, false)
                bottomSheetMatrixBinding.root
            }
            else -> {
                matrixCombinationScreenBinding = FragmentMatrixCombinationBinding.inflate(inflater, container, false)
                matrixCombinationScreenBinding.root
            }
        }
    }

    /**
     * Bundle fields are read and views filled before the superclass call, so every lateinit field
     * the screen needs is set by then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getBundleDetailsBasedOnScreen()
        handleVisibilityAndBindData()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun getBundleDetailsBasedOnScreen() {
        // Screen type is read for every fragment type first, because several fetch methods branch
        // on it.
        screenType = requireArguments().getString(Constants.SCREEN_TYPE) ?: ""
        when (fragmentType) {
            MATRIX_FILTER_SCREEN -> fetchBundleForMatrixFilterScreen()
            MATRIX_COMBINATION_SCREEN -> fetchBundleForMatrixCombinationScreen()
            GRN_VARIANT_BOTTOM_SHEET_DIALOG, GRN_VARIANT_FRAGMENT -> fetchBundleForVariantScreen()
            GRN_PO_BOTTOM_SHEET_DIALOG -> fetchBundleForPOBottomSheetDialog()
            GRN_MATRIX_COMBINATION_FRAGMENT -> fetchBundleForGRNMatrixCombinationScreen()
            MATRIX_BOTTOM_SHEET_DIALOG -> fetchBundleForMatrixBottomSheetDialog()
            // The item variant screen needs only the item code here; the product and its variants
            // load later in a callback.
            ITEM_VARIANT_SCREEN -> itemCode = requireArguments().getLong(Constants.ITEM_CODE)
            SCANNED_SERIAL_BARCODE_DIALOG -> fetchBundleForScannedSerialBarcodeDialog()
        }
    }

    /**
     * Only the filter screen reloads on resume, so changes made on other screens show when the
     * user returns.
     */
    override fun onResume() {
        if (fragmentType == MATRIX_FILTER_SCREEN) {
            getCombinationListOrUpdateParams()
        }
        super.onResume()
    }

    /**
     * Stock take asks the view model and waits for combinationList to redraw; GRN copies the item
     * master's categories and redraws at once, using an empty list when the master has none.
     */
    private fun getCombinationListOrUpdateParams() {
        if (Utils.isStockTake(screenType)) {
            viewModel.inputs.getCombinationList(itemCode, product.sessionId, currentLocation.locationId)
        } else {
            grnCategoryListDetails = grnItemMaster.batchParamData?.toList() ?: emptyList()
            updateParamList()
        }
    }

    private fun setUpParamListRecyclerView() {
        // Runs once per view creation, so one divider decoration is added per created view.
        matrixFilterScreenBinding.paramNameList.layoutManager = LinearLayoutManager(context)
        matrixFilterScreenBinding.paramNameList.itemAnimator = DefaultItemAnimator()
        matrixFilterScreenBinding.paramNameList.addItemDecoration(
            DividerItemDecoration(
                activity,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    private fun hideScanToggleButton() {
        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity).scanToggleVisibility(false)
        }, STOCK_TAKE)
    }

    private fun handleVisibilityAndBindData() {
        when (fragmentType) {
            Constants.MATRIX_FILTER_SCREEN -> {
                handleVisibilityAndBindDataForMatrixFilterScreen()
            }
            Constants.MATRIX_COMBINATION_SCREEN -> {
                handleVisibilityAndBindDataForMatrixCombinationScreen()
            }
            Constants.ITEM_VARIANT_SCREEN -> {
                handleVisibilityAndBindDataForItemVariantScreen()
            }
            Constants.GRN_VARIANT_BOTTOM_SHEET_DIALOG, Constants.GRN_VARIANT_FRAGMENT -> {
                handleVisibilityAndBindDataForGRNVariantBottomSheetDialog()
            }
            Constants.GRN_PO_BOTTOM_SHEET_DIALOG -> {
                handleVisibilityAndBindDataForGRNPOBottomSheetDialog()
            }
            Constants.GRN_MATRIX_COMBINATION_FRAGMENT -> {
                handleVisibilityAndBindDataForGRNMatrixCombinationScreen()
            }
            Constants.MATRIX_BOTTOM_SHEET_DIALOG -> {
                handleVisibilityAndBindDataForMatrixBottomSheetDialog()
            }
            Constants.SCANNED_SERIAL_BARCODE_DIALOG -> {
                handleVisibilityAndBindDataForScannedSerialBarcodeDialog()
            }
        }
    }

    /**
     * itemCode -1L shows the filter title and apply button and hides the item fields and add
     * button; any other value does the reverse and fills name and code from the product in stock
     * take or from the item master in GRN.
     */
    private fun handleVisibilityAndBindDataForMatrixFilterScreen() {
        showVisibility(
            matrixFilterScreenBinding.itemName, itemCode != -1L
        )
        showVisibility(
            matrixFilterScreenBinding.itemCode, itemCode != -1L
        )
        showVisibility(
            matrixFilterScreenBinding.itemCodeText, itemCode != -1L
        )
        showVisibility(
            matrixFilterScreenBinding.filterTitle,
            itemCode == -1L
        )
        showVisibility(
            matrixFilterScreenBinding.addCombinations, itemCode != -1L
        )
        showVisibility(
            matrixFilterScreenBinding.applyFilters,
            itemCode == -1L
        )
        // Stock-take category mode also shows the remove filter icon and the mode toggle.
        if (itemCode == -1L) {
            if (Utils.isStockTake(screenType)) {
                showRemoveIcon()
            }
        } else {
            matrixFilterScreenBinding.itemName.setText(
                if (Utils.isStockTake(
                        screenType
                    )
                ) product.itemName else grnItemMaster.itemName
            )
            matrixFilterScreenBinding.itemCode.setText(
                itemCode.toString()
            )
        }
        setUpParamListRecyclerView()
    }

    private fun handleVisibilityAndBindDataForItemVariantScreen() {
        // The callback delivers a triple: the product, all of its variants and the ids of variants
        // already counted. Binding waits for it because bindCombinationOrItemVariantView reads
        // product.
        viewModel.inputs.getProductAndVariantList(itemCode) {
            product = it.first
            itemVariantsList = it.second
            stockTakeCompletedVariantIds = it.third
            bindCombinationOrItemVariantView()
            updateItemVariantList()
        }
        // Hide the combination count and GRN cart quantity views.
        showVisibility(matrixCombinationScreenBinding.combinationCountText, false)
        showVisibility(matrixCombinationScreenBinding.combinationsCount, false)
        showVisibility(matrixCombinationScreenBinding.grnCartQty, false)
        showVisibility(matrixCombinationScreenBinding.grnCartQtyText, false)
        hideScanToggleButton()
    }

    /**
     * Camera mode asks for the batch params of the scanned variants, which arrive on
     * batchParamList, and hides the add button; otherwise the rows are built right away from the
     * bundle's session data. The heading shows the location name in both modes.
     */
    private fun handleVisibilityAndBindDataForMatrixCombinationScreen() {
        bindCombinationOrItemVariantView()
        if (cameraCombinationView) {
            matrixCombinationScreenBinding.createNewCombination.visibility =
                View.GONE
            viewModel.inputs.getBatchParamData(variants)
        } else {
            updateSessionDataCombinationList()
        }

        Utils.getLocationHeaderStockTake(locationName, resources, true).let {
            Utils.checkFragmentInActivity(this, {
                (activity as InstockMainActivity).changeHeading(it)
            }, Constants.STOCK_TAKE)
        }
        hideScanToggleButton()
    }

    /**
     * True only for a non-blank barcode type that neither contains BARCODE_TYPE_EXISTING nor
     * equals BARCODE_TYPE_BARCODE_DELIMITER. A blank type gives false, so both checks in
     * validateAndGenerateCombination are skipped and each category may keep any number of values.
     */
    private fun isSingleCategoryAllowed(): Boolean {
        return (barcodeType.isNotBlank() && !barcodeType.contains(Constants.BARCODE_TYPE_EXISTING) &&
                barcodeType != Constants.BARCODE_TYPE_BARCODE_DELIMITER)
    }

    /**
     * Example with the one-value rule on: Size has S and M selected, Color has Red. The first
     * check passes because every category has a value; the second finds Size with two and shows
     * select_only_one_category. Generation is requested only when both checks pass.
     */
    private fun validateAndGenerateCombination() {
        // Every category needs at least one selected value.
        if (isSingleCategoryAllowed()) {
            if (grnCategoryListDetails.any { category ->
                    category.paramValues.none { it.selected }
                }) {
                Utils.showToast(
                    getString(R.string.select_one_category),
                    Toast.LENGTH_SHORT,
                    requireContext()
                )
                return
            }
        }

        // Every category may have only one selected value.
        if (isSingleCategoryAllowed()) {
            if (grnCategoryListDetails.any { category ->
                    category.paramValues.filter { it.selected }.size != 1
                }) {
                Utils.showToast(
                    getString(R.string.select_only_one_category),
                    Toast.LENGTH_SHORT,
                    requireContext()
                )
                return
            }
        }
        viewModel.inputs.generateCombination(
            grnCategoryListDetails,
            itemCode,
            screenType,
            headerId
        )
    }

    /**
     * Used only in stock-take category filter mode. The toggle is visible for Constants.RPOS_7
     * only, and its checked state comes from shared preferences, defaulting to OTHER_ITEMS_MODE.
     */
    private fun showRemoveIcon() {
        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity).showRemoveFilterIcon(true)
        }, Constants.STOCK_TAKE)

        showVisibility(matrixFilterScreenBinding.filterModeToggle, Utils.baseProduct() == Constants.RPOS_7)
        matrixFilterScreenBinding.filterModeToggle.isChecked =
            Utils.sharedPreferences().getString(Constants.SHARED_PREF_FILTER_MODE, Constants.OTHER_ITEMS_MODE)!! == Constants.MATRIX_ITEMS_MODE
        matrixFilterScreenBinding.filterModeToggle.text = getFilterModeToggleText()

        (activity as InstockMainActivity).appBarLayoutBinding.removeFilterIcon.clicks()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe ({
                showRemoveFilterDialog()
            })

        // Each click stores the new mode before relabelling; if any category is already selected,
        // it offers to clear the filter so selections made under the previous mode can be dropped.
        matrixFilterScreenBinding.filterModeToggle.clicks()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe  ({
                if (matrixFilterScreenBinding.filterModeToggle.isChecked)
                    Utils.setSharedPrefStr(Constants.SHARED_PREF_FILTER_MODE, Constants.MATRIX_ITEMS_MODE)
                else
                    Utils.setSharedPrefStr(Constants.SHARED_PREF_FILTER_MODE, Constants.OTHER_ITEMS_MODE)

                matrixFilterScreenBinding.filterModeToggle.text = getFilterModeToggleText()
                if (stockTakeCategoryListDetails.any { it.selected })
                    Utils.showAlert(AlertOptions(requireActivity(), getString(R.string.clear_selected_category_filter), getString(R.string.key_yes), getString(R.string.key_no), { clearFilter() }))
            })
    }

    private fun getFilterModeToggleText(): String {
        return if (matrixFilterScreenBinding.filterModeToggle.isChecked) getString(R.string.matrix_items) else getString(R.string.other_items)
    }

    /**
     * Marks every distinct category name as chosen and hands them, with the working list, to
     * removeFilter.
     */
    internal fun clearFilter(){
        val removes = getRemoveParamNameList()
        removes.forEach { it.selected = true }
        viewModel.inputs.removeFilter(removes, stockTakeCategoryListDetails)
    }

    /**
     * Stock take and GRN keep their categories in different lists and row adapters, so the redraw
     * goes through whichever one the screen type uses.
     */
    private fun updateParamList() {
        if (Utils.isStockTake(screenType))
            updateStockTakeParamList()
        else
            setUpGRNMatrixCategoryValueAdapter()
    }

    /**
     * The flag comes from categoryFiltersApplied; an empty result keeps the user here to change
     * the filter.
     */
    private fun handleFiltersApplied(isNoProductsAvailableForFilter: Boolean) {
        if (isNoProductsAvailableForFilter) {
            Utils.showAlert(AlertOptions(requireActivity(),
                getString(R.string.no_products_for_filtered_category)))
            return
        }
        onBackPress()
    }

    /**
     * Runs after session data is created. A recount stamps the new session id on the product and
     * opens its matrix landing screen directly. Otherwise sessionDataEmpty becomes false, so the
     * back press that follows meets the condition in backPressEventMatrixFilterScreen and opens
     * the matrix landing screen with this session id.
     */
    private fun handleBackpressFilterScreenBasedOnSessionType() {
        if (isRecountSession) {
            product.sessionId = sessionId
            Utils.checkFragmentInActivity(this, {
                (activity as InstockMainActivity).sessionExecutor.showMatrixLandingFragment(
                    product = product,
                    globalCountView = false,
                    sessionId = sessionId
                )
            }, Constants.STOCK_TAKE)
        } else {
            sessionDataEmpty = false
            onBackPress()
        }
    }

    private fun showCombinationNotFoundAlert(response: String) {
        // COMPLETE_AUDIT_SESSION selects the audit message; any other response gets the generic
        // no-combination message.
        val errorMessage = if (response == Constants.COMPLETE_AUDIT_SESSION) getString(R.string.combination_not_found_in_audit)
        else getString(R.string.NO_COMBINATION_FORMED)
        Utils.showAlert(AlertOptions(requireActivity(), errorMessage))
    }

    private fun setUpGRNMatrixCategoryValueAdapter() {
        matrixFilterScreenBinding.paramNameList.adapter = AdapterUtils.matrixCategoryValueAdapter(this, grnCategoryListDetails)
    }

    private fun updateStockTakeParamList() {
        matrixFilterScreenBinding.paramNameList.adapter = AdapterUtils.getStockTakeMatrixCategoryValueAdapter(this, stockTakeCategoryListDetails)
    }

    /**
     * Shows another instance of this class as a non-cancelable dialog whose target is this
     * fragment under bottomSheetDialogCode. Only its done and back buttons close it, and both
     * report RESULT_CANCELED to the target, which makes onActivityResult redraw the list.
     */
    private fun createInstanceForFilterFragment(bundle: Bundle, fragmentType: String) {
        newInstance(bundle, fragmentType).apply {
            this.setTargetFragment(this@InwardInterstitialFragment, this@InwardInterstitialFragment.bottomSheetDialogCode)
            isCancelable = false
            this.show(this@InwardInterstitialFragment.requireActivity().supportFragmentManager, fragmentType)
        }
    }

    /**
     * Stock-take rows open the value sheet for the tapped category's values; product-specific
     * means a product item code is set here.
     */
    override fun selectedCategory(selectedParam: List<MatrixBatchParamData>) {
        val args = Bundle()
        val isProductSpecific = itemCode != -1L
        args.putString(Constants.SCREEN_TYPE, screenType)
        args.putBoolean(Constants.PRODUCT_SPECIFIC_COMBINATION, isProductSpecific)
        args.putParcelableArrayList(Constants.MATRIX_PARAM_CATEGORY_VALUE, ArrayList(selectedParam))
        createInstanceForFilterFragment(args, Constants.MATRIX_BOTTOM_SHEET_DIALOG)
    }

    /**
     * GRN rows pass the whole category; the one-value rule is computed here from the barcode type
     * and carried into the sheet, whose adapter receives it.
     */
    override fun selectedGRNCategory(
        selectedParam: MatrixParamData,
        paramDisplayName: String
    ) {
        val bundle = Bundle().apply {
            putString(SCREEN_TYPE, screenType)
            putBoolean(PRODUCT_SPECIFIC_COMBINATION, false)
            putParcelable(GRN_MATRIX_PARAM_CATEGORY_VALUE, selectedParam)
            putString(PARAM_DISPLAY_NAME, paramDisplayName)
            putBoolean(SINGLE_CATEGORY_ALLOWED, isSingleCategoryAllowed())
        }
        createInstanceForFilterFragment(bundle, MATRIX_BOTTOM_SHEET_DIALOG)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Redraws the category rows after the sheet closes, so value selections made there appear
        // on them.
        if (requestCode == bottomSheetDialogCode && resultCode == Activity.RESULT_CANCELED) {
            if (Utils.isStockTake(screenType)) {
                updateParamList()
            } else {
                setUpGRNMatrixCategoryValueAdapter()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showRemoveFilterDialog() {
        val removeParamName = getRemoveParamNameList()
        RemoveFilterDialog.newInstance(
            removeParamName,
            stockTakeCategoryListDetails
        ).show(requireActivity().supportFragmentManager, "RemoveFilterDialog")
    }

    /**
     * HashSet.add returns false for a name already seen, so only the first entry for each
     * batchParamName passes the filter. Example: Color/Red, Color/Blue and Size/S give two
     * entries, Color and Size, each using its first entry's display name.
     */
    private fun getRemoveParamNameList(): List<RemoveParamName> {
        val set = HashSet<String>()
        return stockTakeCategoryListDetails.filter { data ->
            set.add(data.batchParamName)
        }.map {
            RemoveParamName().apply {
                paramName = it.categoryDisplayName
                paramMetaName = it.batchParamName
            }
        }
    }

    /**
     * The dialog gets the variants and locations together with the product; its choice returns
     * through selectedLocation.
     */
    fun showLocationListDialog(variantLocationPair: Pair<List<Variant>, List<Location>>) {
        MatrixMultipleLocationDialog.newInstance(
            variantLocationPair,
            product
        ).show(requireActivity().supportFragmentManager, "matrix_combination_location")
    }

    /**
     * Only the variants stored at the chosen location are passed on with it.
     */
    override fun selectedLocation(location: Location, variant: List<Variant>) {
        viewModel.inputs.changeLocation(
            location,
            variant.filter { it.locationId == location.locationId },
            product
        )
    }

    /**
     * Hides the remove filter icon that showRemoveIcon turned on for stock take.
     */
    private fun destroyViewMatrixFilterScreen() {
        if (Utils.isStockTake(screenType)) {
            Utils.checkFragmentInActivity(this, {
                (activity as InstockMainActivity).showRemoveFilterIcon(false)
            }, STOCK_TAKE)
        }
    }

    /**
     * Only the filter and stock-take combination screens have host views to restore when their
     * view goes away.
     */
    override fun onDestroyView() {
        when (fragmentType) {
            MATRIX_FILTER_SCREEN -> destroyViewMatrixFilterScreen()
            MATRIX_COMBINATION_SCREEN -> destroyViewCombinationScreen()
        }
        super.onDestroyView()
    }

    /**
     * The bottom sheet and PO sheet types have no branch here; the category sheet closes through
     * its own buttons and the variant sheet through dismiss.
     */
    override fun onBackPress() {
        when (fragmentType) {
            ITEM_VARIANT_SCREEN -> backPressEventItemVariantScreen()
            MATRIX_FILTER_SCREEN -> backPressEventMatrixFilterScreen()
            MATRIX_COMBINATION_SCREEN -> backPressEventMatrixCombinationScreen()
            GRN_VARIANT_FRAGMENT -> backPressEventGRNVariantScreen()
            GRN_MATRIX_COMBINATION_FRAGMENT -> backPressEventGRNMatrixCombinationScreen()
            SCANNED_SERIAL_BARCODE_DIALOG -> backpressEventForScannedSerialBarcodeDialog()
        }
    }

    /**
     * For stock take, a product filter with existing session data outside a recount returns to
     * that product's matrix landing screen; category mode, an empty session or a recount goes to
     * the start landing screen. GRN goes through handleGRNBackPress.
     */
    private fun backPressEventMatrixFilterScreen() {
        when {
            Utils.isStockTake(screenType) -> {
                if (itemCode != -1L && !sessionDataEmpty && !isRecountSession) {
                    Utils.checkFragmentInActivity(this, {
                        (activity as InstockMainActivity).sessionExecutor.showMatrixLandingFragment(
                            product,
                            false,
                            sessionId = this.sessionId
                        )
                    }, STOCK_TAKE)
                } else {
                    Utils.checkFragmentInActivity(this, {
                        (activity as InstockMainActivity).startLandingScreen(
                            MATRIX_FILTER_SCREEN
                        )
                    }, STOCK_TAKE)
                }
            }
            else -> handleGRNBackPress()
        }
    }

    /**
     * A value counts as chosen when selected or productLevelIsSelected. Example: Color has Red and
     * Blue chosen, Size has none; Size is in the unchosen map and its toast fires first. After S
     * is chosen, Color has two, and the one-value toast names it. filterData holds only chosen
     * values, so a size other than one means more than one.
     */
    private fun validateSelectedCombination() {
        // Categories in which nothing is selected
        val selectedOptions =
            stockTakeCategoryListDetails.groupBy { it.batchParamName }.filter { entry ->
                entry.value.none { it.selected || it.productLevelIsSelected }
            }

        val filterData = stockTakeCategoryListDetails.filter {
            it.selected || it.productLevelIsSelected
        }.groupBy { it.batchParamName }

        // Categories with more than one selected value
        val selectedOneCategory = filterData.filter { it.value.size != 1 }

        when {
            selectedOptions.isNotEmpty() -> {
                Toast.makeText(
                    context,
                    getString(
                        R.string.select_category,
                        selectedOptions.values.firstOrNull()?.firstOrNull()?.categoryDisplayName
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }
            selectedOneCategory.isNotEmpty() -> {
                Toast.makeText(
                    context,
                    getString(
                        R.string.select_only_one_category,
                        selectedOneCategory.values.firstOrNull()?.firstOrNull()?.categoryDisplayName
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> {
                viewModel.inputs.createSessionDataForCombination(
                    stockTakeCategoryListDetails,
                    product,
                    currentLocation
                )
            }
        }
    }

    /**
     * Combinations formed before the filter was opened lead back to the combination screen; with
     * none, the user returns to the landing fragment.
     */
    private fun handleGRNBackPress(){
        if (grnMatrixDetails.isNotEmpty()) {
            startGRNCombinationFragment(grnMatrixDetails)
        } else
            Utils.checkFragmentInActivity(this, {
                (activity as MainActivity<*>).startLandingFragment()
            }, screenType)
    }

    /**
     * Used both for newly generated combinations and for returning on back; the bundle carries
     * item, header, cart quantity, barcode type and camera flag, so the combination screen can
     * later reopen the filter with the same state.
     */
    private fun startGRNCombinationFragment(
        matrixCombinationDetails: List<GRNMatrixDetails>
    ) {
        Utils.checkFragmentInActivity(this, {
            (activity as MainActivity<*>).startGRNMatrixCombinationFragment(
                GRNUtils.getCombinationScreenBundle(
                    grnItemMaster,
                    matrixCombinationDetails,
                    screenType,
                    headerId,
                    cartQty,
                    barcodeType,
                    isCamerView
                )
            )

        }, screenType)
    }

    private fun updateNewlyAddedSubcategory(matrixParamData: MatrixParamData, newMatrixParamDataValue: MatrixParamDataValue) {
        viewModel.inputs.updateNewlyAddedSubCategory(matrixParamData, newMatrixParamDataValue)
    }

    /**
     * Each batchParamId group is one combination row. Example: session rows with ids A, A and B
     * give two rows and a count of 2. An empty session list also passes the zero-count test when
     * audit items are available, since all is true and the sum is zero for no elements.
     */
    private fun updateSessionDataCombinationList() {
        val sessionDataCombinationGroup = sessionData.groupBy { it.batchParamId }
        val sessionDataCombinationList = sessionDataCombinationGroup.entries.toList()
        // Audit items that were all globally scanned with nothing counted are offered a zero-count confirmation
        if (Utils.isAuditItemsAvailable() && sessionData.all { it.isGlobalScan.toBoolean() } && sessionData.sumOf { it.totalQuantity } == 0.0
        ) {
            // The changed label is what the click handler checks to confirm a zero count instead
            // of opening the filter.
            matrixCombinationScreenBinding.createNewCombination.text = getString(R.string.matrix_combination_zero)
        }
        if (globalCountView) {
            matrixCombinationScreenBinding.createNewCombination.visibility = View.GONE
        }
        setUpListAdapter(sessionDataCombinationList)
        matrixCombinationScreenBinding.combinationsCount.text = "${sessionDataCombinationList.size}"
    }

    /**
     * Each row holds one batchParamId with all its session rows; taps return through
     * selectedCombination.
     */
    private fun setUpListAdapter(sessionDataCombinationGroup: List<Map.Entry<String, List<SessionData>>>) {
        matrixCombinationScreenBinding.combinationList.adapter =
            AdapterUtils.stockTakeCombinationListAdapter(this, sessionDataCombinationGroup)
    }

    /**
     * Camera mode shows one row per list of batch params and counts those lists.
     */
    private fun updateCameraCombinationList(batchParamsList: List<List<BatchParams>>) {
        matrixCombinationScreenBinding.combinationsCount.text = "${batchParamsList.size}"
        matrixCombinationScreenBinding.combinationList.adapter = MatrixCameraCombinationListAdapter(batchParamsList)
    }

    /**
     * The view model prepares the counting bundle from the chosen combination and screen context;
     * it returns on openCountingFragment.
     */
    override fun selectedCombination(sessionDataList: List<SessionData>) {
        viewModel.inputs.startCountingFragment(
            sessionDataList,
            product,
            locationName,
            locationId,
            globalCountView,
            multipleItemScannedInFilter,
            sessionId
        )
    }

    /**
     * Several products in the filter go back to the matrix item list; a global count or camera
     * view goes back to global scanning for the product; anything else returns to the landing
     * fragment.
     */
    private fun backPressEventMatrixCombinationScreen() {
        if (multipleItemScannedInFilter) {
            Utils.checkFragmentInActivity(this, { (activity as InstockMainActivity).sessionExecutor.showMatrixItemListFragment(locationId, true) }, Constants.STOCK_TAKE)
        } else if (globalCountView || cameraCombinationView) {
            Utils.checkFragmentInActivity(this, { (activity as InstockMainActivity).sessionExecutor.startGlobalScanningProduct(product, sessionId) }, Constants.STOCK_TAKE)
        } else {
            Utils.checkFragmentInActivity(this, { (activity as InstockMainActivity).startLandingFragment(Constants.MATRIX_COMBINATION_SCREEN) }, Constants.STOCK_TAKE)
        }
    }

    private fun destroyViewCombinationScreen() {
        Utils.checkFragmentInActivity(this, { (activity as InstockMainActivity).showNavButton() }, Constants.STOCK_TAKE)
    }

    private fun matrixCombinationScreenOutputs() {
        viewModel.outputs.openCountingFragment()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bundle ->
                Utils.checkFragmentInActivity(this, {
                    (activity as InstockMainActivity).startCountingFragment(bundle)
                }, Constants.STOCK_TAKE)
            }

        // Answer to the zero-count confirmation; it closes the progress dialog that the button
        // click opened.
        viewModel.outputs.productCountConfirm()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { serialNoDataList ->
                Utils.checkFragmentInActivity(this, {
                    (activity as InstockMainActivity).sessionExecutor.onCompletedProduct(serialNoDataList)
                }, Constants.STOCK_TAKE)
                ProgressDialog.close()
            }

        viewModel.outputs.batchParamList()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { batchParamsList ->
                updateCameraCombinationList(batchParamsList)
            }

        RxView.clicks(matrixCombinationScreenBinding.createNewCombination)
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The button label decides the action: the zero-count label confirms the product
                // with the session data, any other label opens the filter to create a combination.
                // Only the non-camera path sets that label, and only that path has sessionData.
                if (matrixCombinationScreenBinding.createNewCombination.text == getString(R.string.matrix_combination_zero)) {
                    ProgressDialog.show(requireContext())
                    viewModel.inputs.confirmProductCount(product, sessionData)
                } else {
                    Utils.checkFragmentInActivity(this, {
                        (activity as InstockMainActivity).sessionExecutor.uiHelper.startMatrixFilterFragment(product)
                    }, Constants.STOCK_TAKE)
                }
            }

        registerBackButtonClicks()
    }

    /**
     * The inactive list is showing when it was opened and the button is hidden; back then restores
     * the active list, which shows the button again if inactive variants exist, so the next back
     * press leaves the screen.
     */
    private fun backPressEventItemVariantScreen() {
        if (inactiveVariantsClicked && matrixCombinationScreenBinding.createNewCombination.visibility != View.VISIBLE) {
            updateItemVariantList()
        } else {
            Utils.checkFragmentInActivity(this, { (activity as InstockMainActivity).startLandingFragment(Constants.ITEM_VARIANT_SCREEN) }, Constants.STOCK_TAKE)
        }
    }

    private fun itemVariantScreenOutputs() {
        // The button reveals the inactive variants in place of the active ones
        matrixCombinationScreenBinding.createNewCombination.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val inactiveVariant = itemVariantsList.filter { !it.isActive }
                inactiveVariant.also {
                    setItemVariantsListAdapter(it)
                    showInactiveVariantButton(false)
                    inactiveVariantsClicked = true
                }
            }
        // Recount sessions with virtual locations answer here with the locations to choose from.
        viewModel.outputs.auditSessionLocations()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showVirtualLocationDialog(it)
            }

        registerBackButtonClicks()
    }

    private fun registerBackButtonClicks() {
        matrixCombinationScreenBinding.backButton.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onBackPress()
            }
    }

    /**
     * The shared layout's button is relabelled each time, because the same button means something
     * else on the combination screen.
     */
    private fun showInactiveVariantButton(visible: Boolean) {
        matrixCombinationScreenBinding.apply {
            createNewCombination.showVisibility(visible)
            createNewCombination.text = getString(R.string.show_inactive_variants)
        }
    }

    private fun bindCombinationOrItemVariantView() {
        matrixCombinationScreenBinding.apply {
            itemName.text = product.itemName
            itemCode.text = product.itemCode.toString()
            combinationList.layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Only active variants are listed first; the button appears only when at least one inactive
     * variant exists.
     */
    private fun updateItemVariantList() {
        val activeItemVariants = itemVariantsList.filter { it.isActive }
        val inactiveVariant = itemVariantsList.filter { !it.isActive }
        showInactiveVariantButton(inactiveVariant.isNotEmpty())
        setItemVariantsListAdapter(activeItemVariants)
    }

    private fun setItemVariantsListAdapter(itemVariant: List<ItemVariant>) {
        matrixCombinationScreenBinding.combinationList.adapter = AdapterUtils.getItemVariantListAdapter(
            this,
            itemVariant,
            stockTakeCompletedVariantIds
        )
    }

    /**
     * An inactive variant is made active first and the product opens in the callback; an active
     * one opens directly. selectedVariantId is stored before either, for a possible recount
     * location choice.
     */
    override fun selectedItemVariant(itemVariant: ItemVariant) {
        selectedVariantId = itemVariant.variantId
        itemVariant.takeUnless { it.isActive }?.apply {
            viewModel.inputs.changeItemVariantToActive(variantId) {
                startProductByItemVariant(itemVariant)
            }
        } ?: kotlin.run {
            startProductByItemVariant(itemVariant)
        }
    }

    /**
     * In a recount with virtual configuration a virtual location must be chosen first; the list
     * arrives on auditSessionLocations and the choice returns through
     * selectRecountVirtualLocation.
     */
    private fun startProductByItemVariant(itemVariant: ItemVariant) {
        if (AppState.currentAuditSessionType() == Constants.SESSION_TYPE_RECOUNT && Utils.isVirtualConfigurationEnabled())
            viewModel.inputs.getAuditSessionList(itemCode, itemVariant.variantId)
        else
            openProduct(itemVariant.variantId)
    }

    private fun openProduct(variantId: Long) {
        Utils.checkFragmentInActivity(this, { (activity as InstockMainActivity).sessionExecutor.startProduct(product, false,
                variantId) }, Constants.STOCK_TAKE)
    }

    private fun showVirtualLocationDialog(recountItemList: List<AuditSessionLocation>) {
        val bundle = Bundle()
        bundle.putParcelable(Constants.PRODUCT_KEY, product)
        bundle.putParcelableArrayList(Constants.AUDIT_SESSION_KEY, ArrayList(recountItemList))
        // Non-cancelable, so the dialog closes only through a location choice or its own controls.
        val dialog = RecountVirtualLocationDialog.instance(bundle, this)
        dialog.isCancelable = false
        dialog.show(requireActivity().supportFragmentManager, "RecountVirtualLocationDialog")
    }

    /**
     * Switches the activity to the chosen virtual location before starting the product with the
     * variant stored when it was selected.
     */
    override fun selectRecountVirtualLocation(product: Product, auditSession: AuditSessionLocation) {
        Utils.checkFragmentInActivity(this, { (activity as InstockMainActivity).changeVirtualLocation(auditSession.virtualLocation) }, Constants.STOCK_TAKE)
        Utils.checkFragmentInActivity(this, {
                (activity as InstockMainActivity).sessionExecutor.startProduct(
                    product,
                    globalCountView = false,
                    variantId = selectedVariantId
                )
            }, Constants.STOCK_TAKE)
    }

    /**
     * In the variant bottom sheet the create button routes an empty Variant, and back only
     * dismisses the dialog.
     */
    private fun grnVariantBottomSheetOutputs() {
        val provider = this as LifecycleProvider<FragmentEvent>

        fragmentGrnVariantBinding.createNewVariantButton
            .clicks()
            .bindToLifecycle(provider)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                selectedVariant(Variant())
            }

        fragmentGrnVariantBinding.backButton.clicks().bindToLifecycle(provider).observeOn(AndroidSchedulers.mainThread()).subscribe {
                dialog?.dismiss()
            }
    }

    override fun selectedVariant(variant: Variant) {
        routeToManualCountingFragment(variant)
    }

    private fun routeToManualCountingFragment(variant: Variant) {
        // Uses the combination's batch param id when it is a valid id, otherwise the one from the
        // bundle. Example: a sheet opened without combination details holds a fresh
        // GRNMatrixDetails, so the bundle id is used. The inward detail is created before the
        // counting bundle is requested.
        val batchId = if (isBatchParamId(matrixDetails.batchParamId)) matrixDetails.batchParamId else batchParamId
        val inwardDetail = getCreatedInwardDetail(batchId, matrixDetails, variant)
        viewModel.inputs
            .getOSEOrPoCountingFragmentBundle(
                details = inwardDetail,
                screenType = screenType,
                batchParamId = matrixDetails.batchParamId,
                barcodeType = barcodeType
            ) { bundle ->
                if (fragmentType == Constants.GRN_VARIANT_BOTTOM_SHEET_DIALOG) {
                    // The sheet closes first; then the delegate gets either the counting bundle
                    // tagged with the screen type, when it came from the GRN counting screen, or
                    // the batch details with newBatch true when the variant has no batch uid.
                    dialog?.dismiss()
                    if (screenName == Constants.GRN_COUNTING_SCREEN) {
                        bundle.putString(Constants.SCREEN_TYPE, screenType)
                        delegate.selectedVariant(bundle)
                    } else {
                        delegate.selectedBatchDetails(inwardDetail, grnItemMaster, variant.batchUid.isEmpty(), changeBatch)
                    }
                } else {
                    // The full-screen variant fragment hands the bundle to an action object run
                    // through checkFragmentInActivity.
                    Utils.checkFragmentInActivity(this, InwardInterstitialFragmentManualCounting(this, bundle), screenType)
                }
            }
    }

    /**
     * Creates the inward detail for the given variant; the variant defaults to an empty one.
     */

    private fun getCreatedInwardDetail(
        batchParamId: String,
        matrixDetails: GRNMatrixDetails,
        variant: Variant = Variant()
    ): InwardDetails {
        // Runs inside Utils.realmDefaultInstance, and the detail is created with the Realm
        // instance that call supplies.
        return Utils.realmDefaultInstance {
            val grnVariantDetails = GRNVariantDetails(
                headerId,
                grnItemMaster,
                barcode,
                batchParamId,
                matrixDetails,
                variant,
                screenType
            )
            Utils.createInwardDetail(grnVariantDetails, it)
        }
    }

    private fun handleVisibilityAndBindDataForGRNVariantBottomSheetDialog() {
        fragmentGrnVariantBinding.itemName.text = grnItemMaster.itemName
        fragmentGrnVariantBinding.itemCode.text = grnItemMaster.itemCode.toString()
        fragmentGrnVariantBinding.variantList.layoutManager = LinearLayoutManager(context)
        // Non-GRN inward screens hide the pending send icon, pending sync layout and scan mode
        // toggle; GRN instead updates supplier and filter layout visibility on GRNMainActivity.
        if (!Utils.isGRNScreen(screenType)) {
            Utils.checkFragmentInActivity(this, {
                (activity as MainActivity<*>).showOrHidePendingSendIcon(false)
            }, screenType)
            Utils.checkFragmentInActivity(this, {
                (activity as MainActivity<*>).hidePendingSyncLayout()
            }, screenType)
            Utils.checkFragmentInActivity(this, {
                (activity as MainActivity<*>).showOrHideScanModeToggleButton(false)
            }, screenType)
        } else {
            Utils.checkFragmentInActivity(this, {
                (activity as GRNMainActivity).supplierVisibility()
            }, Constants.GRN)
            Utils.checkFragmentInActivity(this, {
                (activity as GRNMainActivity).handleFilterLayoutVisibility(false, 0)
            }, Constants.GRN)
        }
        getHeaderDetails()
    }

    private fun getHeaderDetails() {
        // GRN lists the item's active variants at the header's location, narrowed by batch param
        // id: the bundle id if valid, else the combination's, else no narrowing. Example: a bundle
        // id that is not a batch id and a valid combination id pick the second filter. Other
        // screens get detail ids from the view model and filter through GRNUtils. Both end in
        // setUpListAdapter.
        if (Utils.isGRNScreen(screenType)) viewModel.inputs.getGRNVariantHeader(headerId, screenType) { headerDetails ->
            listAdapter = if (batchParamId.isBatchParamId()) AdapterUtils.getInwardItemVariantListAdapter(grnItemMaster.variants.filter {
                it.batchParamId == batchParamId && it.type == Constants.VARIANT_TYPE_ACTIVE &&
                        it.locationId == headerDetails.inwardHeaderLocationId
            }, this, screenType)
            else if (matrixDetails.batchParamId.isBatchParamId()) AdapterUtils.getInwardItemVariantListAdapter(grnItemMaster.variants.filter {
                it.batchParamId == matrixDetails.batchParamId && it.type == Constants.VARIANT_TYPE_ACTIVE &&
                        it.locationId == headerDetails.inwardHeaderLocationId
            }, this, screenType)
            else AdapterUtils.getInwardItemVariantListAdapter(grnItemMaster.variants.filter {
                it.type == Constants.VARIANT_TYPE_ACTIVE &&
                        it.locationId == headerDetails.inwardHeaderLocationId
            }, this, screenType)

            setUpListAdapter()
        }
        else viewModel.inputs.getDetailsIdList(headerId, grnItemMaster.itemCode, screenType, matrixDetails.batchParamId) { idList ->
            listAdapter = AdapterUtils.getInwardItemVariantListAdapter(GRNUtils.getFilteredVariantsList(
                idList, grnItemMaster, matrixDetails.batchParamId, screenType), this, screenType)
            setUpListAdapter()
        }
    }

    private fun setUpListAdapter() {
        fragmentGrnVariantBinding.variantList.adapter = listAdapter
        // Only the bottom sheet is stretched to full height; the create text is made INVISIBLE,
        // keeping its space, and the create button is shown unless the sheet came from the GRN
        // counting screen.
        if (fragmentType == Constants.GRN_VARIANT_BOTTOM_SHEET_DIALOG) {
            linearLayoutParams = fragmentGrnVariantBinding.rootLayout.layoutParams as LinearLayout.LayoutParams
            setFullScreen(true)
            fragmentGrnVariantBinding.rootLayout.layoutParams = linearLayoutParams
            fragmentGrnVariantBinding.createNewVariant.visibility = View.INVISIBLE
            showVisibility(fragmentGrnVariantBinding.createNewVariantButton, screenName != Constants.GRN_COUNTING_SCREEN)
        }
    }

    private fun setFullScreen(fullScreen: Boolean) {
        // The height comes from the system display metrics, which gives the full screen height in
        // pixels. Any type other than the variant bottom sheet writes to the PO binding, so
        // linearLayoutParams must be captured from the current root before this runs.
        if (fullScreen) linearLayoutParams.height = Resources.getSystem().displayMetrics.heightPixels
        else linearLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        if (fragmentType == Constants.GRN_VARIANT_BOTTOM_SHEET_DIALOG) {
            fragmentGrnVariantBinding.rootLayout.layoutParams = linearLayoutParams
        } else {
            grnPoBottomSheetDialogBinding.rootLayout.layoutParams = linearLayoutParams
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so the layout inflated afterwards matches the
        // restored type.
        fragmentType = arguments?.getString(FRAGMENT_TYPE_KEY) ?: fragmentType
    }

    private fun handleVisibilityAndBindDataForGRNPOBottomSheetDialog() {
        grnPoBottomSheetDialogBinding.itemName.text = grnItemMaster.itemName
        grnPoBottomSheetDialogBinding.itemCode.text = getString(R.string.ITEM_CODE, grnItemMaster.itemCode.toString())
        grnPoBottomSheetDialogBinding.poList.layoutManager = LinearLayoutManager(context)
        getPOHeaderDetails()
    }

    private fun getPOHeaderDetails() {
        // Loads the PO item details for this item code inside a default Realm block and binds them
        // right away.
        Utils.realmDefaultInstance { realm ->
            val poDetails = GRNUtils.getPOItemDetails(grnItemMaster.itemCode, realm = realm)
            setUpPOItemListAdapter(poDetails)
        }
    }
	/**
	 * Binds the PO rows, with this fragment as row delegate, and stretches the sheet to full
	 * height.
	 */
	private fun setUpPOItemListAdapter(poDetails: RealmResults<POItemDetails>) {
		grnPoBottomSheetDialogBinding.poList.adapter = AdapterUtils.getGRNPOItemListAdapter(this, this to false, poDetails)
		linearLayoutParams = grnPoBottomSheetDialogBinding.rootLayout.layoutParams as LinearLayout.LayoutParams
		setFullScreen(true)
		grnPoBottomSheetDialogBinding.rootLayout.layoutParams = linearLayoutParams
	}
	
	override fun onProductSelected(poItemDetail: POItemDetails) {
		// First updates the PO number and serial for the chosen row and gets back the item master
		// to use; the inward detail is built from that master with the row's batch and
		// combination, or an empty combination when it has none, and the counting bundle goes to
		// an action object.
		viewModel.inputs.updatePONoSno(poItemDetail) { itemMaster: GRNItemMaster ->
			grnItemMaster = itemMaster
			val inwardDetails = getCreatedInwardDetail(poItemDetail.batchParamId, poItemDetail.matrixDetails ?: GRNMatrixDetails())
			viewModel.inputs.getOSEOrPoCountingFragmentBundle(
				inwardDetails, screenType,
				poItemDetail.batchParamId,
				barcodeType,
				InwardInterstitialFragmentProductSelected(this, inwardDetails, poItemDetail))
		}
	}
	
	private fun backPressEventGRNVariantScreen() {
		// Matrix items go back to their combination list through a bundle from the view model; any
		// other item returns to the landing fragment for the header.
		if (grnItemMaster.productType == Constants.ITEM_TYPE_MATRIX)
			viewModel.inputs.getCombinationListScreenBundle(
				grnItemMaster.itemCode, headerId, screenType
			) {
				Utils.checkFragmentInActivity(
					this,
					GrnVariantScreenBackPressAction(this, it),
					screenType
				)
			}
		else {
			Utils.checkFragmentInActivity(this,
				{
					(activity as MainActivity<*>).startLandingFragment(headerId)
				}, screenType
			)
		}
	}
	
	/**
	 * In the full-screen variant fragment the create link routes an empty Variant, and back goes
	 * through onBackPress.
	 */
	private fun grnVariantScreenOutputs() {
		fragmentGrnVariantBinding.createNewVariant.clicks()
			.bindToLifecycle(this)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				routeToManualCountingFragment(Variant())
			}
		
		fragmentGrnVariantBinding.backButton.clicks()
			.bindToLifecycle(this)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				onBackPress()
			}
	}
	
	/**
	 * Resets the scroll to the top, shows cart quantity only when above zero and outside OSE
	 * screens, and hides the add button when GRN is limited to the selected PO with show all items
	 * disabled. Example: cartQty 0.0 leaves both labels hidden and unfilled.
	 */
	private fun handleVisibilityAndBindDataForGRNMatrixCombinationScreen() {
		matrixCombinationScreenBinding.itemName.text = grnItemMaster.itemName
		matrixCombinationScreenBinding.itemCode.text = grnItemMaster.itemCode.toString()
		matrixCombinationScreenBinding.combinationList.layoutManager = LinearLayoutManager(context)
		matrixCombinationScreenBinding.combinationList.scrollTo(0, 0)

		if(cartQty > 0.0) {
			matrixCombinationScreenBinding.grnCartQtyText.text = getCartQtyText()
			matrixCombinationScreenBinding.grnCartQty.text = cartQty.toString()
		}
		matrixCombinationScreenBinding.grnCartQty.showVisibility(cartQty > 0.0 && !Utils.isOSEScreen(screenType))
		matrixCombinationScreenBinding.grnCartQtyText.showVisibility(cartQty > 0.0 && !Utils.isOSEScreen(screenType))

		if (Utils.isGRNScreen(screenType) && GRNUtils.selectedPOAndShowAllItemsCheckBoxDisabled()) {
			matrixCombinationScreenBinding.createNewCombination.visibility = View.GONE
		}

		updateList()
	}

	private fun getCartQtyText() : String {
		// PO screens label the quantity as ordered; every other screen labels it as received.
		return if(Utils.isPOScreen(screenType)) {
			getString(R.string.po_ordered_qty)
		} else {
			getString(R.string.received_qty)
		}
	}

    /**
     * The count shown is the number of combinations passed in through the bundle.
     */
    private fun updateList() {
       matrixCombinationScreenBinding.combinationList.adapter = GRNMatrixCombinationListAdapter(grnMatrixDetail, this)
        matrixCombinationScreenBinding.combinationsCount.text = ("${grnMatrixDetail.size}")
     }

    /**
     * GRN and PO screens decide differently whether a combination opens variants or counting.
     */
    override fun selectedCombination(matrixCombinationDetails: GRNMatrixDetails) {
        if (Utils.isGRNScreen(screenType)) {
            startGRNVariantOrManualCountingScreen(matrixCombinationDetails)
        } else {
            startPOVariantOrCountingScreen(matrixCombinationDetails)
        }
    }

    private fun startPOVariantOrCountingScreen(matrixCombinationDetails: GRNMatrixDetails) {
        // The view model returns a bundle with a flag; true sends the combination to the variant
        // screen action, false sends the bundle to the PO counting action.
        viewModel.inputs
            .getPendingPOBundle(grnItemMaster.itemCode,headerId,matrixCombinationDetails,screenType){
                pendingPOBundle -> if (pendingPOBundle.second)
               // start variant or counting
                Utils.checkFragmentInActivity(this, InwardInterstitialFragmentVariantScreen(this,matrixCombinationDetails),screenType)
                else
                Utils.checkFragmentInActivity(this, InwardInterstitialFragmentPoCounting(this,pendingPOBundle),screenType)
            }

    }

    private fun startGRNVariantOrManualCountingScreen(matrixCombinationDetails: GRNMatrixDetails) {
        // The variant screen opens when variant display is enabled for the header and an active
        // variant at the header's location has this combination's batch param id. Otherwise camera
        // mode reopens scanning for that batch with UPDATE_CAMERA_SCREEN set, and manual mode asks
        // the view model, whose bundle returns on openCountingFragment. Reads inwardHeader, set by
        // the header callback in grnMatrixCombinationScreenOutputs.
        if (GRNUtils.isVariantShowEnabled(inwardHeader) && grnItemMaster.variants.any { it.locationId == inwardHeader.inwardHeaderLocationId && it.type == Constants.VARIANT_TYPE_ACTIVE && it.batchParamId == matrixCombinationDetails.batchParamId }) {
            Utils.checkFragmentInActivity(this, {
                (activity as MainActivity<*>).startVariantFragment(
                    GRNUtils.getVariantScreenBundle(
                        screenType,
                        headerId,
                        matrixCombinationDetails,
                        grnItemMaster,
                        barcodeType
                    )
                )
            }, screenType)
        } else {
            if (isCamerView) {
                (activity as GRNMainActivity).startScanningFragment(
                    Bundle().also {
                        it.putString(Constants.INWARD_HEADER_ID, inwardHeader.id)
                        it.putParcelable(Constants.GRN_ITEM_MASTER, grnItemMaster)
                        it.putString(
                            Constants.BATCH_PARAM_ID_KEY, matrixCombinationDetails.batchParamId
                        )

                        it.putBoolean(Constants.UPDATE_CAMERA_SCREEN, true)
                        it.putString(Constants.SELECTED_BARCODE_TYPE, barcodeType)
                    }
                )
            } else

                viewModel.inputs
                    .startCountingFragment(
                        grnItemMaster,
                        matrixCombinationDetails,
                        headerId,
                        barcodeType
                    )
        }
            }

    /**
     * The GRN combination screen always returns to the landing fragment.
     */
    private fun backPressEventGRNMatrixCombinationScreen() {
        //back button action
        Utils.checkFragmentInActivity(this, {
            (activity as MainActivity<*>).startLandingFragment()
        }, screenType)
    }

    private fun grnMatrixCombinationScreenOutputs() {
        matrixCombinationScreenBinding.backButton
            .clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onBackPress() }

        // Opens the GRN filter screen carrying the current combinations, so its back press can
        // return here with them.
        matrixCombinationScreenBinding.createNewCombination
            .clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                var bundle = Bundle()
                bundle.putParcelable(Constants.GRN_ITEM_MASTER, grnItemMaster)
                bundle = GRNUtils.putHeaderIdAndCartQty(bundle, headerId, cartQty)

                bundle.putParcelableArrayList(
                    Constants.GRN_MATRIX_DETAILS, ArrayList(grnMatrixDetail)
                )
                bundle.putBoolean(Constants.GRN_IS_CAMERA_VIEW,isCamerView)

                GRNUtils.updateBundleWithBarcodeType(bundle,barcodeType)
                Utils.checkFragmentInActivity(this,{ (activity as MainActivity<*>).startGRNMatrixFilterFragment(bundle) },screenType)
            }

        viewModel.outputs.
        openCountingFragment()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Utils.checkFragmentInActivity(this,GrnManualCountingAction(this,it),screenType)
            }

        // Loads the header once per view creation; startGRNVariantOrManualCountingScreen reads it
        // when a combination is tapped.
        viewModel.inputs.
        getGRNVariantHeader(headerId,screenType){
            inwardHeader = it
        }
    }
    private var selectedBatchPosition: Int = -1
    private var selectedSerialBarcodePosition: Int = -1

    private fun matrixBottomSheetDialogOutputs() {
        // Focus on the search expands the sheet, and each text change refilters the list. Done and
        // back share one handler through the merge.
        bottomSheetMatrixBinding.paramSearch.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) changeBottomSheetBehaviour(BottomSheetBehavior.STATE_EXPANDED)
        }

        bottomSheetMatrixBinding.paramSearch.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting adds nothing, since filtering already follows every text change.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                updateSortedList(newText ?: "")
                return true
            }
        })

        Observable
            .merge(bottomSheetMatrixBinding.done.clicks(), bottomSheetMatrixBinding.backButton.clicks())
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleBackPressForBottomSheetDialog()
            }

        // The visible sort icon toggles to the opposite order
        bottomSheetMatrixBinding.sortAsc.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Ascending icon tapped: switch to descending, show the other icon and re-sort
                // with the current search.
                isSortingOrderAscending = false
                bottomSheetMatrixBinding.sortAsc.visibility = View.INVISIBLE
                bottomSheetMatrixBinding.sortDsc.visibility = View.VISIBLE
                updateSortedList(searchTerm)
            }

        bottomSheetMatrixBinding.sortDsc.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isSortingOrderAscending = true
                bottomSheetMatrixBinding.sortAsc.visibility = View.VISIBLE
                bottomSheetMatrixBinding.sortDsc.visibility = View.INVISIBLE
                updateSortedList(searchTerm)
            }

        bottomSheetMatrixBinding.createSubCategoryButton.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleCategoryUIVisibility(true)
            }

        // Blank or whitespace-only text never reaches validation, so an empty subcategory cannot
        // be added.
        bottomSheetMatrixBinding.addSubCategoryButton.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                bottomSheetMatrixBinding.subcategoryText.text.trim().isNotBlank()
            }
            .subscribe {
                validateAndAddNewSubcategory()
            }

        viewModel.outputs.updateSelectedCount()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateSelectedCount()
            }
    }

    private fun validateAndAddNewSubcategory() {
        // Looks for an existing value equal to the trimmed text, ignoring case. Example: typing "
        // red " with Red present selects Red and puts it first in the add-mode list with a toast,
        // instead of creating a second value. Then the field is cleared, the add-mode list is
        // shown unsorted, and openKeyboard is called with false.
        val matchedCategoryValue = grnCategoryValueList
            .find {
                it.value.equals(bottomSheetMatrixBinding.subcategoryText.text.trim().toString(), ignoreCase = true)
            } ?: MatrixParamDataValue()

        if (matchedCategoryValue.value.isNotEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.category_already_exists), Toast.LENGTH_SHORT).show()
            matchedCategoryValue.selected = true
            newlyAddedMatrixParamDataValue.add(0, matchedCategoryValue)
        } else {
            addAndUpdateNewSubCategory()
        }

        bottomSheetMatrixBinding.subcategoryText.setText("")
        updateGRNList(newlyAddedMatrixParamDataValue, false)
        openKeyboard(bottomSheetMatrixBinding.subcategoryText, false, context)
    }

    //Add and Update New Subcategories
    private fun addAndUpdateNewSubCategory() {
        // The id is the hash of itemCode:paramMetaName:text widened to Long. Example: item 1001,
        // COLOR and Teal hash the string 1001:COLOR:Teal, so the same text for the same item and
        // category always gives the same id. The value is marked selected and newly added, put
        // first and reported to the view model.
        val newMatrixParamDataValue = MatrixParamDataValue().apply {
            id =
                matrixParamData.itemCode.toString()
                    .plus(":").plus(matrixParamData.paramMetaName).plus(":").plus(
                        bottomSheetMatrixBinding.subcategoryText.text.trim()
                    ).hashCode().toLong()
            paramDisplayName = matrixParamData.paramDisplayName
            paramMetaName = matrixParamData.paramMetaName
            itemCode = matrixParamData.itemCode
            selected = true
            newlyAdded = true
            value = bottomSheetMatrixBinding.subcategoryText.text.trim().toString()
        }
        newlyAddedMatrixParamDataValue.add(0, newMatrixParamDataValue)
        updateNewlyAddedSubcategory(matrixParamData, newMatrixParamDataValue)
    }

    private fun handleCategoryUIVisibility(showAddCategory: Boolean) {
        // Add mode shows the text field, prefilled with the current search, and an empty list
        // while hiding search, sort, count and create; leaving it restores those and shows the
        // full value list sorted.
        if (showAddCategory) {
            bottomSheetMatrixBinding.apply {
                paramSearch.visibility = View.GONE
                subcategoryText.visibility = View.VISIBLE
                subcategoryText.setText(searchTerm)
                sortAsc.visibility = View.GONE
                sortDsc.visibility = View.GONE
                addSubCategoryButton.visibility = View.VISIBLE
                paramValueEmptyText.visibility = View.GONE
                createSubCategoryButton.visibility = View.GONE
                selectedCount.visibility = View.GONE
                updateGRNList(
                    listOf(),
                    false
                )
            }
        } else {
            bottomSheetMatrixBinding.apply {
                paramSearch.visibility = View.VISIBLE
                subcategoryText.visibility = View.GONE
                sortAsc.visibility = View.VISIBLE
                sortDsc.visibility = View.VISIBLE
                addSubCategoryButton.visibility = View.GONE
                createSubCategoryButton.visibility = View.VISIBLE
                selectedCount.visibility = View.VISIBLE
                updateGRNList(
                    grnCategoryValueList,
                    true
                )
            }
        }
    }

    /**
     * bottomSheetBehaviour is set in bindView, so this only works after the view was created.
     */
    private fun changeBottomSheetBehaviour(state: Int) {
        bottomSheetBehaviour.state = state
    }

    private fun updateSortedList(searchValue: String) {
        // An empty search matches everything, because contains with an empty string is true. Stock
        // take filters by category name; GRN in add mode ignores the search and shows the added
        // list.
        searchTerm = searchValue
        if (Utils.isStockTake(screenType)) {
            val filteredList =
                categoryValueList.filter {
                    it.categoryName.contains(
                        searchValue, true
                    )
                }
            updateList(filteredList)
        } else {
            if (bottomSheetMatrixBinding.addSubCategoryButton.visibility == View.VISIBLE) {
                    updateGRNList(newlyAddedMatrixParamDataValue, false)
            } else {
                val filteredList =
                    grnCategoryValueList.filter { it.value.contains(searchValue, true) }
                updateGRNList(filteredList, true)
            }
        }
    }

    private fun updateList(categoryValueList: List<MatrixBatchParamData>) {
        // A new adapter is built on every call, carrying productSpecificCombination as extra data
        // and the sorted values.
        val paramValueListAdapter = GenericAdapter(
            R.layout.matrix_bottom_sheet_list,
            UpdateListAdapterInteraction(this)
        ).apply {
            updateAdditionData(productSpecificCombination)
            addItems(getSortedCategoryList(categoryValueList))
        }
        bottomSheetMatrixBinding.paramValueList.adapter = paramValueListAdapter
    }

    // Selected categories first, then by name in the chosen order
    private fun getSortedCategoryList(categoryValueList: List<MatrixBatchParamData>): List<MatrixBatchParamData> =
        if (isSortingOrderAscending) {
            // Sorting on !selected puts selected values first, because false orders before true.
            // Example: B unselected, A and C selected give A, C, B ascending and C, A, B
            // descending. Names compare in natural string order here, so case matters.
            categoryValueList.sortedWith(compareBy<MatrixBatchParamData> { !it.selected }.thenBy { it.categoryName })
        } else {
            categoryValueList.sortedWith(compareBy<MatrixBatchParamData> { !it.selected }.thenByDescending { it.categoryName })
        }

    private fun updateGRNList(categoryValueList: List<MatrixParamDataValue>, isSorting: Boolean) {
        if (categoryValueList.isEmpty())
            bottomSheetMatrixBinding.paramValueList.visibility = View.INVISIBLE else bottomSheetMatrixBinding.paramValueList.visibility = View.VISIBLE
        // The empty prompt appears only for an empty list while browsing, with a sort icon
        // visible, when subcategory addition is allowed and outside stock take. Example: a GRN
        // search with no match shows it; add mode never does, since both sort icons are gone.
        bottomSheetMatrixBinding.paramValueEmptyText.showVisibility(
            categoryValueList.isEmpty() && (GRNUtils.isMatrixSubcategoryAdditionAllowed() && (bottomSheetMatrixBinding.sortDsc.visibility == View.VISIBLE || bottomSheetMatrixBinding.sortAsc.visibility == View.VISIBLE) && !Utils.isStockTake(
                screenType
            ))
        )
        setupGRNMatrixBatchParamValueAdapter(categoryValueList, isSorting)
    }

    private fun setupGRNMatrixBatchParamValueAdapter(
        categoryValueList: List<MatrixParamDataValue>,
        isSorting: Boolean
    ) {
        val paramValueListAdapter = AdapterUtils.grnMatrixBottomSheetDialogAdapter(
            this,
            getSortedGRNCategoryList(categoryValueList, isSorting),
            singleCategoryAllowed
        )
        bottomSheetMatrixBinding.paramValueList.adapter = paramValueListAdapter
    }

    private fun getSortedGRNCategoryList(
        categoryValueList: List<MatrixParamDataValue>,
        isSorting: Boolean
    ): List<MatrixParamDataValue> {
        // Without sorting the list keeps its given order, which the add-mode list needs to stay
        // newest first. With sorting, selected values come first, then values in the chosen order
        // ignoring case.
        return if (isSorting) {
            when (isSortingOrderAscending) {
                true -> categoryValueList.sortedWith(
                    compareBy<MatrixParamDataValue> { !it.selected }
                        .thenBy(String.CASE_INSENSITIVE_ORDER) { it.value }
                )
                else -> categoryValueList.sortedWith(
                    compareBy<MatrixParamDataValue> { !it.selected }
                        .thenByDescending(String.CASE_INSENSITIVE_ORDER) { it.value }
                )
            }
        } else {
            categoryValueList
        }
    }

    override fun updateSelectedCount() {
        // Counts across the whole value list, not the filtered view, so a search does not change
        // the number; hidden at zero and in add mode.
        val count = grnCategoryValueList.count { it.selected }
        bottomSheetMatrixBinding.selectedCount.text =
            resources.getString(R.string.count_selected, count.toString())
        showVisibility(
            bottomSheetMatrixBinding.selectedCount,
            count > 0 && bottomSheetMatrixBinding.addSubCategoryButton.visibility != View.VISIBLE
        )
    }

    private fun handleBackPressForBottomSheetDialog() {
        // On back press the newly added param values are discarded
        newlyAddedMatrixParamDataValue = arrayListOf()
        // In add mode back returns to browsing; otherwise the target hears RESULT_CANCELED with
        // its request code and the sheet is dismissed. Both paths discard the add-mode list first.
        if (bottomSheetMatrixBinding.addSubCategoryButton.visibility == View.VISIBLE) {
            handleCategoryUIVisibility(false)
        } else {
            // The target was set by createInstanceForFilterFragment; its onActivityResult redraws
            // the category rows.
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, Intent())
            dialog!!.dismiss()
        }
    }

    private fun handleVisibilityAndBindDataForMatrixBottomSheetDialog() {
        // bindView must run first, because the later steps use the behaviour and the list's layout
        // manager.
        bindView(requireView())
        setUpValue()
        setUpVisibility()
        customiseSearchTextView()
    }

    /**
     * Finds the SearchView's inner text field by its framework id name and sets its text size; the
     * cast expects that field to be an AutoCompleteTextView.
     */
    private fun customiseSearchTextView() {
        (bottomSheetMatrixBinding.paramSearch.findViewById<View>(
            bottomSheetMatrixBinding.paramSearch.context.resources.getIdentifier(
                "android:id/search_src_text",
                null,
                null
            )
        ) as AutoCompleteTextView).setTextSize(Constants.DEFAULT_SEARCH_TEXT_SIZE)
    }

    private fun setUpVisibility() {
        // The sheet starts in browse mode; create is offered only outside stock take and when
        // subcategory addition is allowed.
        showVisibility(
            bottomSheetMatrixBinding.createSubCategoryButton,
            !Utils.isStockTake(screenType) && GRNUtils.isMatrixSubcategoryAdditionAllowed()
        )
        bottomSheetMatrixBinding.paramValueEmptyText.visibility = View.GONE
        bottomSheetMatrixBinding.addSubCategoryButton.visibility = View.GONE
        bottomSheetMatrixBinding.paramSearch.visibility = View.VISIBLE
        bottomSheetMatrixBinding.subcategoryText.visibility = View.GONE
    }

    private fun setUpValue() {
        // Stock take titles the sheet with the first value's category name, so the list must not
        // be empty; GRN uses the display name from the arguments run through
        // lowerAllAndCapitalizeFirstChar.
        when (Utils.isStockTake(screenType)) {
            true -> {
                bottomSheetMatrixBinding.paramNameTitle.text =
                    categoryValueList.first().categoryDisplayName
                updateList(categoryValueList)
            }

            else -> {
                bottomSheetMatrixBinding.paramNameTitle.text =
                    requireArguments().getString(Constants.PARAM_DISPLAY_NAME)
                        ?.lowerAllAndCapitalizeFirstChar()
                updateGRNList(grnCategoryValueList, true)
                updateSelectedCount()
            }
        }
    }

    private fun bindView(view: View) {
        // The behaviour is taken from the view's parent, the sheet container holding this layout.
        bottomSheetBehaviour = BottomSheetBehavior.from(view.parent as View)
        bottomSheetMatrixBinding.paramValueList.layoutManager = LinearLayoutManager(context)
    }

    private fun fetchBundleForScannedSerialBarcodeDialog() {
        // Every key here has a fallback; serialNumberCount is taken from the first barcode only
        // when the list is not empty.
        scannedSerialBarcodeList =
            requireArguments().getParcelableArrayList(Constants.SERIAL_BARCODE_LIST)
                ?: arrayListOf()
        isCartView = requireArguments().getBoolean(Constants.IS_CART_VIEW, false)
        screenName = requireArguments().getString(Constants.SCREEN_NAME, "")
        headerId = requireArguments().getString(Constants.INWARD_HEADER_ID, "") ?: ""
        grnItemMaster = requireArguments().getParcelable(Constants.GRN_ITEM_MASTER)
            ?: GRNItemMaster()
        barcodeType =
            requireArguments().getString(Constants.SELECTED_BARCODE_TYPE, "") ?: ""
        inwardDetails = requireArguments().getParcelable(Constants.INWARD_DETAILS)
            ?: InwardDetails()
        isCameraCountingPage =
            requireArguments().getBoolean(Constants.IS_CAMERA_COUNTING_PAGE, false)
        showRejectedQty = requireArguments().getBoolean(Constants.SHOW_REJECTED_QTY, false)
        if (scannedSerialBarcodeList.isNotEmpty()) {
            serialNumberCount = scannedSerialBarcodeList.first().serialNumberCount
        }
    }

    private fun handleVisibilityAndBindDataForScannedSerialBarcodeDialog() {
        showVisibility(fragmentGrnVariantBinding.serialBarcodeHeader.serialBarcodeHeaderLayout, true)
        showVisibility(fragmentGrnVariantBinding.createNewVariant, false)
        updateDialogTitle()
        updateSerialBarcodeList()
    }

    /**
     * Runs again after each accepted edit. Item name and code come from the first barcode, so the
     * list must not be empty here; the divider is added only when none exists, to avoid stacking
     * one per run.
     */
    private fun updateSerialBarcodeList() {
        showVisibility(fragmentGrnVariantBinding.backButton, false)
        showVisibility(fragmentGrnVariantBinding.serialBarcodeHeader.serialBarcodeHeaderLayout, true)
        fragmentGrnVariantBinding.itemName.text = scannedSerialBarcodeList.first().itemName
        fragmentGrnVariantBinding.itemCode.text = scannedSerialBarcodeList.first().itemCode.toString()
        fragmentGrnVariantBinding.variantList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@InwardInterstitialFragment.context)
            itemAnimator = DefaultItemAnimator()
            if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            scannedSerialBarcodesAdapter = AdapterUtils.getSerialItemScannedBarcodeAdapter(
                this@InwardInterstitialFragment,
                scannedSerialBarcodeList,
                isCartView,
                showRejectedQty
            )
            adapter = scannedSerialBarcodesAdapter
        }
    }

    private fun updateDialogTitle() {
        Utils.checkFragmentInActivity(this, {
            (activity as MainActivity<*>).updateAppNameViewText(
                View.GONE,
                appNameText = getString(R.string.scanned_barcode)
            )
        }, screenType)
    }

    /**
     * Opens the edit popup with this fragment as delegate and target; the edited value comes back
     * through checkAndUpdateEditedSerialBarcodes.
     */
    override fun onEditClicked(serialBarcodes: SerialBarcodes) {
        fragmentGrnVariantBinding.variantList.adapter?.notifyDataSetChanged()
        val fragment = InwardPopUpDialogFragment.newInstance(
            GRNUtils.getSerialBarcodeEditDialogBundle(serialBarcodes),
            this@InwardInterstitialFragment,
            Constants.SERIAL_EDIT_DIALOG
        )
        fragment.setTargetFragment(this@InwardInterstitialFragment, Constants.EDIT_DIALOG_CODE)
        fragment.show(requireFragmentManager(), "EditPopUp")
    }

    override fun updateSerialBarcodesRejectedQty(serialBarcode: SerialBarcodes) {
        fragmentGrnVariantBinding.variantList.adapter?.notifyDataSetChanged()
        // Passes how many barcodes in the list are rejected. Example: three barcodes with one
        // rejected sends 1.
        viewModel.inputs.updateSerialBarcodeRejectedQty(
            serialBarcode,
            inwardDetails,
            scannedSerialBarcodeList.count { it.isRejected }
        )
    }

    override fun onDeleteClicked(serialBarcodes: SerialBarcodes, position: Int) {
        // Removes the row first and redraws. In the cart, removing the last barcode asks to delete
        // the item: yes resets the batch and leaves, no puts the barcode back, which restores the
        // list exactly since it was empty. Otherwise the view model records the deletion, and
        // getBarcodesAfterDeletion reports what remains.
        scannedSerialBarcodeList.removeAt(position)
        notifySerialItemRemoved()
        if (isCartView && scannedSerialBarcodeList.isEmpty()) {
            Utils.showAlert(
                AlertOptions(
                    requireActivity(),
                    getString(R.string.delete_serial_item),
                    getString(R.string.key_yes),
                    getString(R.string.no),
                    {
                        viewModel.inputs.resetCurrentBatchDetails(
                            inwardDetails,
                            screenType
                        ) {
                            backpressEventForScannedSerialBarcodeDialog()
                        }
                    },
                    {
                        // Declined: put the removed barcode back
                        scannedSerialBarcodeList.add(serialBarcodes)
                        notifySerialItemRemoved()
                    }
                ))
        } else {
            viewModel.inputs.updateDeletedBarcodes(
                serialBarcodes,
                scannedSerialBarcodeList,
                inwardDetails
            )
        }
    }

    private fun notifySerialItemRemoved() {
        scannedSerialBarcodesAdapter.removeSubscribtionAndRegisterView(scannedSerialBarcodeList)
    }

    private fun backpressEventForScannedSerialBarcodeDialog() {
        // Routes by the calling screen; counting and scanning screens rebuild a bundle through the
        // view model, which returns on serialBundle. Any other screen name does nothing.
        when (screenName) {
            Constants.GLOBAL_SCANNING_SCREEN -> Utils.checkFragmentInActivity(this, {
                (activity as MainActivity<*>).startLandingFragment()
            }, screenType)
            Constants.INWARD_CART_SCREEN -> Utils.checkFragmentInActivity(this, {
                (activity as MainActivity<*>).startCartFragment(headerId)
            }, screenType)
            Constants.INWARD_COUNTING_SCREEN,
            Constants.SCANNING_SCREEN -> getBundleForSerialisedItemCountingScreen()
        }
    }

    private fun getBundleForSerialisedItemCountingScreen() {
        viewModel.inputs.getBundleForSerialisedItemCountingScreen(
            headerId,
            grnItemMaster,
            screenType,
            barcodeType,
            isCartView,
            inwardDetails,
            screenName
        )
    }

    override fun onStart() {
        super.onStart()
        // Expands the category sheet on every start; the behaviour was set during onViewCreated,
        // which runs earlier.
        if (fragmentType == Constants.MATRIX_BOTTOM_SHEET_DIALOG)
            changeBottomSheetBehaviour(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun serialBarcodeDialogOutputs() {
        // Counting bundles for the return path arrive here. Outside the cart the camera page flag
        // is added first; both branches pass the inward detail id as the origin. When deletions
        // leave no barcodes, the dialog goes back.
        viewModel.outputs.serialBundle()
            .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bundle ->
                if (!isCartView) {
                    bundle.putBoolean(Constants.IS_CAMERA_COUNTING_PAGE, isCameraCountingPage)
                    Utils.checkFragmentInActivity(this@InwardInterstitialFragment, {
                        startCountingScreen(
                            bundle, inwardDetails.id
                        )
                    }, screenType)
                } else {
                    startCountingScreen(
                        bundle, inwardDetails.id
                    )
                }
            }

        viewModel.outputs.getBarcodesAfterDeletion()
            .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { serialBarcodes -> if (serialBarcodes.isEmpty()) onBackPress() }
    }

    private fun startCountingScreen(bundle: Bundle, fromScreen: String) {
        // GRN screens open GRN manual counting through GRNMainActivity; other inward screens open
        // the new counting fragment.
        if (Utils.isGRNScreen(screenType)) {
            Utils.checkFragmentInActivity(this, {
                (activity as GRNMainActivity).startGRNManualCountingFragment(
                    bundle,
                    fromScreen,
                    true
                )
            }, Constants.GRN)
        } else {
            Utils.checkFragmentInActivity(this, {
                (activity as MainActivity<*>).startNewCountingFragment(
                    bundle,
                    true
                )
            }, screenType)
        }
    }

    /**
     * check the duplicate and update the edited serials in list
     */
    override fun checkAndUpdateEditedSerialBarcodes(
        serialBarcode: SerialBarcodes,
        dialog: InwardPopUpDialogFragment,
        oldSerial1: String
    ) {
        // The view model checks the edited serial against the list. A duplicate shows a toast
        // naming the new serial and leaves the list as it was; otherwise the returned list
        // replaces the working list and the adapter is rebuilt.
        viewModel.inputs.updateEditedSerialBarcodes(
            serialBarcode,
            scannedSerialBarcodeList,
            oldSerial1,
            inwardDetails,
            { isDuplicate: Boolean, updatedSerialBarcodeList: ArrayList<SerialBarcodes> ->
                if (isDuplicate) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.exist_barcode, serialBarcode.serial1),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    this.scannedSerialBarcodeList = updatedSerialBarcodeList
                    updateSerialBarcodeList()
                }
            })
    }

    /**
     * The bag, category click, eancode and scanning callbacks from the shared delegate interfaces
     * have no role on these screens and are left empty.
     */
    override fun deleteBagRows(deletedRowIds: ArrayList<String>) {}

    override fun onCategoryClicked() {}

    override fun selectedEancodeForMappingScannedQty(selectedEancode: OSEScannedEancode) {}

    override fun startScanningFragment(details: InwardDetails) {}

    override fun updateBagInventoryItemDetails(bagWeightDetailList: ArrayList<GRNBagWeightDetails>) {}

    override fun updateRejectedQty(bagWeightDetail: GRNBagWeightDetails) {}

    override fun updateStockAgainstEancode(barcodeList: List<OSEScannedEancode>, inwardDetails: InwardDetails) {}

    /**
     * Implemented by the screen hosting the variant bottom sheet. Within this class,
     * selectedVariant receives the counting bundle when the sheet came from the GRN counting
     * screen, and selectedBatchDetails receives the inward detail otherwise.
     */
    interface Delegate {
        fun selectedVariant(
            bundle: Bundle,
        )

        fun updateNewlyAddedSubcategory(
            matrixParamData: MatrixParamData,
            newMatrixParamDataValue: MatrixParamDataValue
        )

        fun selectedBatchDetails(
            inwardDetails: InwardDetails,
            itemMaster: GRNItemMaster,
            newBatch: Boolean,
            changeBatch: Boolean
        )

        fun selectedPOBatchDetails(
            inwardDetails: InwardDetails,
            itemMaster: GRNItemMaster,
            newBatch: Boolean,
            batchParamId: String = "",
            barcode: String = "",
            changeBatch: Boolean
        )
    }
}
