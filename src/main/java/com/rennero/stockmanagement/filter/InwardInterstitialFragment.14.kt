package com.rennero.stockmanagement.filter

import android.view.View
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.BottomsheetMatrixBinding
import com.rennero.stockmanagement.freeflow.RecountVirtualLocationDialog
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCombinationListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixLocationViewHolder
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.GenericAdapter
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InwardInterstitialFragment : Hilt_InwardInterstitialFragment<FilterViewModel>(),
    IBackPressHandlerFragment,
    MatrixLocationViewHolder.Delegate,
    RecountVirtualLocationDialog.Delegate,
    AdapterUtils.InwardVariantDelegate,
    AdapterUtils.GRNPOItemListDelegate,
    GRNMatrixCategoryViewHolder.Delegate,
    GRNMatrixCombinationListAdapter.IGRNMatrixCombinationListAdapter,
    AdapterUtils.MatrixParamNameListAdapterDelegate,
    AdapterUtils.StockTakeMatrixParamNameListAdapterDelegate,
    AdapterUtils.StockTakeCombinationListDelegate,
    AdapterUtils.StockTakeItemVariantListDelegate,
    AdapterUtils.GRNMatrixBottomSheetDialogDelegate, AdapterUtils.ScannedSerialBarcodeDelegate,
    InwardPopUpDialogFragment.Delegate {

    private lateinit var matrixParamData: MatrixParamData
    private lateinit var bottomSheetMatrixBinding: BottomsheetMatrixBinding

    private lateinit var bottomSheetBehaviour: BottomSheetBehavior<View>
    var productSpecificCombination: Boolean = false
    /**
     * Must be assigned before any search or list update reads it, or an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var categoryValueList: List<MatrixBatchParamData>
    private lateinit var grnCategoryValueList: List<MatrixParamDataValue>
    private val newlyAddedMatrixParamDataValue = arrayListOf<MatrixParamDataValue>()
    private var singleCategoryAllowed = false
    var screenType: String = ""
    private var isSortingOrderAscending = false
    private var searchTerm: String? = null


    //Add and Update New Subcategories
    private fun addAndUpdateNewSubCategory() {
        val newMatrixParamDataValue = MatrixParamDataValue().apply {
            // The id is the hash of "itemCode:paramMetaName:trimmed text", e.g. "101:size:XL".
            // Re-entering the same trimmed text for the same item and parameter gives the same id.
            id =
                matrixParamData.itemCode.toString()
                    .plus(":").plus(matrixParamData.paramMetaName).plus(":").plus(
                        bottomSheetMatrixBinding.subcategoryText.text.trim()
                    ).hashCode()
            paramDisplayName = matrixParamData.paramDisplayName
            paramMetaName = matrixParamData.paramMetaName
            itemCode = matrixParamData.itemCode
            selected = true
            newlyAdded = true
            value = bottomSheetMatrixBinding.subcategoryText.text.trim().toString()
        }
        // Inserted at index 0 so the latest addition is listed first. The add-mode list is passed
        // with isSorting false.
        newlyAddedMatrixParamDataValue.add(0, newMatrixParamDataValue)
        updateNewlyAddedSubcategory(matrixParamData, newMatrixParamDataValue)
    }

    /**
     * Add mode hides search and sort, prefills the input with the last search term and shows an
     * empty list. Leaving it restores the full GRN list, with sorting.
     */
    private fun handleCategoryUIVisibility(showAddCategory: Boolean) {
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

    private fun changeBottomSheetBehaviour(state: Int) {
        bottomSheetBehaviour.state = state
    }

    private fun updateSortedList(searchValue: String) {
        // Kept so that switching to add mode can prefill the input with it.
        searchTerm = searchValue
        if (Utils.isStockTake(screenType)) {
            // Stock take filters categoryValueList by categoryName; other screens filter
            // grnCategoryValueList by value. Both matches ignore case, and an empty search keeps
            // every entry.
            val filteredList =
                categoryValueList.filter {
                    it.categoryName.contains(
                        searchValue, true
                    )
                }
            updateList(filteredList)
        } else {
            // The add button's visibility serves as the add-mode flag. In that mode the search
            // text is not applied and only newly added values are listed.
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
        // A new adapter is built on every update instead of changing the current one.
        val paramValueListAdapter = GenericAdapter(
            R.layout.matrix_bottom_sheet_list,
            UpdateListAdapterInteraction(this)
        ).apply {
            // Applied before the items are added.
            updateAdditionData(productSpecificCombination)
            addItems(getSortedCategoryList(categoryValueList))
        }
        bottomSheetMatrixBinding.paramValueList.adapter = paramValueListAdapter
    }

    // Selected categories first, then by name in the chosen order
    private fun getSortedCategoryList(categoryValueList: List<MatrixBatchParamData>): List<MatrixBatchParamData> =
        if (isSortingOrderAscending) {
            // Sorting by !selected puts selected entries first, since false orders before true.
            categoryValueList.sortedWith(compareBy<MatrixBatchParamData> { !it.selected }.thenBy { it.categoryName })
        } else {
            categoryValueList.sortedWith(compareBy<MatrixBatchParamData> { !it.selected }.thenByDescending { it.categoryName })
        }

    private fun updateGRNList(categoryValueList: List<MatrixParamDataValue>, isSorting: Boolean) {
        if (categoryValueList.isEmpty())
            // INVISIBLE keeps the list's layout space while it is empty.
            bottomSheetMatrixBinding.paramValueList.visibility = View.INVISIBLE else bottomSheetMatrixBinding.paramValueList.visibility = View.VISIBLE
        // The empty-state text shows only for an empty list when addition is allowed, a sort
        // button is visible (so never in add mode) and the screen is not stock take.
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

}
