/*
 * Shows the scanned barcodes of one refill product in a dialog, lets the user change each
 * barcode's quantity or delete a piecewise entry, and hands the result back through Delegate.
 * onCreate reads the product, status, list position, editability and optional batch from the
 * arguments. onViewCreated then wires the buttons and builds the list: barcodes are filtered by
 * batch, passed through deepCopy, merged by barcode into scannedBarcodeList, and the entries with
 * a positive quantity become the adapter's rows. Utils.isPicking(refillStatus) decides whether
 * picked or refilled quantities are shown, edited and checked, and Save validates them before
 * calling the delegate.
 */
package com.rennero.stockmanagement.stockRefill.scanning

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
import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.deepCopy
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import rx.android.schedulers.AndroidSchedulers

/**
 * Implements the view holder's Delegate so that rows report quantity edits and deletions back to
 * this dialog.
 */
class StockRefillScannedBarcodeDialog : RxDialogFragment(), StockRefillScannedBarcodeViewHolder.Delegate {
    /**
     * Implemented by the screen that opens the dialog. The position it receives is the
     * adapterPosition argument, passed back unchanged.
     */
    interface Delegate {
        fun startScanningFragment(refillProduct: RefillProduct)
        fun updateRefillProduct(refillProduct: RefillProduct, position: Int)
        fun updatePickedQtyAgainstBarcodeAndGetBarcodeList(scannedBarcodeList: ArrayList<StockRefillItemScannedBarcode>, refillProduct: RefillProduct, position: Int, refillStatus: String)
        fun deleteZeroQtyScannedBarcodes(zeroQtyScannedBarcodeId: List<String>)
    }

    private val backButton: ImageView by bindView(R.id.backButton)
    private val scanButton: Button by bindView(R.id.scanButton)
    private val saveButton: Button by bindView(R.id.saveButton)
    private val itemName: TextView by bindView(R.id.itemName)
    private val scannedVsTotal: TextView by bindView(R.id.scannedVsTotal)
    private val barcodeCountHeader: TextView by bindView(R.id.barcodeCountHeader)
    private val barcodeListRecyclerView: RecyclerView by bindView(R.id.barcodeList)
    private val barcodeHeader: ConstraintLayout by bindView(R.id.barcodeHeader)
    private val emptyBarcode: TextView by bindView(R.id.emptyBarcode)
    /**
     * Stays -1 only until onCreate reads ADAPTER_POSITION_KEY, and getInt gives 0 if that key is
     * absent.
     */
    private var adapterPosition: Int = -1
    private val damageBarcodeCountHeader: TextView by bindView(R.id.damagebarcodeCountHeader)
    private lateinit var refillProduct: RefillProduct
    private lateinit var scannedBarcodeAdapter: StockRefillScannedBarcodeListAdapter
    /**
     * Chooses between picking and refilling through Utils.isPicking, and is also the suffix of the
     * piecewise barcode key removed in deleteSerialBarcode.
     */
    private var refillStatus:String = ""
    private lateinit var delegate: Delegate
    private var isEditable: Boolean= true
    /**
     * An empty value means no batch filter, and then getRefillScannedBarcode keeps every barcode.
     */
    private var batchUID : String = ""

    /**
     * Set to true each time a row changes a quantity.
     */
    private var isEdited: Boolean = false

    /**
     * Each button's clicks are bound to the fragment lifecycle, so the subscriptions end with the
     * dialog, and they are handled on the main thread.
     */
    private fun bind() {
        RxView.clicks(backButton)
                .map { }
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dialog?.dismiss()
                }

