package com.rennero.stockmanagement.filter

import android.os.Bundle
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.databinding.FragmentMatrixCombinationBinding
import com.rennero.stockmanagement.freeflow.RecountVirtualLocationDialog
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCombinationListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixLocationViewHolder
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import rx.android.schedulers.AndroidSchedulers

/**
 * Lists the matrix combinations of one item and sends the chosen one to variants, scanning,
 * counting or creation.
 */
@AndroidEntryPoint
class InwardInterstitialFragment : Hilt_InwardInterstitialFragment<FilterViewModel>(),IBackPressHandlerFragment,
    RecountVirtualLocationDialog.Delegate , AdapterUtils.InwardVariantDelegate,
    GRNMatrixCategoryViewHolder.Delegate,
    AdapterUtils.GRNPOItemListDelegate, GRNMatrixCombinationListAdapter.IGRNMatrixCombinationListAdapter,
    AdapterUtils.ScannedSerialBarcodeDelegate, InwardPopUpDialogFragment.Delegate,
    AdapterUtils.StockTakeItemVariantListDelegate,
    MatrixLocationViewHolder.Delegate ,AdapterUtils.StockTakeCombinationListDelegate, AdapterUtils.StockTakeMatrixParamNameListAdapterDelegate,
    AdapterUtils.MatrixParamNameListAdapterDelegate, AdapterUtils.GRNMatrixBottomSheetDialogDelegate
    {

    lateinit var grnItemMaster: GRNItemMaster
    lateinit var headerId: String
    private lateinit var inwardHeader: InwardHeader
    var screenType: String = ""
    private var isCamerView = false
    private var locationId: Long = 0
    private var variants : List<Variant>?= null
    private var cartQty = 0.0
    private var barcodeType : String? = null
    private lateinit var matrixCombinationScreenBinding: FragmentMatrixCombinationBinding
    private lateinit var grnMatrixDetail: List<GRNMatrixDetails>

    private fun updateList() {
       // A new adapter is built on each call, and the count label always matches the list size.
       matrixCombinationScreenBinding.combinationList.adapter = GRNMatrixCombinationListAdapter(grnMatrixDetail, this)
        matrixCombinationScreenBinding.combinationsCount.text = ("${grnMatrixDetail.size}")
     }

    override fun selectedCombination(matrixCombinationDetails: GRNMatrixDetails) {
        // screenType decides the flow: GRN screens use the inward header, and all others use
        // pending PO data.
        if (Utils.isGRNScreen(screenType)) {
            startGRNVariantOrManualCountingScreen(matrixCombinationDetails)
        } else {
            startPOVariantOrCountingScreen(matrixCombinationDetails)
        }
    }

    private fun startPOVariantOrCountingScreen(matrixCombinationDetails: GRNMatrixDetails) {
        getViewModel().inputs
            .getPendingPOBundle(grnItemMaster.itemCode,headerId,matrixCombinationDetails,screenType){
                // When the flag in the pair is true, go straight to variants or counting;
                // otherwise the whole pair goes to the bundle screen.
                pendingPOBundle -> if (pendingPOBundle.second)
               // start variant or counting
                Utils.checkFragmentInActivity(this, poVariantOrCountingAction(this,matrixCombinationDetails),screenType)
                else
                Utils.checkFragmentInActivity(this, poBundleAction(this,pendingPOBundle),screenType)
            }


    }

    private fun startGRNVariantOrManualCountingScreen(matrixCombinationDetails: GRNMatrixDetails) {
        // The variant screen opens only when variants are enabled for the header and an active
        // variant matches both the header's location and this combination's batch; otherwise the
        // item goes to scanning or counting.
        if (GRNUtils.isVariantShowEnabled(inwardHeader) && grnItemMaster.variants.any { it.locationId == inwardHeader.inwardHeaderLocationId && it.type == Constants.VARIANT_TYPE_ACTIVE && it.batchParamId == matrixCombinationDetails.batchParamId }) {
            Utils.checkFragmentInActivity(this, {
                (activity as MainActivity).startVariantFragment(
                    GRNUtils.getVariantScreenBundle(
                        screenType,
                        headerId,
                        matrixCombinationDetails,
                        grnItemMaster,
                        barcodeType
                    )
                )
            }, screenType)
        } else {
            // Camera mode casts the host to GRNMainActivity, so this path needs that activity; the
            // variant path above needs MainActivity instead.
            if (isCamerView) {
                (activity as GRNMainActivity).startScanningFragment(
                    Bundle().also {
                        it.putString(Constants.INWARD_HEADER_ID, inwardHeader.id)
                        it.putParcelable(Constants.GRN_ITEM_MASTER, grnItemMaster)
                        it.putString(
                            Constants.BATCH_PARAM_ID_KEY, matrixCombinationDetails.batchParamId
                        )

                        it.putBoolean(Constants.UPDATE_CAMERA_SCREEN, true)
                        it.putString(Constants.SELECTED_BARCODE_TYPE, barcodeType)
                    }
                )
            } else

                getViewModel().inputs
                    .startCountingFragment(
                        grnItemMaster,
                        matrixCombinationDetails,
                        headerId,
                        barcodeType
                    )
        }
            }

    private fun backPressEventGRNMatrixCombinationScreen() {
        //back button action
        Utils.checkFragmentInActivity(this, {
            (activity as MainActivity).startLandingFragment()
        }, screenType)
    }

    private fun grnMatrixCombinationScreenOutputs() {
        matrixCombinationScreenBinding.backButton
            .clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onBackPress() }

        matrixCombinationScreenBinding.createNewCombination
            .clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                // putParcelableArrayList takes only an ArrayList, so the combination list is
                // copied into one below.
                var bundle = Bundle()
                bundle.putParcelable(Constants.GRN_ITEM_MASTER, grnItemMaster)
                // Keep the bundle the helper returns, not the one passed in.
                bundle = GRNUtils.putHeaderIdAndCartQty(bundle, headerId, cartQty)

                bundle.putParcelableArrayList(
                    Constants.GRN_MATRIX_DETAILS, ArrayList(grnMatrixDetail)
                )
                bundle.putBoolean(Constants.GRN_IS_CAMERA_VIEW,isCamerView)

                GRNUtils.updateBundleWithBarcodeType(bundle,barcodeType)
                Utils.checkFragmentInActivity(this,combinationCreationAction(this,bundle),screenType)
            }

        // Counting screens open from the view model's output, not directly, so GRN manual counting
        // and this stream lead to the same navigation.
        getViewModel().outputs.
        openCountingFragment()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Utils.checkFragmentInActivity(this,openCountingAction(this,it),screenType)
            }

        getViewModel().inputs.
        getGRNVariantHeader(headerId,screenType){
            // startGRNVariantOrManualCountingScreen reads inwardHeader, and a lateinit read before
            // this callback runs throws, so a GRN combination must not be picked until the header
            // has arrived.
            inwardHeader = it
        }
    }
}
