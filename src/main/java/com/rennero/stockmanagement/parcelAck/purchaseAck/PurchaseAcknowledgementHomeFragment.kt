/*
 * Runs the purchase-acknowledgement entry screen, where the user picks a supplier and enters an
 * invoice number, amount, date and remarks, then adds that entry to a parcel header. bind() links
 * view-model outputs and view events under lifecycle binding. A generated parcel id triggers
 * loading of the header and of any job-pending detail, and clicks lead to the cart, the date
 * picker, reset, or the supplier picker. The same layout switches between the form and a
 * searchable supplier list by changing visibilities. Its arguments choose between a new-entry
 * mode, which appends a detail to the header, and a cart-view mode, which edits an existing
 * detail. onResume requests a fresh parcel id in new-entry mode, and onStop saves a partly filled
 * form as a job-pending draft.
 */
package com.rennero.stockmanagement.parcelAck.purchaseAck

import android.app.DatePickerDialog
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.model.SupplierDetails
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.parcelAck.ParcelActivity
import com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails
import com.rennero.stockmanagement.parcelAck.ParcelHeader
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.NORMALIZED_YEAR
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.checkZeroAndSetText
import com.rennero.stockmanagement.util.closeActivity
import com.rennero.stockmanagement.util.onRightDrawableClicked
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.textChangeEvents
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Passes itself as the delegate to the supplier list adapter (selectedSupplier is that override)
 * and handles back presses through onBackPress.
 */
