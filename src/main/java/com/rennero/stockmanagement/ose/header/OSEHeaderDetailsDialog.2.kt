package com.rennero.stockmanagement.ose.header

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.SearchView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.databinding.OseAddInfoDialogBinding
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.SupplierDetails
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.onDrawableEndClicked
import com.rennero.stockmanagement.util.openKeyboard
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.editorActionEvents
import com.jakewharton.rxbinding.widget.textChangeEvents
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import rx.Observable.merge
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

@AndroidEntryPoint
class OSEHeaderDetailsDialog : Hilt_OSEHeaderDetailsDialog<OSEHeaderViewModel>(), AdapterUtils.SupplierDelegate, BarcodeGraphicTracker.BarcodeFilter, AdapterUtils.GRNPOListDelegate, GRNDatePickerDialog.Delegate {

   lateinit var binding: OseAddInfoDialogBinding
   /**
    * This is set on the first header emission. Reading it earlier, for example by tapping close,
    * throws UninitializedPropertyAccessException.
    */
   lateinit var inwardHeader: InwardHeader
   private lateinit var poSearchTextView: AutoCompleteTextView
   /**
    * This cached list is what supplier search filters against. It starts empty.
    */
   private var supplierDetails: List<SupplierDetails> = emptyList()
   private var screenType: String = ""

   // Publish Subject to capture search query change
   val searchSubject: PublishSubject<String> = PublishSubject.create()

   /**
    * This wires view model outputs and view events to the dialog. Most Rx subscriptions here use
    * bindToLifecycle, so they end with the dialog.
    */
   override fun bind(){
      /**
       *  Header dialog
       */

      viewModel.outputs.inwardHeader().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe { headerData ->
            inwardHeader = headerData.first
            updateHeaderDetailsData(headerData)
         }

      viewModel.outputs.locationDetailsList().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            updateSelectedLocation(it)
            // A new location list also refreshes the header details and which layouts are shown.
            getHeaderDetailsAndHandleLayoutVisibility()
         }

      viewModel.outputs.supplierDetails().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe { supplierDetails ->
            updateSupplierDetails(supplierDetails)
         }

