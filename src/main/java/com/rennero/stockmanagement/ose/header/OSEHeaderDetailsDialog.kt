/*
 * Collects the header of an inward document (opening stock entry, purchase order or GRN, chosen by
 * screenType) in a bottom-sheet dialog, edits a shared InwardHeader and sends it to the view model
 * on proceed. onViewCreated prepares the layout, list views and camera, then asks for companies,
 * divisions, locations and suppliers. The location answer triggers the header fetch, and the
 * header answer fills the form. One layout holds three panels: the header form, the supplier list,
 * and the PO list or camera scan. The panel shown is switched by view visibility, and the back
 * button and PO search read that visibility and the dialog title as state. Proceed validates per
 * screen type, copies the fields into inwardHeader, updates it and dismisses, and onDismiss then
 * routes to a landing fragment or reports to the target fragment.
 */
package com.rennero.stockmanagement.ose.header

import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.databinding.OseAddInfoDialogBinding
import com.rennero.stockmanagement.databinding.PoDetailListBinding
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.model.Division
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.PODetails
import com.rennero.stockmanagement.model.PaginationData
import com.rennero.stockmanagement.model.SupplierDetails
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GenericAdapter
import com.rennero.stockmanagement.util.bindView
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import rx.subjects.PublishSubject
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.SearchView
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.onDrawableEndClicked
import com.rennero.stockmanagement.util.openKeyboard
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.editorActionEvents
import com.jakewharton.rxbinding.widget.textChangeEvents
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit
import rx.Observable.merge
import rx.android.schedulers.AndroidSchedulers
import android.app.Activity
import android.widget.Toast
import java.util.Calendar
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalFormat
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import kotlin.Triple
import com.rennero.stockmanagement.ose.OSEMainActivity
import com.rennero.stockmanagement.purchaseOrder.PurchaseOrderActivity
import com.rennero.stockmanagement.util.Constants.CONF_PO_CONCILIATION
import com.rennero.stockmanagement.util.Constants.DATE_FORMAT_YEAR_FIRST
import com.rennero.stockmanagement.util.Constants.DE
import com.rennero.stockmanagement.util.Constants.RESPONSE_STATUS_SUCCESS
import com.rennero.stockmanagement.util.Constants.RPOS_6
import com.rennero.stockmanagement.util.Constants.RPOS_7
import com.rennero.stockmanagement.util.Constants.SAAS_PRODUCT
import com.rennero.stockmanagement.util.Constants.SUPPLIER_TYPE_IMPORT
import com.rennero.stockmanagement.util.Constants.SUPPLIER_TYPE_INTERSTATE
import com.rennero.stockmanagement.util.Constants.SUPPLIER_TYPE_LOCAL
import com.rennero.stockmanagement.util.Utils.baseProduct
import com.rennero.stockmanagement.util.Utils.dateForDisplay
import com.rennero.stockmanagement.util.Utils.sharedPreferences
import java.util.Locale
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.camera.ui.CameraSourcePreview
import com.rennero.stockmanagement.camera.ui.GraphicOverlay
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.util.NORMALIZED_YEAR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.ScaleGestureDetector
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.util.showView
import com.google.android.gms.vision.barcode.Barcode

/**
 * Adapter taps come back here through selectedSupplier and selectedPo, and the GRN date picker
 * answers through selectedDate. filterBarcode lets every scanned barcode through. The view model
 * is injected by Hilt and handed to the base class by overriding viewModel.
 */
