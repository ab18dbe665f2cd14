package com.rennero.stockmanagement.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.freeflow.RecountVirtualLocationDialog
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.RemoveParamName
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCombinationListAdapter
import com.rennero.stockmanagement.matrix.fragments.MatrixMultipleLocationDialog
import com.rennero.stockmanagement.matrix.fragments.RemoveFilterDialog
import com.rennero.stockmanagement.matrix.listAdapters.MatrixLocationViewHolder
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants.GRN_MATRIX_COMBINATION_FRAGMENT
import com.rennero.stockmanagement.util.Constants.GRN_MATRIX_PARAM_CATEGORY_VALUE
import com.rennero.stockmanagement.util.Constants.GRN_VARIANT_FRAGMENT
import com.rennero.stockmanagement.util.Constants.ITEM_VARIANT_SCREEN
import com.rennero.stockmanagement.util.Constants.MATRIX_BOTTOM_SHEET_DIALOG
import com.rennero.stockmanagement.util.Constants.MATRIX_COMBINATION_SCREEN
import com.rennero.stockmanagement.util.Constants.MATRIX_FILTER_SCREEN
import com.rennero.stockmanagement.util.Constants.PARAM_DISPLAY_NAME
import com.rennero.stockmanagement.util.Constants.PRODUCT_SPECIFIC_COMBINATION
import com.rennero.stockmanagement.util.Constants.SCANNED_SERIAL_BARCODE_DIALOG
import com.rennero.stockmanagement.util.Constants.SCREEN_TYPE
import com.rennero.stockmanagement.util.Constants.SINGLE_CATEGORY_ALLOWED
import com.rennero.stockmanagement.util.Constants.STOCK_TAKE
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Pair

