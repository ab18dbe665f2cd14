package com.rennero.stockmanagement.filter

import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.databinding.FragmentGrnVariantBinding
import com.rennero.stockmanagement.freeflow.RecountVirtualLocationDialog
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCombinationListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixLocationViewHolder
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.GRNVariantDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.isBatchParamId
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.LifecycleProvider
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class InwardInterstitialFragment : Hilt_InwardInterstitialFragment<FilterViewModel>(), IBackPressHandlerFragment,
    MatrixLocationViewHolder.Delegate, RecountVirtualLocationDialog.Delegate, AdapterUtils.InwardVariantDelegate,
    AdapterUtils.GRNPOItemListDelegate, GRNMatrixCategoryViewHolder.Delegate,
    GRNMatrixCombinationListAdapter.IGRNMatrixCombinationListAdapter, AdapterUtils.MatrixParamNameListAdapterDelegate,
    AdapterUtils.StockTakeMatrixParamNameListAdapterDelegate, AdapterUtils.StockTakeCombinationListDelegate,
    AdapterUtils.StockTakeItemVariantListDelegate, AdapterUtils.GRNMatrixBottomSheetDialogDelegate,
    AdapterUtils.ScannedSerialBarcodeDelegate, InwardPopUpDialogFragment.Delegate {

    lateinit var delegate: Delegate
    lateinit var headerId: String
    private var itemCode: Long = -1
    private lateinit var fragmentGrnVariantBinding: FragmentGrnVariantBinding
    lateinit var grnItemMaster: GRNItemMaster
    var screenType: String = ""
    private var fragmentType: String? = null
    var barcode: String? = null
    private lateinit var matrixDetails: GRNMatrixDetails
    private var batchParamId: String? = null
    private var barcodeType: String? = null
    var changeBatch: Boolean = false

    private fun grnVariantBottomSheetOutputs() {
        // The cast ties each click stream to this fragment's lifecycle, so the subscriptions end
        // with it rather than outliving the view.
        val provider = this as LifecycleProvider<FragmentEvent>

        fragmentGrnVariantBinding.createNewVariantButton
            .clicks()
            .bindToLifecycle(provider)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Creating a new variant follows the same route as picking one from the list,
                // using a freshly constructed Variant.
                selectedVariant(Variant())
            }

        fragmentGrnVariantBinding.backButton.clicks().bindToLifecycle(provider).observeOn(AndroidSchedulers.mainThread()).subscribe {
                dialog?.dismiss()
            }
    }


    override fun selectedVariant(variant: Variant) {
        routeToManualCountingFragment(variant)
    }

    private fun routeToManualCountingFragment(variant: Variant) {
        // Uses the matrix's own batch param id when it qualifies as a batch param id, otherwise
        // falls back to the id held by this fragment.
        val batchId = if (isBatchParamId(matrixDetails.batchParamId)) matrixDetails.batchParamId else batchParamId
        val inwardDetail = getCreatedInwardDetail(batchId, matrixDetails, variant)
        viewModel.inputs
            .getOSEOrPoCountingFragmentBundle(
                inwardDetails = inwardDetail,
                screenType = screenType,
                batchParamId = matrixDetails.batchParamId,
                barcodeType = barcodeType
            ) { bundle ->
                if (fragmentType == Constants.GRN_VARIANT_BOTTOM_SHEET_DIALOG) {
                    // In bottom-sheet mode the result goes back to the delegate instead of
                    // navigating, and the sheet is dismissed first.
                    dialog?.dismiss()
                    if (screenName == Constants.GRN_COUNTING_SCREEN) {
                        bundle.putString(Constants.SCREEN_TYPE, screenType)
                        delegate.selectedVariant(bundle)
                    } else {
                        // The third argument is true when the chosen variant carries no batch uid.
                        delegate.selectedBatchDetails(inwardDetail, grnItemMaster, variant.batchUid.isEmpty(), changeBatch)
                    }
                } else {
                    // Outside bottom-sheet mode, navigation to manual counting runs through the
                    // same activity check, keyed on screenType.
                    Utils.checkFragmentInActivity(this, {
                        RouteToManualCounting(
                            this@InwardInterstitialFragment,
                            bundle
                        ).routeToFragment()
                    }, screenType)
                }
            }
    }

    /**
     * Creates the inward detail for the given variant; the variant defaults to an empty one.
     */

    private fun getCreatedInwardDetail(
        batchParamId: String?,
        matrixDetails: GRNMatrixDetails,
        variant: Variant = Variant()
    ): InwardDetails {
        // The inward detail is built inside the default Realm block, and that Realm instance is
        // handed to createInwardDetail.
        return Utils.realmDefaultInstance {
            val grnVariantDetails = GRNVariantDetails(
                headerId,
                grnItemMaster,
                barcode,
                batchParamId,
                matrixDetails,
                variant,
                screenType
            )
            Utils.createInwardDetail(grnVariantDetails, it)
        }
    }

    private fun handleVisibilityAndBindDataForGRNVariantBottomSheetDialog() {
        fragmentGrnVariantBinding.itemName.text = grnItemMaster.itemName
        fragmentGrnVariantBinding.itemCode.text = grnItemMaster.itemCode.toString()
        fragmentGrnVariantBinding.variantList.layoutManager = LinearLayoutManager(context)
        // Each branch casts to a different host activity, so screenType must match the activity
        // this fragment sits in: MainActivity for non-GRN screens, GRNMainActivity for GRN.
        if (!Utils.isGRNScreen(screenType)) {
            // Non-GRN screens hide the pending-send icon, the pending sync layout and the
            // scan-mode toggle while this view is shown.
            Utils.checkFragmentInActivity(this, {
                (activity as MainActivity<*>).showOrHidePendingSendIcon(false)
            }, screenType)
            Utils.checkFragmentInActivity(this, {
                (activity as MainActivity<*>).hidePendingSyncLayout()
            }, screenType)
            Utils.checkFragmentInActivity(this, {
                (activity as MainActivity<*>).showOrHideScanModeToggleButton(false)
            }, screenType)
        } else {
            // The GRN checks are keyed on Constants.GRN rather than screenType.
            Utils.checkFragmentInActivity(this, {
                (activity as GRNMainActivity).supplierVisibility()
            }, Constants.GRN)
            Utils.checkFragmentInActivity(this, {
                (activity as GRNMainActivity).handleFilterLayoutVisibility(false, 0)
            }, Constants.GRN)
        }
        getHeaderDetails()
    }

}
