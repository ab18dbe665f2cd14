/*
 * Builds the list adapters used across the stock management screens. Each factory wraps a layout
 * resource and a row-binding implementation in a GenericAdapter and fills it with addItems. Where
 * rows need extra context, such as a flag, a lookup list or a second delegate, the factory passes
 * it in through updateAdditionData. The delegate interfaces declared beside the factories carry
 * row taps and edits back to the calling screen. getViewForDeleteAndEditIcon holds the visibility
 * rule for the delete and edit icons of scanned serial barcodes.
 */
package com.rennero.stockmanagement.util

import android.view.View
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.GrnBagInventoryWeightEntryRowBinding
import com.rennero.stockmanagement.databinding.GrnBagWeightViewRowBinding
import com.rennero.stockmanagement.databinding.GrnVariantRowBinding
import com.rennero.stockmanagement.databinding.InvoiceListBinding
import com.rennero.stockmanagement.databinding.LayoutItemRowBinding
import com.rennero.stockmanagement.databinding.MatrixBottomSheetListBinding
import com.rennero.stockmanagement.databinding.MatrixCategoryCardBinding
import com.rennero.stockmanagement.databinding.MatrixParamNameListBinding
import com.rennero.stockmanagement.databinding.OseEancodeRowBinding
import com.rennero.stockmanagement.databinding.PoDetailListBinding
import com.rennero.stockmanagement.databinding.PoItemListRowBinding
import com.rennero.stockmanagement.databinding.SerialItemsScannedBarcodesBinding
import com.rennero.stockmanagement.databinding.SupplierRowBinding
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.ItemVariant
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.model.OSEScannedEancode
import com.rennero.stockmanagement.model.PODetails
import com.rennero.stockmanagement.model.POItemDetails
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.SupplierDetails
import com.rennero.stockmanagement.model.Variant

import io.realm.RealmResults

object AdapterUtils {

    /**
     * Rows are the distinct paramMetaName values in first-seen order. The full parameter list goes
     * in as additional data, so a chosen name can be matched back to a MatrixParamData. For
     * example, parameters named Size, Size and Color give two rows, Size and Color.
     */
    fun matrixCategoryValueAdapter(delegate : MatrixParamNameListAdapterDelegate, grnCategoryListDetails: List<MatrixParamData>) =
        GenericAdapter<String, MatrixParamNameListBinding, List<MatrixParamData>>(
            R.layout.matrix_param_name_list,
            MatrixCategoryValueAdapterImpl(delegate)
        ).also {
            it.updateAdditionData(grnCategoryListDetails)
            it.addItems(grnCategoryListDetails.map { it1 -> it1.paramMetaName }.distinct())
        }

    interface MatrixParamNameListAdapterDelegate {
        fun selectedGRNCategory(
            selectedParam: MatrixParamData,
            paramDisplayName: String
        )
    }

    /**
     * Shows the suppliers in the order given and reports a tap through SupplierDelegate.
     */
    fun supplierListAdapter(delegate : SupplierDelegate,supplierList : List<SupplierDetails>) =
        GenericAdapter<SupplierDetails, SupplierRowBinding, List<SupplierDetails>>(
            R.layout.supplier_row,
            SupplierListAdapterImpl(delegate)
        ).also { it.addItems(supplierList) }

    interface SupplierDelegate {
        fun selectedSupplier(supplierDetails: SupplierDetails)
    }

    /**
     * Shows one row per purchase order, and the chosen PODetails comes back through
     * GRNPOListDelegate.
     */
    fun grnPoListAdapter(delegate: GRNPOListDelegate, poList: ArrayList<PODetails>) =
        GenericAdapter<PODetails, PoDetailListBinding, ArrayList<PODetails>>(
            R.layout.po_detail_list,
            GrnPoListAdapterInteraction(delegate)
        ).also { it.addItems(poList) }

    interface GRNPOListDelegate {
        fun selectedPo(poDetails: PODetails)
    }

