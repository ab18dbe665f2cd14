package com.rennero.stockmanagement.ose.header

import android.widget.Toast
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.databinding.OseAddInfoDialogBinding
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.model.Division
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.SupplierDetails
import com.rennero.stockmanagement.ose.OSEMainActivity
import com.rennero.stockmanagement.purchaseOrder.PurchaseOrderActivity
import com.rennero.stockmanagement.util.AdapterUtils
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
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils.baseProduct
import com.rennero.stockmanagement.util.Utils.dateForDisplay
import com.rennero.stockmanagement.util.Utils.sharedPreferences
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class OSEHeaderDetailsDialog: BaseDialogFragment<OSEHeaderViewModel>(),
AdapterUtils.SupplierDelegate, BarcodeGraphicTracker.BarcodeFilter, AdapterUtils.GRNPOListDelegate,
    GRNDatePickerDialog.Delegate {

    lateinit var binding: OseAddInfoDialogBinding
    private var divisionList = listOf<Division>()
    private var locationList = listOf<Location>()
    private var companyList = listOf<Company>()
    lateinit var inwardHeader: InwardHeader
    private var selectedDeliveryDate: Date? = null
    private var selectedExpiryDate: Date? = null
    private var selectedPoDate: Date? = null

    private var supplierDetails = listOf<SupplierDetails>()
    private var supplierNames: List<String> = listOf()

    /**
     * Checks run in order and only the first failure is shown. Any failure leaves the dialog open
     * and the header unchanged.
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
                // The header is updated and the dialog dismissed only from this callback, after
                // the cart check.
                viewModel.inputs.checkCartItemsMappedWithSupplier(selectedSupplier.supplierCode) {
                    updateInwardHeaderAndDismissDialog()
                }
            } else {
                updateInwardHeaderAndDismissDialog()
            }
        }
    }

    /**
     * The header is written before dismissing, so it holds the entered values once the dialog
     * closes.
     */
    fun updateInwardHeaderAndDismissDialog(){
        updateInwardHeaderDetails()
        dialog?.dismiss()
    }

    // Only local and interstate suppliers are accepted
    private fun checkSupplier(supplierDetails: SupplierDetails) : Boolean {

        if (!isSupplierNameSelected()) {
            Toast.makeText(context, getString(R.string.select_supplier_name), Toast.LENGTH_SHORT).show()
            return false
        } else {
            // An empty supplier name skips the location check, so a blank supplier field passes
            // here.
            if (supplierDetails.supplierName != "") {
                // A supplier with no location counts as local; any value other than local,
                // interstate or import is rejected as unknown.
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
     * True for a blank field. Typed text passes only if it exactly matches one of the loaded
     * supplier names.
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
     * The first matching rule wins, so only one error is reported at a time.
     */
    private fun validateResult(): String {
        return when {
            // For RPOS_7, a delivery date needs a PO date.
            baseProduct() == RPOS_7 && selectedDeliveryDate != null && selectedPoDate == null ->
                getString(R.string.po_date_not_selected)
            // For RPOS_6, an expiry date needs a delivery date.
            baseProduct() == RPOS_6 && selectedExpiryDate!= null && selectedDeliveryDate==null ->
                getString(R.string.delivery_date_not_selected)
            // Dates are compared as year-first formatted strings, so string order follows calendar
            // order.
            !SAAS_PRODUCT.contains(baseProduct()) &&
                    dateForDisplay(selectedPoDate, DATE_FORMAT_YEAR_FIRST) > dateForDisplay(selectedDeliveryDate, DATE_FORMAT_YEAR_FIRST) ->
                getString(R.string.delivery_date_less_than_po_date)
            baseProduct() == RPOS_6 && selectedExpiryDate != null &&
                    dateForDisplay(selectedDeliveryDate, DATE_FORMAT_YEAR_FIRST)>dateForDisplay(selectedExpiryDate,DATE_FORMAT_YEAR_FIRST) ->
                getString(R.string.expiry_date_less_than_delivery_date)
            else -> RESPONSE_STATUS_SUCCESS
        }
    }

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

    private fun updateSelectedLocationDetails() {
        // With no matching name, a default Location() is used, so the id and name are overwritten
        // with its defaults rather than kept.
        val location =
            locationList.firstOrNull { it.locationName == binding.locationSpinner.selectedItem }
                ?: Location()
        inwardHeader.apply {
            locationId = location.locationId
            locationName = location.locationName
        }

        // For DE, division fields are left as they were.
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
     * The lookup uses the current text of the supplier field, so results follow what the user has
     * typed.
     */
    fun getSelectedSupplier(): SupplierDetails {
        return GRNUtils.getSelectedSupplier(supplierDetails, binding.supplierName.text.toString())
    }
}
