package com.rennero.stockmanagement.filter

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.FragmentGrnVariantBinding
import com.rennero.stockmanagement.databinding.SerialItemsScannedBarcodesBinding
import com.rennero.stockmanagement.freeflow.RecountVirtualLocationDialog
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCombinationListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixLocationViewHolder
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.GenericAdapter
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InwardInterstitialFragment : Hilt_InwardInterstitialFragment<FilterViewModel>(), IBackPressHandlerFragment,
    MatrixLocationViewHolder.Delegate, RecountVirtualLocationDialog.Delegate, AdapterUtils.InwardVariantDelegate,
    AdapterUtils.GRNPOItemListDelegate, GRNMatrixCategoryViewHolder.Delegate,
    GRNMatrixCombinationListAdapter.IGRNMatrixCombinationListAdapter,
    AdapterUtils.MatrixParamNameListAdapterDelegate, AdapterUtils.StockTakeMatrixParamNameListAdapterDelegate,
    AdapterUtils.StockTakeCombinationListDelegate, AdapterUtils.StockTakeItemVariantListDelegate,
    AdapterUtils.GRNMatrixBottomSheetDialogDelegate, AdapterUtils.ScannedSerialBarcodeDelegate,
    InwardPopUpDialogFragment.Delegate {

    private lateinit var fragmentGrnVariantBinding: FragmentGrnVariantBinding
    private lateinit var scannedSerialBarcodesAdapter: GenericAdapter<SerialBarcodes, SerialItemsScannedBarcodesBinding, Pair<Boolean, ArrayList<SerialBarcodes>>>
    private var isCartView: Boolean = false
    private var scannedSerialBarcodeList: ArrayList<SerialBarcodes> = ArrayList()
    private var showRejectedQty: Boolean = false
    lateinit var grnItemMaster: GRNItemMaster
    private lateinit var inwardDetails: InwardDetails
    var screenType = ""
    private var fragmentType: String? = null
    lateinit var headerId: String
    private var barcodeType: String? = null

    /**
     * Precondition: scannedSerialBarcodeList must hold at least one entry, since first() throws
     * NoSuchElementException on an empty list. The header shows that first entry's item name and
     * code.
     */
    private fun updateSerialBarcodeList() {
        showVisibility(fragmentGrnVariantBinding.backButton, false)
        showVisibility(fragmentGrnVariantBinding.serialBarcodeHeader.serialBarcodeHeaderLayout, true)
        fragmentGrnVariantBinding.itemName.text = scannedSerialBarcodeList.first().itemName
        fragmentGrnVariantBinding.itemCode.text = scannedSerialBarcodeList.first().itemCode.toString()
        fragmentGrnVariantBinding.variantList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@InwardInterstitialFragment.context)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            scannedSerialBarcodesAdapter = AdapterUtils.getSerialItemScannedBarcodeAdapter(
                this@InwardInterstitialFragment,
                scannedSerialBarcodeList,
                isCartView,
                showRejectedQty
            )
            adapter = scannedSerialBarcodesAdapter
        }
    }

    private fun updateDialogTitle() {
        // Runs only through checkFragmentInActivity for this screenType. The app-name view is
        // hidden and the scanned-barcode title is shown instead.
        Utils.checkFragmentInActivity(this, {
            (activity as MainActivity<*>).updateAppNameViewText(
                View.GONE,
                title = getString(R.string.scanned_barcode)
            )
        }, screenType)
    }

    override fun onEditClicked(serialBarcodes: SerialBarcodes) {
        fragmentGrnVariantBinding.variantList.adapter?.notifyDataSetChanged()
        val fragment = InwardPopUpDialogFragment.newInstance(
            GRNUtils.getSerialBarcodeEditDialogBundle(serialBarcodes),
            this@InwardInterstitialFragment,
            Constants.SERIAL_EDIT_DIALOG
        )
        // The target fragment and EDIT_DIALOG_CODE route the edit dialog's result back to this
        // fragment.
        fragment.setTargetFragment(this@InwardInterstitialFragment, Constants.EDIT_DIALOG_CODE)
        fragment.show(requireFragmentManager(), "EditPopUp")
    }

    override fun updateSerialBarcodesRejectedQty(serialBarcode: SerialBarcodes) {
        fragmentGrnVariantBinding.variantList.adapter?.notifyDataSetChanged()
        // The rejected count is recomputed from the whole list on every toggle. For example, with
        // 3 of 5 barcodes flagged isRejected, 3 is passed.
        viewModel.inputs.updateSerialBarcodeRejectedQty(
            serialBarcode,
            inwardDetails,
            scannedSerialBarcodeList.count { it.isRejected }
        )
    }

    /**
     * The entry is removed before any confirmation, so the list and adapter already exclude it
     * while the alert is shown.
     */
    override fun onDeleteClicked(serialBarcodes: SerialBarcodes, position: Int) {
        scannedSerialBarcodeList.removeAt(position)
        notifySerialItemRemoved()
        // Only in cart view does emptying the list need confirmation, because accepting resets the
        // whole current batch. Otherwise the deletion is reported straight away together with the
        // remaining list.
        if (isCartView && scannedSerialBarcodeList.isEmpty()) {
            Utils.showAlert(
                AlertOptions(
                    requireActivity(),
                    getString(R.string.delete_serial_item),
                    getString(R.string.key_yes),
                    getString(R.string.no),
                    {
                        // Navigation waits until the reset has finished, so the next screen does
                        // not see the stale batch.
                        viewModel.inputs.resetCurrentBatchDetails(
                            inwardDetails,
                            screenType
                        ) {
                            backpressEventForScannedSerialBarcodeDialog()
                        }
                    },
                    {
                        // Declined: put the removed barcode back
                        scannedSerialBarcodeList.add(serialBarcodes)
                    }
                ))
        } else {
            viewModel.inputs.updateDeletedBarcodes(
                serialBarcodes,
                scannedSerialBarcodeList,
                inwardDetails
            )
        }
    }

    /**
     * The adapter is handed the current list after each removal, so its rows stay in step with
     * scannedSerialBarcodeList.
     */
    private fun notifySerialItemRemoved() {
        scannedSerialBarcodesAdapter.removeSubscribtionAndRegisterView(scannedSerialBarcodeList)
    }

    /**
     * Picks the exit route by screen name. Global scanning returns to landing, cart returns to the
     * cart for headerId, and counting or scanning rebuilds the counting screen's bundle. Any other
     * screen name does nothing.
     */
    private fun backpressEventForScannedSerialBarcodeDialog() {
        when (getScreenName()) {
            Constants.GLOBAL_SCANNING_SCREEN -> Utils.checkFragmentInActivity(this, {
                (activity as MainActivity<*>).startLandingFragment()
            }, screenType)
            Constants.INWARD_CART_SCREEN -> Utils.checkFragmentInActivity(this, {
                (activity as MainActivity<*>).startCartFragment(headerId)
            }, screenType)
            Constants.INWARD_COUNTING_SCREEN,
            Constants.SCANNING_SCREEN -> getBundleForSerialisedItemCountingScreen()
        }
    }

    private fun getBundleForSerialisedItemCountingScreen() {
        viewModel.inputs.getBundleForSerialisedItemCountingScreen(
            headerId,
            grnItemMaster,
            screenType,
            barcodeType,
            isCartView,
            inwardDetails,
            getScreenName()
        )
    }

    override fun onStart() {
        super.onStart()
        // Only the matrix bottom sheet variant is forced open fully. Other fragment types keep
        // their default sheet state.
        if (fragmentType == Constants.MATRIX_BOTTOM_SHEET_DIALOG)
            changeBottomSheetBehaviour(BottomSheetBehavior.STATE_EXPANDED)
    }
}