    /**
     * The isCountingScreen flag is stored as additional data for every row to read, and taps and
     * edits go through the shared InwardPopUpDialogDelegate.
     */
    fun getOSEScannedEancodeListAdapter(
        delegate: InwardPopUpDialogDelegate,
        barcodeList: ArrayList<OSEScannedEancode>,
        isCountingScreen: Boolean
    ) =
        GenericAdapter<OSEScannedEancode, OseEancodeRowBinding, Boolean>(
            R.layout.ose_eancode_row,
            OSEScannedEancodeAdapter(delegate)
        ).also {
            it.updateAdditionData(isCountingScreen)
            it.addItems(barcodeList)
        }

    /**
     * The same barcode list serves as the rows and, paired with isCartView, as the additional
     * data, which matches the inputs getViewForDeleteAndEditIcon needs to compare one barcode with
     * the rest. showRejectedQty defaults to false and is fixed when the adapter is built, not
     * stored as additional data.
     */
    fun getSerialItemScannedBarcodeAdapter(
        delegate: ScannedSerialBarcodeDelegate,
        barcodeList: ArrayList<SerialBarcodes>,
        isCartView: Boolean,
        showRejectedQty: Boolean = false
    ) =
        GenericAdapter<SerialBarcodes, SerialItemsScannedBarcodesBinding, Pair<Boolean, ArrayList<SerialBarcodes>>>(
            R.layout.serial_items_scanned_barcodes,
            SerialItemScannedBarcodeAdapter(showRejectedQty, delegate)
        ).also {
            it.updateAdditionData(Pair(isCartView, barcodeList))
            it.addItems(barcodeList)
        }

    /**
     * Returns a View visibility. It is GONE whenever showRejectedQty is set, and otherwise VISIBLE
     * outside the cart view or for a duplicate barcode. In the cart view, a non-duplicate barcode
     * is INVISIBLE, keeping its layout space, if any barcode in the list is a duplicate, and GONE
     * if none is. For example, a cart list of A (duplicate) and B gives A VISIBLE and B INVISIBLE,
     * while B alone gives GONE.
     */
    fun getViewForDeleteAndEditIcon(
        isCartView: Boolean,
        serialBarcode: SerialBarcodes,
        serialBarcodesList: ArrayList<SerialBarcodes>,
        showRejectedQty: Boolean
    ): Int = if (showRejectedQty) View.GONE else {
        when {
            isCartView && !serialBarcode.duplicate -> {
                if (serialBarcodesList.any { it.duplicate }) {
                    View.INVISIBLE
                } else
                    View.GONE
            }
            else -> View.VISIBLE
        }
    }

    /**
     * The OSE eancode, bag weight view and bag weight entry adapters all share this interface, so
     * one screen object handles removal, quantity and rejection updates for all of them.
     */
    interface InwardPopUpDialogDelegate {
        fun removeBagRow(bagWeightDetail: GRNBagWeightDetails, adapterPosition: Int)
        fun updateBarcodeQty(qty: Double, position: Int)
        fun updateQty(bagWeightDetail: GRNBagWeightDetails, adapterPosition: Int)
        fun selectedEancode(selectedEancode: OSEScannedEancode)
        fun updateRejectedQty(bagWeightDetail: GRNBagWeightDetails)
        fun changeFillQuantity(fillQty: String)
    }

    interface ScannedSerialBarcodeDelegate {
        fun onDeleteClicked(serialBarcodes: SerialBarcodes, position: Int)
        fun onEditClicked(serialBarcodes: SerialBarcodes)
        fun updateSerialBarcodesRejectedQty(serialBarcode: SerialBarcodes)
    }

    /**
     * Rows come straight from the given RealmResults of GRN items, and taps go to
     * InwardItemListDelegate.
     */
    fun getInwardItemListAdapter(delegate: InwardItemListDelegate, items: RealmResults<GRNItemMaster>) =
        GenericAdapter<GRNItemMaster, LayoutItemRowBinding, RealmResults<GRNItemMaster>>(
                R.layout.layout_item_row,
                InwardItemListAdapter(delegate)
        ).also { it.addItems(items) }

