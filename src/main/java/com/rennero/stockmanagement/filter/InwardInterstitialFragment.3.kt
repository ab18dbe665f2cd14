package com.rennero.stockmanagement.filter

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.databinding.BottomsheetMatrixBinding
import com.rennero.stockmanagement.databinding.FragmentGrnVariantBinding
import com.rennero.stockmanagement.databinding.FragmentMatrixCombinationBinding
import com.rennero.stockmanagement.databinding.FragmentMatrixFilterBinding
import com.rennero.stockmanagement.databinding.GrnPoBottomSheetDialogBinding
import com.rennero.stockmanagement.freeflow.RecountVirtualLocationDialog
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCombinationListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixLocationViewHolder
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.mvvm.MVVMBaseFragment
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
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
import com.rennero.stockmanagement.util.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InwardInterstitialFragment : MVVMBaseFragment<FilterViewModel>(), IBackPressHandlerFragment,
    MatrixLocationViewHolder.Delegate, RecountVirtualLocationDialog.Delegate,
    AdapterUtils.InwardVariantDelegate, AdapterUtils.GRNPOItemListDelegate, GRNMatrixCategoryViewHolder.Delegate, GRNMatrixCombinationListAdapter.IGRNMatrixCombinationListAdapter,
    AdapterUtils.MatrixParamNameListAdapterDelegate, AdapterUtils.StockTakeMatrixParamNameListAdapterDelegate, AdapterUtils.StockTakeCombinationListDelegate, AdapterUtils.StockTakeItemVariantListDelegate, AdapterUtils.GRNMatrixBottomSheetDialogDelegate, AdapterUtils.ScannedSerialBarcodeDelegate,
    InwardPopUpDialogFragment.Delegate {

    /**
     * Exactly one of these bindings is set per instance, chosen in onCreateView.
     */
    private lateinit var matrixCombinationScreenBinding: FragmentMatrixCombinationBinding
    private lateinit var matrixFilterScreenBinding: FragmentMatrixFilterBinding
    private lateinit var fragmentGrnVariantBinding: FragmentGrnVariantBinding
    private lateinit var grnPoBottomSheetDialogBinding: GrnPoBottomSheetDialogBinding
    private lateinit var bottomSheetMatrixBinding: BottomsheetMatrixBinding

    private var variants: List<Variant>? = null
    private var matrixParamData: MatrixParamData? = null
    private var grnCategoryValueList : List<MatrixParamDataValue>? = null
    private var categoryValueList : List<MatrixBatchParamData>? = null
    private var grnCategoryListDetails: List<MatrixParamData>? = null
    private var sessionData: List<SessionData>? = null
    private var fragmentType: String? = null
    private var locationId: Long = 0
    private var sessionId: Long = 0

    private var singleCategoryAllowed = false
    private var isCamerView = false
    private var cameraCombinationView = false
    private var globalCountView = false
    private var multipleItemScannedInFilter = false
    /**
     * Stays -1 unless the item variant screen supplies ITEM_CODE.
     */
    private var itemCode = -1L
    internal var productSpecificCombination = false
    internal var changeBatch = false
    internal var screenType: String = ""
    private var grnMatrixDetail: List<GRNMatrixDetails>? = null
    private var cartQty: Double = 0.0
    private var barcodeType: String? = null
    private var locationName: String? = null
    private var batchParamId: String? = null
    internal lateinit var headerId: String
    internal lateinit var product: Product
    internal lateinit var grnItemMaster: GRNItemMaster
    private lateinit var currentLocation: Location
    internal var barcode: String? = null
    private var matrixDetails: GRNMatrixDetails? = null

    private fun fetchBundleForMatrixCombinationScreen() {
        // Throws if the item is missing or is not a Product.
        product = requireArguments().getParcelable<Parcelable>(Constants.ITEM_KEY)!! as Product
        cameraCombinationView =
            requireArguments().getBoolean(Constants.CAMERA_COMBINATION_VIEW)
        locationName =
            requireArguments().getString(Constants.LOCATION_KEY)!!
        sessionId = requireArguments().getLong(Constants.SESSION_ID_KEY)

        // In camera mode only the variants are read, and globalCountView, locationId,
        // multipleItemScannedInFilter and sessionData keep their defaults.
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

    private fun fetchBundleForVariantScreen(){
        grnItemMaster = requireArguments().getParcelable<GRNItemMaster>(Constants.GRN_ITEM_MASTER)!!
        headerId = requireArguments().getString(Constants.INWARD_HEADER_ID)!!
        // Missing optional strings become empty strings, not null.
        barcode = requireArguments().getString(Constants.GRN_BARCODE) ?: ""
        batchParamId = requireArguments().getString(Constants.GRN_BATCH_PARAM_ID) ?: ""
        setScreenName(requireArguments().getString(Constants.SCREEN_NAME) ?:"")
        // Falls back to an empty GRNMatrixDetails, so matrixDetails is never null after this call.
        matrixDetails = requireArguments().getParcelable<GRNMatrixDetails>(Constants.GRN_MATRIX_DETAILS) ?: GRNMatrixDetails()
        barcodeType = requireArguments().getString(Constants.SELECTED_BARCODE_TYPE, "") ?: ""
        changeBatch = requireArguments().getBoolean(Constants.CHANGE_BATCH, false)
    }

    /**
     * Reads the same keys as the variant screen except matrix details and barcode type, so
     * matrixDetails and barcodeType stay null here.
     */
    private fun fetchBundleForPOBottomSheetDialog(){
        grnItemMaster = requireArguments().getParcelable<GRNItemMaster>(Constants.GRN_ITEM_MASTER)!!
        headerId = requireArguments().getString(Constants.INWARD_HEADER_ID)!!
        barcode = requireArguments().getString(Constants.GRN_BARCODE) ?: ""
        batchParamId = requireArguments().getString(Constants.GRN_BATCH_PARAM_ID) ?: ""
        setScreenName(requireArguments().getString(Constants.SCREEN_NAME) ?:"")
        changeBatch = requireArguments().getBoolean(Constants.CHANGE_BATCH, false)
    }

    private fun fetchBundleForGRNMatrixCombinationScreen(){
        grnItemMaster = requireArguments().getParcelable<GRNItemMaster>(Constants.GRN_ITEM_MASTER)!!
        grnMatrixDetail = requireArguments().getParcelableArrayList<GRNMatrixDetails>(Constants.GRN_MATRIX_DETAILS)!!
        headerId = requireArguments().getString(Constants.INWARD_HEADER_ID)!!
        // getDouble returns 0.0 when the key is absent, which matches the field default.
        cartQty = requireArguments().getDouble(Constants.INWARD_CART_QTY)
        barcodeType = requireArguments().getString(Constants.SELECTED_BARCODE_TYPE, "") ?: ""
        isCamerView = requireArguments().getBoolean(Constants.GRN_IS_CAMERA_VIEW, false)
    }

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
            // The GRN branch keeps the whole parameter along with its values list, while the stock
            // take branch reads only the category value list.
            grnCategoryValueList = matrixParamData!!.paramValues
        }
    }

    // Inflates the binding that belongs to the current fragment type
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Only the binding that matches fragmentType is inflated, and touching any other binding
        // property on this instance throws UninitializedPropertyAccessException. A null or
        // unlisted type, including both combination screens and the item variant screen, gets the
        // combination layout.
        return when (fragmentType) {
            MATRIX_FILTER_SCREEN -> {
                matrixFilterScreenBinding = FragmentMatrixFilterBinding.inflate(inflater, container, false)
                matrixFilterScreenBinding.root
            }
            // The scanned serial barcode dialog reuses the variant layout.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getBundleDetailsBasedOnScreen()
        handleVisibilityAndBindData()
        // The bundle is read and the views are bound before the base class callback runs, so every
        // field these steps use is already set from the arguments.
        super.onViewCreated(view, savedInstanceState)
    }

    private fun getBundleDetailsBasedOnScreen() {
        // screenType is read before the per-type fetch because the matrix bottom sheet branch uses
        // it to choose between stock take and GRN arguments.
        screenType = requireArguments().getString(Constants.SCREEN_TYPE) ?: ""
        when (fragmentType) {
            MATRIX_FILTER_SCREEN -> fetchBundleForMatrixFilterScreen()
            MATRIX_COMBINATION_SCREEN -> fetchBundleForMatrixCombinationScreen()
            GRN_VARIANT_BOTTOM_SHEET_DIALOG, GRN_VARIANT_FRAGMENT -> fetchBundleForVariantScreen()
            GRN_PO_BOTTOM_SHEET_DIALOG -> fetchBundleForPOBottomSheetDialog()
            GRN_MATRIX_COMBINATION_FRAGMENT -> fetchBundleForGRNMatrixCombinationScreen()
            MATRIX_BOTTOM_SHEET_DIALOG -> fetchBundleForMatrixBottomSheetDialog()
            ITEM_VARIANT_SCREEN -> itemCode = requireArguments().getLong(Constants.ITEM_CODE)
            SCANNED_SERIAL_BARCODE_DIALOG -> fetchBundleForScannedSerialBarcodeDialog()
        }
    }

    override fun onResume() {
        // This runs on every resume, after onViewCreated has read the bundle, so the filter list
        // is refreshed each time the screen comes back into view.
        if (fragmentType == MATRIX_FILTER_SCREEN) {
            getCombinationListOrUpdateParams()
        }
        super.onResume()
    }

    private fun getCombinationListOrUpdateParams() {
        if (Utils.isStockTake(screenType)) {
            // In stock take this needs product and currentLocation to be initialised; otherwise
            // grnItemMaster must be.
            getViewModel().inputs.getCombinationList(itemCode, product.sessionId, currentLocation.locationId)
        } else {
            // A null batchParamData gives an empty list rather than null, so updateParamList
            // always receives a list.
            grnCategoryListDetails = grnItemMaster.batchParamData?.toList() ?: emptyList()
            updateParamList()
        }
    }

    private fun setUpParamListRecyclerView() {
        matrixFilterScreenBinding.paramNameList.layoutManager = LinearLayoutManager(context)
        matrixFilterScreenBinding.paramNameList.itemAnimator = DefaultItemAnimator()
        // Each call adds another divider, so this should run only once per inflated view.
        matrixFilterScreenBinding.paramNameList.addItemDecoration(
            DividerItemDecoration(
                activity,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    private fun hideScanToggleButton() {
        // The block casts the host to InstockMainActivity, so running it with any other host
        // activity throws ClassCastException.
        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity).scanToggleVisibility(false)
        }, STOCK_TAKE)
    }

}
