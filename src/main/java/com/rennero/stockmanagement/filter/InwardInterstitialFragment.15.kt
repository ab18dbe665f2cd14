package com.rennero.stockmanagement.filter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.BottomsheetMatrixBinding
import com.rennero.stockmanagement.databinding.FragmentGrnVariantBinding
import com.rennero.stockmanagement.freeflow.RecountVirtualLocationDialog
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCombinationListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixLocationViewHolder
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.lowerAllAndCapitalizeFirstChar
import com.rennero.stockmanagement.util.showVisibility
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InwardInterstitialFragment :
    Hilt_InwardInterstitialFragment<FilterViewModel>(),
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

    private lateinit var fragmentGrnVariantBinding: FragmentGrnVariantBinding
    private var serialNumberCount: Int = 0
    private var isCartView = false
    lateinit var headerId: String
    private lateinit var scannedSerialBarcodeList: ArrayList<SerialBarcodes>
    lateinit var grnItemMaster: GRNItemMaster
    private var barcodeType: String? = null
    private lateinit var inwardDetails: InwardDetails

    private lateinit var bottomSheetMatrixBinding: BottomsheetMatrixBinding
    private lateinit var categoryValueList: List<MatrixBatchParamData>
    private lateinit var bottomSheetBehaviour: BottomSheetBehavior<View>
    private lateinit var grnCategoryValueList: List<MatrixParamDataValue>
    private var isSortingOrderAscending: Boolean = false
    private var newlyAddedMatrixParamDataValue: ArrayList<MatrixParamDataValue>? = null
    var screenType: String = ""
    private var isCameraCountingPage: Boolean = false
    private var showRejectedQty: Boolean = false

    /**
     * Puts selected values first, then orders by display name ignoring case, ascending or
     * descending per isSortingOrderAscending. With isSorting false the list comes back in its
     * given order.
     */
    private fun getSortedGRNCategoryList(
        categoryValueList: List<MatrixParamDataValue>,
        isSorting: Boolean
    ): List<MatrixParamDataValue> {
        return if (isSorting) {
            when (isSortingOrderAscending) {
                // compareBy on !selected ranks true before false, because false sorts before true.
                true -> categoryValueList.sortedWith(
                    compareBy<MatrixParamDataValue> { !it.selected }
                        .thenBy(String.CASE_INSENSITIVE_ORDER) { it.displayName }
                )
                else -> categoryValueList.sortedWith(
                    compareBy<MatrixParamDataValue> { !it.selected }
                        .thenByDescending(String.CASE_INSENSITIVE_ORDER) { it.displayName }
                )
            }
        } else {
            categoryValueList
        }
    }

    override fun updateSelectedCount() {
        val count = grnCategoryValueList.count { it.selected }
        bottomSheetMatrixBinding.selectedCount.text =
            resources.getString(R.string.count_selected, count.toString())
        // The count is hidden while the add-subcategory button shows, so it never appears during
        // subcategory creation even with selections.
        showVisibility(
            bottomSheetMatrixBinding.selectedCount,
            count > 0 && bottomSheetMatrixBinding.addSubCategoryButton.visibility != View.VISIBLE
        )
    }

    /**
     * Back press first leaves subcategory-creation mode if it is open. Only a second press cancels
     * the sheet.
     */
    private fun handleBackPressForBottomSheetDialog() {
        // On back press the newly added param values are discarded
        newlyAddedMatrixParamDataValue = arrayListOf()
        if (bottomSheetMatrixBinding.addSubCategoryButton.visibility == View.VISIBLE) {
            handleCategoryUIVisibility(false)
        } else {
            // Needs a target fragment and a shown dialog; the !! throws without them. The caller
            // receives RESULT_CANCELED with an empty Intent.
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, Intent())
            dialog!!.dismiss()
        }
    }

    /**
     * bindView must run first: setUpValue fills paramValueList, which needs its layout manager set
     * beforehand.
     */
    private fun handleVisibilityAndBindDataForMatrixBottomSheetDialog() {
        bindView(requireView())
        setUpValue()
        setUpVisibility()
        customiseSearchTextView()
    }

    /**
     * Reaches the inner text field by its platform id, search_src_text, to resize it. If that id
     * does not resolve, the lookup returns null and the cast throws.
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
        // Creating a subcategory is offered only outside stock take and when GRNUtils allows
        // matrix subcategory addition.
        showVisibility(
            bottomSheetMatrixBinding.createSubCategoryButton,
            !Utils.isStockTake(screenType) && GRNUtils.isMatrixSubcategoryAdditionAllowed()
        )
        // Every sheet opens in list mode: search shown, empty text and subcategory-creation
        // controls hidden.
        bottomSheetMatrixBinding.paramValueEmptyText.visibility = View.GONE
        bottomSheetMatrixBinding.addSubCategoryButton.visibility = View.GONE
        bottomSheetMatrixBinding.paramSearch.visibility = View.VISIBLE
        bottomSheetMatrixBinding.subcategoryText.visibility = View.GONE
    }

    private fun setUpValue() {
        when (Utils.isStockTake(screenType)) {
            true -> {
                // first() throws on an empty categoryValueList. The title comes from the first
                // entry alone.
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
        // The sheet behaviour belongs to the parent of the fragment view. BottomSheetBehavior.from
        // throws if that parent has none.
        bottomSheetBehaviour = BottomSheetBehavior.from(view.parent as View)
        bottomSheetMatrixBinding.paramValueList.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Missing arguments fall back to empty or default values, so every lateinit property here is
     * set after this call.
     */
    private fun fetchBundleForScannedSerialBarcodeDialog() {
        scannedSerialBarcodeList =
            requireArguments().getParcelableArrayList(Constants.SERIAL_BARCODE_LIST)
                ?: arrayListOf()
        isCartView = requireArguments().getBoolean(Constants.IS_CART_VIEW, false)
        screenName = requireArguments().getString(Constants.SCREEN_NAME, "")
        // getString with a default can still return null on this API, hence the extra elvis.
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
        // The count is read from the first barcode only. It stays 0 when the list is empty.
        if (scannedSerialBarcodeList.isNotEmpty()) {
            serialNumberCount = scannedSerialBarcodeList.first().serialNumberCount
        }
    }

    private fun handleVisibilityAndBindDataForScannedSerialBarcodeDialog() {
        showVisibility(fragmentGrnVariantBinding.serialBarcodeHeader.serialBarcodeHeaderLayout, true)
        // The serial barcode header replaces the create-variant action in this dialog.
        showVisibility(fragmentGrnVariantBinding.createNewVariant, false)
        updateDialogTitle()
        updateSerialBarcodeList()
    }
}
