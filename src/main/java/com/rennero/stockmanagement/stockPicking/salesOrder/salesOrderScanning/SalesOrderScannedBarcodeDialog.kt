/*
 * Shows the barcodes already picked for one sales order line or manual pick slip item, lets the
 * user edit their quantities and returns the result to a delegate. newInstance supplies the
 * arguments and the delegate, and onCreate reads the item chosen by the selected stock pick
 * feature. onViewCreated wires the buttons and builds the list; for sales orders the item's
 * entries are merged by barcode and then filtered into paid or free rows. The shown rows are the
 * same objects held in scannedBarcodeList, so row edits made through updateBarcodeQty change what
 * the save button sends back.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.ManualPickSlipItem
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.model.StockPickItemScannedBarcode
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.copyClass
import com.rennero.stockmanagement.util.toConvertScannedUOMFactorToItemConversionFactor
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import rx.android.schedulers.AndroidSchedulers

/**
 * Acts as the row view holder's Delegate, so quantity edits in the list arrive through
 * updateBarcodeQty.
 */
class SalesOrderScannedBarcodeDialog : RxDialogFragment(), SalesOrderScannedBarcodeViewHolder.Delegate {

    private val backButton: ImageView by bindView(R.id.backButton)
    private val barcodeListRecyclerView: RecyclerView by bindView(R.id.barcodeList)
    private val emptyBarcode: TextView by bindView(R.id.emptyBarcode)
    private val scanButton: Button by bindView(R.id.scanButton)
    private val saveButton: Button by bindView(R.id.saveButton)
    private val barcodeHeader: ConstraintLayout by bindView(R.id.barcodeHeader)
    private val barcodeCountHeader: TextView by bindView(R.id.barcodeCountHeader)
    private val damagebarcodeCountHeader: TextView by bindView(R.id.damagebarcodeCountHeader)

    /**
     * Raw scanned entries for the sales order item, which may hold several entries for the same
     * barcode.
     */
    private var barcodeList: ArrayList<StockPickItemScannedBarcode> = arrayListOf()
    /**
     * One merged entry per barcode, built by updateScannedBarcodeList; this list is validated and
     * handed to the delegate on save.
     */
    private var scannedBarcodeList: ArrayList<StockPickItemScannedBarcode> = arrayListOf()
    /**
     * Rows given to the adapter; positions passed to updateBarcodeQty index into this list.
     */
    private var shownBarcodeList: List<StockPickItemScannedBarcode> = emptyList()
    private lateinit var salesOrderItem: SalesOrderItem
    private lateinit var manualPickSlipItem: ManualPickSlipItem
    private lateinit var delegate: Delegate
    /**
     * Read from the arguments and handed back unchanged on save so the caller can locate its own
     * row.
     */
    private var adapterPosition: Int = -1
    /**
     * Stays false unless the sales order list is non-empty and every entry is an EAN code; when
     * true, validation converts units and skips the system quantity check.
     */
    private var isEancodeList: Boolean = false
    /**
     * Zero means no single customer was given, so getBarcodeDetails sums barcodes across all
     * customers.
     */
    private var pickSlipCustomerId: Long = 0
    /**
     * Chooses whether rows, edits and validation use the free quantity or the paid part (quantity
     * minus freeQuantity).
     */
    private var isFree = false

    companion object {
        /**
         * The delegate is kept only as a field, not in the bundle, so it must be restored
         * separately when the dialog is recreated.
         */
        fun newInstance(bundle: Bundle, delegate: SalesOrderScannedBarcodeDialog.Delegate):
                SalesOrderScannedBarcodeDialog {
            val fragment = SalesOrderScannedBarcodeDialog()
            fragment.arguments = bundle
            fragment.delegate = delegate
            return fragment
        }
    }

    private fun bind() {
        backButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.
        mainThread()).subscribe({
            dismiss()
        })

        scanButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.
        mainThread()).subscribe({
            // The feature check decides which scanner the delegate opens; manual pick slips pass
            // only their reference number.
            dismiss()
            if (StockPickUtils.getSelectedStockPickFeature() == Constants.MANUAL_PICK_SLIP_FEATURE) {
                delegate.startManualPickSlipScanningFragment(manualPickSlipItem.pickSlipRefNo)
            } else {
                delegate.startSalesOrderScanningFragment(salesOrderItem)
            }
        })

        saveButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.
        mainThread()).subscribe({
            // Saving proceeds when the list is all EAN codes, or no merged barcode exceeds its
            // system quantity; the ordered quantity check then runs, and each failure shows its
            // own warning.
            if (isEancodeList || !validateQuantityAgainstBarcode()) {
                if (validateQuantity(salesOrderItem)) {
                    delegate.updatePickedQtyAgainstBarcodeAndGetBarcodeList(scannedBarcodeList,
                        salesOrderItem, adapterPosition)
                    dismiss()
                } else {
                    showWarningToast(getString(R.string.picked_greater_than_ordered))
                }
            } else {
                showWarningToast(getString(R.string.picking_more_than_system_qty))
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (StockPickUtils.getSelectedStockPickFeature() == Constants.MANUAL_PICK_SLIP_FEATURE) {
            // The not-null assertion makes a missing item argument throw here rather than later.
            manualPickSlipItem = requireArguments().getParcelable<ManualPickSlipItem>(Constants.MANUAL_PICK_SLIP_HEADER_KEY)!!
            pickSlipCustomerId = requireArguments().getLong(Constants.MANUAL_PICK_SLIP_CUSTOMER_NO_KEY)
        } else {
            salesOrderItem = requireArguments().getParcelable<SalesOrderItem>(Constants.SALES_ORDER_ITEM_KEY)!!
            isFree = requireArguments().getBoolean(Constants.SALES_ORDER_FREE_QTY_KEY)
        }
        // getInt yields 0 when the key is absent.
        adapterPosition = requireArguments().getInt(Constants.ADAPTER_POSITION_KEY)
        super.onCreate(savedInstanceState)
        // A dialog the system recreates takes its delegate back from the counting page that opened
        // it, its target fragment.
        if (!::delegate.isInitialized) delegate = targetFragment as Delegate
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sales_order_scanned_barcode_dialog, container, false)
    }

    override fun onStart() {
        // Stretches the dialog window to full width while letting its height follow the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The damage count header is hidden in both layouts.
        damagebarcodeCountHeader.visibility = View.GONE
        bind()

        if (StockPickUtils.getSelectedStockPickFeature() == Constants.MANUAL_PICK_SLIP_FEATURE) {
            setupManualPickSlipLayout()
        } else {
            setupSalesOrderLayout()
        }

        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupManualPickSlipLayout() {
        // A zero scanned quantity shows the empty state instead of the list.
        if (manualPickSlipItem.scannedQuantity != 0.0) {
            if (manualPickSlipItem.isUniqueBarcodeItem) {
                barcodeCountHeader.visibility = View.GONE
            }
            setupRecyclerView()
            // Manual pick slip rows are always built with the free flag off.
            barcodeListRecyclerView.adapter = SalesOrderScannedBarcodeListAdapter(getBarcodeDetails(),
                manualPickSlipItem.isUniqueBarcodeItem, false, this)
            scanButton.text = getString(R.string.key_resume_scan)
        } else {
            hideRecyclerView()
        }
    }

    private fun hideRecyclerView() {
        barcodeListRecyclerView.visibility = View.INVISIBLE
        barcodeHeader.visibility = View.GONE
        emptyBarcode.visibility = View.VISIBLE
    }

    private fun setupRecyclerView() {
        barcodeListRecyclerView.layoutManager = LinearLayoutManager(context)
        barcodeListRecyclerView.itemAnimator = DefaultItemAnimator()
        barcodeListRecyclerView.addItemDecoration(DividerItemDecoration(activity,
            DividerItemDecoration.VERTICAL))
    }

    private fun setupSalesOrderLayout() {
        if (salesOrderItem.scannedBarcodeDetails.isEmpty()) {
            hideRecyclerView()
        } else {
            if (salesOrderItem.isUniqueBarcodeItem) {
                barcodeCountHeader.visibility = View.GONE
            }
            setupRecyclerView()
            val tempSalesOrderItem = salesOrderItem.copyClass(SalesOrderItem::class.java, salesOrderItem) as SalesOrderItem
            barcodeList = ArrayList(tempSalesOrderItem.scannedBarcodeDetails)

            // The order matters: the EAN check reads the unmerged entries, merging fills
            // scannedBarcodeList, and only then can the rows be filtered from it.
            isEancodeList = barcodeList.all { it.isEancode }
            updateScannedBarcodeList()
            // The filtered list keeps references to the merged objects, so edits to shown rows
            // also change scannedBarcodeList.
            shownBarcodeList = getBarcodeDetails()
            barcodeListRecyclerView.adapter = SalesOrderScannedBarcodeListAdapter(shownBarcodeList,
                salesOrderItem.isUniqueBarcodeItem, isFree, this)
        }
        if (salesOrderItem.totalPickedQty != 0.0) {
            scanButton.text = getString(R.string.key_resume_scan)
        }
    }

    // Merges entries of the same barcode into one row with summed quantities
    private fun updateScannedBarcodeList() {
        // Example: entries A (quantity 2, free 1) and A (quantity 3, free 0) become one A with
        // quantity 5 and free 1; the first entry is mutated and reused. scannedBarcodeList is
        // never cleared, so this must run once per view.
        val groupedBarcodeMap = barcodeList.groupBy { it.barcode }
        groupedBarcodeMap.forEach {
            val matchedBarcodeItem = it.value.first()
            matchedBarcodeItem.quantity = it.value.sumOf { args -> args.quantity }
            matchedBarcodeItem.freeQuantity = it.value.sumOf { args -> args.freeQuantity }
            matchedBarcodeItem.totalSysQty = it.value[0].totalSysQty
            scannedBarcodeList.add(matchedBarcodeItem)
        }
    }

    /**
     * quantity holds the total including free units. For a row with quantity 5 and free 2: a free
     * edit of 3 gives quantity 5 - 2 + 3 = 6 and free 3; a paid edit of 4 gives 2 + 4 = 6 with
     * free unchanged.
     */
    override fun updateBarcodeQty(qty: Double, position: Int, isFree: Boolean) {
        saveButton.visibility = View.VISIBLE
        val shownBarcode = shownBarcodeList[position]
        val previousPickedFreeQuantity = shownBarcode.freeQuantity
        val previousPickedQuantity = shownBarcode.quantity
        if (isFree) {
            shownBarcode.quantity = previousPickedQuantity - previousPickedFreeQuantity + qty
            shownBarcode.freeQuantity = qty
        } else {
            shownBarcode.quantity = previousPickedQuantity - (previousPickedQuantity - previousPickedFreeQuantity) + qty
        }
    }

    /**
     * Manual pick slips return one customer's barcodes, and first throws if no customer matches
     * the id. Otherwise every customer's barcodes are summed per barcode, keeping only barcode and
     * quantity. Sales orders return merged rows with a positive free part or a positive paid part,
     * depending on isFree.
     */
    private fun getBarcodeDetails(): List<StockPickItemScannedBarcode> {
        return if (StockPickUtils.getSelectedStockPickFeature() == Constants.MANUAL_PICK_SLIP_FEATURE) {
            if (pickSlipCustomerId != 0L) {
                val customerItem = manualPickSlipItem.customerPickingDetails.first {
                    it.customerId == pickSlipCustomerId
                }
                customerItem.pickedItemBarcodes
            }
            else {
                manualPickSlipItem.customerPickingDetails.flatMap { it.pickedItemBarcodes }.
                groupBy { it.barcode }.map { StockPickItemScannedBarcode().
                    apply {
                        quantity = it.value.sumOf { args -> args.quantity }
                        barcode = it.value[0].barcode
                    }
                }
            }
        }
        else {
            var pickedItemBarcodes = emptyList<StockPickItemScannedBarcode>()
            if (isFree) {
                pickedItemBarcodes = scannedBarcodeList.filter {
                    it.freeQuantity > 0
                }
            } else {
                pickedItemBarcodes = scannedBarcodeList.filter {
                    it.quantity - it.freeQuantity > 0
                }
            }
            pickedItemBarcodes
        }
    }

    /**
     * For EAN lists each quantity is scaled by its unit factor converted to the item's conversion
     * factor and compared with the ordered quantity. Otherwise the free or paid parts are summed,
     * e.g. rows (5, free 2) and (3, free 0) give 3 + 3 = 6 paid, passing only if orderedQuantity
     * is at least 6.
     */
    private fun validateQuantity(salesOrderItem: SalesOrderItem): Boolean {
        var pickedQuantity = 0.0
        if (isEancodeList) {
            getBarcodeDetails().forEach {
                pickedQuantity += it.quantity * it.conversionFactor.toConvertScannedUOMFactorToItemConversionFactor(salesOrderItem.conversionFactor)
            }
            if (pickedQuantity <= salesOrderItem.orderedQuantity) {
                return true
            }
        } else {
            if (isFree) {
                getBarcodeDetails().forEach {
                    pickedQuantity += it.freeQuantity
                }
                if (pickedQuantity <= salesOrderItem.orderedFreeQuantity) {
                    return true
                }
            } else {
                getBarcodeDetails().forEach {
                    pickedQuantity += it.quantity - it.freeQuantity
                }
                if (pickedQuantity <= salesOrderItem.orderedQuantity) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns true when any merged barcode's total quantity, free units included, is above its
     * system quantity; an empty list gives false.
     */
    private fun validateQuantityAgainstBarcode(): Boolean {
        scannedBarcodeList.forEach {
            if (it.quantity > it.totalSysQty) {
                return true
            }
        }
        return false
    }

    /**
     * Long, centered toast used for both save warnings.
     */
    private fun showWarningToast(msgString: String) {
        val toast = Toast.makeText(
            context,
            msgString,
            Toast.LENGTH_LONG
        )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Implemented by the screen that opens the dialog; the update call receives the merged barcode
     * list, the item and the original adapter position.
     */
    interface Delegate {
        fun startSalesOrderScanningFragment(salesOrderItem: SalesOrderItem)
        fun startManualPickSlipScanningFragment(pickSlipRefNum: Long)
        fun updatePickedQtyAgainstBarcodeAndGetBarcodeList(scannedBarcodeList: ArrayList<StockPickItemScannedBarcode>,
        salesOrderItem: SalesOrderItem, position: Int)
    }
}