      binding.companySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
         override fun onNothingSelected(parent: AdapterView<*>) {
         }
         override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            handleCompanySelectedSpinner(position, false)
         }
      }

      binding.proceed.clicks()
         .bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            // The keyboard is hidden before moving on, so it does not stay over the next screen.
            hideKeyboard()
            proceedHeaderDetails()
         }

      binding.clearButton.clicks()
         .bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            clearDetails()
         }

      binding.backButton.clicks()
         .bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            handleBackButtonPress()
         }

      binding.supplierName.textChangeEvents()
         .bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            val inputText = it.text().toString()
            Utils.showHideClearIcon(inputText, binding.supplierName)
         }

      merge(binding.supplierName.clicks(),
         binding.supplierInputBox.clicks())
         .bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            // Tapping the text or its box behaves the same: the keyboard opens and the supplier
            // change flow starts.
            binding.supplierName.openKeyboard(false, context)
            supplierChange()
         }

      binding.supplierName.onDrawableEndClicked {
         binding.supplierName.text = ""
         // Clearing the supplier with the end icon also starts the supplier change flow.
         supplierChange()
      }

      binding.supplierSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
         override fun onQueryTextSubmit(query: String?): Boolean {
            // An unmatched submit shows an alert and empties the query. Returning true marks the
            // submit as handled.
            val suppliersList = GRNUtils.getFilteredSupplierDetails(query, supplierDetails)
            if (suppliersList.isEmpty()) {
               Utils.showAlert(AlertOptions(requireActivity(), String.format(getString(R.string.supplier_not_found), query.toString())))
               binding.supplierSearch.setQuery("",false)
            }
            return true
         }
         override fun onQueryTextChange(newText: String?): Boolean {
            // Every edit filters the cached supplier list again and refreshes the shown list.
            val suppliersList = GRNUtils.getFilteredSupplierDetails(newText, supplierDetails)
            updateSupplierList(suppliersList)
            return true
         }
      })

      binding.remarks.textChangeEvents().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            val inputText = it.text().toString()
            Utils.showHideClearIcon(inputText, binding.remarks)
         }

      binding.remarks.onDrawableEndClicked {
         binding.remarks.setText("")
      }

      binding.invoiceNumber.textChangeEvents().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            val inputText = it.text().toString()
            Utils.showHideClearIcon(inputText, binding.invoiceNumber)
         }

      binding.invoiceNumber.onDrawableEndClicked {
         binding.invoiceNumber.setText("")
      }

      binding.invoiceAmount.textChangeEvents().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            val inputText = it.text().toString()
            Utils.showHideClearIcon(inputText, binding.invoiceAmount)
         }

      binding.invoiceAmount.onDrawableEndClicked {
         binding.invoiceAmount.setText("")
      }

      // "Next" on the invoice amount moves on to the invoice date picker
      binding.invoiceAmount.setOnEditorActionListener() { _ , actionId, _ ->
         if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // Returning true consumes "Next", so focus does not also move to the next field.
            binding.invoiceDate.performClick()
            true
         } else false
      }

      binding.closeDialog.clicks()
         .bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            hideKeyboard()
            closeDialog(inwardHeader, true)
         }

      // The PO date can only be picked for the RPOS_7 and DE base products. The 200 ms debounce
      // turns a double tap into one picker.
      binding.poDateInputBox.clicks()
         .bindToLifecycle(this)
         .filter { Utils.baseProduct() == Constants.RPOS_7 || Utils.baseProduct() == Constants.DE }
         .debounce(200, TimeUnit.MILLISECONDS)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            showDatePickerDialog(Constants.PO_DATE)
         }

      binding.invoiceDate.clicks()
         .bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .debounce(200, TimeUnit.MILLISECONDS)
         .subscribe {
            showGRNDatePickerDialog()
         }

      // This repeats the base-product check above, so the end icon cannot open a picker that the
      // box tap would block.
      binding.poDate.onDrawableEndClicked {
         if (Utils.baseProduct() == Constants.RPOS_7 || Utils.baseProduct() == Constants.DE) {
            showDatePickerDialog(Constants.PO_DATE)
         }
      }

      // The 200 ms debounce makes a double tap open only one delivery date picker.
      binding.deliveryDateInputBox.clicks()
         .bindToLifecycle(this)
         .debounce(200, TimeUnit.MILLISECONDS)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            showDatePickerDialog(Constants.DELIVERY_DATE)
         }

      binding.deliveryDate.onDrawableEndClicked {
         showDatePickerDialog(Constants.DELIVERY_DATE)
      }

      // The 200 ms debounce makes a double tap open only one expiry date picker.
      binding.expiryDateInputBox.clicks()
         .bindToLifecycle(this)
         .debounce(200, TimeUnit.MILLISECONDS)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            showDatePickerDialog(Constants.EXPIRY_DATE)
         }

      binding.expiryDate.onDrawableEndClicked {
         showDatePickerDialog(Constants.EXPIRY_DATE)
      }

      binding.grnPoHeader.cameraButton.clicks()
         .bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            // Old PO details are cleared before the camera view opens, so a new scan does not mix
            // with the earlier result.
            clearPoDetails()
            binding.dialogTitle.text = getString(R.string.scan_po)
            binding.grnPoHeader.poDetailsLayout.visibility = View.GONE
            // INVISIBLE keeps the list's space in the layout, while the details layout is GONE and
            // takes none.
            binding.poList.visibility = View.INVISIBLE
            binding.cameraScanLayout.visibility = View.VISIBLE
         }

      // Typed PO queries wait 500 ms after the last keystroke, so one lookup runs per pause.
      // Queries are dropped while the header form is visible, so they only reach the PO lookup
      // screen. Errors are logged instead of ending the stream.
      searchSubject.debounce(500, TimeUnit.MILLISECONDS)
         .onBackpressureBuffer()
         .filter {
            binding.headerDetailsLayout.visibility != View.VISIBLE
         }
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe({
            clearPoDetails()
            getPODetails()
         }) {
            Utils.logErrorThrowable(Constants.GRN_HEADER_DIALOG_TAG, Constants.ERROR_MODE, it)
         }

      binding.grnPoHeader.poSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
         override fun onQueryTextChange(newText: String?): Boolean {
            // Null text is skipped. Returning false leaves the SearchView's default handling in
            // place.
            newText?.let { searchSubject.onNext(newText) }
            return false
         }
         override fun onQueryTextSubmit(query: String?): Boolean {
            return  false
         }
      })

      // The map only logs the current text and passes the event through unchanged. A lookup runs
      // only when the text is non-empty and the action is DONE or IME_NULL, which is what a
      // hardware Enter key sends.
      poSearchTextView.editorActionEvents().bindToLifecycle(this)
         .map {
            Utils.logMessage(Constants.ERROR_MODE, poSearchTextView.text.toString(), Constants.ERROR_MODE)
            it
         }
         .debounce(500, TimeUnit.MILLISECONDS)
         .filter { poSearchTextView.text.isNotEmpty() }
         .filter { actionEvent ->
            (actionEvent.actionId() == EditorInfo.IME_ACTION_DONE || actionEvent.actionId() == EditorInfo.IME_NULL)
         }
         .subscribe {
            getPODetails(true)
         }

      StockManagementApplication.deviceOfflineSubject.asObservable().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            // Each offline event shows a snackbar. requireView needs the view to exist, and
            // bindToLifecycle ends this subscription with the dialog.
            Utils.simpleSnackbar(requireView(), getString(R.string.internet_notConnected))
         }

      binding.addPoLayout.clicks()
         .bindToLifecycle(this)
         .debounce(500, TimeUnit.MILLISECONDS)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            hideKeyboard()
            addPoClickEvent()
         }

      viewModel.outputs.pendingPoList().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            // The progress dialog closes before the result is handled, so the alert or list it
            // produces is not covered.
            ProgressDialog.close()
            handleSearchedOrScannedPo(it.first, it.second)
         }

      viewModel.outputs.barCodeStream().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe{ scannedValue ->
            handleScannedPO(scannedValue)
         }

      viewModel.outputs.notifyPendingCartItems().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            ProgressDialog.close()
            // The action passed here dismisses this dialog.
            Utils.showAlert(AlertOptions(
               requireActivity(), getString(R.string.delete_pending_cart_items), null, getString(R.string.key_cancel),
               { dismiss() }))
         }

      viewModel.errors.showErrorMessage().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            showErrorMessage(it)
         }

      viewModel.outputs.itemCodeNotMappedWithSupplier.bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {itemList ->
            Utils.showAlert(AlertOptions(
               requireActivity(), getString(R.string.remove_items_not_mapped_with_supplier), null,
               getString(R.string.key_cancel), {
                  // Items are removed only if the user picks the alert's action.
                  viewModel.removeItemsNotMappedWithSupplier(itemList)
               }))
         }

      merge(binding.companyView.clicks(),
         binding.locationView.clicks(),
         binding.divisionView.clicks())
         .bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            // The reset warning appears only on the GRN screen once a PO is loaded (poNo not 0).
            // Any other tap does nothing. This also reads inwardHeader, so it needs a header to
            // have arrived first.
            if (Utils.isGRNScreen(screenType) && inwardHeader.poNo != 0L) {
               showDetailsResetAlert(getString(R.string.location))
            }
         }
   }
}
