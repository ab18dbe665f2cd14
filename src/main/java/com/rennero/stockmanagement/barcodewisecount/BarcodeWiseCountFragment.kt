/*
 * Shows the barcodes counted for one product in one stock category, either as per-piece unique
 * barcodes or as batch barcodes with quantities, inside a dialog. newInstance puts the arguments,
 * and onCreate reads them back. onViewCreated then builds a filtered, sorted list for a
 * BarcodeListViewAdapter, shows the total and wires a search box that rebuilds the adapter on each
 * text change. The adapter calls back through updateTotalQuantity to refresh the total. The dialog
 * resets an inactivity timer on every touch or key event, runs that timer between onResume and
 * onPause, and on dismiss may hand the session to the view model.
 */
package com.rennero.stockmanagement.barcodewisecount

import android.app.Dialog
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
import com.rennero.stockmanagement.timeout.InactivityTimer
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

/**
 * Serves as the adapter's delegate, so changes made in the list can ask this fragment to recompute
 * its total.
 */
@AndroidEntryPoint
class BarcodeWiseCountFragment : Hilt_BarcodeWiseCountFragment<CountingViewModel>(),
    BarcodeListViewAdapter.Delegate {
    /**
     * Holds a Constants barcode type that picks which stock field is filtered, sorted and summed;
     * getInt leaves it 0 when the argument is missing.
     */
    private var type = 0
    val backButton by bindView<ImageView>(R.id.backButton)
    private val barcodeListView by bindView<ListView>(R.id.barcodesList)
    /**
     * product and sessionData are filled in onCreate; touching them before that throws because
     * they are lateinit.
     */
    @Transient
    lateinit var product: Product
    @Transient
    private lateinit var sessionData: SessionData
    /**
     * Only one of these two lists is ever set, chosen by product.piecewiseBarcode, and the search
     * listener reads the same one under the same test. filter and sort make new lists but keep the
     * same element objects as sessionData.
     */
    private lateinit var batchwiseBarcodeList: List<SessionDataBarcode>
    private lateinit var pieceWiseBarcodeList: List<UniqueBarcode>
    private val totalStockView by bindView<TextView>(R.id.totalCountView)
    private val barcodeCountHeader by bindView<TextView>(R.id.barcodeCountHeader)
    private val barcodeDamageHeader by bindView<TextView>(R.id.damagebarcodeCountHeader)
    private val searchBarcode by bindView<androidx.appcompat.widget.SearchView>(R.id.searchBarcode)
    private lateinit var variantChangeSubject: PublishSubject<SessionData>
    /**
     * Passed to Utils.allowBarcodeEdit throughout, and when true it makes isAllowEdit false.
     */
    private var recentStockTakeView = false

    @Inject
    override lateinit var viewModel: CountingViewModel

    override fun bind() {
        // The back button dismisses the dialog, and bindToLifecycle ends this subscription with
        // the fragment's lifecycle.
        this.backButton.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if an argument is absent; newInstance always puts both parcelables.
        this.sessionData = requireArguments().getParcelable(Constants.SESSION_DATA_KEY)!!
        this.product = requireArguments().getParcelable(Constants.PRODUCT_KEY)!!
        this.type = requireArguments().getInt(Constants.BARCODES_TYPE)
        this.recentStockTakeView = requireArguments().getBoolean(Constants.RECENT_STOCK_TAKE_VIEW)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_barcode_wise_count, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.requestFocus()
        // The damage header is hidden in every case on this screen.
        barcodeDamageHeader.visibility = View.GONE
        // Piecewise lists take their edit permission from isAllowEdit, which also needs
        // manual-only mode, while batch lists use Utils.allowBarcodeEdit directly.
        if (product.piecewiseBarcode) {
            barcodeCountHeader.visibility = View.GONE
            pieceWiseBarcodeList = getPieceWiseBarcodeDetails()
            setPieceWiseBarcodeListAdapter(
                pieceWiseBarcodeList,
                false,
                isAllowEdit(),
            )
        } else {
            batchwiseBarcodeList = getBarcodeDetails()
            setBatchWiseBarcodeListAdpater(batchwiseBarcodeList, false)
        }
        setTotalStock()
        // Must run after the list above is set, because the listener reads it.
        setUpSearchView()
    }

    /**
     * True only when manual-only stock take is enabled and this is not a recent stock-take view.
     */
    private fun isAllowEdit() = Utils.checkStockTakeOnlyManualEnabled() && !this.recentStockTakeView

    private fun setBatchWiseBarcodeListAdpater(
        barcodeList: List<SessionDataBarcode>,
        scanMode: Boolean,
    ) {
        // Batch mode passes an empty piecewise list, and the piecewise builder below mirrors this
        // the other way round.
        val adapter =
            BarcodeListViewAdapter(
                requireContext(),
                this.type,
                this.product,
                barcodeList,
                emptyList(),
                Utils.allowBarcodeEdit(recentStockTakeView),
                this,
                scanMode
            )
        // Each call swaps in a new adapter, so the whole list view is rebuilt.
        barcodeListView.adapter = adapter
    }

    private fun setPieceWiseBarcodeListAdapter(
        barcodeList: List<UniqueBarcode>,
        scanMode: Boolean,
        isAllowEdit: Boolean,
    ) {
        val adapter =
            BarcodeListViewAdapter(
                requireContext(),
                this.type,
                this.product,
                emptyList(),
                barcodeList,
                isAllowEdit,
                this,
                scanMode
            )
        barcodeListView.adapter = adapter
    }

    /**
     * Keeps entries whose stock for the type is above zero, or every entry when editing is
     * allowed, so zero rows can still be edited. It then sorts by that stock, largest first. For
     * example, normal stocks 0, 5 and 2 give [5, 2] without editing and [5, 2, 0] with it. Any
     * type other than expiry or damage uses normalStock.
     */
    private fun getBarcodeDetails(): List<SessionDataBarcode> {
        return when (this.type) {
            Constants.EXPIRY_BARCODE -> sessionData.barcodeStats
                .filter { it.expiredStock > 0.0 || Utils.allowBarcodeEdit(recentStockTakeView) }
                .sortedByDescending { it.expiredStock }

            Constants.DAMAGE_BARCODE -> sessionData.barcodeStats
                .filter { it.damageStock > 0.0 || Utils.allowBarcodeEdit(recentStockTakeView) }
                .sortedByDescending { it.damageStock }

            else -> sessionData.barcodeStats
                .filter { it.normalStock > 0.0 || Utils.allowBarcodeEdit(recentStockTakeView) }
                .sortedByDescending { it.normalStock }
        }
    }

    private fun getPieceWiseBarcodeDetails(): List<UniqueBarcode> {
        val barcodes = when (type) {
            Constants.EXPIRY_BARCODE -> sessionData.piecewiseUniqueBarcodes.filter {
                // && binds tighter than ||, so this reads as (expiry and scanned) or (editing
                // allowed and the barcode type is empty).
                it.barcodeType == Constants.EXPIRY_BARCODE &&
                        it.status == Constants.PIECEWISE_BARCODE_SCANNED ||
                        (Utils.allowBarcodeEdit(recentStockTakeView) && it.barcodeType == Constants.EMPTY_BARCODE)
            }

            Constants.DAMAGE_BARCODE -> sessionData
                .piecewiseUniqueBarcodes.filter {
                    it.barcodeType == Constants.DAMAGE_BARCODE &&
                            it.status == Constants.PIECEWISE_BARCODE_SCANNED ||
                            (Utils.allowBarcodeEdit(recentStockTakeView) && it.barcodeType == Constants.EMPTY_BARCODE)
                }

            else -> sessionData
                .piecewiseUniqueBarcodes.filter {
                    (it.barcodeType == Constants.NORMAL_BARCODE &&
                            it.status == Constants.PIECEWISE_BARCODE_SCANNED) ||
                            (Utils.allowBarcodeEdit(recentStockTakeView) && it.barcodeType == Constants.EMPTY_BARCODE)
                }
        }
        // Sorts by barcode, and for equal barcodes puts empty-typed entries first, because false
        // orders before true. For example, "A" empty, "A" expiry and "B" normal stay in that
        // order.
        return barcodes.sortedWith(compareBy<UniqueBarcode> { it.barcode }.thenBy { it.barcodeType != Constants.EMPTY_BARCODE })
    }

    private fun setUpSearchView() {
        searchBarcode.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting is consumed with no action, since filtering already happens on every
            // change.
            override fun onQueryTextSubmit(query: String?): Boolean = true

            // Matches ignore case. A null query becomes "", which every string contains, so
            // clearing the box shows the full list again. The filtered piecewise list is shown
            // with scanMode true and edit permission from Utils.allowBarcodeEdit alone.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (product.piecewiseBarcode) {
                    setPieceWiseBarcodeListAdapter(
                        pieceWiseBarcodeList.filter {
                            // A piece matches when any string in its barcodeList contains the
                            // text.
                            it.barcodeList.any {
                                it.contains(newText ?: "", true)
                            }
                        },
                        true,
                        Utils.allowBarcodeEdit(recentStockTakeView),
                    )
                } else {
                    setBatchWiseBarcodeListAdpater(
                        batchwiseBarcodeList.filter {
                            // A batch entry matches on its value string.
                            it.value.contains(newText ?: "", true)
                        },
                        false
                    )
                }
                return true
            }
        })
        searchBarcode.clearFocus()
    }

    override fun onResume() {
        // Started on every resume and stopped in onPause, so the timer only runs while this
        // fragment is resumed.
        InactivityTimer.start(mapOf("product" to product))
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // The !! throws if there is no dialog window. Otherwise the window is sized to full width
        // and content height, and centered.
        dialog?.window!!.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    override fun onPause() {
        super.onPause()
        InactivityTimer.stop()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Every touch or key event resets the inactivity timer before normal dispatch, so any
        // interaction inside the dialog counts as activity.
        val dialog = object : AppCompatDialog(requireActivity(), theme) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                InactivityTimer.reset()
                return super.dispatchTouchEvent(ev)
            }

            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                InactivityTimer.reset()
                return super.dispatchKeyEvent(event)
            }
        }
        // requestFeature must come before content is set, which is why it runs here before the
        // dialog is returned.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Touching outside does not close the dialog, so it closes only through the back button or
        // other explicit dismissal.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * In piecewise mode the total is the number of scanned pieces of the type, shown as a whole
     * number with no unit. In batch mode it is the sum of the matching stock field over every
     * barcode entry.
     */
    private fun setTotalStock() {
        var totalStock: String
        var count = 0.0
        var conversionType = ""
        if (this.product.piecewiseBarcode) {
            totalStock = when (this.type) {
                Constants.EXPIRY_BARCODE -> sessionData.piecewiseUniqueBarcodes.count {
                    it.barcodeType == Constants.EXPIRY_BARCODE &&
                            it.status == Constants.PIECEWISE_BARCODE_SCANNED
                }.toString()

                Constants.DAMAGE_BARCODE -> sessionData.piecewiseUniqueBarcodes.count {
                    it.barcodeType == Constants.DAMAGE_BARCODE &&
                            it.status == Constants.PIECEWISE_BARCODE_SCANNED
                }.toString()

                else -> sessionData.piecewiseUniqueBarcodes.count {
                    it.barcodeType == Constants.NORMAL_BARCODE &&
                            it.status == Constants.PIECEWISE_BARCODE_SCANNED
                }.toString()
            }
        } else {
            when (type) {
                // Batch mode names NORMAL_BARCODE explicitly, so a type matching none of the three
                // leaves the count at 0.
                Constants.NORMAL_BARCODE -> sessionData.barcodeStats.forEach { count += it.normalStock }
                Constants.EXPIRY_BARCODE -> sessionData.barcodeStats.forEach { count += it.expiredStock }
                Constants.DAMAGE_BARCODE -> sessionData.barcodeStats.forEach { count += it.damageStock }
                else -> {}
            }
            // With a base unit and unit-based entry enabled, the total is shown to three decimals
            // with the unit's conversionType. Otherwise it uses product.decimalPoint places with
            // no unit, so 12.5 with decimalPoint 2 gives "12.50". String.format uses the default
            // locale, so the decimal separator can be a comma.
            if (product.baseUOM != null && !Utils.isUomBasedEntryDisabled()) {
                conversionType = product.baseUOM!!.conversionType
                totalStock = String.format("%.3f", count)
            } else {
                totalStock = String.format("%.${product.decimalPoint}f", count)
            }
        }
        // conversionType stays "" in piecewise mode and in the non-unit case, so the unit slot in
        // the string is empty.
        totalStockView.text =
            String.format(
                resources.getString(R.string.key_total_stock_uom),
                totalStock,
                conversionType
            )
    }

    companion object {
        fun newInstance(
            product: Product,
            sessionData: SessionData,
            type: Int,
            variantChangeSubject: PublishSubject<SessionData>,
            recentStockTakeView: Boolean,
        ): BarcodeWiseCountFragment {
            // These bundle keys must match the reads in onCreate.
            val bundle = Bundle()
            val f = BarcodeWiseCountFragment()
            bundle.apply {
                putParcelable(Constants.SESSION_DATA_KEY, sessionData)
                putInt(Constants.BARCODES_TYPE, type)
                putParcelable(Constants.PRODUCT_KEY, product)
                putBoolean(Constants.RECENT_STOCK_TAKE_VIEW, recentStockTakeView)
            }
            f.arguments = bundle
            // The subject is set on this instance and not put into the arguments bundle, so a
            // fragment rebuilt from its arguments alone leaves it uninitialized, and onDismiss
            // then skips passing the session on to it.
            f.variantChangeSubject = variantChangeSubject
            return f
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal, including the back button wired in bind.
        if (Utils.allowBarcodeEdit(this.recentStockTakeView)) {
            // Sends the edited session back only when editing is allowed; the callback passes the
            // updated session on to the subject when one has been set.
            viewModel.inputs.updateSessionData(sessionData, product , type) {
                if (::variantChangeSubject.isInitialized) variantChangeSubject.onNext(it)
            }
        }
        super.onDismiss(dialog)
    }

    /**
     * Adapter callback that recomputes the total from sessionData rather than from the shown list,
     * so an active search filter does not change the total.
     */
    override fun updateTotalQuantity() {
        setTotalStock()
    }
}
