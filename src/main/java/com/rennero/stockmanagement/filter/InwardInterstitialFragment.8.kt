package com.rennero.stockmanagement.filter

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.FragmentMatrixCombinationBinding
import com.rennero.stockmanagement.freeflow.RecountVirtualLocationDialog
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCombinationListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixLocationViewHolder
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.ItemVariant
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
    IBackPressHandlerFragment, MatrixLocationViewHolder.Delegate, RecountVirtualLocationDialog.Delegate,
    AdapterUtils.InwardVariantDelegate, AdapterUtils.GRNPOItemListDelegate,
    GRNMatrixCategoryViewHolder.Delegate, GRNMatrixCombinationListAdapter.IGRNMatrixCombinationListAdapter,
    AdapterUtils.MatrixParamNameListAdapterDelegate,
    AdapterUtils.StockTakeMatrixParamNameListAdapterDelegate,
    AdapterUtils.StockTakeCombinationListDelegate, AdapterUtils.StockTakeItemVariantListDelegate,
    AdapterUtils.GRNMatrixBottomSheetDialogDelegate, AdapterUtils.ScannedSerialBarcodeDelegate,
    InwardPopUpDialogFragment.Delegate {

    private var inactiveVariantsClicked = false
    private lateinit var matrixCombinationScreenBinding: FragmentMatrixCombinationBinding
    lateinit var product: Product
    private var selectedVariantId: Long = 0L

    /**
     * Stays -1 until assigned. It is the item code sent with the audit session lookup.
     */
    private var itemCode: Long = -1L
    private var itemVariantsList: List<ItemVariant> = emptyList()
    private var stockTakeCompletedVariantIds: List<Long>? = null

    private fun itemVariantScreenOutputs() {
        // The button reveals the inactive variants in place of the active ones
        matrixCombinationScreenBinding.createNewCombination.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The list is replaced by the inactive variants only. The button is hidden, so the
                // active list does not come back on this screen.
                val inactiveVariant = itemVariantsList.filter { !it.isActive }
                inactiveVariant.also {
                    setItemVariantsListAdapter(it)
                    showInactiveVariantButton(false)
                    inactiveVariantsClicked = true
                }
            }
        // This emits the result of getAuditSessionList from startProductByItemVariant.
        getViewModel().outputs.auditSessionLocations()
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

    private fun showInactiveVariantButton(visible: Boolean) {
        matrixCombinationScreenBinding.apply {
            createNewCombination.showVisibility(visible)
            // The label is set again on every call, whether or not the button is visible.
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
     * Active variants show first. The button appears only if at least one inactive variant exists.
     */
    private fun updateItemVariantList() {
        val activeItemVariants = itemVariantsList.filter { it.isActive }
        val inactiveVariant = itemVariantsList.filter { !it.isActive }
        showInactiveVariantButton(inactiveVariant.isNotEmpty())
        setItemVariantsListAdapter(activeItemVariants)
    }

    /**
     * A new adapter is built on every call. The completed ids may be null.
     */
    private fun setItemVariantsListAdapter(itemVariant: List<ItemVariant>) {
        matrixCombinationScreenBinding.combinationList.adapter = AdapterUtils.getItemVariantListAdapter(
            this,
            itemVariant,
            stockTakeCompletedVariantIds
        )
    }

    /**
     * The id is stored before any async step because selectRecountVirtualLocation receives only
     * the product and session, and takes the variant from here.
     */
    override fun selectedItemVariant(itemVariant: ItemVariant) {
        selectedVariantId = itemVariant.variantId
        // An inactive variant is activated first and opened only in the callback. Active ones get
        // null from takeUnless and open at once through run.
        itemVariant.takeUnless { it.isActive }?.apply {
            getViewModel().inputs.changeItemVariantToActive(variantId) {
                startProductByItemVariant(itemVariant)
            }
        } ?: kotlin.run {
            startProductByItemVariant(itemVariant)
        }
    }

    private fun startProductByItemVariant(itemVariant: ItemVariant) {
        // In a recount with virtual configuration on, the product is not opened yet. The lookup
        // result arrives through auditSessionLocations and opens the location dialog.
        if (AppState.currentAuditSessionType() == Constants.SESSION_TYPE_RECOUNT && Utils.isVirtualConfigurationEnabled())
            getViewModel().inputs.getAuditSessionList(itemCode, itemVariant.variantId)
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
        // putParcelableArrayList needs an ArrayList, so the list is copied into one.
        bundle.putParcelableArrayList(Constants.AUDIT_SESSION_KEY, ArrayList(recountItemList))
        val dialog = RecountVirtualLocationDialog.instance(bundle, this)
        // Back and outside taps cannot dismiss the dialog, so leaving it goes through
        // selectRecountVirtualLocation.
        dialog.isCancelable = false
        dialog.show(requireActivity().supportFragmentManager, "RecountVirtualLocationDialog")
    }

    /**
     * The virtual location is switched before the product starts, so the count runs under the
     * chosen location.
     */
    override fun selectRecountVirtualLocation(product: Product, auditSession: AuditSessionLocation) {
        Utils.checkFragmentInActivity(this, { (activity as InstockMainActivity).changeVirtualLocation(auditSession.virtualLocation) }, Constants.STOCK_TAKE)
        Utils.checkFragmentInActivity(this, {
                (activity as InstockMainActivity).sessionExecutor.startProduct(
                    product,
                    isForceCount = false,
                    itemVariantId = selectedVariantId
                )
            }, Constants.STOCK_TAKE)
    }

}
