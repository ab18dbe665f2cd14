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

/**
 * One fragment hosts several screens. fragmentType picks which one bind wires up, and the many
 * delegate interfaces cover the callbacks of all of them.
 */
@AndroidEntryPoint
class InwardInterstitialFragment : Hilt_InwardInterstitialFragment<FilterViewModel>(), IBackPressHandlerFragment, MatrixLocationViewHolder.Delegate,
    RecountVirtualLocationDialog.Delegate, AdapterUtils.InwardVariantDelegate, AdapterUtils.GRNPOItemListDelegate,
    GRNMatrixCategoryViewHolder.Delegate, GRNMatrixCombinationListAdapter.IGRNMatrixCombinationListAdapter,
    AdapterUtils.MatrixParamNameListAdapterDelegate, AdapterUtils.StockTakeMatrixParamNameListAdapterDelegate,
    AdapterUtils.StockTakeCombinationListDelegate, AdapterUtils.StockTakeItemVariantListDelegate,
    AdapterUtils.GRNMatrixBottomSheetDialogDelegate, AdapterUtils.ScannedSerialBarcodeDelegate,
    InwardPopUpDialogFragment.Delegate {

    @Inject
    override lateinit var viewModel: FilterViewModel
    private var bottomSheetBehaviour: BottomSheetBehavior<View>? = null
    private var bottomSheetMatrixBinding: BottomsheetMatrixBinding? = null
    private var cameraCombinationView = false
    private var cartQty = 0.0
    private var categoryValueList: List<MatrixBatchParamData>? = null
    private var changeBatch = false
    private var currentLocation: Location? = null
    private var delegate: Delegate? = null
    private var fragmentGrnVariantBinding: FragmentGrnVariantBinding? = null
    private var globalCountView = false
    private var grnCategoryListDetails: List<MatrixParamData>? = null
    private var grnCategoryValueList: List<MatrixParamDataValue>? = null
    private var grnItemMaster: GRNItemMaster? = null
    private var grnMatrixDetail: List<GRNMatrixDetails>? = null
    private var grnMatrixDetails: List<GRNMatrixDetails>? = null
    private var grnPoBottomSheetDialogBinding: GrnPoBottomSheetDialogBinding? = null
    private var headerId: String? = null
    private var inactiveVariantsClicked = false
    private var inwardDetails: InwardDetails? = null
    private var inwardHeader: InwardHeader? = null
    private var isCamerView = false
    private var isCameraCountingPage = false
    private var isCartView = false
    private var isRecountSession = false
    private var linearLayoutParams: LinearLayout.LayoutParams? = null
    private var listAdapter: GenericAdapter<Variant, GrnVariantRowBinding, String>? = null
    private var matrixCombinationScreenBinding: FragmentMatrixCombinationBinding? = null
    private var matrixDetails: GRNMatrixDetails? = null
    private var matrixFilterScreenBinding: FragmentMatrixFilterBinding? = null
    private var matrixParamData: MatrixParamData? = null
    private var multipleItemScannedInFilter = false
    private var product: Product? = null
    private var productSpecificCombination = false
    private var scannedSerialBarcodesAdapter: GenericAdapter<SerialBarcodes, SerialItemsScannedBarcodesBinding, Pair<Boolean, ArrayList<SerialBarcodes>>>? = null
    /**
     * This is public and lateinit with no initializer here, so it must be assigned before its
     * first read or that read throws.
     */
    lateinit var screenName: String
    private var selectedVariantId: Long = 0
    private var serialNumberCount = 0
    private var sessionData: List<SessionData>? = null
    private var sessionDataEmpty = false
    private var sessionId: Long = 0
    private var showRejectedQty = false
    private var singleCategoryAllowed = false
    private var stockTakeCategoryListDetails: List<MatrixBatchParamData>? = null
    private var variants: List<Variant>? = null
    private var itemCode: Long = -1L
    private var screenType = ""
    private val bottomSheetDialogCode = 108
    private var barcodeType = ""
    /**
     * This default applies when the fragment is built without newInstance, so bind then wires the
     * matrix filter screen.
     */
    private var fragmentType: String = Constants.MATRIX_FILTER_SCREEN
    /**
     * These start as empty lists rather than null, so they can be iterated before any data arrives
     * without null checks.
     */
    private var itemVariantsList: List<ItemVariant> = emptyList()
    private var stockTakeCompletedVariantIds: List<Long> = emptyList()
    private var locationName = ""
    private var locationId: Long = -1L
    private var barcode = ""
    private var batchParamId = ""
    private var isSortingOrderAscending = true
    private var searchTerm = ""
    /**
     * These are mutable ArrayLists that start empty, so entries can be appended in place without
     * replacing the reference.
     */
    private var newlyAddedMatrixParamDataValue = ArrayList<MatrixParamDataValue>()
    private var scannedSerialBarcodeList = ArrayList<SerialBarcodes>()


    companion object {
        // fragmentType is stored in a field, not in the bundle, so it is set directly on the
        // instance right after the arguments are attached.
        fun newInstance(bundle: Bundle, fragmentType: String, delegate: Delegate? = null): InwardInterstitialFragment {
            val fragment = InwardInterstitialFragment()
            fragment.arguments = bundle
            fragment.fragmentType = fragmentType
            // A null delegate leaves the field at its null default.
            if (delegate != null) fragment.delegate = delegate
            return fragment
        }
    }

    /**
     * Only one branch runs, chosen by fragmentType. A value matching none of these constants wires
     * no outputs, since the when has no else branch.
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

}
