/*
 * A dialog fragment that lists the barcodes counted for one item at one location and shows their
 * total stock. onCreate reads the item code and location from the arguments, and each onResume
 * asks the view model for the product and its session data. The callback flattens every session's
 * batch barcode stats or piecewise unique barcodes into cached lists, marks barcodes of expired
 * sessions, and builds the list adapter. Search text refilters those cached lists, setTotalStock
 * reports totals to the target fragment's Delegate, and dismissal writes session data back when
 * editing is allowed.
 */
package com.rennero.stockmanagement.barcodewisecount

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.SearchView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.counting.CountingViewModel
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.SessionDataBarcode
import com.rennero.stockmanagement.model.UniqueBarcode
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class AllTypeBarcodeWiseCountFragment : Hilt_AllTypeBarcodeWiseCountFragment<CountingViewModel>(), BarcodeListViewAdapter.Delegate {

    @Inject
    protected override
    lateinit var viewModel: CountingViewModel
    /**
     * Set in onAttach from the target fragment; stays null when the target does not implement
     * Delegate, and then totals are only shown, not reported.
     */
    var delegate: Delegate? = null
    val backButton: ImageView by bindView(R.id.backButton)
    private val barcodeListView: ListView by bindView(R.id.barcodesList)
    private val totalStockView: TextView by bindView(R.id.totalCountView)
    private val barcodeCountHeader: TextView by bindView(R.id.barcodeCountHeader)
    private val damageBarcodeCountHeader: TextView by bindView(R.id.damagebarcodeCountHeader)
    private val searchBarcode: SearchView by bindView(R.id.searchBarcode)
    private var itemCode: Long = 0
    private var locationId: Long = 0
    /**
     * Passed to Utils.allowBarcodeEdit, which decides both whether batch barcodes can be edited
     * and whether onDismiss saves the sessions.
     */
    private var recentStockTakeView: Boolean = false
    /**
     * Assigned only in the onResume callback; setTotalStock and onDismiss read it, so they require
     * that callback to have run first.
     */
    private lateinit var sessionDataList: List<SessionData>

    @Transient
    lateinit var product: Product
    /**
     * Full, unfiltered lists are kept so each search filters from all barcodes rather than from
     * the previous search's result.
     */
    private lateinit var batchwiseBarcodeList: List<SessionDataBarcode>
    private lateinit var pieceWiseBarcodeList: List<UniqueBarcode>

    companion object {
        // The bundle is expected to carry ITEM_CODE and LOCATION_ID as longs; getLong yields 0 for
        // a missing key.
        fun newInstance(bundle: Bundle): AllTypeBarcodeWiseCountFragment {
            val fragment = AllTypeBarcodeWiseCountFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bind() {
        // Back-button clicks are tied to the fragment's lifecycle and dismiss on the main thread,
        // which runs onDismiss and its save.
        backButton.clicks().bindToLifecycle(this@AllTypeBarcodeWiseCountFragment).observeOn(
            AndroidSchedulers
                .mainThread()
        ).subscribe({
            dismiss()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so both ids are set before any later lifecycle step uses
        // them.
        itemCode = requireArguments().getLong(Constants.ITEM_CODE)
        locationId = requireArguments().getLong(Constants.LOCATION_ID)
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A target that is not a Delegate is logged instead of crashing the attach.
            delegate = targetFragment as Delegate
        } catch (e: ClassCastException) {
            Utils.logMessage(Constants.FRAGMENT_NOT_ATTACHED, e.toString(), Constants.ERROR_MODE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_barcode_wise_count, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requestFocus()
    }

    /**
     * Editing depends on Utils.allowBarcodeEdit; this fragment is the adapter's delegate, so edits
     * call back into updateTotalQuantity.
     */
    private fun setBatchWiseBarcodeListAdpater(
        barcodeList: List<SessionDataBarcode>,
    ) {
        val barcodeAdapter = BarcodeListViewAdapter(
            context = requireContext(),
            type = Constants.ALL_BARCODE_TYPE,
            product = product,
            barcodeList = barcodeList,
            allowEdit = Utils.allowBarcodeEdit(recentStockTakeView),
            delegate = this@AllTypeBarcodeWiseCountFragment,
            scanMode = true
        )

        barcodeListView.adapter = barcodeAdapter
    }

    /**
     * Piecewise barcodes are shown read-only, unlike batch barcodes.
     */
    private fun setPieceWiseBarcodeListAdapter(
        barcodeList: List<UniqueBarcode>,
    ) {
        val barcodeAdapter = BarcodeListViewAdapter(
            context = requireContext(),
            type = Constants.ALL_BARCODE_TYPE,
            product = product,
            scanMode = true,
            allowEdit = false,
            delegate = this@AllTypeBarcodeWiseCountFragment,
            piecewiseBarcodeList = barcodeList
        )

        barcodeListView.adapter = barcodeAdapter
    }

    private fun setUpSearchView() {

        searchBarcode.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            // Every change rebuilds the adapter from the cached full list with a case-insensitive
            // substring match; null text becomes "", which matches every barcode, and a query "ab"
            // keeps a barcode "XAB12".
            override fun onQueryTextChange(newText: String?): Boolean {

                if (product.piecewiseBarcode)
                    setPieceWiseBarcodeListAdapter(pieceWiseBarcodeList.filter {
                        it.barcode.contains(newText ?: "", true) })
                else
                setBatchWiseBarcodeListAdpater(batchwiseBarcodeList.filter {
                    it.value.contains(newText ?: "",true) })

                return true
            }
        })
        searchBarcode.clearFocus()
    }

    override fun onResume() {
        super.onResume()

        // The callback receives the product and its session data as a destructured pair; it runs
        // on every resume, so all cached lists are rebuilt each time.
        viewModel.inputs.getProductAndSessionBarcodesList(
                itemCode,
                locationId
        ) { (product, sessionDataList) ->
            this@AllTypeBarcodeWiseCountFragment.sessionDataList = sessionDataList
            val expiredSessionDataList: MutableList<SessionDataBarcode> = mutableListOf()
            // A session whose expiry date is before now has all its barcode stats flagged; a null
            // expiry never counts as expired.
            sessionDataList.filter { sessionData ->
                sessionData.expiryDate?.let { date -> date < Date() }== true
            }.forEach { it -> expiredSessionDataList.addAll(it.barcodeStats) }

            // addAll copies references, so these flags land on the same objects later gathered
            // into allBarcodeList and shown by the adapter.
            expiredSessionDataList.forEach { it.expired = true }

            val allBarcodeList = mutableListOf<SessionDataBarcode>()
            sessionDataList.forEach { it -> allBarcodeList.addAll(it.barcodeStats) }
            this@AllTypeBarcodeWiseCountFragment.batchwiseBarcodeList = allBarcodeList

            val pieceWiseBarcodeList = mutableListOf<UniqueBarcode>()
            sessionDataList.forEach { it -> pieceWiseBarcodeList.addAll(it.piecewiseUniqueBarcodes) }
            this@AllTypeBarcodeWiseCountFragment.pieceWiseBarcodeList = pieceWiseBarcodeList
            this@AllTypeBarcodeWiseCountFragment.product = product
            // Piecewise mode hides both count headers and shows unique barcodes instead of batch
            // stats.
            if (product.piecewiseBarcode) {
                barcodeCountHeader.visibility = View.GONE
                damageBarcodeCountHeader.visibility = View.GONE
                setPieceWiseBarcodeListAdapter(pieceWiseBarcodeList)
            } else setBatchWiseBarcodeListAdpater(allBarcodeList)
            setTotalStock()
            // Set up only after the lists and product are assigned, because the query listener
            // reads them.
            setUpSearchView()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // The dialog comes from onCreateDialog; full width, content height, centered.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : AppCompatDialog(requireActivity(), theme) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                return super.dispatchTouchEvent(ev)
            }

            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                return super.dispatchKeyEvent(event)
            }
        }
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE);
        // Tapping outside does not close the dialog, so dismissal goes through the back button or
        // back key.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    /**
     * Piecewise products count scanned barcodes of normal, expiry or damage type: three such
     * barcodes plus one unscanned give 3.0. Batch products sum totalQuantity over all barcode
     * stats instead.
     */
    private fun setTotalStock() {

        val defaultUomQty: String
        var totalStock = 0.0
        var totalQty = 0.0
        var conversionType = ""

        val uniqueBarcodeType = listOf(
                Constants.NORMAL_BARCODE,
                Constants.EXPIRY_BARCODE,
                Constants.DAMAGE_BARCODE
        )

        if (product.piecewiseBarcode) {
            sessionDataList.forEach { sessionData ->
                totalStock += sessionData.piecewiseUniqueBarcodes.filter {
                    uniqueBarcodeType.contains(it.barcodeType) &&
                            it.status.equals(Constants.PIECEWISE_BARCODE_SCANNED)
                }.size
            }
            defaultUomQty = totalStock.toDecimalPlaces()
        } else {
            sessionDataList.forEach { sessionData ->
                totalStock += sessionData.barcodeStats.sumOf { it.totalQuantity }
            }
            // With a base UOM and UOM-based entry enabled, the total shows three decimals with the
            // conversion type; otherwise it uses product.decimalPoint decimals and an empty
            // conversion type, so 12.5 with decimalPoint 2 shows "12.50".
            if (product.baseUOM != null && !Utils.isUomBasedEntryDisabled()) {
                conversionType = product.baseUOM!!.conversionType
                defaultUomQty = String.format("%.3f", totalStock)
            } else {
                defaultUomQty = String.format("%." + product.decimalPoint + "f", totalStock)
            }
        }
        totalStockView.text = String.format(
                resources.getString(R.string.key_total_stock_uom),
                defaultUomQty, conversionType
        )
        // totalQty sums the session-level totalQuantity, separate from the barcode-based
        // totalStock; the delegate receives both.
        delegate?.let { it ->
            sessionDataList.forEach {
                totalQty += it.totalQuantity
            }
            it.updateTotalQty(totalStock, totalQty)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Each session is saved through the view model with a no-op callback before the dialog
        // finishes dismissing.
        if (Utils.allowBarcodeEdit(recentStockTakeView)) {
            sessionDataList.forEach {
                viewModel.inputs.updateSessionData(it, product, toolbarClick = { _ ->
                }
                )
            }
        }
        super.onDismiss(dialog)
    }

    /**
     * Implemented by the target fragment to receive recomputed totals.
     */
    interface Delegate {
        fun updateTotalQty(quantity: Double, totalQty: Double)
    }

    /**
     * Called by the adapter after a barcode change so the displayed and reported totals are
     * recomputed.
     */
    override fun updateTotalQuantity() {
        setTotalStock()
    }
}
