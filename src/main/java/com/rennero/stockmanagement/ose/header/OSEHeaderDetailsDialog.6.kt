package com.rennero.stockmanagement.ose.header

import android.content.res.Resources
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.databinding.OseAddInfoDialogBinding
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.model.Division
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.PODetails
import com.rennero.stockmanagement.model.SupplierDetails
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Triple

@AndroidEntryPoint
class OSEHeaderDetailsDialog :
    BaseCustomDialogFragment<OSEHeaderViewModel>(),
    AdapterUtils.SupplierDelegate,
    BarcodeGraphicTracker.BarcodeFilter,
    AdapterUtils.GRNPOListDelegate,
    GRNDatePickerDialog.Delegate {


    private var locationList = emptyList<Location>()
    private var companyList = emptyList<Company>()
    private var divisionList = emptyList<Division>()
    private var supplierDetails = emptyList<SupplierDetails>()
    private var screenType = ""
    private var supplierNames = emptyList<String>()

    private lateinit var binding: OseAddInfoDialogBinding
    private lateinit var inwardHeader: InwardHeader
    private lateinit var linearLayoutParams: LinearLayout.LayoutParams

    private lateinit var poSearchTextView: AutoCompleteTextView


    private fun customisePOSearchTextView() {
        // The text field inside the SearchView is only reachable through its framework id
        val id = binding.grnPoHeader.poSearch.context.resources
            .getIdentifier("android:id/search_src_text", null, null)

        poSearchTextView = binding.grnPoHeader.poSearch?.findViewById<AutoCompleteTextView>(id) as AutoCompleteTextView
        poSearchTextView.textSize = 14F
    }




    private fun setFullScreen(value: Boolean) {
        if (value) {
            // The height is the full physical display height in pixels, not the parent's height.
            linearLayoutParams.height = Resources.getSystem().displayMetrics.heightPixels
        } else {
            linearLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        linearLayout.layoutParams = linearLayoutParams
    }

    private fun updateSupplierList(supplierDetailsList: List<SupplierDetails>) {
        binding.supplierList.adapter =
            AdapterUtils.supplierListAdapter(this, supplierDetailsList)
    }

    private fun updateSelectedLocation(locationDetails: Triple<List<Company>, List<Division>, List<Location>>) {
        companyList = locationDetails.first
        divisionList = locationDetails.second
        locationList = locationDetails.third
    }

    private fun updateSupplierDetails(supplierDetails: List<SupplierDetails>) {
        this.supplierDetails = supplierDetails
        // The names keep the same order as supplierDetails, so an index in one list refers to the
        // same supplier in the other.
        supplierNames = supplierDetails.map { it.supplierName }
    }

    /**
     * The company must be written to inwardHeader first, because the division and location lists
     * below are filtered on inwardHeader.companyId. Divisions are not rebuilt when the base
     * product is Constants.DE.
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

    private fun setCompanyNameAndCompanyId(position: Int) {
        // The position must be a valid index into companyList. The id is stored as Long to match
        // the Long comparisons used when filtering.
        val company = companyList[position]
        inwardHeader.companyName = company.companyName
        inwardHeader.companyId = company.companyId.toLong()
    }

    private fun updateCompanyList() {
        val companyList = companyList.map { it.companyName }
        with(ArrayAdapter(requireContext(), R.layout.header_location_spinner, companyList)) {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.companySpinner.adapter = this
        }
        // The selection is applied after the adapter is set, because setSelection indexes into the
        // new adapter's items.
        setCompanySpinnerSelectionBasedOnScreenType(companyList)
    }

    private fun setCompanySpinnerSelectionBasedOnScreenType(companyList: List<String>) {
        val spinner = binding.companySpinner
        val id = inwardHeader.companyId
        val name = inwardHeader.companyName
        setSpinnerSelection(companyList, spinner, id, name)
    }

    private fun setSpinnerSelection(
        locationList: List<String?>,
        spinner: Spinner,
        id: Long,
        locationName: String?
    ) {
        // An id of -1 leaves the spinner on its current item. Otherwise the entry is matched by
        // name, not id, within the filtered list.
        if (id != -1L) {
            spinner.setSelection(locationList.indexOf(locationName))
        }
    }

    private fun updateDivisionList() {
        // Only divisions of the chosen company are listed. For example, with companyId 2, entries
        // whose companyId is 1 are dropped.
        val divisionList = divisionList.filter { it.companyId.toLong() == inwardHeader.companyId }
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

    private fun updateLocationList() {
        // Filtered by company in the same way as divisions, so the list changes whenever the
        // company changes.
        val locationList = locationList.filter { it.companyId.toLong() == inwardHeader.companyId }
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
     * If screenType is empty or unrecognised, nothing happens and the dialog stays open.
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

    private fun updateInwardHeaderDetails() {
        if (screenType == Constants.GRN) {
            updateGRNInwardHeaderDetails()
        } else if (screenType == Constants.PURCHASE_ORDER) {
            updatePOHeaderDetails()
        } else if (screenType == Constants.OSE) {
            updateOSEHeaderDetails()
        }
        // The header is pushed to the view model even when screenType matched none of the
        // branches.
        viewModel.inputs.updateInwardHeader(inwardHeader)
    }

    override fun selectedPo(poDetails: PODetails) {
        // Supply modes 3, 4 and 5 are checked before isSupported, so they only show their message
        // and never load PO items, even when the PO is flagged as supported.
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

    private fun getPoItemDetails(poDetails: PODetails) {
        // The progress dialog is shown before the item request is sent to the view model.
        ProgressDialog.show(requireContext())
        viewModel.inputs.getSelectedPOItems(poDetails.poNo, inwardHeader)
    }

    private fun updateGRNInwardHeaderDetails() {
        inwardHeader.remarks = binding.remarks.text.toString()
        inwardHeader.supplierName = binding.supplierName.text.toString()
        val selectedSupplier = getSelectedSupplier()
        inwardHeader.supplierCode = selectedSupplier.supplierCode
        // Elvis binds tighter than ==, so this reads (purchasePricePolicy ?: 0) ==
        // SUPPLIER_PRICE_POLICY_AVAILABLE. A null policy is compared as 0.
        inwardHeader.isSupplierPriceMasterAvailable =
            selectedSupplier.purchasePricePolicy
                ?: 0 == Constants.SUPPLIER_PRICE_POLICY_AVAILABLE
        inwardHeader.invoiceAmount = Utils.toDouble(binding.invoiceAmount.text.toString())
        inwardHeader.invoiceNo = binding.invoiceNumber.text.toString()
        // Location details are only taken from the dialog when no PO is linked (poNo is 0). With a
        // PO, the existing location is kept.
        if (inwardHeader.poNo == 0L) {
            updateSelectedLocationDetails()
        }
    }

}