        RxView.clicks(scanButton)
                .map { }
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dialog?.dismiss()
                    // The dialog closes before scanning starts, and any deletions made here are
                    // already applied to refillProduct.
                    delegate.startScanningFragment(refillProduct)
                }

        RxView.clicks(saveButton)
                .map { }
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // With no merged entries, Save just closes without calling the delegate. For a
                    // SaaS base product it also closes with no checks. Otherwise the per-barcode
                    // limits are checked first, then the total. Example: picking with pickQuantity
                    // 10 and two barcodes at 6 and 5, each with totalSysQty 8, passes the first
                    // check. The total of 11 fails the second, so a toast appears and the dialog
                    // stays open.
                    if (scannedBarcodeList.isNotEmpty()) {
                        if (Utils.isSaasBaseProduct()) {
                            dialog?.dismiss()
                        } else if (validateQuantityAgainstBarcode()) {
                            val msgString = if (Utils.isPicking(refillStatus))
                                getString(R.string.picking_more_than_system_qty)
                            else
                                getString(R.string.refilling_more_than_picked_qty)
                            showWarningToast(msgString)
                        } else {
                            if (validateQuantity(refillProduct)) {
                                // The full merged list is sent, including entries whose quantity
                                // was set to zero and which the adapter no longer shows.
                                delegate.updatePickedQtyAgainstBarcodeAndGetBarcodeList(scannedBarcodeList, refillProduct, adapterPosition, refillStatus)
                                dialog?.dismiss()
                            } else {
                                val msgString = if (Utils.isPicking(refillStatus))
                                    getString(R.string.picking_greater)
                                else
                                    getString(R.string.refilling_greater)
                                showWarningToast(msgString)
                            }
                        }
                    } else {
                        dialog?.dismiss()
                    }
                }

    }

    private fun showWarningToast(string: String) {
        val toast = Toast.makeText(context, string, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER,
                0, 0)
        toast.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The `!!` calls throw if the product or status key is missing. The bundle given to
        // newInstance must carry both.
        refillProduct = requireArguments().getParcelable<RefillProduct>(Constants.STOCK_REFILL_PRODUCT_KEY)!!
        refillStatus = requireArguments().getString(Constants.STOCK_REFILL_STATUS_KEY)!!
        adapterPosition = requireArguments().getInt(Constants.ADAPTER_POSITION_KEY)
        isEditable = requireArguments().getBoolean(Constants.IS_BARCODE_EDITABLE)
        batchUID = requireArguments().getString(Constants.VARIANT_BATCHUID_KEY) ?: ""
        // A dialog the system recreated has no delegate; the screen that opened it is asked again.
        if (!::delegate.isInitialized) (parentFragmentManager.findFragmentById(R.id.content_main) as? Delegate)?.let { delegate = it }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.stock_refill_scanned_barcode_dialog, container, false)
    }

    override fun onStart() {
        // Widens the dialog to the full screen width. This is done in onStart, once the dialog and
        // its window exist.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The click handlers read scannedBarcodeList only when a click happens, so setupLayout can
        // fill it afterwards.
        bind()
        setupLayout()
        super.onViewCreated(view, savedInstanceState)
    }


    private fun setupLayout() {
        itemName.text = String.format(getString(R.string.item_name), refillProduct.itemName)

        if (Utils.isPicking(refillStatus))
            // Sums every barcode of the product, not just the batch. Example: picked quantities 2
            // and 3 against pickQuantity 10 show 5 against 10. When refilling, the refilled sum is
            // shown against pickedQuantity.
            scannedVsTotal.text = String.format(getString(R.string.scanned_vs_total), refillProduct.barcodes.map { it.pickedQuantity }.sum().toDecimalPlaces(), refillProduct.pickQuantity.toDecimalPlaces())
        else
            scannedVsTotal.text = String.format(getString(R.string.scanned_vs_total), refillProduct.barcodes.map { it.refilledQuantity }.sum().toDecimalPlaces(), refillProduct.pickedQuantity.toDecimalPlaces())

        damageBarcodeCountHeader.visibility = View.GONE
        if (refillProduct.barcodes.isNotEmpty()) {
            // The count header is hidden for piecewise barcodes, whose rows stand for single
            // pieces.
            barcodeCountHeader.showVisibility(!refillProduct.piecewiseBarcode)
            barcodeListRecyclerView.setLayoutManager(LinearLayoutManager(context))
            barcodeListRecyclerView.setItemAnimator(DefaultItemAnimator())
            barcodeListRecyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            // The batch filter runs before merging, so with a batchUID only that batch's entries
            // are grouped.
            barcodeList = ArrayList(getRefillScannedBarcode(refillProduct)).deepCopy()
            updateScannedBarcodeList()
            val list: ArrayList<StockRefillItemScannedBarcode> = ArrayList(getBarcodeDetails())
            adapterBarcodeList = list
            // The list can be empty even when the product has barcodes, if every entry has zero
            // quantity for the current mode or none match the batch. In that case the empty text
            // is shown.
            barcodeHeader.showVisibility(list.isNotEmpty())
            emptyBarcode.showVisibility(list.isEmpty())
            scannedBarcodeAdapter =
                    StockRefillScannedBarcodeListAdapter(requireContext(), list, refillProduct.piecewiseBarcode, refillStatus, this,isEditable)
            barcodeListRecyclerView.adapter = scannedBarcodeAdapter
        } else {
            // The adapter is not created here, and scannedBarcodeList stays empty, so Save only
            // closes the dialog.
            barcodeListRecyclerView.visibility = View.INVISIBLE
            barcodeHeader.visibility = View.GONE
            emptyBarcode.visibility = View.VISIBLE
        }

        if (Utils.isPicking(refillStatus)) {
            // The label is chosen from product-level quantities, not from the barcode sums. Resume
            // is shown once the target is reached, otherwise start.
            if (refillProduct.pickedQuantity >= refillProduct.pickQuantity)
                scanButton.text = getString(R.string.key_resume_scan)
            else
                scanButton.text = getString(R.string.key_start_scan)
        } else {
            if (refillProduct.refilledQuantity >= refillProduct.pickedQuantity)
                scanButton.text = getString(R.string.key_resume_scan)
            else
                scanButton.text = getString(R.string.key_start_scan)
        }
    }

