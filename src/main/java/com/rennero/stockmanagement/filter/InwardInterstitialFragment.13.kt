package com.rennero.stockmanagement.filter

import android.view.View
import android.widget.SearchView
import android.widget.Toast
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.BottomsheetMatrixBinding
import com.rennero.stockmanagement.freeflow.RecountVirtualLocationDialog
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCombinationListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixLocationViewHolder
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.openKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint()
class InwardInterstitialFragment : MVVMFragment<FilterViewModel>(),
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
    AdapterUtils.GRNMatrixBottomSheetDialogDelegate,
    AdapterUtils.ScannedSerialBarcodeDelegate,
    InwardPopUpDialogFragment.Delegate {
    /**
     * Must be set before matrixBottomSheetDialogOutputs runs, since every listener goes through
     * it.
     */
    private lateinit var bottomSheetMatrixBinding: BottomsheetMatrixBinding

    private var isSortingOrderAscending: Boolean = false
    /**
     * -1 lies outside any list index.
     */
    private var selectedBatchPosition: Int = -1
    private var selectedSerialBarcodePosition: Int = -1
    var newlyAddedMatrixParamDataValue: ArrayList<MatrixParamDataValue> = ArrayList()
    /**
     * Must be assigned before the add button is tapped, because validateAndAddNewSubcategory reads
     * it.
     */
    private lateinit var grnCategoryValueList: List<MatrixParamDataValue>
    private var searchTerm: String = ""

    private fun matrixBottomSheetDialogOutputs() {
        // Focusing the search field fully expands the sheet.
        bottomSheetMatrixBinding.paramSearch.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) changeBottomSheetBehaviour(BottomSheetBehavior.STATE_EXPANDED)
        }

        bottomSheetMatrixBinding.paramSearch.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Submitting is consumed without extra work because the list is already refreshed on
            // every keystroke.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query is treated as an empty search.
                updateSortedList(newText ?: "")
                return true
            }
        })

        // Done and back share one handler, so both close the sheet the same way.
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

        bottomSheetMatrixBinding.addSubCategoryButton.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                // Blank or whitespace-only input is dropped here, so validation never sees an
                // empty name.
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
        val matchedCategoryValue = grnCategoryValueList
            .find {
                // The match ignores case and surrounding spaces, so " Red" finds an existing "red"
                // instead of creating a near-duplicate.
                it.value.equals(bottomSheetMatrixBinding.subcategoryText.text.trim().toString(), ignoreCase = true)
            } ?: MatrixParamDataValue()

        // A match is recognised only by a non-empty value, so the fallback from the find above
        // counts as no match.
        if (matchedCategoryValue.value.isNotEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.category_already_exists), Toast.LENGTH_SHORT).show()
            // An existing subcategory is selected and put first in the list instead of being added
            // again.
            matchedCategoryValue.selected = true
            newlyAddedMatrixParamDataValue.add(0, matchedCategoryValue)
        } else {
            addAndUpdateNewSubCategory()
        }

        // The input is cleared on both paths, so the next entry starts empty.
        bottomSheetMatrixBinding.subcategoryText.setText("")
        updateGRNList(newlyAddedMatrixParamDataValue, false)
        openKeyboard(bottomSheetMatrixBinding.subcategoryText, false, context)
    }
}
