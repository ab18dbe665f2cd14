/*
 * Runs one data-entry screen for parcel acknowledgements, where each entry records supplier,
 * invoice, lorry receipt and charge fields under a parcel header keyed by grnParcelId. onCreate
 * reads the id, the entry being edited and the cart-view flag from the arguments, and onResume
 * asks the view model for suppliers and, outside cart view, a generated id. bind() subscribes to
 * the view model's outputs: an emitted id loads any job-pending draft, the pending-parcel count
 * and the header, and the header then decides whether the form can be edited. Add to cart
 * validates the form, copies it into parcelDetails, rejects a repeated "invoiceNo:supplierName"
 * key found in the header's invoiceNumberList, and saves the whole header. onStop stores an
 * unfinished form as a job-pending draft. In cart view the same form edits an existing entry and
 * swaps it into the header.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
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
import com.rennero.stockmanagement.parcelAck.purchaseAck.PAViewModel
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.NORMALIZED_YEAR
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.checkEmptyAndSetText
import com.rennero.stockmanagement.util.checkNullAndSetText
import com.rennero.stockmanagement.util.checkZeroAndSetText
import com.rennero.stockmanagement.util.closeActivity
import com.rennero.stockmanagement.util.onRightDrawableClicked
import com.rennero.stockmanagement.util.openKeyboard
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.view.focusChanges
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
 * Passes itself to the supplier adapter as the SupplierDelegate, so picks arrive in
 * selectedSupplier. It also supplies onBackPress for IBackPressHandlerFragment.
 */