@AndroidEntryPoint
class InwardInterstitialFragment : Hilt_InwardInterstitialFragment<FilterViewModel>(),
    IBackPressHandlerFragment, MatrixLocationViewHolder.Delegate,
    RecountVirtualLocationDialog.Delegate, AdapterUtils.InwardVariantDelegate,
    AdapterUtils.GRNPOItemListDelegate, GRNMatrixCategoryViewHolder.Delegate,
    GRNMatrixCombinationListAdapter.IGRNMatrixCombinationListAdapter,
    AdapterUtils.MatrixParamNameListAdapterDelegate,
    AdapterUtils.StockTakeMatrixParamNameListAdapterDelegate, AdapterUtils.StockTakeCombinationListDelegate,
    AdapterUtils.StockTakeItemVariantListDelegate, AdapterUtils.GRNMatrixBottomSheetDialogDelegate,
    AdapterUtils.ScannedSerialBarcodeDelegate, InwardPopUpDialogFragment.Delegate {

    private var screenType: String = ""
    private lateinit var stockTakeCategoryListDetails: List<MatrixBatchParamData>
    private lateinit var grnMatrixDetails: List<GRNMatrixDetails>
    /**
     * -1 means no item code is known; see the back-press check.
     */
    private var itemCode: Long = -1
    private var sessionDataEmpty: Boolean = false
    private var isRecountSession: Boolean = false
    private var sessionId: Long = 0
    private lateinit var product: Product
    private lateinit var currentLocation: Location
    private var cartQty: Double = 0.0
    private var isCamerView: Boolean = false
    private lateinit var headerId: String
    private val bottomSheetDialogCode = 0
    private var barcodeType: String? = null
    private lateinit var grnItemMaster: GRNItemMaster
    private var fragmentType: String? = null

    override fun selectedGRNCategory(
        selectedParam: MatrixParamData,
        paramDisplayName: String
    ) {
        val bundle = Bundle().apply {
            putString(SCREEN_TYPE, screenType)
            // Category picks from this screen are never tied to one product.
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
        // Request code 0 with RESULT_CANCELED means the bottom sheet was closed without a result.
        // The list is rebuilt so it shows the current selection state: the param list for stock
        // take, otherwise the GRN category adapter.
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

    private fun getRemoveParamNameList(): List<RemoveParamName> {
        val set = HashSet<String>()
        // HashSet.add returns false for a name already seen, so only the first entry of each
        // batchParamName survives, in list order; the dialog gets one row per parameter and not
        // one per value.
        return stockTakeCategoryListDetails.filter { data ->
            set.add(data.batchParamName)
        }.map {
            RemoveParamName().apply {
                paramName = it.categoryDisplayName
                paramMetaName = it.batchParamName
            }
        }
    }

    fun showLocationListDialog(variantLocationPair: Pair<List<Variant>, List<Location>?>) {
        MatrixMultipleLocationDialog.newInstance(
            variantLocationPair,
            product
        ).show(requireActivity().supportFragmentManager, "matrix_combination_location")
    }

    /**
     * Only variants stocked at the chosen location are passed on, matched by locationId; an empty
     * list is passed when none match.
     */
    override fun selectedLocation(location: Location, variant: List<Variant>) {
        getViewModel().inputs.changeLocation(
            location,
            variant.filter { it.locationId == location.locationId },
            product
        )
    }

    private fun destroyViewMatrixFilterScreen() {
        // The remove-filter icon belongs to the stock-take activity, so it is hidden only in stock
        // take.
        if (Utils.isStockTake(screenType)) {
            Utils.checkFragmentInActivity(this, {
                (activity as InstockMainActivity).showRemoveFilterIcon(false)
            }, STOCK_TAKE)
        }
    }

    override fun onDestroyView() {
        // Only the filter and combination screens need teardown; any other fragmentType, including
        // null, leaves nothing to undo.
        when (fragmentType) {
            MATRIX_FILTER_SCREEN -> destroyViewMatrixFilterScreen()
            MATRIX_COMBINATION_SCREEN -> destroyViewCombinationScreen()
        }
        super.onDestroyView()
    }

    override fun onBackPress() {
        // A fragmentType not listed here, or null, makes back press do nothing.
        when (fragmentType) {
            ITEM_VARIANT_SCREEN -> backPressEventItemVariantScreen()
            MATRIX_FILTER_SCREEN -> backPressEventMatrixFilterScreen()
            MATRIX_COMBINATION_SCREEN -> backPressEventMatrixCombinationScreen()
            GRN_VARIANT_FRAGMENT -> backPressEventGRNVariantScreen()
            GRN_MATRIX_COMBINATION_FRAGMENT -> backPressEventGRNMatrixCombinationScreen()
            SCANNED_SERIAL_BARCODE_DIALOG -> backpressEventForScannedSerialBarcodeDialog()
        }
    }

    private fun backPressEventMatrixFilterScreen() {
        when {
            Utils.isStockTake(screenType) -> {
                // itemCode of -1 means no item is set. The matrix landing screen for the product
                // is reopened only for a known item in a non-recount session that already holds
                // data; every other case goes back to the stock-take landing screen.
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
     * A combination is accepted only when every batchParamName group has exactly one value marked
     * selected or product-level selected. Empty groups are reported before groups with several
     * values, and each toast names just the first offending category.
     */
    private fun validateSelectedCombination() {
        // Categories in which nothing is selected
        val selectedOptions =
            stockTakeCategoryListDetails.groupBy { it.batchParamName }.filter { entry ->
                entry.value.none { it.selected || it.productLevelIsSelected }
            }

        // Groups here are built from selected entries only, so no group can be empty; size != 1
        // below therefore always means two or more selections.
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
                // Reached only when both checks find nothing, so the view model receives a list
                // with one chosen value per parameter.
                getViewModel().inputs.createSessionDataForCombination(
                    stockTakeCategoryListDetails,
                    product,
                    currentLocation
                )
            }
        }
    }

    private fun handleGRNBackPress(){
        // grnMatrixDetails is lateinit, so it must be assigned before a GRN back press or this
        // read throws. When combinations exist, back returns to the combination screen; otherwise
        // it goes to the landing fragment.
        if (grnMatrixDetails.isNotEmpty()) {
            startGRNCombinationFragment(grnMatrixDetails)
        } else
            Utils.checkFragmentInActivity(this, {
                (activity as MainActivity<*>).startLandingFragment()
            }, screenType)
    }

    private fun startGRNCombinationFragment(
        matrixCombinationDetails: List<GRNMatrixDetails>
    ) {
        // The bundle is built from the current field values, so grnItemMaster and headerId must
        // already be set.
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
}