@AndroidEntryPoint
class OSEHeaderDetailsDialog : Hilt_OSEHeaderDetailsDialog<OSEHeaderViewModel>(), AdapterUtils.SupplierDelegate,
    BarcodeGraphicTracker.BarcodeFilter, AdapterUtils.GRNPOListDelegate, GRNDatePickerDialog.Delegate {

   /**
    * Inflated in onCreateView, so no method that touches a view may run before that.
    */
   lateinit var binding: OseAddInfoDialogBinding
    /**
     * Assigned in newInstance, and in onCreate from the saved state when the system recreates the
     * dialog.
     */
    lateinit var headerId: String
   /**
    * Assigned only when the view model's inwardHeader stream emits or when closeDialog runs.
    * Handlers that read it, such as the close button, the spinner listener and supplierChange,
    * need that first emission to have happened.
    */
   lateinit var inwardHeader: InwardHeader
    /**
     * Taken from rootLayout in onViewCreated. setFullScreen changes its height and assigns it back
     * to the layout so the change is applied.
     */
    private lateinit var linearLayoutParams: LinearLayout.LayoutParams
    /**
     * Built once in updatePoRecyclerView. Later pages reach it through addItems instead of a new
     * adapter.
     */
    private lateinit var poListAdapter: GenericAdapter<PODetails, PoDetailListBinding, ArrayList<PODetails>>

    private lateinit var poSearchTextView: AutoCompleteTextView
    /**
     * selectedDeliveryDate, selectedExpiryDate and selectedPoDate are working copies of the PO
     * dates. updateSelectedDates fills them from the header and the date pickers change them.
     * validateResult checks them, and only updatePOHeaderDetails writes them back to inwardHeader.
     */
    private var selectedDeliveryDate: Date? = null
    private var selectedExpiryDate: Date? = null
    private var selectedPoDate: Date? = null

    @Inject
    public override lateinit var viewModel: OSEHeaderViewModel

    /**
     * The company, division and location lists are filled from the view model's location stream.
     * Spinners show their names, and selections are mapped back to these objects by name, except
     * for companyList, which is also indexed by spinner position.
     */
    private var locationList = listOf<Location>()
    private var companyList = listOf<Company>()
    private var divisionList = listOf<Division>()
    private var supplierDetails = listOf<SupplierDetails>()
    /**
     * Empty until newInstance or a restored state sets it. While empty, none of the OSE, PO or GRN
     * branches below match.
     */
    private var screenType = ""

    /**
     * pageNumber starts at 0 and rises by one for each page of POs that arrives. It becomes -1
     * once a short or empty page shows that none remain, and clearPoDetails puts it back to 0. The
     * PO list's scroll listener is given this same object.
     */
    val paginationData = PaginationData(0, false, Constants.PO_PAGE_SIZE)
    private val linearLayout: LinearLayout by bindView(R.id.rootLayout)

    companion object {
        // Fields are assigned directly on the new instance rather than through arguments, so
        // always build this dialog through newInstance so that headerId is set; onSaveInstanceState
        // keeps both for a recreated dialog.
        fun newInstance(oseId: String, screenType: String) = OSEHeaderDetailsDialog().apply {
            headerId = oseId
            this.screenType = screenType
        }
    }

    /**
     * Holds every PO shown so far across pages. clearPoDetails swaps in a new empty list instead
     * of emptying this one.
     */
    private var poDetailsList: ArrayList<PODetails> = arrayListOf()
    /**
     * Names taken from supplierDetails. isSupplierNameSelected tests the typed name against them.
     */
    private var supplierNames = listOf<String>()

    /**
     * Carries PO search text from the SearchView into the debounced search chain in bind.
     * handleBackButtonPress also pushes an empty string into it.
     */
    val searchSubject: PublishSubject<String> = PublishSubject.create()

   /**
    * Wires every view-model stream and view listener. Each Rx subscription is tied to the dialog
    * lifecycle and observed on the main thread because every handler touches views.
    */
   override fun bind(){
      /**
       *  Header dialog
       */

      viewModel.outputs.inwardHeader().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe { headerData ->
            inwardHeader = headerData.first
            // headerData.second reaches closeDialog on the GRN screen as the decision between
            // dismissing and refreshing the form.
            updateHeaderDetailsData(headerData)
         }

      viewModel.outputs.locationDetailsList().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            // The lists must be stored before the header is requested: the header handler rebuilds
            // the company spinner from companyList and indexes it by name.
            updateSelectedLocation(it)
            getHeaderDetailsAndHandleLayoutVisibility()
         }

      viewModel.outputs.supplierDetails().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe { supplierDetails ->
            updateSupplierDetails(supplierDetails)
         }

      // Picking a company re-filters divisions and locations to it without rebuilding the company
      // spinner, so the user's choice is not overwritten by the header's stored company.
      binding.companySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
         override fun onNothingSelected(parent: AdapterView<*>) {
         }
         override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            handleCompanySelectedSpinner(position, false)
         }
      }

      binding.proceed.clicks()
         .bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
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

      // Only toggles the clear icon. The typed name is matched to a supplier later, through
      // getSelectedSupplier.
      binding.supplierName.textChangeEvents()
         .bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            val inputText = it.text().toString()
            Utils.showHideClearIcon(inputText, binding.supplierName)
         }

      // Tapping the supplier field or its box never opens the keyboard. It goes through
      // supplierChange, which can show a reset alert instead of the supplier list.
      merge(binding.supplierName.clicks(),
         binding.supplierInputBox.clicks())
         .bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            binding.supplierName.openKeyboard(false, context)
            supplierChange()
         }

      // The name is emptied before supplierChange. On the PO screen, answering No to its alert
      // puts the header's supplier name back.
      binding.supplierName.onDrawableEndClicked {
         binding.supplierName.text = ""
         supplierChange()
      }

      binding.supplierSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
         // Submitting only reports a miss. An empty match shows the not-found alert and clears the
         // query, and clearing the query also fires onQueryTextChange with the empty text.
         override fun onQueryTextSubmit(query: String?): Boolean {
            val suppliersList = GRNUtils.getFilteredSupplierDetails(query, supplierDetails)
            if (suppliersList.isEmpty()) {
               Utils.showAlert(AlertOptions(requireActivity(), String.format(getString(R.string.supplier_not_found), query.toString())))
               binding.supplierSearch.setQuery("",false)
            }
            return true
         }
         override fun onQueryTextChange(newText: String?): Boolean {
            // Every change of the search text rebuilds the supplier list adapter from the filtered
            // suppliers.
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
            binding.invoiceDate.performClick()
            true
         } else false
      }

      // Dismisses without copying the form into the header. onDismiss still runs its routing
      // afterwards.
      binding.closeDialog.clicks()
         .bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            hideKeyboard()
            closeDialog(inwardHeader, true)
         }

      // The PO date can be picked only on RPOS 7 and DE. Other products' taps are dropped before
      // the 200 ms debounce, which keeps only the last of several quick taps. The debounced value
      // arrives on a timer thread, which is why observeOn follows.
      binding.poDateInputBox.clicks()
         .bindToLifecycle(this)
         .filter { Utils.baseProduct() == Constants.RPOS_7 || Utils.baseProduct() == Constants.DE }
         .debounce(200, TimeUnit.MILLISECONDS)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            showDatePickerDialog(Constants.PO_DATE)
         }

      // The chosen invoice date comes back through selectedDate, which stores it straight into
      // inwardHeader.
      binding.invoiceDate.clicks()
         .bindToLifecycle(this)
         .debounce(200, TimeUnit.MILLISECONDS)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            showGRNDatePickerDialog()
         }

      binding.poDate.onDrawableEndClicked {
         if (Utils.baseProduct() == Constants.RPOS_7 || Utils.baseProduct() == Constants.DE) {
            showDatePickerDialog(Constants.PO_DATE)
         }
      }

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

      // The scan_po title set here is what handleBackButtonPress tests to leave scan mode.
      // clearPoDetails makes the next search start again at page 0.
      binding.grnPoHeader.cameraButton.clicks()
         .bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            clearPoDetails()
            binding.dialogTitle.text = getString(R.string.scan_po)
            binding.grnPoHeader.poDetailsLayout.visibility = View.GONE
            binding.poList.visibility = View.INVISIBLE
            binding.cameraScanLayout.visibility = View.VISIBLE
         }

      // A PO search waits for 500 ms without new text before asking for a fresh first page. The
      // visibility filter is read when the debounce fires and drops searches while the header form
      // is showing, such as the empty text sent after returning to the form. Errors are only
      // logged, and they end this subscription.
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
            // Returning false leaves the SearchView's own handling in place. A scanned value set
            // through handleScannedPO arrives here too.
            newText?.let { searchSubject.onNext(newText) }
            return false
         }
         override fun onQueryTextSubmit(query: String?): Boolean {
            return  false
         }
      })

      // The Done action, or IME_NULL from an Enter key, on a non-empty PO search asks for POs at
      // once with showAlert true, bypassing the debounced text search. Each action is logged with
      // the current text before the debounce.
      poSearchTextView.editorActionEvents().bindToLifecycle(this)
         .map {
            Utils.logMessage(Constants.ERROR_MODE, poSearchTextView.text.toString(), Constants.ERROR_MODE)
            it
         }
         .debounce(500, TimeUnit.MILLISECONDS)
         .observeOn(AndroidSchedulers.mainThread())
         .filter { poSearchTextView.text.isNotEmpty() }
         .filter { actionEvent ->
            (actionEvent.actionId() == EditorInfo.IME_ACTION_DONE || actionEvent.actionId() == EditorInfo.IME_NULL)
         }
         .subscribe {
            getPODetails(true)
         }

      // Shows a snackbar whenever the application reports that the device went offline.
      StockManagementApplication.deviceOfflineSubject.asObservable().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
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

      // Each result pairs the PO page with a searching flag. It closes the progress opened by
      // addPoClickEvent or by leaving scan mode before handleSearchedOrScannedPo routes it.
      viewModel.outputs.pendingPoList().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            ProgressDialog.close()
            handleSearchedOrScannedPo(it.first, it.second)
         }

      // A scanned barcode is put into the PO search and submitted, and handleSearchedOrScannedPo
      // resolves it.
      viewModel.outputs.barCodeStream().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe{ scannedValue ->
            handleScannedPO(scannedValue)
         }

      // Closes the progress opened by deletePendingCartItems and shows the
      // delete-pending-cart-items alert. The callback passed to that alert dismisses this dialog.
      viewModel.outputs.notifyPendingCartItems().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            ProgressDialog.close()
            Utils.showAlert(AlertOptions(
               requireActivity(), getString(R.string.delete_pending_cart_items), null, getString(R.string.key_cancel),
               { dismiss() }))
         }

      viewModel.errors.showErrorMessage().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            showErrorMessage(it)
         }

      // The alert lists nothing itself. Its callback runs DeleteUnmappedItemsAction with this
      // dialog and the item list the view model returned.
      viewModel.outputs.getItemCodeNotMappedWithSupplier().bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {itemList ->
            Utils.showAlert(AlertOptions(
               requireActivity(), getString(R.string.remove_items_not_mapped_with_supplier), null,
               getString(R.string.key_cancel), {
                  DeleteUnmappedItemsAction(this, itemList)(Unit)
               }))
         }

      // On a GRN with a mapped PO, company, location and division are fixed text views. Tapping
      // any of them offers a full header reset, and all three use the location label in the
      // message.
      merge(binding.companyView.clicks(),
         binding.locationView.clicks(),
         binding.divisionView.clicks())
         .bindToLifecycle(this)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe {
            if (Utils.isGRNScreen(screenType) && inwardHeader.poNo != 0L) {
               showDetailsResetAlert(getString(R.string.location))
            }
         }
   }

    /**
     * Only offline errors are shown to the user. Every other error just closes the progress.
     */
    private fun showErrorMessage(errorMsg: String?) {
        ProgressDialog.close()
        if (errorMsg?.contains(Constants.DEVICE_OFFLINE) == true) {
            Toast.makeText(context, getString(R.string.internet_notConnected), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Uses whichever supplier the typed name resolves to through getSelectedSupplier, and keeps
     * the progress open until a view-model stream answers.
     */
    fun deletePendingCartItems() {
        ProgressDialog.show(requireContext())
        viewModel.inputs.deletePendingCartItems(getSelectedSupplier().supplierCode)
    }

    /**
     * Marks the load as finished and moves to the next page before showing, so the scroll
     * listener's next request asks for the following page.
     */
    private fun incrPageNumberAndShowAvailablePO(poLiveList: ArrayList<PODetails>) {
        with(paginationData) {
            loading = false
            pageNumber ++
        }
        showAvailablePO(poLiveList)
    }

    /**
     * With a page size of N, any page shorter than N ends paging. For example, a first full page
     * moves pageNumber from 0 to 1, and a short second page moves it to 2 and then -1. An empty
     * page toasts only when nothing was shown before, and the message depends on whether a
     * supplier is chosen.
     */
    private fun showAvailablePO(poLiveList: ArrayList<PODetails>) {
        if (poLiveList.isEmpty() || poLiveList.size < paginationData.pageSize) {
            paginationData.pageNumber = -1
        }
        if (poLiveList.isNotEmpty()) {
            updatePoList(poLiveList)
        } else if (poLiveList.isEmpty() && poDetailsList.isEmpty() && getSelectedSupplier().supplierCode != 0L) {
            Toast.makeText(context, getString(R.string.no_po_available_supplier),
                Toast.LENGTH_SHORT).show()
        } else if (poLiveList.isEmpty() && poDetailsList.isEmpty()) {
            Toast.makeText(context, getString(R.string.no_po_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Appends the page to the accumulated list, then hands the whole accumulated list to the
     * adapter's addItems.
     */
    private fun updatePoList(poLiveList: ArrayList<PODetails>) {
        showPoDetailsLayout()
        poDetailsList.addAll(poLiveList)
        poListAdapter.addItems(poDetailsList)
    }

    /**
     * Hiding the header form here is what lets the debounced PO search through its visibility
     * filter. In an HQ environment the HQ PO number column replaces the plain PO number title.
     */
    private fun showPoDetailsLayout() {
        binding.dialogTitle.text = getString(R.string.po_list)
        binding.headerDetailsLayout.visibility = View.GONE
        binding.grnPoHeader.poDetailsLayout.visibility = View.VISIBLE
        binding.poList.visibility = View.VISIBLE
        binding.addPoLayout.visibility = View.GONE
        binding.cameraScanLayout.visibility = View.GONE
        binding.closeDialog.visibility = View.VISIBLE
        setFullScreen(true)
        if (Utils.isHqEnvironment()) {
            binding.grnPoHeader.hqPoNoTitle.visibility = View.VISIBLE
            binding.grnPoHeader.poNumber.visibility = View.VISIBLE
            binding.grnPoHeader.poNoTitle.visibility = View.INVISIBLE
        }
        handleFooterVisibility(false)
    }

    private fun handleScannedPO(scannedPo: String) {
        // Passing true submits the query, so the scanned value is searched like typed text.
        binding.grnPoHeader.poSearch.setQuery(scannedPo.trim(), true)
    }

    /**
     * Three cases. A search with no result alerts and clears the query. In scan mode the scanned
     * number is matched against the page. Otherwise the page is shown. In scan mode with a blank
     * query nothing happens.
     */
    private fun handleSearchedOrScannedPo(poList: List<PODetails>, isSearching: Boolean) {
        if (isSearching && poList.isEmpty()) {
            Utils.showAlert(AlertOptions(requireActivity(),
                String.format(getString(R.string.po_not_found), binding.grnPoHeader.poSearch.query.toString())))
            binding.grnPoHeader.poSearch.setQuery("", false)
        } else if (binding.cameraScanLayout.visibility == View.VISIBLE) {
            val po = binding.grnPoHeader.poSearch.query.trim().toString()
            if (po.isNotBlank()) {
                // A non-numeric value matches no PO
                val poNumber = po.toLongOrNull()
                // Keep the POs whose reference or HQ reference number equals the scanned value
                poList.filter { it.poRefNo == poNumber || it.hqPoReferenceNumber == poNumber }.let {
                    // For example, a scanned value of 1234 with one PO whose poRefNo is 1234
                    // selects it at once. With two matches both are listed, and with none a
                    // no-match toast appears.
                    if (it.isEmpty()) {
                        Toast.makeText(context, getString(R.string.no_match_po),
                            Toast.LENGTH_SHORT).show()
                    } else if (it.size == 1) {
                        selectedPo(it.first())
                    } else {
                        incrPageNumberAndShowAvailablePO(ArrayList(it))
                    }
                }
            }
        } else {
            incrPageNumberAndShowAvailablePO(ArrayList(poList))
        }
    }

    /**
     * Called before every fresh search so new results start at page 0 instead of being appended to
     * an older search's list.
     */
    private fun clearPoDetails() {
        paginationData.pageNumber = 0
        poDetailsList = ArrayList()
    }

    /**
     * The checks run in order. A mapped PO needs a full header reset first. A typed invoice number
     * asks whether to keep the invoice details, and showInvoiceResetAlert then fetches the POs.
     * Only the direct fetch shows the progress here.
     */
    private fun addPoClickEvent() {
        clearPoDetails()
        if (inwardHeader.poNo != 0L) {
            showDetailsResetAlert(getString(R.string.po))
        } else if (binding.invoiceNumber.text.toString() != "") {
            showInvoiceResetAlert(getString(R.string.po))
        } else {
            ProgressDialog.show(requireContext())
            getPODetails()
        }
    }

    /**
     * The reset request goes out only from the button given as negativeText and negativeBtnClick.
     * The other button does nothing beyond closing the alert.
     */
    private fun showDetailsResetAlert(changedEvent: String) {
        Utils.showAlert(
            AlertOptions(
                requireActivity(),
                getString(R.string.reset_grn_details, changedEvent),
                negativeText = getString(R.string.key_cancel),
                negativeBtnClick = {
                    viewModel.inputs.resetHeaderDetails(inwardHeader, screenType)
                }
            )
        )
    }

    /**
     * The OSE screen never loads suppliers, so supplierDetails and supplierNames stay empty there.
     */
    private fun getLocationAndSupplierDetails() {
        viewModel.inputs.getLocationDetails()
        if (!Utils.isOSEScreen(screenType)) {
            viewModel.inputs.getSupplierDetails()
        }
    }

    private fun updateSelectedDates() {
        // The PO date must be set first: the DE defaults for expiry and delivery are counted from
        // selectedPoDate.
        selectedPoDate = getPODate()
        selectedExpiryDate = getPOExpDate()
        selectedDeliveryDate = getPODeliveryDate()
        with(binding) {
            this.poDate.text = Utils.dateForDisplay(selectedPoDate)
            this.expiryDate.text = Utils.dateForDisplay(selectedExpiryDate)
            this.deliveryDate.text = Utils.dateForDisplay(selectedDeliveryDate)
        }
    }

    /**
     * For DE without a stored expiry date, the result is the PO date plus getExpDateNDays days, or
     * today plus that many days when there is no PO date. For example, with 30 days it is 30 days
     * after the PO date. Other products return the stored value, which may be null.
     */
    private fun getPOExpDate(): Date? {
        if (Utils.baseProduct() == Constants.DE && inwardHeader.poExpiryDate == null) {
            val calendar = Calendar.getInstance()
            calendar.time = selectedPoDate ?: Date()
            calendar.add(Calendar.DAY_OF_MONTH, Utils.getExpDateNDays())
            return calendar.time
        }
        return inwardHeader.poExpiryDate
    }

    /**
     * Follows the same rule as getPOExpDate with getDeliveryDateNDays. For DE without a stored
     * delivery date it counts from the PO date or today, and otherwise it returns the stored
     * value.
     */
    private fun getPODeliveryDate(): Date? {
        if (Utils.baseProduct() == Constants.DE && inwardHeader.poDeliveryDate == null) {
            val calendar = Calendar.getInstance()
            calendar.time = selectedPoDate ?: Date()
            calendar.add(Calendar.DAY_OF_MONTH, Utils.getDeliveryDateNDays())
            return calendar.time
        }
        return inwardHeader.poDeliveryDate
    }

    /**
     * The GRN branch closes the progress opened by the PO item request and either dismisses or
     * refreshes the form, depending on the emitted flag. The company spinner is rebuilt afterwards
     * unless this is a GRN with a mapped PO, where poNumberMapped already rebuilt it when it
     * refreshed the form.
     */
    private fun updateHeaderDetailsData(headerSuccess: Pair<InwardHeader, Boolean>) {
        when {
            screenType == Constants.OSE -> updateOSEHeaderDetailsData()
            screenType == Constants.PURCHASE_ORDER -> updatePOHeaderDetailsData()
            screenType == Constants.GRN -> {
                ProgressDialog.close()
                closeDialog(headerSuccess.first, headerSuccess.second)
                binding.grnPoHeader.poSearch.setQuery("", false)
            }
        }
        if (!Utils.isGRNScreen(screenType) || inwardHeader.poNo == 0L) {
            updateCompanyList()
        }
    }

    /**
     * Copies every GRN field of inwardHeader into the form, including whether the company,
     * location and division come from a mapped PO.
     */
    private fun updateGRNHeaderDetailsData() {
        updateSupplierName(inwardHeader.supplierName)
        updateRemarks(inwardHeader.remarks)
        updateInvoiceNumber(inwardHeader.invoiceNo)
        updateInvoiceAmount(inwardHeader.invoiceAmount)
        handlePONumberMapped()
        updateInvoiceDate(inwardHeader.invoiceDate)
    }

    private fun updateOSEHeaderDetailsData() {
        updateRemarks(inwardHeader.remarks)
    }

    private fun updatePOHeaderDetailsData() {
        updateSupplierName(inwardHeader.supplierName)
        updateSelectedDates()
    }

    private fun updateSupplierName(supplierName: String?) {
        binding.supplierName.text = supplierName
    }

    private fun updateRemarks(remarks: String?) {
        binding.remarks.setText(remarks)
    }

    private fun updateInvoiceNumber(invoiceNumber: String?) {
        binding.invoiceNumber.setText(invoiceNumber)
    }

    /**
     * A zero amount shows an empty field instead of a formatted zero. Other amounts go through
     * toDecimalFormat with 2.
     */
    private fun updateInvoiceAmount(invoiceAmount: Double) {
        if (invoiceAmount != 0.0) {
            binding.invoiceAmount.setText(toDecimalFormat(invoiceAmount, 2))
        } else {
            binding.invoiceAmount.setText("")
        }
    }

    private fun handlePONumberMapped() {
        if (inwardHeader.poNo != 0L) {
            poNumberMapped(true)
        } else {
            poNumberMapped(false)
        }
    }

    /**
     * With a mapped PO, company, division and location show as fixed text from the header instead
     * of spinners. Division widgets stay hidden for DE either way. The HQ PO line appears only
     * when GRNUtils.showHQPoNumber accepts the header's HQ number.
     */
    private fun poNumberMapped(isMapped: Boolean) {
        binding.addPoIcon.showVisibility(!isMapped)
        binding.hqPoNo.showVisibility(isMapped && GRNUtils.showHQPoNumber(inwardHeader.hqPoNo))

        if (isMapped) {
            binding.addPo.text = String.format(getString(R.string.selected_po), inwardHeader.poRefNo)
            if (GRNUtils.showHQPoNumber(inwardHeader.hqPoNo)) {
                binding.hqPoNo.text = getString(R.string.hq_po_no, inwardHeader.hqPoNo.toString())
            }
            updateCompanyList()
        } else {
            binding.addPo.text = getString(R.string.po)
        }
        binding.companyView.showVisibility(isMapped)
        binding.companySpinner.showVisibility(!isMapped)
        binding.divisionView.showVisibility(Utils.baseProduct() != Constants.DE && isMapped)
        binding.divisionSpinner.showVisibility(Utils.baseProduct() != Constants.DE && !isMapped)
        binding.locationView.showVisibility(isMapped)
        binding.locationSpinner.showVisibility(!isMapped)
        binding.companyView.text = inwardHeader.companyName
        binding.locationView.text = inwardHeader.locationName
        binding.divisionView.text = inwardHeader.divisionName
    }

    /**
     * Shows the header's stored invoice date and not the argument, which only decides between a
     * date and empty text.
     */
    private fun updateInvoiceDate(invoiceDate: Date?) {
        if (invoiceDate != null) {
            binding.invoiceDate.setText(Utils.dateForDisplay(inwardHeader.invoiceDate))
        } else {
            binding.invoiceDate.setText("")
        }
    }

    // Falls back to today's date for RPOS 6, SaaS products and DE headers without a PO date.
    private fun getPODate(): Date? {
        return if (Utils.baseProduct() != Constants.RPOS_6 && (Utils.baseProduct() != Constants.DE || inwardHeader.poDate != null) && !Constants.SAAS_PRODUCT.contains(Utils.baseProduct())) {
            // On RPOS 7 this returns the stored date, which may be null and then triggers the
            // missing-PO-date check in validateResult.
            inwardHeader.poDate
        } else {
            Date()
        }
    }

    /**
     * On a GRN with a mapped PO or a stored supplier code, the user must reset the header before
     * changing supplier. Otherwise a typed invoice number on a GRN asks about invoice details. On
     * a PO screen with cart items, in list-supplier-item-only mode, the user must agree to clear
     * the PO. On RPOS 6 with chosen delivery or expiry dates, the user must agree to reset them.
     * Only when none of these apply does the supplier list open directly.
     */
    private fun supplierChange() {
        if (Utils.isGRNScreen(screenType)) {
            if (inwardHeader.poNo != 0L) {
                showDetailsResetAlert(getString(R.string.supplier))
                return
            }
            if (inwardHeader.supplierCode != 0L) {
                showDetailsResetAlert(getString(R.string.supplier))
                return
            }
        }

        if (Utils.isGRNScreen(screenType) && !binding.invoiceNumber.text.isNullOrEmpty()
        ) {
            showInvoiceResetAlert(getString(R.string.supplier))
        } else if (Utils.isPOScreen(screenType) && GRNUtils.listSupplierItemOnlyEnabled() && GRNUtils.checkAnyItemInCart(
                headerId
            )
        ) {
            Utils.showAlert(
                AlertOptions(
                    requireActivity(), getString(
                        R.string.po_supplier_change_alert
                    ), resources.getString(R.string.key_yes), resources.getString(R.string.key_no),
                    {
                        clearPODetailsData()
                    },
                    {
                        updateSupplierName(inwardHeader.supplierName)
                    })
            )
        } else if (Utils.isPOScreen(screenType) && Utils.baseProduct() == Constants.RPOS_6 && (selectedDeliveryDate != null || selectedExpiryDate != null)) {
            Utils.showAlert(
                AlertOptions(requireActivity(), getString(
                    R.string.supplier_change_alert
                ),
                    resources.getString(R.string.key_yes),
                    resources.getString(R.string.key_no),
                {
                    resetDeliveryDateAndExpiryDate()
                },
                {
                    updateSupplierName(inwardHeader.supplierName)
                })
            )
        } else {
            showSupplierDetailsLayout()
        }
    }

    /**
     * Yes clears the invoice fields in the header and the form, and No copies the typed invoice
     * values into the header so they survive. Both answers then continue to the PO list or the
     * supplier list.
     */
    private fun showInvoiceResetAlert(changedEvent: String) {
        val msg = getString(R.string.reset_invoice_details, changedEvent)
        Utils.showAlert(AlertOptions(requireActivity(), msg, getString(R.string.key_yes), getString(R.string.key_no),
                { clearInvoiceDetails(inwardHeader)
                     showPoOrSupplier(changedEvent) },
                { saveInvoiceDetails()
                    showPoOrSupplier(changedEvent) }
            ))
    }

    /**
     * The invoice date is not copied here because selectedDate already stored it in the header.
     */
    private fun saveInvoiceDetails() {
        inwardHeader.invoiceAmount = Utils.toDouble(binding.invoiceAmount.text.toString())
        inwardHeader.invoiceNo = binding.invoiceNumber.text.toString()
        inwardHeader.remarks = binding.remarks.text.toString()
    }

    /** Reset invoice details which are entered by the user.
     * @param inwardHeader - entity object*/
    private fun clearInvoiceDetails(inwardHeader: InwardHeader) {
        inwardHeader.invoiceNo = ""
        inwardHeader.invoiceAmount = 0.0
        inwardHeader.remarks = ""
        inwardHeader.invoiceDate = null
        binding.invoiceNumber.setText("")
        binding.invoiceAmount.setText("")
        binding.invoiceDate.setText("")
        binding.remarks.setText("")
    }

    private fun showPoOrSupplier(changedEvent: String) {
        // Compares against the localised PO label, so callers must pass getString(R.string.po) or
        // the supplier label exactly.
        if (changedEvent == getString(R.string.po)) {
            getPODetails()
        } else {
            showSupplierDetailsLayout()
        }
    }

    /**
     * The default search term is read from the PO search box when the call is made. The supplier
     * code comes from the typed supplier name and the page from paginationData, so clearPoDetails
     * must run first for a fresh search.
     */
    internal fun getPODetails(showAlert: Boolean = false, searchTerm: String = binding.grnPoHeader.poSearch.query.trim().toString()) {
        viewModel.inputs.getPoList(getSelectedSupplier().supplierCode, paginationData.pageNumber, searchTerm, showAlert)
    }

    /**
     * After the per-screen fields are cleared, the first company is selected and all three
     * spinners are rebuilt. Position 0 needs companyList to hold at least one company.
     */
    private fun clearDetails() {
        if(screenType == Constants.PURCHASE_ORDER) {
            resetPOHeaderDetails()
        }else if(screenType == Constants.OSE) {
            updateRemarks("")
        }else if (screenType == Constants.GRN){
            resetGRNHeaderDetails()
        }
        handleCompanySelectedSpinner(0, true)
    }

    /**
     * The PO date is cleared only on RPOS 7, the only product besides DE whose PO date can be
     * picked. DE instead reloads all three dates from the header, so stored dates return and
     * missing ones get their N-day defaults.
     */
    private fun resetPOHeaderDetails() {
        selectedExpiryDate = null
        selectedDeliveryDate = null
        binding.deliveryDate.setText("")
        binding.expiryDate.setText("")

        if (Utils.baseProduct() == Constants.RPOS_7) {
            selectedPoDate = null
            binding.poDate.setText("")
        }

        if (Utils.baseProduct() == Constants.DE) {
            updateSelectedDates()
        }

        updateSupplierName("")
        binding.supplierInputBox.requestFocus()
    }

    /**
     * Clears only the form. inwardHeader keeps its values until proceed copies the form into it.
     */
    private fun resetGRNHeaderDetails(){
        updateSupplierName("")
        updateRemarks("")
        updateInvoiceNumber("")
        updateInvoiceAmount(0.0)
        updateInvoiceDate(null)
        binding.supplierInputBox.requestFocus()
    }

    private fun clearPODetailsData() {
        viewModel.inputs.resetHeaderDetails(inwardHeader, screenType)
    }

    private fun resetDeliveryDateAndExpiryDate() {
        viewModel.inputs.resetDeliveryDateAndExpiryDate(inwardHeader)
    }

    /**
     * The search is emptied before the list is shown so the full supplier list appears. Footer
     * buttons are hidden, so the only ways back to the form are choosing a supplier or pressing
     * back.
     */
    private fun showSupplierDetailsLayout() {
        binding.supplierSearch.setQuery("", false)
        binding.supplierSearch.visibility = View.VISIBLE
        binding.supplierList.visibility = View.VISIBLE
        binding.headerDetailsLayout.visibility = View.GONE

        binding.dialogTitle.text = getString(R.string.chose_supplier)
        binding.supplierListHeaderLayout.supplierListHeaderLayout.visibility = View.VISIBLE
        if (Utils.isGRNScreen(screenType)) {
            binding.addPoLayout.visibility = View.GONE
        }
        handleFooterVisibility(false)
        setFullScreen(true)
        updateSupplierList(supplierDetails)
    }

    private fun handleFooterVisibility(showFooter: Boolean) {
        binding.clearButton.showVisibility(showFooter)
        binding.proceed.showVisibility(showFooter)
    }

    /**
     * On a GRN the add-PO box is shown only when the conciliation preference parses as true. Any
     * other stored text counts as false.
     */
    private fun showHeaderDetailsLayout() {
        binding.dialogTitle.text = getString(R.string.add_header_details)
        binding.headerDetailsLayout.visibility = View.VISIBLE
        binding.closeDialog.visibility = View.GONE

        binding.supplierSearch.visibility = View.GONE
        binding.supplierListHeaderLayout.supplierListHeaderLayout.visibility = View.GONE
        binding.supplierList.visibility = View.GONE

        if (Utils.isGRNScreen(screenType)) {
            binding.grnPoHeader.poDetailsLayout.visibility = View.GONE
            binding.cameraScanLayout.visibility = View.GONE
            binding.loadMoreProgress.visibility = View.GONE

            val isAddPo = Utils.sharedPreferences().getString(Constants.CONF_PO_CONCILIATION, "false")!!.toBoolean()
            if (isAddPo) {
                binding.addPoLayout.visibility = View.VISIBLE
            }
            binding.poList.visibility = View.GONE
        }

        handleFooterVisibility(true)
        setFullScreen(true)
    }

    /**
     * In scan mode back hides the camera. With the form visible it dismisses the dialog, and from
     * either list it returns to the form. The query and searchSubject are then always emptied. In
     * scan mode the empty search passes the visibility filter after 500 ms and reloads the first
     * page of POs, which closes the progress shown by hideCameraScanLayoutAndGetPODetails.
     */
    private fun handleBackButtonPress() {
        when {
               Utils.isGRNScreen(screenType) && binding.dialogTitle.text == getString(R.string.scan_po) -> hideCameraScanLayoutAndGetPODetails()
               binding.headerDetailsLayout.visibility == View.VISIBLE -> this.dialog?.dismiss()
               else -> showHeaderDetailsLayout()
        }

       binding.grnPoHeader.poSearch.setQuery("", false)
       searchSubject.onNext("")
    }

    /**
     * Does not fetch anything itself. The PO reload comes from the empty search that
     * handleBackButtonPress sends next.
     */
    private fun hideCameraScanLayoutAndGetPODetails() {
        ProgressDialog.show(requireContext())
        binding.cameraScanLayout.visibility = View.GONE
    }

    /** Customise the Search Text View present in the supplier list dialog.*/
    private fun customiseSupplierSearchTextView() {
        val searchEditId = binding.supplierSearch.context.resources.getIdentifier("android:id/search_src_text", null, null)
        //Change the text size of EditText in SearchView
        binding.supplierSearch.findViewById<AutoCompleteTextView>(searchEditId).textSize = 14F
    }

    private fun customisePOSearchTextView() {
        // The text field inside the SearchView is only reachable through its framework id
        val id = binding.grnPoHeader.poSearch.context.resources
            .getIdentifier("android:id/search_src_text", null, null)

        // bind reads this field for the PO search's editor actions, so it must be set before bind
        // runs.
        poSearchTextView = binding.grnPoHeader.poSearch?.findViewById<AutoCompleteTextView>(id) as AutoCompleteTextView
        poSearchTextView.textSize = 14F
    }

    /**
     * Every caller in this class passes true, which sets the height to the full display height in
     * pixels.
     */
    private fun setFullScreen(value: Boolean) {
        if (value) {
            linearLayoutParams.height = Resources.getSystem().displayMetrics.heightPixels
        } else {
            linearLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        linearLayout.layoutParams = linearLayoutParams
    }

    /**
     * A new adapter is made on every call with this dialog as delegate, so a tapped supplier comes
     * back through selectedSupplier.
     */
    private fun updateSupplierList(supplierDetailsList: List<SupplierDetails>) {
        binding.supplierList.adapter =
            AdapterUtils.supplierListAdapter(this, supplierDetailsList)
    }

    private fun updateSelectedLocation(locationDetails: Triple<List<Company>, List<Division>, List<Location>>) {
        companyList = locationDetails.first
        divisionList = locationDetails.second
        locationList = locationDetails.third
    }

    /**
     * The name list is derived here so isSupplierNameSelected matches against the same suppliers
     * that getSelectedSupplier searches.
     */
    private fun updateSupplierDetails(supplierDetails: List<SupplierDetails>) {
        this.supplierDetails = supplierDetails
        supplierNames = supplierDetails.map { it.supplierName }
    }

    /**
     * The company must be stored first, because the division and location lists are filtered on
     * inwardHeader.companyId. For example, picking position 1 of companies with ids 1 and 2 keeps
     * only the divisions and locations with company id 2. DE has no divisions.
     */
    private fun handleCompanySelectedSpinner(position: Int, refreshCompany: Boolean) {
        setCompanyNameAndCompanyId(position)
        if (refreshCompany) {
            updateCompanyList()
        }
        if (Utils.baseProduct() != Constants.DE) {
            updateDivisionList()
        }
        updateLocationList()
    }

    /**
     * Reads companyList by spinner position, so the spinner must have been built from this same
     * list.
     */
    private fun setCompanyNameAndCompanyId(position: Int) {
        val company = companyList[position]
        inwardHeader.companyName = company.companyName
        inwardHeader.companyId = company.companyId
    }

    /**
     * Uses the header_location_spinner layout for the closed spinner and the platform dropdown
     * item for the open list. The selection then comes from the header's stored company.
     */
    private fun updateCompanyList() {
        val companyList = companyList.map { it.companyName }
        with(ArrayAdapter(requireContext(), R.layout.header_location_spinner, companyList)) {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.companySpinner.adapter = this
        }
        setCompanySpinnerSelectionBasedOnScreenType(companyList)
    }

    private fun setCompanySpinnerSelectionBasedOnScreenType(companyList: List<String>) {
        val spinner = binding.companySpinner
        val id = inwardHeader.companyId
        val name = inwardHeader.companyName
        setSpinnerSelection(companyList, spinner, id, name)
    }

    /**
     * An id of -1 leaves the spinner where it is. Any other id selects by name: for example, the
     * name South in the list North, South selects position 1.
     */
    private fun setSpinnerSelection(
        locationList: List<String?>,
        spinner: Spinner,
        id: Long,
        locationName: String?
    ) {
        if (id != -1L) {
            spinner.setSelection(locationList.indexOf(locationName))
        }
    }

    /**
     * Only divisions of the header's current company are offered, and the header's stored division
     * is then selected by name.
     */
    private fun updateDivisionList() {
        val divisionList = divisionList.filter { it.companyId == inwardHeader.companyId }
            .map { it.divisionName }
        with(ArrayAdapter(requireContext(), R.layout.header_location_spinner, divisionList)) {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.divisionSpinner.adapter = this
        }
        setDivisionSpinnerSelectionBasedOnScreenType(divisionList)
    }

    private fun setDivisionSpinnerSelectionBasedOnScreenType(divisionList: List<String>) {
        val spinner = binding.divisionSpinner
        val id = inwardHeader.divisionId
        val name = inwardHeader.divisionName
        setSpinnerSelection(divisionList, spinner, id, name)
    }

    /**
     * Only locations of the header's current company are offered, and the header's stored location
     * is then selected by name.
     */
    private fun updateLocationList() {
        val locationList = locationList.filter { it.companyId == inwardHeader.companyId }
            .map { it.locationName }
        with(ArrayAdapter(requireContext(), R.layout.header_location_spinner, locationList)) {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.locationSpinner.adapter = this
        }
        setLocationSpinnerSelectionBasedOnScreenType(locationList)
    }

    private fun setLocationSpinnerSelectionBasedOnScreenType(locationList: List<String>) {
        val spinner = binding.locationSpinner
        val id = inwardHeader.locationId
        val name = inwardHeader.locationName
        setSpinnerSelection(locationList, spinner, id, name)
    }

    /**
     * The OSE screen saves without validation. GRN and PO validate first and save only when every
     * check passes.
     */
    private fun proceedHeaderDetails() {
        if (screenType == Constants.GRN) {
            validateAndUpdateHeaderDetailsForGRN()
        } else if (screenType == Constants.PURCHASE_ORDER) {
            validateAndUpdateHeaderDetailsForPO()
        } else if (screenType == Constants.OSE) {
            updateInwardHeaderAndDismissDialog()
        }
    }

    /**
     * Reached only through updateInwardHeaderAndDismissDialog. The screen-specific copy must
     * finish before the header is sent to the view model.
     */
    private fun updateInwardHeaderDetails() {
        if (screenType == Constants.GRN) {
            updateGRNInwardHeaderDetails()
        } else if (screenType == Constants.PURCHASE_ORDER) {
            updatePOHeaderDetails()
        } else if (screenType == Constants.OSE) {
            updateOSEHeaderDetails()
        }
        viewModel.inputs.updateInwardHeader(inwardHeader)
    }

    /**
     * supplybasedOn values 3, 4 and 5 each stop with their own message. Any other PO loads its
     * items only when isSupported is set.
     */
    override fun selectedPo(poDetails: PODetails) {
        if (poDetails.supplybasedOn == 3) {
            Toast.makeText(
                context,
                getString(R.string.po_goods_only),
                Toast.LENGTH_SHORT
            ).show()
        } else if (poDetails.supplybasedOn == 4) {
            Toast.makeText(
                context,
                getString(R.string.po_receipt_only),
                Toast.LENGTH_SHORT
            ).show()
        } else if (poDetails.supplybasedOn == 5) {
            Toast.makeText(
                context,
                getString(R.string.receipt_only),
                Toast.LENGTH_SHORT
            ).show()
        }else if (poDetails.isSupported) {
           getPoItemDetails(poDetails)
        } else {
            Toast.makeText(
                context,
                getString(R.string.po_not_supported),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The progress stays open until the header stream emits, whose GRN branch closes it.
     */
    private fun getPoItemDetails(poDetails: PODetails) {
        ProgressDialog.show(requireContext())
        viewModel.inputs.getSelectedPOItems(poDetails.poNo, inwardHeader)
    }

    /**
     * Location, division and company are copied from the spinners only when no PO is mapped, since
     * a mapped PO fixes them. The invoice date is not read from the form because selectedDate
     * already stored it.
     */
    private fun updateGRNInwardHeaderDetails() {
        inwardHeader.remarks = binding.remarks.text.toString()
        inwardHeader.supplierName = binding.supplierName.text.toString()
        val selectedSupplier = getSelectedSupplier()
        inwardHeader.supplierCode = selectedSupplier.supplierCode
        // The elvis operator binds before ==, so a null price policy is compared as 0.
        inwardHeader.isSupplierPriceMasterAvailable =
            selectedSupplier.purchasePricePolicy
                ?: 0 == Constants.SUPPLIER_PRICE_POLICY_AVAILABLE
        inwardHeader.invoiceAmount = Utils.toDouble(binding.invoiceAmount.text.toString())
        inwardHeader.invoiceNo = binding.invoiceNumber.text.toString()
        if (inwardHeader.poNo == 0L) {
            updateSelectedLocationDetails()
        }
    }

    /**
     * The checks run in order and the first failing one shows a toast and stops. With PO
     * conciliation on, a supplier whose supplybasedOn is 2 needs a mapped PO. In
     * list-supplier-item-only mode with a named supplier, the view model first checks the cart
     * against that supplier and saves only through its callback.
     */
    private fun validateAndUpdateHeaderDetailsForGRN() {
        val selectedSupplier = getSelectedSupplier()
        if(checkSupplier(selectedSupplier)) {
            if (GRNUtils.checkIsSupplierSelectionMandatory(selectedSupplier.supplierCode)) {
                Toast.makeText(context, getString(R.string.supplier_selection_mandatory), Toast.LENGTH_SHORT).show()
            } else if (binding.invoiceAmount.text.toString().isNotBlank() && binding.invoiceNumber.text.toString().isEmpty()) {
                Toast.makeText(context, getString(R.string.enter_invoice_number), Toast.LENGTH_SHORT).show()
            } else if (binding.invoiceNumber.text.toString().isNotBlank() && binding.supplierName.text.toString().isEmpty()) {
                Toast.makeText(context, getString(R.string.select_supplier_name), Toast.LENGTH_SHORT).show()
            } else if ((inwardHeader.invoiceDate != null) && binding.invoiceNumber.text.toString()
                    .isEmpty()
            ) {
                Toast.makeText(context, getString(R.string.enter_invoice_number), Toast.LENGTH_SHORT).show()
            } else if (sharedPreferences().getString(
                    CONF_PO_CONCILIATION,
                    "false"
                )!!.toBoolean() && selectedSupplier.supplybasedOn == 2 && inwardHeader.poNo == 0L
            ) {
                Toast.makeText(context, getString(R.string.purchase_based_on_po_only), Toast.LENGTH_SHORT).show()
            } else if (GRNUtils.listSupplierItemOnlyEnabled() && selectedSupplier.supplierName.isNotBlank()) {
                viewModel.inputs.checkCartItemsMappedWithSupplier(selectedSupplier.supplierCode) {
                    updateInwardHeaderAndDismissDialog()
                }
            } else {
                updateInwardHeaderAndDismissDialog()
            }
        }
    }

    /**
     * Public so callbacks from the view model, as in validateAndUpdateHeaderDetailsForGRN, can
     * finish the save.
     */
    fun updateInwardHeaderAndDismissDialog(){
        updateInwardHeaderDetails()
        dialog?.dismiss()
    }

    // Only local and interstate suppliers are accepted
    private fun checkSupplier(supplierDetails: SupplierDetails) : Boolean {

        // An empty name passes, and a typed name must match a loaded supplier. The supplier's
        // location is lowercased with a null treated as local. For example, a supplier with no
        // location passes as local.
        if (!isSupplierNameSelected()) {
            Toast.makeText(context, getString(R.string.select_supplier_name), Toast.LENGTH_SHORT).show()
            return false
        } else {
            if (supplierDetails.supplierName != "") {
                when (supplierDetails.location?.lowercase(Locale.getDefault()) ?: SUPPLIER_TYPE_LOCAL) {
                    SUPPLIER_TYPE_LOCAL, SUPPLIER_TYPE_INTERSTATE -> { }
                    SUPPLIER_TYPE_IMPORT -> {
                        Toast.makeText(context, getString(R.string.supplier_import), Toast.LENGTH_SHORT).show()
                        return false
                    }
                    else -> {
                        Toast.makeText(context, getString(R.string.supplier_location_not_found), Toast.LENGTH_SHORT).show()
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * An empty name counts as valid, meaning no supplier. A non-empty name must match a loaded
     * supplier name exactly, including case.
     */
    private fun isSupplierNameSelected(): Boolean {
        return if(binding.supplierName.text.toString() != "") {
            if(supplierNames.contains(binding.supplierName.text.toString()))
                true
            else
                false
        }else{
            true
        }
    }

    private fun validateAndUpdateHeaderDetailsForPO() {
        val result = validateResult()
        if (result == RESPONSE_STATUS_SUCCESS) {
            updateInwardHeaderAndDismissDialog()
        } else {
            showHeaderUpdateFailure(result)
        }
    }

    private fun showHeaderUpdateFailure(result: String) {
        Toast.makeText(requireContext(), result, Toast.LENGTH_SHORT).show()
    }

    /**
     * The first matching rule wins, and its message is returned for a toast. Dates are compared as
     * year-first formatted text, so text order follows date order. On non-SaaS products a delivery
     * date before the PO date fails, and on RPOS 6 an expiry date before the delivery date fails.
     */
    private fun validateResult(): String {
        return when {
            baseProduct() == RPOS_7 && selectedDeliveryDate != null && selectedPoDate == null ->
                getString(R.string.po_date_not_selected)
            baseProduct() == RPOS_6 && selectedExpiryDate!= null && selectedDeliveryDate==null ->
                getString(R.string.delivery_date_not_selected)
            !SAAS_PRODUCT.contains(baseProduct()) &&
                    dateForDisplay(selectedPoDate, DATE_FORMAT_YEAR_FIRST) > dateForDisplay(selectedDeliveryDate, DATE_FORMAT_YEAR_FIRST) ->
                getString(R.string.delivery_date_less_than_po_date)
            baseProduct() == RPOS_6 && selectedExpiryDate != null &&
                    dateForDisplay(selectedDeliveryDate, DATE_FORMAT_YEAR_FIRST)>dateForDisplay(selectedExpiryDate,DATE_FORMAT_YEAR_FIRST) ->
                getString(R.string.expiry_date_less_than_delivery_date)
            else -> RESPONSE_STATUS_SUCCESS
        }
    }

    /**
     * Assumes the host is OSEMainActivity and shows the chosen company name in its app bar.
     */
    private fun updateOSEHeaderDetails() {
        inwardHeader.remarks = binding.remarks.text.toString()
        updateSelectedLocationDetails()
        (activity as OSEMainActivity).updateAppNameViewText(
            0,
            inwardHeader.companyName,
            getString(R.string.opening_stock_entry),
            true
        )
    }

    /**
     * Assumes the host is PurchaseOrderActivity. The working dates chosen in the pickers are
     * written back into the header only here.
     */
    private fun updatePOHeaderDetails() {
        updateSelectedLocationDetails()
        inwardHeader.supplierName = binding.supplierName.text.toString()
        inwardHeader.supplierCode = getSelectedSupplier().supplierCode
        inwardHeader.poDate = selectedPoDate
        inwardHeader.poDeliveryDate = selectedDeliveryDate
        inwardHeader.poExpiryDate = selectedExpiryDate
        (activity as PurchaseOrderActivity).updateAppNameViewText(
            0,
            inwardHeader.companyName,
            getString(R.string.purchase_order),
            true
        )
    }

    /**
     * Each spinner's selected name is mapped back to the first object with that name. With no
     * match, a default-constructed object supplies the id and name. DE leaves the header's
     * division as it is.
     */
    private fun updateSelectedLocationDetails() {
        val location =
            locationList.firstOrNull { it.locationName == binding.locationSpinner.selectedItem }
                ?: Location()
        inwardHeader.apply {
            locationId = location.locationId
            locationName = location.locationName
        }

        if(baseProduct() != DE){
            val division =
                divisionList.firstOrNull { it.divisionName == binding.divisionSpinner.selectedItem }
                    ?: Division()
            inwardHeader.apply {
                divisionId = division.divisionId
                divisionName = division.divisionName
            }
        }

        val company =
            companyList.firstOrNull { it.companyName == binding.companySpinner.selectedItem }
                ?: Company()
        inwardHeader.apply {
            companyId = company.companyId
            companyName = company.companyName
        }
    }

    /**
     * The supplier is found by its typed name. Every supplier code this dialog sends comes from
     * here.
     */
    fun getSelectedSupplier(): SupplierDetails {
        return GRNUtils.getSelectedSupplier(supplierDetails, binding.supplierName.text.toString())
    }

    /**
     * The supplier getSelectedSupplier finds, as a property for the helper actions.
     */
    @get:JvmName("selectedSupplierValue")
    val selectedSupplier: SupplierDetails get() = getSelectedSupplier()

    private fun showDatePickerDialog(dateType: String) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(requireActivity(), { _, i, i1, i2 ->
            val date = Date(i, i1, i2)
            // Date(y, m, d) reads its year as an offset from 1900, while the picker gives the full
            // year, so the year is corrected by NORMALIZED_YEAR before it is stored.
            date.year = date.year - NORMALIZED_YEAR
            setSelectedDateAndChangeFocus(dateType, date)
        }, year, month, day)
        // Limits must be set before show so the picker opens within them.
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

    /**
     * With closeDialog false, the form is refilled from the new header and made visible again.
     */
    private fun closeDialog(inwardHeaderDetail: InwardHeader, closeDialog: Boolean) {
        inwardHeader = inwardHeaderDetail
        if (closeDialog) dialog?.dismiss()
        else {
            updateGRNHeaderDetailsData()
            showHeaderDetailsLayout()
        }
    }

    /**
     * A PO date can never be in the future. A 0 in a pair leaves that bound unset.
     */
    private fun setMinAndMaxDate(datePickerDialog: DatePickerDialog, dateType: String, calendar: Calendar) {
        when (dateType) {
            Constants.PO_DATE -> datePickerDialog.datePicker.maxDate = Date().time
            Constants.EXPIRY_DATE -> {
                val minAndMaxDate = getPOExpiryMinAndMaxDate(calendar)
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

    /**
     * The supplier's own day count wins. For example, with poExpDateNdays 15 the range is today to
     * today plus 15 days, taken from the picker's calendar. DE then uses the PO date, or today, up
     * to expDateNDays later. Otherwise only today is set as the earliest day.
     */
    private fun getPOExpiryMinAndMaxDate(calendar: Calendar):
            Pair<Long, Long> {
        return when {
            binding.supplierName.text.toString().isNotBlank() && selectedSupplier.poExpDateNdays > 0 -> {
                calendar.add(Calendar.DATE, selectedSupplier.poExpDateNdays)
                Pair(Date().time, calendar.timeInMillis)
            }

            Utils.baseProduct() == Constants.DE && Utils.expDateNDays > 0 -> {
                Pair(
                    (selectedPoDate ?: Date()).time,
                    Utils.addCalenderDays(selectedPoDate ?: Date(), Utils.expDateNDays).time
                )
            }
            else -> Pair(Date().time, 0L)
        }
    }

    /**
     * Only DE with a positive delivery day count limits the delivery date, from the PO date or
     * today up to that many days later. Otherwise no limits apply.
     */
    private fun getPODeliveryMinAndMaxDate(): Pair<Long, Long> {
        return when {
            Utils.baseProduct() == Constants.DE && Utils.deliveryDateNDays > 0 -> Pair(
                (selectedPoDate ?: Date()).time,
                Utils.addCalenderDays(selectedPoDate ?: Date(), Utils.deliveryDateNDays).time
            )
            else -> Pair(0L, 0L)
        }
    }

    /**
     * Focus moves to the next date box, and the expiry date keeps focus on its own box. A new PO
     * date also re-derives the DE delivery and expiry dates.
     */
    private fun setSelectedDateAndChangeFocus(dateType: String, date: Date) {
        when (dateType) {
            Constants.PO_DATE -> {
                selectedPoDate = date
                binding.apply {
                    setDateTextAndMoveFocus(date, poDate, deliveryDateInputBox)
                }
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

    /**
     * selectedPoDate has just been set by the PO date picker, so the !! reads below hold. The
     * delivery date is kept only if it falls inside the delivery range. The expiry date is set
     * without a range check.
     */
    private fun setDeliveryAndExpDatesBasedOnPODate() {
        if (Utils.baseProduct() == Constants.DE) {

            if (Utils.deliveryDateNDays > 0) {
                val pair = getPODeliveryMinAndMaxDate()
                val date = Utils.addCalenderDays(selectedPoDate!!, Utils.deliveryDateNDays)
                val minDate = pair.first
                val maxDate = pair.second
                val deliveryDate = date.time
                if (minDate <= deliveryDate && deliveryDate <= maxDate) {
                    selectedDeliveryDate = date
                    binding.deliveryDate.text = Utils.dateForDisplay(date)
                }
            }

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

    /**
     * The preview and overlay are built before super.onCreate so they exist when the base class
     * runs. A restored state replaces the values set by newInstance, and the !! needs both keys,
     * which onSaveInstanceState always writes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mPreview = CameraSourcePreview(context)
        mGraphicOverlay = GraphicOverlay(context)
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            headerId = savedInstanceState.getString(Constants.INWARD_HEADER_ID)!!
            screenType = savedInstanceState.getString(Constants.SCREEN_TYPE)!!
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(Constants.INWARD_HEADER_ID, headerId)
        outState.putString(Constants.SCREEN_TYPE, screenType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OseAddInfoDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The show listener fully expands the bottom sheet. Layout params must be read before
     * setFullScreen, and poSearchTextView and the PO adapter must exist before
     * super.onViewCreated, since bind uses them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        cameraProperties()
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val behavior =
                BottomSheetBehavior.from(bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        linearLayoutParams = linearLayout.layoutParams as LinearLayout.LayoutParams
        if (Utils.isGRNScreen(screenType)) setUpInputFilters()
        if (Utils.baseProduct() == Constants.DE) hideDivision()
        setFullScreen(true)
        customiseSupplierSearchTextView()
        customisePOSearchTextView()
        updatePOListView()
        super.onViewCreated(view, savedInstanceState)
        // Asked for once bind() has subscribed to the answers.
        getLocationAndSupplierDetails()
    }

    /**
     * The scroll listener shares paginationData, so it sees the same pageNumber and loading flags
     * that the result handlers update.
     */
    private fun updatePOListView() {
        binding.poList.layoutManager = LinearLayoutManager(context)
        binding.poList.itemAnimator = DefaultItemAnimator()
        binding.poList.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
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

    /**
     * Invoice amount and number filters are set only on GRN, the screen whose form lists the
     * invoice fields.
     */
    private fun setUpInputFilters() {
        binding.invoiceAmount.filters = Utils.inputNumberFilter(2, 15)
        Utils.setInvoiceNumberFilter(binding.invoiceNumber, Utils.baseProduct())
    }

  /**
   * The camera source is created only with camera permission, otherwise permission is requested.
   * Removing the overlay before adding it keeps a repeated call from adding it twice. The scale
   * detector supports pinch gestures on the preview.
   */
  private fun cameraProperties() {
    // check for permission to access phone camera
    if (ActivityCompat
        .checkSelfPermission(
          requireActivity(),
          Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    ) {
      createCameraSource(true, false)
    } else {
      requestCameraPermission(requireView())
    }
    mPreview?.removeView(mGraphicOverlay)
    mPreview?.addView(mGraphicOverlay)
    scaleGestureDetector =
      ScaleGestureDetector(requireContext(), ScaleListener())
  }

  /**
   * Runs on every emission of the location stream, so each new set of lists requests the header
   * again.
   */
  private fun getHeaderDetailsAndHandleLayoutVisibility() {
    viewModel.inputs.getInwardHeader(headerId, screenType, false)
    handleLayoutVisibility(screenType)
  }

  /**
   * Shows only the views listed for the screen type. The PO date text is enabled only on RPOS 7,
   * and the delivery date box is disabled on DE unless a delivery day count is configured.
   */
  private fun handleLayoutVisibility(screenType: String) {
    var viewList = listOf<View>()
    if (screenType == Constants.GRN)
      viewList = getGRNViewList()
    else if (screenType == Constants.PURCHASE_ORDER)
      viewList = getPurchaseOrderViewList()
    else if (screenType == Constants.OSE)
      viewList = getOSEViewList()
    showView(viewList, true)

    binding.supplierList.layoutManager = LinearLayoutManager(context)
    binding.supplierList.itemAnimator = DefaultItemAnimator()
    binding.supplierList.addItemDecoration(
      DividerItemDecoration(
        activity,
        DividerItemDecoration.VERTICAL
      )
    )
    binding.deliveryDate.text = getDeliveryDateText()
    binding.poDateTextView.isEnabled = (Utils.baseProduct() == Constants.RPOS_7)
    binding.deliveryDateLayout.isEnabled =
      Utils.baseProduct() != Constants.DE || (Utils.getDeliveryDateNDays() > 0)
  }

  private fun getOSEViewList(): List<View> {
    return arrayListOf(
      binding.remarksLayout
    )
  }

  /**
   * The invoice fields are added only when showInvoiceInputLayout returns false, that is, when
   * invoice entry is allowed and neither purchase acknowledgement nor parcel entry is enabled.
   */
  private fun getGRNViewList(): List<View> {
    val viewList = arrayListOf(
      binding.supplierLayout,
      binding.remarksLayout
    )
    if (!showInvoiceInputLayout()) {
      viewList.addAll(
        listOf(
          binding.invoiceNumberLayout,
          binding.invoiceAmountLayout,
          binding.invoiceDateLayout
        )
      )
    }
    val isPOConciliationEnabled = Utils.sharedPreferences().getString(
      Constants.CONF_PO_CONCILIATION, "false"
    )!!
    if (isPOConciliationEnabled.toBoolean()) {
      viewList.add(binding.addPoLayout)
    }
    return viewList
  }

  /**
   * The expiry date is shown on RPOS 6, DE and SaaS products. The delivery date box is listed for
   * every product.
   */
  private fun getPurchaseOrderViewList(): List<View> {
    val viewList = arrayListOf(
      binding.supplierLayout,
      binding.poDateLayout,
      binding.deliveryDateLayout
    )
    if (Utils.baseProduct() == Constants.RPOS_6
      || Utils.baseProduct() == Constants.DE
      || Constants.SAAS_PRODUCT.contains(Utils.baseProduct())
    ) {
      viewList.add(binding.expiryDateLayout)
    }
    if (!Constants.SAAS_PRODUCT.contains(Utils.baseProduct())) {
      viewList.add(binding.deliveryDateLayout)
    }
    return viewList
  }

  /**
   * Returns true when invoice entry is off, or when acknowledgement or parcel entry is on. For
   * example, invoice entry "true" with both others "false" gives false.
   */
  private fun showInvoiceInputLayout(): Boolean {

    val isInvoiceDetailsEnabled = Utils.sharedPreferences()
      .getString(Constants.CONF_ALLOW_ENTRY_INVOICE_DETAILS, "false")!!

    return !isInvoiceDetailsEnabled.toBoolean() ||
        Utils.sharedPreferences()
          .getString(Constants.GRN_PURCHASE_ACK_ENABLED, "false").toBoolean() ||
        Utils.sharedPreferences()
          .getString(Constants.GRN_PARCEL_ENTRY_ENABLED, "false").toBoolean()
  }

  private fun getDeliveryDateText() =
    if (Utils.baseProduct() == Constants.RPOS_7) getString(R.string.ship_after_date) else getString(R.string.delivery_date)

  /**
   * On a GRN with a mandatory supplier still missing, a warning is shown but the dismissal goes
   * on.
   */
  override fun onDismiss(dialog: DialogInterface) {
    // Torn down with its host for recreation, the dialog comes back with it: nothing is reported.
    if (activity?.isChangingConfigurations == true) return super.onDismiss(dialog)
    if (Utils.isGRNScreen(screenType)) {
      if (
        GRNUtils.checkIsSupplierSelectionMandatory(inwardHeader.supplierCode)
      )
        Toast.makeText(
          context, getString(R.string.supplier_selection_mandatory), Toast.LENGTH_SHORT
        ).show()
    }
    // Returns to the landing fragment only for GRN screens with no follow-up screen open: the
    // global scanning home when only scanning is enabled, otherwise the GRN home or cart.
    if (Utils.isGRNScreen(screenType) &&
      !(GRNUtils.isOnlyScanningEnabled() &&
          (activity as GRNMainActivity)
            .isFragmentOpen(IsGlobalScanningHomeFragment)) &&
      !(!GRNUtils.isOnlyScanningEnabled() &&
          (activity as GRNMainActivity)
            .isFragmentOpen(IsOSEHomeFragment)) &&
      !(!GRNUtils.isOnlyScanningEnabled() &&
          (activity as GRNMainActivity)
            .isFragmentOpen(IsOSECartFragment))
    ) {
      (activity as GRNMainActivity).startLandingFragment()
      // This branch needs the host to be GRNMainActivity.
      super.onDismiss(dialog)
    } else {
      // Non-GRN screens always take this branch, so whoever opens the dialog there must set a
      // target fragment.
      targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
      super.onDismiss(dialog)
    }
  }

  /**
   * The location is filled in first so the import check sees a derived value. On a PO screen an
   * import supplier is refused and the list stays open.
   */
  override fun selectedSupplier(supplierDetails: SupplierDetails) {
    updateSupplierLocation(supplierDetails)
    if (Utils.isPOScreen(screenType) && (supplierDetails.location == Constants.SUPPLIER_TYPE_IMPORT))
      Toast.makeText(context, getString(R.string.supplier_import), Toast.LENGTH_SHORT).show()
    else {
      binding.supplierName.text = supplierDetails.supplierName
      showHeaderDetailsLayout()
      if (Utils.isGRNScreen(screenType)) {
        setFocusAfterSelectingSupplier(supplierDetails)
      }
      if (Utils.isPOScreen(screenType)) {
        setExpiryDateBasedOnSupplier()
      }
    }
  }

  /**
   * Only a blank location is filled in. A supplier in the same state as the selected location
   * becomes local, and any other becomes interstate. The supplier object in the loaded list is
   * changed in place.
   */
  private fun updateSupplierLocation(supplierDetails: SupplierDetails) {
    if (supplierDetails.location.isNullOrBlank()) {
      supplierDetails.location =
        if (Utils.getSelectedLocation().stateCode == supplierDetails.stateCode)
          Constants.SUPPLIER_TYPE_LOCAL else Constants.SUPPLIER_TYPE_INTERSTATE
    }
  }

  /**
   * With PO conciliation on, a supplier whose supplybasedOn is 2 goes straight to the add-PO flow
   * through its debounced click. Otherwise focus moves to the invoice number if it is visible,
   * else to the remarks.
   */
  private fun setFocusAfterSelectingSupplier(supplierDetails: SupplierDetails) {
    if (supplierDetails.supplybasedOn == 2) {
      val isPOConciliationEnabled = Utils.sharedPreferences().getString(
        Constants.CONF_PO_CONCILIATION, "false"
      )!!
      if (isPOConciliationEnabled.toBoolean()) {
        binding.addPoLayout.performClick()
        return
      }
    }
    if (binding.invoiceNumberTextView.isVisible) {
      binding.invoiceNumberTextView.requestFocus()
    } else {
      binding.remarks.requestFocus()
    }
  }

  /**
   * The camera source starts before the preview is attached to the scan layout, and onPause
   * detaches the preview again.
   */
  override fun onResume() {
    startCameraSource()
    binding.cameraScanLayout?.addView(mPreview)
    super.onResume()
  }

  override fun onPause() {
    binding.cameraScanLayout?.removeView(mPreview)
    super.onPause()
  }

  /**
   * Only on RPOS 6 with a positive supplier day count. For example, 15 days sets the expiry date
   * to 15 days from today.
   */
  private fun setExpiryDateBasedOnSupplier() {
    if (Utils.baseProduct() == Constants.RPOS_6 && selectedSupplier.poExpDateNdays > 0) {
      val calendar = Calendar.getInstance()
      calendar.time = Date()
      calendar.add(Calendar.DATE, selectedSupplier.poExpDateNdays)
      selectedExpiryDate = calendar.time
      binding.expiryDate.text = Utils.dateForDisplay(calendar.time)
    }
  }

  /**
   * Writes straight into inwardHeader, not at proceed time, and a null input clears both the
   * header date and the text.
   */
  override fun selectedDate(input: Date?) {
    inwardHeader.invoiceDate = input
    if (input != null) {
      binding.invoiceDate.text = Utils.dateForDisplay(input)
    } else {
      binding.invoiceDate.text = ""
    }
    binding.remarks.requestFocus()
  }

  override fun filterBarcode(barcode: Barcode): Boolean {
    return true
  }
}
