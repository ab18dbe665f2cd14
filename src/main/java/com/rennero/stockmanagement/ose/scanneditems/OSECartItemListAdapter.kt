/*
 * Shows a list of scanned cart items (InwardDetails) in a RecyclerView, one data-bound row per
 * item. The adapter hands each item, its position and the quantity flag to the view holder's
 * onBind. onBind runs a series of update helpers, each of which writes one field's text and shows
 * or hides that field based on its value and the item's screen type. onBind then subscribes to the
 * row's click streams and forwards each tap to the Delegate, which the host implements to open
 * dialogs, add a batch or start editing the item.
 */
package com.rennero.stockmanagement.ose.scanneditems

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.databinding.OseCartListRowBinding
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryListAdapter
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.clicks
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * The list, flag and supplier-price setting live here and are passed to each holder. The
 * supplier-price setting is fixed per holder at creation time.
 */
class OSECartItemListAdapter(
        private var cartItemList: ArrayList<InwardDetails>,
        val delegate: Delegate,
        private var quantityFlag: Boolean,
        val isSupplierPriceMasterAvailable: Boolean
) : RecyclerView.Adapter<OSECartItemListAdapter.OSECartListViewHolder>() {

    /**
     * Swaps in the caller's list by reference, not as a copy, and notifies nothing. The caller has
     * to trigger a RecyclerView refresh for the change to show.
     */
    fun itemList(inwardDetailsList: ArrayList<InwardDetails>) {
        cartItemList = inwardDetailsList
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): OSECartListViewHolder {
        val binding = OseCartListRowBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return OSECartListViewHolder(binding, delegate,isSupplierPriceMasterAvailable)
    }

    override fun onBindViewHolder(viewHolder: OSECartListViewHolder, position: Int) {
        // The position is used by the holder for the 1-based row number and for the barcode dialog
        // callback.
        viewHolder.onBind(cartItemList[position], position, quantityFlag)
    }

    override fun getItemCount(): Int = cartItemList.size

    /**
     * The holder also serves as the delegate for the nested matrix category list, so taps inside
     * that list can reach this row.
     */
    class OSECartListViewHolder(val dataBinding: OseCartListRowBinding, val delegate: Delegate,
                                val isSupplierPriceMasterAvailable: Boolean) : RecyclerView.ViewHolder(dataBinding.root),
            GRNMatrixCategoryViewHolder.Delegate {

        var scroll: Animation? = null
        val res: Resources = dataBinding.root.resources
        /**
         * Captured once at construction so a recycled row can drop the red duplicate colour set by
         * updateScannedSerialBarcodes.
         */
        private val defaultItemNameColors = dataBinding.itemName.textColors

        fun onBind(inwardDetails: InwardDetails, position: Int, indexFlag: Boolean) {
            // When the adapter's quantity flag is false, the stock label is removed from the
            // layout.
            if (!indexFlag) {
                dataBinding.stock.visibility = View.GONE
            }
            val currency = StockManagementApplication.currencySymbol.value
            // Zero-based position 0 is displayed as "1".
            dataBinding.index.text = (position+1).toString()
            dataBinding.itemNameValue = inwardDetails.itemName
            updateMRP(inwardDetails.mrp, currency, inwardDetails.screenType)
            updateCostPrice(inwardDetails.costPrice, currency, inwardDetails.screenType)
            updateBatchNumber(inwardDetails.batchNo)
            updateRemarks(inwardDetails.remarks)
            updateScannedSerialBarcodes(inwardDetails.serialBarcodes)
            // A copy is wrapped in ArrayList because the total-weight extension below is defined
            // only on ArrayList.
            updateBagInventoryWeightDetails(ArrayList(inwardDetails.bagWeightDetails))
            updateExpiryORPackedDate(inwardDetails)
            updateReceivedUnit(inwardDetails.receivedUnit)
            updateMatrixDetails(inwardDetails)
            updateEancode(inwardDetails.eanCode)
            updateManualBarcode(inwardDetails.manualBarcode)
            updateFreeQuantity(inwardDetails.freeQuantity)
            updateSellingPrice(inwardDetails.sellingPrice,currency,inwardDetails.screenType)
            addBatchIconVisibility(inwardDetails.screenType)
            updatePackingType(inwardDetails.conversionType)
            updateRejectedQty(inwardDetails.rejectedQuantity)
            dataBinding.stockValue = res.getString(R.string.stock_text, inwardDetails.quantity.toString())



            // Expand or collapse the remarks card from any of its controls
            Observable.merge(dataBinding.viewRemarksLayout.clicks(),
                    dataBinding.remarksArrowDown.clicks(),
                    dataBinding.remarksArrowUp.clicks()).subscribe {
                // Whether the card is open is kept only in the arrows' visibility. A visible down
                // arrow means the card is collapsed, so this branch expands it.
                if (dataBinding.remarksArrowDown.visibility == View.VISIBLE) {
                    scroll = AnimationUtils.loadAnimation(itemView.context, R.anim.slide_down)
                    dataBinding.remarksCard.startAnimation(scroll)
                    dataBinding.remarksCard.visibility = View.VISIBLE
                    dataBinding.remarksArrowDown.visibility = View.GONE
                    dataBinding.remarksArrowUp.visibility = View.VISIBLE
                } else {
                    dataBinding.remarksArrowUp.visibility = View.GONE
                    dataBinding.remarksArrowDown.visibility = View.VISIBLE
                    scroll = AnimationUtils.loadAnimation(itemView.context, R.anim.slide_up)
                    dataBinding.remarksCard.startAnimation(scroll)
                    dataBinding.remarksCard.visibility = View.GONE
                }
            }

            dataBinding.viewBagDetails.clicks().subscribe {
                // The dialog receives a fresh copy, so the dialog cannot change the item's list
                // through this reference.
                delegate.openBagWeightViewDialog(ArrayList(inwardDetails.bagWeightDetails))
            }

            dataBinding.viewBarcodes.clicks().subscribe {
                // The position passed here is the one captured at bind time.
                delegate.openScannedBarcodeDialog(ArrayList(inwardDetails.serialBarcodes), position)
            }

            dataBinding.addBatchIcon.clicks().subscribe {
                delegate.addNewBatch(inwardDetails)
            }

            // The click is observed on the main thread before the delegate is called.
            dataBinding.cardLayout.clicks().observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        delegate.startSelectedCartItem(inwardDetails)
                    }
        }

        private fun updatePackingType(packingType: String) {
            dataBinding.packing = res.getString(R.string.packing,packingType)
            // The packing line is hidden when the type is blank or equals Constants.NONE.
            showVisibility(dataBinding.packingType, packingType.isNotBlank() && packingType!= Constants.NONE)
        }

        private fun updateRejectedQty(rejectedQty: Double) {
            dataBinding.rejectedQuantity.text= res.getString(R.string.rejected_quantity,rejectedQty.toString())
            // The rejected line is shown only for a nonzero quantity, so 0.0 hides it.
            showVisibility(dataBinding.rejectedQuantity,rejectedQty!=0.0)
        }

        private fun updateMatrixDetails(inwardDetails: InwardDetails) {
            // The category list is built only when batch params exist and their itemCode is not
            // -1. A new adapter is created on every bind, with this holder as its delegate.
            if (inwardDetails.batchParams != null && inwardDetails.batchParams!!.itemCode != -1L) {
                val paramValues = inwardDetails.batchParams!!.paramValues
                dataBinding.categoryList.layoutManager = LinearLayoutManager(dataBinding.root.context)
                val itemListAdapter = GRNMatrixCategoryListAdapter(paramValues, this, false)
                dataBinding.categoryList.adapter = itemListAdapter
            }
            showVisibility(dataBinding.matrixDetails, inwardDetails.batchParams!=null  && inwardDetails.batchParams?.itemCode!=-1L )
        }

        private fun updateMRP(itemMRP: Double, currency: String, screenType: String) {
            // On screens that are not PO or GRN, the MRP is always shown. On PO or GRN screens it
            // needs a nonzero MRP and no supplier price master. For example, a GRN screen with MRP
            // 0 hides it, and with MRP 50 and no master it shows it.
            showVisibility(dataBinding.mrp, !Utils.isPOOrGRNScreen(screenType) || !(itemMRP == 0.00 || isSupplierPriceMasterAvailable))
            dataBinding.mrpValue = res.getString(R.string.key_mrp_text, ": " + currency, toDecimalPlaces(itemMRP))
        }

        private fun updateCostPrice(itemCostPrice: Double, currency: String, screenType: String) {
            // Uses the same rule as MRP, except that on PO or GRN screens it is also hidden while
            // GRNUtils.checkAlphaNumericEnabled() returns true. The cost is printed with toString
            // rather than toDecimalPlaces.
            showVisibility(dataBinding.cp, !Utils.isPOOrGRNScreen(screenType) || !(itemCostPrice == 0.00 || GRNUtils.checkAlphaNumericEnabled() || isSupplierPriceMasterAvailable))
            dataBinding.cpValue = res.getString(R.string.cost_text, ": " + currency, itemCostPrice.toString())
        }

        private fun updateBatchNumber(itemBatchNumber: String) {
            dataBinding.batchNum = res.getString(R.string.batch_num, itemBatchNumber)
            showVisibility(dataBinding.batchNumber, itemBatchNumber.isNotBlank())
        }

        private fun updateRemarks(itemRemarks: String) {
            dataBinding.itemRemarks.text = itemRemarks
            showVisibility(dataBinding.viewRemarksLayout, itemRemarks.isNotBlank())
        }

        private fun updateScannedSerialBarcodes(scannedBarcodes: List<SerialBarcodes>) {
            showVisibility(dataBinding.viewBarcodes, scannedBarcodes.isNotEmpty())
            // If even one serial barcode is flagged duplicate, the item name turns red. Otherwise
            // the captured default colours are put back.
            if(scannedBarcodes.any { it.duplicate }){
                dataBinding.itemName.setTextColor(res.getColor(R.color.damageRed))
            } else {
                dataBinding.itemName.setTextColor(defaultItemNameColors)
            }
        }

        private fun updateBagInventoryWeightDetails(bagWeightDetails: ArrayList<GRNBagWeightDetails>) {
            showVisibility(dataBinding.viewBagWeightDetails, bagWeightDetails.isNotEmpty())
            showVisibility(dataBinding.totalBagQuantity, bagWeightDetails.isNotEmpty())
            // The text is set even for an empty list, where the total is 0.0, though the view
            // stays hidden then. For example, bags of 2.5 and 1.5 give a total of 4.0.
            dataBinding.totalBagQuantity.text = res.getString(R.string.grn_total_bag_qty, toDecimalPlaces(bagWeightDetails.getTotalBagWeight()))
        }

        private fun ArrayList<GRNBagWeightDetails>.getTotalBagWeight(): Double {
            // Adds up every bag's weight, and an empty list sums to 0.0.
            return map { it.weight }.sum()
        }

        private fun updateExpiryORPackedDate(inwardDetails: InwardDetails) {
            // The packed date wins when both dates are set. When neither is set, the date text is
            // left as it was and the line is hidden.
            when {
                inwardDetails.packedDate != null -> dataBinding.date = res.getString(R.string.packed_date, Utils.dateForDisplay(inwardDetails.packedDate))
                inwardDetails.expiryDate != null -> dataBinding.date = res.getString(R.string.expiry_date_text, Utils.dateForDisplay(inwardDetails.expiryDate))
            }
            showVisibility(dataBinding.packedOrExpDate, inwardDetails.packedDate != null || inwardDetails.expiryDate != null)
        }

        private fun updateReceivedUnit(receivedUnit: Long) {
            // The received-unit line is shown only when the unit is greater than 1, so 0 and 1
            // hide it.
            showVisibility(dataBinding.itemReceivedQty, receivedUnit > 1)
            dataBinding.itemReceivedQty.text = res.getString(R.string.received_unit_qty, receivedUnit.toString())
        }

        private fun addBatchIconVisibility(screenType: String) {
            // The add-batch icon can appear only on a GRN screen whose stored preference string
            // parses as true.
            if(Utils.isGRNScreen(screenType)){
                // Falls back to the string "false" when the preference is absent. Kotlin's
                // toBoolean then gives true only for "true", ignoring case.
                val isSelectedPoOnly = Utils.sharedPreferences().getString(Constants.IS_SELECTED_PO_ONLY, "false")
                if (isSelectedPoOnly!!.toBoolean()) {
                    dataBinding.addBatchIcon.visibility = View.VISIBLE
                }
            }
        }

        private fun updateEancode(eancode: String) {
            // The EAN code line is hidden for blank codes, but its text is still written.
            showVisibility(dataBinding.itemEancode, eancode.isNotBlank())
            dataBinding.itemEancode.text = res.getString(R.string.eancode, eancode)
        }

        private fun updateManualBarcode(manualBarcode: String) {
            // The manual barcode line follows the same rule as the EAN code: hidden when blank,
            // text always written.
            showVisibility(dataBinding.manualBarcode, manualBarcode.isNotBlank())
            dataBinding.manualBarcode.text = res.getString(R.string.manual_barcode, manualBarcode)
        }

        private fun updateFreeQuantity(freeQuantity: Double) {
            dataBinding.freeQtyValue = res.getString(R.string.grn_free_quantity, freeQuantity.toString())
            showVisibility(dataBinding.freeQty, freeQuantity != 0.0)
        }

        private fun updateSellingPrice(itemSellingPrice: Double, currency: String, screenType: String) {
            // The raw Double is passed straight to the string resource, so the resource's format
            // decides the rounding.
            dataBinding.spValue = res.getString(R.string.key_selling_rate_text, ": $currency", itemSellingPrice)
            // Follows the same visibility rule as MRP: always shown off PO or GRN screens, and
            // there only when nonzero and no supplier price master is present.
            showVisibility(dataBinding.sp, !Utils.isPOOrGRNScreen(screenType) || !(itemSellingPrice == 0.0 || isSupplierPriceMasterAvailable) )
        }

        override fun onCategoryClicked() {
            // A tap in the nested category list is re-dispatched as a click on this row's
            // itemView.
            itemView.performClick()
        }

    }

    /**
     * Callbacks the hosting screen implements. Each is called from one of the row's click
     * subscriptions with data taken from the bound item.
     */
    interface Delegate {
        fun openBagWeightViewDialog(bagWeightDetails: ArrayList<GRNBagWeightDetails>)
        fun openScannedBarcodeDialog(serialBarcodes: ArrayList<SerialBarcodes>,index: Int)
        fun addNewBatch(selectedCartItem: InwardDetails)
        fun startSelectedCartItem(inwardDetails: InwardDetails)
    }
}