@AndroidEntryPoint
class PurchaseAcknowledgementHomeFragment :
    Hilt_PurchaseAcknowledgementHomeFragment<PAViewModel>(), AdapterUtils.SupplierDelegate, IBackPressHandlerFragment {

    companion object {
        /**
         * The bundle is read in onCreate for GRN_PARCEL_ID, PARCEL_DETAILS_BUNDLE and
         * PARCEL_IS_CART_VIEW; any of them may be absent.
         */
        fun newInstance(bundle: Bundle) = PurchaseAcknowledgementHomeFragment().apply {
            arguments = bundle
        }
    }

    //  View binding
    private val supplierName by bindView<EditText>(R.id.supplierDetailTextView)
    private val invoiceNumber by bindView<EditText>(R.id.invoiceNumberText)
    private val invoiceAmount by bindView<EditText>(R.id.invoiceAmountText)
    private val invoiceDate by bindView<TextView>(R.id.selectedDate)
    private val calendarIcon by bindView<ImageView>(R.id.calendarIcon)
    private val remarks by bindView<EditText>(R.id.remarksText)
    private val resetButton by bindView<Button>(R.id.clearButton)
    private val addToCart by bindView<Button>(R.id.addToCartButton)
    private val supplierList by bindView<RecyclerView>(R.id.supplierList)
    private val supplierSearch by bindView<SearchView>(R.id.supplierSearch)
    private val acknowledgementLayout by bindView<ConstraintLayout>(R.id.acknowledgmentLayout)
    private val dialogTitle by bindView<TextView>(R.id.dialogTitle)
    private val backButton by bindView<ImageView>(R.id.backButton)
    private val headerDetailsLayout by bindView<ConstraintLayout>(R.id.dialogTitleLayout)


    /**
     * Assigned only from the header streams in bind(); onStop checks isInitialized because the
     * header may not have arrived, while the save paths read it directly.
     */
    lateinit var parcelHeader: ParcelHeader
    /**
     * The detail being entered or edited: taken from the arguments or newly created, replaced by a
     * job-pending detail from the view model, and replaced by a fresh instance after a successful
     * add.
     */
    lateinit var parcelDetails: ParcelAndPurchaseAckDetails
    /**
     * Fixed in onCreate; when true the screen edits an existing cart entry, which changes the
     * button text, the title, the back behaviour and the save path, and onStop then skips the
     * draft save.
     */
    private var isCartView: Boolean = false
    /**
     * Set by the date picker or copied from a loaded detail, and written into mobileInvoiceDate by
     * updateParcelDetails; clearAllData empties the date text but leaves this field as it is.
     */
    private var invoiceSelectedDate: Date? = null
    /**
     * Starts from the arguments, then is overwritten by a generated id, by the loaded header, or
     * by the detail in updatePALayout, whichever comes last.
     */
    internal var grnParcelId = ""
    /**
     * The full, unfiltered supplier list; each search filters this copy, so clearing the query
     * brings back every supplier.
     */
    private var supplierDetails: List<SupplierDetails> = emptyList()
    private var supplierNames: List<String> = emptyList()
    private var snackBarOpened: Snackbar? = null
    /**
     * Passed to Utils.snackBarListener as the callback that receives a Snackbar, which it keeps in
     * snackBarOpened.
     */
    private val snackbar: (Snackbar) -> Unit = { this.snackBarOpened = it }
    @Inject
    override lateinit var viewModel: PAViewModel

    /**
     * Every subscription is bound to the fragment lifecycle and observed on the main thread, so
     * the view updates inside them run on the UI thread.
     */
    override fun bind() {
        viewModel.outputs.getGrnParcelId()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The field is stored before updateLayout because updateLayout reads it to request
                // the header; pending details and the last parcel count are then requested for the
                // same id.
                grnParcelId = it
                updateLayout()
                (viewModel.inputs).getJobPendingParcelDetails(grnParcelId)
                (viewModel.inputs).getLastParcelDetails(grnParcelId)
                Utils.checkFragmentInActivity(this, {
                    (activity as ParcelActivity).showNavButton()
                }, Constants.PARCEL)
            }

        viewModel.outputs.parcelHeaderDetails()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                parcelHeader = it
                // The header's own id takes over from whatever id was held before, so later saves
                // and cart navigation use the header's id.
                grnParcelId = parcelHeader.grnParcelId
                updateHeaderDetails(parcelHeader)
            }

        // Only the header reference is replaced here; the form fields are not refreshed.
        viewModel.outputs.updatedParcelDetail()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { parcelHeader = it }

        // The emitted value is a pending count; showHideCartIcon shows the cart icon only when it
        // is above zero.
        viewModel.outputs.lastParcelDetails()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { parcelPendingCount ->
                showHideCartIcon(parcelPendingCount)
            }

        (activity as ParcelActivity).appBarLayoutBinding.parcelCart.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Utils.checkFragmentInActivity(this, {
                    (activity as ParcelActivity).startCartFragment(grnParcelId)
                }, Constants.PARCEL)
            }

        (activity as ParcelActivity).appBarLayoutBinding.invoiceDuplicateButton.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Utils.checkFragmentInActivity(this, PurchaseAcknowledgementHomeFragmentDuplicateListAction(this), Constants.PARCEL)
            }

        supplierName.textChangeEvents()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Clear icons are toggled only while the detail is not synced; a synced header has
                // its fields locked and icons hidden in updateHeaderDetails.
                if (parcelDetails.status != Constants.STATUS_SYNCED) {
                    Utils.showHideClearIcon(
                        it.text().toString(),
                        supplierName
                    )
                }
            }
        invoiceNumber.textChangeEvents()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (parcelDetails.status != Constants.STATUS_SYNCED) {
                    Utils.showHideClearIcon(
                        it.text().toString(),
                        invoiceNumber
                    )
                }
            }
        // Enter on the amount field opens the date picker by clicking invoiceDate, which feeds the
        // merged click stream below; returning true consumes the key.
        invoiceAmount.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                EditorInfo.IME_ACTION_NONE, KeyEvent.KEYCODE_ENTER -> {
                    invoiceDate.performClick()
                    true
                }

                else -> false
            }
        }
        invoiceAmount.textChangeEvents()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (parcelDetails.status != Constants.STATUS_SYNCED) {
                    Utils.showHideClearIcon(
                        it.text().toString(),
                        invoiceAmount
                    )
                }
            }
        remarks.textChangeEvents()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (parcelDetails.status != Constants.STATUS_SYNCED) {
                    Utils.showHideClearIcon(
                        it.text().toString(),
                        remarks
                    )
                }
            }
        addToCart.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                confirmAddToCart()
            }
        resetButton.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                clearAllData()
            }
        // Taps on the date text and on the calendar icon share one stream; the 200 ms debounce
        // turns a quick burst of taps into a single picker, and since debounce emits off the main
        // thread, observeOn brings it back for the dialog.
        Observable.merge(
            invoiceDate.clicks(),
            calendarIcon.clicks()
        )
            .bindToLifecycle(this)
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showDatePickerDialog()
            }

        viewModel.outputs.supplierDetails()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateSupplierDetails(it)
            }
        // Clearing the supplier name also opens the supplier picker, so a replacement is chosen
        // from the list rather than typed.
        supplierName.onRightDrawableClicked {
            supplierName.setText("")
            showSupplierDetailsLayout()
        }
        invoiceNumber.onRightDrawableClicked {
            invoiceNumber.setText("")
        }
        invoiceAmount.onRightDrawableClicked {
            invoiceAmount.setText("")
        }
        remarks.onRightDrawableClicked {
            remarks.setText("")
        }
        supplierName.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showSupplierDetailsLayout() }
        // Every keystroke rebuilds the list adapter from the filtered copy of supplierDetails.
        supplierSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                updateSupplierList(getFilteredSupplierDetails(newText))
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                val newList = getFilteredSupplierDetails(query)
                // A submitted query with no match shows an alert naming the query and then empties
                // the search box.
                if (newList.isEmpty()) {
                    Utils.showAlert(
                        AlertOptions(
                            requireActivity(),
                            String.format(
                                getString(R.string.supplier_not_found),
                                query.toString()
                            )
                        )
                    )
                    supplierSearch.setQuery("", false)
                }
                return true
            }
        })

        // Emits the parcel id to open in the cart.
        viewModel.outputs.openCartView()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Utils.checkFragmentInActivity(this, {
                    (activity as ParcelActivity).startCartFragment(it)
                }, Constants.PARCEL)
            }
        backButton.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showAcknowledgementDetailsLayout()
            }
        viewModel.outputs.jobPendingParcelDetails()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A detail is adopted only when it is job pending; updatePALayout then refills the
                // form from it.
                if (it.status == Constants.STATUS_JOB_PENDING) {
                    parcelDetails = it
                    updatePALayout()
                }
            }

        // Errors are logged and suppressed so they do not end the stream; take(1) means only the
        // first emission after bind opens the duplicate list.
        StockManagementApplication.duplicateInvoiceNumberExist.asObservable()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Transformers.logAndSuppressError())
                .take(1)
                .subscribe {
                    Utils.checkFragmentInActivity(this, PurchaseAcknowledgementHomeFragmentDuplicateListAction(this), Constants.PARCEL)
                }
    }

    /**
     * Shows the recently-received-parcel item, which onOptionsItemSelected routes to the
     * activity's view model.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.parcel_menu, menu)
        menu.findItem(R.id.recentlyReceivedParcel).isVisible = true
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, including ones not matched here, so every selection counts
        // as handled.
        when (item.itemId) {
            R.id.recentlyReceivedParcel -> {
                Utils.checkFragmentInActivity(this, {
                        (activity as ParcelActivity).viewModel().inputs.getRecentParcelHeaders()
                    }, Constants.PARCEL)
            }
        }
        return true
    }

    /**
     * Case-insensitive match on the supplier name or on the code as text; a null or empty query
     * becomes "", which every string contains, so the full list is returned. Example: "ac" matches
     * the name "Acme", and "23" matches the code 1234.
     */
    private fun getFilteredSupplierDetails(query: String?) =
        supplierDetails.filter {
            it.supplierName.contains(query.orEmpty(), true) ||
                it.supplierCode.toString().contains(query.orEmpty(), true)
        }

    /**
     * Switches to supplier-picking mode and hides the toolbar and nav drawer; the list always
     * restarts unfiltered, whatever was typed in the search before.
     */
    private fun showSupplierDetailsLayout() {
        headerDetailsLayout.visibility = View.VISIBLE
        backButton.visibility = View.VISIBLE
        dialogTitle.text = getString(R.string.chose_supplier)
        acknowledgementLayout.visibility = View.GONE
        supplierSearch.visibility = View.VISIBLE
        supplierList.visibility = View.VISIBLE
        updateSupplierList(getFilteredSupplierDetails(""))
        showHideToolbar(false)
    }

    private fun updateSupplierDetails(details: List<SupplierDetails>) {
        this.supplierDetails = details
        this.supplierNames = details.map { it.supplierName }
        // The RecyclerView has no layout manager until the supplier list first arrives, and a
        // RecyclerView without one shows nothing.
        supplierList.layoutManager = LinearLayoutManager(context)
    }

    /**
     * The supplier code and name go straight into parcelDetails; updateParcelDetails never copies
     * the name from the form, so this is where the name is set, besides the cart-view edit path.
     */
    override fun selectedSupplier(supplierDetails: SupplierDetails) {
        supplierName.setText(supplierDetails.supplierName)
        invoiceNumber.requestFocus()
        parcelDetails.supplierCode = supplierDetails.supplierCode
        parcelDetails.supplierName = supplierDetails.supplierName
        showAcknowledgementDetailsLayout()
    }

    private fun showAcknowledgementDetailsLayout() {
        headerDetailsLayout.visibility = View.GONE
        backButton.visibility = View.GONE
        acknowledgementLayout.visibility = View.VISIBLE
        supplierSearch.visibility = View.GONE
        supplierList.visibility = View.GONE
        showHideToolbar(true)
    }

    /**
     * Both branches pass the same flag to toggleNavDrawer, so the drawer follows the toolbar's
     * visibility.
     */
    private fun showHideToolbar(show: Boolean){
        if (show) {
            (activity as AppCompatActivity).supportActionBar?.show()
            (activity as ParcelActivity).toggleNavDrawer(show)
        } else {
            (activity as AppCompatActivity).supportActionBar?.hide()
            (activity as ParcelActivity).toggleNavDrawer(show)
        }
    }

    private fun updateSupplierList(supplierDetails: List<SupplierDetails>) {
        // A new adapter is built on each call rather than the current one being updated.
        val supplierListAdapter = AdapterUtils.supplierListAdapter(
            this,
            supplierDetails
        )
        supplierList.adapter = supplierListAdapter
    }

    private fun showHideCartIcon(pendingCount: Int) {
        Utils.checkFragmentInActivity(this, {
            (activity as ParcelActivity).showOrHidePendingSendIcon(pendingCount >
                0, pendingCount)
        }, Constants.PARCEL)
    }

    /**
     * The dialog opens on today's date; the deprecated Date(int, int, int) constructor treats its
     * year as an offset from 1900, and the year field is then reduced by NORMALIZED_YEAR before
     * the date is stored and shown.
     */
    private fun showDatePickerDialog() {
        val cal: Calendar = Calendar.getInstance()
        var day = cal.get(Calendar.DAY_OF_MONTH)
        var month = cal.get(Calendar.MONTH)
        var year = cal.get(Calendar.YEAR)
        val datePickerDialog = DatePickerDialog(requireActivity(), { _,
                                                                     year,
                                                                     monthOfYear,
                                                                     dayOfMonth ->
            val c = Date(year, monthOfYear, dayOfMonth)
            c.year = c.year - NORMALIZED_YEAR
            invoiceSelectedDate = c
            invoiceDate.text = Utils.dateForDisplay(c)
            remarks.requestFocus()
        }, year, month, day)
        // The calendar is moved back only after the dialog has taken today's values, so the
        // initial selection stays on today while the earliest date allowed is one month back.
        // Example: on 15 March the range runs from 15 February to now.
        cal.add(Calendar.MONTH, -1)
        datePickerDialog.datePicker.minDate = cal.timeInMillis
        datePickerDialog.datePicker.maxDate = Date().time
        datePickerDialog.show()
    }

    /**
     * In cart view, back returns to the cart; otherwise back from the form closes the activity,
     * and back from the supplier list returns to the form.
     */
    override fun onBackPress() {
        if (isCartView) {
            Utils.checkFragmentInActivity(this, {
                (activity as ParcelActivity).startCartFragment(grnParcelId)
            }, Constants.PARCEL)
        } else {
            if (acknowledgementLayout.visibility == View.VISIBLE) {
                activity?.closeActivity()
            } else {
                showAcknowledgementDetailsLayout()
            }
        }
    }

    /**
     * Clears only the visible fields; invoiceSelectedDate and parcelDetails keep their values.
     */
    private fun clearAllData() {
        supplierName.setText("")
        invoiceAmount.setText("")
        invoiceNumber.setText("")
        invoiceDate.text = ""
        remarks.setText("")
    }

    private fun updateLayout() {
        // Only requests the header; the result comes back through the parcelHeaderDetails stream
        // in bind().
        viewModel.inputs.getParcelHeaderDetails(grnParcelId)
    }

    private fun updateHeaderDetails(parcelHeader: ParcelHeader) {
        // A synced header makes the form read-only by removing key listeners, clear icons, the
        // date picker and the action buttons; any other status shows the buttons again.
        if (parcelHeader.status == Constants.STATUS_SYNCED) {
            Utils.setKeyListenerNullForEdittextList(listOf(supplierName, invoiceAmount, invoiceNumber, remarks))
            Utils.hideClearIcon(listOf(supplierName, invoiceAmount, invoiceNumber, remarks))
            invoiceDate.isEnabled = false
            calendarIcon.visibility = View.GONE
            resetButton.visibility = View.GONE
            addToCart.visibility = View.GONE
        } else {
            calendarIcon.visibility = View.VISIBLE
            resetButton.visibility = View.VISIBLE
            addToCart.visibility = View.VISIBLE
        }
        Utils.checkFragmentInActivity(this, {
            (activity as ParcelActivity).updateAppNameViewText(View.GONE, "",
                getString(R.string.purchase_ack))
        }, Constants.PARCEL)
    }

    /**
     * The first failed check is shown in a snackbar anchored to the supplier field; only a fully
     * valid form reaches the save paths.
     */
    private fun confirmAddToCart() {
        val validationResponse = validateData()
        if (validationResponse != Constants.RESPONSE_STATUS_SUCCESS) {
            Utils.snackBarListener(supplierName, validationResponse, snackbar)
        } else {
            updatePurchaseAckDetails()
        }
    }

    private fun updatePurchaseAckDetails() {
        // Cart-view edit: entries are keyed as "invoiceNo:supplierName". Example: the stored
        // "INV1:Acme" edited to "INV2:Acme" is rejected when "INV2:Acme" is already in
        // invoiceNumberList; otherwise INV1's key is swapped for INV2's and the entry is saved.
        if (isCartView) {
            val supplierDetails = parcelDetails.invoiceNo + ":" + parcelDetails.supplierName
            val currentSupplierDetail = invoiceNumber.text.toString() + ":" +
                supplierName.text
            // The edited detail must already be in the header under the same uniqueId; the !!
            // throws if it is not.
            val existingUpdatedParcelDetails = parcelHeader.parcelAndPurchaseAckDetails.firstOrNull {
                it.uniqueId == parcelDetails.uniqueId
            }!!
            if (supplierDetails != currentSupplierDetail) {
                if (parcelHeader.invoiceNumberList.contains(RealmString(currentSupplierDetail))) {
                    invoiceNumber.requestFocus()
                    Utils.showWarningAlert(requireActivity(), getString(R.string.invoice_number_already_exists), getString(R.string.warning))
                }
                else {
                    parcelHeader.invoiceNumberList.remove(RealmString((parcelDetails.invoiceNo) + ":" +
                        parcelDetails.supplierName))
                    parcelDetails.invoiceNo = invoiceNumber.text.toString()
                    parcelDetails.supplierName = supplierName.text.toString()
                    parcelHeader.invoiceNumberList.add(RealmString((parcelDetails.invoiceNo) + ":" +
                        parcelDetails.supplierName))
                    updateParcelDetails(parcelDetails)
                    saveAcknowledgementData(parcelDetails, parcelHeader, existingUpdatedParcelDetails)
                }
            } else {
                // Unchanged key: the form values are copied in and saved with no duplicate check.
                updateParcelDetails(parcelDetails)
                saveAcknowledgementData(parcelDetails, parcelHeader, existingUpdatedParcelDetails)
            }
        } else {
            // New entry: the header and detail are marked in progress and filled from the form
            // first; the duplicate check then decides whether the detail is appended and saved.
            parcelHeader.status = Constants.STATUS_IN_PROGRESS
            updateParcelDetails(parcelDetails)
            parcelDetails.status = Constants.STATUS_IN_PROGRESS
            if (parcelHeader.invoiceNumberList.contains(RealmString((parcelDetails.invoiceNo) + ":" +
                    parcelDetails.supplierName))) {
                Utils.showWarningAlert(requireContext(), getString(R.string.invoice_number_already_exists), getString(R.string.warning))
                invoiceNumber.requestFocus()
            } else {
                // On success the detail is appended, its key registered, the header saved, and the
                // form reset with a fresh detail so the next entry starts empty.
                parcelHeader.parcelAndPurchaseAckDetails.add(parcelDetails)
                parcelHeader.invoiceNumberList.add(RealmString((parcelDetails.invoiceNo) + ":" +
                    parcelDetails.supplierName))
                viewModel.inputs.savePurchaseAcknowledgement(parcelHeader, isCartView)
                clearAllData()
                parcelDetails = ParcelAndPurchaseAckDetails()
                supplierName.requestFocus()
            }
        }
    }

    /**
     * Replaces the old detail instance in the header with the edited one, marked in progress, and
     * saves the whole header.
     */
    private fun saveAcknowledgementData(parcelDetails: ParcelAndPurchaseAckDetails,
                                        parcelHeader: ParcelHeader,
                                        oldParcelDetails: ParcelAndPurchaseAckDetails) {
        parcelDetails.status = Constants.STATUS_IN_PROGRESS
        parcelHeader.parcelAndPurchaseAckDetails.remove(oldParcelDetails)
        parcelHeader.parcelAndPurchaseAckDetails.add(parcelDetails)
        viewModel.inputs.savePurchaseAcknowledgement(parcelHeader, isCartView)
    }

    /**
     * Copies the form's amount, invoice number, date and remarks into the detail and builds its id
     * as invoiceNo:supplierCode:grnParcelId, e.g. "INV7:1234:abc"; the supplier name is not taken
     * from the form here.
     */
    private fun updateParcelDetails(parcelDetails: ParcelAndPurchaseAckDetails) {
        parcelDetails.grnParcelId = parcelHeader.grnParcelId
        parcelDetails.invoiceAmount = Utils.toDouble(invoiceAmount.text.toString())
        if (invoiceNumber.text.toString() != parcelDetails.invoiceNo) {
            parcelHeader.invoiceNumberList.remove(RealmString((parcelDetails.invoiceNo)))
        }
        parcelDetails.invoiceNo = invoiceNumber.text.toString()
        parcelDetails.mobileInvoiceDate = invoiceSelectedDate
        parcelDetails.remarks = remarks.text.toString()
        parcelDetails.id = parcelDetails.invoiceNo + ":" +
            parcelDetails.supplierCode + ":" +
            parcelDetails.grnParcelId
    }

    /**
     * Checks supplier, invoice number, date, then amount; the first empty one gets focus, or the
     * date picker is opened for the date, and its message is returned. Remarks are optional.
     */
    private fun validateData(): String {
        return when {
            supplierName.text.isEmpty() -> {
                supplierName.requestFocus()
                getString(R.string.empty_supplier_name)
            }

            invoiceNumber.text.isEmpty() -> {
                invoiceNumber.requestFocus()
                getString(R.string.empty_invoice_number)
            }

            invoiceDate.text.isEmpty() -> {
                invoiceDate.performClick()
                getString(R.string.empty_invoice_date)
            }

            invoiceAmount.text.isEmpty() -> {
                invoiceAmount.requestFocus()
                getString(R.string.empty_invoice_amount)
            }

            else -> Constants.RESPONSE_STATUS_SUCCESS
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id becomes "", and a missing detail becomes a new empty one, so later code can
        // rely on both being set.
        grnParcelId = requireArguments().getString(Constants.GRN_PARCEL_ID).orEmpty()
        parcelDetails = requireArguments().getParcelable(Constants.PARCEL_DETAILS_BUNDLE)
            ?: ParcelAndPurchaseAckDetails()
        isCartView = arguments?.getBoolean(Constants.PARCEL_IS_CART_VIEW) ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
        return layoutInflater.inflate(R.layout.fragment_purchase_acknowledgment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the form from the argument detail as soon as the views exist.
        updatePALayout()
    }

    private fun getGRNParcelId() {
        // The id joins the device's ANDROID_ID and a random UUID with ":", so each call asks for a
        // new one; bind() reacts to the view model's getGrnParcelId emissions.
        val grnParcelId =
            Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID) +
                ":" + UUID.randomUUID()
        viewModel.inputs.getGeneratedGrnParcelId(grnParcelId)
    }

    private fun updatePALayout() {
        // The form is filled only in cart view or for a job-pending draft; a new entry keeps an
        // empty form and shows the nav button. Cart view also shows a back button, labels the
        // button Done and sets the cart title.
        if (isCartView || parcelDetails.status == Constants.STATUS_JOB_PENDING) {
            grnParcelId = parcelDetails.grnParcelId
            if (isCartView) {
                Utils.checkFragmentInActivity(this, {
                    (activity as ParcelActivity).showBackButton()
                }, Constants.PARCEL)
                addToCart.text = getString(R.string.key_done)
                Utils.checkFragmentInActivity(this, {
                    (activity as ParcelActivity).updateAppNameViewText(
                        View.GONE, "",
                        getString(R.string.purchase_ack_cart))
                }, Constants.PARCEL)
            }
            updateLayout()
            supplierName.setText(parcelDetails.supplierName)
            checkZeroAndSetText(parcelDetails.invoiceAmount, invoiceAmount)
            invoiceNumber.setText(parcelDetails.invoiceNo)
            invoiceDate.text = Utils.dateForDisplay(parcelDetails.mobileInvoiceDate)
            invoiceSelectedDate = parcelDetails.mobileInvoiceDate
            remarks.setText(parcelDetails.remarks)
        } else {
            Utils.checkFragmentInActivity(this, {
                (activity as ParcelActivity).showNavButton()
            }, Constants.PARCEL)
        }
    }

    override fun onStop() {
        // Saves a draft only in new-entry mode while the header is in progress; each branch does
        // the same save, so the draft is written once whenever any field is non-blank.
        if (::parcelHeader.isInitialized && parcelHeader.status == Constants.STATUS_IN_PROGRESS && !isCartView){
            if (supplierName.text.isNotBlank()){
                updateParcelDetails(parcelDetails)
                // The status is set after updateParcelDetails so the saved draft is marked job
                // pending, which the jobPendingParcelDetails subscription looks for when the
                // screen is reloaded.
                parcelDetails.status = Constants.STATUS_JOB_PENDING
                viewModel.inputs.saveAckDetails(parcelDetails)
            }
            else if(invoiceNumber.text.isNotBlank()){
                updateParcelDetails(parcelDetails)
                parcelDetails.status = Constants.STATUS_JOB_PENDING
                viewModel.inputs.saveAckDetails(parcelDetails)
            }
            else if(invoiceAmount.text.isNotBlank()){
                updateParcelDetails(parcelDetails)
                parcelDetails.status = Constants.STATUS_JOB_PENDING
                viewModel.inputs.saveAckDetails(parcelDetails)
            }
            else if(invoiceDate.text.isNotBlank()){
                updateParcelDetails(parcelDetails)
                parcelDetails.status = Constants.STATUS_JOB_PENDING
                viewModel.inputs.saveAckDetails(parcelDetails)
            }
            else if(remarks.text.isNotBlank()){
                updateParcelDetails(parcelDetails)
                parcelDetails.status = Constants.STATUS_JOB_PENDING
                viewModel.inputs.saveAckDetails(parcelDetails)
            }
        }
        super.onStop()
    }

    override fun onResume() {
        // Cart view turns off the options menu and titles the screen History for a synced detail,
        // otherwise cart; new-entry mode restores the menu and the purchase title.
        if (isCartView) {
            setHasOptionsMenu(false)
            Utils.checkFragmentInActivity(this, {
                (activity as ParcelActivity).showBackButton()
            }, Constants.PARCEL)
            if (parcelDetails.status == Constants.STATUS_SYNCED) {
                Utils.checkFragmentInActivity(this, {
                    (activity as ParcelActivity).updateAppNameViewText(
                        View.GONE, "",
                        getString(R.string.history))
                }, Constants.PARCEL)
            } else {
                Utils.checkFragmentInActivity(this, {
                    (activity as ParcelActivity).updateAppNameViewText(
                        View.GONE, "",
                        getString(R.string.purchase_ack_cart))
                }, Constants.PARCEL)
            }
        } else {
            setHasOptionsMenu(true)
            Utils.checkFragmentInActivity(this, {
                (activity as ParcelActivity).appNameView().text = getString(R.string.purchase_ack)
            }, Constants.PARCEL)
        }
        (viewModel.inputs).isDataSyncPending()
        if (!isCartView) {
            getGRNParcelId()
        }
        viewModel.inputs.getSupplierDetails()
        super.onResume()
    }
}
