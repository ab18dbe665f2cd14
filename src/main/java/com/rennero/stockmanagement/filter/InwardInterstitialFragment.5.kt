package com.rennero.stockmanagement.filter

import android.os.Bundle
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.FragmentMatrixFilterBinding
import com.rennero.stockmanagement.freeflow.RecountVirtualLocationDialog
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCombinationListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixLocationViewHolder
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class InwardInterstitialFragment : Hilt_InwardInterstitialFragment<FilterViewModel>(),
    IBackPressHandlerFragment, MatrixLocationViewHolder.Delegate,
    RecountVirtualLocationDialog.Delegate, AdapterUtils.InwardVariantDelegate,
    AdapterUtils.GRNPOItemListDelegate, GRNMatrixCategoryViewHolder.Delegate, GRNMatrixCombinationListAdapter.IGRNMatrixCombinationListAdapter,
    AdapterUtils.MatrixParamNameListAdapterDelegate, AdapterUtils.StockTakeMatrixParamNameListAdapterDelegate,
    AdapterUtils.StockTakeCombinationListDelegate, AdapterUtils.StockTakeItemVariantListDelegate,
    AdapterUtils.GRNMatrixBottomSheetDialogDelegate, AdapterUtils.ScannedSerialBarcodeDelegate, InwardPopUpDialogFragment.Delegate {

    internal lateinit var product: Product
    private lateinit var matrixFilterScreenBinding: FragmentMatrixFilterBinding
    private lateinit var grnCategoryListDetails: List<MatrixParamData>

    private lateinit var stockTakeCategoryListDetails: List<MatrixBatchParamData>
    private var sessionDataEmpty = false
    private var isRecountSession: Boolean = false

    private var sessionId: Long = 0L

    // -1 when the filter is not tied to a specific product
    private var itemCode: Long = -1L
    internal var screenType: String = ""

    private val bottomSheetDialogCode = 0

    private fun showRemoveIcon() {
        // This cast requires the host activity to be InstockMainActivity.
        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity).showRemoveFilterIcon(true)
        }, Constants.STOCK_TAKE)

        // The mode toggle is shown only when the base product is RPOS_7.
        showVisibility(matrixFilterScreenBinding.filterModeToggle, Utils.baseProduct() == Constants.RPOS_7)
        // With no stored mode, the OTHER_ITEMS_MODE default leaves the toggle unchecked. Only
        // MATRIX_ITEMS_MODE checks it.
        matrixFilterScreenBinding.filterModeToggle.isChecked =
            Utils.sharedPreferences().getString(Constants.SHARED_PREF_FILTER_MODE, Constants.OTHER_ITEMS_MODE)!! == Constants.MATRIX_ITEMS_MODE
        matrixFilterScreenBinding.filterModeToggle.text = getFilterModeToggleText()

        (activity as InstockMainActivity).appBarLayoutBinding.removeFilterIcon.clicks()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe ({
                showRemoveFilterDialog()
            })

        matrixFilterScreenBinding.filterModeToggle.clicks()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe  ({
                // The click event arrives after the toggle has already flipped, so isChecked here
                // is the newly chosen mode.
                if (matrixFilterScreenBinding.filterModeToggle.isChecked)
                    Utils.setSharedPrefStr(Constants.SHARED_PREF_FILTER_MODE, Constants.MATRIX_ITEMS_MODE)
                else
                    Utils.setSharedPrefStr(Constants.SHARED_PREF_FILTER_MODE, Constants.OTHER_ITEMS_MODE)

                matrixFilterScreenBinding.filterModeToggle.text = getFilterModeToggleText()
                // Switching mode while any category is selected asks whether to clear it. "No"
                // keeps the selection. stockTakeCategoryListDetails must already be assigned by
                // now.
                if (stockTakeCategoryListDetails.any { it.selected })
                    Utils.showAlert(AlertOptions(requireActivity(), getString(R.string.clear_selected_category_filter), getString(R.string.key_yes), getString(R.string.key_no), { clearFilter() }))
            })
    }

    private fun getFilterModeToggleText(): String {
        return if (matrixFilterScreenBinding.filterModeToggle.isChecked) getString(R.string.matrix_items) else getString(R.string.other_items)
    }

    internal fun clearFilter(){
        val removes = getRemoveParamNameList()
        // Every returned entry is flagged selected, so removeFilter receives the whole list as
        // chosen for removal.
        removes.forEach { it.selected = true }
        viewModel.getInputs().removeFilter(removes, stockTakeCategoryListDetails)
    }

    private fun updateParamList() {
        // Stock-take screens list MatrixBatchParamData. All other screen types list the GRN
        // MatrixParamData.
        if (Utils.isStockTake(screenType))
            updateStockTakeParamList()
        else
            setUpGRNMatrixCategoryValueAdapter()
    }

    private fun handleFiltersApplied(isNoProductsAvailableForFilter: Boolean) {
        // When the filter matches no products, the user stays on this screen with an alert.
        // Otherwise the screen closes.
        if (isNoProductsAvailableForFilter) {
            Utils.showAlert(AlertOptions(requireActivity(),
                getString(R.string.no_products_for_filtered_category)))
            return
        }
        onBackPress()
    }

    private fun handleBackpressFilterScreenBasedOnSessionType() {
        if (isRecountSession) {
            // The session id is set on the product before navigating, so the matrix landing screen
            // opens under this recount session.
            product.sessionId = sessionId
            Utils.checkFragmentInActivity(this, {
                (activity as InstockMainActivity).sessionExecutor.showMatrixLandingFragment(
                    product = product,
                    withNewCombination = false,
                    sessionId = sessionId
                )
            }, Constants.STOCK_TAKE)
        } else {
            // The flag is reset before leaving, so it does not carry over to the next visit.
            sessionDataEmpty = false
            onBackPress()
        }
    }

    private fun showCombinationNotFoundAlert(response: String) {
        // Only COMPLETE_AUDIT_SESSION gets the audit-specific message. Any other response gets the
        // generic one.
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

    private fun createInstanceForFilterFragment(bundle: Bundle, fragmentType: String) {
        newInstance(bundle, fragmentType).apply {
            // The dialog's target is this fragment with request code 0, so its results are
            // delivered back here.
            this.setTargetFragment(this@InwardInterstitialFragment, this@InwardInterstitialFragment.bottomSheetDialogCode)
            // The dialog cannot be dismissed by back press or an outside touch.
            isCancelable = false
            this.show(this@InwardInterstitialFragment.requireActivity().supportFragmentManager, fragmentType)
        }
    }

    override fun selectedCategory(selectedParam: List<MatrixBatchParamData>) {
        val args = Bundle()
        // An itemCode of -1 means the combination is not tied to one product.
        val isProductSpecific = itemCode != -1L
        args.putString(Constants.SCREEN_TYPE, screenType)
        args.putBoolean(Constants.PRODUCT_SPECIFIC_COMBINATION, isProductSpecific)
        // The list is copied because putParcelableArrayList accepts only an ArrayList.
        args.putParcelableArrayList(Constants.MATRIX_PARAM_CATEGORY_VALUE, ArrayList(selectedParam))
        createInstanceForFilterFragment(args, Constants.MATRIX_BOTTOM_SHEET_DIALOG)
    }

    companion object {
        /**
         * The delegate is assigned only when one is passed, so a null argument leaves the
         * fragment's existing value.
         */
        fun newInstance(bundle: Bundle, fragmentType: String, delegate: Delegate? = null) : InwardInterstitialFragment {
            val fragment = InwardInterstitialFragment()
            fragment.arguments = bundle
            fragment.fragmentType = fragmentType
            if(delegate != null)
                fragment.delegate = delegate
            return fragment
        }
    }
}
