package com.rennero.stockmanagement.filter

import android.os.Bundle
import android.widget.Toast
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.freeflow.RecountVirtualLocationDialog
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCombinationListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixLocationViewHolder
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.model.OSEScannedEancode
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.trello.rxlifecycle.LifecycleProvider
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class InwardInterstitialFragment : StockManagementFragment<FilterViewModel>(), IBackPressHandlerFragment,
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
    private var delegate: Delegate? = null
    /**
     * Must be assigned before the serial bundle stream emits or an edited serial is checked; both
     * read its id or pass it on, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inwardDetails: InwardDetails
    private var screenType: String = ""
    private var isCameraCountingPage = false
    private var fragmentType: String? = null
    private var scannedSerialBarcodeList: ArrayList<SerialBarcodes>? = null
    private var isCartView = false

    private fun serialBarcodeDialogOutputs() {
        // Subscriptions end with the fragment lifecycle, and results are handled on the main
        // thread because they start fragments and touch views.
        viewModel.outputs.serialBundle()
            .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bundle ->
                if (!isCartView) {
                    bundle.putBoolean(Constants.IS_CAMERA_COUNTING_PAGE, isCameraCountingPage)
                    // Only the non-cart path adds the camera-counting flag and goes through this
                    // check keyed on screenType; the cart path passes the bundle through
                    // unchanged.
                    Utils.checkFragmentInActivity(this@InwardInterstitialFragment, {
                        startCountingScreen(
                            bundle, inwardDetails.id
                        )
                    }, screenType)
                } else {
                    startCountingScreen(
                        bundle, inwardDetails.id
                    )
                }
            }

        // When a deletion leaves no serial barcodes, this screen closes through the normal
        // back-press path.
        viewModel.outputs.barcodesAfterDeletion
            .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { serialBarcodes -> if (serialBarcodes.isEmpty()) onBackPress() }
    }


    private fun startCountingScreen(bundle: Bundle, fromScreen: String) {
        // GRN screens need a GRNMainActivity host and the others a MainActivity host; the casts
        // throw ClassCastException under any other activity.
        if (Utils.isGRNScreen(screenType)) {
            Utils.checkFragmentInActivity(this, {
                (activity as GRNMainActivity).startGRNManualCountingFragment(
                    bundle,
                    fromScreen,
                    true
                )
            }, Constants.GRN)
        } else {
            Utils.checkFragmentInActivity(this, {
                (activity as MainActivity<*>).startNewCountingFragment(
                    bundle,
                    true
                )
            }, screenType)
        }
    }

    /**
     * check the duplicate and update the edited serials in list
     */
    override fun checkAndUpdateEditedSerialBarcodes(
        serialBarcode: SerialBarcodes,
        dialog: InwardPopUpDialogFragment,
        oldSerial1: String
    ) {
        viewModel.inputs.updateEditedSerialBarcodes(
            serialBarcode,
            scannedSerialBarcodeList,
            oldSerial1,
            inwardDetails,
            { isDuplicate: Boolean, updatedSerialBarcodeList: ArrayList<SerialBarcodes> ->
                if (isDuplicate) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.exist_barcode, serialBarcode.serial1),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The list is replaced and redrawn only when the edit is not a duplicate; a
                    // duplicate shows a toast and keeps the previous list.
                    this.scannedSerialBarcodeList = updatedSerialBarcodeList
                    updateSerialBarcodeList()
                }
            })
    }

    /**
     * The next delegate callbacks are ignored on this screen.
     */
    override fun deleteBagRows(deletedRowIds: ArrayList<String>) {}

    override fun onCategoryClicked() {}

    override fun selectedEancodeForMappingScannedQty(selectedEancode: OSEScannedEancode) {}

    override fun startScanningFragment(details: InwardDetails) {}

    override fun updateBagInventoryItemDetails(bagWeightDetailList: ArrayList<GRNBagWeightDetails>) {}

    override fun updateRejectedQty(bagWeightDetail: GRNBagWeightDetails) {}

    override fun updateStockAgainstEancode(barcodeList: List<OSEScannedEancode>, inwardDetails: InwardDetails) {}

    companion object {
        fun newInstance(
            bundle: Bundle,
            fragmentType: String,
            delegate: Delegate? = null
        ): InwardInterstitialFragment {
            val fragment = InwardInterstitialFragment()
            fragment.arguments = bundle
            // fragmentType is set on the instance rather than stored in the arguments bundle.
            fragment.fragmentType = fragmentType
            // A null delegate leaves the field unset, so delegate calls through the safe-call
            // operator do nothing.
            delegate?.let { fragment.delegate = it }
            return fragment
        }
    }

    interface Delegate {
        fun selectedVariant(
            bundle: Bundle?,
        )

        fun updateNewlyAddedSubcategory(
            matrixParamData: MatrixParamData,
            newMatrixParamDataValue: MatrixParamDataValue
        )

        fun selectedBatchDetails(
            inwardDetails: InwardDetails,
            itemMaster: GRNItemMaster,
            newBatch: Boolean,
            changeBatch: Boolean
        )

        /**
         * batchParamId and barcode default to empty strings for callers that don't supply them.
         */
        fun selectedPOBatchDetails(
            inwardDetails: InwardDetails,
            itemMaster: GRNItemMaster,
            newBatch: Boolean,
            batchParamId: String = "",
            barcode: String = "",
            changeBatch: Boolean
        )
    }
}
