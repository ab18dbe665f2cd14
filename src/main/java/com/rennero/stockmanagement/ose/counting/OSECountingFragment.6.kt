package com.rennero.stockmanagement.ose.counting

import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.grn.scanning.GRNCameraViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryListAdapter
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.purchaseOrder.conversionPicker.ConversionPickerDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.checkEmptyAndSetText
import com.rennero.stockmanagement.util.checkZeroAndSetText
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.removeTrailingZeros
import com.rennero.stockmanagement.util.showVisibility
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class OSECountingFragment : Hilt_OSECountingFragment<GRNCameraViewModel>(), IBackPressHandlerFragment, InwardPopUpDialogFragment.Delegate,
    GRNDatePickerDialog.Delegate, ConversionPickerDialog.Delegate,
    GRNMatrixCategoryViewHolder.Delegate, InwardInterstitialFragment.Delegate {

    private var screenType: String = ""
    private var isCameraView = false
    private var isCartView = false
    private var inwardHeader = InwardHeader()

    private fun setUpReceivedUnitLayout() {
        val showReceivedUnit = GRNUtils.showReceivedUnitLayout(grnItemMaster)
        receivedUnitLayoutVisibility(showReceivedUnit)

        // The text is filled even when the layout is hidden, so the field holds the current value
        // if it is shown later.
        binding.receivedUnitQty.setText(grnItemMaster.receivedUnit.toString())

        if (showReceivedUnit) {
            // The received-unit field stays visible but is locked when the base product is RPOS_6
            // or the price type is not same-selling-same-MRP; clearing the background also removes
            // the edit underline.
            if (Utils.baseProduct() == Constants.RPOS_6 || grnItemMaster.priceType != Constants.SAME_SELLING_SAME_MRP)
                binding.also {
                    it.receivedUnitQty.isEnabled = false
                    it.receivedUnitQty.background = null
                }
        }
    }

    private fun receivedUnitLayoutVisibility(visibility: Boolean) {
        binding.receivedUnitQtyText.showVisibility(visibility)
        binding.receivedUnitQtyInputBox.showVisibility(visibility)
    }

    private fun handleFooterView() {
        binding.clearButton.showVisibility(!isCartView)
    }

    private fun setUpScannedEancodeLayout() {
        val scannedEanCode = itemBatchDetails.oseScannedEancode
            .map {
                it.code
            }
            .distinct()
            .joinToString(",")

        binding.scannedCode.text = String.format(resources.getString(R.string.scanned_barcodes), scannedEanCode)
        // With no scans the joined string is empty, so the label is hidden.
        binding.scannedCode.showVisibility(!scannedEanCode.isBlank())
    }


    private fun setUpScanButton() {
        // Scanning is offered only on OSE and only for non-serial items.
        binding.scanButton.showVisibility(Utils.isOSEScreen(screenType) && !GRNUtils.checkSerialItem(grnItemMaster, screenType))
    }

    private fun bindCombinationCard() {
        binding.combinationCard.showVisibility(grnItemMaster.productType == Constants.ITEM_TYPE_MATRIX)
        // The card shows for every matrix item, but the list is filled only when param values
        // exist; otherwise it is left without an adapter.
        val list = itemBatchDetails.batchParams?.paramValues
        if (grnItemMaster.productType == Constants.ITEM_TYPE_MATRIX) {
            if (list != null && list.isNotEmpty()) {
                binding.categoryList.layoutManager = LinearLayoutManager(context)
                binding.categoryList.adapter = GRNMatrixCategoryListAdapter(list, this, false)
            }
        }
    }

    private fun setUpBatchNumber() {
        // Always shown on OSE; on GRN only for items with mfrBatchFlag; hidden on other screens.
        val editable = Utils.isOSEScreen(screenType) || (Utils.isGRNScreen(screenType) && grnItemMaster.mfrBatchFlag)
        batchNumberLayoutVisibility(editable)
        itemBatchDetails.batchNo.checkEmptyAndSetText(binding.batchNumber)

        // The input limit applies only on GRN.
        if (Utils.isGRNScreen(screenType))
            Utils.setInputLimitForBatchNumber(binding.batchNumber)

    }

    private fun batchNumberLayoutVisibility(visibility: Boolean) {
        binding.batchNumberText.showVisibility(visibility)
        binding.batchNoInputBox.showVisibility(visibility)
    }


    private fun updateDate() {
        val editable =
            !Utils.isPOScreen(screenType) && Utils.showExpiryPackedDate(
                grnItemMaster,
            )

        var date: Date? = null
        // When both flags are set, the packed date wins over the expiry date; when neither is set,
        // null is passed for display.
        if (grnItemMaster.packedDateFlag) {
            date = itemBatchDetails.packedDate
        } else if (grnItemMaster.expiryDateFlag) {
            date = itemBatchDetails.expiryDate
        }
        binding.calenderInfoType.showVisibility(editable)
        binding.calenderInputBox.showVisibility(editable)

        binding.also {
            it.calendarDate.text = Utils.dateForDisplay(date)
            it.calenderInfoType.text = Utils.getExpiryPackedDateType(grnItemMaster.packedDateFlag)
        }
    }

    private fun updateAvailableStock() {
        if (Utils.isPOOrGRNScreen(screenType)) {
            binding.availableStock.showVisibility(grnItemMaster.itemName.isNotEmpty())
            // GRN shows stock at the header's location; PO shows the batch's balance stock.
            binding.availableStock.text = getString(
                R.string.available_stock,
                if (Utils.isGRNScreen(screenType)) {
                    GRNUtils.itemAvailableStock(grnItemMaster, inwardHeader.inwardHeaderLocationId)
                } else {
                    itemBatchDetails.balanceStock
                },
            )
        }
    }

    private fun setUpQuantity() {
        freeQtyLayoutVisibility(
            (Utils.isGRNScreen(screenType) || Utils.isPOScreen(screenType)) && grnItemMaster.productType != Constants.ITEM_TYPE_BAG_INVENTORY,
        )
        // Exactly one of these two is shown: the editable quantity when nothing was scanned, the
        // read-only view once any code was scanned.
        binding.inputQuantity.showVisibility(itemBatchDetails.oseScannedEancode.isEmpty())
        binding.inputQuantityView.showVisibility(itemBatchDetails.oseScannedEancode.isNotEmpty())
        setQtyValue()
        // Serial items cannot be typed into, but the quantity field stays clickable so taps still
        // reach it.
        if (Utils.isOSEOrGRNScreen(screenType) && GRNUtils.checkSerialItem(grnItemMaster, screenType)) {
            binding.inputQuantity.keyListener = null
            binding.inputQuantity.isClickable = true
            binding.inputFreeQuantity.keyListener = null
        }

        // Focus is not requested in camera view.
        if (Utils.isGRNScreen(screenType) && !isCameraView) {
            binding.inputQuantity.requestFocus()
        }

        // This runs after setQtyValue, so the bag layout's label and key listener override what
        // the quantity setup just set.
        if (Utils.isGRNScreen(screenType) && grnItemMaster.productType == Constants.ITEM_TYPE_BAG_INVENTORY) {
            setBagInventoryLayout()
        }
    }

    private fun freeQtyLayoutVisibility(visibility: Boolean) {
        binding.freeQtyText.showVisibility(visibility)
        binding.freeQtyInputBox.showVisibility(visibility)
    }

    private fun bagTotalQtyLayoutVisibility(visibility: Boolean) {
        binding.bagTotalQtyText.showVisibility(visibility)
        binding.bagTotalQtyInputBox.showVisibility(visibility)
    }

    private fun setBagInventoryLayout() {
        binding.inputQuantityView.text = getString(R.string.bag_count)
        binding.inputQuantity.keyListener = null
        bagTotalQtyLayoutVisibility(true)
        binding.bagTotalQty.keyListener = null
        binding.inputQuantity.openKeyboard(false, requireContext())
    }

    private fun setRateValue() {
        binding.also {
            itemBatchDetails.sellingPrice.checkZeroAndSetText(it.sellingPrice)
            itemBatchDetails.mrp.checkZeroAndSetText(it.mrp)
            itemBatchDetails.costPrice.checkZeroAndSetText(it.costPrice)
            if (Utils.isPOScreen(screenType)) {
                // PO screens use a separate number filter; every other screen shares
                // inputFilter(2L).
                it.mrp.filters = Utils.inputNumberFilter(4L, 8L)
                it.costPrice.filters = Utils.inputNumberFilter(4L, 8L)
                it.sellingPrice.filters = Utils.inputNumberFilter(4L, 8L)
            } else {
                it.mrp.filters = Utils.inputFilter(2L)
                it.costPrice.filters = Utils.inputFilter(2L)
                it.sellingPrice.filters = Utils.inputFilter(2L)
            }
        }

        setCurrencyValue()

        // Outside PO and GRN the MRP is always shown; inside, it also needs a non-hidden MRP and
        // no supplier price.
        mrpLayoutVisibility(
            !Utils.isPOOrGRNScreen(screenType) || (!GRNUtils.hideGrnMRP(grnItemMaster) && !GRNUtils.isSupplierPriceAvailable(inwardHeader)),
        )

        costLayoutVisibility(
            !Utils.isPOOrGRNScreen(screenType) || (GRNUtils.showCostPrice() && !GRNUtils.isSupplierPriceAvailable(inwardHeader)),
        )

        // && binds tighter than ||, so this reads as three alternatives: neither PO nor GRN, GRN
        // with variants shown, or PO with all batch config shown.
        sellingPriceLayoutVisibility(
            !Utils.isPOOrGRNScreen(screenType) ||
                Utils.isGRNScreen(screenType) && GRNUtils.isVariantShowEnabled(inwardHeader) ||
                Utils.isPOScreen(screenType) && GRNUtils.isShowAllBatchConfigEnabled(inwardHeader),
        )
    }

    private fun sellingPriceLayoutVisibility(visibility: Boolean) {
        binding.spText.showVisibility(visibility)
        binding.sellingPriceInputBox.showVisibility(visibility)
    }

    private fun mrpLayoutVisibility(visibility: Boolean) {
        binding.mrpText.showVisibility(visibility)
        binding.mrpInputBox.showVisibility(visibility)
    }

    private fun costLayoutVisibility(visibility: Boolean) {
        binding.cpText.showVisibility(visibility)
        binding.costPriceInputBox.showVisibility(visibility)
    }

    private fun setCurrencyValue() {
        val currencySymbol = StockManagementApplication.currencySymbol.value

        binding.also {
            it.mrpText.text = getString(R.string.key_mrp_currency, currencySymbol)
            it.cpText.text = getString(R.string.key_cost_currency, currencySymbol)
            it.spText.text = getString(R.string.key_selling_currency, currencySymbol)
            it.poMrpText.text = String.format(resources.getString(R.string.po_mrp), currencySymbol)
        }
    }

    private fun setQtyValue() {
        // The main quantity is set before the free quantity.
        setupInputQty()
        setUpInputFreeQty()
    }

    private fun setUpInputFreeQty() {
        binding.inputFreeQuantity.filters = Utils.inputFilter(grnItemMaster.decimalPoint)
        // A zero free quantity leaves the field empty instead of showing 0.
        if (itemBatchDetails.freeQuantity != 0.0)
            binding.inputFreeQuantity.setText(itemBatchDetails.freeQuantity.removeTrailingZeros())
        else
            binding.inputFreeQuantity.setText("")
    }
}