    /**
     * Additional data pairs a GRNMatrixCategoryViewHolder.Delegate with a flag and is set after
     * the items are added. Product taps go through GRNPOItemListDelegate.
     */
    fun getGRNPOItemListAdapter(delegate: GRNPOItemListDelegate, additionalData : Pair<GRNMatrixCategoryViewHolder.Delegate, Boolean>, items: RealmResults<POItemDetails>) =
        GenericAdapter<POItemDetails, PoItemListRowBinding, Pair<GRNMatrixCategoryViewHolder.Delegate, Boolean>>(
            R.layout.po_item_list_row,
            GRNPOItemListAdapter(delegate)
        ).also {
            it.addItems(items)
            it.updateAdditionData(additionalData)
        }

    /**
     * BagInventoryWeightViewAdapter is built without a delegate, so the InwardPopUpDialogDelegate
     * reaches the rows only through the additional data, paired with showRejectedQty.
     */
    fun getBagInventoryWeightViewAdapter(
        bagWeightDetails: ArrayList<GRNBagWeightDetails>,
        delegate: InwardPopUpDialogDelegate,
        showRejectedQty: Boolean
    ) =
        GenericAdapter<GRNBagWeightDetails, GrnBagWeightViewRowBinding, Pair<Boolean, InwardPopUpDialogDelegate>>(
            R.layout.grn_bag_weight_view_row,
            BagInventoryWeightViewAdapter()
        ).also {
            it.addItems(bagWeightDetails)
            it.updateAdditionData(Pair(showRejectedQty, delegate))
        }

    interface GRNPOItemListDelegate {
        fun onProductSelected(poItemDetail: POItemDetails)
    }

    /**
     * Builds the entry rows for bag weights, with edits reported to the shared
     * InwardPopUpDialogDelegate.
     */
    fun getBagWeightEntryListAdapter(delegate: InwardPopUpDialogDelegate,bagWeightDetailList: List<GRNBagWeightDetails>) =
        GenericAdapter<GRNBagWeightDetails, GrnBagInventoryWeightEntryRowBinding, List<GRNBagWeightDetails>>(
            R.layout.grn_bag_inventory_weight_entry_row, BagWeightEntryListAdapter(delegate)
        ).also { it.addItems(bagWeightDetailList) }

    interface InwardItemListDelegate {
        /**
         * Callers may pass only the item, in which case barcode defaults to an empty string and
         * batchParamId to Constants.DEFAULT_BATCH_PARAM_ID.
         */
        fun onProductSelected(grnItemMaster: GRNItemMaster, barcode: String = "", batchParamId: String = Constants.DEFAULT_BATCH_PARAM_ID)
    }

    /**
     * screenType is stored as additional data, so every variant row can see which screen built the
     * list.
     */
    fun getInwardItemVariantListAdapter(variants: List<Variant>, delegate: InwardVariantDelegate, screenType: String) =
            GenericAdapter<Variant, GrnVariantRowBinding, String>(
                    R.layout.grn_variant_row,
                    InwardVariantListAdapter(delegate)
            ).also {
                it.addItems(variants)
                it.updateAdditionData(screenType)
            }

    interface InwardVariantDelegate {
        fun selectedVariant(variant: Variant)
    }

    /**
     * Follows the same pattern as matrixCategoryValueAdapter but is keyed by batchParamName. Rows
     * are the distinct names in first-seen order, and the full MatrixBatchParamData list is the
     * additional data. selectedCategory receives a list of MatrixBatchParamData rather than a
     * single entry.
     */
    fun getStockTakeMatrixCategoryValueAdapter(delegate : StockTakeMatrixParamNameListAdapterDelegate, stockTakeCategoryListDetails: List<MatrixBatchParamData>) =
            GenericAdapter<String, MatrixParamNameListBinding, List<MatrixBatchParamData>>(
                    R.layout.matrix_param_name_list,
                    StockTakeMatrixCategoryValueAdapterInteraction(delegate)
            ).also {
                it.updateAdditionData(stockTakeCategoryListDetails)
                it.addItems(stockTakeCategoryListDetails.map { it1 -> it1.batchParamName }.distinct())
            }

