package com.rennero.stockmanagement.ose.counting

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.grn.scanning.GRNCameraViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.model.OSEScannedEancode
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.purchaseOrder.conversionPicker.ConversionPickerDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.isBatchParamId
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import dagger.hilt.android.AndroidEntryPoint
import io.realm.RealmList

@AndroidEntryPoint
class OSECountingFragment : Hilt_OSECountingFragment<GRNCameraViewModel>(),
    IBackPressHandlerFragment, InwardPopUpDialogFragment.Delegate,
    GRNDatePickerDialog.Delegate, ConversionPickerDialog.Delegate, GRNMatrixCategoryViewHolder.Delegate, InwardInterstitialFragment.Delegate {

    private var isCameraView: Boolean = false
    private var isCartView: Boolean = false
    private var isExistingBatch: Boolean = false
    private var locationId: Long = 0
    var screenType: String = ""
        private set
    private var inwardHeader: InwardHeader = InwardHeader()
    private var bagWeightDetailsList = arrayListOf<GRNBagWeightDetails>()

    /**
     * Uses only the first entry of the returned list and throws NoSuchElementException if it is
     * empty. The batch is flagged as new when the item manages batches at the current location or
     * manages serials.
     */
    private val updateBatchLayout: (List<InwardDetails>) -> Unit = { list ->
        val inwardDetail = list.first()
        selectedBatchDetails(
            inwardDetail, grnItemMaster, Utils.shouldManageBatch(grnItemMaster, Utils.getLocationId())
                    || Utils.shouldManageSerial(grnItemMaster)
        )
        updateBagWeightDetailList()
    }


    private fun setUpBatchViewLayoutVisibility() {
        // On GRN screens an unset location (0) is first taken from the header, which also sets the
        // batch view's visibility.
        if (Utils.isGRNScreen(screenType) && locationId == 0L) {
            updateLocationId()
        } else {
            showVisibility(binding.viewBatches, checkViewBatchVisibility())
        }
    }

    private fun resetScannedItem(isAllItemsReset: Boolean) {
        // Both resets clear the existing-batch flag and rebuild the views once the reset
        // completes.
        if (isAllItemsReset) {
            Utils.showAlert(
                AlertOptions(
                    activity = activity, title = String.format(
                        resources.getString(R.string.key_grn_reset_item_confirmation),
                        "all items"
                    ),
                    positiveBtnText = getString(R.string.key_no),
                    isPositiveButtonActive = {
                        isExistingBatch = false
                        viewModel.inputs.resetAllDetails(headerId) { setupViewComponents() }
                    })
            )
        } else {
            Utils.showAlert(
                AlertOptions(
                    activity = activity, title = String.format(
                        resources.getString(
                            R.string.key_grn_reset_item_confirmation
                        ), binding.itemName.text.toString()
                    ), positiveBtnText = getString(R.string.key_no),
                    isPositiveButtonActive = {
                        isExistingBatch = false
                        viewModel.inputs.resetCurrentBatchDetails(
                            itemBatchDetails, screenType
                        ) { setupViewComponents() }
                    })
            )
        }
    }

    internal fun createNewBatchDetails(barcode: String) {
        // The new batch reuses the current batch's params, and the layout is updated from the
        // created details.
        viewModel.inputs.createBatchDetails(
            headerId, grnItemMaster, barcode,
            itemBatchDetails.batchParams, updateBatchLayout
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.grn_scanning_context, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Handle item selection
        when (item.itemId) {
            R.id.grnResetItemCountMenuItem -> {
                resetScannedItem(false)
            }

            R.id.grnResetAllItemsMenuItem -> {
                resetScannedItem(true)
            }

            else -> Utils.logMessage("CameraFragment", "Menu id not found", Constants.DEBUG_MODE)
        }
        // Every id, unknown ones included, is reported as handled.
        return true
    }

    private fun updateLocationId() {
        locationId = inwardHeader.locationId
        showVisibility(binding.viewBatches, checkViewBatchVisibility())
    }

    private fun checkViewBatchVisibility(): Boolean {
        // Every condition must hold. A missing preference falls back to "false", and only "true"
        // (any case) counts as true.
        return Utils.isGRNScreen(screenType) && !isCameraView && Utils.sharedPreferences()
            .getString(Constants.CONF_GRN_SHOW_BATCH, "false")!!.toBoolean() &&
                !GRNUtils.isSupplierPriceAvailable(inwardHeader) &&
                GRNUtils.isSelectedPO() && !Utils.sharedPreferences().getString(
            Constants.SHOW_ALL_ITEMS_PO, "false"
        )!!.toBoolean() &&
                !isCartView && getFilteredVariant().isNotEmpty()
    }

    private fun getFilteredVariant(): List<Variant> {
        // When the batch carries a batch param id, only variants with the same id count. Otherwise
        // only active status and location are checked.
        val variantList: List<Variant> = if (itemBatchDetails.batchParamId
                .isBatchParamId()
        ) grnItemMaster.variants.filter {
            it.type == Constants.VARIANT_TYPE_ACTIVE && it.locationId == locationId && it.batchParamId == itemBatchDetails.batchParamId
        } else grnItemMaster.variants.filter {
            it.type == Constants.VARIANT_TYPE_ACTIVE && it.locationId == locationId
        }
        return variantList

    }

    private fun updateBagWeightDetailList() {
        if (grnItemMaster.productType == Constants.ITEM_TYPE_BAG_INVENTORY) {
            // A fresh list is assigned instead of clearing the old one, because the old one may be
            // the list handed in through updateBagInventoryItemDetails, and clearing it would
            // empty the caller's list too.
            bagWeightDetailsList = arrayListOf()
            if (itemBatchDetails.bagWeightDetails.isNotEmpty()) {
                bagWeightDetailsList.addAll(itemBatchDetails.bagWeightDetails)
            }
            binding.bagTotalQty.setText(getTotalBagQuantity().toDecimalPlaces())
            // The quantity field holds the bag count, not the weight, padded to the item's decimal
            // places. For example, 3 bags with decimalPoint 2 shows "3.00".
            binding.inputQuantity.setText(
                String.format(
                    "%.${grnItemMaster.decimalPoint}f",
                    Utils.toDouble(itemBatchDetails.bagsCount.toString())
                )
            )
        }
    }

    private fun getTotalBagQuantity(): Double {
        // Returns 0.0 for an empty list.
        return bagWeightDetailsList.map { it.weight }.sum()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        // Dismisses the quantity field's keyboard before the fragment pauses.
        openKeyboard(binding.inputQuantity, false, context)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cast throws if the host is not a MainActivity.
        setHasOptionsMenu(false)
        (activity as MainActivity<*>).showNavButton()
    }

    override fun onDetach() {
        // Sets the window back to adjust-pan when the fragment leaves its activity.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onDetach()
    }

    override fun updateBagInventoryItemDetails(bagWeightDetailList: ArrayList<GRNBagWeightDetails>) {
        bagWeightDetailsList = bagWeightDetailList
        // The rejected quantity is the summed weight of rejected bags. For example, bags of 10.0
        // and 5.0 with the second rejected give 5.0, and no bags give 0.0.
        itemBatchDetails.rejectedQuantity = bagWeightDetailList.filter { it.rejected }.map { it.weight }.sum()
        // The stored bag list is replaced rather than appended to, so earlier bags are not
        // duplicated.
        itemBatchDetails.bagWeightDetails = RealmList<GRNBagWeightDetails>()
        itemBatchDetails.bagWeightDetails.addAll(bagWeightDetailList)
        itemBatchDetails.bagsCount = bagWeightDetailList.size
        binding.bagTotalQty.setText(getTotalBagQuantity().toDecimalPlaces())
        binding.inputQuantity.setText(
            String.format(
                "%.${grnItemMaster.decimalPoint}f",
                Utils.toDouble(bagWeightDetailList.size.toString())
            )
        )
        // Persisted only after the rejected quantity, bags and count have all been set.
        viewModel.inputs.updateDetailsData(itemBatchDetails, true)
    }

    override fun deleteBagRows(deletedRowIds: ArrayList<String>) {
        viewModel.inputs.deleteBagDetail(deletedRowIds)
    }

    override fun updateRejectedQty(bagWeightDetail: GRNBagWeightDetails) {
        // The rejected total is recomputed from the in-memory bag list and passed alongside the
        // changed bag.
        viewModel.inputs.updateBagWeightDetails(
            bagWeightDetail,
            itemBatchDetails,
            bagWeightDetailsList.filter { it.rejected }.map { it.weight }
                .sum()
        )
    }

    private fun reloadCountingFragment(bundle: Bundle) {
        // Arguments must be replaced before fetchBundle, which reads them, and the views are
        // rebuilt afterwards.
        arguments = bundle
        fetchBundle()
        setupViewComponents()
    }

    override fun selectedVariant(bundle: Bundle) {
        reloadCountingFragment(bundle)
    }

    companion object {
        /**
         * Generated once per process, so it stays the same for every instance.
         */
        val ID: Int = View.generateViewId()

        fun newInstance(bundle: Bundle): OSECountingFragment {
            val fragment = OSECountingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun checkAndUpdateEditedSerialBarcodes(
        serialBarcode: SerialBarcodes,
        dialog: InwardPopUpDialogFragment,
        oldSerial1: String
    ) {
    }

    override fun onCategoryClicked() {
    }

    override fun selectedBatchDetails(
        inwardDetails: InwardDetails,
        itemMaster: GRNItemMaster,
        newBatch: Boolean,
        changeBatch: Boolean
    ) {
    }

    override fun selectedEancodeForMappingScannedQty(selectedEancode: OSEScannedEancode) {
    }

    override fun selectedPOBatchDetails(
        inwardDetails: InwardDetails,
        itemMaster: GRNItemMaster,
        newBatch: Boolean,
        batchParamId: String,
        barcode: String,
        changeBatch: Boolean
    ) {
    }

    override fun updateNewlyAddedSubcategory(
        matrixParamData: MatrixParamData,
        newMatrixParamDataValue: MatrixParamDataValue
    ) {
    }

}
