/*
 * Shows a full-height bottom sheet listing items the user can search and pick from while building
 * an inward entry, then passes the pick back to the target fragment through Delegate. Depending on
 * GRNUtils.isGrnItemListing, the list is either a Realm query of GRN items for the inward header
 * (optionally limited to the employee's mapped categories) or a query of PO items. Each filter
 * change rebuilds the adapter from a fresh query sorted by itemName. The filter changes come from
 * the search view's debounced query and from the view model's mapped-category stream. Selecting an
 * item or pressing back notifies the delegate and dismisses the dialog.
 */
package com.rennero.stockmanagement.grn.dialogFragment

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.ItemListBottomSheetDialogBinding
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.POItemDetails
import com.rennero.stockmanagement.ose.home.OSEHomeViewModel
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.queryTextChanges
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class ItemListBottomSheetDialog : Hilt_ItemListBottomSheetDialog<OSEHomeViewModel>(),
    AdapterUtils.InwardItemListDelegate, AdapterUtils.GRNPOItemListDelegate, GRNMatrixCategoryViewHolder.Delegate {

    /**
     * Must be set through newInstance or restored in onCreate before any list query runs, since
     * the GRN item query reads it.
     */
    private lateinit var inwardHeader: InwardHeader
    /**
     * Resolved in onAttach from the target fragment; the back button and product selection both
     * call into it.
     */
    private lateinit var delegate: Delegate
    private lateinit var binding: ItemListBottomSheetDialogBinding
    private lateinit var linearLayoutParams: LinearLayout.LayoutParams

    @Inject
    override lateinit var viewModel: OSEHomeViewModel

    /**
     * Starts empty and is replaced only when the view model emits the mapped categories, so the
     * first list build runs with no mapped categories.
     */
    private var mappedCategoryDetails = listOf<MatrixBatchParamData>()

    companion object {
        // inwardHeader is set here and kept in the saved state (the base clears arguments on stop),
        // so a dialog the system recreates reads it back in onCreate.
        fun newInstance(inwardHeader: InwardHeader): ItemListBottomSheetDialog {
            val itemListBottomSheetDialog = ItemListBottomSheetDialog()
            itemListBottomSheetDialog.inwardHeader = inwardHeader
            return itemListBottomSheetDialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemListBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only runs on recreation; on a first launch savedInstanceState is null and the value from
        // newInstance is kept.
        savedInstanceState?.let { inwardHeader = it.getParcelable(Constants.INWARD_HEADER)!! }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(Constants.INWARD_HEADER, inwardHeader)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only requests the categories; the result arrives later through mappedCatgoryList in
        // bind, which rebuilds the list.
        if (GRNUtils.isGRNEmployeeCategoryMappingConfigEnabled()) viewModel.inputs.getMappedCategoryDetails()
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        updateItemListRecyclerView("")
        // Read before setFullScreen, which writes its height back through this lateinit field.
        linearLayoutParams =
            binding.rootLayout.layoutParams as LinearLayout.LayoutParams
        setFullScreen(true)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun bind() {
        viewModel.outputs.mappedCatgoryList()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The list is rebuilt with the current search query whenever the mapped categories
                // change.
                mappedCategoryDetails = it
                updateItemListRecyclerView(binding.itemSearch.query.toString())

            })
        binding.backButton.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                delegate.resetValues()
                dialog?.dismiss()
            })
        // With the 200 ms debounce, typing "abc" quickly gives one rebuild for "abc" rather than
        // three, and errors from the stream are logged instead of thrown.
        binding.itemSearch.queryTextChanges()
            .bindToLifecycle(this)
            .debounce(200, TimeUnit.MILLISECONDS)
            .onBackpressureBuffer()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateItemListRecyclerView(it.toString())
            }, {
                Utils.logErrorThrowable(Constants.FFF, Constants.ERROR_MODE, it)
            })
    }

    /**
     * Swaps in a brand-new adapter over a freshly queried, itemName-sorted result each time, so an
     * empty searchString lists everything the query allows.
     */
    private fun updateItemListRecyclerView(searchString: String) {
        if (GRNUtils.isGrnItemListing()) {
            binding.itemList.adapter = AdapterUtils.getInwardItemListAdapter(
                this,
                GRNUtils.getGRNItemListingQuery(
                    realm,
                    searchString,
                    inwardHeader,
                    mappedCategoryDetails,
                    Constants.GRN
                )
                    .sort("itemName")
                    .findAll()
            )
            handleProductNotFoundVisibility()
        } else {
            // The PO listing does not update the empty-note view; only the GRN branch calls
            // handleProductNotFoundVisibility.
            binding.itemList.adapter = AdapterUtils.getGRNPOItemListAdapter(
                this,
                Pair(this, true),
                GRNUtils.getPOItemListQuery(realm, searchString)
                    .sort("itemName")
                    .findAll()
            )
        }
    }

    /**
     * Does nothing unless employee category mapping is enabled, so the note keeps its layout
     * default otherwise.
     */
    private fun handleProductNotFoundVisibility() {
        if (GRNUtils.isGRNEmployeeCategoryMappingConfigEnabled()) {
            var hasAdapterItemCount = false
            if (GRNUtils.isGrnItemListing()) {
                // True when the adapter has no rows, for example a search matching nothing gives
                // itemCount 0, so the note is shown.
                hasAdapterItemCount =
                    (binding.itemList.adapter?.itemCount
                        ?: 0) < 1
            }
            showVisibility(binding.itemsEmptyNote, hasAdapterItemCount)
            // An empty mapped-category list means the employee has no categories; otherwise the
            // categories exist but no product matched the filter.
            binding.itemsEmptyNote.text =
                when {
                    mappedCategoryDetails.isEmpty() -> {
                        getString(R.string.category_not_mapped_for_employee)
                    }
                    else -> {
                        getString(R.string.no_products_for_filtered_category)
                    }
                }
        }
    }


    override fun onCategoryClicked() {
    }


    /**
     * The true case uses the whole display height from system resources rather than the parent's
     * height; false falls back to MATCH_PARENT.
     */
    private fun setFullScreen(setFullScreen: Boolean) {
        if (setFullScreen) {
            linearLayoutParams.height = Resources.getSystem().displayMetrics.heightPixels
        } else {
            linearLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.rootLayout.layoutParams = linearLayoutParams
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A ClassCastException is logged rather than thrown, which leaves delegate unassigned.
            delegate = targetFragment as Delegate
        } catch (e: ClassCastException) {
            Utils.logMessage(Constants.FRAGMENT_NOT_ATTACHED, e.toString(), Constants.ERROR_MODE)
        }
    }

    /**
     * Implemented by the target fragment, which receives the reset on back press and the chosen
     * item with its batch parameter id.
     */
    interface Delegate {
        fun resetValues()
        fun selectedProduct(itemMaster: GRNItemMaster, batchParamId: String)
    }

    /**
     * PO rows carry only an item code, so the matching GRNItemMaster is looked up in Realm before
     * it is handed on.
     */
    override fun onProductSelected(poItemDetail: POItemDetails) {
        productSelectAction(GRNUtils.getGRNItemMasterByItemCode(realm, poItemDetail.itemCode), poItemDetail.batchParamId)
    }

    /**
     * The barcode is not passed on; only the item master and batchParamId reach the delegate.
     */
    override fun onProductSelected(grnItemMaster: GRNItemMaster, barcode: String, batchParamId: String) {
        productSelectAction(grnItemMaster, batchParamId)
    }

    /**
     * The delegate is told before the dismiss, so the target fragment gets the selection while the
     * dialog is still attached.
     */
    private fun productSelectAction(grnItemMaster: GRNItemMaster, batchParamId: String) {
        delegate.selectedProduct(grnItemMaster, batchParamId)
        dialog?.dismiss()
    }
}