    interface StockTakeMatrixParamNameListAdapterDelegate {
        fun selectedCategory(selectedParam: List<MatrixBatchParamData>)
    }

    /**
     * The IDs of variants whose stock take is complete go in as additional data for the rows to
     * read.
     */
    fun getItemVariantListAdapter(delegate: StockTakeItemVariantListDelegate, itemVariant: List<ItemVariant>, stockTakeCompletedVariantIds: List<Long>) =
            GenericAdapter<ItemVariant, MatrixCategoryCardBinding, List<Long>>(
                    R.layout.matrix_category_card,
                    ItemVariantListAdapter(delegate)
            ).also {
                it.addItems(itemVariant)
                it.updateAdditionData(stockTakeCompletedVariantIds)
            }

    interface StockTakeItemVariantListDelegate {
        fun selectedItemVariant(itemVariant: ItemVariant)
    }

    /**
     * Each row is one map entry, a key with its list of SessionData. selectedCombination takes a
     * SessionData list, the value side of an entry.
     */
    fun stockTakeCombinationListAdapter(delegate: StockTakeCombinationListDelegate, sessionDataCombinationGroup : List<Map.Entry<String, List<SessionData>>>) =
            GenericAdapter<Map.Entry<String, List<SessionData>>, MatrixCategoryCardBinding, String>(
                    R.layout.matrix_category_card, StockTakeCombinationListAdapterImpl(delegate)
            ).also { it.addItems(sessionDataCombinationGroup) }

    interface StockTakeCombinationListDelegate {
        fun selectedCombination(sessionDataList: List<SessionData>)
    }

    /**
     * Additional data pairs singleCategoryAllowed with the same value list shown as rows. The
     * delegate's only callback, updateSelectedCount, takes no arguments.
     */
    fun grnMatrixBottomSheetDialogAdapter(delegate: GRNMatrixBottomSheetDialogDelegate, categoryValueList: List<MatrixParamDataValue>, singleCategoryAllowed: Boolean) =
        GenericAdapter<MatrixParamDataValue, MatrixBottomSheetListBinding, Pair<Boolean, List<MatrixParamDataValue>>>(
            R.layout.matrix_bottom_sheet_list, GrnMatrixBottomSheetDialogAdapterInteraction(delegate)
        ).also {
            it.updateAdditionData(Pair(singleCategoryAllowed, categoryValueList))
            it.addItems(categoryValueList)
        }

    interface GRNMatrixBottomSheetDialogDelegate {
        fun updateSelectedCount()
    }

    fun duplicateInvoiceListAdapter(delegate: DuplicateInvoiceListDelegate,
                                    duplicateInvoice: ArrayList<InwardHeader>) =
            GenericAdapter<InwardHeader, InvoiceListBinding, ArrayList<InwardHeader>>(
                    R.layout.invoice_list,
                    object : GenericAdapterInteraction<InwardHeader, InvoiceListBinding, ArrayList<InwardHeader>>() {
                        // Binds row position p as the serial number p + 1, so the first row shows
                        // 1. It also shows the counter of the entry at that position in the
                        // captured duplicateInvoice list.
                        override fun bindingViewHolder(binding: InvoiceListBinding,
                                                       data: InwardHeader,
                                                       holder: GenericAdapter.GenericViewHolder<InwardHeader, InvoiceListBinding, ArrayList<InwardHeader>>,
                                                       additionalData: ArrayList<InwardHeader>?,
                                                       position: Int
                        ) {
                            binding.invoiceNo.text = (position + 1).toString()
                            binding.ginNo.text = duplicateInvoice[position].counter.toString()
                        }

                        // Passes the tapped InwardHeader straight to the delegate.
                        override fun onClicked(data: InwardHeader, binding: InvoiceListBinding) {
                            delegate.duplicateInvoiceClicked(data)
                        }
                    }
            ).also { it.addItems(duplicateInvoice) }

    interface DuplicateInvoiceListDelegate {
        fun duplicateInvoiceClicked(inwardHeader: InwardHeader)
    }

}