@AndroidEntryPoint
class ParcelEntryHomeFragment : Hilt_ParcelEntryHomeFragment<PAViewModel>(),
    AdapterUtils.SupplierDelegate, IBackPressHandlerFragment {

    /**
     * Views are looked up by id through bindView. Which of them are visible depends on the base
     * product setting applied in bindUIComponents.
     */
    private val supplierName: EditText by bindView(R.id.supplierDetailTextView)
    private val invoiceNumber: EditText by bindView(R.id.invoiceNumberText)
    private val cpNo: EditText by bindView(R.id.cpNoText)
    private val lrNumber: EditText by bindView(R.id.lrText)
    private val freight: EditText by bindView(R.id.freightText)
    private val noOfCases: EditText by bindView(R.id.noOfCasesText)
    private val weight: EditText by bindView(R.id.weightText)
    private val damagePaid: EditText by bindView(R.id.damagePaidText)
    private val hamaliPaid: EditText by bindView(R.id.hamaliPaidText)
    private val tempoFair: EditText by bindView(R.id.tempoFairText)
    private val assetAmount: EditText by bindView(R.id.assetAmtText)
    private val tokenNumber: EditText by bindView(R.id.tokenNoText)
    private val vehicleNumber: EditText by bindView(R.id.vehicleNoText)
    private val invoiceAmount: EditText by bindView(R.id.invoiceAmountText)
    /**
     * Both date fields are TextViews that hold only display text. The chosen Date objects live
     * separately in invoiceSelectedDate and lrSelectedDate, and only those objects are copied into
     * the entry.
     */
    private val invoiceDate: TextView by bindView(R.id.selectedDate)
    private val lrDate: TextView by bindView(R.id.selectedLRDate)
    private val calendarIcon: ImageView by bindView(R.id.calendarIcon)
    private val lrCalendarIcon: ImageView by bindView(R.id.lrcalendarIcon)
    private val remarks: EditText by bindView(R.id.remarksText)
    private val resetButton: Button by bindView(R.id.clearButton)
    private val addToCart: Button by bindView(R.id.addToCartButton)
    private val supplierList: RecyclerView by bindView(R.id.supplierList)
    private val supplierSearch: SearchView by bindView(R.id.supplierSearch)
    /**
     * The acknowledgement form and the supplier picker (headerDetailsLayout, supplierSearch,
     * supplierList) share the screen. showSupplierDetailsLayout and
     * showAcknowledgementDetailsLayout switch between them.
     */
    private val acknowledgementLayout: ConstraintLayout by bindView(R.id.acknowledgmentLayout)
    private val dialogTitle: TextView by bindView(R.id.dialogTitle)
    private val backButton: ImageView by bindView(R.id.backButton)
    private val headerDetailsLayout: ConstraintLayout by bindView(R.id.dialogTitleLayout)
    private val vehicleNoLayout: ConstraintLayout by bindView(R.id.vehicleNoLayout)
    private val tokenNoLayout: ConstraintLayout by bindView(R.id.tokenNoLayout)
    private val cpNoLayout: ConstraintLayout by bindView(R.id.cpNoLayout)
    private val assetAmountLayout: ConstraintLayout by bindView(R.id.assetAmtLayout)
    private val damagePaidLayout: ConstraintLayout by bindView(R.id.damagePaidLayout)
    private val hamaliPaidLayout: ConstraintLayout by bindView(R.id.hamaliPaidLayout)
    private val tempoFairLayout: ConstraintLayout by bindView(R.id.tempoFairLayout)
    val scrollView: ScrollView by bindView(R.id.scrollView)
    /**
     * This is set by the date picker or by a loaded draft, and cleared by clearAllData.
     * validateData checks the invoiceDate text, not this field.
     */
    private var invoiceSelectedDate: Date? = null
    /**
     * This comes from the PARCEL_IS_CART_VIEW argument and is false when the argument is absent.
     * When it is true, the form edits an entry already in the header instead of adding a new one.
     */
    private var isCartView: Boolean = false
    private var lrSelectedDate: Date? = null
    /**
     * This is the entry the form writes into. After each successful add outside cart view it is
     * replaced by a fresh empty object.
     */
    lateinit var parcelDetails : ParcelAndPurchaseAckDetails
    /**
     * The header arrives asynchronously from the view model, so every reader that can run earlier
     * checks isInitialized first.
     */
    lateinit var parcelHeader: ParcelHeader
    private var snackBarOpened: Snackbar? = null
    @Inject override lateinit var viewModel: PAViewModel
    /**
     * This starts from the GRN_PARCEL_ID argument. It is later overwritten by the generated id, by
     * each emitted header and by a loaded draft.
     */
    internal var grnParcelId: String = ""
    private var supplierNames = listOf<String>()
    /**
     * This is the full list from the view model. Every search filters this list, so an earlier
     * query never narrows a later one.
     */
    private var supplierDetails = listOf<SupplierDetails>()
    /**
     * This is the request code given to the header dialog as its target request code.
     * onActivityResult compares against it to know when to reload the header.
     */
    private var headerDialogCode = 280
    /**
     * Passed to Utils.snackBarListener so that the most recently opened snackbar is kept in
     * snackBarOpened.
     */
    private val snackbar: (Snackbar) -> Unit = {
        snackBarOpened = it
    }

    /**
     * Wires every view-model output and view event. Each subscription is bound to the fragment
     * lifecycle with bindToLifecycle and handled on the main thread.
     */
    override fun bind() {
        // A new id starts three loads: the job-pending draft, the pending-parcel count and the
        // header. The header load goes through Utils.checkFragmentInActivity with
        // Constants.PARCEL.
        viewModel.outputs.getGrnParcelId().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { grnId ->
            grnParcelId = grnId
            updateLayout()
            viewModel.inputs.getJobPendingParcelDetails(grnParcelId)
            viewModel.inputs.getLastParcelDetails(grnParcelId)
            Utils.checkFragmentInActivity(this, { viewModel.inputs.getParcelHeaderDetails(grnParcelId) }, Constants.PARCEL)
        }

        // Each emitted header replaces the cached one and its id. updateHeaderDetails then applies
        // the read-only or editable state for that header.
        viewModel.outputs.parcelHeaderDetails().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { parcelActivityHeader ->
            parcelHeader = parcelActivityHeader
            grnParcelId = parcelHeader.grnParcelId
            updateHeaderDetails(parcelHeader)
        }

        // The updated header replaces the cached copy without reapplying the layout from
        // updateHeaderDetails.
        viewModel.outputs.updatedParcelDetail().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            parcelHeader = it
        }

        // The count decides the pending-send icon in the activity; see showHideCartIcon.
        viewModel.outputs.lastParcelDetails().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { parcelCount ->
            showHideCartIcon(parcelCount)
        }

        // Only entries with STATUS_JOB_PENDING are applied; updateJobPendingParcelDetails ignores
        // any other status.
        viewModel.outputs.jobPendingParcelDetails().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { parcelDetails -> updateJobPendingParcelDetails(parcelDetails) }

        // Gates the form on a transporter. The filter passes only once a header is loaded and its
        // transporter name is empty, and then any field gaining focus shows the transporter toast
        // and the header dialog. Before a header arrives the filter is false, so focus moves
        // freely.
        Observable.merge(invoiceNumber.focusChanges(), lrNumber.focusChanges(), lrDate.focusChanges(), invoiceAmount.focusChanges(),
                invoiceDate.focusChanges(), freight.focusChanges(), assetAmount.focusChanges(), tokenNumber.focusChanges())
                .bindToLifecycle(this).filter { checkParcelHeaderInitializedAndTransporterIsEmpty() }.observeOn(AndroidSchedulers.mainThread()).subscribe { hasFocus ->
                    openHeaderDetailsForNotInitializedHeader(hasFocus)
                }

        // Applies the same transporter gate to the remaining eight fields.
        Observable.merge(vehicleNumber.focusChanges(), cpNo.focusChanges(), noOfCases.focusChanges(), weight.focusChanges(),
                damagePaid.focusChanges(), hamaliPaid.focusChanges(), tempoFair.focusChanges(), remarks.focusChanges())
                .bindToLifecycle(this).filter { checkParcelHeaderInitializedAndTransporterIsEmpty() }.observeOn(AndroidSchedulers.mainThread()).subscribe { hasFocus ->
                    openHeaderDetailsForNotInitializedHeader(hasFocus)
                }

        (activity as ParcelActivity).appBarLayoutBinding.parcelCart.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The cart icon opens the cart fragment for the current grnParcelId.
            Utils.checkFragmentInActivity(this, {(activity as ParcelActivity).startCartFragment(grnParcelId) }, Constants.PARCEL) }
        (activity as ParcelActivity).appBarLayoutBinding.invoiceDuplicateButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The duplicate button requests the duplicate header list with false as the second
            // argument; onResume makes the same request with true.
            Utils.checkFragmentInActivity(this, { (activity as ParcelActivity).viewModel().inputs.getDuplicateParcelHeaderList(grnParcelId, false) }, Constants.PARCEL) }

        (activity as ParcelActivity).locationClicks().observeOn(AndroidSchedulers.mainThread()).bindToLifecycle(this).subscribe {
            // Tapping the app name area opens the header dialog, except in cart view; see
            // handleAppnameClicks.
            handleAppnameClicks()
        }
        // Each field's clear icon follows its text. showHideClearIcon skips this whenever the
        // entry is synced.
        supplierName.textChangeEvents().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { showHideClearIcon(it.text().toString(), supplierName) }
        invoiceNumber.textChangeEvents().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { showHideClearIcon(it.text().toString(), invoiceNumber) }
        lrNumber.textChangeEvents().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { showHideClearIcon(it.text().toString(), lrNumber) }
        freight.textChangeEvents().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { showHideClearIcon(it.text().toString(), freight) }
        noOfCases.textChangeEvents().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { showHideClearIcon(it.text().toString(), noOfCases) }
        weight.textChangeEvents().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { showHideClearIcon(it.text().toString(), weight) }
        damagePaid.textChangeEvents().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { showHideClearIcon(it.text().toString(), damagePaid) }
        hamaliPaid.textChangeEvents().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { showHideClearIcon(it.text().toString(), hamaliPaid) }
        tempoFair.textChangeEvents().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { showHideClearIcon(it.text().toString(), tempoFair) }
        assetAmount.textChangeEvents().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { showHideClearIcon(it.text().toString(), assetAmount) }
        tokenNumber.textChangeEvents().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { showHideClearIcon(it.text().toString(), tokenNumber) }
        vehicleNumber.textChangeEvents().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { showHideClearIcon(it.text().toString(), vehicleNumber) }
        cpNo.textChangeEvents().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { showHideClearIcon(it.text().toString(), cpNo) }
        invoiceAmount.textChangeEvents().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { showHideClearIcon(it.text().toString(), invoiceAmount) }
        remarks.textChangeEvents().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { showHideClearIcon(it.text().toString(), remarks) }

        // Enter or soft-left on a field jumps to the next step of the form, and returning true
        // consumes the key. From the invoice amount field it opens the invoice date picker.
        invoiceAmount.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_SOFT_LEFT || keyCode == KeyEvent.KEYCODE_ENTER) {
                invoiceDate.performClick()
                true
            } else
                false
        }
        // Only the RPOS_7 product shows the invoice amount field (see bindUIComponents), so only
        // RPOS_7 moves focus there. Other products go straight to the invoice date picker.
        invoiceNumber.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_SOFT_LEFT || keyCode == KeyEvent.KEYCODE_ENTER) {
                if(Utils.baseProduct() == Constants.RPOS_7)
                    invoiceAmount.requestFocus()
                else
                    invoiceDate.performClick()
                true
            } else
                false
        }
        // From the LR number field, Enter or soft-left opens the LR date picker.
        lrNumber.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_SOFT_LEFT || keyCode == KeyEvent.KEYCODE_ENTER) {
                lrDate.performClick()
                true
            } else
                false
        }
        // Caches the supplier list. The picker's adapter is built later, when the picker opens or
        // the query changes.
        viewModel.outputs.supplierDetails().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { supplierDetails ->
            updateSupplierDetails(supplierDetails)
        }
        // Clearing the supplier name also reopens the supplier picker, if the header allows it.
        supplierName.onRightDrawableClicked { supplierName.setText("")
            showSupplierDetailsLayout() }
        invoiceNumber.onRightDrawableClicked { invoiceNumber.setText("") }
        lrNumber.onRightDrawableClicked { lrNumber.setText("") }
        freight.onRightDrawableClicked { freight.setText("") }
        noOfCases.onRightDrawableClicked { noOfCases.setText("") }
        weight.onRightDrawableClicked { weight.setText("") }
        damagePaid.onRightDrawableClicked { damagePaid.setText("") }
        hamaliPaid.onRightDrawableClicked { hamaliPaid.setText("") }
        tempoFair.onRightDrawableClicked { tempoFair.setText("") }
        assetAmount.onRightDrawableClicked { assetAmount.setText("") }
        tokenNumber.onRightDrawableClicked { tokenNumber.setText("") }
        vehicleNumber.onRightDrawableClicked { vehicleNumber.setText("") }
        cpNo.onRightDrawableClicked { cpNo.setText("") }
        invoiceAmount.onRightDrawableClicked { invoiceAmount.setText("") }
        remarks.onRightDrawableClicked { remarks.setText("") }
        // A tap on the supplier name opens either the header dialog or the picker; see
        // handleSupplierNameClickEvent.
        supplierName.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            handleSupplierNameClickEvent() }
        supplierSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Every keystroke rebuilds the list from the full supplier list; see
            // getFilteredSupplierDetails.
            override fun onQueryTextChange(searchText: String?): Boolean {
                updateSupplierList(getFilteredSupplierDetails(searchText))
                return true
            }

            // Submitting the search only alerts when nothing matches. Matching rows are already
            // shown by onQueryTextChange.
            override fun onQueryTextSubmit(searchText: String?): Boolean {
                handleSupplierSearchTextSubmit(searchText)
                return true

            }

        })
        // Opens the cart for whichever id the view model emits, which may differ from grnParcelId.
        viewModel.outputs.openCartView().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { cartGrnParcelId ->
            Utils.checkFragmentInActivity(this, { (activity as ParcelActivity).startCartFragment(cartGrnParcelId) }, Constants.PARCEL)
        }
        // The back arrow shown in picker mode returns to the form without choosing a supplier.
        backButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { showAcknowledgementDetailsLayout() }
        addToCart.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            confirmAddToCart()
        }

        // Asks for confirmation first; only the positive button runs clearAllData.
        resetButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            Utils.showAlert(
            AlertOptions(
                    activity = requireActivity(),
                    message = getString(R.string.clear_all_data),
                    positiveBtnText = getString(R.string.key_yes),
                    negativeBtnText = getString(R.string.no),
                    positiveBtnAction = { clearAllData() },
                    title = R.string.alert
            )
        ) }

        // The label and the calendar icon both open the invoice picker. The 200 ms debounce turns
        // a rapid pair of taps into a single dialog. debounce emits on RxJava's computation
        // scheduler, so observeOn must come after it to show the dialog on the main thread.
        Observable.merge(invoiceDate.clicks(), calendarIcon.clicks())
                .bindToLifecycle(this)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showDatePickerDialog(true)
                }

        // Same debounced handling for the LR date label and its icon, which opens the picker
        // without a date range.
        Observable.merge(lrDate.clicks(), lrCalendarIcon.clicks())
                .bindToLifecycle(this)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showDatePickerDialog(false)
                }

        // Listens to the application-wide duplicate-invoice signal. take(1) shows the warning at
        // most once per bind, and errors are logged and suppressed instead of ending the stream
        // with an error.
        StockManagementApplication.duplicateInvoiceNumberExist.asObservable()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Transformers.logAndSuppressError())
                .take(1)
                .subscribe {
                    Utils.checkFragmentInActivity(this, {
                        Utils.showWarningAlert(requireContext(), getString(R.string.invoice_number_already_exists), getString(R.string.warning))
                    }, Constants.PARCEL)
                }

    }

    private fun transporterAlert() {
        Toast.makeText(requireContext(), getString(R.string.select_transporter), Toast.LENGTH_SHORT).show()
    }

    /**
     * Matches case-insensitively on the supplier name or on the code's string form. A null or
     * empty query matches every supplier. For example, the query "12" keeps a supplier whose code
     * is 3120, whatever its name.
     */
    private fun getFilteredSupplierDetails(searchText: String?): List<SupplierDetails> {
        return supplierDetails.filter {
            it.supplierName.contains(searchText ?: "", true) ||
                    it.supplierCode.toString().contains(searchText ?: "", true)
        }
    }

    /**
     * Does nothing until a header is loaded or while the header is synced. Otherwise it replaces
     * the form with the search and the full supplier list and hides the toolbar and drawer.
     */
    private fun showSupplierDetailsLayout() {
        if (this::parcelHeader.isInitialized && parcelHeader.status != Constants.STATUS_SYNCED) {
            headerDetailsLayout.visibility = View.VISIBLE
            backButton.visibility = View.VISIBLE
            dialogTitle.text = getString(R.string.chose_supplier)
            acknowledgementLayout.visibility = View.GONE
            supplierSearch.visibility = View.VISIBLE
            supplierList.visibility = View.VISIBLE
            addToCart.visibility = View.GONE
            resetButton.visibility = View.GONE
            updateSupplierList(getFilteredSupplierDetails(""))
            showHideToolbar(false)
        }
    }

    /**
     * Stores the list and sets only the layout manager. The adapter is attached by
     * updateSupplierList.
     */
    private fun updateSupplierDetails(supplierDetails: List<SupplierDetails>) {
        this.supplierDetails = supplierDetails
        supplierNames = supplierDetails.map { it.supplierName }
        supplierList.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Called by the supplier adapter. The name and code are written into parcelDetails at once,
     * while every other field is copied only on save or on stop.
     */
    override fun selectedSupplier(supplierDetails: SupplierDetails) {
        supplierName.setText(supplierDetails.supplierName)
        lrNumber.requestFocus()
        parcelDetails.supplierName = supplierDetails.supplierName
        parcelDetails.supplierCode = supplierDetails.supplierCode
        showAcknowledgementDetailsLayout()
    }

    /**
     * This is the inverse of showSupplierDetailsLayout. It restores the form, its buttons, the
     * toolbar and the drawer.
     */
    private fun showAcknowledgementDetailsLayout() {
        headerDetailsLayout.visibility = View.GONE
        backButton.visibility = View.GONE
        addToCart.visibility = View.VISIBLE
        resetButton.visibility = View.VISIBLE
        acknowledgementLayout.visibility = View.VISIBLE
        supplierSearch.visibility = View.GONE
        supplierList.visibility = View.GONE
        showHideToolbar(true)
    }

    /**
     * checkDialogClosed with the dialog tag stops repeated focus or tap events from stacking
     * several header dialogs. The dialog gets the current header and a false cart flag. Because
     * this fragment is its target with headerDialogCode, closing it leads to onActivityResult,
     * which reloads the header. This method reads parcelHeader, so it expects a header to be
     * loaded.
     */
    private fun showHeaderDetailsDialog() {
        if (Utils.checkDialogClosed(parentFragmentManager, requireActivity(), Constants.PARCEL_HEADER_DIALOG_TAG)) {
            val args = Bundle()
            args.putParcelable(Constants.PARCEL_HEADER, parcelHeader)
            args.putBoolean(Constants.PARCEL_IS_CART_VIEW, false)
            val parcelHeaderDialog =
                ParcelHeaderDetailsDialog.newInstance(
                    args
                )
            parcelHeaderDialog.setTargetFragment(this, headerDialogCode)
            parcelHeaderDialog.isCancelable = true
            parcelHeaderDialog.show(parentFragmentManager, Constants.PARCEL_HEADER_DIALOG_TAG)
        }
        // Refreshes the title with the transporter name even when no dialog was opened. It passes
        // 0, the value of View.VISIBLE, where the cart paths pass View.GONE.
        Utils.checkFragmentInActivity(this, { (activity as ParcelActivity).updateAppNameViewText(
            0,
            parcelHeader.transporterName,
            getString(R.string.parcel_entry),
            parcelHeader.transporterName.isNotBlank()
        ) }, Constants.PARCEL)
    }

    /**
     * Acts only when a field gains focus, not when it loses it. It clears focus from the view so
     * the blocked field does not keep focus, then asks for the header dialog.
     */
    private fun openHeaderDetailsForNotInitializedHeader(hasFocus: Boolean) {
        if (hasFocus) {
            transporterAlert()
            openKeyboard(invoiceNumber, false, context)
            view?.clearFocus()
            showHeaderDetailsDialog()
        }
    }

    /**
     * The action bar and the navigation drawer are always shown or hidden together.
     */
    private fun showHideToolbar(show: Boolean) {
        if (show) {
            (activity as AppCompatActivity).supportActionBar?.show()
            (activity as ParcelActivity).toggleNavDrawer(true)
        } else {
            (activity as AppCompatActivity).supportActionBar?.hide()
            (activity as ParcelActivity).toggleNavDrawer(false)
        }
    }

    /**
     * Builds a new adapter for each list instead of updating the existing one.
     */
    private fun updateSupplierList(supplierDetails: List<SupplierDetails>) {
        supplierList.adapter = AdapterUtils.supplierListAdapter(this, supplierDetails)
    }

    /**
     * An empty result shows the query inside the not-found message and resets the query, which
     * refills the list with every supplier.
     */
    private fun handleSupplierSearchTextSubmit(searchText: String?) {
        val filteredItems = getFilteredSupplierDetails(searchText)
        if (filteredItems.isEmpty()) {
            val alertText = getString(R.string.supplier_not_found)
            Utils.showAlert(
                AlertOptions(
                        activity = requireActivity(),
                        message = String.format(alertText, searchText.toString())
                )
            )
            supplierSearch.setQuery("", false)
        }
    }

    /**
     * Fills the form from parcelDetails when editing a cart entry or restoring a job-pending
     * draft, and clears the form otherwise. onViewCreated calls it for the entry from the
     * arguments, and updateJobPendingParcelDetails calls it for a loaded draft.
     */
    private fun updateJobPendingLayout() {
        if (isCartView || parcelDetails.status == Constants.STATUS_JOB_PENDING) {
            // Adopts the entry's own id so that later header loads and saves target the header the
            // entry belongs to.
            this.grnParcelId = parcelDetails.grnParcelId
            supplierName.setText(parcelDetails.supplierName)
            checkZeroAndSetText(parcelDetails.invoiceAmount, invoiceAmount)
            invoiceNumber.setText(parcelDetails.invoiceNo)
            this.invoiceSelectedDate = parcelDetails.mobileInvoiceDate
            checkNullAndSetText(parcelDetails.mobileInvoiceDate, invoiceDate)
            lrNumber.setText(parcelDetails.lorryReceiptNumber)
            checkNullAndSetText(parcelDetails.mobileLorryReceiptDate, lrDate)
            this.lrSelectedDate = parcelDetails.mobileLorryReceiptDate
            checkZeroAndSetText(parcelDetails.freightAmount, freight)
            checkZeroAndSetText(parcelDetails.noOfCases, noOfCases)
            checkEmptyAndSetText(parcelDetails.weight, weight)
            checkZeroAndSetText(parcelDetails.damagePaid, damagePaid)
            checkZeroAndSetText(parcelDetails.hamaliPaid, hamaliPaid)
            checkZeroAndSetText(parcelDetails.tempoFair, tempoFair)
            checkZeroAndSetText(parcelDetails.assetAmount, assetAmount)
            tokenNumber.setText(parcelDetails.tokenNo)
            vehicleNumber.setText(parcelDetails.vehicleNo)
            cpNo.setText(parcelDetails.checkPostNo)
            remarks.setText(parcelDetails.remarks)
            // Cart view shows the back button, reloads the header, sets the cart title and
            // relabels the add button as Done. Draft restore shows the navigation button instead.
            if (isCartView){
                Utils.checkFragmentInActivity(this, { (activity as ParcelActivity).showBackButton() }, Constants.PARCEL)
                updateLayout()
                Utils.checkFragmentInActivity(this, { (activity as ParcelActivity).updateAppNameViewText(View.GONE, "", getString(R.string.parcel_cart)) }, Constants.PARCEL)
                addToCart.text = getString(R.string.key_done)
            } else
                Utils.checkFragmentInActivity(this, { (activity as ParcelActivity).showNavButton() }, Constants.PARCEL)
        } else
            clearAllData()
    }

    /**
     * Returns false before any header has loaded, so the focus gates in bind() let focus through
     * until then.
     */
    private fun checkParcelHeaderInitializedAndTransporterIsEmpty(): Boolean {
        return this::parcelHeader.isInitialized && parcelHeader.transporterName.isEmpty()
    }

    /**
     * For example, a count of 3 shows the icon with 3, and a count of 0 hides it.
     */
    private fun showHideCartIcon(parcelCount: Int) {
        Utils.checkFragmentInActivity(this, {(activity as ParcelActivity).showOrHidePendingSendIcon(parcelCount > 0, parcelCount)}, Constants.PARCEL)
    }

    /**
     * Drafts with any other status are ignored. A pending draft replaces parcelDetails and then
     * refills the form.
     */
    private fun updateJobPendingParcelDetails(parcelDetails: ParcelAndPurchaseAckDetails) {
        if (parcelDetails.status == Constants.STATUS_JOB_PENDING) {
            this.parcelDetails = parcelDetails
            updateJobPendingLayout()
        }
    }

    /**
     * The picker always opens on today's date. The invoice date is limited to the span from one
     * year before now up to now, while the LR date has no limits.
     */
    private fun showDatePickerDialog(invoiceDateBoolean: Boolean) {

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The listener receives the year, the zero-based month and the day of month.
        val dialog = DatePickerDialog(requireActivity(), DatePickerDialog.OnDateSetListener { _, i, i2, i3 ->
            val selectedDate = Date(i, i2, i3)
            // Date(year, ...) counts years from an offset, so shift back to the picked calendar year
            selectedDate.year = selectedDate.year - NORMALIZED_YEAR
            // After a pick, focus moves on to the next field: the invoice date leads to freight,
            // the LR date to the invoice number.
            if (invoiceDateBoolean) {
                invoiceSelectedDate = selectedDate
                invoiceDate.text = Utils.dateForDisplay(selectedDate)
                freight.requestFocus()
            }
            else {
                lrSelectedDate = selectedDate
                lrDate.text = Utils.dateForDisplay(selectedDate)
                invoiceNumber.requestFocus()
            }
        }, year, month, day)

        if (invoiceDateBoolean) {
            // The calendar was already read for the picker's start date, so moving it back a year
            // here changes only minDate.
            calendar.add(Calendar.YEAR, -1)
            dialog.datePicker.maxDate = Date().time
            dialog.datePicker.minDate = calendar.timeInMillis
        }

        dialog.show()
    }

    /**
     * Clears every text field and both stored dates. parcelDetails, including a supplier code set
     * by selectedSupplier, is left as it is.
     */
    internal fun clearAllData() {
        supplierName.setText("")
        invoiceAmount.setText("")
        invoiceNumber.setText("")
        lrNumber.setText("")
        lrDate.setText("")
        freight.setText("")
        noOfCases.setText("")
        weight.setText("")
        damagePaid.setText("")
        hamaliPaid.setText("")
        tempoFair.setText("")
        assetAmount.setText("")
        tokenNumber.setText("")
        vehicleNumber.setText("")
        cpNo.setText("")
        invoiceDate.text = ""
        remarks.setText("")
        invoiceSelectedDate = null
        lrSelectedDate = null
    }

    /**
     * Cart view returns to the cart. The form closes the activity. The supplier picker returns to
     * the form.
     */
    override fun onBackPress() {
        if (isCartView)
            Utils.checkFragmentInActivity(this, { (activity as ParcelActivity).startCartFragment(grnParcelId) }, Constants.PARCEL)
        else if (acknowledgementLayout.visibility == View.VISIBLE) {
            activity?.let { closeActivity(it) }
        } else
            showAcknowledgementDetailsLayout()
    }

    /**
     * Only re-requests the header. The result comes back through the parcelHeaderDetails
     * subscription and updateHeaderDetails.
     */
    private fun updateLayout() {
        viewModel.inputs.getParcelHeaderDetails(grnParcelId)
    }

    /**
     * A synced header makes the form read-only: key listeners are removed, clear icons are hidden,
     * the date labels are disabled, and the calendar icons, reset button and add button are
     * hidden. Any other status shows the icons and buttons again. The title follows the
     * transporter only outside cart view.
     */
    private fun updateHeaderDetails(header: ParcelHeader) {
        if (header.status == Constants.STATUS_SYNCED) {
            Utils.setKeyListenerNullForEdittextList(
                    listOf(
                    supplierName, invoiceNumber, invoiceAmount,
                    remarks, lrNumber, freight, assetAmount,
                    tokenNumber, vehicleNumber, cpNo,
                    noOfCases, tempoFair, weight,
                    remarks, damagePaid, hamaliPaid
            ))
            Utils.hideClearIcon(listOf(
                    supplierName, invoiceNumber, invoiceAmount,
                    remarks, lrNumber, freight, assetAmount,
                    tokenNumber, vehicleNumber, cpNo,
                    noOfCases, tempoFair, weight,
                    remarks, damagePaid, hamaliPaid
            ))
            invoiceDate.isEnabled = false
            lrDate.isEnabled = false
            lrCalendarIcon.visibility = View.GONE
            calendarIcon.visibility = View.GONE
            resetButton.visibility = View.GONE
            addToCart.visibility = View.GONE
        } else {
            lrCalendarIcon.visibility = View.VISIBLE
            calendarIcon.visibility = View.VISIBLE
            resetButton.visibility = View.VISIBLE
            addToCart.visibility = View.VISIBLE
        }
        if (!isCartView){
            Utils.checkFragmentInActivity(this, { (activity as ParcelActivity).updateAppNameViewText(
                    0,
                    header.transporterName,
                    getString(R.string.parcel_entry),
                    header.transporterName.isNotBlank()
            ) }, Constants.PARCEL)
        }
    }

    /**
     * With no transporter the user is sent to the header dialog first; otherwise the supplier
     * picker opens.
     */
    private fun handleSupplierNameClickEvent() {
        // Like the focus handlers, clicks before a header has been emitted are ignored.
        if (!this::parcelHeader.isInitialized) return
        if (parcelHeader.transporterName.isEmpty()) {
            transporterAlert()
            showHeaderDetailsDialog() } else
                showSupplierDetailsLayout()
    }

    /**
     * validateData returns either RESPONSE_STATUS_SUCCESS or a message. A message is shown in a
     * snackbar anchored to the add button, and nothing is saved.
     */
    private fun confirmAddToCart() {
        val validationStatus = validateData()
        if (validationStatus != Constants.RESPONSE_STATUS_SUCCESS)
            Utils.snackBarListener(addToCart, validationStatus, snackbar)
        else
            updateParcelAckDetails()
    }

    /**
     * Entries are kept unique within a header by the key "invoiceNo:supplierName" held in
     * invoiceNumberList. In cart view, if the key changed from "101:S1" to "102:S1", "101:S1" is
     * removed and "102:S1" is tried. When "102:S1" already exists, the old values and key are
     * restored and a warning is shown. Otherwise the new key is added and the edited entry
     * replaces the header's copy.
     */
    private fun updateParcelAckDetails() {
        if (isCartView) {
            val invoiceNumberDetailsFromCart = parcelDetails.invoiceNo + ":" + parcelDetails.supplierName
            val invoiceNumberDetailsAfterEdit = "${invoiceNumber.text}:${supplierName.text}"
            // Finds the header's own copy of this entry by uniqueId, and throws if the header has
            // no entry with that uniqueId.
            val parcelDetailsFromParcelHeader = parcelHeader.parcelAndPurchaseAckDetails.firstOrNull { it.uniqueId == parcelDetails.uniqueId }!!
            if (invoiceNumberDetailsFromCart != invoiceNumberDetailsAfterEdit) {
                parcelHeader.invoiceNumberList.remove(RealmString(parcelDetails.invoiceNo + ":" + parcelDetails.supplierName))
                val previousInvoiceNo = parcelDetails.invoiceNo
                val previousSupplierName = parcelDetails.supplierName
                parcelDetails.invoiceNo = invoiceNumber.text.toString()
                parcelDetails.supplierName = supplierName.text.toString()
                if (parcelHeader.invoiceNumberList.contains(RealmString(parcelDetails.invoiceNo + ":" + parcelDetails.supplierName))) {
                    parcelDetails.invoiceNo = previousInvoiceNo
                    parcelDetails.supplierName = previousSupplierName
                    parcelHeader.invoiceNumberList.add(RealmString(invoiceNumberDetailsFromCart))
                    Utils.showWarningAlert(requireContext(), getString(R.string.invoice_number_already_exists), getString(R.string.warning))
                    invoiceNumber.requestFocus()
                }
                else {
                    parcelHeader.invoiceNumberList.add(RealmString(parcelDetails.invoiceNo + ":" + parcelDetails.supplierName))
                    updateParcelDetails(parcelDetails)
                    savePurchaseAckData(parcelDetails, parcelHeader, parcelDetailsFromParcelHeader)
                }

            } else {
                updateParcelDetails(parcelDetails)
                savePurchaseAckData(parcelDetails, parcelHeader, parcelDetailsFromParcelHeader)
            }
        } else {
            // Adding a new entry moves the header to in-progress before the duplicate check, so
            // the header stays in progress even when the add is refused. A refused add keeps the
            // form filled and focuses the invoice number.
            parcelHeader.status = Constants.STATUS_IN_PROGRESS
            updateParcelDetails(parcelDetails)
            parcelDetails.status = Constants.STATUS_IN_PROGRESS
            if (parcelHeader.invoiceNumberList.contains(RealmString(parcelDetails.invoiceNo + ":" + parcelDetails.supplierName))) {
                Utils.showWarningAlert(requireContext(), getString(R.string.invoice_number_already_exists), getString(R.string.warning))
                invoiceNumber.requestFocus()
            }
            else {
                // The entry and its key are added together, then the whole header is saved through
                // the view model.
                parcelHeader.parcelAndPurchaseAckDetails.add(parcelDetails)
                parcelHeader.invoiceNumberList.add(RealmString(parcelDetails.invoiceNo + ":" + parcelDetails.supplierName))
                viewModel.inputs.savePurchaseAcknowledgement(parcelHeader, isCartView)
                clearAllData()
                // A fresh object makes sure the next entry does not share an instance with the one
                // just added to the header.
                parcelDetails = ParcelAndPurchaseAckDetails()
                supplierName.requestFocus()
            }
        }
    }

    /**
     * Marks the edited entry in progress and swaps it for the header's old copy. Because of the
     * remove-then-add order, the edited entry moves to the end of the list. The whole header is
     * then saved.
     */
    private fun savePurchaseAckData(parcelDetails: ParcelAndPurchaseAckDetails, parcelHeader: ParcelHeader, oldParcelDetails: ParcelAndPurchaseAckDetails) {
        parcelDetails.status = Constants.STATUS_IN_PROGRESS
        parcelHeader.parcelAndPurchaseAckDetails.remove(oldParcelDetails)
        parcelHeader.parcelAndPurchaseAckDetails.add(parcelDetails)
        viewModel.inputs.savePurchaseAcknowledgement(parcelHeader, isCartView)
    }

    private fun handleAppnameClicks() {
        if (!isCartView)
            showHeaderDetailsDialog()
    }

    /**
     * Copies the form into the entry and reads parcelHeader, so it needs a loaded header. RPOS_7
     * copies asset, token, check-post and vehicle fields; other products copy damage, hamali and
     * tempo fields. The set not copied keeps its previous values.
     */
    private fun updateParcelDetails(parcelDetails: ParcelAndPurchaseAckDetails) {
        parcelDetails.grnParcelId = parcelHeader.grnParcelId
        parcelDetails.invoiceAmount = Utils.toDouble(invoiceAmount.text.toString())
        parcelDetails.invoiceNo = invoiceNumber.text.toString()
        parcelDetails.lorryReceiptNumber = lrNumber.text.toString()
        parcelDetails.mobileLorryReceiptDate = lrSelectedDate
        parcelDetails.freightAmount = Utils.toDouble(freight.text.toString())
        parcelDetails.noOfCases = Utils.toInt(noOfCases.text.toString())
        parcelDetails.weight = weight.text.toString()
        parcelDetails.mobileInvoiceDate = invoiceSelectedDate
        parcelDetails.remarks = remarks.text.toString()
        if(Utils.sharedPreferences().getString(Constants.SHARED_PREF_KEY_BASE_PRODUCT_NAME, "") == Constants.RPOS_7) {
            parcelDetails.assetAmount = Utils.toDouble(assetAmount.text.toString())
            parcelDetails.tokenNo = tokenNumber.text.toString()
            parcelDetails.checkPostNo = cpNo.text.toString()
            parcelDetails.vehicleNo = vehicleNumber.text.toString()
        } else {
            parcelDetails.damagePaid = Utils.toDouble(damagePaid.text.toString())
            parcelDetails.hamaliPaid = Utils.toDouble(hamaliPaid.text.toString())
            parcelDetails.tempoFair = Utils.toDouble(tempoFair.text.toString())
        }
        // The id joins invoice number, supplier code and header id. For example, invoice "101",
        // code 7 and id "G1" give "101:7:G1".
        parcelDetails.id =
                parcelDetails.invoiceNo +
                        ":" +
                        parcelDetails.supplierCode +
                        ":" +
                        parcelDetails.grnParcelId
    }

    /**
     * The first failing check wins: it focuses that field, or opens its date picker, and returns
     * the message. Invoice and LR numbers fail when blank, so a value of only spaces is rejected.
     * Invoice amount is required only for RPOS_7, and freight, weight and the charge fields are
     * never required.
     */
    private fun validateData(): String {
        if (supplierName.text.isEmpty()) {
            supplierName.requestFocus()
            return getString(R.string.empty_supplier_name)
        }
        if (invoiceNumber.text.isBlank()) {
            invoiceNumber.requestFocus()
            return getString(R.string.empty_invoice_number)
        }
        if (invoiceDate.text.isEmpty()) {
            invoiceDate.performClick()
            return getString(R.string.empty_invoice_date)
        }

        if (invoiceAmount.text.isEmpty() && Utils.baseProduct() == Constants.RPOS_7) {
            invoiceAmount.requestFocus()
            return getString(R.string.empty_invoice_amount)
        }
        if (lrNumber.text.isBlank()) {
            lrNumber.requestFocus()
            return getString(R.string.empty_lr_number)
        }
        if (lrDate.text.isEmpty()) {
            lrDate.performClick()
            return getString(R.string.empty_lr_date)
        }

        if (noOfCases.text.isEmpty()) {
            noOfCases.requestFocus()
            return getString(R.string.empty_no_of_cases)
        }

        return Constants.RESPONSE_STATUS_SUCCESS
    }

    /**
     * A missing id becomes "", a missing entry becomes a new empty object, and a missing cart flag
     * reads as false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        grnParcelId = requireArguments().getString(Constants.GRN_PARCEL_ID) ?: ""
        parcelDetails = requireArguments().getParcelable<ParcelAndPurchaseAckDetails>(Constants.PARCEL_DETAILS_BUNDLE) ?: ParcelAndPurchaseAckDetails()
        isCartView = requireArguments().getBoolean(Constants.PARCEL_IS_CART_VIEW)
    }

    /**
     * No clear icons are shown or hidden while the entry is synced.
     */
    private fun showHideClearIcon(eventText: String, editText: EditText) {
        if (parcelDetails.status != Constants.STATUS_SYNCED)
            Utils.showHideClearIcon(eventText, editText)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_parcel_entry_home, container, false)
    }

    /**
     * The form is filled before bindUIComponents applies the product-specific field set and input
     * types.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utils.checkFragmentInActivity(this, { (activity as ParcelActivity).showNavButton() }, Constants.PARCEL)
        updateJobPendingLayout()
        bindUIComponents()
        // FOCUS_BEFORE_DESCENDANTS lets the ScrollView take focus itself before any field inside
        // it.
        scrollView.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        scrollView.isFocusable = true
        scrollView.isFocusableInTouchMode = true
        // Let the scroll view take focus on touch so scrolling does not jump to a focused field
        scrollView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                v?.requestFocusFromTouch()
                // Returning false leaves the touch unconsumed, so scrolling still works.
                return false
            }
        })
    }

    /**
     * Any result from the header dialog reloads the header, whatever its resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == headerDialogCode)
            updateLayout()
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * RPOS_7 shows vehicle, asset, check-post, token and invoice amount fields and hides the
     * damage, hamali and tempo fields; other products do the reverse. In RPOS_7, weight is typed
     * as text but limited to digits, dot and comma; otherwise it is a decimal number input.
     */
    private fun bindUIComponents() {
        if(Utils.sharedPreferences().getString(Constants.SHARED_PREF_KEY_BASE_PRODUCT_NAME, "") == Constants.RPOS_7) {
            vehicleNoLayout.visibility = View.VISIBLE
            assetAmountLayout.visibility = View.VISIBLE
            cpNoLayout.visibility = View.VISIBLE
            tokenNoLayout.visibility = View.VISIBLE
            damagePaidLayout.visibility = View.GONE
            hamaliPaidLayout.visibility = View.GONE
            tempoFairLayout.visibility = View.GONE
            invoiceAmount.visibility = View.VISIBLE
            weight.inputType = InputType.TYPE_CLASS_TEXT
            weight.keyListener = DigitsKeyListener.getInstance(".0123456789,")
        } else {
            vehicleNoLayout.visibility = View.GONE
            assetAmountLayout.visibility = View.GONE
            cpNoLayout.visibility = View.GONE
            tokenNoLayout.visibility = View.GONE
            damagePaidLayout.visibility = View.VISIBLE
            hamaliPaidLayout.visibility = View.VISIBLE
            tempoFairLayout.visibility = View.VISIBLE
            invoiceAmount.visibility = View.GONE
            weight.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        Utils.setInvoiceNumberFilter(invoiceNumber, Utils.baseProduct())
    }

    override fun onStop() {
        // Leaving the screen while a header is in progress saves the half-filled form as a
        // job-pending draft. getJobPendingParcelDetails reloads that draft for the same
        // grnParcelId. Nothing is saved if no header has been loaded yet.
        if (this::parcelHeader.isInitialized && parcelHeader.status == Constants.STATUS_IN_PROGRESS && !isCartView) {
            updateParcelDetails(parcelDetails)
            parcelDetails.status = Constants.STATUS_JOB_PENDING
            viewModel.inputs.saveAckDetails(parcelDetails)
        }
        super.onStop()
    }

    /**
     * Builds the request value as "androidId:randomUUID". The resulting id comes back through the
     * getGrnParcelId output in bind().
     */
    private fun getGRNParcelId() {
        val androidID = Settings.Secure.getString(requireContext().contentResolver,
                Settings.Secure.ANDROID_ID)
        val uuid = androidID + ":" + UUID.randomUUID()
        viewModel.inputs.getGeneratedGrnParcelId(uuid)
    }

    /**
     * Every resume reloads suppliers and the sync-pending state. Outside cart view it also
     * requests a generated id, which restarts the loads in bind(), and enables the options menu.
     * Cart view shows the back button and a history title for synced entries or a cart title
     * otherwise.
     */
    override fun onResume() {
        viewModel.inputs.isDataSyncPending()
        viewModel.inputs.getSupplierDetails()
        if (!isCartView) {
            getGRNParcelId()
            setHasOptionsMenu(true)
        } else {
            Utils.checkFragmentInActivity(this, { (activity as ParcelActivity).showBackButton() }, Constants.PARCEL)
            if (parcelDetails.status == Constants.STATUS_SYNCED)
                Utils.checkFragmentInActivity(this, { (activity as ParcelActivity).updateAppNameViewText(View.GONE, "", getString(R.string.history)) }, Constants.PARCEL)
            else
                Utils.checkFragmentInActivity(this, { (activity as ParcelActivity).updateAppNameViewText(View.GONE, "", getString(R.string.parcel_cart)) }, Constants.PARCEL)
            setHasOptionsMenu(false)
        }
        // Requests the duplicate header list with true as the second argument, where the duplicate
        // button passes false.
        Utils.checkFragmentInActivity(this, { (activity as ParcelActivity).viewModel().inputs.getDuplicateParcelHeaderList(grnParcelId, true) }, Constants.PARCEL)
        super.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.parcel_menu, menu)
        // Shows the recently received parcels item.
        menu.findItem(R.id.recentlyReceivedParcel).isVisible = true
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true for every item, so all menu selections are consumed here, including ones it
     * does not handle.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.recentlyReceivedParcel) {
            Utils.checkFragmentInActivity(this, { (activity as ParcelActivity).viewModel().inputs.getRecentParcelHeaders() }, Constants.PARCEL)
        }
        return true
    }

    companion object {

        /**
         * onCreate reads the bundle given here through requireArguments, under the GRN_PARCEL_ID,
         * PARCEL_DETAILS_BUNDLE and PARCEL_IS_CART_VIEW keys.
         */
        fun newInstance(bundle: Bundle): ParcelEntryHomeFragment {
            val fragment = ParcelEntryHomeFragment()
            fragment.arguments = bundle
            return fragment

        }

    }
}
