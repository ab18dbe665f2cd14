package com.rennero.stockmanagement.ose.header

import android.view.View
import android.widget.AutoCompleteTextView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.databinding.OseAddInfoDialogBinding
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.PaginationData
import com.rennero.stockmanagement.model.SupplierDetails
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import rx.subjects.PublishSubject

@AndroidEntryPoint
class OSEHeaderDetailsDialog : Hilt_OSEHeaderDetailsDialog<OSEHeaderViewModel>(), GRNDatePickerDialog.Delegate, AdapterUtils.GRNPOListDelegate, AdapterUtils.SupplierDelegate, BarcodeGraphicTracker.BarcodeFilter {
    /** Specifies which screen should the Dialog be displayed. This is required to differentiate the purchase order entry screen, OSE screen and GRN Screen.*/
    private var screenType = ""
    private var supplierDetails: List<SupplierDetails> = listOf()

    private var selectedDeliveryDate: Date? = null
    private var selectedExpiryDate: Date? = null
    private var selectedPoDate: Date? = null

    private val paginationData = PaginationData(0, false, Constants.PO_PAGE_SIZE)
    private val searchSubject = PublishSubject.create<String>()
    lateinit var inwardHeader: InwardHeader

    lateinit var binding: OseAddInfoDialogBinding

    /**
     * Asks whether to clear the invoice fields when the changed field is changedEvent. Yes wipes
     * them; No copies what is typed into inwardHeader. Both run before the PO or supplier list
     * replaces the header layout, so typed values are never left only in the hidden views.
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

    private fun saveInvoiceDetails() {
        inwardHeader.invoiceAmount = Utils.toDouble(binding.invoiceAmount.text.toString())
        inwardHeader.invoiceNo = binding.invoiceNumber.text.toString()
        inwardHeader.remarks = binding.remarks.text.toString()
    }

    /** Reset invoice details which are entered by the user.
     * @param inwardHeader - entity object*/
    private fun clearInvoiceDetails(inwardHeader: InwardHeader) {
        // Clears both the model and the views, so a later saveInvoiceDetails cannot copy the old
        // text back into inwardHeader.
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
        // Compared with the localised string, so callers must pass exactly getString(R.string.po);
        // any other value opens the supplier list.
        if (changedEvent == getString(R.string.po)) {
            getPODetails()
        } else {
            showSupplierDetailsLayout()
        }
    }

    /**
     * Default arguments are evaluated on each call, so the search term is the PO search query at
     * that moment, with surrounding whitespace trimmed.
     */
    private fun getPODetails(showAlert: Boolean = false, searchTerm: String = binding.grnPoHeader.poSearch.query.trim().toString()) {
        viewModel.inputs.getPoList(getSelectedSupplier().supplierCode, paginationData.pageNumber, searchTerm, showAlert)
    }

    private fun clearDetails() {
        if(screenType == Constants.PURCHASE_ORDER) {
            resetPOHeaderDetails()
        }else if(screenType == Constants.OSE) {
            updateRemarks("")
        }else if (screenType == Constants.GRN){
            resetGRNHeaderDetails()
        }
        // Runs for every screenType, including one that matches no branch above, so the company
        // spinner always goes back to index 0.
        handleCompanySelectedSpinner(0, true)
    }

    private fun resetPOHeaderDetails() {
        selectedExpiryDate = null
        selectedDeliveryDate = null
        binding.deliveryDate.setText("")
        binding.expiryDate.setText("")

        // Only RPOS_7 clears the PO date. DE recomputes its dates after delivery and expiry have
        // been cleared.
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

            // A missing key falls back to "false". toBoolean() is true only for "true", ignoring
            // case, so any other stored value keeps the add PO layout hidden.
            val isAddPo = Utils.sharedPreferences().getString(Constants.CONF_PO_CONCILIATION, "false")!!.toBoolean()
            if (isAddPo) {
                binding.addPoLayout.visibility = View.VISIBLE
            }
            binding.poList.visibility = View.GONE
        }

        handleFooterVisibility(true)
        setFullScreen(true)
    }

    private fun handleBackButtonPress() {
        when {
               // The GRN scan state is recognised only by the dialog title, so this branch must
               // come before the header-visibility check.
               Utils.isGRNScreen(screenType) && binding.dialogTitle.text == getString(R.string.scan_po) -> hideCameraScanLayoutAndGetPODetails()
               binding.headerDetailsLayout.visibility == View.VISIBLE -> this.dialog?.dismiss()
               else -> showHeaderDetailsLayout()
        }

       // Runs after every branch, including dismiss, so the PO search and searchSubject always end
       // up empty.
       binding.grnPoHeader.poSearch.setQuery("", false)
       searchSubject.onNext("")
    }

    private fun hideCameraScanLayoutAndGetPODetails() {
        ProgressDialog.show(requireContext())
        binding.cameraScanLayout.visibility = View.GONE
    }

    /** Customise the Search Text View present in the supplier list dialog.*/
    private fun customiseSupplierSearchTextView() {
        // SearchView's inner text field has no public id, so its framework id is looked up by
        // name.
        val searchEditId = binding.supplierSearch.context.resources.getIdentifier("android:id/search_src_text", null, null)
        //Change the text size of EditText in SearchView
        binding.supplierSearch.findViewById<AutoCompleteTextView>(searchEditId).textSize = 14F
    }
}
