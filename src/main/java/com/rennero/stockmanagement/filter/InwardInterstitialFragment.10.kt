package com.rennero.stockmanagement.filter

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.FragmentGrnVariantBinding
import com.rennero.stockmanagement.databinding.GrnPoBottomSheetDialogBinding
import com.rennero.stockmanagement.databinding.GrnVariantRowBinding
import com.rennero.stockmanagement.freeflow.RecountVirtualLocationDialog
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCombinationListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixLocationViewHolder
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.GenericAdapter
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.isBatchParamId
import com.rennero.stockmanagement.util.showVisibility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InwardInterstitialFragment : Hilt_InwardInterstitialFragment<FilterViewModel>(), IBackPressHandlerFragment,
    MatrixLocationViewHolder.Delegate, RecountVirtualLocationDialog.Delegate, AdapterUtils.InwardVariantDelegate,
    AdapterUtils.GRNPOItemListDelegate, GRNMatrixCategoryViewHolder.Delegate,
    GRNMatrixCombinationListAdapter.IGRNMatrixCombinationListAdapter, AdapterUtils.MatrixParamNameListAdapterDelegate,
    AdapterUtils.StockTakeMatrixParamNameListAdapterDelegate, AdapterUtils.StockTakeCombinationListDelegate,
    AdapterUtils.StockTakeItemVariantListDelegate, AdapterUtils.GRNMatrixBottomSheetDialogDelegate,
    AdapterUtils.ScannedSerialBarcodeDelegate, InwardPopUpDialogFragment.Delegate {

    private lateinit var fragmentGrnVariantBinding: FragmentGrnVariantBinding
    lateinit var grnItemMaster: GRNItemMaster
    private lateinit var grnPoBottomSheetDialogBinding: GrnPoBottomSheetDialogBinding
    lateinit var headerId: String
    private lateinit var linearLayoutParams: LinearLayout.LayoutParams
    /**
     * Stays null until the header or detail-id callback builds it, so setUpListAdapter runs only
     * from those callbacks.
     */
    private var listAdapter: GenericAdapter<Variant, GrnVariantRowBinding, String>? = null
    private lateinit var matrixDetails: GRNMatrixDetails
    private var variants: List<Variant>? = null
    private var itemCode = -1L
    var screenType = ""
    private var fragmentType: String? = null
    private var batchParamId: String? = null

    private fun getHeaderDetails() {
        // GRN screens pick variants by batch param in order of precedence: this fragment's own
        // batchParamId, then the one in matrixDetails, else any batch. Every branch keeps only
        // active variants at the header's inward location.
        if (Utils.isGRNScreen(screenType)) viewModel.inputs.getGRNVariantHeader(headerId, screenType) { headerDetails ->
            listAdapter = if (batchParamId.isBatchParamId()) AdapterUtils.getInwardItemVariantListAdapter(grnItemMaster.variants.filter {
                it.batchParamId == batchParamId && it.type == Constants.VARIANT_TYPE_ACTIVE &&
                        it.locationId == headerDetails.inwardHeaderLocationId
            }, this, screenType)
            else if (matrixDetails.batchParamId.isBatchParamId()) AdapterUtils.getInwardItemVariantListAdapter(grnItemMaster.variants.filter {
                it.batchParamId == matrixDetails.batchParamId && it.type == Constants.VARIANT_TYPE_ACTIVE &&
                        it.locationId == headerDetails.inwardHeaderLocationId
            }, this, screenType)
            else AdapterUtils.getInwardItemVariantListAdapter(grnItemMaster.variants.filter {
                it.type == Constants.VARIANT_TYPE_ACTIVE &&
                        it.locationId == headerDetails.inwardHeaderLocationId
            }, this, screenType)

            setUpListAdapter()
        }
        else viewModel.inputs.getDetailsIdList(headerId, grnItemMaster.itemCode, screenType, matrixDetails.batchParamId) { idList ->
            listAdapter = AdapterUtils.getInwardItemVariantListAdapter(GRNUtils.getFilteredVariantsList(
                idList, grnItemMaster, matrixDetails.batchParamId, screenType), this, screenType)
            setUpListAdapter()
        }
    }

    private fun setUpListAdapter() {
        fragmentGrnVariantBinding.variantList.adapter = listAdapter
        if (fragmentType == Constants.GRN_VARIANT_BOTTOM_SHEET_DIALOG) {
            // Must run before setFullScreen, which reads the lateinit linearLayoutParams. The cast
            // expects rootLayout to sit in a LinearLayout.
            linearLayoutParams = fragmentGrnVariantBinding.rootLayout.layoutParams as LinearLayout.LayoutParams
            setFullScreen(true)
            fragmentGrnVariantBinding.rootLayout.layoutParams = linearLayoutParams
            // INVISIBLE keeps the space the view takes in the layout, unlike GONE.
            fragmentGrnVariantBinding.createNewVariant.visibility = View.INVISIBLE
            // The create-variant button is hidden on the GRN counting screen.
            showVisibility(fragmentGrnVariantBinding.createNewVariantButton, screenName != Constants.GRN_COUNTING_SCREEN)
        }
    }

    private fun setFullScreen(fullScreen: Boolean) {
        // Uses the whole display height in pixels, not the parent's height, so the bottom sheet
        // opens at full height.
        if (fullScreen) linearLayoutParams.height = Resources.getSystem().displayMetrics.heightPixels
        else linearLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Only one root binding is set up per fragment type. The params go to whichever one this
        // dialog type inflated.
        if (fragmentType == Constants.GRN_VARIANT_BOTTOM_SHEET_DIALOG) {
            fragmentGrnVariantBinding.rootLayout.layoutParams = linearLayoutParams
        } else {
            grnPoBottomSheetDialogBinding.rootLayout.layoutParams = linearLayoutParams
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    private fun handleVisibilityAndBindDataForGRNPOBottomSheetDialog() {
        grnPoBottomSheetDialogBinding.itemName.text = grnItemMaster.itemName
        grnPoBottomSheetDialogBinding.itemCode.text = getString(R.string.ITEM_CODE, grnItemMaster.itemCode.toString())
        grnPoBottomSheetDialogBinding.poList.layoutManager = LinearLayoutManager(context)
        getPOHeaderDetails()
    }

    private fun getPOHeaderDetails() {
        // The Realm instance is only open inside this block, so the PO details are read and handed
        // to the adapter here.
        Utils.realmDefaultInstance { realm ->
            val poDetails = GRNUtils.getPOItemDetails(grnItemMaster.itemCode, realm = realm)
            setUpPOItemListAdapter(poDetails)
        }
    }
}