/**
 * Keeps only the barcodes whose batchUid equals batchUID, or returns the product's list itself
 * when no batch is set.
 */
private fun getRefillScannedBarcode(refillProduct: RefillProduct): List<StockRefillItemScannedBarcode>{

  return  if(batchUID.isNotEmpty()){
        refillProduct.barcodes.filter { it.batchUid == batchUID }
    }else{
        refillProduct.barcodes
    }
}

    /**
     * barcodeList holds the filtered copies, and scannedBarcodeList holds one merged entry per
     * barcode.
     */
    private var barcodeList = arrayListOf<StockRefillItemScannedBarcode>()
    private var scannedBarcodeList = arrayListOf<StockRefillItemScannedBarcode>()
    /**
     * Holds the rows shown by the adapter. Positions from the view holder index this list, and its
     * elements are the same objects held in scannedBarcodeList.
     */
    private var adapterBarcodeList = arrayListOf<StockRefillItemScannedBarcode>()

    // Merges entries sharing a barcode into one entry with summed quantities
    private fun updateScannedBarcodeList() {
        // groupBy keeps the order in which each barcode first appears. Example: A(2), B(1), A(3)
        // become A(5) and B(1). The first A object is reused with the summed quantity, and the
        // later A object is dropped.
        val groupScannedBarcodeList = barcodeList.groupBy { it.barcode }
        for (item in groupScannedBarcodeList) {
            val object1 = item.value.first()
            object1.pickedQuantity = item.value.sumByDouble { it.pickedQuantity }
            object1.refilledQuantity = item.value.sumByDouble { it.refilledQuantity }
            object1.totalSysQty = item.value[0].totalSysQty
            scannedBarcodeList.add(object1)
        }
    }

    override fun onResume() {
        // Runs after setupLayout, so a read-only dialog keeps only the back button.
        if(!isEditable){
            saveButton.visibility = View.GONE
            scanButton.visibility = View.GONE
        }
        super.onResume()
    }
    private fun getBarcodeDetails(): List<StockRefillItemScannedBarcode> {
        return if (Utils.isPicking(refillStatus))
            // Entries at zero are hidden from the rows but stay in scannedBarcodeList.
            scannedBarcodeList.filter { it.pickedQuantity > 0f }
        else
            scannedBarcodeList.filter { it.refilledQuantity > 0f }
    }

    /**
     * Sums the positive quantities of the current mode and compares them with the product target.
     * Example when refilling: 4 + 3 = 7 against a pickedQuantity of 6 returns false.
     */
    private fun validateQuantity(refillProduct: RefillProduct): Boolean {
        var totalQty = 0.0
        if (Utils.isPicking(refillStatus)) {
            getBarcodeDetails().forEach {
                totalQty += it.pickedQuantity
            }
            return totalQty <= refillProduct.pickQuantity
        } else {
            getBarcodeDetails().forEach {
                totalQty += it.refilledQuantity
            }
            return totalQty <= refillProduct.pickedQuantity
        }
    }

    private fun validateQuantityAgainstBarcode(): Boolean {
        return if (Utils.isPicking(refillStatus))
            // When picking, a barcode may not exceed its system quantity. When refilling, it may
            // not exceed its own picked quantity.
            scannedBarcodeList.any { it.pickedQuantity > it.totalSysQty }
        else
            scannedBarcodeList.any { it.refilledQuantity > it.pickedQuantity }

    }
    /**
     * Changing the row object also changes the matching entry in scannedBarcodeList, since both
     * lists hold the same objects. The new header sum therefore includes the edit. Unlike
     * setupLayout, this sum covers only the batch-filtered, merged entries.
     */
    override fun updateBarcodeQty(qty: Double, position: Int) {
        saveButton.visibility = View.VISIBLE
        if (scannedBarcodeList.isNotEmpty())
            if (Utils.isPicking(refillStatus)) {
                adapterBarcodeList[position].pickedQuantity = qty
                scannedVsTotal.text = String.format(getString(R.string.scanned_vs_total), scannedBarcodeList.map { it.pickedQuantity }.sum().toDecimalPlaces() ?: 0, refillProduct.pickQuantity.toDecimalPlaces())
            } else {
                adapterBarcodeList[position].refilledQuantity = qty
                scannedVsTotal.text = String.format(getString(R.string.scanned_vs_total), scannedBarcodeList.map { it.refilledQuantity }.sum().toDecimalPlaces() ?: 0, refillProduct.pickedQuantity.toDecimalPlaces())
            }
        isEdited = true
    }

    /**
     * Removes one piecewise entry from the merged list, from the product by id, and from
     * piecewiseBarcodeList by its "barcode:status" key. It then lowers pickedQuantity by one.
     */
    override fun deleteSerialBarcode(barcodeDetails: StockRefillItemScannedBarcode, position: Int) {
        scannedBarcodeList.remove(barcodeDetails)
        refillProduct.barcodes.remove(refillProduct.barcodes.firstOrNull { it.id == barcodeDetails.id })
        refillProduct.piecewiseBarcodeList.remove(RealmString(barcodeDetails.barcode + ":" + refillStatus))
        refillProduct.pickedQuantity -= 1
        scannedBarcodeAdapter.notifyDataSetChanged()
        if (scannedBarcodeList.isNotEmpty())
            // This header always uses picked quantities and pickQuantity, whatever the status.
            scannedVsTotal.text = String.format(getString(R.string.scanned_vs_total), scannedBarcodeList.sumByDouble { it.pickedQuantity }.toDecimalPlaces(), refillProduct.pickQuantity.toDecimalPlaces())
        else
            scannedVsTotal.text = String.format(getString(R.string.scanned_vs_total), 0, refillProduct.pickQuantity.toDecimalPlaces())

        val list: ArrayList<StockRefillItemScannedBarcode> = ArrayList(getBarcodeDetails())
        adapterBarcodeList = list
        // The row list is rebuilt and a new adapter is attached, because positions after the
        // removed row have shifted.
        scannedBarcodeAdapter = StockRefillScannedBarcodeListAdapter(requireContext(), list, refillProduct.piecewiseBarcode, refillStatus, this,isEditable)
        barcodeListRecyclerView.adapter = scannedBarcodeAdapter
        // A deletion is sent to the caller at once, while quantity edits wait for Save.
        delegate.updateRefillProduct(refillProduct, adapterPosition)


    }

    companion object {
        /**
         * The delegate is set here; a recreated dialog takes the screen shown in content_main
         * instead.
         */
        fun newInstance(bundle: Bundle, delegate: Delegate): StockRefillScannedBarcodeDialog {
            // The delegate is held only in a field, so it is lost when the system recreates the
            // dialog, and onCreate then looks it up again.
            val fragment = StockRefillScannedBarcodeDialog()
            fragment.arguments = bundle
            fragment.delegate = delegate
            return fragment
        }
    }
}
