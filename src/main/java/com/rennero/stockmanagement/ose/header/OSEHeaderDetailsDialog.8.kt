package com.rennero.stockmanagement.ose.header

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.camera.ui.CameraSourcePreview
import com.rennero.stockmanagement.camera.ui.GraphicOverlay
import com.rennero.stockmanagement.databinding.OseAddInfoDialogBinding
import com.rennero.stockmanagement.databinding.PoDetailListBinding
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.PODetails
import com.rennero.stockmanagement.model.PaginationData
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GenericAdapter
import com.rennero.stockmanagement.util.NORMALIZED_YEAR
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.openKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class OSEHeaderDetailsDialog : BaseDialogFragment<OSEHeaderViewModel>(), AdapterUtils.SupplierDelegate,
    BarcodeGraphicTracker.BarcodeFilter, AdapterUtils.GRNPOListDelegate, GRNDatePickerDialog.Delegate {

    private lateinit var binding: OseAddInfoDialogBinding
    private lateinit var inwardHeader: InwardHeader
    private lateinit var linearLayoutParams: LinearLayout.LayoutParams
    private lateinit var poListAdapter: GenericAdapter<PODetails, PoDetailListBinding, ArrayList<PODetails>>

    private var selectedDeliveryDate: Date? = null
    private var selectedExpiryDate: Date? = null
    private var selectedPoDate: Date? = null
    private var screenType: String = ""

    /**
     * Paging starts at page 0 with Constants.PO_PAGE_SIZE items per page.
     */
    private val paginationData = PaginationData(0, false, Constants.PO_PAGE_SIZE)
    private var poDetailsList: ArrayList<PODetails> = arrayListOf()

    private fun showDatePickerDialog(dateType: String) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(requireActivity(), { _, i, i1, i2 ->
            val date = Date(i, i1, i2)
            date.year = date.year - NORMALIZED_YEAR
            setSelectedDateAndChangeFocus(dateType, date)
        }, year, month, day)
        setMinAndMaxDate(datePickerDialog, dateType, calendar)
        datePickerDialog.show()
    }

    private fun showGRNDatePickerDialog() {
        openKeyboard(view, false, context)
        val grnDatePickerDialog =
            GRNDatePickerDialog.newInstance((Utils.getExpDateValidationBundle(GRNItemMaster(), inwardHeader.invoiceDate?.time ?: -1L)))
        grnDatePickerDialog.setTargetFragment(this, Constants.GRN_DATE_PICKER_REQUEST_CODE)
        grnDatePickerDialog.show(requireFragmentManager(), "GRNDatePickerDialog")
    }

    private fun hideKeyboard() {
        openKeyboard(binding.proceed, false, context)
    }

    private fun closeDialog(inwardHeaderDetail: InwardHeader, closeDialog: Boolean) {
        inwardHeader = inwardHeaderDetail
        // When the dialog is kept open, the header fields are refreshed from the new header and
        // the header layout is shown again.
        if (closeDialog) dialog?.dismiss()
        else {
            updateGRNHeaderDetailsData()
            showHeaderDetailsLayout()
        }
    }

    private fun setMinAndMaxDate(datePickerDialog: DatePickerDialog, dateType: String, calendar: Calendar) {
        when (dateType) {
            // A PO date cannot be later than the current moment.
            Constants.PO_DATE -> datePickerDialog.datePicker.maxDate = Date().time
            Constants.EXPIRY_DATE -> {
                val minAndMaxDate = getPOExpiryMinAndMaxDate(calendar)
                // A 0 bound is skipped, so the picker keeps its own default limit on that side.
                if (minAndMaxDate.first != 0L) datePickerDialog.datePicker.minDate = minAndMaxDate.first
                if (minAndMaxDate.second != 0L) datePickerDialog.datePicker.maxDate = minAndMaxDate.second
            }
            Constants.DELIVERY_DATE -> {
                val minAndMaxDate = getPODeliveryMinAndMaxDate()
                if (minAndMaxDate.first != 0L) datePickerDialog.datePicker.minDate = minAndMaxDate.first
                if (minAndMaxDate.second != 0L) datePickerDialog.datePicker.maxDate = minAndMaxDate.second
            }
        }
    }

    private fun getPOExpiryMinAndMaxDate(calendar: Calendar):
            Pair<Long, Long> {
        return when {
            // A supplier's own expiry limit takes priority over the DE setting, but only once a
            // supplier name has been entered.
            binding.supplierName.text.toString().isNotBlank() && selectedSupplier.poExpDateNdays > 0 -> {
                // This moves the shared calendar, but only after the dialog has read its starting
                // year, month and day, so the picker still opens on today. With poExpDateNdays =
                // 30, the window runs from now to now + 30 days.
                calendar.add(Calendar.DATE, selectedSupplier.poExpDateNdays)
                Pair(Date().time, calendar.timeInMillis)
            }

            // For DE, the window is counted from the chosen PO date, or from today if none has
            // been picked yet.
            Utils.baseProduct() == Constants.DE && Utils.expDateNDays > 0 -> {
                val pair = Pair(
                    (selectedPoDate ?: Date()).time,
                    Utils.addCalenderDays(selectedPoDate ?: Date(), Utils.expDateNDays).time
                )
                pair
            }
            else -> Pair(Date().time, 0L)
        }
    }

    private fun getPODeliveryMinAndMaxDate(): Pair<Long, Long> {
        return when {
            // Outside DE, or with no configured day count, both bounds are 0, so the delivery
            // picker is left unrestricted.
            Utils.baseProduct() == Constants.DE && Utils.deliveryDateNDays > 0 -> Pair(
                (selectedPoDate ?: Date()).time,
                Utils.addCalenderDays(selectedPoDate ?: Date(), Utils.deliveryDateNDays).time
            )
            else -> Pair(0L, 0L)
        }
    }

    private fun setSelectedDateAndChangeFocus(dateType: String, date: Date) {
        when (dateType) {
            Constants.PO_DATE -> {
                selectedPoDate = date
                binding.apply {
                    setDateTextAndMoveFocus(date, poDate, deliveryDateInputBox)
                }
                // This runs after selectedPoDate is stored, so the derived delivery and expiry
                // dates use the new PO date.
                setDeliveryAndExpDatesBasedOnPODate()
            }
            Constants.DELIVERY_DATE -> {
                selectedDeliveryDate = date
                setDateTextAndMoveFocus(date, binding.deliveryDate, binding.expiryDateInputBox)
            }
            Constants.EXPIRY_DATE -> {
                selectedExpiryDate = date
                setDateTextAndMoveFocus(date, binding.expiryDate, binding.expiryDateInputBox)
            }
        }
    }

    private fun setDeliveryAndExpDatesBasedOnPODate() {
        if (Utils.baseProduct() == Constants.DE) {

            if (Utils.deliveryDateNDays > 0) {
                val pair = getPODeliveryMinAndMaxDate()
                // Callers set selectedPoDate just before this runs, so the !! holds on that path.
                val date = Utils.addCalenderDays(selectedPoDate!!, Utils.deliveryDateNDays)
                val minDate = pair.first
                val maxDate = pair.second
                val deliveryDate = date.time
                if (!(minDate <= deliveryDate && deliveryDate <= maxDate)) {
                    selectedDeliveryDate = date
                    binding.deliveryDate.text = Utils.dateForDisplay(date)
                }
            }

            // Expiry is always reset to PO date + expDateNDays, replacing any expiry picked
            // earlier.
            if (Utils.expDateNDays > 0) {
                val date = Utils.addCalenderDays(selectedPoDate!!, Utils.expDateNDays)
                selectedExpiryDate = date
                binding.expiryDate.text = Utils.dateForDisplay(date)
            }
        }
    }

    private fun setDateTextAndMoveFocus(date: Date, dateTextView: TextView, dateLayout: ConstraintLayout) {
        dateTextView.text = Utils.dateForDisplay(date)
        dateLayout.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both are created before super.onCreate, so they are already set while the base class's
        // onCreate runs.
        mPreview = CameraSourcePreview(context)
        mGraphicOverlay = GraphicOverlay(context)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OseAddInfoDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        cameraProperties()
        // Bottom sheets open collapsed by default, so this forces full expansion each time the
        // dialog is shown.
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val behavior =
                BottomSheetBehavior.from(bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // This throws ClassCastException unless the layout's parent gives it LinearLayout params.
        linearLayoutParams = getLinearLayout().layoutParams as LinearLayout.LayoutParams
        getLocationAndSupplierDetails()
        if (Utils.isGRNScreen(screenType)) setUpInputFilters()
        if (Utils.baseProduct() == Constants.DE) hideDivision()
        setFullScreen(true)
        customiseSupplierSearchTextView()
        customisePOSearchTextView()
        updatePOListView()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun updatePOListView() {
        binding.poList.layoutManager = LinearLayoutManager(context)
        binding.poList.itemAnimator = DefaultItemAnimator()
        binding.poList.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        // The listener gets the same paginationData instance, so paging state it changes is shared
        // with this dialog.
        binding.poList?.addOnScrollListener(PoListScrollListener(this, binding.poList.layoutManager, paginationData))
        updatePoRecyclerView()
    }

    private fun updatePoRecyclerView() {
        poListAdapter = AdapterUtils.grnPoListAdapter(this, poDetailsList)
        binding.poList.adapter = poListAdapter
    }

    private fun hideDivision() {
        binding.divisionSpinner.visibility = View.GONE
        binding.divisionInputBox.visibility = View.GONE
        binding.divisionNameTitle.visibility = View.GONE
    }

    private fun setUpInputFilters() {
        binding.invoiceAmount.filters = Utils.inputNumberFilter(2, 15)
        Utils.setInvoiceNumberFilter(binding.invoiceNumber, Utils.baseProduct())
    }
}
