package com.rennero.stockmanagement.filter

import android.view.View
import android.widget.Toast
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.FragmentMatrixCombinationBinding
import com.rennero.stockmanagement.databinding.FragmentMatrixFilterBinding
import com.rennero.stockmanagement.freeflow.RecountVirtualLocationDialog
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCombinationListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixLocationViewHolder
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.ItemVariant
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InwardInterstitialFragment : Hilt_InwardInterstitialFragment<FilterViewModel>(),
    MatrixLocationViewHolder.Delegate,
    IBackPressHandlerFragment,
    RecountVirtualLocationDialog.Delegate,
    AdapterUtils.InwardVariantDelegate,
    AdapterUtils.GRNPOItemListDelegate,
    GRNMatrixCategoryViewHolder.Delegate,
    GRNMatrixCombinationListAdapter.IGRNMatrixCombinationListAdapter,
    AdapterUtils.MatrixParamNameListAdapterDelegate,
    AdapterUtils.StockTakeMatrixParamNameListAdapterDelegate,
    AdapterUtils.StockTakeCombinationListDelegate,
    AdapterUtils.StockTakeItemVariantListDelegate,
    AdapterUtils.GRNMatrixBottomSheetDialogDelegate,
    AdapterUtils.ScannedSerialBarcodeDelegate, InwardPopUpDialogFragment.Delegate {

    private lateinit var grnCategoryListDetails: List<MatrixParamData>
    private lateinit var grnItemMaster: GRNItemMaster
    /**
     * -1L marks that no item is chosen; the filter screen shows its filter title and apply button
     * only in that case, and the item name, code and add button otherwise.
     */
    private var itemCode = -1L
    private lateinit var matrixCombinationScreenBinding: FragmentMatrixCombinationBinding
    private lateinit var matrixFilterScreenBinding: FragmentMatrixFilterBinding
    private var locationName: String? = null
    private var screenType = ""
    private var fragmentType: String? = null
    private lateinit var headerId: String
    private var itemVariantsList: List<ItemVariant>? = null
    private var stockTakeCompletedVariantIds: List<Long>? = null
    private var cameraCombinationView = false
    private lateinit var product: Product
    private lateinit var variants: List<Variant>
    private lateinit var barcodeType: String

    /**
     * A null or unmatched fragmentType binds nothing, so the views keep their layout defaults.
     */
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
            // The bottom sheet and the full fragment share one binding path.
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
        if (itemCode == -1L) {
            if (Utils.isStockTake(screenType)) {
                showRemoveIcon()
            }
        } else {
            // Stock take reads product and every other screen reads grnItemMaster; both are
            // lateinit, so the one read must be assigned before this runs.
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
        // The product, variant list and completed IDs are taken from the callback's triple, and
        // the list is bound only there. The hide calls below do not wait for it.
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

    private fun handleVisibilityAndBindDataForMatrixCombinationScreen() {
        bindCombinationOrItemVariantView()
        // In camera mode, combinations come from the batch parameters of variants, which must
        // already be set, and no new combination can be created here.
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
     * This is false for a blank barcode type, so both selection checks in
     * validateAndGenerateCombination are skipped and generation runs with any selection, even
     * none.
     */
    private fun isSingleCategoryAllowed(): Boolean {
        return (barcodeType.isNotBlank() && !barcodeType.contains(Constants.BARCODE_TYPE_EXISTING) &&
                barcodeType != Constants.BARCODE_TYPE_BARCODE_DELIMITER)
    }

    /**
     * With an empty category list, both any() checks are false and generation goes ahead.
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
            // size != 1 is also true when nothing is selected. Both checks share the same
            // condition, so a category with no selection always stops at the first check with its
            // own message. Only a category with two or more selections reaches this one. For
            // example, a category with 2 selected values fails here.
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
        // This runs only when both checks pass, or when single-category selection is not enforced.
        viewModel.inputs.generateCombination(
            grnCategoryListDetails,
            itemCode,
            screenType,
            headerId
        )
    }

}
